/*
 * Shows the user's center page. It has a header filled from a UserInfo and a box of component
 * views built from the list part of the same network response. loadData fetches that response; on
 * success it fills the header and rebuilds every component view. It runs in onCreate, on the bus
 * events for a sign change, head change, account switch, added account or login success, and when
 * the info screen returns RESULT_OK. The "loginOut" and "change_pwd" events close the activity
 * instead. Every listener is registered under the class's simple name in onCreate and removed with
 * that name in onDestroy.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserInfoHeadView;
import net.duohuo.magappx.main.user.model.DraftBean;
import net.duohuo.magappx.main.user.model.UserInfo;

@SchemeName("userInfo")
public class UserInfoActivity extends MagBaseActivity {

    /**
     * Root that UserInfoHeadView is built on and fills with the user's header data.
     */
    @BindView(R.id.user_head_box)
    View userHeadBox;
    @BindView(R.id.user_component_box)
    LinearLayout userComponentBoxV;

    UserInfoHeadView userInfoHeadView;

    @Inject
    EventBus bus;
    @Inject
    UserPreference preference;
    @Inject
    DhDB db;

    boolean isShowTiped = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        setTitle("我的");
        getNavigator().setNaviBackTitle("首页");
        // The header view must exist before loadData, because the request callback writes into it.
        userInfoHeadView = new UserInfoHeadView(this, userHeadBox);
        loadData();
        setEventBus();
    }

    private boolean isFirst = true;

    private void loadData(){
        Net request = Net.url("https://api.example/mag/user/v1/user/myCenter");
        request.cache();
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure nothing is touched, so the page keeps the header and components from
                // the last successful load.
                if (result.success()) {
                    // The data object is turned back into JSON text and parsed as UserInfo. If
                    // that gives null, the header keeps its old data, but the component box below
                    // is still rebuilt.
                    UserInfo userInfo = JSON.parseObject(result.getData().toJSONString(), UserInfo.class);
                    if(userInfo != null){
                        userInfoHeadView.setData(userInfo);
                    }
                    // Clearing first keeps the repeated reloads triggered by bus events from
                    // stacking duplicate components.
                    userComponentBoxV.removeAllViews();
                    DataViewUtil.addView(userComponentBoxV, result.getList());

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Drafts are queried only after checkLogin succeeds, filtered on the stored user id.
        if (UserApi.checkLogin()) {
            List<DraftBean> drafs = db.queryList(DraftBean.class, "userid='" + preference.getUserId() + "'");
            int size = drafs.size();
        }
    }

    /**
     * Every listener here uses getClass().getSimpleName() as its key, which is what onDestroy
     * passes when unregistering.
     */
    private void setEventBus(){
        bus.registerListener("change_sign", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadData();
                return super.doInUI(event);
            }
        });
        bus.clearEvents("loginOut");
        bus.registerListener("loginOut", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // On logout the page closes instead of reloading.
                finish();
                return super.doInUI(event);
            }
        });

        bus.registerListener("changeUserHead", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadData();
                return super.doInUI(event);
            }
        });

        bus.registerListener("change_pwd", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // A password change also closes the page rather than refreshing it.
                finish();
                return super.doInUI(event);
            }
        });

        //切换账户
        bus.registerListener("switchAcccount", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadData();
                return super.doInUI(event);
            }
        });
      bus.registerListener("addAccount", getClass().getSimpleName(), new OnEventListener() {
        @Override
        public boolean doInUI(Event event) {
          loadData();
          return super.doInUI(event);
        }
      });
        bus.registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadData();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event names here must match those registered in setEventBus; any name left out keeps
        // its listener after the activity is destroyed.
        if(bus!=null){
            bus.unregisterListener("change_sign", getClass().getSimpleName());
            bus.unregisterListener("loginOut",getClass().getSimpleName());
            bus.unregisterListener("changeUserHead",getClass().getSimpleName());
            bus.unregisterListener("change_pwd",getClass().getSimpleName());
            bus.unregisterListener("switchAcccount",getClass().getSimpleName());
            bus.unregisterListener("addAccount",getClass().getSimpleName());
            bus.unregisterListener("loginSuccess",getClass().getSimpleName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return from the request started with IntentUtils.code_start_userinfo
        // reloads; any other result is ignored.
        if(resultCode== Activity.RESULT_OK && requestCode==IntentUtils.code_start_userinfo){
            loadData();
        }
    }
}
