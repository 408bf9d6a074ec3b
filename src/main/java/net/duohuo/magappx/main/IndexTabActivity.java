/*
 * Builds the main screen's tab bar from TabConfig's tab list and shows the first tab. Each tab is
 * a TextView that calls select with its index. select either swaps the tab's fragment into the
 * content area or, when the link maps to no fragment, opens the link instead. A "toUrl" extra is
 * opened after the first tab is shown.
 */
package net.duohuo.magappx.main;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.model.TabConfig;

import java.util.List;

/**
 * The main screen: a tab per entry of the cached main-tab config. A tab whose link names a
 * fragment shows it (with the link's query as its arguments); any other link is opened. A
 * "toUrl" extra, as the splash passes on, is opened at once.
 */
public class IndexTabActivity extends MagBaseActivity {
    /**
     * Filled once in onCreate; select reads it, and its indexes line up with tabBar's children.
     */
    private List<TabConfig.Tab> tabs;
    private LinearLayout tabBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_tab_activity);
        findViewById(R.id.navi_back).setVisibility(View.INVISIBLE);
        tabBar = (LinearLayout) findViewById(R.id.tab_bar);
        tabs = TabConfig.getInstance().getTabs();
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = new TextView(this);
            tab.setText(tabs.get(i).getName());
            tab.setGravity(Gravity.CENTER);
            final int index = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            // A width of 0 with weight 1 makes every tab the same width, whatever the number of
            // tabs.
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // With an empty tab list no tab is selected, and the content area stays empty.
        if (!tabs.isEmpty()) {
            select(0);
        }
        // This runs after the first tab is chosen, so the opened screen sits on top of the main
        // screen.
        String toUrl = getIntent().getStringExtra("toUrl");
        if (!TextUtils.isEmpty(toUrl)) {
            UrlScheme.toUrl(this, toUrl);
        }
    }

    /**
     * When the link's scheme name maps to a fragment class, the fragment is created with one
     * string argument per query parameter, put into the content area, and the tab's name becomes
     * the title. For example, a link with query "?cid=3" gives the argument cid = "3". Otherwise
     * the link is opened, and the title and tab colors are left as they were.
     */
    private void select(int index) {
        TabConfig.Tab tab = tabs.get(index);
        Class fragment = UrlSchemeProxy.urlToFragment(UrlScheme.schemeName(tab.getLink()));
        if (fragment == null) {
            UrlScheme.toUrl(this, tab.getLink());
            return;
        }
        Bundle args = new Bundle();
        Uri uri = Uri.parse(tab.getLink());
        for (String key : uri.getQueryParameterNames()) {
            args.putString(key, uri.getQueryParameter(key));
        }
        // commitAllowingStateLoss keeps the replace from throwing when a tab is tapped after the
        // activity's state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.index_content, Fragment.instantiate(this, fragment.getName(), args))
                .commitAllowingStateLoss();
        setTitle(tab.getName());
        // The selected tab gets the blue color, and every other tab is set to grey.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(i == index ? Color.parseColor("#2D7FF9") : Color.parseColor("#999999"));
        }
    }
}
