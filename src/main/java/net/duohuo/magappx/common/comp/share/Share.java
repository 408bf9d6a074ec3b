package net.duohuo.magappx.common.comp.share;

/**
 * What is shared: title, description, picture and link, the platforms offered and whether it may
 * also be sent into a chat.
 */
public class Share {
    /** The shareType of a share that may also be sent into a chat. */
    public static final int shareChat = 1;

    public String platforms;
    public String title;
    public String description;
    public String pic;
    public String url;
    public int type;
    public int shareType;
    public String typeText;
    public String toChatUrl;
}
