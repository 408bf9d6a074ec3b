/*
 * Shows one row of a two-column waterfall list, where each ShowItem carries the entries for both
 * columns and every view array holds slot 0 then slot 1. The constructor inflates the layout and
 * sizes both covers. bindView fills the two slots from the entry list, clearing recycled content
 * as it goes. Clicks on a cover, avatar or applaud box pass a slot index to shared helpers. These
 * read the same entry back from getData() to open a page or to toggle the applaud on the server,
 * then update the entry and its icon.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;

public class ShowWaterfallDataView extends DataView<ShowItem> {
    /**
     * The two ids in each array map to index 0 and index 1, the same index bindView and every
     * click helper use to pick an entry.
     */
    @BindViews({R.id.covermap, R.id.covermap_two})
    FrescoImageView[] picVs;
    @BindView(R.id.big_pic_list_two)
    View bigPicListTwoV;
    @BindViews({R.id.pic_number, R.id.pic_number_two})
    TextView[] picNumberVs;
    @BindViews({R.id.head, R.id.head_two})
    FrescoImageView[] headVs;
    /**
     * Root of the inflated layout, kept after being handed to setView.
     */
    View v = null;
    @BindViews({R.id.user_name, R.id.user_name_two})
    TextView[] userNameVs;

    /**
     * Pixel width of one column, computed once in the constructor and used for both covers.
     */
    private int width;
    @BindViews({R.id.applaudicon, R.id.applaudicon_two})
    ImageView[] applaudiconVs;
    @BindViews({R.id.applauds_count, R.id.applauds_count_two})
    TextView[] applaudsCountVs;
    MagBaseActivity activity;
    @BindViews({R.id.des, R.id.des2})
    TextView[] des;
    @BindViews({R.id.head_tag, R.id.head_tag_two})
    FrescoImageView[] headTag;

    @BindViews({R.id.icon_play1, R.id.icon_play2})
    ImageView[] iconPlays;

    @Inject
    UserPreference preference;

    public ShowWaterfallDataView(Context context) {
        super(context);
        activity = (MagBaseActivity) context;
        v = LayoutInflater.from(context).inflate(R.layout.item_waterfall_style, null);
        this.setView(v);
        // 计算图片宽高
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 15.0F)) / 2;
        for (FrescoImageView picV : picVs) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) picV.getLayoutParams();
            params.width = width;
            // Height keeps a 308:414 ratio, and multiplying before dividing avoids losing
            // precision: 517 * 414 / 308 = 694 after integer division.
            params.height = width * 414 / 308;
            picV.setWidthAndHeight(width, width * 414 / 308);
            picV.setLayoutParams(params);
            picV.setControllerListener(new GifsControllerListener(picV, context));
        }
    }

    @Override
    public void bindView(ShowItem item) {
        // A null or empty entry list returns at once, so the views keep whatever they last showed.
        if (item == null || item.getWetherFallyItems() == null || item.getWetherFallyItems().size() == 0)
            return;
        List<ShowItem.WetherFallyItem> array = item.getWetherFallyItems();
        int size;
        // Only two view slots exist, so at most two entries are shown and any further ones are
        // ignored.
        if (array.size() > 2) {
            size = 2;
        } else {
            size = array.size();
        }
        // With a single entry the second column is made INVISIBLE rather than GONE, so it keeps
        // its space in the layout.
        if (array.size() == 1) {
            bigPicListTwoV.setVisibility(View.INVISIBLE);
        } else {
            bigPicListTwoV.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < size; i++) {
            ShowItem.WetherFallyItem bean = array.get(i);
            if (bean.getUser() != null) {
                headVs[i].loadView(bean.getUser().getHead(), R.drawable.default_avatar, true);
                userNameVs[i].setText(bean.getUser().getName());
                // The certification badge is shown only when the user has a non-empty badge URL.
                if (TextUtils.isEmpty(bean.getUser().getCertPicUrl())) {
                    headTag[i].setVisibility(View.GONE);
                } else {
                    headTag[i].setVisibility(View.VISIBLE);
                    headTag[i].loadView(bean.getUser().getCertPicUrl(), R.color.image_def);
                }
            } else {
                // The head and name views are cleared, so they keep nothing a recycled row showed.
                headVs[i].loadView(null, R.drawable.default_avatar, true);
                userNameVs[i].setText("");
                headTag[i].setVisibility(View.GONE);
            }
            des[i].setText(TextFaceUtil.chatParseFaceLink(bean.getContent()));
            // A zero count shows a fixed text label in place of the number.
            if (bean.getApplaudCount() == 0) {
                applaudsCountVs[i].setText("赞");
            } else {
                applaudsCountVs[i].setText("" + bean.getApplaudCount());
            }
            if (bean.isApplaud()) {
                applaudiconVs[i].setImageResource(R.drawable.btn_praise_w_f);
            } else {
                applaudiconVs[i].setImageResource(R.drawable.btn_praise_w_n);
            }
            // Cleared first, so an entry without pictures keeps no recycled cover, count or play icon.
            picVs[i].loadView(null, R.color.image_def);
            picNumberVs[i].setVisibility(View.GONE);
            iconPlays[i].setVisibility(View.GONE);
            if (bean.getPics() != null) {
                // The picture-count badge appears only for two or more pictures; for example, 3
                // pictures shows "3图".
                if (bean.getPics().size() <= 1) {
                    picNumberVs[i].setVisibility(View.GONE);
                } else {
                    picNumberVs[i].setText(bean.getPics().size() + "图");
                    picNumberVs[i].setVisibility(View.VISIBLE);
                }
                // Any non-empty picture list loads its first picture as the cover. An empty list
                // leaves the cleared placeholder, and the play icon appears only when the entry
                // has a video URL.
                int picSize;
                if (array.get(i).getPics().size() > 1) {
                    picSize = 2;
                } else {
                    picSize = array.get(i).getPics().size();
                }
                if (picSize > 1) {
                    picVs[i].loadView(array.get(i).getPics().get(0).getUrl(), R.color.image_def);
                    iconPlays[i].setVisibility(TextUtils.isEmpty(array.get(i).getVideoUrl())?View.GONE:View.VISIBLE);
                } else if (picSize == 1) {
                    picVs[i].loadView(array.get(i).getPics().get(0).getUrl(), R.color.image_def);
                    iconPlays[i].setVisibility(TextUtils.isEmpty(array.get(i).getVideoUrl())?View.GONE:View.VISIBLE);

                }
            }
        }
    }

    /**
     * Records a browse entry from the content text and a showView scheme link built from the entry
     * id. index must be inside the entry list.
     */
    public void saveData(int index) {
        BrowseRecords.browseRecords("" + getData().getWetherFallyItems().get(index).getContent(),
                UrlScheme.appcode + "://showView?id=" + getData().getWetherFallyItems().get(index).getId());
    }

    // 点击第一项
    @OnClick(R.id.big_pic_list)
    public void itemClick() {
        itemToDetail(0);
    }

    // 点击第二项
    @OnClick(R.id.big_pic_list_two)
    public void itemTwoClick() {
        itemToDetail(1);

    }

    // 点击跳转到详情
    private void itemToDetail(final int index) {
        // Does nothing until data is bound. The browse record is saved before leaving the screen.
        if (getData() == null) {
            return;
        }
        saveData(index);
        // Entries without a video URL open the show detail page; otherwise VideoPlayActivity
        // starts with the entry id as "contentId".
        if(TextUtils.isEmpty(getData().getWetherFallyItems().get(index).getVideoUrl()))
            UrlSchemeProxy.showView(context).id(getData().getWetherFallyItems().get(index).getId()).go();
        else{
            Intent it=new Intent(context, VideoPlayActivity.class);
            it.putExtra("contentId",getData().getWetherFallyItems().get(index).getId());
            context.startActivity(it);
        }
    }

    @OnClick(R.id.headView)
    public void headClick() {
        headToHome(0);
    }

    @OnClick(R.id.headView_two)
    public void headTwoClick() {
        headToHome(1);
    }

    private void headToHome(final int index) {
        // Nothing happens when no data is bound or the entry has no user to open.
        if (getData() == null) {
            return;
        }
        if (getData().getWetherFallyItems().get(index).getUser() == null) {
            return;
        }
        UrlSchemeProxy.userHome(context).userId(getData().getWetherFallyItems().get(index).getUser().getId()).go();

    }

    /** 点赞 */
    @OnClick(R.id.applaudbox)
    public void applaudboxClick() {
        // The click counts only once the user is logged in, and a fast repeat click is dropped.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (OnClickUtil.isFastDoubleClick()) {
                    return;
                }
                addApplaud(0);
            }
        });
    }

    @OnClick(R.id.applaudbox_two)
    public void applaudboxTwoClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (OnClickUtil.isFastDoubleClick()) {
                    return;
                }
                addApplaud(1);
            }
        });
    }

    /**
     * The applaud state at call time picks the endpoint: add when not applauded, cancel when
     * applauded. The entry id goes as content_id, and no progress indicator is shown.
     */
    private void addApplaud(final int index) {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                boolean isPraise = getData().getWetherFallyItems().get(index).isApplaud();
                Net net = Net.url(!isPraise ? "https://app.example/mag/circle/v1/show/contentAddApplaud"
                        : "https://app.example/mag/circle/v1/show/contentCancelApplaud");
                net.param("content_id", getData().getWetherFallyItems().get(index).getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // A refused call changes nothing. Otherwise the state is read again when the
                        // response arrives, so the count moves by one in the opposite direction of
                        // that state.
                        if (!result.success()) {
                            return;
                        }
                        boolean isPraise = getData().getWetherFallyItems().get(index).isApplaud();
                        getData().getWetherFallyItems().get(index).setApplaudCount(
                                (isPraise ? -1 : 1) + getData().getWetherFallyItems().get(index).getApplaudCount());
                        // The flag, the icon and the entry's own applaud record are changed
                        // together. For example, an applauded entry with count 5 becomes 4, with
                        // the normal icon and the flag set to false.
                        if (isPraise) {
                            getData().getWetherFallyItems().get(index).cancelMyApplaud();
                            applaudiconVs[index].setImageResource(R.drawable.btn_praise_w_n);
                            getData().getWetherFallyItems().get(index).setApplaud(false);
                        } else {
                            getData().getWetherFallyItems().get(index).addMyApplaud();
                            applaudiconVs[index].setImageResource(R.drawable.btn_praise_w_f);
                            getData().getWetherFallyItems().get(index).setApplaud(true);
                        }
                        // Called after the model has been changed, so it sees the updated count
                        // and state.
                        notifyChange();
                    }
                });
            }
        });

    }

}
