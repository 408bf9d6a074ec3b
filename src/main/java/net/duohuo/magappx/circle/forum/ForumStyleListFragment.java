package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleWeiBo;
import net.duohuo.magappx.circle.forum.dataview.FroumListHeadDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.common.base.MagBaseFragment;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Shown for the scheme name "forumThreadList" with "fid": the forum's head (moderators, fans,
 * joining) and its threads, newest first.
 */
public class ForumStyleListFragment extends MagBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String fid = getArguments() == null ? null : getArguments().getString("fid");
        MagListView listView = (MagListView) inflater.inflate(R.layout.list_activity, container, false);
        final FroumListHeadDataView head = new FroumListHeadDataView(getActivity());
        listView.addHeaderView(head.getRootView());
        Net.url(API.Forum.thread_form_detail).param("fid", fid).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    head.setData(result.getData().toJavaObject(ThreadCircle.class));
                }
            }
        });
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Forum.thread_list, ForumDataItem.class, FroumDataViewStyleWeiBo.class);
        adapter.param("fid", fid);
        return showList(listView, adapter);
    }
}
