/*
 * Builds the detail page as one list, with four header views stacked above the comments. onCreate
 * starts two loads side by side: the adapter pages comments from commentList for this content id,
 * and a separate contentView request feeds bindShow, which fills the author head, the pictures,
 * the circle card, the interested items and the comment choice bar. The choice bar's callback
 * rewrites the adapter's filter and sort parameters and refreshes, so the comments reload with the
 * new query while the headers stay in place.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.show.dataview.ShowCommentChoiceDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailHeadCircleDataView;
import net.duohuo.magappx.circle.show.dataview.ShowInterestedDataView;
import net.duohuo.magappx.circle.show.model.ShowInterestedItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.MagListView;

import java.util.List;

/**
 * Opened by the scheme name "showView" with "id": the show with its author and pictures, its
 * circle, content of interest, and its comments, which can be limited to the poster's and ordered
 * by time either way or by applauds.
 */
public class ShowDetailActivity extends MagBaseActivity {
    /**
     * The show's id; it is the "content_id" of every comment page and the "id" of the show
     * request.
     */
    @Extra
    String id;

    private View headV;
    private ShowDetailHeadCircleDataView circleView;
    private ShowInterestedDataView interestedView;
    private ShowCommentChoiceDataView choiceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("详情");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        headV = LayoutInflater.from(this).inflate(R.layout.show_detail_head, null);
        circleView = new ShowDetailHeadCircleDataView(this);
        interestedView = new ShowInterestedDataView(this);
        choiceView = new ShowCommentChoiceDataView(this);
        // The choice bar is given null until bindShow passes it the show's content.
        choiceView.setData(null);
        // Headers appear in the order added: author and pictures, circle, interested, then the
        // choice bar right above the comments.
        listView.addHeaderView(headV);
        listView.addHeaderView(circleView.getRootView());
        listView.addHeaderView(interestedView.getRootView());
        listView.addHeaderView(choiceView.getRootView());
        final DataPageAdapter adapter = new DataPageAdapter(this, API.Show.commentList, "show_comment_item");
        adapter.param("content_id", id);
        // Each page's rows are the result's list as returned, with no conversion.
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                return result.getList();
            }
        });
        choiceView.setCommentChoiceCallback(new ShowCommentChoiceDataView.CommentChoiceCallback() {
            @Override
            public void isPoster(boolean isPoster) {
                // Flags go to the server as 1 or 0; e.g. choosing the poster's comments sends
                // poster=1.
                adapter.param("poster", isPoster ? 1 : 0);
                adapter.refresh();
            }

            @Override
            public void isHot(boolean isHot) {
                adapter.param("hot", isHot ? 1 : 0);
                adapter.refresh();
            }

            @Override
            public void order(boolean isAsc) {
                // Picking a time order also sends hot=0, dropping any applaud sort chosen before;
                // "poster" is left as it was.
                adapter.param("hot", 0);
                adapter.param("order", isAsc ? "asc" : "desc");
                adapter.refresh();
            }
        });
        showList(adapter);
        // Only a successful answer is bound; on failure the headers stay as they were created.
        Net.url(API.Show.contentView).param("id", id).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    bindShow(result.getData());
                }
            }
        });
    }

    /**
     * A missing "circle" gives the circle card null; content, its user, picsArr and interested are
     * read straight from the answer.
     */
    private void bindShow(JSONObject data) {
        JSONObject content = data.getJSONObject("content");
        JSONObject user = content.getJSONObject("user");
        ((FrescoImageView) headV.findViewById(R.id.head)).loadView(user.getString("head"), R.drawable.default_avatar, true);
        ((TextView) headV.findViewById(R.id.user_name)).setText(user.getString("name"));
        ((TextView) headV.findViewById(R.id.time)).setText(content.getString("time"));
        ((TextView) headV.findViewById(R.id.content)).setText(TextFaceUtil.parseFaceLink(content.getString("content")));
        PicBoxDataView picBox = new PicBoxDataView(this, headV.findViewById(R.id.pic_box));
        // Pictures are laid out for the screen width less 20dp; e.g. 1080px wide at 3px per dp
        // gives 1080 - 60 = 1020px.
        picBox.width(IUtil.getDisplayWidth() - IUtil.dip2px(this, 20));
        picBox.setData(content.getJSONArray("picsArr").toJavaList(Pic.class));
        circleView.setData(data.getJSONObject("circle") == null ? null : data.getJSONObject("circle").toJavaObject(CircleItem.class));
        interestedView.setData(data.getJSONArray("interested").toJavaList(ShowInterestedItem.class));
        choiceView.setData(content);
    }
}
