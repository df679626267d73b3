package model;

/**
 * One saved favourite of loveyou.db: the message text, the id of its message row and the title of
 * its category.
 */
public final class LoveMessage {
    public String text;
    public String id;
    public String subtitle;

    public LoveMessage(String text, String id, String subtitle) {
        this.text = text;
        this.id = id;
        this.subtitle = subtitle;
    }
}
