/*
 * Immutable holder for one push message. The constructor copies its twelve arguments into final
 * fields of the same names without any checks, so null strings or enums are stored exactly as
 * given.
 */
package app.model2;

/**
 * The descriptor for a message.
 */
public final class PushMessage {

    public final long sentTime;

    public final String messageId;

    public final String collapseKey;

    public final MessageType type;

    /**
     * The phone platform of the message.
     */
    public final Platform platform;

    public final String payload;

    public final String sender;

    /**
     * Any int is accepted; no range is enforced here.
     */
    public final int priority;

    public final String category;

    public final EventType eventType;

    public final String token;

    public final String link;

    /**
     * Seven of the parameters are Strings, so passing two of them in swapped order still compiles
     * and is stored silently.
     */
    public PushMessage(long sentTime, String messageId,
                       String collapseKey,
                       MessageType type,
                       Platform platform,
                       String payload, String sender,
                       int priority,
                       String category,
                       EventType eventType,
                       String token,
                       String link) {
        this.sentTime = sentTime;
        this.messageId = messageId;
        this.collapseKey = collapseKey;
        this.type = type;
        this.platform = platform;
        this.payload = payload;
        this.sender = sender;
        this.priority = priority;
        this.category = category;
        this.eventType = eventType;
        this.token = token;
        this.link = link;
    }
}
