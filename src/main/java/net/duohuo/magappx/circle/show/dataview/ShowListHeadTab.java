/*
 * Builds the tab strip for the head of a show list in one of two modes: up to four titled tabs, or
 * a fixed pair of nearby tabs with a screen button. Either constructor inflates
 * show_list_head_tabs, binds the fields, and hides the strip it does not use. Clicks restyle the
 * tabs and report an index through OnTabChangeListener. tabsAddTo and nearTabsAddTo move a strip
 * into another parent, and the reset methods move it back into tabsBox. isOutParent reports when
 * tabsBox's bottom edge has come within its own height of its parent's top.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.magapp.R;

public class ShowListHeadTab implements View.OnClickListener{

    @BindView(R.id.tabs)
    ViewGroup tabsLayout;
    /**
     * The inflated root; both strips start inside it and go back into it on reset.
     */
    public ViewGroup tabsBox;
    @BindView(R.id.near_tabs)
    ViewGroup nearTabs;
    public  interface OnTabChangeListener{
        void onTabChange(int type);
    }

    /**
     * The selected tab index. -1 matches no tag, so bindTab shows every tab as unselected until
     * setTab or a click sets a value.
     */
    private int tab = -1;

    OnTabChangeListener onTabChangeListener;

    TextView []filterVs;
    View []filterLines;

    /**
     * Nearby mode: only the two nearby tabs are shown, and filterVs stays null.
     */
    public ShowListHeadTab(Context context){
        tabsBox = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.show_list_head_tabs, null);
        ButterKnife.bind(this, tabsBox);
        tabsLayout.setVisibility(View.GONE);
        nearTabs.setVisibility(View.VISIBLE);
    }


    public ShowListHeadTab(Context context, String... titles){
        tabsBox = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.show_list_head_tabs, null);
        ButterKnife.bind(this, tabsBox);
        tabsLayout.setVisibility(View.VISIBLE);
        nearTabs.setVisibility(View.GONE);
        // At most four titles are used; any titles past the fourth are ignored.
        filterVs = new TextView[Math.min(4, titles.length)];
        filterLines = new View[filterVs.length];
        // For example, with 2 titles len is 2, so the first 4 - 2 = 2 slots are removed before the
        // rest are filled.
        int len = Math.min(4, titles.length);
        for(int i=0; i<4-len; i++){
            ViewGroup child = (ViewGroup) tabsLayout.getChildAt(0);
            tabsLayout.removeView(child);
        }
        // Each title view's tag holds its index, which onClick and bindTab read back.
        for(int i=0; i< len; i++){
            ViewGroup child = (ViewGroup) tabsLayout.getChildAt(i);
            TextView title = (TextView) child.getChildAt(0);
            title.setText(titles[i]);
            title.setTag(i);
            title.setOnClickListener(this);
        }
        // The first tab is drawn as selected here but tab stays -1, so a later bindTab call with
        // no setTab first would clear this highlight.
        ViewGroup child = (ViewGroup) tabsLayout.getChildAt(0);
        TextView title = (TextView) child.getChildAt(0);
        View line = child.getChildAt(1);
        title.setTextColor(grey);
        line.setVisibility(View.VISIBLE);
    }




    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.list_line_right)
    View listLineRight;
    @BindView(R.id.nearby_dynamic)
    TextView nearbyDynamic;
    @BindView(R.id.nearby_user)
    TextView nearbyUser;

    @BindColor(R.color.grey_shallow)
    int grey_shallow;
    /**
     * grey holds the dark colour for selected text, and grey_shallow holds the light colour for
     * the other tabs.
     */
    @BindColor(R.color.grey_dark)
    int grey;

    /**
     * Selects the nearby-user tab: darkens its text, lightens the other tab, swaps which underline
     * view is shown, and reports type 1.
     */
    @OnClick(R.id.nearby_user)
    public void rightClick(){
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        nearbyDynamic.setTextColor(grey_shallow);
        nearbyUser.setTextColor(grey);
        if(onTabChangeListener != null){
            onTabChangeListener.onTabChange(1);
        }
    }

    /**
     * The mirror of rightClick: darkens the nearby-dynamic text, swaps the underline views back,
     * and reports type 0.
     */
    @OnClick(R.id.nearby_dynamic)
    public void leftClick(){
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        nearbyDynamic.setTextColor(grey);
        nearbyUser.setTextColor(grey_shallow);
        if(onTabChangeListener != null){
            onTabChangeListener.onTabChange(0);
        }
    }

    OnScreenListener onScreenListener;


    @OnClick(R.id.screen)
    public void screenClick(){
        if(onScreenListener != null){
            onScreenListener.onScreen();
        }
    }

    /**
     * Takes a View visibility constant such as View.GONE and applies it to the whole inflated
     * root.
     */
    public void setVisible(int visible){
        tabsBox.setVisibility(visible);
    }

    public interface OnScreenListener{
        void onScreen();
    }

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    public void setOnScreenListener(OnScreenListener onScreenListener) {
        this.onScreenListener = onScreenListener;
    }


    /**
     * Restyles the first filterVs.length children so that only the one whose tag equals tab is
     * dark with its line shown. It relies on filterVs, which only the titled constructor sets.
     */
    public void bindTab() {
        for(int i=0; i<filterVs.length; i++){
            ViewGroup child = (ViewGroup) tabsLayout.getChildAt(i);
            TextView title = (TextView) child.getChildAt(0);
            View line = child.getChildAt(1);
            int index = (int)title.getTag();
            if(tab == index){
                title.setTextColor(grey);
                line.setVisibility(View.VISIBLE);
            }else{
                title.setTextColor(grey_shallow);
                line.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The listener hears the new index before tab is stored and the tabs are restyled.
        int index = (int) v.getTag();
        if(onTabChangeListener != null){
            onTabChangeListener.onTabChange(index);
        }

        tab = index;
        bindTab();
    }

    public void setTab(int tab) {
        this.tab = tab;
        bindTab();
    }

    public View getTabs(){
        return tabsLayout;
    }

    public void resetTabs(){
        tabsAddTo(tabsBox);
    }

    public void tabsAddTo(ViewGroup parent){
        // Returning early when the tabs already sit in parent makes repeated calls do nothing.
        ViewGroup tabsParent = (ViewGroup) tabsLayout.getParent();
        if(parent == tabsParent){
            return;
        }
        // keep the old parent's height so the layout doesn't jump when the tabs leave it
        if(tabsLayout.getHeight() > 0){
            ViewGroup.LayoutParams param = tabsParent.getLayoutParams();
            // For example, tabs 48 px tall set the old parent's height to 49 px.
            param.height = tabsLayout.getHeight()  + 1;
            tabsParent.setLayoutParams(param);
        }
        // The view must leave its old parent before addView, because Android rejects adding a view
        // that still has a parent.
        tabsParent.removeView(tabsLayout);
        parent.addView(tabsLayout);
    }

    public void nearResetTabs(){
        nearTabsAddTo(tabsBox);
    }

    /**
     * Performs the same move as tabsAddTo, including the height hold, but for the nearby strip.
     */
    public void nearTabsAddTo(ViewGroup parent){
        ViewGroup tabsParent = (ViewGroup) nearTabs.getParent();
        if(parent == tabsParent){
            return;
        }
        if(nearTabs.getHeight() > 0){
            ViewGroup.LayoutParams param = tabsParent.getLayoutParams();
            param.height = nearTabs.getHeight() +1;
            tabsParent.setLayoutParams(param);
        }
        tabsParent.removeView(nearTabs);
        parent.addView(nearTabs);
    }

    public boolean isOutParent(){
        return isOutParent(0);
    }


    public boolean isOutParent(int height){
        // getBottom is measured in tabsBox's parent. For example, with a 50 px tabsBox and height
        // 10, this returns true once the bottom is at 59 or less. An unmeasured tabsBox, with
        // height 0, always gives false.
        if(tabsBox.getHeight() > 0 && getRootView().getBottom() <= tabsBox.getHeight() -1 + height){
            return true;
        }
        return false;
    }

    public View getRootView(){
        return tabsBox;
    }

}
