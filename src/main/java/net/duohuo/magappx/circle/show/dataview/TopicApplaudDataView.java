/*
 * Shows up to two feed entries side by side in one list row and lets the user applaud each one.
 * The constructor inflates the layout and sizes both cover images. bindView fills slot 0 and slot
 * 1 from the item's flow list. The click handlers route by slot index to applaudForNet,
 * itemToDetail or headToHome, which all read the same bound data through getData(). Every per-slot
 * view is held in a two-element array whose index is the slot.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public class TopicApplaudDataView extends DataView<TopicApplaudItem> {

    /**
     * Width of each cover in pixels: half the display width after 15dp is taken off. It is set
     * once in the constructor.
     */
    private final int width;

    /**
     * Container of the second entry; it is hidden when the list has a single entry.
     */
    @BindView(R.id.big_pic_list_two)
    View bigPicListTwoV;
    /**
     * Every array below has two elements: index 0 for the first entry and 1 for the second. This
     * matches the slot index used by bindView and the click handlers.
     */
    @BindViews({R.id.covermap, R.id.covermap_two})
    FrescoImageView[] picVs;
    @BindViews({R.id.pic_number, R.id.pic_number_two})
    TextView[] picNumberVs;
    @BindViews({R.id.head, R.id.head_two})
    FrescoImageView[] headVs;
    @BindViews({R.id.user_name, R.id.user_name_two})
    TextView[] userNameVs;
    @BindViews({R.id.applaudicon, R.id.applaudicon_two})
    ImageView[] applaudiconVs;
    @BindViews({R.id.applauds_count, R.id.applauds_count_two})
    TextView[] applaudsCountVs;
    @BindViews({R.id.head_tag, R.id.head_tag_two})
    FrescoImageView[] headTag;
    @BindViews({R.id.icon_play1, R.id.icon_play2})
    ImageView[] iconPlays;
    @BindViews({R.id.des,R.id.des2})
    TextView[] des;

    public TopicApplaudDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_waterfall_style, null);
        setView(view);
        // Example: a 1080px display with 15dp = 45px gives (1080 - 45) / 2 = 517px.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 15)) / 2;
        for (FrescoImageView picV : picVs) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) picV.getLayoutParams();
            params.width = width;
            // Keeps a 308:414 aspect ratio with integer division, so 517 * 414 / 308 = 694px. The
            // same size goes to the image view and to its layout params.
            params.height = width * 414 / 308;
            picV.setWidthAndHeight(width, params.height);
            picV.setLayoutParams(params);
            // Each cover gets its own listener, bound to that image view.
            picV.setControllerListener(new GifsControllerListener(picV, context));
        }
    }

    @Override
    public void bindView(TopicApplaudItem data) {
        // A null or empty list leaves the views as they were last bound.
        if (data == null || data.getFlowItem() == null || data.getFlowItem().size() == 0) {
            return;
        }
        int len;
        List<TopicApplaudItem.FlowItemBean> array = data.getFlowItem();
        // INVISIBLE rather than GONE keeps the second slot's space in the layout when only one
        // entry is shown.
        if (array.size() == 1) {
            bigPicListTwoV.setVisibility(View.INVISIBLE);
        } else {
            bigPicListTwoV.setVisibility(View.VISIBLE);
        }
        // At most two entries are shown; a list of 5 binds indices 0 and 1 only.
        if (array.size() > 2) {
            len = 2;
        } else {
            len = array.size();
        }
        for (int i = 0; i < len; i++) {
            TopicApplaudItem.FlowItemBean flowItemBean = array.get(i);
            if (flowItemBean == null) {
                continue;
            }
            // Without pictures the cover is cleared, so it keeps no recycled image.
            if (flowItemBean.getPicsArr() != null && flowItemBean.getPicsArr().size() > 0) {
                picVs[i].loadView(flowItemBean.getPicsArr().get(0).getTburl(), R.color.image_def);
            } else {
                picVs[i].loadView(null, R.color.image_def);
            }

            // The play icon shows only when the entry has a non-empty video URL.
            if (TextUtils.isEmpty(flowItemBean.getVideoUrl())) {
                iconPlays[i].setVisibility(View.GONE);
            } else {
                iconPlays[i].setVisibility(View.VISIBLE);
            }
            int picCount = flowItemBean.getPicsCount();
            // The picture count badge appears from 2 pictures up, so 3 shows "3图"; 0 or 1 hides
            // it.
            if (picCount > 1) {
                picNumberVs[i].setVisibility(View.VISIBLE);
                picNumberVs[i].setText(picCount + "图");
            } else {
                picNumberVs[i].setVisibility(View.GONE);
            }

            headVs[i].loadView(flowItemBean.getUser().getHead(), R.drawable.default_avatar, true);
            // The certification badge shows only for a non-empty cert picture URL, so a user
            // without one never keeps a badge from a recycled row.
            if (TextUtils.isEmpty(flowItemBean.getUser().getCertPicUrl())) {
                headTag[i].setVisibility(View.GONE);
            } else {
                headTag[i].setVisibility(View.VISIBLE);
                headTag[i].loadView(flowItemBean.getUser().getCertPicUrl(), R.color.image_def);
            }

            des[i].setText(TextFaceUtil.chatParseFaceLink(flowItemBean.getContent()));
            userNameVs[i].setText(flowItemBean.getUser().getName());
            applaudiconVs[i].setImageResource(flowItemBean.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
            // Zero applauds show the label "赞" instead of a number. The same rule is repeated in
            // applaudForNet.
            applaudsCountVs[i].setText(flowItemBean.getApplaudCount() == 0 ? "赞" : flowItemBean.getApplaudCount() + "");
        }
    }

    @OnClick(R.id.applaudbox)
    public void applaudboxClick() {
        applaudForNet(0);
    }

    @OnClick(R.id.applaudbox_two)
    public void applaudboxTwoClick() {
        applaudForNet(1);
    }

    /**
     * Toggles the applaud state of the entry at index (0 or 1) through the server, after the user
     * is logged in. The context given to the constructor must be an Activity, since it is cast
     * here.
     */
    public void applaudForNet(final int index) {
        if (getData() == null || getData().getFlowItem() == null || getData().getFlowItem().size() == 0) {
            return;
        }
        final List<TopicApplaudItem.FlowItemBean> array = getData().getFlowItem();
        final TopicApplaudItem.FlowItemBean bean = array.get(index);

        // The state is read before login, so the endpoint and the count change both follow the
        // state at tap time. An applauded entry calls the cancel endpoint; otherwise the add
        // endpoint is called.
        final boolean wasApplauded = bean.isIsApplaud();
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net = Net.url(wasApplauded
                        ? "https://api.example/mag/circle/v1/show/contentCancelApplaud"
                        : "https://api.example/mag/circle/v1/show/contentAddApplaud");
                net.param("content_id", bean.getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // The local count and flag change only when the server took the call, so
                        // the icon follows the call rather than the tap.
                        if (!result.success()) {
                            return;
                        }
                        // Example: an applauded entry with 5 applauds becomes 4 and not applauded.
                        // The model changes even if the view has since been rebound to other data.
                        bean.setApplaudCount(bean.getApplaudCount() + (wasApplauded ? -1 : 1));
                        bean.setIsApplaud(!wasApplauded);
                        // Views are updated by slot index, and only while the view still shows
                        // this bean's data.
                        if (getData() == null || getData().getFlowItem() != array) {
                            return;
                        }
                        applaudiconVs[index].setImageResource(bean.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
                        applaudsCountVs[index].setText(bean.getApplaudCount() == 0 ? "赞" : bean.getApplaudCount() + "");
                    }
                });
            }
        });
    }


    @OnClick(R.id.big_pic_list)
    public void itemClick() {
        itemToDetail(0);
    }

    @OnClick(R.id.big_pic_list_two)
    public void itemTwoClick() {
        itemToDetail(1);
    }

    /**
     * Opens the detail page for the entry in the given slot, identified by its id.
     */
    private void itemToDetail(int position) {
        if (getData() == null) {
            return;
        }
        UrlSchemeProxy.showView(context).id(getData().getFlowItem().get(position).getId()).go();
    }

    @OnClick({R.id.head, R.id.user_name})
    public void headClick() {
        headToHome(0);
    }

    @OnClick({R.id.head_two, R.id.user_name_two})
    public void headTwoClick() {
        headToHome(1);
    }

    /**
     * Opens the home page of the user who posted the entry in the given slot; a tap on the avatar
     * or on the name leads here.
     */
    private void headToHome(int position) {
        if (getData() == null) {
            return;
        }
        UrlSchemeProxy.userHome(context).userId(getData().getFlowItem().get(position).getUser().getId()).go();
    }
}
