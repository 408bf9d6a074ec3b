package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.navibar.NavigatorBar;
import net.duohuo.magappx.common.view.MagListView;

import butterknife.ButterKnife;

/**
 * The app's screen: its content sits under the navigator bar, which shows the screen's title and
 * a back button. Once the content view is set, its views are bound and its annotated fields
 * filled.
 */
public class MagBaseActivity extends FragmentActivity {
    private NavigatorBar navigator;
    private View rootView;
    private boolean swipeBackEnable = true;

    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.mag_base_activity, null);
        // Height 0 with weight 1 gives the content all the height under the navigator bar.
        root.addView(LayoutInflater.from(this).inflate(layoutResID, root, false),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        navigator = (NavigatorBar) root.findViewById(R.id.navigator_bar);
        // Takes the title known now. A later setTitle replaces it.
        navigator.setTitle(getTitle());
        rootView = root;
        super.setContentView(root);
        // Only after super.setContentView, since both look up views in the content now shown.
        ButterKnife.bind(this);
        ProxyTool.inject(this);
    }

    /** Only a title the screen sets reaches the navigator; onPostCreate's call keeps the one it shows. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Before setContentView there is no bar yet. setContentView passes the title on then.
        if (navigator != null) {
            navigator.setTitle(title);
        }
    }

    /**
     * Shows the paged list in the screen's list view (R.id.listview), loading its first page now
     * and the next ones as it is scrolled to its end.
     */
    protected MagListView showList(DataPageAdapter adapter) {
        MagListView listView = (MagListView) findViewById(R.id.listview);
        listView.setAutoLoad();
        listView.setAdapter(adapter);
        // Called after setAdapter, so the first page's rows land in the list shown.
        adapter.next();
        return listView;
    }

    /** Shows the fragment in the screen's fragment box (R.id.fragment_box), with the one argument given. */
    protected void showFragment(Class<?> fragment, String key, String value) {
        Bundle args = new Bundle();
        args.putString(key, value);
        // commitNow adds the fragment before returning. It throws once the screen's state has been
        // saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_box, Fragment.instantiate(this, fragment.getName(), args))
                .commitNow();
    }

    public NavigatorBar getNavigator() {
        return navigator;
    }

    public View getRootView() {
        return rootView;
    }

    public Activity getActivity() {
        return this;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Whether the screen may be closed by swiping from its edge.
     */
    public void setSwipeBackEnable(boolean swipeBackEnable) {
        this.swipeBackEnable = swipeBackEnable;
    }
}
