package net.duohuo.magappx.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.base.MagBaseFragment;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.info.dataview.WeiBoInfoListDataView;

/**
 * Shown for the scheme name "infolist" with "cat_id": the category's info, newest first, a page at
 * a time as it is scrolled.
 */
public class InfoListFragment extends MagBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a MagListView, or this cast fails.
        MagListView listView = (MagListView) inflater.inflate(R.layout.list_activity, container, false);
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Info.list, ForumDataItem.class, WeiBoInfoListDataView.class);
        // With no arguments, cat_id is null and is passed to the adapter as it is.
        adapter.param("cat_id", getArguments() == null ? null : getArguments().getString("cat_id"));
        return showList(listView, adapter);
    }
}
