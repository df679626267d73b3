package model;

/**
 * One category of MSG_CAT or MSG_ENG with its image bytes and its total and new message counts.
 */
public final class MessageCategory {
    public String id;
    public String title;
    public byte[] image;
    public int messageCount;
    public int newMessages;

    public MessageCategory(String id, String title, byte[] image, int messageCount, int newMessages) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.messageCount = messageCount;
        this.newMessages = newMessages;
    }
}
