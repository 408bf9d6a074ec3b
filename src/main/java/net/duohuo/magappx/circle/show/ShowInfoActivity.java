package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowCircleInfo;
import net.duohuo.magappx.circle.show.model.ShowListHeadModel;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * Opened by the scheme name "showInfodetail", and from a circle's head with "circle_id" and its
 * share card in "shareCardData": the circle's card, with its icon, name, members, description and
 * the link it is shared by.
 */
public class ShowInfoActivity extends MagBaseActivity {
    @Extra
    String circle_id;
    /**
     * Defaults to an empty JSON object, so parsing still yields a Share when no card is passed.
     */
    @Extra(def = "{}")
    String shareCardData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_info_activity);
        setTitle("圈子名片");
        Share share = JSON.parseObject(shareCardData, Share.class);
        ((TextView) findViewById(R.id.link)).setText(share.url);
        Net.url(API.Show.show_info).param("circle_id", circle_id).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure only the link is filled in.
                if (!result.success()) {
                    return;
                }
                // The reply is read as a ShowListHeadModel, and only its circle part is shown.
                ShowCircleInfo circle = result.getData().toJavaObject(ShowListHeadModel.class).getCircle();
                ShowInfoDataView.fill(getRootView(), circle.getIcon(), circle.getName(), circle.getInfo(), circle.getDes());
            }
        });
    }
}
