/*
 * Holds a business circle's head data as private properties with getters and setters, plus two
 * nested types. NaviiconsBean is an IconNavigatorScrollItem with an added display flag, so
 * GridIconDataView can bind it directly. BusinessBean holds one merchant of the circle.
 * MerchantRecommendDataView binds a list of these, reading card_pic, the name and the userId. No
 * value is checked, so lists and objects stay null until set.
 */
package net.duohuo.magappx.circle.business.model;

import net.duohuo.magappx.common.dataview.model.BannerItem;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;

import java.util.List;

/**
 * A business circle's head: its cover, icon, name, level icon, short description, whether the
 * user joined, its navigation icons (shown when display is 1), its merchants, its coupons and the
 * ad floating over the list.
 */
public class BusinessListHeadItem {
    /** The navigation icons, in lines of lineItemCount. */
    public static class NaviiconsBean extends IconNavigatorScrollItem {
        /**
         * An int flag, 0 until set.
         */
        private int display;

        public int getDisplay() {
            return display;
        }

        public void setDisplay(int display) {
            this.display = display;
        }
    }

    /** A merchant of the circle: its card picture, level icon, description, phone and shop. */
    public static class BusinessBean {
        /**
         * The picture MerchantRecommendDataView loads on each merchant card.
         */
        public String card_pic;
        public String group_icon;
        public String des;
        public String phone;
        public String distance;
        public String shop_address;
        /**
         * The id that MerchantRecommendDataView passes to the user home opened by a tap; 0 when
         * unset.
         */
        private int userId;
        /**
         * The text shown under the card picture.
         */
        private String name;
        private String head;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }
    }

    /**
     * Public, yet also reachable through getCircleId and setCircleId; both paths share this field.
     */
    public String circleId;
    private String name;
    private String icon;
    private String coverPic;
    private String groupIcon;
    private String simpleDes;
    /**
     * Its accessors are named isjoined and setIsjoined; false until set.
     */
    private boolean isjoined;
    /**
     * The icon grid of the head, with its display flag; null when the head has none.
     */
    private NaviiconsBean naviicons;
    /**
     * The merchants of the circle, in the order they were set.
     */
    private List<BusinessBean> business;
    /**
     * Coupons of the CouponItem type, each carrying the link its card opens.
     */
    private List<CouponItem> couponItems;
    /**
     * A single banner entry.
     */
    private BannerItem.ItemBean floatAd;

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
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

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public String getSimpleDes() {
        return simpleDes;
    }

    public void setSimpleDes(String simpleDes) {
        this.simpleDes = simpleDes;
    }

    public boolean isjoined() {
        return isjoined;
    }

    public void setIsjoined(boolean isjoined) {
        this.isjoined = isjoined;
    }

    public NaviiconsBean getNaviicons() {
        return naviicons;
    }

    public void setNaviicons(NaviiconsBean naviicons) {
        this.naviicons = naviicons;
    }

    public List<BusinessBean> getBusiness() {
        return business;
    }

    public void setBusiness(List<BusinessBean> business) {
        this.business = business;
    }

    public List<CouponItem> getCouponItems() {
        return couponItems;
    }

    public void setCouponItems(List<CouponItem> couponItems) {
        this.couponItems = couponItems;
    }

    public BannerItem.ItemBean getFloatAd() {
        return floatAd;
    }

    public void setFloatAd(BannerItem.ItemBean floatAd) {
        this.floatAd = floatAd;
    }
}
