/*
 * A plain bean for one blacklisted user, with a getter and setter per field so a mapper or caller
 * can fill it.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A user on the signed-in user's blacklist; sex 1 is male, 2 female, anything else unshown.
 */
public class BlackAlls {
    private String userId;
    private String name;
    private String head;
    private String certPicUrl;
    /**
     * An int, so a missing value reads as 0, which falls into the unshown case.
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
