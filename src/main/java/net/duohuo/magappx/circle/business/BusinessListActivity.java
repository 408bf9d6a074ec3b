/*
 * Builds a business circle's page. onCreate binds the views, paints its own bar, adds a
 * BusinessListHeadDataView as the list header and starts paging the circle's merchant homes. A
 * separate request fills the header and the floating ad. The head data that headDataView keeps is
 * what share, details and the floating ad read later, so share and details do nothing until that
 * reply has arrived. The circle id from the intent feeds both requests, the merchant-list link and
 * the share link.
 */
package net.duohuo.magappx.circle.business;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.dataview.BusinessHomePageListDataView;
import net.duohuo.magappx.circle.business.dataview.BusinessListHeadDataView;
import net.duohuo.magappx.circle.business.model.BusinessHomeItem;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.MagListView;

import butterknife.ButterKnife;

/**
 * Opened by the scheme name "businessCircle" with "circleId": a business circle's head (cover,
 * joining, icons, merchants, coupons) over its merchants' homes, under a bar of its own with
 * search, share and details, and its floating ad.
 */
public class BusinessListActivity extends MagBaseActivity {
    /**
     * These views, the drawable and the color are used after ButterKnife.bind in onCreate, and
     * this class assigns none of them anywhere else.
     */
    MagListView listView;
    ImageView iconNaviBack;
    TextView naviBackText;
    ImageView searchV;
    ImageView shareV;
    RelativeLayout naviBar;
    View naviLine;
    LinearLayout navigatorBar;
    ImageView floatAdV;
    ViewGroup tabsLayout;
    ImageView detailV;
    Drawable navi_fade_bg;
    int navigator_action;

    /**
     * Read once from the intent. Both requests, the merchant-list link and the share link use it.
     */
    String circleId;
    BusinessListHeadDataView headDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen draws its own bar, whose actions are pictures, instead of the shared one.
        setContentView(LayoutInflater.from(this).inflate(R.layout.business_list_activity, null));
        // bind must come after setContentView, because it looks up views in the layout just set.
        ButterKnife.bind(this);
        circleId = getIntent().getStringExtra("circleId");
        // The bar here is this screen's own, so it gets its background and back-text color here
        // rather than from the shared bar.
        navigatorBar.setBackground(navi_fade_bg);
        naviBackText.setTextColor(navigator_action);
        iconNaviBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headDataView = new BusinessListHeadDataView(this);
        // The header is added before showList binds the adapter, so it sits above the first
        // merchant.
        listView.addHeaderView(headDataView.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, API.Business.businessCircle, BusinessHomeItem.class, BusinessHomePageListDataView.class);
        adapter.param("circle_id", circleId);
        showList(adapter);
        // This request runs alongside the paged list. The header stays empty until the reply
        // arrives, and stays empty if the reply fails, so share and details have no head data.
        Net.url(API.Business.merchantCircleHome).param("circle_id", circleId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    BusinessListHeadItem head = result.getData().toJavaObject(BusinessListHeadItem.class);
                    headDataView.setData(head);
                    // The ad is hidden when the reply has no floatAd and loaded otherwise, so the
                    // button shows only when there is a picture and a link behind it.
                    floatAdV.setVisibility(head.getFloatAd() == null ? View.GONE : View.VISIBLE);
                    if (head.getFloatAd() != null) {
                        FrescoResizeUtil.loadPic((SimpleDraweeView) floatAdV, head.getFloatAd().getPic());
                    }
                }
            }
        });
    }

    /** All the circle's merchants, to look through. */
    public void selectClick() {
        // Opens the "allBusiness" screen through the proxy, passing this circle's id.
        UrlSchemeProxy.allBusiness(this).circleId(circleId).go();
    }

    public void shareClick() {
        BusinessListHeadItem head = headDataView.getData();
        if (head != null) {
            // link() is passed as both of offer's last two arguments.
            SharePopWindow.offer(this, head.getName(), head.getSimpleDes(), head.getIcon(), link(), link());
        }
    }

    public void floatButtonClick() {
        // The ad's link goes through UrlScheme.toUrl, so a web link opens the web screen and an
        // app link opens its mapped screen.
        UrlScheme.toUrl(this, headDataView.getData().getFloatAd().getLink());
    }

    /** The circle's details, with its card to share. */
    public void detailsClick() {
        BusinessListHeadItem head = headDataView.getData();
        if (head == null) {
            return;
        }
        // The share card is turned into JSON text by fastjson and sent as "shareCardData", while
        // its type is also sent on its own as "type_share".
        Share share = new Share();
        share.title = head.getName();
        share.description = head.getSimpleDes();
        share.pic = head.getIcon();
        share.url = link();
        UrlSchemeProxy.BusinessInfo info = UrlSchemeProxy.businessInfo(this);
        info.data("circle_id", circleId);
        info.data("type_share", share.type);
        info.data("shareCardData", JSON.toJSONString(share));
        info.go();
    }

    private String link() {
        return UrlScheme.appcode + "://businessCircle?circleId=" + circleId;
    }
}
