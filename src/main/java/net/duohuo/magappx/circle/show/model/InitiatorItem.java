/*
 * Holds the user who started a topic as a plain bean with a getter and setter for each field: id,
 * name, avatar, group icon and whether the signed-in user follows them.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * The user who started a topic, and whether the signed-in user follows them.
 */
public class InitiatorItem {
    private int userId;
    private String name;
    private String head;
    private String groupIcoSrc;
    /**
     * False until set; it is read through isIsFans.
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

    public String getGroupIcoSrc() {
        return groupIcoSrc;
    }

    public void setGroupIcoSrc(String groupIcoSrc) {
        this.groupIcoSrc = groupIcoSrc;
    }

    public boolean isIsFans() {
        return isFans;
    }

    public void setIsFans(boolean isFans) {
        this.isFans = isFans;
    }
}
