package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "forumThreadList" with "fid": the forum's threads, given by
 * ForumStyleListFragment.
 */
public class ForumStyleListActivity extends MagBaseActivity {
    @Extra
    String fid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity);
        setTitle("论坛");
        // The fragment reads its id from the "fid" argument, so this key must match the one it
        // looks up.
        showFragment(ForumStyleListFragment.class, "fid", fid);
    }
}
