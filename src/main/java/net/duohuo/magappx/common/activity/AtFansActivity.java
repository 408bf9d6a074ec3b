/*
 * Builds the first page from the recently picked users cached under CacheUtils.addAtUsers,
 * followed by the fetched fans not already among them, while later pages pass the fetched fans
 * through untouched. The adapter asks the fans list for the user_id extra, and showList starts the
 * first load.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.AtFansShowDataView;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened by the scheme name "atFans": the users to @ — the ones picked lately first, then the
 * user's fans. A tap returns the user picked ("atName", "atUerId") to the caller.
 */
public class AtFansActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("选择提醒的人");
        final DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.fansList, AtFansData.class, AtFansShowDataView.class);
        // The fans listed are those of the user whose id the caller passes as user_id.
        adapter.param("user_id", getIntent().getStringExtra("user_id"));
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                List<AtFansData> fans = JSON.parseArray(result.getList().toJSONString(), AtFansData.class);
                // Only page 1 gets the recent users in front; pages 2 and on are the server's list
                // as sent, so a recent user may turn up there again.
                if (page != 1) {
                    return fans;
                }
                List<AtFansData> list = new ArrayList<>();
                String recent = CacheUtils.getString(getActivity(), CacheUtils.addAtUsers);
                if (!TextUtils.isEmpty(recent)) {
                    // Recent users come first, in their cached order.
                    list.addAll(JSON.parseArray(recent, AtFansData.class));
                }
                // Skips each fan whose userId matches one already in list, whether a recent user
                // or an earlier fan of this page; e.g. recent [A] and fans [B, A, C] give [A, B,
                // C]. Every entry in list needs a non-null userId, since equals is called on it.
                for (AtFansData fan : fans) {
                    boolean shown = false;
                    for (AtFansData picked : list) {
                        // Or-assigns without breaking, so the whole list is scanned for each fan.
                        shown |= picked.getUserId().equals(fan.getUserId());
                    }
                    if (!shown) {
                        list.add(fan);
                    }
                }
                return list;
            }
        });
        showList(adapter);
    }
}
