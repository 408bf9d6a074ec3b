/*
 * Shows one merchant's home page. onCreate sets the layout and wraps its root view in a
 * BusinessHomeDataView. It then fetches API.Business.businessHomePage for the intent's "userId". A
 * successful reply is mapped to a BusinessHomeItem and handed to that data view to draw. The click
 * methods here each forward to the data view, so the layout's tap handlers reach its logic through
 * the activity.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.BusinessHomeDataView;
import net.duohuo.magappx.circle.business.model.BusinessHomeItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * Opened by the scheme name "userBussinessHome" with "userId": a merchant's home, drawn by a
 * BusinessHomeDataView over this screen's views, which takes their taps.
 */
public class BusinessHomepageActivity extends MagBaseActivity {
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

    /**
     * Built in onCreate before the request is sent, so both the reply and the click methods find
     * it already set.
     */
    BusinessHomeDataView homeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_home_view);
        setTitle("商家主页");
        // getRootView supplies the inflated layout, so the data view works on this screen's own
        // views.
        homeView = new BusinessHomeDataView(this, getRootView());
        Net.url(API.Business.businessHomePage).param("user_id", getIntent().getStringExtra("userId")).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed reply leaves the page as the layout first drew it, with no data set on
                // the data view.
                if (result.success()) {
                    homeView.setData(result.getData().toJavaObject(BusinessHomeItem.class));
                }
            }
        });
    }

    public void clickPic() {
        homeView.clickPic();
    }

    public void lickClick() {
        homeView.lickClick();
    }

    public void YouhuiClick() {
        homeView.YouhuiClick();
    }

    public void onClick(View v) {
        homeView.onClick(v);
    }
}
