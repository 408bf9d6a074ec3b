/*
 * Holds one circle's fields, read and written through plain getters and setters with no logic. The
 * one exception is joined, which is public and read by isjoined but has no setter.
 */
package net.duohuo.magappx.circle.circle.model;

/**
 * A circle: its name, icon, short and full description and link, whether the signed-in user joined it,
 * and whether it has news for them.
 */
public class CircleItem {
    /**
     * Public, so callers may set it directly; isjoined only returns it.
     */
    public boolean joined;

    private String id;
    private String name;
    private String iconSmall;
    private String simpledes;
    private String des;
    private String link;
    /**
     * Set and read only through isHasNewMsg and setHasNewMsg, with no derivation here.
     */
    private boolean hasNewMsg;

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

    public String getIconSmall() {
        return iconSmall;
    }

    public void setIconSmall(String iconSmall) {
        this.iconSmall = iconSmall;
    }

    public String getSimpledes() {
        return simpledes;
    }

    public void setSimpledes(String simpledes) {
        this.simpledes = simpledes;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isHasNewMsg() {
        return hasNewMsg;
    }

    public void setHasNewMsg(boolean hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
    }

    /**
     * Returns the same value as reading the public joined field.
     */
    public boolean isjoined() {
        return joined;
    }
}
