/*
 * Carries one show's data through plain get/set pairs that store and return each value unchanged,
 * with no checks that tie one field to another.
 */
package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;

import java.util.List;

/**
 * A show offered under another as content of interest: its text, pictures, author, applauds and
 * link.
 */
public class ShowInterestedItem {
    private String id;
    private String content;
    private List<Pic> pics;
    /**
     * Set apart from pics and never computed from it, so a caller wanting a total reads this and
     * one wanting the pictures at hand reads the list.
     */
    private int picsCount;
    private boolean video;
    private User user;
    /**
     * Independent of applaud: flipping that flag leaves this count as it was, so a caller toggling
     * the applaud must change the count itself.
     */
    private int applaud_count;
    private boolean applaud;
    /**
     * Stored as given, with no parsing or checking.
     */
    private String linkurl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the held list itself, so changes made through it reach this item.
     */
    public List<Pic> getPics() {
        return pics;
    }

    public void setPics(List<Pic> pics) {
        this.pics = pics;
    }

    public int getPicsCount() {
        return picsCount;
    }

    public void setPicsCount(int picsCount) {
        this.picsCount = picsCount;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getApplaud_count() {
        return applaud_count;
    }

    public void setApplaud_count(int applaud_count) {
        this.applaud_count = applaud_count;
    }

    public boolean isApplaud() {
        return applaud;
    }

    public void setApplaud(boolean applaud) {
        this.applaud = applaud;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }
}
