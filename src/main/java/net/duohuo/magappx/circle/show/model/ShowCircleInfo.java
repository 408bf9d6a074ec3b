/*
 * Holds one circle's fields as plain get/set pairs with no checks, so each value is stored and
 * returned exactly as given. ShowListHeadModel carries one as its circle, and ShowInfo reads its
 * joined flag through it.
 */
package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.comp.share.Share;

/**
 * A circle as its show list heads it: name, icon, cover, description, whether the user joined,
 * when it was last changed and its share card.
 */
public class ShowCircleInfo {
    /**
     * An int, so it reads 0 until set.
     */
    private int id;
    private String name;
    private String icon;
    private String info;
    private String coverPicPath;
    private String des;
    /**
     * Kept as a string and never parsed; nothing here compares or formats it.
     */
    private String modifyTime;
    /**
     * Starts false; ShowInfo.isjoined reports it only when a circle is set.
     */
    private boolean joined;
    /**
     * Null until set; the getter returns the held Share object itself.
     */
    private Share cardShare;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getCoverPicPath() {
        return coverPicPath;
    }

    public void setCoverPicPath(String coverPicPath) {
        this.coverPicPath = coverPicPath;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public Share getCardShare() {
        return cardShare;
    }

    public void setCardShare(Share cardShare) {
        this.cardShare = cardShare;
    }
}
