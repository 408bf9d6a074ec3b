/*
 * Shows a paged feed of friend-dynamic posts of type "newPost" with two headers: a spacer and a
 * card view. After each successful load, the first bean of that page receives the share title,
 * description, link and picture from the intent extras and is shown in the card. When the card's
 * cancel callback fires, the card header is removed and the list is redrawn.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.dataview.NewPostSquareDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

@SchemeName("latestcontentlist")
public class NewPostSquareActivity extends MagBaseActivity {

    DataPageAdapter adapter;


    @BindView(R.id.listview)
    MagListView listView;
    @Extra(def = "")
    String title;
    @Extra(def = "")
    String des;
    @Extra(def = "")
    String linkurl;
    @Extra(def = "")
    String picurl;
    NewPostSquareDataView newPostSquareDataView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_post_square_activity);
        setTitle("新帖广场");
        newPostSquareDataView=new NewPostSquareDataView(this);
        // The spacer header is added first, so it sits above the card.
        View itemView= View.inflate(getActivity(), R.layout.list_head_interval, null);
        listView.addHeaderView(itemView);
        // Headers are added before setAdapter, which older ListView versions require.
        listView.addHeaderView(newPostSquareDataView.getRootView());
        adapter=new DataPageAdapter(getActivity(), "https://app.example/mag/circle/v1/circle/newCardActivityPage", FriendDynamicBean.class, FriendDynamicDataView.class);
        adapter.set("type","newPost");
        adapter.next();
        listView.setAdapter(adapter);
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // No page check is made, so every successful page replaces the card; if page 2
                // returns three beans, bean 0 of page 2 becomes the card.
                if(task.getResult().success()){
                    List<FriendDynamicBean> friendDynamicBeans= JSON.parseArray(task.getResult().getList().toJSONString(),FriendDynamicBean.class);
                    // An empty page leaves the card showing the bean from the previous load.
                    if(friendDynamicBeans.size()>0) {
                        FriendDynamicBean friendDynamicBean=friendDynamicBeans.get(0);
                        friendDynamicBean.setShareDes(des);
                        friendDynamicBean.setShareLinkurl(linkurl);
                        friendDynamicBean.setSharepicurl(picurl);
                        friendDynamicBean.setShareTitle(title);
                        newPostSquareDataView.setData(friendDynamicBean);
                    }
                }
            }
        });
        newPostSquareDataView.setCancelCallback(new NewPostSquareDataView.CancelCallback() {
            @Override
            public void cancelListener() {
                // Only the card header is removed; the spacer header stays, and
                // notifyDataSetChanged makes the list redraw without the card.
                listView.removeHeaderView(newPostSquareDataView.getRootView());
                adapter.notifyDataSetChanged();
            }
        });
    }


}
