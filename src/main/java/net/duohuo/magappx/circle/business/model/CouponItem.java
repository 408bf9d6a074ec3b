package net.duohuo.magappx.circle.business.model;

import net.duohuo.magappx.main.user.model.Ticket;

/**
 * A coupon a merchant gives out, shown as the coupons users hold are, with the link a tap opens.
 */
public class CouponItem extends Ticket {
    /**
     * The link that a tap on its CouponDataView opens through UrlScheme.
     */
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
