/*
 * A plain bean: each field binds to the key of its name, and the getters and setters only read and
 * write it. createTopic differs from the rest because it is a boolean that stays false unless it
 * is set.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * A topic as lists show it: its icon, name, description and link; createTopic marks the offer
 * to create a topic that doesn't exist yet.
 */
public class IconName {
    private String id;
    private String name;
    private String iconPath;
    private String des;
    private String info;
    /**
     * A string, not a boolean, so callers compare its text.
     */
    private String is_open_activity;
    /**
     * The address a tap on the topic opens.
     */
    private String link;
    /**
     * False by default, so an ordinary topic never needs to set it.
     */
    private boolean createTopic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getIs_open_activity() {
        return is_open_activity;
    }

    public void setIs_open_activity(String is_open_activity) {
        this.is_open_activity = is_open_activity;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isCreateTopic() {
        return createTopic;
    }

    public void setCreateTopic(boolean createTopic) {
        this.createTopic = createTopic;
    }
}
