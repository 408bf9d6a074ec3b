package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.CouponDataView;
import net.duohuo.magappx.circle.business.model.CouponItem;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "allCoupon" with "circleId" or a merchant's "userId": the coupons of
 * a business circle's merchants, or of the one merchant.
 */
public class AllCouponActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("全部优惠");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Business.businessAllCoupon, CouponItem.class, CouponDataView.class);
        // Both extras are read; a link usually gives one of them, and the other then reads as
        // null.
        adapter.param("circle_id", getIntent().getStringExtra("circleId"));
        adapter.param("user_id", getIntent().getStringExtra("userId"));
        showList(adapter);
    }
}
