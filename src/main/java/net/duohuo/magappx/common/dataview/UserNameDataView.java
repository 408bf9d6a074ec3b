package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

/**
 * A user's name with their group badge, in any row that shows a user: it reads "name" and
 * "groupIconSrc" from whatever bean the row has.
 */
public class UserNameDataView extends DataView<Object> {

    public UserNameDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(Object user) {
        JSONObject jo = user == null ? new JSONObject() : (JSONObject) JSON.toJSON(user);
        ((TextView) getRootView().findViewById(R.id.user_name)).setText(jo.getString("name"));
        View level = getRootView().findViewById(R.id.level);
        if (level != null) {
            FrescoResizeUtil.loadPic((SimpleDraweeView) level, jo.getString("groupIconSrc"));
        }
    }
}
