/*
 * Pairs a category tab's label with the category id it stands for, each held in a plain field with
 * a getter and setter.
 */
package net.duohuo.magappx.circle.circle.model;

/**
 * A category of circles, as a tab.
 */
public class CircleListItem {
    private String name;
    private String catId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }
}
