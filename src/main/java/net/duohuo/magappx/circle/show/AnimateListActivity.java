/*
 * Shows a paged list of users for one topic, loaded from the topic user list endpoint, with a
 * header view above the rows. The adapter fetches pages and passes each load back through
 * onLoadSuccess. On the first page, that method reads the "initiator" object and the
 * "initiator_exist" flag from the response and hands the header either the parsed initiator or
 * null.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.dataview.AnimateDataView;
import net.duohuo.magappx.circle.show.dataview.AnimateHeadDataView;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 活跃榜
 */
@SchemeName("animateList")
public class AnimateListActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.listview)
    MagListView listview;
    private DataPageAdapter adapter;
    @Extra
    String topicId;

    AnimateHeadDataView animateHeadDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("话题活跃榜");
        // Each row of the response is parsed as an AnimateItem and drawn by an AnimateDataView.
        adapter = new DataPageAdapter(getActivity(), "https://app.example/mag/circle/v1/Show/pageTopicUserList", AnimateItem.class, AnimateDataView.class);
        adapter.cache();
        // The topicId intent extra limits the list to one topic.
        adapter.param("topic_id",topicId);
        listview.setBackgroundResource(R.color.white);
        adapter.addOnLoadSuccessCallBack(this);
        listview.setAdapter(adapter);
        adapter.next();
        animateHeadDataView=new AnimateHeadDataView(this);
        listview.addHeaderView(animateHeadDataView.getRootView());
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only a successful page 1 response updates the header, so later pages never change it.
        if (page == 1 && task.getResult() != null && task.getResult().success()) {
            JSONObject jsonObject= SafeJsonUtil.getJSONObject(task.getResult().json(),"initiator");
            InitiatorItem initiatorItem= SafeJsonUtil.parseBean(jsonObject,InitiatorItem.class);
            Integer initiator_exist= SafeJsonUtil.getInteger(task.getResult().json(),"initiator_exist");
            // The header gets the initiator only when initiator_exist equals 1, so a value of 0
            // clears it.
            animateHeadDataView.setData(1==initiator_exist ?initiatorItem : null);
        }
    }

}
