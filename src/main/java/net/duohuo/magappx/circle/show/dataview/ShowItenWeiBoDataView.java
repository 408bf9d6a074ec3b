/*
 * Draws a show as a feed row from a ShowItem.WetherFallyItem, with ButterKnife binding its views
 * and @OnClick methods handling taps. bindView chooses between one large picture and a three-slot
 * strip, marks videos with play icons, and fills the counts and the applaud state. Taps open the
 * author's home, the show, the picture viewer or the video player, or offer sharing.
 * toggleApplaud, also used by ShowItemDataViewOld, posts the applaud change after login and
 * updates the item and row only when the server reports success.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;

import java.util.List;

/**
 * A show in a circle's list: its author, time and text, one large picture or up to three small
 * ones (a video shows its still with a play mark), how often it was seen, and its applauds.
 */
public class ShowItenWeiBoDataView extends DataView<ShowItem.WetherFallyItem> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_name)
    TextView userNameV;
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

    public ShowItenWeiBoDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.weibo_style_show, null));
    }

    @Override
    public void bindView(ShowItem.WetherFallyItem item) {
        // getUser() must be non-null here and in headClick; the avatar is given default_avatar as
        // its fallback.
        headV.loadView(item.getUser().getHead(), R.drawable.default_avatar, true);
        userNameV.setText(item.getUser().getName());
        sexV.setVisibility(View.GONE);
        timeV.setText(item.getTime());
        titleV.setText(TextFaceUtil.chatParseFaceLink(item.getContent()));
        List<Pic> pics = item.getPics();
        boolean video = !TextUtils.isEmpty(item.getVideoUrl());
        // The whole picture area is hidden when there are no pictures, yet the views inside it are
        // still set below.
        layoutPicBoxV.setVisibility(pics == null || pics.isEmpty() ? View.GONE : View.VISIBLE);
        // Single mode means exactly one picture, or a video url with a non-null picture list. For
        // example, three pictures plus a video url give the large view with the first picture and
        // a play mark, not the strip.
        boolean single = pics != null && (pics.size() == 1 || video);
        bigPicV.setVisibility(single ? View.VISIBLE : View.GONE);
        imageViewV.setVisibility(single && video ? View.VISIBLE : View.GONE);
        // The strip shows only outside single mode and when the list is non-null.
        picBoxV.setVisibility(single || pics == null ? View.GONE : View.VISIBLE);
        if (single) {
            bigPicV.loadView(pics.get(0).getUrl(), R.color.image_def);
        } else if (pics != null) {
            FrescoImageView[] picVs = {pic1V, pic2V, pic3V};
            ImageView[] playVs = {imageView1V, imageView2V, imageView3V};
            for (int i = 0; i < picVs.length; i++) {
                // Empty slots become INVISIBLE rather than GONE, so filled slots keep their place.
                // For example, two pictures fill slots 0 and 1 and leave slot 2 as blank space.
                picVs[i].setVisibility(i < pics.size() ? View.VISIBLE : View.INVISIBLE);
                // A slot's play mark appears only when that picture carries its own video url.
                playVs[i].setVisibility(i < pics.size() && !TextUtils.isEmpty(pics.get(i).getVideoUrl()) ? View.VISIBLE : View.GONE);
                if (i < pics.size()) {
                    // The strip loads thumbnail urls, while the large view loads the full url.
                    picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
                }
            }
        }
        // For example, 120 views reads "120次浏览".
        clickNumberV.setText(item.getClickCount() + "次浏览");
        // The filled icon marks a show the user has applauded.
        zanV.setImageResource(item.isApplaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        numnberZan.setText(item.getApplaudCount() == 0 ? "赞" : item.getApplaudCount() + "");
    }

    @OnClick(R.id.head)
    public void headClick() {
        UrlSchemeProxy.userHome(context).userId(getData().getUser().getId()).go();
    }

    /** A video's still plays the show's video; a picture opens the pictures at it. */
    @OnClick({R.id.pic_layout_single_pic, R.id.pic1, R.id.pic2, R.id.pic3})
    public void picClick(View view) {
        // Starts VideoPlayActivity with the show's id as "contentId", not with the video url.
        if (view == bigPicV && !TextUtils.isEmpty(getData().getVideoUrl())) {
            Intent it = new Intent(context, VideoPlayActivity.class);
            it.putExtra("contentId", getData().getId());
            context.startActivity(it);
            return;
        }
        // Maps the tapped view to a picture index; the large picture of a show without video opens
        // at index 0.
        int index = view == pic3V ? 2 : view == pic2V ? 1 : 0;
        PicBoxDataView.open(context, getData().getPics(), index);
    }

    /** Offers the show to the platforms, as a card, or its link to copy. */
    @OnClick(R.id.share)
    public void shareClick() {
        // The link uses the app's own scheme with the show's id. The content serves as both title
        // and text, and the first picture, if there is one, serves as the image.
        String url = UrlScheme.appcode + "://showView?id=" + getData().getId();
        SharePopWindow.offer((Activity) context, getData().getContent(), getData().getContent(),
                getData().getPics() == null || getData().getPics().isEmpty() ? null : getData().getPics().get(0).getUrl(), url, url);
    }

    @OnClick({R.id.comment, R.id.top})
    public void itemClick() {
        UrlSchemeProxy.showView(context).id(getData().getId()).go();
    }

    @OnClick(R.id.thumbs_up)
    public void applaudClick() {
        toggleApplaud(this);
    }

    /** Applauds the row's show or takes the applaud back; the row changes once the server agrees. */
    static void toggleApplaud(final DataView<ShowItem.WetherFallyItem> row) {
        // The request goes out only after login, and the row's context must be an Activity for the
        // cast.
        UserApi.afterLogin((Activity) row.getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final ShowItem.WetherFallyItem item = row.getData();
                // The endpoint is chosen from the applaud state at the moment login completes.
                Net net = Net.url(item.isApplaud() ? API.Show.cancelApplaud : API.Show.addApplaud);
                net.param("content_id", item.getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On failure nothing changes, so the row keeps its old state.
                        if (result.success()) {
                            // The count and the own-applaud list are updated from the old flag
                            // before the flag flips on the last step. For example, an applauded
                            // show with 5 applauds becomes 4, drops the user's applaud and ends
                            // with the flag false.
                            item.setApplaudCount(item.getApplaudCount() + (item.isApplaud() ? -1 : 1));
                            if (item.isApplaud()) {
                                item.cancelMyApplaud();
                            } else {
                                item.addMyApplaud();
                            }
                            item.setApplaud(!item.isApplaud());
                            // Redraws the row from the changed item.
                            row.notifyChange();
                        }
                    }
                });
            }
        });
    }
}
