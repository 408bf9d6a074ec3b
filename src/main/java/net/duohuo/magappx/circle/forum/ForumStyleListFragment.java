/*
 * Builds a forum's thread screen in two steps. The list and its header view are created at once. A
 * request for the forum's details then fills the header and, only when it succeeds, chooses the
 * row style and attaches a paged adapter for the threads. Style 2 rows hold two threads each, so
 * their pages are regrouped before binding. A failed details request leaves the list with its
 * header and no adapter.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.FroumDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleWeiBo;
import net.duohuo.magappx.circle.forum.dataview.FroumFriendsDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumListHeadDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.circle.show.ShowTopicContentFragment;
import net.duohuo.magappx.common.base.MagBaseFragment;
import net.duohuo.magappx.common.view.MagListView;

import java.util.List;

/**
 * Shown for the scheme name "forumThreadList" with "fid": the forum's head (moderators, fans,
 * joining) and its threads, newest first, in the rows of the forum's style.
 */
public class ForumStyleListFragment extends MagBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment created without arguments sends fid as null instead of failing here.
        final String fid = getArguments() == null ? null : getArguments().getString("fid");
        final MagListView listView = (MagListView) inflater.inflate(R.layout.list_activity, container, false);
        final FroumListHeadDataView head = new FroumListHeadDataView(getActivity());
        // The header is added before any adapter exists, so it stays above the threads once
        // showThreads sets one.
        listView.addHeaderView(head.getRootView());
        Net.url(API.Forum.thread_form_detail).param("fid", fid).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The forum's style decides the row type, so threads are loaded only after the
                    // details arrive.
                    ThreadCircle forum = result.getData().toJavaObject(ThreadCircle.class);
                    head.setData(forum);
                    showThreads(listView, fid, forum.getStyle());
                }
            }
        });
        return listView;
    }

    /** The forum's threads in the rows of its style, two to a row for style 2. */
    private void showThreads(MagListView listView, String fid, int style) {
        // Style 2 uses the two-column waterfall row and style 3 the friends-circle row. Every
        // other value, 0 and 1 included, uses the weibo-style row.
        Class<? extends DataView> row = style == 2 ? FroumDataView.class : style == 3 ? FroumFriendsDataView.class : FroumDataViewStyleWeiBo.class;
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Forum.thread_list, ForumDataItem.class, row);
        adapter.param("fid", fid);
        if (style == 2) {
            // FroumDataView binds a list of threads per row, so for style 2 each page's threads go
            // through inPairs before reaching the rows. The other styles bind one ForumDataItem
            // per row.
            adapter.setDataBuilder(new DataPage.DataBuilder() {
                @Override
                public List buildList(Result result, int page) {
                    return ShowTopicContentFragment.inPairs(result.getList().toJavaList(ForumDataItem.class));
                }
            });
        }
        showList(listView, adapter);
    }
}
