package net.duohuo.magappx.common.dataview;

import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.BannerItem;
import net.duohuo.magappx.common.dataview.model.CombPicItem;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.dataview.UserHintLoginDataView;

/**
 * Builds the components of a page from the server's list, each entry naming its kind in "type"
 * ("banner", "comb_pic", "user_hint_login": a sign-in prompt shown while signed out) beside its own
 * fields. Kinds the app doesn't know are skipped.
 */
public class DataViewUtil {

    @SuppressWarnings("unchecked")
    public static void addView(ViewGroup box, JSONArray list) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            JSONObject component = list.getJSONObject(i);
            DataView dataView;
            Object data;
            String type = component.getString("type");
            if ("banner".equals(type)) {
                dataView = new BannerDataView(box.getContext());
                data = component.toJavaObject(BannerItem.class);
            } else if ("comb_pic".equals(type)) {
                dataView = new CombPicDataView(box.getContext());
                data = component.toJavaObject(CombPicItem.class);
            } else if ("user_hint_login".equals(type)) {
                dataView = new UserHintLoginDataView(box.getContext());
                data = !UserApi.checkLogin();
            } else {
                continue;
            }
            dataView.setData(data);
            box.addView(dataView.getRootView());
        }
    }
}
