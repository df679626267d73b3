package model;

/**
 * One message row of MESSAGES or MESSAGE_ENG; favorite and isNew hold the "0"/"1" flags as read.
 */
public final class Message {
    public String id;
    public String text;
    public String favorite;
    public String isNew;

    public Message(String id, String text, String favorite, String isNew) {
        this.id = id;
        this.text = text;
        this.favorite = favorite;
        this.isNew = isNew;
    }
}
