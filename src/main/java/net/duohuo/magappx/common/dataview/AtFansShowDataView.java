/*
 * Shows one user row (avatar, name and level badge) in a list for picking someone to @ mention.
 * Tapping the row returns that user's name and id to the hosting activity as its result and closes
 * it. It also records the user in a cached JSON list of recent picks, newest first and held to
 * five. AtFansShowDataView_ViewBinding fills in the views and sends row taps to onClick.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class AtFansShowDataView extends DataView<AtFansData> {
    @BindView(R.id.friend_fans_avatar)
    SimpleDraweeView friendFansAvatar;
    @BindView(R.id.friend_fans_name)
    TextView friendFansName;
    @BindView(R.id.fans_item)
    LinearLayout fansItem;
    @BindView(R.id.level)
    SimpleDraweeView levelV;
    public AtFansShowDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null);
        setView(view);
    }

    @Override
    public void bindView(AtFansData data) {
        friendFansAvatar.setImageURI(getData().getHead());
        friendFansName.setText(getData().getName());
        FrescoResizeUtil.loadPic(levelV, data.getLevel());
    }


    @OnClick(R.id.fans_item)
    void onClick(){

        // Only an Activity can return a result, so in any other context a tap does nothing.
        if(context instanceof Activity){
            if(getData()==null){
                return;
            }
            Activity activity = (Activity)context;
            // The extras go onto the intent that started this activity, and that same intent is
            // handed back below.
            activity.getIntent().putExtra("atName",getData().getName());
            activity.getIntent().putExtra("atUerId",getData().getUserId());
            // The caller reads "atName" and "atUerId" from the same intent, so those keys must
            // match on both sides.
            activity.setResult(Activity.RESULT_OK, activity.getIntent());
            // finish only asks the activity to close; the rest of this method still runs, so the
            // cache is written after the result is set.
            activity.finish();

            // Put the picked user at the head of the cached recent @ list if not already there
            String userStr = CacheUtils.getString(context,CacheUtils.addAtUsers);
            // Before the first pick nothing is kept yet; an empty list lets it be added.
            if (TextUtils.isEmpty(userStr)) userStr = "[]";
            JSONArray userArray = null;
            if(!TextUtils.isEmpty(userStr)){
                try {
                    // The list is parsed twice: as AtFansData to compare user ids, and as raw JSON
                    // objects so kept entries are written back with their own keys untouched.
                    List<AtFansData> users = JSON.parseArray(userStr,AtFansData.class);
                    userArray = JSON.parseArray(userStr);
                    boolean isNew = true;
                    // For example, with [A, B] cached, picking B leaves the list as it is, while
                    // picking C gives [C, A, B].
                    for (int i = 0; i < users.size(); i++) {
                        if(getData().getUserId().equals(users.get(i).getUserId())){
                            isNew = false;
                        }
                    }
                    if(isNew){
                        // The id check reads stored entries as AtFansData, so it sees this entry
                        // again only if that class maps the user_id key used here.
                        JSONObject user = new JSONObject();
                        user.put("name", getData().getName());
                        user.put("user_id", getData().getUserId());
                        user.put("head", getData().getHead());
                        user.put("group_ico_src", getData().getLevel());
                        userArray.add(0, user);
                    }
                }catch (Exception e){

                }
            }
            // A kept list that can't be read gives an empty array here, without the picked user.
            if(userArray == null){
                userArray = new JSONArray();
            }
            // Each pick adds at most one entry, so with five kept the new head makes six and
            // removing index 5 drops the oldest.
            if (userArray.size()>5) {
                userArray.remove(5);
            }
            CacheUtils.putString(context, CacheUtils.addAtUsers, userArray.toJSONString());
        }
    }
}
