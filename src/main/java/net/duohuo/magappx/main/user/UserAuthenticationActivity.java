/*
 * Shows the certifications list from API.User.myCert as one page, with no paging. After a
 * successful load, it copies the reply's "myCertId" into the adapter's shared values and redraws
 * the rows, so UserAuthenticationDataView can mark the current certification.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserAuthenticationDataView;
import net.duohuo.magappx.main.user.model.UserAuthenticationItem;

/**
 * Opened by the scheme name "userAuthentication": the user's certifications, the current one
 * marked by the "myCertId" the list's reply carries.
 */
public class UserAuthenticationActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("我的认证");
        final DataPageAdapter adapter = new DataPageAdapter(this, API.User.myCert, UserAuthenticationItem.class,
                UserAuthenticationDataView.class);
        // The whole list comes in one request, so no further pages are asked for.
        adapter.singlePage();
        // The callback is registered before next is called, so it sees the first and only load.
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                if (task.getResult().success()) {
                    // The id is kept on the adapter rather than on each item, because it comes
                    // from the top of the reply, not from the items.
                    adapter.set("myCertId", task.getResult().json().get("myCertId"));
                    // The rows are already bound by the time this callback runs, so they are
                    // redrawn to pick up the id.
                    adapter.notifyDataSetChanged();
                }
            }
        });
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
        // next starts the one request. Without it, the list stays empty.
        adapter.next();
    }
}
