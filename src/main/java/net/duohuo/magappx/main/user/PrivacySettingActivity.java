package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.dataview.UserBlackListDataView;
import net.duohuo.magappx.chat.bean.BlackAlls;

/**
 * Opened by the scheme name "privacySetting": the users the signed-in user blocked; a tap on one offers to unblock
 * them.
 */
public class PrivacySettingActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("黑名单");
        // No user id is sent, so the list is the blacklist of the session's user.
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.blackAlls, BlackAlls.class, UserBlackListDataView.class);
        showList(adapter);
    }
}
