/*
 * Holds one collected entry as parsed from the server, with a getter and setter per field. The
 * author fields, name and head, go with toUserId. The title, picture, category, link and creation
 * time describe the entry itself.
 */
package net.duohuo.magappx.main.user.model;

/**
 * A content the user collected: its key, title, picture and category, and its author (none for a
 * web page, whose toUserId is 0).
 */
public class UserCollectItem {
    private String key;
    private String title;
    private String pic;
    private String catName;
    private String link;
    /**
     * Preformatted time text shown as received; nothing here parses it.
     */
    private String createTimeStr;
    /**
     * An unset int is also 0, so an entry whose author id was never filled reads the same as a web
     * page with no author. Name and head belong with a non-zero value.
     */
    private int toUserId;
    private String name;
    private String head;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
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
}
