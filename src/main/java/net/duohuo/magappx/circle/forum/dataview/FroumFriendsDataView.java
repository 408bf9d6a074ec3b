/*
 * Binds one thread in the friends-circle style. The author's head carries certification and medal
 * badges and a level icon. Below come the text, the time and up to three pictures, then a footer
 * with the like count and up to five comments. Every visibility choice comes from counts computed
 * in bindView, and the footer is hidden when there are neither likes nor comments. Taps open the
 * author's home, the picture viewer at the tapped index, the thread link after a browse record, or
 * the share popup built from the first share entry.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

import java.util.List;

/**
 * A thread as a friends' circle shows it: the author beside the text and pictures, then its likes
 * and its first five comments.
 */
public class FroumFriendsDataView extends DataView<ForumDataItem> {
    FrescoImageView headV;
    FrescoImageView headTag;
    TextView nameV;
    SimpleDraweeView levelV;
    SimpleDraweeView medalV;
    TextView contentV;
    LinearLayout layoutPicBoxV;
    FrescoImageView bigPicV;
    LinearLayout picBoxV;
    ImageView imageViewV;
    TextView timeV;
    TextView applaudsCount;
    LinearLayout applaudboxs;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    View commentLineV;
    LinearLayout commentBox;
    View llBoxV;
    FrescoImageView[] picsV;
    ImageView[] videoPlay;

    public FroumFriendsDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.forum_friends_item, null));
    }

    @Override
    public void bindView(ForumDataItem thread) {
        headV.loadView(thread.getUserHead(), R.drawable.default_avatar, true);
        // A thread without a User record yields null cert and medal addresses, which hides both
        // badges.
        String cert = thread.getUser() == null ? null : thread.getUser().getCertPicUrl();
        String medal = thread.getUser() == null ? null : thread.getUser().getMedalPicUrl();
        headTag.setVisibility(TextUtils.isEmpty(cert) ? View.GONE : View.VISIBLE);
        headTag.loadView(cert, R.color.image_def);
        medalV.setVisibility(TextUtils.isEmpty(medal) ? View.GONE : View.VISIBLE);
        // Medal and level addresses go through API.fixUrl before FrescoResizeUtil loads them,
        // while the head and cert addresses go straight to loadView.
        FrescoResizeUtil.loadPic(medalV, API.fixUrl(medal));
        levelV.setVisibility(TextUtils.isEmpty(thread.getGroup_ico_src()) ? View.GONE : View.VISIBLE);
        FrescoResizeUtil.loadPic(levelV, API.fixUrl(thread.getGroup_ico_src()));
        nameV.setText(thread.getUserName());
        contentV.setText(thread.getTitleSpannable());
        timeV.setText(thread.getLastpost());

        // One picture shows large; two or three show in a row.
        List<ForumDataItem.PicsData> pics = thread.getPics();
        // Only the first three pictures count. Five pictures give a count of 3 and show the
        // three-picture row; one picture gives 1 and shows the large view.
        int count = pics == null ? 0 : Math.min(pics.size(), 3);
        layoutPicBoxV.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        bigPicV.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
        // The count check runs first, so pics.get(0) is never reached when pics is null or empty.
        imageViewV.setVisibility(count == 1 && !TextUtils.isEmpty(pics.get(0).getVideoUrl()) ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        if (count == 1) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
        }
        // All three slots are visited on each bind. Slots past the count become INVISIBLE rather
        // than GONE, so two pictures keep the third slot's space.
        for (int i = 0; i < 3; i++) {
            boolean shown = count > 1 && i < count;
            picsV[i].setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
            // shown is false whenever pics is null or i is past the count, so pics.get(i) is
            // reached only for an existing picture.
            videoPlay[i].setVisibility(shown && !TextUtils.isEmpty(pics.get(i).getVideoUrl()) ? View.VISIBLE : View.GONE);
            if (shown) {
                picsV[i].loadView(pics.get(i).getTburl(), R.color.image_def);
            }
        }

        // The like line shows only for a positive count; for example, 3 reads "3人觉得很赞".
        boolean applauded = thread.getApplaudCount() > 0;
        applaudboxs.setVisibility(applauded ? View.VISIBLE : View.GONE);
        applaudsCount.setText(thread.getApplaudCount() + "人觉得很赞");
        List<ForumDataItem.Comment> comments = thread.getComments();
        int shownComments = comments == null ? 0 : Math.min(comments.size(), 5);
        TextView[] commentVs = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        for (int i = 0; i < 5; i++) {
            commentVs[i].setVisibility(i < shownComments ? View.VISIBLE : View.GONE);
            if (i < shownComments) {
                commentVs[i].setText(comments.get(i).getUserName() + "：" + comments.get(i).getContent());
            }
        }
        // replyCount arrives as a string, and a null or empty value is read as 0.
        int replies = TextUtils.isEmpty(thread.getReplyCount()) ? 0 : Integer.parseInt(thread.getReplyCount());
        // The "see all" line shows only when the reply count exceeds the comments shown. For
        // example, 8 replies with 5 shown reads "查看全部8条评论", while 3 replies with 3 shown hides it.
        commentMore.setVisibility(replies > shownComments ? View.VISIBLE : View.GONE);
        commentMore.setText("查看全部" + replies + "条评论");
        commentBox.setVisibility(shownComments > 0 ? View.VISIBLE : View.GONE);
        // The divider between likes and comments appears only when both are present.
        commentLineV.setVisibility(applauded && shownComments > 0 ? View.VISIBLE : View.GONE);
        llBoxV.setVisibility(applauded || shownComments > 0 ? View.VISIBLE : View.GONE);
    }

    public void toUserHomeClick(View v) {
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }

    /** Opens the tapped picture among the thread's pictures, or plays the tapped video. */
    public void picClick(View v) {
        // Re-serializes the PicsData list and parses it as Pic, so the fields the two types share
        // carry over by name.
        List<Pic> pics = JSON.parseArray(JSON.toJSONString(getData().getPics()), Pic.class);
        // Any view other than the second or third slot opens index 0, which covers the large
        // single picture.
        PicBoxDataView.open(context, pics, v == picsV[2] ? 2 : v == picsV[1] ? 1 : 0);
    }

    public void linkClick(View v) {
        BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
        UrlScheme.toUrl(context, getData().getLink());
    }

    /** Offers the thread to share. */
    public void moreClick(View v) {
        // Only the first share entry is offered, and the thread's own link is passed along as the
        // last argument.
        ForumDataItem.ShareInfo info = getData().getShareInfo().get(0);
        SharePopWindow.offer((Activity) context, info.getTitle(), info.getDes(), info.getSharePic(), info.getShareUrl(), getData().getLink());
    }
}
