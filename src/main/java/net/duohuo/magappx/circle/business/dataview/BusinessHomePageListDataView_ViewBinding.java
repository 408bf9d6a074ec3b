/*
 * Binds the views of a BusinessHomePageListDataView layout into the target's fields and routes
 * taps on eight views to the target's click methods. The constructor looks up every view by id in
 * the given source view, casts it where a type is needed, and keeps a reference to each clicked
 * view. unbind reverses this: it clears the fields, detaches the eight listeners, and drops the
 * target, so the binding can be used only once.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * Holds the target between the constructor and unbind; the eight view fields below exist only so
 * unbind can find the views whose listeners it must detach.
 */
public class BusinessHomePageListDataView_ViewBinding<T extends BusinessHomePageListDataView> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null here means the bindings were
   * already cleared.
   */
  protected T target;

  private View view2131559023;

  private View view2131559066;

  private View view2131559082;

  private View view2131559060;

  private View view2131559084;

  private View view2131559086;

  private View view2131559089;

  private View view2131559090;

  /**
   * Must run on the UI thread. Each required lookup throws IllegalStateException with its
   * description string if the id is missing from source, so a layout lacking any of these ids
   * fails here rather than later.
   */
  @UiThread
  public BusinessHomePageListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // picV is both a field and a click target, so the view is looked up once and then cast with
    // castView, which checks that it is a FrescoImageView.
    view = Utils.findRequiredView(source, R.id.pic, "field 'picV' and method 'clickPic'");
    target.picV = Utils.castView(view, R.id.pic, "field 'picV'", FrescoImageView.class);
    view2131559023 = view;
    // Each click listener is a DebouncingOnClickListener, which ignores a tap that arrives while
    // another debounced click is still being handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPic();
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; a view of another
    // class throws instead of being assigned.
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.leavPic = Utils.findRequiredViewAsType(source, R.id.leav, "field 'leavPic'", FrescoImageView.class);
    target.likePic = Utils.findRequiredViewAsType(source, R.id.like_pic, "field 'likePic'", ImageView.class);
    target.clickCount = Utils.findRequiredViewAsType(source, R.id.click_count, "field 'clickCount'", TextView.class);
    target.shopTime = Utils.findRequiredViewAsType(source, R.id.shop_time, "field 'shopTime'", TextView.class);
    target.youhuiView = Utils.findRequiredViewAsType(source, R.id.youhui_layout, "field 'youhuiView'", LinearLayout.class);
    target.youhuiCardView = Utils.findRequiredViewAsType(source, R.id.youhui_card, "field 'youhuiCardView'", LinearLayout.class);
    target.pivView = Utils.findRequiredViewAsType(source, R.id.pic_view, "field 'pivView'", LinearLayout.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTextView'", TextView.class);
    // The title id comes from the core library's R class, not the app's R, because the view reuses
    // that id.
    target.titleText = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleText'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    target.shopCount = Utils.findRequiredViewAsType(source, R.id.shop_count, "field 'shopCount'", TextView.class);
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    // bgView and paddingView are typed as plain View, so no cast is checked for them.
    target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
    target.paddingView = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingView'");
    // The business_shop view and the order view further down both call orderClick, so either tap
    // takes the same action.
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
    target.startingPrice = Utils.findRequiredViewAsType(source, R.id.starting_price, "field 'startingPrice'", TextView.class);
    target.distributionPrice = Utils.findRequiredViewAsType(source, R.id.distribution_price, "field 'distributionPrice'", TextView.class);
    target.discountView = Utils.findRequiredView(source, R.id.discount, "field 'discountView'");
    target.shopView = Utils.findRequiredViewAsType(source, R.id.shop_view, "field 'shopView'", ViewGroup.class);
    // order is bound only for its click, with no target field, so only the listener reference is
    // kept.
    view = Utils.findRequiredView(source, R.id.order, "method 'orderClick'");
    view2131559082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderClick();
      }
    });
    // like_view calls lickClick, the name the target uses for this handler.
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
    view = Utils.findRequiredView(source, R.id.photo_layout, "method 'photoClick'");
    view2131559086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'callClick'");
    view2131559089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_layout, "method 'addressClick'");
    view2131559090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressClick();
      }
    });
    // arrayOf keeps argument order, so scoreImgs[0] is score_img1 and scoreImgs[4] is score_img5;
    // all five must exist in the layout.
    target.scoreImgs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.score_img1, "field 'scoreImgs'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.score_img2, "field 'scoreImgs'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.score_img3, "field 'scoreImgs'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.score_img4, "field 'scoreImgs'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.score_img5, "field 'scoreImgs'", ImageView.class));
    // labels is ordered coupon, promotion, pay; code that indexes into the array depends on this
    // order.
    target.labels = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.coupon, "field 'labels'", TextView.class), Utils.findRequiredViewAsType(source, R.id.promotion, "field 'labels'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pay, "field 'labels'", TextView.class));
  }

  /**
   * Must be called once, on the UI thread, when the target no longer needs its views; subclasses
   * that override it must call through.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the target from keeping the view tree alive after unbinding.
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
    target.topicFlowLayoutV = null;
    target.bgView = null;
    target.paddingView = null;
    target.businessShopV = null;
    target.shopImg = null;
    target.shopName = null;
    target.scoreV = null;
    target.startingPrice = null;
    target.distributionPrice = null;
    target.discountView = null;
    target.shopView = null;
    target.scoreImgs = null;
    target.labels = null;

    // The constructor set all eight references, so none is null here; removing each listener also
    // drops the listener's hold on the target.
    view2131559023.setOnClickListener(null);
    view2131559023 = null;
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

    // Cleared last, so a later unbind call fails on the check above.
    this.target = null;
  }
}
