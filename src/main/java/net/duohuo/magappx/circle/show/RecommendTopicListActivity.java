/*
 * Lists recommended topics for the circles given by circleId, with two headers above the rows: a
 * search hint box and a row of two buttons. The left button opens the topic list with typeAll. The
 * right button waits for login and then opens it with typeMy. The list uses an IncludeEmptyAdapter
 * that is given a hint text and a picture for the empty case.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.RecommendTopicListDataView;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.SearchHintDataView;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.dataview.model.SearchHintItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 推荐话题列表页
 */
@SchemeName("topicrecommendlist")
public class RecommendTopicListActivity extends MagBaseActivity {
    //我的、更多切换
    private int typeMy = 1;
    /**
     * typeAll (0) goes with the left box and typeMy (1) with the right box when opening the topic
     * list.
     */
    private int typeAll = 0;

    @BindView(R.id.listview)
    MagListView listView;
    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setDataList();
    }

    /**
     * Builds both headers before calling setAdapter, then starts loading the first page.
     */
    private void setDataList() {
        getNavigator().setTitle(getResources().getString(R.string.topic_recommend_title));
        listView.setBackgroundResource(R.color.white);
        //搜索框
        SearchHintDataView searchHintDataView = new SearchHintDataView(this);
        listView.addHeaderView(searchHintDataView.getRootView());
        SearchHintItem searchHintItem = new SearchHintItem();
        searchHintItem.setShow(true);
        // The search type is passed as the string "4", together with a prompt text taken from
        // resources.
        searchHintItem.setSearch_type("4");
        searchHintItem.setSearch_prompt_words(getResources().getString(R.string.topic_recommend_search_des));
        searchHintDataView.setData(searchHintItem);
        //我的、更多
        View myAndAllV = LayoutInflater.from(this).inflate(R.layout.my_all_topic_item, null);
        myAndAllV.findViewById(R.id.left_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.topiclistnew(getActivity()).type(typeAll).go();
            }
        });
        myAndAllV.findViewById(R.id.right_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // afterLogin runs onLogin only once a user is logged in, so the personal topic
                // list is never opened for a guest.
                UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        UrlSchemeProxy.topiclistnew(getActivity()).type(typeMy).go();
                    }
                });
            }
        });
        listView.addHeaderView(myAndAllV);

        IncludeEmptyAdapter adapter = new IncludeEmptyAdapter(this, API.Show.recommendTopicPage, IconName.class, RecommendTopicListDataView.class);
        // The single circleId extra is sent under the plural key circle_ids.
        adapter.param("circle_ids", circleId);
        // Stores the text and drawable for the empty case under these two keys on the adapter.
        adapter.set("EMPTY_KEY_HINT", "暂无推荐话题");
        adapter.set("EMPTY_KEY_PIC", R.drawable.topic_default_empty_pic);
        // Auto-loading is switched on before setAdapter and the first next call.
        listView.setAutoLoad();
        listView.setAdapter(adapter);
        adapter.next();

    }

}
