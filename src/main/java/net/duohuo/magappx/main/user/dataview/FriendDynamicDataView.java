/*
 * Renders one friend-feed post and handles its actions: open, view author, applaud, and pin.
 * bindView fills the author name and pictures through two child data views built in the
 * constructor. It reads optional extras ("isShowDigest", "type") set on this view to decide digest
 * visibility and title length. The applaud and pin handlers send network requests keyed by the
 * post's type and id. On success, the applaud handler flips the bean's local state, and the pin
 * handler reloads the adapter and fires a refresh event.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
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
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class FriendDynamicDataView extends DataView<FriendDynamicBean> {

    @BindView(R.id.friend_dynamic_box)
    @ClickAlpha
    View friendDynamicBoxV;


    @BindView(R.id.applaudicon)
    ImageView applaudiconV;

    @BindView(R.id.applaudbox)
    View applaudboxV;

    @BindView(R.id.comment_count)
    TextView commentCountV;

    @BindView(R.id.typeinfor)
    TextView typeinforV;

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    @BindView(R.id.user_name)
    TextView nameV;

    @BindView(R.id.applauds_count)
    TextView applaudsCountV;

    @BindView(R.id.theme)
    TextView themeV;

    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.digest)
    View digestV;

    int width;

    User user = new User();

    /**
     * Child views bound to sub-layouts of this row. They receive the user and the picture list on
     * each bind.
     */
    UserNameDataView nameDataView;
    PicBoxDataView picBoxDataView;

    public FriendDynamicDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.friend_dynamic_item, null);
        nameDataView = new UserNameDataView(context,view.findViewById(R.id.name_box));
        setView(view);

        picBoxDataView = new PicBoxDataView(context,view.findViewById(R.id.pic_box));
        // The picture box is narrower than the screen by 110dp. For example, on a 1080px-wide
        // display at density 3, 1080 - 330 = 750px.
        picBoxDataView.width(IUtil.getDisplayWidth()-IUtil.dip2px(context, 110));
    }



    @Override
    public void bindView(final FriendDynamicBean model) {
        if(model != null){
            nameDataView.setData(model.getUser());

            // The digest button is only ever made visible here, when the caller has set
            // "isShowDigest" to true. This method never hides it.
            if(get("isShowDigest") != null && (boolean)get("isShowDigest")){
                digestV.setVisibility(View.VISIBLE);
            }

            if (model.getUser() != null) {
                headV.loadView(model.getUser().getHead(), R.color.image_def, true);
            }

            // A bean with no user shows no certification mark.
            if(model.getUser() != null && !TextUtils.isEmpty(model.getUser().getCertPicUrl())){
                headTag.setVisibility(View.VISIBLE);
                headTag.loadView(model.getUser().getCertPicUrl(), R.color.image_def);
            } else {
                headTag.setVisibility(View.GONE);
            }
            // Titles are capped at 2 lines only for a "show" post in a list whose "type" extra is
            // "newPost". Every other case allows 8 lines.
            if("show".equals(model.getType())){

                String type = (String) get("type");
                if(type != null && type.equals("newPost")){
                    titleV.setMaxLines(2);
                } else {
                    titleV.setMaxLines(8);
                }
            }else {
                titleV.setMaxLines(8);
            }

            themeV.setText(model.getForumName());
            // The click text is shown as is. Only an empty value is replaced, and only a null
            // comment count becomes 0. For example, an empty click and a null count give 0阅读·0评论.
            commentCountV.setText((TextUtils.isEmpty(model.getClick()) ? "0阅读" : model.getClick()) + "·" + (model.getCommentCount() == null ?  0 : model.getCommentCount()) + "评论");
            // A zero count shows the word 赞 instead of "0".
            applaudsCountV.setText(model.getApplaudCount() == 0 ? "赞" : (model.getApplaudCount() + ""));
            // The top flag is passed as 1 for pinned posts and -1 otherwise, together with the
            // digest value.
            titleV.setText(TextFaceUtil.parseTopicAndTopLink(model.getTitle(), model.isTop()?1:-1, model.getDigest()));
            titleV.setVisibility(TextUtils.isEmpty(model.getTitle()) ? View.GONE : View.VISIBLE);
            timeV.setText(model.getCreateTimeStr());

            String videoUrl = model.getVideoUrl();
            // When the post has a video, every picture is given the video URL as its thumbnail
            // source before the box is bound. This changes the model's own Pic objects.
            if (!TextUtils.isEmpty(videoUrl)) {
                List<Pic> pics = model.pics;
                if (pics != null && pics.size() > 0) {
                    for (int i = 0; i < pics.size(); i++) {
                        pics.get(i).setVideoThumbnail(videoUrl);
                    }
                }
            }
            picBoxDataView.setData(model.pics);
            // Type info is set only inside these four activities. Elsewhere the text view keeps
            // what it already shows.
            if(context instanceof UserHomeActivity || context instanceof FriendDynamicActivity || context instanceof NearByActivity || context instanceof NewPostSquareActivity){
                typeinforV.setText(model.getType_info());
            }
            // Text colour and icon both follow is_applaud, so they stay in step with the state
            // that addApplaud flips.
            applaudsCountV.setTextColor(context.getResources().getColor(model.is_applaud() ? R.color.link : R.color.grey_light));
            applaudiconV.setImageResource(model.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);

         }
    }

    @OnClick(R.id.friend_dynamic_box)
    public void friendDynamicBoxClick() {
        FriendDynamicBean item = getData();
        if (item != null) {
            String link = item.getLink();
            if (!TextUtils.isEmpty(link)) {
                // The visit is recorded in browse history before navigating. An empty link does
                // neither.
                BrowseRecords.browseRecords(item.getTitle(), link);
                UrlScheme.toUrl(context, link);
            }
        }
    }

    @OnClick(R.id.head_box)
    public void headBoxClick() {
        FriendDynamicBean item = getData();
        if (item != null && item.getUser() != null) {
            // The user id is sent as text built from getId(). The author page opens only when the
            // bean has a user.
            String userId = item.getUser().getId() + "";
            if (!TextUtils.isEmpty(userId)) {
               UrlSchemeProxy.userHome(context).userId(userId).go();
            }
        }
    }

    @OnClick(R.id.applaudbox)
    public void onApplaud() {
        // The current applaud state picks cancel or add, and the post type picks the endpoint
        // family. A type other than punchCard, forum or show sends no request.
        if(getData().is_applaud()){
            if("punchCard".equals(getData().getType())){
                addApplaud("https://app.example/mag/circle/v1/PunchCard/contentCancelApplaud");
            }else if("forum".equals(getData().getType())){
                addApplaud("https://app.example/mag/circle/v1/Forum/contentCancelApplaud");
            }else if("show".equals(getData().getType())){
                addApplaud("https://app.example/mag/circle/v1/show/contentCancelApplaud");
            }
        } else {
            if("punchCard".equals(getData().getType())){
                addApplaud("https://app.example/mag/circle/v1/PunchCard/contentAddApplaud");
            }else if("forum".equals(getData().getType())){
                addApplaud("https://app.example/mag/circle/v1/Forum/contentAddApplaud");
            }else if("show".equals(getData().getType())){
                addApplaud("https://app.example/mag/circle/v1/show/contentAddApplaud");
            }
        }

    }

    @OnClick(R.id.digest)
    public void onDigest(){
        ActionSheet sheet = new ActionSheet(getContext());
        // The sheet has a single item whose label reflects the current pin state. Choosing it
        // opens a confirm dialog, and only the positive button sends the request.
        sheet.setItems(getData().isTop() ? "取消置顶" : "置顶", true);

        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer item) {
                Ioc.get(IDialog.class).showDialog(getContext(), "提示",
                        getData().isTop() ? "是否取消该条内容的置顶" : "是否置顶该条内容",
                        new DialogCallBack() {
                            @Override
                            public void onClick(int what) {
                                if (what == Dialog.BUTTON_POSITIVE) {
                                    // The current pin state chooses between the cancel and set
                                    // endpoints.
                                    Net net = Net.url(getData().isTop() ? "https://app.example/mag/user/v2/User/cancelUserTopRecord" : "https://app.example/mag/user/v2/User/userTopRecord");
                                    net.param("type", getData().getType());
                                    // Forum posts are identified by their tid and every other type
                                    // by its id, the same rule addApplaud uses for content_id.
                                    net.param("type_value", "forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
                                    net.get(new Task<Result>() {
                                        @Override
                                        public void onResult(Result result) {
                                            // On success the whole list reloads, which needs a
                                            // DataPageAdapter. The fired event lets other screens
                                            // that listen for it reload their feed.
                                            if (result.success()) {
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
        // The context must be an Activity, or the cast throws.
        sheet.show((Activity) getContext());
    }

    /**
     * 向url提交点赞或取消点赞，成功后切换本地点赞状态
     */
    private void addApplaud(String url){
        // The bean is captured before the request, so the callback updates the post that was
        // tapped even if this row has been rebound to another post by then.
        final FriendDynamicBean bean = getData();
        Net net = Net.url(url);
        net.param("content_id", "forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Local state of the applauded bean flips only after the server accepts the
                    // change, and the count moves by one with it; a failed request leaves the view
                    // unchanged.
                    bean.setIs_applaud(!bean.is_applaud());
                    // For example, a count of 4 that was not applauded becomes applauded with 5.
                    // Cancelling from 5 goes back to 4.
                    if (bean.is_applaud()) {
                        bean.setApplaudCount(bean.getApplaudCount() + 1);
                    } else {
                        bean.setApplaudCount(bean.getApplaudCount() - 1);
                    }
                    notifyChange();

                }
            }
        });
    }
}
