/*
 * Shows a user's content in two tabs that share one list view: posts from the content-list
 * endpoint and replies from the reply-list endpoint. Both adapters are built and start loading in
 * onCreate. Switching tabs only recolours the tab labels, moves the underline and swaps the
 * adapter, without reloading. The header view is fed "show" on the post tab and null on the reply
 * tab. While the screen is started, a "show_post" event on the bus refreshes the post list.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.dataview.ReplyDataView;
import net.duohuo.magappx.main.user.dataview.UserPostHeadDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.ReplyModel;

@SchemeName("userSharePost")
public class UserReplyActivity extends MagBaseActivity {

	@BindView(R.id.listview)
	MagListView listview;

	UserPostHeadDataView userPostDataView;

	@BindView(R.id.nearby_left)
	TextView nearbyTextLeft;
	@BindView(R.id.nearby_right)
	TextView nearbyTextRight;
	@BindView(R.id.list_line_left)
	View listLineLeft;
	@BindView(R.id.list_line_right)
	View listLineRight;


	@Inject
	EventBus bus;
	private DataPageAdapter postAdapter;
	private DataPageAdapter replyAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_contentlist);
		setTitle("圈子内容");
		// The header is built once and stays attached to the list on both tabs; only its data
		// changes between them.
		userPostDataView = new UserPostHeadDataView(this);
		userPostDataView.setData("show");
		listview.addHeaderView(userPostDataView.getRootView());
		postAdapter = new DataPageAdapter(this, "https://app.example/mag/user/v1/user/userContentList",
				FriendDynamicBean.class, FriendDynamicDataView.class);
		postAdapter.param("type",2);
		postAdapter.cache();
		postAdapter.next();
		listview.setAdapter(postAdapter);
		replyAdapter=new DataPageAdapter(this,"https://app.example/mag/user/v1/User/userReplyList?type=1",
				ReplyModel.class,ReplyDataView.class);
		replyAdapter.param("type",2);
		replyAdapter.cache();
		// The reply list starts loading now even though it is not attached, so its data is ready
		// by the first switch.
		replyAdapter.next();
	}
	//切换到帖子列表
	@OnClick(R.id.forum_layout)
	public void liftAdapter(){
		nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_dark));
		nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_shallow));
		listLineLeft.setVisibility(View.VISIBLE);
		listLineRight.setVisibility(View.INVISIBLE);
		// The label colours and underline are set before the swap so that exactly one tab looks
		// active.
		adapterRefresh(true);
	}
	//切换到回复列表
	@OnClick(R.id.show_layout)
	public void rightAdapter(){
		nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_shallow));
		nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_dark));
		listLineLeft.setVisibility(View.INVISIBLE);
		listLineRight.setVisibility(View.VISIBLE);
		adapterRefresh(false);
	}
	//根据post标签切换刷新
	public void adapterRefresh(boolean isPost){
		if(isPost){
			userPostDataView.setData("show");
			listview.setAdapter(postAdapter);
		}else{
			userPostDataView.setData(null);
			listview.setAdapter(replyAdapter);
		}
	}
	@Override
	protected void onStart() {
		super.onStart();
		// The listener is keyed by the event name plus the class's simple name, the same pair
		// onStop uses to remove it, so posts are refreshed by the event only while the screen is
		// started.
		bus.registerListener("show_post",getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				postAdapter.refresh();
				// After refreshing, the return value is left to the base listener.
				return super.doInUI(event);
			}
		});
	}
	@Override
	protected void onStop() {
		super.onStop();
		bus.unregisterListener("show_post", getClass().getSimpleName());
	}
}
