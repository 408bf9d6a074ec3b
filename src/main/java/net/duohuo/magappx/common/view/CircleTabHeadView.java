/*
 * Holds a header view with up to three category tabs, inflated from a layout and bound by
 * ButterKnife, and reports the chosen category id to a listener. setTabs fills the slots and
 * stores each category id as that slot's tag. A slot click reports the tag and recolours titles
 * and underlines so only the clicked slot is highlighted. tabsAddTo moves the tab strip to another
 * parent and resetTabs moves it back, while isOutParent compares the header's bottom with an
 * offset.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.CircleListItem;

public class CircleTabHeadView implements View.OnClickListener {
    /**
     * The last list passed to setTabs; TabSize reads its first item.
     */
    List<CircleListItem> tabs;
    @BindView(R.id.tab_layout)
    ViewGroup tabsLayout;
    @BindView(R.id.item)
    ViewGroup item;
    @BindViews({R.id.layout1, R.id.layout2,R.id.layout3})
    ViewGroup[] layouts;
    @BindViews({R.id.title1, R.id.title2, R.id.title3})
    TextView[] titles;
    @BindViews({R.id.title_line1, R.id.title_line2, R.id.title_line3})
    View[] lines;
    public ViewGroup tabsBox;
    @BindView(R.id.line)
    View line;
    @BindColor(R.color.grey_dark)
    int grey;
    @BindColor(R.color.link)
    int link;
    /**
     * Size of the last non-null list given to setTabs, which TabSize compares against.
     */
    int tabSize = 0;

    /**
     * The listener is told first, with status 0 and the slot's category id, and the highlight
     * changes after. An id other than the three slots leaves the colours unchanged.
     */
    @OnClick({R.id.layout1, R.id.layout2,R.id.layout3})
    public void layoutClick(View view) {
        String catId =(String) view.getTag();
        if (onStringTabChangeListener != null) {
            onStringTabChangeListener.onTabStringChange(0, catId);
        }
        int id = view.getId();
        switch (id) {
            case R.id.layout1:
                titles[0].setTextColor(link);
                lines[0].setVisibility(View.VISIBLE);

                titles[1].setTextColor(grey);
                lines[1].setVisibility(View.INVISIBLE);

                titles[2].setTextColor(grey);
                lines[2].setVisibility(View.INVISIBLE);

                break;
            case R.id.layout2:
                titles[0].setTextColor(grey);
                lines[0].setVisibility(View.INVISIBLE);

                titles[1].setTextColor(link);
                lines[1].setVisibility(View.VISIBLE);

                titles[2].setTextColor(grey);
                lines[2].setVisibility(View.INVISIBLE);
                break;
            case R.id.layout3:
                titles[0].setTextColor(grey);
                lines[0].setVisibility(View.INVISIBLE);

                titles[1].setTextColor(grey);
                lines[1].setVisibility(View.INVISIBLE);

                titles[2].setTextColor(link);
                lines[2].setVisibility(View.VISIBLE);
                break;
        }
    }

    OnStringTabChangeListener onStringTabChangeListener;

    public CircleTabHeadView(Context context) {
        tabsBox = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_head_title_item, null);
        ButterKnife.bind(this, tabsBox);
    }

    /**
     * A null list hides the strip. Otherwise the list may hold at most three items, because the
     * loop indexes the three-element arrays directly. All slots are hidden first, so slots beyond
     * the new size stay hidden.
     */
    public void setTabs(List<CircleListItem> tab) {
        if (tab == null) {
            tabsLayout.setVisibility(View.GONE);
            return;
        } else {
            tabsLayout.setVisibility(View.VISIBLE);
        }

        tabSize = tab.size();
        this.tabs = tab;

        for (int i = 0; i < 3; i++) {
            layouts[i].setVisibility(View.GONE);

        }
        for (int i = 0; i < tab.size(); i++) {
            titles[i].setText(tab.get(i).getName());
            layouts[i].setTag(tab.get(i).getCatId());
            layouts[i].setVisibility(View.VISIBLE);
        }
    }

    /**
     * When size exceeds the stored tab count, this selects the first slot and reports its category
     * id. It needs an earlier setTabs with at least one item, or tabs.get(0) fails.
     */
    public void TabSize(int size){
        if(tabSize < size){
          titles[0].setTextColor(link);
            lines[0].setVisibility(View.VISIBLE);
            titles[1].setTextColor(grey);
            lines[1].setVisibility(View.INVISIBLE);
            titles[2].setTextColor(grey);
            lines[2].setVisibility(View.INVISIBLE);
            if (onStringTabChangeListener != null) {
                onStringTabChangeListener.onTabStringChange(0, tabs.get(0).getCatId());
            }
        }
    }

    public void setOnStringTabChangeListener(OnStringTabChangeListener onStringTabChangeListener) {
        this.onStringTabChangeListener = onStringTabChangeListener;
    }

    /**
     * Reports the clicked view's tag without changing any highlight.
     */
    @Override
    public void onClick(View v) {
        String catIdObj = (String) v.getTag();
        if (onStringTabChangeListener != null) {
            onStringTabChangeListener.onTabStringChange(0, catIdObj);
        }
    }

    public void resetTabs() {
        tabsAddTo(tabsBox);
    }

    /**
     * Returns if the strip is already in parent. Before removal, a measured height is copied onto
     * the old parent's layout params, so that container keeps its height while the strip is
     * elsewhere.
     */
    public void tabsAddTo(ViewGroup parent) {
        ViewGroup oldParent = (ViewGroup) tabsLayout.getParent();
        if (parent == oldParent) {
            return;
        }
        if (tabsLayout.getHeight() > 0) {
            ViewGroup.LayoutParams layoutParams = oldParent.getLayoutParams();
            layoutParams.height = tabsLayout.getHeight();
            oldParent.setLayoutParams(layoutParams);
        }
        oldParent.removeView(tabsLayout);
        parent.addView(tabsLayout);
    }

    public interface OnStringTabChangeListener {
        void onTabStringChange(int status, String currentTab);
    }

    /**
     * For example, a header height of 200 and a top of 50 give a threshold of 249, so a bottom of
     * 249 or less returns true. An unmeasured header, with height 0, always returns false.
     */
    public boolean isOutParent(int top) {
        if (tabsBox.getHeight() > 0 && getRootView().getBottom() <= tabsBox.getHeight() - 1 + top) {
            return true;
        }
        return false;
    }

    public View getRootView() {
        return tabsBox;
    }

}
