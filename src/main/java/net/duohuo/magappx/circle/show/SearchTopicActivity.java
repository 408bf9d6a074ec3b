/*
 * Lets the user pick a topic of one circle, either from the full topic list or from keyword search
 * results. Typing text switches the adapter to the search endpoint with the keyword; clearing the
 * text switches it back to the topic page. After page 1 of each load, the "is_exist" flag decides
 * whether the header offers a "#keyword#" topic to create. Tapping a row or the header puts the
 * topic name into the result and closes the screen. Without a circle_id nothing is set up, and
 * typing only toggles the clear button.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.dataview.SearchTopicHeadDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("search_topic")
public class SearchTopicActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack, DataPage.DataBuilder {
    @Extra(def = "allTopic")
    String mark;
    @Extra
    String circle_id;
    @Extra(def = "no")
    String isInput;
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.content)
    EditText contentV;
    @BindView(R.id.search_clear)
    View searchClear;


    @Extra
    String user_id;
    private DataPageAdapter adapter;
    /**
     * Starts true, so no create header shows until a response reports false; a response without
     * is_exist keeps the previous value.
     */
    boolean isExist=true;

    private SearchTopicHeadDataView searchTopicHeadDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_topic);
        setDataList();
    }

    /**
     * A single IconName is reused for the create-topic header, and its name is rewritten on each
     * search.
     */
    private IconName iconName;

    private void setDataList() {
        // Returning here leaves adapter and the header view null, which onTextChanged checks
        // before using the adapter.
        if (TextUtils.isEmpty(circle_id)) {
            return;
        }
        String topicApi = "https://app.example/mag/circle/v1/show/topicPage";
        iconName = new IconName();
        listView.setBackgroundResource(R.color.white);

        searchTopicHeadDataView = new SearchTopicHeadDataView(this);
        listView.addHeaderView(searchTopicHeadDataView.getRootView());
        searchTopicHeadDataView.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object bean, int position) {
                toShowPost(bean);
            }
        });

        adapter = new DataPageAdapter(this, topicApi, "icon_name_line");
        adapter.param("circle_id", circle_id);
        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object bean, int position) {
                toShowPost(bean);
            }
        });
        adapter.next();
        // The data builder marks every parsed row with the search_topic_link link.
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        listView.setAdapter(adapter);

    }

    /**
     * A tap on an IconName returns its name to the caller with RESULT_OK.
     * Any other bean just closes the screen with no result set.
     */
    public void toShowPost(Object object) {
        if (object instanceof IconName) {
            getIntent().putExtra("name", ((IconName) object).getName());
            // doDeal is added only when the caller passed isInput as "yes".
            if ("yes".equals(isInput)) {
                getIntent().putExtra("doDeal", true);
            }
            // The result carries this activity's own launch intent with the name, plus doDeal when
            // set, added to it.
            setResult(RESULT_OK, getIntent());
        }
        finish();
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only a successful page 1 response may change the header.
        if (task.getResult().success()&&page==1) {
            JSONObject jsonObject = task.getResult().json();
            if(jsonObject!=null){
                // The header is cleared first, so a create offer from an earlier keyword
                // disappears when the topic now exists.
                searchTopicHeadDataView.setData(null);
                if(jsonObject.containsKey("is_exist")){
                    isExist="true".equals(jsonObject.getString("is_exist"));
                }
                // For the keyword abc with is_exist "false", the header shows "#abc#" flagged as a
                // new topic; with "true" it stays empty.
                if(!isExist&&!TextUtils.isEmpty(contentV.getText().toString())){
                    iconName.setName("#" + contentV.getText().toString() + "#");
                    iconName.setCreateTopic(true);
                    searchTopicHeadDataView.setData(iconName);
                }
            }
        }
    }

    @OnTextChanged(R.id.content)
    public void onTextChanged() {
        searchClear.setVisibility(TextUtils.isEmpty(contentV.getText().toString())
                ? View.GONE : View.VISIBLE);
        // without a circle_id no list was set up
        if (adapter == null) {
            return;
        }
        // Empty text restores the full topic page URL with the current builder and reloads from
        // the start.
        if (TextUtils.isEmpty(contentV.getText().toString())) {
            adapter.setUrl("https://app.example/mag/circle/v1/show/topicPage");
            adapter.hideProgress();
            adapter.setDataBuilder(this);
            adapter.refresh();
        } else {
            toNet();
        }
    }

    private void toNet() {
        // Each text change points the adapter at the search endpoint with the current keyword and
        // reloads from page 1.
        adapter.setUrl("https://app.example/mag/circle/v1/Show/topicSearch");
        adapter.param("circle_id", circle_id);
        adapter.param("keyword", contentV.getText().toString());
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.refresh();
    }

    @Override
    public List buildList(Result result, int page) {
        // An empty or null parse result is returned unchanged, and every parsed row gets the same
        // link value.
        List<IconName> iconNames = JSON.parseArray(result.getList().toJSONString(), IconName.class);
        if (iconNames != null && iconNames.size() > 0) {
            for (int i = 0; i < iconNames.size(); i++) {
                iconNames.get(i).setLink("search_topic_link");
            }
        }
        return iconNames;
    }

    /**
     * Clears the second child of the clear button's parent, so the layout must keep the edit box
     * at index 1 of that parent.
     */
    @OnClick(R.id.search_clear)
    public void onClear(View view) {
        ((EditText) (((ViewGroup) view.getParent()).getChildAt(1))).setText("");
    }

    @OnClick(R.id.search_cancel)
    public void cacelClick(View view) {
        finish();
    }

}
