package net.duohuo.magappx.circle.business.model;

import net.duohuo.magappx.common.dataview.model.Pic;

import java.util.List;

/**
 * A merchant's home: its name, level icon, cover, likes, hours, coupons, photos, phone, the title
 * and text it introduces itself with, its address and number of shops, tags, the web page shown
 * under it, its business circle, whether the user follows it, and its online shop if it has one.
 */
public class BusinessHomeItem {
    /** The merchant's online shop: its picture and link, prices, discount, score out of 5 and labels. */
    public static class Shop {
        public String name;
        public String pic;
        public String link;
        public String startingPrice;
        public String distributionPrice;
        public String discount;
        /**
         * Out of 5. bindShop lights Math.round(score) stars, so 4.4 shows four and 4.5 shows five.
         */
        public float score;
        /** The coupon, promotion and pay labels, in that order; an empty one is hidden. */
        public List<String> labels;
    }

    public int userId;
    /**
     * When empty, the business circle entry on the home screen is hidden.
     */
    public String circleId;
    public String name;
    public String groupIcon;
    public String pic;
    /**
     * The like count; moves by one each time a like or unlike succeeds.
     */
    public int click;
    public boolean liked;
    public boolean followed;
    public String shopTime;
    public String phone;
    public String title;
    public String content;
    public String shopAddress;
    public int shopCount;
    /**
     * When empty, the web view under the home is hidden and nothing is loaded.
     */
    public String webUrl;
    public List<AllMerchantBean.Tags> tags;
    public List<Pic> pics;
    public List<CouponItem> coupons;
    /**
     * Null when the merchant has no online shop; the shop card is then hidden.
     */
    public Shop shop;
}
