/*
 * Draws one show in the older style from a ShowItem.WetherFallyItem, with views bound by
 * ButterKnife and taps routed to @OnClick methods. bindView resets the fold state and sets the
 * visibility of each part it fills, so a recycled row does not keep the previous show's text
 * folding or comments. Taps open the show, its comments or its circle through UrlSchemeProxy. The
 * applaud button reuses ShowItenWeiBoDataView.toggleApplaud, which redraws this row once the
 * server agrees.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.util.TextFaceUtil;

import java.util.List;

/**
 * A show in the older, fuller style: its text (folded when long, with "全文" to unfold), the
 * cover of a long show or its first picture, where and when it was posted, its circle, its
 * applauds and up to five of its comments.
 */
public class ShowItemDataViewOld extends DataView<ShowItem.WetherFallyItem> {
    /**
     * Folded text is cut to four lines, while FOLD_LENGTH decides whether the unfold link appears
     * at all, by counting characters rather than measuring lines.
     */
    private static final int FOLDED_LINES = 4;
    private static final int FOLD_LENGTH = 80;

    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.content_more)
    TextView contentMoreV;
    @BindView(R.id.location_name)
    TextView locationName;
    @BindView(R.id.location_box)
    LinearLayout locationBox;
    @BindView(net.duohuo.core.R.id.time)
    TextView time;
    @BindView(R.id.longcontent)
    TextView longcontentV;
    @BindView(R.id.covepic)
    FrescoImageView covepicV;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.applauds_count)
    TextView applaudsCount;
    @BindView(R.id.applauds)
    LinearLayout applaudboxs;
    @BindView(R.id.first_comment)
    TextView firstComment;
    @BindView(R.id.second_comment)
    TextView secondComment;
    @BindView(R.id.third_comment)
    TextView thirdComment;
    @BindView(R.id.forth_comment)
    TextView forthComment;
    @BindView(R.id.fifth_comment)
    TextView fifthComment;
    @BindView(R.id.comment_more)
    TextView commentMore;
    @BindView(R.id.comment_box)
    LinearLayout commentBox;
    @BindView(R.id.comment_line)
    View commentLineV;
    @BindView(R.id.ll_box)
    View llBoxV;
    @BindView(R.id.commentboxtop)
    View commentBoxTopV;
    @BindView(R.id.video_play)
    ImageView videoPlayV;
    @BindView(R.id.view_long)
    View viewLongV;
    @BindView(R.id.circle_name)
    TextView circleNameV;
    @BindView(R.id.topic_participation_cover)
    FrescoImageView topicPartivipationCover;

    /**
     * Whether the text is unfolded; it is reset to folded on each bind and flipped by the unfold
     * link.
     */
    private boolean unfolded;

    public ShowItemDataViewOld(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_item_old, null));
    }

    @Override
    public void bindView(ShowItem.WetherFallyItem item) {
        // A null content is treated as empty, so the length check below sees 0 and hides the
        // unfold link.
        String content = item.getContent() == null ? "" : item.getContent();
        contentV.setText(TextFaceUtil.parseFaceLink(content));
        unfolded = false;
        contentV.setMaxLines(FOLDED_LINES);
        contentMoreV.setText("全文");
        // For example, 81 characters shows the link and 80 hides it, even if 80 characters would
        // wrap past four lines.
        contentMoreV.setVisibility(content.length() > FOLD_LENGTH ? View.VISIBLE : View.GONE);
        // Only the first picture is used; null or empty pictures give a null url.
        String pic = item.getPics() == null || item.getPics().isEmpty() ? null : item.getPics().get(0).getUrl();
        boolean isLong = !TextUtils.isEmpty(item.getLongTitle());
        viewLongV.setVisibility(isLong ? View.VISIBLE : View.GONE);
        longcontentV.setText(item.getLongTitle());
        covepicV.loadView(pic, R.color.image_def);
        // A long show displays its title box with the cover. Otherwise the first picture appears
        // as the participation cover, but only when one exists. Both image views are given the
        // same url.
        topicPartivipationCover.setVisibility(!isLong && pic != null ? View.VISIBLE : View.GONE);
        topicPartivipationCover.loadView(pic, R.color.image_def);
        videoPlayV.setVisibility(TextUtils.isEmpty(item.getVideoUrl()) ? View.GONE : View.VISIBLE);
        locationBox.setVisibility(TextUtils.isEmpty(item.getLocation()) ? View.GONE : View.VISIBLE);
        locationName.setText(item.getLocation());
        time.setText(item.getTime());
        circleNameV.setVisibility(TextUtils.isEmpty(item.getCircleName()) ? View.GONE : View.VISIBLE);
        circleNameV.setText(item.getCircleName());
        // Zero applauds shows the word "赞" instead of a number.
        applaudsCount.setText(item.getApplaudCount() == 0 ? "赞" : item.getApplaudCount() + "");
        List<String> comments = item.getComments();
        // At most five comments have slots; a null list counts as none.
        int shown = comments == null ? 0 : Math.min(comments.size(), 5);
        TextView[] commentVs = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        for (int i = 0; i < commentVs.length; i++) {
            commentVs[i].setVisibility(i < shown ? View.VISIBLE : View.GONE);
            // Unused slots are both hidden and cleared, so a recycled row shows no old comment
            // text.
            commentVs[i].setText(i < shown ? TextFaceUtil.parseFaceLink(comments.get(i)) : "");
        }
        commentBox.setVisibility(shown > 0 ? View.VISIBLE : View.GONE);
        commentLineV.setVisibility(shown > 0 ? View.VISIBLE : View.GONE);
        // For example, 8 comments with 5 shown gives "查看全部8条评论", while 3 comments with 3 shown
        // hides the link.
        commentMore.setVisibility(item.getCommentCount() > shown ? View.VISIBLE : View.GONE);
        commentMore.setText("查看全部" + item.getCommentCount() + "条评论");
    }

    @OnClick({R.id.content, R.id.item_view})
    public void itemClick() {
        UrlSchemeProxy.showView(context).id(getData().getId()).go();
    }

    /** "全文" folds and unfolds the text; "查看全部" opens the show at its comments. */
    @OnClick({R.id.content_more, R.id.more, R.id.comment_more})
    public void onClick(View view) {
        // Only content_more toggles folding; the more button and comment_more both open the show
        // with jumpToComment set to "1".
        if (view.getId() == R.id.content_more) {
            unfolded = !unfolded;
            // Integer.MAX_VALUE lifts the line limit.
            contentV.setMaxLines(unfolded ? Integer.MAX_VALUE : FOLDED_LINES);
            contentMoreV.setText(unfolded ? "收起" : "全文");
        } else {
            UrlSchemeProxy.showView(context).id(getData().getId()).jumpToComment("1").go();
        }
    }

    @OnClick(R.id.applauds)
    public void applaudsClick() {
        // Shares the applaud logic and its server round trip with the feed-style row.
        ShowItenWeiBoDataView.toggleApplaud(this);
    }

    @OnClick(R.id.circle_name)
    public void circleNameClick() {
        // Opens the show list of this show's circle.
        UrlSchemeProxy.showList(context).circleId(getData().getCircleId()).go();
    }
}
