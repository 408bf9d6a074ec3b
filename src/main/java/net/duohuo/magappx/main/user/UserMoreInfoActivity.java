/*
 * Shows a one-page, cached list of profile fields for the user to fill in, and only lets them
 * leave through the "完成" action text, because the back button is hidden and the back key is
 * swallowed. Each successful load installs the click handler for that text. On click, if the
 * loaded result succeeded, the handler blocks with a toast while any required field is empty;
 * otherwise it fires "loginSuccess", pops back to IndexTabActivity and finishes. Returning OK from
 * a simple-edit screen reloads the list. A logout request can clear the cookie jar and log in
 * again with credentials taken from the launching intent.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.SimpleCookieJar;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.dataview.UserInfoDataView;
import net.duohuo.magappx.main.user.model.UserProfileItem;

import okhttp3.CookieJar;

public class UserMoreInfoActivity extends Activity {
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.navi_back)
    LinearLayout naviBack;
    @BindView(R.id.navi_title)
    TextView naviTitle;
    @BindView(R.id.navi_action_text)
    TextView naviActionText;
    DataPageAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_information_activity);
        ButterKnife.bind(this);
        naviBack.setVisibility(View.GONE);
        naviTitle.setText("更多资料");
        naviActionText.setVisibility(View.VISIBLE);
        naviActionText.setText("完成");
        // Each entry of the returned list becomes a UserProfileItem drawn by UserInfoDataView; the
        // same items are parsed again by the click handler to check required fields.
        adapter=new DataPageAdapter(this, "https://app.example/mag/user/v1/User/userProfileList", UserProfileItem.class,UserInfoDataView.class);
        // singlePage limits the list to one page and cache lets it use cached data; next() then
        // starts the first load.
        adapter.singlePage();
        adapter.cache();
        adapter.next();
        listView.setAutoLoad();
        listView.setAdapter(adapter);
        // The click listener is only set from here, so the action text does nothing until a load
        // succeeds, and each later load replaces it with one bound to that newer task.
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(final Task task, int page) {
                naviActionText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The check below reads the result of the task captured when this listener
                        // was set, not the result of the refresh started here.
                        adapter.refresh();
                        // When the captured result failed, the check is skipped and the user goes
                        // straight through to the exit steps.
                        if(task.getResult().success()){
                            List<UserProfileItem> items=  JSON.parseArray(task.getResult().getList().toJSONString(),UserProfileItem.class);
                            for(int i=0;i<items.size();i++){
                                if(items.get(i).getItems().size()>0){
                                    for(int j=0;j<items.get(i).getItems().size();j++){
                                        // Example: a group whose sub-items are {required 0, value
                                        // ""} and {required 1, value ""} stops at the second one,
                                        // shows the toast and returns, so the screen stays open;
                                        // with value "abc" or required 0 it passes.
                                        if( items.get(i).getItems().get(j).getRequired()==1&& TextUtils.isEmpty(items.get(i).getItems().get(j).getValue())){
                                            Ioc.get(IDialog.class).showToastShort(UserMoreInfoActivity.this, "请完善资料后点击完成");
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        // The same three exit steps as onLogin: announce the login, drop every
                        // activity above the main tab screen, then close this one.
                        Ioc.get(EventBus.class).fireEvent("loginSuccess");
                        Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Posts the logout without a progress dialog; only on success does it clear cookies and log in
     * again, and the cast assumes the CookieJar held by Ioc is a SimpleCookieJar.
     */
    private void toNetLogOut() {
        Net net = Net.url("https://app.example/mag/user/v1/User/logout");
        net.showProgress(false);
         net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                     ((SimpleCookieJar) Ioc.get(CookieJar.class)).clearCookie();
                    fastLogin();
                }
            }
        });
    }


    //快捷登陆
    public void fastLogin() {
        // Credentials come from the extras "name", "pswd" and "accountType" of the intent that
        // opened this screen; a missing extra is passed on as null.
        UserApi userApi=new UserApi(this);
        Intent it=getIntent();
        String name = it.getStringExtra("name");
        String accountType = it.getStringExtra("accountType");
        String pswd = it.getStringExtra("pswd");
        userApi.login(name, pswd, accountType, new UserApi.LoginCallBack(){
            @Override
            public void onLoginFail() {
                // A failed login only runs the base callback, so this screen stays open.
                super.onLoginFail();
            }

            @Override
            public void onLogin() {
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                finish();
            }
        });
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the screen cannot be dismissed with it; every
        // other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the simple-edit screen reloads the list, so edited values
        // show up before the user taps done.
        if(resultCode== Activity.RESULT_OK&&requestCode == IntentUtils.code_start_simple_edit){
            adapter.refresh();
        }
    }
}
