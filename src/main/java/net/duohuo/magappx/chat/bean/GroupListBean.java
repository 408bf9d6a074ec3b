package net.duohuo.magappx.chat.bean;

/**
 * A chat group the user is in; groupId is its conversation, empty until the group is set up in
 * the chat service.
 */
public class GroupListBean {
    private String id;
    /**
     * Empty until the group is set up in the chat service; a tap on the row then opens the group's
     * info instead.
     */
    private String groupId;
    private String groupName;
    private String pic_tburl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPic_tburl() {
        return pic_tburl;
    }

    public void setPic_tburl(String pic_tburl) {
        this.pic_tburl = pic_tburl;
    }
}
