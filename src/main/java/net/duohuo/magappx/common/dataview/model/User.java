/*
 * A plain bean filled by field name. UserNameDataView converts any bean to JSON and reads "name"
 * and "groupIconSrc", so those two getters must keep their names for the badge row to work.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * A user as lists show them: name, avatar and the badges beside the name.
 */
public class User {
    /**
     * An int, 0 when the key is absent.
     */
    private int id;
    private String name;
    private String head;
    /**
     * The certification badge picture's address.
     */
    private String certPicUrl;
    private String medalPicUrl;
    /**
     * Its getter yields the key "groupIconSrc", the one UserNameDataView reads for the badge
     * picture.
     */
    private String groupIconSrc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getGroupIconSrc() {
        return groupIconSrc;
    }

    public void setGroupIconSrc(String groupIconSrc) {
        this.groupIconSrc = groupIconSrc;
    }
}
