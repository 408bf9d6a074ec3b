package net.duohuo.magappx.circle.forum.model;

/**
 * A forum as its details screen shows it, marked when it is a business circle's.
 */
public class ThreadInfoModel extends ThreadCircle {
    private boolean business;

    public boolean isBusiness() {
        return business;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }

    /**
     * Reads the same flag as isJoined(). The lower-case name is only a second accessor for it.
     */
    public boolean isjoined() {
        return isJoined();
    }
}
