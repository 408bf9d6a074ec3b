package net.duohuo.magappx.circle.show.model;

/**
 * A circle as its details screen shows it, the head of its show list, marked when it is a
 * business circle.
 */
public class ShowInfo extends ShowListHeadModel {
    private boolean business;

    public boolean isBusiness() {
        return business;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }

    /**
     * False when there is no circle, so a head without one never reads as joined.
     */
    public boolean isjoined() {
        return getCircle() != null && getCircle().isJoined();
    }
}
