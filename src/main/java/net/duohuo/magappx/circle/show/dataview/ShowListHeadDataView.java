/*
 * Renders the header above a circle's show list. bindView fills in the circle's icon, name, join
 * button, info, cover and description, up to three recommended topics, and a row of recommended
 * posts. It also restores whether the cover and description are expanded. That expanded state
 * lives in isShowDes and is cached under "open_des"; when the circle's modify time changes, the
 * cache is reset to expanded. Click handlers open tagged links, toggle applause on a recommended
 * post, join or leave the circle, open the share-info and hot-list screens, and open the full
 * topic list. The handlers that call getData() need bindView to have received data first.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.controller.ControllerListener;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.ShowHotListActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.circle.show.model.ShowCircleInfo;
import net.duohuo.magappx.circle.show.model.ShowListHeadModel;
import net.duohuo.magappx.circle.show.model.ShowRecomment;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ShowListHeadDataView extends DataView<ShowListHeadModel> {

    @Nullable
    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.core.R.id.info)
    TextView infoV;
    @BindView(net.duohuo.core.R.id.add)
    ImageView addV;
    @BindView(R.id.create_time)
    TextView createTimeV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.open)
    ImageView openV;
    @BindView(R.id.view_line)
    View viewLine;
    /**
     * Cache key for the circle modify time last seen by bindView; it is compared to detect a
     * changed circle.
     */
    private static final String MODIFYTIME = "modify_time";
    /**
     * Cache key for the expanded state, stored as the string "true" or "false".
     */
    private static final String OPEN = "open_des";
    @BindView(R.id.recomments)
    LinearLayout recommentsLine;

    LayoutInflater inflater;

    UserPreference preference;
    /**
     * Starts expanded, so the cover and description show until a cached value says otherwise.
     */
    boolean isShowDes = true;
    /**
     * This array and topicsV are filled at indexes 0 to 2, matching the first three entries of the
     * topic list.
     */
    @BindViews({R.id.topic1_img, R.id.topic2_img, R.id.topic3_img})
    FrescoImageView[] topicsImgV;

    @BindViews({R.id.topic1, R.id.topic2, R.id.topic3})
    TextView[] topicsV;

    @BindView(R.id.topic_box)
    LinearLayout topicBox;
    @BindView(R.id.layout)
    LinearLayout layout;

    @BindView(R.id.show_box)
    @ClickAlpha
    View showBoxV;

    @ClickAlpha
    @BindView(R.id.topic_more)
    View topicMoreV;
    @BindView(R.id.topic_top_line)
    View topicTopLineV;
    /**
     * Shared link opener: the view's tag must hold the link string, which bindView sets on topic
     * text views and recommendation pictures before attaching this listener.
     */
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String link = (String) v.getTag();
            UrlScheme.toUrl(context, link);
        }
    };

    /**
     * Applause toggle for a recommended post; the tapped icon's tag must hold its ShowRecomment.
     */
    View.OnClickListener zanClick = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // The cast requires the host context to be an Activity; the body runs once the user is
            // logged in.
            UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    final ShowRecomment comment = (ShowRecomment) v.getTag();
                    // The flag and icon change before the request is sent, and the response is not
                    // examined, so the local state stays toggled whatever the server answers.
                    comment.is_applaud = !comment.is_applaud;
                    ((ImageView) v).setImageResource(comment.is_applaud ? R.drawable.recommend_zan_f : R.drawable.recommend_zan_n);
                    // The endpoint follows the new value: true posts the add-applause call, false
                    // posts the cancel call.
                    Net net = Net.url(comment.is_applaud
                            ? "https://api.example/mag/circle/v1/show/contentAddApplaud"
                            : "https://api.example/mag/circle/v1/show/contentCancelApplaud");
                    net.param("content_id", comment.id);
                    net.showProgress(false);
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                        }
                    });
                }
            });

        }
    };
    /**
     * Holds only the most recently built recommendation item; each pass of the bind loop replaces
     * it.
     */
    private RecommentBox box;

    /**
     * False by default, which makes bindView apply the cached expand logic.
     */
    private boolean isHome;

    public ShowListHeadDataView(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.show_list_circle_head, null);
        setView(view);
        // The cover fills the display width minus 20dp at a 600:276 aspect ratio, e.g. a 1080px
        // display at density 3 gives 1080 - 60 = 1020 wide and 1020 / 600 * 276 ≈ 469px high.
        int width = IUtil.getDisplayWidth() - IUtil.dip2px(context, 20);
        int height = (int) (width / 600f * 276);
        layoutPic(picV, width, height);
        preference = Ioc.get(UserPreference.class);
    }

    /**
     * View holder for one recommended-post item, with its children bound by ButterKnife.
     */
    static class RecommentBox {

        @BindView(R.id.pic)
        FrescoImageView picV;
        @BindView(R.id.tag)
        TextView tag;
        @BindView(R.id.name)
        TextView nameV;
        @BindView(R.id.zan)
        ImageView zanV;
        @BindView(R.id.icon_play)
        ImageView iconPlay;
        @BindView(R.id.play)
        ImageView playV;

        RecommentBox(View view) {
            ButterKnife.bind(this, view);
            // The tag view is made visible only when the final image is animated, that is when
            // Fresco passes a non-null Animatable; otherwise it keeps its layout visibility.
            picV.setControllerListener(new ControllerListener() {
                @Override
                public void onSubmit(String s, Object o) {

                }

                @Override
                public void onFinalImageSet(String s, Object o, Animatable animatable) {
                    if (animatable != null) {
                        tag.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onIntermediateImageSet(String s, Object o) {

                }

                @Override
                public void onIntermediateImageFailed(String s, Throwable throwable) {

                }

                @Override
                public void onFailure(String s, Throwable throwable) {

                }

                @Override
                public void onRelease(String s) {

                }
            });
        }
    }

    public void hideShowBox() {
        showBoxV.setVisibility(View.GONE);
    }

    /**
     * Only the height is applied, and the picture's layout params must be
     * LinearLayout.LayoutParams or the cast throws.
     */
    public void layoutPic(FrescoImageView picV, int width, int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) picV.getLayoutParams();
        params.height = height;
        this.picV.setLayoutParams(params);
    }

    @Override
    public void bindView(ShowListHeadModel data) {
        // A null model or circle returns early and leaves whatever the views showed before.
        if (data == null) return;

        final ShowCircleInfo circle = data.getCircle();
        if (circle == null) return;

        iconV.loadView(circle.getIcon(), R.color.image_def);
        infoV.setText(circle.getName());
        addV.setVisibility(circle.isJoined() ? View.GONE : View.VISIBLE);
        createTimeV.setText(circle.getInfo());
        picV.loadView(circle.getCoverPicPath(), R.color.image_def);
        desV.setText(circle.getDes());

        List<IconName> topics = data.getTopicRecommend();
        // The topic box appears only with at least three topics, and only the first three are
        // shown because the view arrays hold three slots.
        if (topics != null && topics.size() >= 3) {
            topicTopLineV.setVisibility(View.VISIBLE);
            topicBox.setVisibility(View.VISIBLE);
            for (int i = 0; i < topicsV.length; i++) {
                TextView topicV = topicsV[i];
                topicV.setText(TextFaceUtil.parseNoticeLink(topics.get(i).getName()));
                topicsImgV[i].loadView(topics.get(i).getIconPath(), R.color.image_def);
                topicV.setOnClickListener(click);
                // The link stored as the tag is what the shared click listener opens.
                topicV.setTag(topics.get(i).getLink());
            }
        } else {
            topicTopLineV.setVisibility(View.GONE);
            topicBox.setVisibility(View.GONE);
        }

        // The old items are cleared first so that rebinding does not stack new items on top of old
        // ones.
        recommentsLine.removeAllViews();
        List<ShowRecomment> recomments = data.getRecomments();
        // An empty list hides the recommendation row, its divider and its container.
        if (recomments.size() > 0) {
            recommentsLine.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
            for (int i = 0; recomments != null && i < recomments.size(); i++) {
                ShowRecomment recomment = recomments.get(i);
                // Each recommendation inflates its own item, with a 160dp square picture and 5dp
                // rounded corners.
                View view = inflater.inflate(R.layout.show_list_head_recomment_item, null);
                box = new RecommentBox(view);
                box.nameV.setText(recomment.user.getName());
                box.picV.asCircle(IUtil.dip2px(context, 5));
                box.picV.setWidthAndHeight(IUtil.dip2px(context, 160), IUtil.dip2px(context, 160));
                box.picV.loadView(recomment.pic_tburl, R.color.image_def);
                recommentsLine.addView(view);
                box.picV.setTag(recomment.link);
                // The play icon shows only when the post has a non-empty video URL.
                boolean isHasVideoUrl = !TextUtils.isEmpty(recomment.videoUrl);
                box.iconPlay.setVisibility(isHasVideoUrl ? View.VISIBLE : View.GONE);
                box.picV.setOnClickListener(click);
                // The model is stored on the applause icon so zanClick can read and flip it.
                box.zanV.setTag(recomment);
                box.zanV.setImageResource(recomment.is_applaud ? R.drawable.recommend_zan_f : R.drawable.recommend_zan_n);
                box.zanV.setOnClickListener(zanClick);
            }
        } else {
            recommentsLine.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        }

        //判断是否是圈子首页 -- 图片展开收缩状态
        if (!isHome) {
            // With no cached time, the current modify time is stored and the state comes from the
            // cached open flag or the default. A differing time stores the new time and forces
            // "true", so a changed circle reopens expanded. A matching time keeps the user's
            // cached choice.
            String modifyTime = circle.getModifyTime();
            String cacheTime = CacheUtils.getString(context, MODIFYTIME);
            String open = CacheUtils.getString(context, OPEN);
            if (!TextUtils.isEmpty(open)){
                isShowDes = Boolean.parseBoolean(open);
            }
            if (!TextUtils.isEmpty(cacheTime)) {
                if (!modifyTime.equals(cacheTime)) {
                    CacheUtils.putString(context, MODIFYTIME, modifyTime);
                    CacheUtils.putString(context, OPEN, "true");
                }
                isShowDes = Boolean.parseBoolean(CacheUtils.getString(context, OPEN));
            } else {
                CacheUtils.putString(context, MODIFYTIME, modifyTime);
            }
        }
        // Runs on home and non-home screens alike, so the view always reflects isShowDes.
        openState();
    }

    /**
     * The cover, the description and the arrow icon all follow the single flag isShowDes.
     */
    public void openState() {
        picV.setVisibility(isShowDes ? View.VISIBLE : View.GONE);
        desV.setVisibility(isShowDes ? View.VISIBLE : View.GONE);
        openV.setImageResource(isShowDes ? R.drawable.form_icon_more_up : R.drawable.form_icon_more_down);
    }

    @OnClick(R.id.open)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.open:
                isShowDes = !isShowDes;
                // Persisted as "true" or "false" so that the next non-home bind reads back the
                // same state through Boolean.parseBoolean.
                CacheUtils.putString(context, OPEN, isShowDes + "");
                openState();

                break;
            default:
                break;
        }
    }
    @OnClick(R.id.show_box)
    public void showBoxClick(View view) {
        // getData() must already hold bound data.
        ShowCircleInfo circleInfo = getData().getCircle();
        if (null != circleInfo) {
            Share cardShare = circleInfo.getCardShare();
            Intent it = new Intent();
            it.setClass(context, ShowInfoActivity.class);
            JSONObject object = new JSONObject();
            object.put("shareCard", cardShare);
            // Placing the Share in a fastjson object and reading it back with getJSONObject turns
            // it into a JSON object, and its string form is passed as the extra.
            it.putExtra("shareCardData", object.getJSONObject("shareCard").toString());
            it.putExtra("circle_id", circleInfo.getId() + "");
            it.putExtra("type_share", "4");
            context.startActivity(it);
        }
    }
    @OnClick(R.id.topic_more)
    public void topicMoreClick(View view) {
        // Navigates only while the more button is not GONE.
        if (topicMoreV.getVisibility() != View.GONE) {
            UrlSchemeProxy.showAllTopics(context).circleId(getData().getCircle().getId()).isAllTopic("true").go();
        }
    }

    @OnClick(net.duohuo.core.R.id.add)
    public void addClick(View view) {
        // The current joined flag picks the endpoint: a joined circle posts the cancel-attention
        // call, otherwise the attention call.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net = Net.url(getData().getCircle().isJoined()
                        ? "https://api.example/mag/circle/v1/show/circleCancleAttention"
                        : "https://api.example/mag/circle/v1/show/circleAttention");
                net.param("circle_id", getData().getCircle().getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Here the joined flag is flipped only after the server reports success;
                        // then the join-change event fires and the view is rebound.
                        if (result.success()) {
                            getData().getCircle().setJoined(!getData().getCircle().isJoined());
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                            notifyChange();
                        }
                    }
                });
            }
        });
    }

    /**
     * Must be called before bindView, because bindView reads isHome to decide whether to apply the
     * cached expand state.
     */
    public void setHome(boolean isHome) {
        this.isHome = isHome;
    }

    @OnClick(R.id.cicle_list)
    public void toHot() {
        // The circle id is passed as a string extra under "circleId".
        Intent it = new Intent(context, ShowHotListActivity.class);
        it.putExtra("circleId", getData().getCircle().getId() + "");
        context.startActivity(it);
    }

}
