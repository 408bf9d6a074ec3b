/*
 * Shows the header of a business list: cover and icon, a join button, navigation icons, merchants
 * and coupons. bindView fills these views from a BusinessListHeadItem and picks a layout by data:
 * the merchant area has separate layouts for zero, one and several businesses, and the coupon
 * section is shown only when there are coupons. Coupon rows are CouponDataView objects kept in a
 * list and reused across binds. The join button calls one of two endpoints after login and, when
 * the call succeeds, flips the item's joined flag in place and redraws the button.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.circle.business.model.CouponItem;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.UserApi;

public class BusinessListHeadDataView extends DataView<BusinessListHeadItem> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.cover_img)
    FrescoImageView coverImgV;
    @BindView(R.id.join)
    TextView joinV;
    @BindView(R.id.head_tag)
    FrescoImageView headTagV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.merchantTitle)
    TextView merchantTitleV;
    @BindView(R.id.pic_scroll_item)
    View picScrollItemV;
    @BindView(R.id.bussiness_layout)
    View bussinessLayoutV;
    @BindView(R.id.cardpic)
    FrescoImageView cardPicV;
    @BindView(R.id.merchant_name)
    TextView merchantNameV;
    @BindView(R.id.merchant_group_icon)
    FrescoImageView merchantGroupIconV;
    @BindView(R.id.merchant_des)
    TextView merchantDesV;
    @BindView(R.id.merchant_phone)
    TextView merchantPhoneV;
    @BindView(R.id.merchant_address)
    TextView merchantAddressV;
    @BindView(R.id.merchant_title_layout)
    View merchantTitleLayoutV;
    @BindView(R.id.merchantHead)
    FrescoImageView merchantHeadV;
    @BindView(R.id.coupon_title_layout)
    View couponTitleLayoutV;
    @BindView(R.id.couponBox)
    LinearLayout couponBoxV;
    @BindView(R.id.coupon_line)
    View couponLineV;
    @BindView(R.id.merchant_line)
    View merchantLineV;

    /**
     * The two colors are injected as resolved ints and are used by setJoin for the button text.
     */
    @BindColor(R.color.white)
    int white;
    @BindColor(R.color.grey_light)
    int grey_light;
    /**
     * Pool of coupon rows, kept in the same order as the rows added to couponBoxV; bindCoupon
     * grows and shrinks the two together.
     */
    private List<CouponDataView> couponDataViews = new ArrayList<>();

    /**
     * Inflates the header layout and hands the two child areas to their own data views: icon_box
     * goes to the icon grid and pic_scroll_item to the merchant scroll list.
     */
    public BusinessListHeadDataView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.business_list_head_view, null);
        setView(view);
        gridIconDataView = new GridIconDataView(context, view.findViewById(R.id.icon_box));
        merchantRecommendDataView = new MerchantRecommendDataView(context, view.findViewById(R.id.pic_scroll_item));
    }

    /**
     * These two fields are declared after the constructor but have no initializer, so the values
     * assigned in the constructor are kept.
     */
    GridIconDataView gridIconDataView;
    MerchantRecommendDataView merchantRecommendDataView;

    @Override
    public void bindView(BusinessListHeadItem item){
        // A null item leaves whatever the view showed before.
        if (item == null) return;
        coverImgV.loadView(item.getCoverPic(), R.color.grey_bg);
        headV.loadView(item.getIcon(), R.color.grey_bg);
        setJoin(item);

        merchantTitleV.setText(item.getName());
        FrescoResizeUtil.loadPic(headTagV, item.getGroupIcon());
        desV.setText(item.getSimpleDes());
        desV.setVisibility(TextUtils.isEmpty(item.getSimpleDes())?View.GONE:View.VISIBLE);

        // Icons are shown only when the item has a navigation block with display set to 1; any
        // other value, or no block, hides the grid's root view.
        if (item.getNaviicons() != null && item.getNaviicons().getDisplay() == 1) {
            IconNavigatorScrollItem iconNavigatorItem = new IconNavigatorScrollItem();
            BusinessListHeadItem.NaviiconsBean naviiconsBean = item.getNaviicons();
            iconNavigatorItem.setLineItemCount(naviiconsBean.getLineItemCount());
            iconNavigatorItem.setLine(naviiconsBean.getLine());
            iconNavigatorItem.setItems(naviiconsBean.getItems());
            gridIconDataView.setData(iconNavigatorItem);
        } else {
            gridIconDataView.getRootView().setVisibility(View.GONE);
        }
        // With no businesses, the single card, the scroll list, the merchant title and the line
        // are hidden. couponBoxV is hidden too, and shown again below when there are coupons.
        if(item.getBusiness() == null || item.getBusiness().size() == 0){
            bussinessLayoutV.setVisibility(View.GONE);
            picScrollItemV.setVisibility(View.GONE);
            merchantTitleLayoutV.setVisibility(View.GONE);
            couponBoxV.setVisibility(View.GONE);
            merchantLineV.setVisibility(View.GONE);
        }else{
            merchantLineV.setVisibility(View.VISIBLE);
            // Exactly one business shows the single merchant card with its picture, name,
            // description, phone and head image; two or more show the scrolling list with its
            // title bar instead.
            if(item.getBusiness().size() ==1){
                bussinessLayoutV.setVisibility(View.VISIBLE);
                picScrollItemV.setVisibility(View.GONE);
                merchantTitleLayoutV.setVisibility(View.GONE);
                BusinessListHeadItem.BusinessBean bean = item.getBusiness().get(0);
                cardPicV.loadView(bean.card_pic, R.color.image_def);
                merchantNameV.setText(bean.getName());
                FrescoResizeUtil.loadPic(merchantGroupIconV, bean.group_icon);
                merchantDesV.setText(bean.des);
                merchantPhoneV.setText(bean.phone);
                merchantHeadV.loadView(bean.getHead(), R.color.image_def);
                // With an empty distance only the address is shown; otherwise the two are joined,
                // for example a distance of "1.2km" and an address of "Main St" give "1.2km | Main
                // St".
                merchantAddressV.setText(TextUtils.isEmpty(bean.distance)?bean.shop_address:bean.distance+" | "+bean.shop_address);
            }else{
                bussinessLayoutV.setVisibility(View.GONE);
                picScrollItemV.setVisibility(View.VISIBLE);
                merchantTitleLayoutV.setVisibility(View.VISIBLE);
                merchantRecommendDataView.setData(item.getBusiness());
            }
        }
        // This check runs after the business block, so when there are coupons it makes couponBoxV
        // visible again even if the block above hid it.
        if(item.getCouponItems() == null || item.getCouponItems().size()==0){
            couponTitleLayoutV.setVisibility(View.GONE);
            couponLineV.setVisibility(View.GONE);
            couponBoxV.setVisibility(View.GONE);
        }else{
            couponTitleLayoutV.setVisibility(View.VISIBLE);
            couponLineV.setVisibility(View.VISIBLE);
            couponBoxV.setVisibility(View.VISIBLE);
            bindCoupon(item.getCouponItems());
        }

    }

    /**
     * The joined flag chooses the label, the background drawable, and the text color (grey_light
     * when joined, white when not), so all three always match the same state.
     */
    private void setJoin(BusinessListHeadItem item) {
        joinV.setText(item.isjoined() ? "已加入" : "加入");
        joinV.setBackgroundResource(item.isjoined() ? R.drawable.btn_round_grey_border : R.drawable.bg_round_link);
        joinV.setTextColor(item.isjoined() ? grey_light : white);
    }

    /**
     * Reuses rows by index and adds new ones only past the pool's end. For example, with 3 rows
     * pooled and 1 coupon, row 0 is reused and the second loop runs for i = 2 and i = 1, removing
     * those two rows; with 1 pooled and 3 coupons, two rows are created and appended. Only called
     * with a non-empty list.
     */
    private void bindCoupon(List<CouponItem> couponItems) {
        // reuse existing coupon views, creating new ones as needed
        for (int i = 0; i < couponItems.size(); i++) {
            CouponItem coupon = couponItems.get(i);
            CouponDataView couponView;
            if (couponDataViews.size() > i) {
                couponView = couponDataViews.get(i);
            } else {
                couponView = new CouponDataView(context);
                couponDataViews.add(couponView);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                couponBoxV.addView(couponView.getRootView(), params);
            }
            couponView.setData(coupon);
        }
        // drop views left over beyond the new coupon count
        for (int i = couponDataViews.size() - 1; i > couponItems.size() - 1; i--) {
            CouponDataView couponView = couponDataViews.get(i);
            // Rows are removed from the end so the indices of rows still to be visited stay valid;
            // reset runs before the row leaves the layout.
            couponDataViews.remove(couponView);
            couponView.reset();
            couponBoxV.removeView(couponView.getRootView());
        }
    }



    /**
     * Opens the full coupon list for the circle of the currently bound item.
     */
    @OnClick(R.id.all_coupon)
    public void allCouponClick(){
        UrlSchemeProxy.allCoupon(context).circleId(getData().circleId).go();
    }


    @OnClick(R.id.all_merchant)
    public void allMerchantClick(){
        UrlSchemeProxy.allBusiness(context).circleId(getData().circleId).go();
    }

    /**
     * Opens the home page of the first business's user; this view is visible only when the item
     * has exactly one business.
     */
    @OnClick(R.id.bussiness_layout)
    public void bussinessLayoutClick(){
        UrlSchemeProxy.userHome(context).userId(getData().getBusiness().get(0).getUserId()).go();
    }

    /**
     * Runs its request only after UserApi.afterLogin calls back with a logged-in user, and casts
     * context to Activity, so this view must be created with an Activity context.
     */
    @OnClick(R.id.join)
    public void addClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The current joined flag picks the endpoint: a joined circle gets the cancel
                // request, otherwise the join request, each with the item's circle id.
                Net net = Net.url(getData().isjoined() ? "https://app.example/mag/circle/v1/show/circleCancleAttention" : "https://app.example/mag/circle/v1/show/circleAttention");
                net.param("circle_id",getData().getCircleId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Nothing changes on failure. On success the event is fired first and then
                        // the flag is flipped and the button redrawn, so the local state matches
                        // the request just sent.
                        if (result.success()) {
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                            getData().setIsjoined(!getData().isjoined());
                            setJoin(getData());
                        }
                    }
                });
            }
        });
    }
}
