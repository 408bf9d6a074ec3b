/*
 * Builds the nearby-people list for a host screen. onCreateView inflates the shared list layout,
 * whose root is the MagListView itself. It then returns what showList gives back after binding an
 * adapter that pages API.Chat.nearByList into LabelSearchUserItem rows drawn by
 * LabelSearchUserDataView.
 */
package net.duohuo.magappx.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseFragment;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.LabelSearchUserDataView;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

/**
 * Shown for the scheme name "nearby": the people near the user, each with a follow button.
 */
public class NearByFragment extends MagBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        MagListView listView = (MagListView) inflater.inflate(R.layout.list_activity, container, false);
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Chat.nearByList, LabelSearchUserItem.class, LabelSearchUserDataView.class);
        return showList(listView, adapter);
    }
}
