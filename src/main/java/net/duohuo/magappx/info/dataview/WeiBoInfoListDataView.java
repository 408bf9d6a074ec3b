/*
 * The constructor inflates weibo_style_show and bindView fills the bound views from a
 * ForumDataItem. The @OnClick methods act on getData(), the item last bound. pics() rebuilds the
 * picture list from the item for both display and the picture viewer, so slots in the layout match
 * indexes in that list. Applauding waits for login, posts to the server and, only on success,
 * flips the item's flag and count and calls notifyChange.
 */
package net.duohuo.magappx.info.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.main.login.UserApi;

import java.util.ArrayList;
import java.util.List;

/**
 * An item of the info list in the weibo style: its author (certification and medal), time and
 * title, one large picture or up to three small ones, its replies, applauds and sharing.
 */
public class WeiBoInfoListDataView extends DataView<ForumDataItem> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.user_name)
    TextView userNameV;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;
    @BindView(R.id.sex)
    SimpleDraweeView sexV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.pic_box)
    LinearLayout layoutPicBoxV;
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;
    @BindView(R.id.video_play)
    ImageView imageViewV;
    @BindView(R.id.pic_layout_single_play_1)
    ImageView imageView1V;
    @BindView(R.id.pic_layout_single_play_2)
    ImageView imageView2V;
    @BindView(R.id.pic_layout_single_play_3)
    ImageView imageView3V;
    @BindView(R.id.pic1)
    FrescoImageView pic1V;
    @BindView(R.id.pic2)
    FrescoImageView pic2V;
    @BindView(R.id.pic3)
    FrescoImageView pic3V;
    @BindView(R.id.click_number)
    TextView clickNumberV;
    @BindView(R.id.share)
    LinearLayout shareV;
    @BindView(R.id.comment)
    LinearLayout comment;
    @BindView(R.id.thumbs_up)
    LinearLayout thumbsUp;
    @BindView(R.id.applaudicon)
    ImageView zanV;
    @BindView(R.id.pic_zan)
    TextView numnberZan;

    public WeiBoInfoListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.weibo_style_show, null));
    }

    @Override
    public void bindView(ForumDataItem item) {
        headV.loadView(item.getUserHead(), R.drawable.default_avatar, true);
        // The badge shows only when a user exists with a non-empty certificate url; otherwise it
        // is hidden and given a null url.
        boolean cert = item.getUser() != null && !TextUtils.isEmpty(item.getUser().getCertPicUrl());
        headTag.setVisibility(cert ? View.VISIBLE : View.GONE);
        headTag.loadView(cert ? item.getUser().getCertPicUrl() : null, R.color.image_def);
        boolean medal = item.getUser() != null && !TextUtils.isEmpty(item.getUser().getMedalPicUrl());
        medalV.setVisibility(medal ? View.VISIBLE : View.GONE);
        // The medal url passes through API.fixUrl; with no medal the image is set to null.
        medalV.setImageURI(medal ? API.fixUrl(item.getUser().getMedalPicUrl()) : null);
        userNameV.setText(item.getUserName());
        timeV.setText(item.getLastpost());
        titleV.setText(item.getTitleSpannable());
        List<Pic> pics = pics();
        // No pictures hides the whole box. Exactly one uses the large picture; two or more use the
        // row of small ones.
        layoutPicBoxV.setVisibility(pics.isEmpty() ? View.GONE : View.VISIBLE);
        bigPicV.setVisibility(pics.size() == 1 ? View.VISIBLE : View.GONE);
        // The play mark on the large picture shows only when that single picture has a video url.
        imageViewV.setVisibility(pics.size() == 1 && !TextUtils.isEmpty(pics.get(0).getVideoUrl()) ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(pics.size() > 1 ? View.VISIBLE : View.GONE);
        if (pics.size() == 1) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
        }
        FrescoImageView[] picVs = {pic1V, pic2V, pic3V};
        ImageView[] playVs = {imageView1V, imageView2V, imageView3V};
        for (int i = 0; i < picVs.length; i++) {
            // Shown needs more than one picture, so with a single picture all three small slots
            // stay hidden. With two, slot index 2 is hidden. Beyond three, only the first three
            // appear.
            boolean shown = pics.size() > 1 && i < pics.size();
            // INVISIBLE, unlike GONE, keeps an empty slot's space in the row.
            picVs[i].setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
            // pics.get(i) is reached only when shown is true, which guarantees i is below the
            // size.
            playVs[i].setVisibility(shown && !TextUtils.isEmpty(pics.get(i).getVideoUrl()) ? View.VISIBLE : View.GONE);
            picVs[i].loadView(shown ? pics.get(i).getTburl() : null, R.color.image_def);
        }
        // The string "0" shows the label 评论 (comment) instead; any other value is shown as given.
        clickNumberV.setText("0".equals(item.getReplyCount()) ? "评论" : item.getReplyCount());
        zanV.setImageResource(item.isApplaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        // A count of 0 shows the label 赞 (like) instead of a number.
        numnberZan.setText(item.getApplaudCount() == 0 ? "赞" : item.getApplaudCount() + "");
    }

    /** The item's pictures as the photo and video screens take them. */
    private List<Pic> pics() {
        List<Pic> pics = new ArrayList<>();
        // A null pics list gives an empty result; the null check is repeated on each pass.
        for (int i = 0; getData().getPics() != null && i < getData().getPics().size(); i++) {
            ForumDataItem.PicsData data = getData().getPics().get(i);
            Pic pic = new Pic();
            pic.setUrl(data.getUrl());
            pic.setTburl(data.getTburl());
            pic.setVideoUrl(data.getVideoUrl());
            pics.add(pic);
        }
        return pics;
    }

    @OnClick(R.id.head)
    public void headClick() {
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }

    @OnClick({R.id.pic_layout_single_pic, R.id.pic1, R.id.pic2, R.id.pic3})
    public void picClick(View view) {
        // The tapped view picks the start index: pic3 gives 2, pic2 gives 1, and pic1 or the large
        // picture give 0. That matches the one-picture layout, where only index 0 exists.
        PicBoxDataView.open(context, pics(), view == pic3V ? 2 : view == pic2V ? 1 : 0);
    }

    @OnClick({R.id.comment, R.id.top})
    public void itemClick() {
        // The visit is recorded before the link is opened.
        BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
        UrlScheme.toUrl(context, getData().getLink());
    }

    /** Offers the item as its first share entry describes it. */
    @OnClick(R.id.share)
    public void shareClick() {
        List<ForumDataItem.ShareInfo> shareInfos = getData().getShareInfo();
        // With no share entry, a tap does nothing.
        if (shareInfos == null || shareInfos.isEmpty()) {
            return;
        }
        ForumDataItem.ShareInfo info = shareInfos.get(0);
        SharePopWindow.offer((Activity) context, info.getTitle(), info.getDes(), info.getSharePic(), info.getShareUrl(), getData().getLink());
    }

    /** Applauds the item or takes the applaud back, once the server agrees. */
    @OnClick(R.id.thumbs_up)
    public void applaudClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Holding this item, rather than calling getData() again later, makes the result
                // update the item that was applauded.
                final ForumDataItem item = getData();
                // The current flag picks the request: an applauded item cancels, any other adds.
                Net net = Net.url(item.isApplaud() ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
                net.param("content_id", item.getTid());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On failure, neither the item nor the view changes.
                        if (result.success()) {
                            // The flag read here is still the old one. An applauded count of 5
                            // becomes 4 and the flag false; an unapplauded 5 becomes 6 and true.
                            item.setApplaudCount(item.getApplaudCount() + (item.isApplaud() ? -1 : 1));
                            item.setApplaud(!item.isApplaud());
                            notifyChange();
                        }
                    }
                });
            }
        });
    }
}
