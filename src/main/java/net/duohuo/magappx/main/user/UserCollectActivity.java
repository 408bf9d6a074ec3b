package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.dataview.UserCollectDataView;
import net.duohuo.magappx.main.user.model.UserCollectItem;

/**
 * Opened by the scheme name "userCollection": the contents the user collected, newest first; a long press on one
 * cancels it.
 */
public class UserCollectActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("我的收藏");
        // No user id is sent, so the server returns the collections of the session's user.
        DataPageAdapter adapter = new DataPageAdapter(this, API.User.userCollect, UserCollectItem.class, UserCollectDataView.class);
        showList(adapter);
    }
}
