/*
 * Holds one user's entry on a topic's activity board as a plain bean, with a getter and setter for
 * each field. Counts start at 0, strings at null and the follow flag at false until they are set.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * A user on a topic's activity board: who, their badges, how many applauds and replies they got
 * there, and whether the signed-in user follows them.
 */
public class AnimateItem {
    /**
     * The user's id, 0 until set.
     */
    private int userId;
    private String name;
    private String head;
    /**
     * Picture urls for the user's certification, medal and group badges; each stays null until
     * set.
     */
    private String certPicUrl;
    private String medalPicUrl;
    private String groupIcoSrc;
    /**
     * Applaud and reply counts for this user.
     */
    private int applaudCount;
    private int replyCount;
    /**
     * Whether the signed-in user follows this user; it is read and written through isIsFans and
     * setIsFans.
     */
    private boolean isFans;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }

    public String getGroupIcoSrc() {
        return groupIcoSrc;
    }

    public void setGroupIcoSrc(String groupIcoSrc) {
        this.groupIcoSrc = groupIcoSrc;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public boolean isIsFans() {
        return isFans;
    }

    public void setIsFans(boolean isFans) {
        this.isFans = isFans;
    }
}
