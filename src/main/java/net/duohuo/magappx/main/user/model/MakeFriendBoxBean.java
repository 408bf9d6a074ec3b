package net.duohuo.magappx.main.user.model;

/**
 * An entry of the dating box: someone to greet, with their charm and the link that greets them.
 */
public class MakeFriendBoxBean {
    /**
     * The title and description are shown as sent.
     */
    private String title;
    private String des;
    private String head;
    /**
     * A missing charm reads as 0.
     */
    private int charm;
    /**
     * Opening this link is what greets the person.
     */
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getCharm() {
        return charm;
    }

    public void setCharm(int charm) {
        this.charm = charm;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
