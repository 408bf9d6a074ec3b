/*
 * Lists browsing records that are kept on the device, not fetched from the server. DbBeanAdapter
 * reads BrowseRecordsDbBean rows and binds each one through BrowseRecordsDataView.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.BrowseRecordsDataView;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;

/**
 * Opened by the scheme name "history": the contents the user opened on this device, newest first.
 */
public class BrowseRecordsActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("浏览记录");
        // The adapter reads rows of BrowseRecordsDbBean and lays each one out with
        // BrowseRecordsDataView.
        DbBeanAdapter<BrowseRecordsDbBean> adapter = new DbBeanAdapter<>(this, BrowseRecordsDbBean.class, BrowseRecordsDataView.class);
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
        // The adapter is attached to the list before refresh, so the loaded rows appear without
        // another step.
        adapter.refresh();
    }
}
