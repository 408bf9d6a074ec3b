/*
 * A plain bean for one member row, with a getter and setter per field. Both lists in
 * GroupMemberActivity, members and managers, parse each entry of their replies into it.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A member of a chat group, and whether they are its master or a manager.
 */
public class GroupMemberBean {
    private String user_id;
    private String name;
    private String head;
    private String certPicUrl;
    /**
     * Held as a string, so no numeric order applies to it here.
     */
    private String level;
    private String medalPicUrl;
    /**
     * These flags describe the listed member. The viewer's own role comes from the reply's
     * "is_master" and "isManager" keys, which are stored on the adapter.
     */
    private boolean is_master;
    private boolean is_manager;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }

    public boolean is_master() {
        return is_master;
    }

    public void setIs_master(boolean is_master) {
        this.is_master = is_master;
    }

    public boolean is_manager() {
        return is_manager;
    }

    public void setIs_manager(boolean is_manager) {
        this.is_manager = is_manager;
    }
}
