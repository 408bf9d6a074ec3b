/*
 * Binds the views of a business home page view to the fields and click handlers of a
 * BusinessHomeDataView with ButterKnife. The constructor resolves each required view by ID and
 * stores it on the target. Some views are both a field and a click source, and others only forward
 * taps to one of the target's handlers, mostly a shared onClick that receives the tapped view. Two
 * fixed-order arrays gather the score stars and the labels. unbind nulls every field, removes each
 * listener and can succeed only once.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.FlowLayout;

public class BusinessHomeDataView_ViewBinding<T extends BusinessHomeDataView> implements Unbinder {
    protected T target;

    /**
     * Each of these holds a view that was given a click listener, so unbind can detach it. There
     * is one per clickable view, eleven in all.
     */
    private View view2131559023;
    private View view2131558649;
    private View view2131559066;
    private View view2131559082;
    private View view2131559060;
    private View view2131559084;
    private View view2131559086;
    private View view2131559089;
    private View view2131559090;
    private View view2131559056;
    private View view2131559057;

    @UiThread
    public BusinessHomeDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.layoutV = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layoutV'", ViewGroup.class);
        // This ID comes from a different library's R class than the other views, so it must match
        // the ID actually used in the inflated layout.
        target.bottomWebView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'bottomWebView'",
                WebView.class);
        // Looks the view up once and then casts it, so one pic view serves both as the picV field
        // and as the clickPic trigger. castView throws IllegalStateException if the view is not a
        // FrescoImageView.
        view = Utils.findRequiredView(source, R.id.pic, "field 'picV' and method 'clickPic'");
        target.picV = Utils.castView(view, R.id.pic, "field 'picV'", FrescoImageView.class);
        view2131559023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPic();
            }
        });
        target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
        target.leavPic = Utils.findRequiredViewAsType(source, R.id.leav, "field 'leavPic'", FrescoImageView.class);
        target.likePic = Utils.findRequiredViewAsType(source, R.id.like_pic, "field 'likePic'", ImageView.class);
        target.clickCount = Utils.findRequiredViewAsType(source, R.id.click_count, "field 'clickCount'",
                TextView.class);
        target.shopTime = Utils.findRequiredViewAsType(source, R.id.shop_time, "field 'shopTime'", TextView.class);
        target.youhuiView = Utils.findRequiredViewAsType(source, R.id.youhui_layout, "field 'youhuiView'",
                LinearLayout.class);
        target.youhuiCardView = Utils.findRequiredViewAsType(source, R.id.youhui_card, "field 'youhuiCardView'",
                LinearLayout.class);
        target.pivView = Utils.findRequiredViewAsType(source, R.id.pic_view, "field 'pivView'", LinearLayout.class);
        target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTextView'",
                TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleText'",
                TextView.class);
        target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
        target.shopCount = Utils.findRequiredViewAsType(source, R.id.shop_count, "field 'shopCount'", TextView.class);
        // Stored as a plain View, so no type check is made.
        target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
        // shopCircle is kept as a field and also sends its taps to onClick. The view passed in
        // lets the shared handler tell apart which of the six onClick views was tapped.
        view = Utils.findRequiredView(source, R.id.shop_circle, "field 'shopCircle' and method 'onClick'");
        target.shopCircle = view;
        view2131558649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.attentionTextV = Utils.findRequiredViewAsType(source, R.id.attention_text, "field 'attentionTextV'",
                TextView.class);
        target.attentionImg = Utils.findRequiredViewAsType(source, R.id.attention_img, "field 'attentionImg'",
                ImageView.class);
        target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout,
                "field 'topicFlowLayoutV'", FlowLayout.class);
        target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
        target.scrollView = Utils.findRequiredView(source, net.duohuo.core.R.id.scrollView, "field 'scrollView'");
        target.paddingView = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingView'");
        // Both business_shop and order send their taps to orderClick, so the two views start the
        // same action.
        view = Utils.findRequiredView(source, R.id.business_shop, "field 'businessShopV' and method 'orderClick'");
        target.businessShopV = view;
        view2131559066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.orderClick();
            }
        });
        target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", FrescoImageView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.scoreV = Utils.findRequiredViewAsType(source, R.id.score, "field 'scoreV'", TextView.class);
        target.startingPrice = Utils.findRequiredViewAsType(source, R.id.starting_price, "field 'startingPrice'",
                TextView.class);
        target.distributionPrice = Utils.findRequiredViewAsType(source, R.id.distribution_price,
                "field 'distributionPrice'", TextView.class);
        target.discountView = Utils.findRequiredView(source, R.id.discount, "field 'discountView'");
        target.shopView = Utils.findRequiredViewAsType(source, R.id.shop_view, "field 'shopView'", ViewGroup.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.pic_error_view, "field 'errorView'",
                ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.order, "method 'orderClick'");
        view2131559082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.orderClick();
            }
        });
        // Handler name used as it stands; this view has a click target but no field.
        view = Utils.findRequiredView(source, R.id.like_view, "method 'lickClick'");
        view2131559060 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lickClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.youhui_text, "method 'YouhuiClick'");
        view2131559084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.YouhuiClick();
            }
        });
        // photo_layout, phone_layout, address_layout, guanzhu_layout and consultation all route to
        // the same onClick as shop_circle, each passing itself as the argument.
        view = Utils.findRequiredView(source, R.id.photo_layout, "method 'onClick'");
        view2131559086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_layout, "method 'onClick'");
        view2131559089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.address_layout, "method 'onClick'");
        view2131559090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.guanzhu_layout, "method 'onClick'");
        view2131559056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.consultation, "method 'onClick'");
        view2131559057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Order is fixed: scoreImgs[0] is score_img1 and scoreImgs[4] is score_img5. Code that
        // lights stars by index depends on this order.
        target.scoreImgs = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.score_img1, "field 'scoreImgs'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.score_img2, "field 'scoreImgs'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.score_img3, "field 'scoreImgs'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.score_img4, "field 'scoreImgs'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.score_img5, "field 'scoreImgs'", ImageView.class));
        // Indexes are coupon at 0, promotion at 1 and pay at 2.
        target.labels = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.coupon, "field 'labels'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.promotion, "field 'labels'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.pay, "field 'labels'", TextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.layoutV = null;
        target.bottomWebView = null;
        target.picV = null;
        target.storeName = null;
        target.leavPic = null;
        target.likePic = null;
        target.clickCount = null;
        target.shopTime = null;
        target.youhuiView = null;
        target.youhuiCardView = null;
        target.pivView = null;
        target.phoneTextView = null;
        target.titleText = null;
        target.contentV = null;
        target.shopCount = null;
        target.bottomView = null;
        target.shopCircle = null;
        target.attentionTextV = null;
        target.attentionImg = null;
        target.topicFlowLayoutV = null;
        target.bgView = null;
        target.scrollView = null;
        target.paddingView = null;
        target.businessShopV = null;
        target.shopImg = null;
        target.shopName = null;
        target.scoreV = null;
        target.startingPrice = null;
        target.distributionPrice = null;
        target.discountView = null;
        target.shopView = null;
        target.errorView = null;
        // Only the array references are dropped; the ImageViews and TextViews themselves are left
        // alone.
        target.scoreImgs = null;
        target.labels = null;

        // Clearing each listener releases its anonymous class, which holds a reference to target.
        // All eleven clickable views are handled the same way.
        view2131559023.setOnClickListener(null);
        view2131559023 = null;
        view2131558649.setOnClickListener(null);
        view2131558649 = null;
        view2131559066.setOnClickListener(null);
        view2131559066 = null;
        view2131559082.setOnClickListener(null);
        view2131559082 = null;
        view2131559060.setOnClickListener(null);
        view2131559060 = null;
        view2131559084.setOnClickListener(null);
        view2131559084 = null;
        view2131559086.setOnClickListener(null);
        view2131559086 = null;
        view2131559089.setOnClickListener(null);
        view2131559089 = null;
        view2131559090.setOnClickListener(null);
        view2131559090 = null;
        view2131559056.setOnClickListener(null);
        view2131559056 = null;
        view2131559057.setOnClickListener(null);
        view2131559057 = null;

        // Clearing target last is what makes any later unbind call fail the check at the top.
        this.target = null;
    }
}
