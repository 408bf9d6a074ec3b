/*
 * Shows the user's forum content as one list with a shared header and two tabs. The left tab lists
 * posts from postAdapter and the right tab lists replies from replyAdapter. Both adapters are set
 * up, cached and start loading their first page in onCreate, so switching tabs only swaps which
 * adapter the list holds and changes the header's data. Tab clicks restyle the two labels and
 * underlines, then call adapterRefresh. While the activity is started, a "threadPost" bus event
 * reloads the post list; that listener is removed again in onStop.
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

@SchemeName("userForumPost")
public class UserForumContentActivity extends MagBaseActivity {

  @BindView(R.id.listview)
  MagListView listview;

  /**
   * Header shared by both tabs; adapterRefresh switches its data between "forum" and null.
   */
  UserPostHeadDataView userPostDataView;

  @BindView(R.id.nearby_left)
  TextView nearbyTextLeft;
  @BindView(R.id.list_line_left)
  View listLineLeft;
  @BindView(R.id.nearby_right)
  TextView nearbyTextRight;
  @BindView(R.id.list_line_right)
  View listLineRight;
  /**
   * Post adapter; it is the one attached in onCreate, so posts are the default tab.
   */
  private DataPageAdapter postAdapter;
  /**
   * Reply adapter; it loads in onCreate but is only attached when the right tab is chosen.
   */
  private DataPageAdapter replyAdapter;
  @Inject
  EventBus bus;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_contentlist);
    setTitle("论坛帖子");

    userPostDataView = new UserPostHeadDataView(this);
    userPostDataView.setData("forum");
    listview.addHeaderView(userPostDataView.getRootView());

    //默认的帖子
    postAdapter = new DataPageAdapter(this, "https://api.example/mag/user/v1/user/userContentList", FriendDynamicBean.class, FriendDynamicDataView.class);
    // param and cache are applied before next(), so the first page request already carries them.
    postAdapter.param("type", 1);
    postAdapter.cache();
    postAdapter.next();
    listview.setAdapter(postAdapter);

    replyAdapter = new DataPageAdapter(this, "https://api.example/mag/user/v1/User/userReplyList?type=1", ReplyModel.class, ReplyDataView.class);
    replyAdapter.param("type",1);
    replyAdapter.cache();
    // Loading the reply list now means the right tab already has data when it is first shown.
    replyAdapter.next();
  }

  @OnClick(R.id.forum_layout)
  public void liftAdapter(){
    nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_dark));
    nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_shallow));

    listLineLeft.setVisibility(View.VISIBLE);
    listLineRight.setVisibility(View.INVISIBLE);

    // Reattaches the existing post adapter without reloading it.
    adapterRefresh(true);
  }


  @OnClick(R.id.show_layout)
  public void rightAdapter(){
    nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_shallow));
    nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_dark));

    listLineLeft.setVisibility(View.INVISIBLE);
    listLineRight.setVisibility(View.VISIBLE);

    adapterRefresh(false);
  }


  /**
   * With true, the header gets "forum" and the list gets postAdapter; with false, the header gets
   * null and the list gets replyAdapter. Neither adapter is refreshed here, so each tab keeps the
   * pages it already loaded.
   */
  public void adapterRefresh(boolean isPost){
    if(isPost){
      userPostDataView.setData("forum");
      listview.setAdapter(postAdapter);
    } else {
      userPostDataView.setData(null);
      listview.setAdapter(replyAdapter);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // The key is the class's simple name, and onStop unregisters with the same key. Posts are
    // refreshed even when the reply tab is showing.
    bus.registerListener("threadPost", getClass().getSimpleName(), new OnEventListener() {
      @Override
      public boolean doInUI(Event event) {
        postAdapter.refresh();
        return super.doInUI(event);
      }
    });
  }

  @Override
  protected void onStop() {
    super.onStop();
    bus.unregisterListener("threadPost",getClass().getSimpleName());
  }
}
