/*
 * Holds one reply row as parsed from the server, with a getter and setter per string field.
 * ReplyDataView reads five of the fields when binding and uses the link only when the row is
 * tapped.
 */
package net.duohuo.magappx.main.user.model;

/**
 * A reply the user wrote: where (the thread or show it answers, and its author), what, when, and the
 * link to it.
 */
public class ReplyModel {
    private String content;
    /**
     * Both this text and content go through TextFaceUtil.parseFaceLink in ReplyDataView before
     * display. The reply info, sender name and time tips are shown as plain text.
     */
    private String replyContent;
    private String replyInfo;
    private String fromName;
    private String timeTips;
    private String link;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyInfo() {
        return replyInfo;
    }

    public void setReplyInfo(String replyInfo) {
        this.replyInfo = replyInfo;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getTimeTips() {
        return timeTips;
    }

    public void setTimeTips(String timeTips) {
        this.timeTips = timeTips;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
