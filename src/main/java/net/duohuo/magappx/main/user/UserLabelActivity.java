/*
 * Loads the user's labels from the server and builds one tappable text view for each label. It
 * keeps the names of the picked labels in one list, shared by the tap handlers and the save
 * button. On load, labels flagged "selected" go into that list before their views are styled. Each
 * tap toggles the name in or out of the list and restyles its view. Saving posts the list as a
 * JSON array, and the screen closes only when the server reports success.
 */
package net.duohuo.magappx.main.user;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened by the scheme name "tagedit": the labels the user can pick, the picked ones marked; a tap
 * picks or drops one, and saving sends the picked ones and returns RESULT_OK.
 */
public class UserLabelActivity extends MagBaseActivity {
    /**
     * Filled while the label list loads and changed by each tap. Its contents at the moment of
     * saving are exactly what the save button sends.
     */
    private final List<String> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_label_activity);
        setTitle("我的标签");
        Net.url(API.User.getTagsByMyHome).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    show(result.getList());
                }
            }
        });
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked names go as one JSON array string in the "tags" parameter, for
                // example ["a","b"]. If the request fails, the screen stays open and the picks are
                // kept.
                Net.url(API.User.saveTagsByMyHome).param("tags", JSONArray.toJSONString(picked)).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
            }
        });
    }

    private void show(JSONArray tags) {
        LinearLayout box = (LinearLayout) findViewById(R.id.tags);
        // Removes any views left by an earlier call, so the labels are not added to the box twice.
        box.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            JSONObject tag = tags.getJSONObject(i);
            final String name = tag.getString("name");
            if (tag.getBooleanValue("selected")) {
                picked.add(name);
            }
            final TextView tagV = new TextView(this);
            tagV.setText(name);
            tagV.setPadding(40, 30, 40, 30);
            mark(tagV, picked.contains(name));
            tagV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // List.remove returns false when the name was absent, so one call both drops a
                    // picked label and tells whether to add it: a picked name is dropped, an
                    // unpicked one is added.
                    if (!picked.remove(name)) {
                        picked.add(name);
                    }
                    mark(tagV, picked.contains(name));
                }
            });
            box.addView(tagV);
        }
    }

    /**
     * Picked labels get white text on a blue fill; the rest get dark grey text on white.
     */
    private static void mark(TextView tagV, boolean picked) {
        tagV.setTextColor(picked ? Color.WHITE : Color.parseColor("#333333"));
        tagV.setBackgroundColor(picked ? Color.parseColor("#2D7FF9") : Color.WHITE);
    }
}
