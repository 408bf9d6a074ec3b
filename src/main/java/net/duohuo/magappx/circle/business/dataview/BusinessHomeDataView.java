/*
 * Binds a merchant's home data to a view, which is either the full home screen or a list card, and
 * handles that view's taps. bindView fills every view from the item and hands the like count,
 * photos, online shop card and follow state to helpers. The views that only the home screen has
 * are filled only when errorView is non-null. Like and follow wait for login and post to the
 * server. Only on success do they flip the flag held in getData() and rebind the matching views,
 * so the screen follows the server's reply. The other taps read getData() and open other screens
 * by scheme, so bindView must have run first.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.circle.business.model.BusinessHomeItem;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.main.login.UserApi;

import java.util.Collections;
import java.util.List;

/**
 * A merchant's home: cover, name, likes, hours, first coupon, photos, phone, address, its title and
 * text, tags and online shop; on the home screen also following, asking, its business circle and
 * the web page under it, views the merchant list's rows don't have.
 */
public class BusinessHomeDataView extends DataView<BusinessHomeItem> {
    /**
     * The views of the root layout. errorView, shopCircle, bottomView, bottomWebView and the two
     * follow views are read only when errorView is non-null.
     */
    ViewGroup layoutV;
    WebView bottomWebView;
    FrescoImageView picV;
    TextView storeName;
    FrescoImageView leavPic;
    ImageView likePic;
    TextView clickCount;
    TextView shopTime;
    LinearLayout youhuiView;
    LinearLayout youhuiCardView;
    LinearLayout pivView;
    TextView phoneTextView;
    TextView titleText;
    TextView contentV;
    TextView shopCount;
    View bottomView;
    View shopCircle;
    TextView attentionTextV;
    ImageView attentionImg;
    FlowLayout topicFlowLayoutV;
    View bgView;
    View scrollView;
    View paddingView;
    FrescoImageView shopImg;
    TextView shopName;
    TextView scoreV;
    TextView startingPrice;
    TextView distributionPrice;
    View discountView;
    ViewGroup shopView;
    ViewGroup errorView;
    /**
     * The star images, lit from the left. The array's length sets how many stars bindShop draws.
     */
    ImageView[] scoreImgs;
    /**
     * One text per shop label, matched by position. A view past the end of the shop's label list
     * is hidden.
     */
    TextView[] labels;
    View businessShopV;

    public BusinessHomeDataView(Context context, View view) {
        super(context, view);
    }

    /**
     * For subclasses that inflate their own layout and pass it to setView, as
     * BusinessHomePageListDataView does.
     */
    protected BusinessHomeDataView(Context context) {
        super(context);
    }

    /**
     * Resets every view from the item. A reused view therefore never keeps the previous merchant's
     * coupon card, photos or tags, because each of those containers is emptied before it is
     * filled.
     */
    @Override
    public void bindView(BusinessHomeItem item) {
        picV.loadView(item.pic, R.color.image_def);
        storeName.setText(item.name);
        // An empty icon only hides the view; loadView is still called with the empty value.
        leavPic.setVisibility(TextUtils.isEmpty(item.groupIcon) ? View.GONE : View.VISIBLE);
        leavPic.loadView(item.groupIcon, R.color.image_def);
        bindLike();
        shopTime.setText("营业时间 " + item.shopTime);
        boolean coupons = item.coupons != null && item.coupons.size() > 0;
        youhuiView.setVisibility(coupons ? View.VISIBLE : View.GONE);
        // Only the first coupon gets a card. Clearing first stops a second bind from stacking
        // another card.
        youhuiCardView.removeAllViews();
        if (coupons) {
            CouponDataView coupon = new CouponDataView(context);
            coupon.setData(item.coupons.get(0));
            youhuiCardView.addView(coupon.getRootView());
        }
        bindPics(item.pics);
        phoneTextView.setText(item.phone);
        titleText.setText(item.title);
        contentV.setText(item.content);
        // With shopCount 3 the text reads the address followed by "（共3家门店）". A count of 0 or 1
        // shows the address alone.
        shopCount.setText(item.shopCount > 1 ? item.shopAddress + "（共" + item.shopCount + "家门店）" : item.shopAddress);
        topicFlowLayoutV.removeAllViews();
        // A null tag list is treated as empty, so the layout is left cleared.
        for (AllMerchantBean.Tags tag : item.tags == null ? Collections.<AllMerchantBean.Tags>emptyList() : item.tags) {
            TextView tagV = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, topicFlowLayoutV, false);
            tagV.setText(tag.getName());
            topicFlowLayoutV.addView(tagV);
        }
        bindShop(item.shop);
        // Only the home screen has these.
        if (errorView != null) {
            // The error view is shown exactly when the cover url is empty.
            errorView.setVisibility(TextUtils.isEmpty(item.pic) ? View.VISIBLE : View.GONE);
            shopCircle.setVisibility(TextUtils.isEmpty(item.circleId) ? View.GONE : View.VISIBLE);
            bottomView.setVisibility(TextUtils.isEmpty(item.webUrl) ? View.GONE : View.VISIBLE);
            // The page is loaded only when a url exists. Otherwise bottomView is hidden and the
            // web view is not touched.
            if (!TextUtils.isEmpty(item.webUrl)) {
                bottomWebView.loadUrl(item.webUrl);
            }
            bindFollow();
        }
    }

    private void bindLike() {
        // Reads getData() instead of taking parameters, so the like callback can redraw after
        // changing liked and click in place.
        likePic.setImageResource(getData().liked ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        clickCount.setText(getData().click + "");
    }

    private void bindFollow() {
        attentionTextV.setText(getData().followed ? "已关注" : "关注");
        attentionImg.setImageResource(getData().followed ? R.drawable.user_home_attentioned : R.drawable.user_home_attention);
    }

    /** The first three photos, side by side. */
    private void bindPics(List<Pic> pics) {
        pivView.removeAllViews();
        // A null list draws nothing, and of 5 photos only the first 3 are drawn.
        for (int i = 0; pics != null && i < Math.min(3, pics.size()); i++) {
            FrescoImageView picV = new FrescoImageView(context);
            picV.loadView(pics.get(i).getTburl(), R.color.image_def);
            // Zero width with weight 1 splits the row equally among the photos. The height is 80dp
            // in pixels: at density 2 that is (int) 160.0 = 160px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (80 * context.getResources().getDisplayMetrics().density), 1);
            // This margin is in raw pixels, not dp.
            params.rightMargin = 4;
            pivView.addView(picV, params);
        }
    }

    /** The online shop's card: picture, name, score in stars, prices, discount and labels. */
    private void bindShop(BusinessHomeItem.Shop shop) {
        // No shop hides the whole card and skips the rest.
        shopView.setVisibility(shop == null ? View.GONE : View.VISIBLE);
        if (shop == null) {
            return;
        }
        shopImg.loadView(shop.pic, R.color.image_def);
        shopName.setText(shop.name);
        scoreV.setText(shop.score + "分");
        for (int i = 0; i < scoreImgs.length; i++) {
            // Math.round on the float score decides how many stars are lit: 3.5 rounds to 4 and
            // lights four, while 3.4 lights three.
            scoreImgs[i].setImageResource(i < Math.round(shop.score) ? R.drawable.business_score_star_f : R.drawable.business_score_star_n);
        }
        startingPrice.setVisibility(TextUtils.isEmpty(shop.startingPrice) ? View.GONE : View.VISIBLE);
        // The text is set even when the view is hidden; the visibility comes from the raw price
        // alone.
        startingPrice.setText("起送 ¥" + shop.startingPrice);
        distributionPrice.setVisibility(TextUtils.isEmpty(shop.distributionPrice) ? View.GONE : View.VISIBLE);
        distributionPrice.setText("配送 ¥" + shop.distributionPrice);
        discountView.setVisibility(TextUtils.isEmpty(shop.discount) ? View.GONE : View.VISIBLE);
        ((TextView) discountView).setText(shop.discount);
        for (int i = 0; i < labels.length; i++) {
            // A null list, or an index past its end, yields null, which hides that label.
            String label = shop.labels == null || shop.labels.size() <= i ? null : shop.labels.get(i);
            labels[i].setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
            labels[i].setText(label);
        }
    }

    /** Shows the cover large. */
    public void clickPic() {
        // Wraps the cover url in a single Pic so the picture viewer opens it at index 0.
        Pic cover = new Pic();
        cover.setUrl(getData().pic);
        PicBoxDataView.open(context, Collections.singletonList(cover), 0);
    }

    /** Likes the merchant, or takes the like back. */
    public void lickClick() {
        // The context must be an Activity for this cast. Nothing is sent until the user is logged
        // in.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Sends the opposite of the current state: 0 to undo a like, 1 to like.
                Net.url(API.Business.businessLike).param("user_id", getData().userId).param("like", getData().liked ? 0 : 1).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // State changes only after success. For example, liked false with
                            // click 10 becomes liked true with click 11, and undoing goes back to
                            // 10.
                            getData().liked = !getData().liked;
                            getData().click += getData().liked ? 1 : -1;
                            bindLike();
                        }
                    }
                });
            }
        });
    }

    public void YouhuiClick() {
        UrlSchemeProxy.allCoupon(context).userId(getData().userId).go();
    }

    public void orderClick() {
        // Reads getData().shop, which bindShop hides the card for when it is null.
        UrlScheme.toUrl(context, getData().shop.link);
    }

    public void photoClick() {
        UrlSchemeProxy.photoActivity(context).userId(getData().userId).title(getData().name).go();
    }

    public void callClick() {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getData().phone)));
    }

    public void addressClick() {
        UrlSchemeProxy.storeActivity(context).userId(getData().userId).go();
    }

    public void onClick(View v) {
        // Dispatches taps by view id; any id not listed is ignored.
        switch (v.getId()) {
            case R.id.photo_layout:
                photoClick();
                break;
            case R.id.phone_layout:
                callClick();
                break;
            case R.id.address_layout:
                addressClick();
                break;
            case R.id.shop_circle:
                UrlSchemeProxy.businessCircle(context).circleId(getData().circleId).go();
                break;
            case R.id.consultation:
                // Waits for login, then opens a chat addressed to the merchant's userId and name.
                UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        UrlSchemeProxy.Chat chat = UrlSchemeProxy.chat(context);
                        chat.data("id", getData().userId);
                        chat.data("name", getData().name);
                        chat.go();
                    }
                });
                break;
            case R.id.guanzhu_layout:
                follow();
                break;
            default:
                break;
        }
    }

    /** Follows the merchant, or stops following it. */
    private void follow() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint is picked from the current state: fansRemove when already followed,
                // fansAdd when not. The flag flips only on success.
                Net.url(getData().followed ? API.User.fansRemove : API.User.fansAdd).param("user_id", getData().userId).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            getData().followed = !getData().followed;
                            bindFollow();
                        }
                    }
                });
            }
        });
    }
}
