/*
 * Renders one forum, punch-card or show post from a user's timeline as a list row, with
 * thumbnails, read and comment counts, and an applaud toggle. The constructor sizes the image
 * slots once. bindView chooses a three-image strip, a single image with an optional video badge,
 * or no images, based on the size of the bean's pics list. A tap on the row records the visit and
 * opens the post link. The applaud box sends an add or cancel request chosen from the bean's
 * current state and type. The digest control pins or unpins the post and then refreshes the
 * adapter.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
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
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class UserForumDataView extends DataView<FriendDynamicBean> {

    @BindView(R.id.theme)
    TextView themeV;

    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.comment_count)
    TextView commentCountV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.applaudicon)
    ImageView applaudiconV;
    @BindView(R.id.applaudbox)
    View applaudboxV;
    @BindView(R.id.friend_dynamic_box)
    @ClickAlpha
    View friendDynamicBoxV;
    /**
     * The digest view becomes visible when the row's isShowDigest value is true; a null value
     * counts as false. It opens the pin/unpin sheet.
     */
    @BindView(R.id.digest)
    View digestV;
    /**
     * This strip holds the image slots used when a post has three or more pictures; bindView fills
     * its first three children.
     */
    @BindView(R.id.picboxs)
    LinearLayout picBoxs;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.video_play)
    View videoPlayV;

    public UserForumDataView(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.user_forum_item, null);
        setView(contentView);

        // Each thumbnail is a third of the screen width less 30dp. For example, 1080px at density
        // 3 gives (1080 - 90) / 3 = 330px, and the single image's layout height becomes 330 / 10 *
        // 7 = 231px.
        int displayWidth = IUtil.getDisplayWidth() - IUtil.dip2px(context, 30);
        int pWidth = displayWidth / 3;


        // 固定高度
        int pHeight = (int) (pWidth / 10f * 7);
        layoutPic(picV, pWidth, pHeight);
        // The image's own stored size is set square, while its layout height keeps the 7:10 value
        // computed above.
        picV.setWidthAndHeight(pWidth, pWidth);
        picV.setControllerListener(new GifsControllerListener(picV, context));

        // Every child of the strip is cast to FrescoImageView, so the strip must hold only those.
        // Each child gets a square slot and a GIF-aware controller listener.
        for(int i=0;i<picBoxs.getChildCount() ;i++){
            FrescoImageView pic = (FrescoImageView) picBoxs.getChildAt(i);
            pic.setWidthAndHeight(pWidth, pWidth);
            pic.setControllerListener(new GifsControllerListener(pic, context));
            layoutPic(pic, pWidth, pWidth);
        }

    }

    /**
     * This version uses plain ViewGroup params, so unlike the favourite row's layoutPic it works
     * under any parent.
     */
    public void layoutPic(FrescoImageView pic, int pWidth, int pHeight) {
        ViewGroup.LayoutParams pLayout = pic.getLayoutParams();
        pLayout.width = pWidth;
        pLayout.height = pHeight;
        pic.setLayoutParams(pLayout);
    }

    @Override
    public void bindView(FriendDynamicBean friendDynamicBean) {
        if (friendDynamicBean != null) {
            if(get("isShowDigest") != null && ((Boolean)get("isShowDigest"))){
                digestV.setVisibility(View.VISIBLE);
            }

            titleV.setMaxLines(2);
            // With three or more pictures, the strip shows the first three small URLs and the
            // video badge is hidden. With one or two, only the first picture is shown in the
            // single slot, plus the badge when the bean has a video URL. With none, all three
            // views are hidden.
            if (friendDynamicBean.pics.size() >= 3) {
                viewController(View.VISIBLE, View.GONE, View.GONE);
                for (int i = 0; i < 3; i++) {
                    FrescoImageView pic = (FrescoImageView) picBoxs.getChildAt(i);
                    pic.loadView(API.fixUrl(friendDynamicBean.pics.get(i).getUrlSmall()), R.color.image_def);
                }
            } else if (friendDynamicBean.pics.size() > 0) {
                viewController(View.GONE, View.VISIBLE, View.GONE);
                picV.loadView(API.fixUrl(friendDynamicBean.pics.get(0).getUrlSmall()), R.color.image_def);
                videoPlayV.setVisibility(TextUtils.isEmpty(friendDynamicBean.getVideoUrl()) ? View.GONE : View.VISIBLE);

            } else {
                viewController(View.GONE, View.GONE, View.GONE);
            }

            themeV.setText(friendDynamicBean.getForumName());
            // Builds the reads·comments text. An empty click value becomes 0阅读; otherwise the
            // click string is used as is. A null comment count prints 0. For example, an empty
            // click and a null count give 0阅读·0评论.
            commentCountV.setText( (TextUtils.isEmpty(friendDynamicBean.getClick()) ? "0阅读" : friendDynamicBean.getClick()) + "·" + (null==friendDynamicBean.getCommentCount()?0:friendDynamicBean.getCommentCount()) + "评论");
            // A zero applaud count shows the word 赞 instead of the number.
            applaudsCountV.setText(friendDynamicBean.getApplaudCount() == 0 ? "赞" : friendDynamicBean.getApplaudCount() + "");

            titleV.setText(TextFaceUtil.parseTopicAndTopLink(friendDynamicBean.getTitle(), friendDynamicBean.isTop() ? 1 : -1, -1));
            titleV.setVisibility(TextUtils.isEmpty(friendDynamicBean.getTitle()) ? View.GONE : View.VISIBLE);

            timeV.setText(friendDynamicBean.getCreateTimeStr());
            final String videoUrl = friendDynamicBean.getVideoUrl();
            // For video posts, every Pic of the bean is given the video URL as its thumbnail
            // source; this happens after the images above have been loaded.
            if (!TextUtils.isEmpty(videoUrl)) {
                List<Pic> pics = friendDynamicBean.pics;
                if (pics != null && pics.size() > 0) {
                    for (int j = 0; j < pics.size(); j++) {
                        Pic pic = pics.get(j);
                        pic.setVideoThumbnail(videoUrl);
                    }
                }
            }

            // The applaud colour and icon are recomputed from is_applaud on every bind, so they
            // follow the state that addApplaud flips.
            applaudsCountV.setTextColor(context.getResources().getColor(friendDynamicBean.is_applaud()?R.color.link:R.color.grey_light));
            applaudiconV.setImageResource(friendDynamicBean.is_applaud()?R.drawable.list_weibo_icon_zan_f:R.drawable.list_weibo_icon_zan_n);
        }
    }

    public void viewController(int picStrip, int pic, int video) {
        picBoxs.setVisibility(picStrip);
        picV.setVisibility(pic);
        videoPlayV.setVisibility(video);
    }

    @OnClick(R.id.friend_dynamic_box)
    public void friendDynamicBoxClick() {
        FriendDynamicBean item = getData();
        if (item != null) {
            String link = item.getLink();
            if (!TextUtils.isEmpty(link)) {
                // The visit is recorded before navigation, and only when the link is non-empty.
                BrowseRecords.browseRecords(item.getTitle(), link);
                UrlScheme.toUrl(context, link);
            }
        }
    }

    @OnClick(R.id.applaudbox)
    public void onApplaud() {
        // The current applaud state picks the cancel or add endpoint, and the post type picks the
        // path. A type other than punchCard, forum or show sends nothing.
        if (getData().is_applaud()) {
            if ("punchCard".equals(getData().getType())) {
                addApplaud("https://app.example/mag/circle/v1/PunchCard/contentCancelApplaud");
            } else if ("forum".equals(getData().getType())) {
                addApplaud("https://app.example/mag/circle/v1/Forum/contentCancelApplaud");
            } else if ("show".equals(getData().getType())) {
                addApplaud("https://app.example/mag/circle/v1/show/contentCancelApplaud");
            }
        } else {
            if ("punchCard".equals(getData().getType())) {
                addApplaud("https://app.example/mag/circle/v1/PunchCard/contentAddApplaud");
            } else if ("forum".equals(getData().getType())) {
                addApplaud("https://app.example/mag/circle/v1/Forum/contentAddApplaud");
            } else if ("show".equals(getData().getType())) {
                addApplaud("https://app.example/mag/circle/v1/show/contentAddApplaud");
            }
        }
    }

    @OnClick(R.id.digest)
    public void onDigest() {
        ActionSheet actionSheet = new ActionSheet(getContext());
        // The sheet has one entry, labelled by whether the post is already pinned; choosing it
        // leads to a confirmation dialog.
        actionSheet.setItems(getData().isTop() ? "取消置顶" : "置顶", true);
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer item) {

                Ioc.get(IDialog.class).showDialog(getContext(), "提示", getData().isTop() ? "是否取消该条内容的置顶" : "是否置顶该条内容", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == Dialog.BUTTON_POSITIVE) {
                            // The pinned state chooses between the cancel request and the set
                            // request. Forum posts are identified by tid, all others by id.
                            Net net = Net.url(getData().isTop() ? "https://app.example/mag/user/v2/User/cancelUserTopRecord" : "https://app.example/mag/user/v2/User/userTopRecord");
                            net.param("type",getData().getType());
                            net.param("type_value","forum".equals(getData().getType())?getData().getTid():getData().getId());
                            net.get(new Task<Result>() {
                                @Override
                                public void onResult(Result r) {
                                    if (r.success()) {
                                        ((DataPageAdapter) getAdapter()).refresh();
                                        Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });
        // Showing the sheet needs an Activity, so the row's context must be one.
        actionSheet.show((Activity) getContext());

    }

    /**
     * Sends content_id the same way onDigest sends type_value: tid for forum posts, id otherwise.
     * The bean is captured first, so the callback updates the post that was tapped even if the row
     * is rebound meanwhile.
     */
    private void addApplaud(String url) {
        final FriendDynamicBean bean = getData();
        Net net = Net.url(url);
        net.param("content_id",   "forum".equals(getData().getType())?getData().getTid():getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                if (r.success()) {

                    // Local state of the applauded bean changes only after the server reports
                    // success, so a failed request leaves the icon and count unchanged.
                    bean.setIs_applaud(!bean.is_applaud());
                    // For example, a count of 4 becomes 5 after an applaud is added and returns to
                    // 4 after it is cancelled.
                    if(bean.is_applaud()){
                        bean.setApplaudCount(bean.getApplaudCount() + 1);
                    }else{
                        bean.setApplaudCount(bean.getApplaudCount() - 1);
                    }

                    notifyChange();
                }
            }
        });
    }

}
