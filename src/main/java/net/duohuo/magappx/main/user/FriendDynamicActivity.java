/*
 * Shows a paged list of posts from API.User.userDynamic for the user given by the "userId" extra.
 * Each row is a FriendDynamicBean drawn by FriendDynamicDataView. The title comes from the "title"
 * extra, with a default title when none is given.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * Opened by the scheme name "friendTimeline": the posts of the people the signed-in user follows,
 * newest first.
 */
public class FriendDynamicActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        String title = getIntent().getStringExtra("title");
        // An absent or empty "title" extra falls back to the default title.
        setTitle(TextUtils.isEmpty(title) ? "好友动态" : title);
        DataPageAdapter adapter = new DataPageAdapter(this, API.User.userDynamic, FriendDynamicBean.class, FriendDynamicDataView.class);
        // The "userId" extra is passed as a string, unchanged, as the user_id request parameter.
        adapter.param("user_id", getIntent().getStringExtra("userId"));
        showList(adapter);
    }
}
