/*
 * Renders one profile group: its heading, then one inflated row per field with the field's name
 * and its value, or a required or optional hint when the value is empty. A tap on a row opens the
 * shared single-field edit screen for a result. That screen is set to post the new text under
 * "value" to the profile update endpoint, together with a JSON string that carries the field id.
 * The request code IntentUtils.code_start_simple_edit lets the host screen recognise the return.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.user.model.UserProfileItem;

/**
 * A group of profile fields; a tap on a field opens its edit screen, whose result reloads the
 * list.
 */
public class UserInfoDataView extends DataView<UserProfileItem> {

    public UserInfoDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_info_item, null));
    }

    @Override
    public void bindView(UserProfileItem data) {
        ((TextView) getRootView().findViewById(R.id.name)).setText(data.getName());
        ViewGroup box = (ViewGroup) getRootView().findViewById(R.id.items);
        // Rows are rebuilt on every bind, so a recycled view never keeps rows from a previous
        // group. A group whose items are null shows only its heading.
        box.removeAllViews();
        if (data.getItems() == null) {
            return;
        }
        for (final UserProfileItem.Item item : data.getItems()) {
            View line = LayoutInflater.from(context).inflate(R.layout.user_info_item_line, box, false);
            ((TextView) line.findViewById(R.id.name)).setText(item.getName());
            boolean empty = TextUtils.isEmpty(item.getValue());
            ((TextView) line.findViewById(R.id.value)).setText(empty ? (item.getRequired() == 1 ? "必填" : "选填") : item.getValue());
            line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field id travels in this JSON object next to the edited value, so the
                    // update endpoint knows which field changed.
                    JSONObject field = new JSONObject();
                    field.put("id", item.getId());
                    UrlSchemeProxy.simple_edit(context).url(API.User.userProfileUpdate).contentKey("value")
                            .title(item.getName()).content(item.getValue()).commonJsonStr(field.toJSONString())
                            .goForResult(IntentUtils.code_start_simple_edit);
                }
            });
            box.addView(line);
        }
    }
}
