/*
 * Shows one chat group's card. onCreate sets the layout and asks API.Chat.getChatGroupInfo for the
 * group named by the intent's "id" extra. A successful reply fills the picture, name, description
 * and member count views.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "groupInfoCheck" with the group's "id": its picture, name, description
 * and how many are in it.
 */
public class GroupInfoCheckActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_info_activity);
        setTitle("群资料");
        // The request is asynchronous, so the views keep the layout's defaults until the reply
        // arrives, and keep them if the reply fails.
        Net.url(API.Chat.getChatGroupInfo).param("id", getIntent().getStringExtra("id")).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The count gets the suffix "人", so a count of 12 shows as "12人".
                if (result.success()) {
                    ((FrescoImageView) findViewById(R.id.pic)).loadView(result.getData().getString("pic_tburl"), R.color.image_def);
                    ((TextView) findViewById(R.id.name)).setText(result.getData().getString("groupName"));
                    ((TextView) findViewById(R.id.des)).setText(result.getData().getString("desc"));
                    ((TextView) findViewById(R.id.count)).setText(result.getData().getIntValue("count") + "人");
                }
            }
        });
    }
}
