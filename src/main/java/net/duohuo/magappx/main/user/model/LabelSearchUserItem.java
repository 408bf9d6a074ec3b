/*
 * Holds one user found by a label search, with a getter and setter per field. The id is also a
 * public field, so it can be read or written directly as well as through getId and setId.
 */
package net.duohuo.magappx.main.user.model;

/**
 * A user found by label: isFans is -1 when the signed-in user doesn't follow them.
 */
public class LabelSearchUserItem {
    public int id;

    private String name;
    private String head;
    private String certPicUrl;
    private String groupIconSrc;
    private String des;
    /**
     * Defaults to 0, which is not -1, so an item whose value was never filled does not count as
     * unfollowed.
     */
    private int isFans;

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

    public String getGroupIconSrc() {
        return groupIconSrc;
    }

    public void setGroupIconSrc(String groupIconSrc) {
        this.groupIconSrc = groupIconSrc;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getIsFans() {
        return isFans;
    }

    public void setIsFans(int isFans) {
        this.isFans = isFans;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
