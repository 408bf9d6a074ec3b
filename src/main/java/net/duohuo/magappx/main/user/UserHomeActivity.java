/*
 * Shows the home page of the user given by the "userId" extra. The list has a profile header, a
 * merchant card, the post entry (own page only), and then that user's paged activity. loadHome
 * fills the header and follow state from API.User.myHome. The follow, chat and gift handlers act
 * on the same userId. Follow and chat first go through UserApi.afterLogin. The
 * "refresh_dynamic_userhome" event reloads the posts and is unregistered in onDestroy.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.model.MerchantUserBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.BusinessCardDataView;
import net.duohuo.magappx.main.user.dataview.UserForumDataView;
import net.duohuo.magappx.main.user.dataview.UserPostHeadDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * Opened by the scheme name "userHome" with "userId": a user's head (name, signature, follows and
 * fans), their merchant card when they run a shop, and their posts. Another user's home has follow,
 * chat and gifts below; the user's own has the post entry, pinning and the edit button.
 */
public class UserHomeActivity extends MagBaseActivity {
    /**
     * The follow and chat bar, shown only on another user's page.
     */
    View attentionChatLayoutV;
    TextView attentionTextV;
    ImageView attentionImg;
    /**
     * The edit bar, shown only on the signed-in user's own page.
     */
    View editlayoutV;
    FrameLayout framelayoutV;
    int grey_bg;

    /**
     * Kept as the string from the intent, and sent unchanged as the user_id parameter of every
     * request.
     */
    private String userId;
    /**
     * The follow state from the last myHome reply, flipped after each successful follow or
     * unfollow.
     */
    private boolean isFollow;
    /**
     * The fan count shown; follow toggles change it locally instead of reloading the page.
     */
    private int fans;
    private View headV;
    private BusinessCardDataView businessCardDataView;
    private DataPageAdapter adapter;
    /**
     * Starts empty and gets the name from loadHome. A chat opened before that reply arrives passes
     * the empty name.
     */
    private String userName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getStringExtra("userId");
        // A merchant's row asks for its business home instead ("openBusinessHome" 1).
        if ("1".equals(getIntent().getStringExtra("openBusinessHome"))) {
            // Opens the business home page for the same userId and closes this screen before any
            // layout is set.
            UrlSchemeProxy.userBussinessHome(this).userId(userId).go();
            finish();
            return;
        }
        setContentView(R.layout.user_home_activity);
        // The page is the user's own only when someone is signed in and the stored id, as text,
        // equals the extra. For example, a stored id 42 matches "42", and any other id or nobody
        // signed in shows the visitor layout.
        boolean self = UserApi.checkLogin() && String.valueOf(Ioc.get(UserPreference.class).getUserId()).equals(userId);
        framelayoutV.setBackgroundColor(grey_bg);
        MagListView listView = (MagListView) findViewById(R.id.listview);
        headV = LayoutInflater.from(this).inflate(R.layout.user_home_head, null);
        // Headers are added in order: profile, merchant card, then the post entry for the owner.
        // This is the order they appear above the posts.
        listView.addHeaderView(headV);
        businessCardDataView = new BusinessCardDataView(this);
        listView.addHeaderView(businessCardDataView.getRootView());
        // Only the owner sees the entry for writing posts.
        if (self) {
            UserPostHeadDataView postHead = new UserPostHeadDataView(this);
            postHead.setData("forum");
            listView.addHeaderView(postHead.getRootView());
        }
        editlayoutV.setVisibility(self ? View.VISIBLE : View.GONE);
        attentionChatLayoutV.setVisibility(self ? View.GONE : View.VISIBLE);
        adapter = new DataPageAdapter(this, API.User.userActivityPage, FriendDynamicBean.class, UserForumDataView.class);
        adapter.param("user_id", userId);
        // The "isShowDigest" flag is shared with every row of the adapter and is true only on the
        // owner's page.
        adapter.set("isShowDigest", self);
        listView.setAutoLoad();
        listView.setAdapter(adapter);
        // The posts and the profile load in parallel, and neither waits for the other.
        adapter.next();
        loadHome();
        // The listener is tagged with the class's simple name. The same tag is removed in
        // onDestroy.
        Ioc.get(EventBus.class).registerListener("refresh_dynamic_userhome", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Ioc.get(EventBus.class).unregisterListener("refresh_dynamic_userhome", getClass().getSimpleName());
    }

    /**
     * Fills the header, title, follow state and merchant card from the myHome reply. It is also
     * called again after the profile is edited. A failed reply changes nothing.
     */
    private void loadHome() {
        Net.url(API.User.myHome).param("user_id", userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                JSONObject user = result.getData().getJSONObject("user");
                userName = user.getString("name");
                setTitle(userName);
                ((FrescoImageView) headV.findViewById(R.id.head)).loadView(user.getString("head"), R.drawable.default_avatar, true);
                ((TextView) headV.findViewById(R.id.user_name)).setText(user.getString("name"));
                String sign = user.getString("sign");
                ((TextView) headV.findViewById(R.id.signature)).setText(TextUtils.isEmpty(sign) ? "暂无签名" : sign);
                ((TextView) headV.findViewById(R.id.follow_count)).setText("关注 " + user.getIntValue("follow_count"));
                // The count is stored so that showFollow and the follow toggle can update it
                // without a reload.
                fans = user.getIntValue("fans_count");
                isFollow = result.getData().getBooleanValue("is_follow");
                showFollow();
                JSONObject merchant = result.getData().getJSONObject("merchant");
                // A user with no "merchant" object leaves the card empty.
                if (merchant != null) {
                    businessCardDataView.setData(merchant.toJavaObject(MerchantUserBean.class));
                }
            }
        });
    }

    /**
     * Redraws the fan count, follow label and icon from the fields, so it is called after every
     * change to isFollow or fans.
     */
    private void showFollow() {
        ((TextView) headV.findViewById(R.id.fans_count)).setText("粉丝 " + fans);
        attentionTextV.setText(isFollow ? "已关注" : "关注");
        attentionImg.setImageResource(isFollow ? R.drawable.user_home_attentioned : R.drawable.user_home_attention);
    }

    /**
     * Requires a signed-in user: if nobody is signed in, the login screen opens first and the
     * follow runs after "loginSuccess".
     */
    public void attentionClick(View view) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The current state picks the request: a followed user is unfollowed, and an
                // unfollowed user is followed.
                Net.url(isFollow ? API.User.fansRemove : API.User.fansAdd).param("user_id", userId).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // Local state changes only when the server accepts the request. For
                            // example, 10 fans becomes 11 after a follow and goes back to 10 after
                            // an unfollow.
                            isFollow = !isFollow;
                            fans += isFollow ? 1 : -1;
                            showFollow();
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens a chat with this user, passing the id and the loaded name, after login if needed.
     */
    public void chatLayoutClick(View view) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlSchemeProxy.Chat chat = UrlSchemeProxy.chat(getActivity());
                chat.data("id", userId);
                chat.data("name", userName);
                chat.go();
            }
        });
    }

    /** Opens the gift pop-up for this user (source type 1: a user's home). */
    public void giftLayoutClick() {
        new GiftPopWindow(this, userId, "", 1).show(this);
    }

    public void onEdit() {
        // Opens the profile editor, and its result arrives in onActivityResult with
        // code_start_userinfo.
        UrlSchemeProxy.useredit(this).goForResult(IntentUtils.code_start_userinfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful edit reloads the profile. A cancelled editor leaves the page as it
        // was.
        if (requestCode == IntentUtils.code_start_userinfo && resultCode == RESULT_OK) {
            loadHome();
        }
    }
}
