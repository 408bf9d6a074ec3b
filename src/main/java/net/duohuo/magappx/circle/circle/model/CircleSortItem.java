/*
 * Holds four string fields for a sort under a forum: id, icon, name and description. Each has a
 * plain getter and setter, and no value is derived or checked here.
 */
package net.duohuo.magappx.circle.circle.model;

/**
 * A sort under a forum: its id, icon, name and description.
 */
public class CircleSortItem {
    private String id;
    private String icon;
    private String name;
    private String des;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
