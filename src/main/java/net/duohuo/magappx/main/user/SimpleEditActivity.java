/*
 * Edits one piece of text that the caller's extras describe: "title", "content", "max", "url",
 * "contentKey" and "commonJsonStr". save checks the length, builds a POST to "url" with the common
 * fields plus the text, and on success fires "change_" + contentKey and returns RESULT_OK.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "simple_edit": edits one text field. Saving posts the text under
 * "contentKey" to "url", with the fields of "commonJsonStr" beside it; once the server takes it,
 * "change_" + contentKey is fired and the screen returns RESULT_OK.
 */
public class SimpleEditActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_edit_activity);
        setTitle(getIntent().getStringExtra("title"));
        final EditText contentV = (EditText) findViewById(R.id.content);
        // The field starts with the "content" extra, so an edit begins from the current value.
        contentV.setText(getIntent().getStringExtra("content"));
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save(contentV.getText().toString());
            }
        });
    }

    /**
     * Sends the edited text. A failed reply leaves the screen open, and no message is shown here.
     */
    private void save(String content) {
        String max = getIntent().getStringExtra("max");
        // "max" must be a decimal number when given. For example, with max "20", a 21-character
        // text is refused with a toast and nothing is posted. An absent max means no limit.
        if (!TextUtils.isEmpty(max) && content.length() > Integer.parseInt(max)) {
            showToast("最多" + max + "个字");
            return;
        }
        final String key = getIntent().getStringExtra("contentKey");
        Net net = Net.url(getIntent().getStringExtra("url"));
        String common = getIntent().getStringExtra("commonJsonStr");
        // "commonJsonStr" is a JSON object, and each of its fields becomes a request parameter.
        // For example, {"id":7} adds id = 7 next to the text.
        if (!TextUtils.isEmpty(common)) {
            JSONObject fields = JSON.parseObject(common);
            for (String field : fields.keySet()) {
                net.param(field, fields.get(field));
            }
        }
        // The text is added last, under the name taken from "contentKey".
        net.param(key, content);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The event name follows from the key. For example, contentKey "sign" fires
                    // "change_sign", so screens that show that value can reload it.
                    Ioc.get(EventBus.class).fireEvent("change_" + key);
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }
}
