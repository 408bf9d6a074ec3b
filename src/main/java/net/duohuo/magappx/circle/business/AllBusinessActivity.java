/*
 * Lists a business circle's merchants. onCreate sets the shared list layout and the title, then
 * pages API.Business.businessAllBusiness into AllMerchantBean rows drawn by AllMerchantDataView.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.AllMerchantDataView;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "allBusiness" with "circleId": all the merchants of a business circle.
 */
public class AllBusinessActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("全部商家");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Business.businessAllBusiness, AllMerchantBean.class, AllMerchantDataView.class);
        // The intent's "circleId" is sent as "circle_id". BusinessListActivity.selectClick opens
        // this screen with its own circle.
        adapter.param("circle_id", getIntent().getStringExtra("circleId"));
        showList(adapter);
    }
}
