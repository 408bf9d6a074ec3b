/*
 * A plain bean for one push record: its title, text, link and timestamp, each with a getter and
 * setter.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A push kept in the user's push history.
 */
public class PushRecordBean {
    private String title;
    private String link;
    private String text;
    private long timestamp;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * A long, so a missing timestamp reads as 0.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
