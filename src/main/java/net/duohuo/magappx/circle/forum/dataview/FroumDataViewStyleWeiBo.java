/*
 * Renders one forum thread as a feed row (author avatar, certification tag, medal, name, group
 * icon, time, title, up to three thumbnails or one large picture, reply count and applaud state)
 * and sends taps to the thread page, the author's home, a video player, a photo pager, an applaud
 * toggle, the reply page or a share popup. The constructor sizes the thumbnails and builds the
 * picVs and videoPlay slot arrays, which bindView and click both index by slot. bindView keeps the
 * item in threadContent for later clicks and network callbacks, and writes a tag on each image
 * view that tells click which picture or video was tapped. The applaud toggle posts to the server
 * and, on success, flips the flag, adjusts the count and calls notifyChange.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

public class FroumDataViewStyleWeiBo extends DataView<ForumDataItem> {
    @Inject
    UserPreference preference;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.user_name)
    TextView userNameV;
    @BindView(R.id.sex)
    SimpleDraweeView sexV;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;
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
    MagBaseActivity activity;
    ForumDataItem threadContent;
    SharePopWindow window;

    public FroumDataViewStyleWeiBo(Context context) {
        super(context);
        // The context must be a MagBaseActivity or this cast throws ClassCastException; setShare
        // later uses activity as the host for the share popup.
        activity = (MagBaseActivity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.weibo_style_show, null);
        setView(view);
        // setPic and the two slot arrays read the bound view fields, so both come after setView
        // has installed the layout.
        setPic();

        // picVs and videoPlay are parallel by slot 0..2: a thumbnail and its play overlay share
        // the same index.
        picVs = new FrescoImageView[]{pic1V, pic2V, pic3V};
        videoPlay = new ImageView[]{imageView1V, imageView2V, imageView3V};
    }

    public void setPic() {
        // Three square thumbnails share the screen width minus 30dp. For example, a 1080px display
        // at density 3 has 90px for 30dp, so each side is (1080 - 90) / 3 = 330px.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30.0F)) / 3;
        height = width;
        layoutPic(pic1V, width, height);
        layoutPic(pic2V, width, height);
        layoutPic(pic3V, width, height);
        // Every picture view, including the single large one, gets a GifsControllerListener bound
        // to that view and the context.
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
    }

    /**
     * Sets the size in two places: on the layout params and through
     * FrescoImageView.setWidthAndHeight. The params are then set again so the new size reaches the
     * view.
     */
    public void layoutPic(FrescoImageView imageView, int width, int height) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = width;
        params.height = height;
        imageView.setWidthAndHeight(width, height);
        imageView.setLayoutParams(params);
    }

    /**
     * Thumbnail size computed in setPic. height always equals width, so the thumbnails are square.
     */
    int width;
    int height;

    @Override
    public void bindView(ForumDataItem forumDataItem) {
        this.threadContent = forumDataItem;
        headV.loadView(forumDataItem.getUserHead(), R.drawable.default_avatar, true);
        // With no user object, the certification tag and the medal are both hidden. With a user,
        // each one shows only when its picture URL is non-empty.
        if (forumDataItem.getUser() != null) {
            if (TextUtils.isEmpty(forumDataItem.getUser().getCertPicUrl())) {
                headTag.setVisibility(View.GONE);
            } else {
                headTag.setVisibility(View.VISIBLE);
                headTag.loadView(forumDataItem.getUser().getCertPicUrl(), R.color.image_def);
            }

            if (!TextUtils.isEmpty(forumDataItem.getUser().getMedalPicUrl())) {
                medalV.setVisibility(View.VISIBLE);
                FrescoResizeUtil.loadPic(medalV, API.fixUrl(forumDataItem.getUser().getMedalPicUrl()));
            } else {
                medalV.setVisibility(View.GONE);
            }
        } else {
            headTag.setVisibility(View.GONE);
            medalV.setVisibility(View.GONE);
        }

        userNameV.setText(forumDataItem.getUserName());

        // sexV is loaded from the item's group icon URL whether or not a user is present.
        FrescoResizeUtil.loadPic(sexV, API.fixUrl(forumDataItem.getGroup_ico_src()));
        timeV.setText(forumDataItem.getLastpost());
        titleV.setText(forumDataItem.getTitleSpannable());


        List<ForumDataItem.PicsData> pics = forumDataItem.getPics();

        // Every slot is reset before filling. If this view is bound again, slots past the new
        // picture count would otherwise keep the previous item's images and play icons.
        for (int j = 0; j < 3; j++) {
            picVs[j].setVisibility(View.INVISIBLE);
            videoPlay[j].setVisibility(View.GONE);
        }

        // A null or empty picture list hides both the outer box and the thumbnail row, and the
        // loop below is skipped.
        if (pics == null || pics.size() == 0) {
            layoutPicBoxV.setVisibility(View.GONE);
            picBoxV.setVisibility(View.GONE);
        } else {
            layoutPicBoxV.setVisibility(View.VISIBLE);
            picBoxV.setVisibility(View.VISIBLE);
            // At most three pictures are shown; any further entries in pics are ignored here.
            int size = 3;
            if (pics.size() <= 3) {
                size = pics.size();
            }
            for (int i = 0; i < size; i++) {
                // Exactly one picture uses the large view and hides the row. Its tag is 0 for an
                // image or 4 for a video, which is the tag click reads.
                if (pics.size() == 1) {
                    bigPicV.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
                        imageViewV.setVisibility(View.GONE);
                        bigPicV.setTag(0);
                    } else {
                        imageViewV.setVisibility(View.VISIBLE);
                        bigPicV.setTag(4);
                    }
                    bigPicV.loadView(pics.get(i).getTburl(), R.color.image_def);
                    picBoxV.setVisibility(View.GONE);
                } else {
                    // Two or three pictures fill the thumbnail slots in order. For pics [image,
                    // video, image] the tags become 0, 5 and 2, and only slot 1 shows a play icon.
                    bigPicV.setVisibility(View.GONE);
                    imageViewV.setVisibility(View.GONE);

                    picBoxV.setVisibility(View.VISIBLE);
                    picVs[i].setVisibility(View.VISIBLE);
                    picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
                    // tags 4 and above mark a video thumbnail
                    if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
                        videoPlay[i].setVisibility(View.GONE);
                        picVs[i].setTag(i);
                    } else {
                        videoPlay[i].setVisibility(View.VISIBLE);
                        picVs[i].setTag(i + 4);
                    }
                }
            }
        }


        // A reply count of the string "0" shows the label 评论 ("comment") in place of a number.
        if (forumDataItem.getReplyCount().equals("0")) {
            clickNumberV.setText("评论");
        } else {
            clickNumberV.setText(forumDataItem.getReplyCount());
        }
        // The filled icon and link color mark an item the user has applauded. Otherwise the
        // outline icon and light grey are used.
        if (forumDataItem.isApplaud()) {
            zanV.setImageResource(R.drawable.list_weibo_icon_zan_f);
            numnberZan.setTextColor(ContextCompat.getColor(getContext(), R.color.link));
        } else {
            zanV.setImageResource(R.drawable.list_weibo_icon_zan_n);
            numnberZan.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_light));
        }
        // A zero applaud count shows the label 赞 in place of the number.
        if (forumDataItem.getApplaudCount() == 0) {
            numnberZan.setText("赞");
        } else {
            numnberZan.setText(threadContent.getApplaudCount() + "");
        }
    }

    @OnClick(R.id.more)
    public void moreClick() {
        showToast("");
    }

    FrescoImageView[] picVs;
    ImageView[] videoPlay;

    /**
     * Handles every bound click by view id. Picture taps rely on the tags that bindView set, and
     * the thumbs-up and share cases read threadContent.
     */
    @OnClick({R.id.top, R.id.pic_layout_single_pic, R.id.pic1, R.id.pic2, R.id.pic3, R.id.pic_box, R.id.head, R.id.comment, R.id.thumbs_up, R.id.share})
    public void click(View v) {
        final List<ForumDataItem.PicsData> pics = threadContent.getPics();
        switch (v.getId()) {
            case R.id.top:
            case R.id.pic_box:
                // Both the header area and the picture box record the thread in BrowseRecords
                // before opening its link.
                BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
                UrlScheme.toUrl(context, getData().getLink());
                break;
            case R.id.head:
                UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
                break;
            case R.id.pic_layout_single_pic:
            case R.id.pic1:
            case R.id.pic2:
            case R.id.pic3:
                // The tag holds the slot index (0..2) for an image, or slot + 4 (4..6) for a
                // video.
                final int index = (int) v.getTag();
                // Tags 4, 5 and 6 pick pics entries 0, 1 and 2. The video URL and its thumbnail go
                // to VideoPicActivity, and the early return skips the photo pager.
                if (index >= 4) {
                    String url = "";
                    String urlPic = "";
                    if (index == 4) {
                        url = pics.get(0).getVideoUrl();
                        urlPic = pics.get(0).getTburl();
                    }
                    if (index == 5) {
                        url = pics.get(1).getVideoUrl();
                        urlPic = pics.get(1).getTburl();

                    }

                    if (index == 6) {
                        url = pics.get(2).getVideoUrl();
                        urlPic = pics.get(2).getTburl();
                    }
                    Intent it = new Intent(context, VideoPicActivity.class);
                    it.putExtra("url", url);
                    it.putExtra("urlPic", urlPic);
                    context.startActivity(it);
                    // The zoom transition is applied only when the context is an Activity.
                    if (context instanceof Activity) {
                        ((Activity) context).overridePendingTransition(R.anim.zoomin,
                                R.anim.alpha_out);
                    }
                    return;
                }
                // count is the number of videos in the whole list. before is the number of videos
                // at positions below the tapped slot.
                int count = 0;
                int before = 0;
                for (int i = 0; i < pics.size(); i++) {
                    if (!TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
                        count++;
                        if (i < index) {
                            before++;
                        }
                    }
                }
                Intent it = new Intent(context, PhotoPagerActivity.class);
                int j = 0;
                // The pager array holds only the non-video entries, in list order, across all pics
                // and not just the three shown. The full url is used when present, otherwise the
                // thumbnail URL.
                String[] pic = new String[pics.size() - count];
                for (int i = 0; i < pics.size(); i++) {
                    if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
                        if (TextUtils.isEmpty(pics.get(i).getUrl())) {
                            pic[j] = pics.get(i).getTburl();
                        } else {
                            pic[j] = pics.get(i).getUrl();
                        }
                        j++;
                    }
                }
                it.putExtra("pics", pic);
                // The index is shifted by the number of videos before the tapped picture. For
                // example, with a video at 0 and pictures at 1 and 2, tapping slot 2 opens pager
                // index 1.
                it.putExtra("index", index - before);
                context.startActivity(it);
                if (context instanceof Activity) {
                    ((Activity) context).overridePendingTransition(R.anim.zoomin,
                            R.anim.alpha_out);
                }
                break;
            case R.id.thumbs_up:
                // The toggle runs inside the LoginCallBack given to UserApi.afterLogin.
                // OnClickUtil.isFastDoubleClick then drops rapid repeat taps, so only one request
                // is sent per tap burst.
                UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        if (!OnClickUtil.isFastDoubleClick()) {
                            String url = "";
                            // The endpoint depends on the current state: cancel when already
                            // applauded, add otherwise. The item's tid is sent as content_id.
                            if (threadContent.isApplaud()) {
                                //取消赞
                                url = "https://forum-app.example/mag/circle/v1/Forum/contentCancelApplaud";
                            } else {
                                url = "https://forum-app.example/mag/circle/v1/Forum/contentAddApplaud";
                            }
                            Net net = Net.url(url);
                            net.param("content_id", threadContent.getTid());
                            net.post(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    if (result.success()) {
                                        //赞成功
                                        threadContent.setApplaud(!threadContent.isApplaud());
                                        // The count follows the new state. For example, 7 applauds
                                        // and not yet applauded: the add request succeeds, the
                                        // flag becomes true and the count becomes 8. A cancel
                                        // takes it back to 7.
                                        getData().setApplaudCount(getData().isApplaud() ? getData().getApplaudCount() + 1 : (getData().getApplaudCount() - 1));
                                        notifyChange();
                                    }
                                }
                            });
                        }
                    }
                });


                break;
            case R.id.comment:
                // Opens the thread link with go_reply=1 added as a query parameter.
                UrlScheme.toUrl(context, BaseWebActivity.addGetUrlParameter(getData().getLink(), "go_reply=1"));
                break;
            case R.id.share:
                List<ForumDataItem.ShareInfo> shareInfos = threadContent.getShareInfo();
                // Only the first share entry is used; an empty list shares nothing.
                if (shareInfos != null && !shareInfos.isEmpty()) {
                    // A new Share is built from the first entry on each tap. Chat sharing points
                    // at the thread link.
                    share = new Share();
                    share.platforms = "ALL";
                    share.pic = shareInfos.get(0).getSharePic();
                    share.type = 0;
                    share.url = shareInfos.get(0).getShareUrl();
                    share.description = shareInfos.get(0).getDes();
                    share.title = shareInfos.get(0).getTitle();
                    share.shareType = Share.shareChat;
                    share.typeText = "";
                    share.toChatUrl = getData().getLink();
                    setShare();
                }
                break;
            default:
                break;
        }
    }

    Share share;


    /**
     * Creates a new SharePopWindow on every call, keeps it in window, hides its share card and
     * shows it over the activity.
     */
    private void setShare() {
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
        }
        window = new SharePopWindow(activity, true);
        window.setShare(share);
        window.hideShareCard();
        window.show(activity);

    }

    /**
     * Posts content_id to the given URL. On success it flips the applaud flag and adds one to the
     * count only when the item is now applauded.
     */
    private void addApplaud(String url, String id) {
        Net net = Net.url(url);
        net.param("content_id", id);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    //赞成功
                    threadContent.setApplaud(!threadContent.isApplaud());
                    if (threadContent.isApplaud()) {
                        threadContent.setApplaudCount(threadContent.getApplaudCount() + 1);
                    }
                }
            }
        });
    }

    /**
     * Shows a short toast through the IDialog instance obtained from Ioc.
     */
    public void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(context, msg);
    }
}
