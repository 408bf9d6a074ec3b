/*
 * Stores one circle member's fields through get/set pairs that keep each value exactly as given.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * A member of a circle.
 */
public class ShowMember {
    /**
     * A string, unlike the int ids of ShowCircleInfo and User, so matching it against those needs
     * a conversion.
     */
    private String userId;
    private String name;
    private String head;
    private String certPicUrl;
    private String groupIconSrc;
    /**
     * An int code whose meaning is not fixed here; it reads 0 until set.
     */
    private int sex;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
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

    public String getGroupIconSrc() {
        return groupIconSrc;
    }

    public void setGroupIconSrc(String groupIconSrc) {
        this.groupIconSrc = groupIconSrc;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
