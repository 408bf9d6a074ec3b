/*
 * Holds one merchant row of the all-merchants list as private properties, each read and written
 * only through its getter and setter. Tags nests a tag's name and colour. No value is checked, so
 * any field stays null, or 0 for the ints, until it is set.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

/**
 * A merchant in the list of all merchants: its head, name, description, tags, address, likes and
 * distance; openBusinessHome is set when its home opens from the row.
 */
public class AllMerchantBean {
    /** A tag and the colour it is drawn in (#RRGGBB, or none). */
    public static class Tags {
        /**
         * The text BusinessHomeDataView puts on a tag view through getName.
         */
        private String name;
        private String color;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * Kept as an int, so it is 0 when never set.
     */
    private int userId;
    private String head;
    private String name;
    private String des;
    /**
     * The same Tags type fills BusinessHomeItem.tags. It may be null, which that view's bindView
     * treats as no tags.
     */
    private List<Tags> tags;
    private String shopAddress;
    /**
     * An int count, 0 when unset.
     */
    private int click;
    /**
     * Kept as text as received; nothing here parses it.
     */
    private String distance;
    /**
     * Kept as a String.
     */
    private String openBusinessHome;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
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

    public List<Tags> getTags() {
        return tags;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getOpenBusinessHome() {
        return openBusinessHome;
    }

    public void setOpenBusinessHome(String openBusinessHome) {
        this.openBusinessHome = openBusinessHome;
    }
}
