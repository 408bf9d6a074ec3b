/*
 * Binds one row of the two-column waterfall list, whose data is a list of one or two threads.
 * Every view array is indexed by column: 0 on the left, matching threads.get(0), and 1 on the
 * right. The handlers whose names contain Two act on index 1, the others on index 0. Taps open the
 * thread after recording it in the browse history, open the author's home, or toggle the like
 * through the server and redraw the row once it succeeds.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.main.login.UserApi;

import java.util.List;

/**
 * Two threads to a row, each with its cover, picture count, title, author and likes; the "_two"
 * views are the second.
 */
public class FroumDataView extends DataView<List<ForumDataItem>> {
    View bigPicListTwoV;
    /**
     * Each array holds one view per column; index i always shows threads.get(i).
     */
    FrescoImageView[] picVs;
    TextView[] picNumberVs;
    FrescoImageView[] headVs;
    TextView[] userNameVs;
    ImageView[] applaudiconVs;
    TextView[] applaudsCountVs;
    TextView[] des;
    FrescoImageView[] headTag;
    ImageView[] iconPlays;

    public FroumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_waterfall_style, null));
    }

    @Override
    public void bindView(List<ForumDataItem> threads) {
        // A lone thread keeps the second column's space empty.
        bigPicListTwoV.setVisibility(threads.size() == 1 ? View.INVISIBLE : View.VISIBLE);
        // Loops over the bound list only, so with one thread the right column's views are not
        // rebound; the INVISIBLE container hides them.
        for (int i = 0; i < threads.size(); i++) {
            ForumDataItem thread = threads.get(i);
            List<ForumDataItem.PicsData> pics = thread.getPics();
            boolean hasPic = pics != null && pics.size() > 0;
            // With no pictures the cover gets a null address and the image_def placeholder.
            picVs[i].loadView(hasPic ? pics.get(0).getTburl() : null, R.color.image_def);
            // The play icon shows only when the first picture carries a video address.
            iconPlays[i].setVisibility(hasPic && !TextUtils.isEmpty(pics.get(0).getVideoUrl()) ? View.VISIBLE : View.GONE);
            // The count badge appears only for two or more pictures; for example, three pictures
            // show "3图", and one picture hides the badge.
            picNumberVs[i].setVisibility(hasPic && pics.size() > 1 ? View.VISIBLE : View.GONE);
            picNumberVs[i].setText((hasPic ? pics.size() : 0) + "图");
            headVs[i].loadView(thread.getUserHead(), R.drawable.default_avatar, true);
            // The certification badge needs both a User record and a non-empty cert address;
            // otherwise it is hidden and nothing is loaded into it.
            boolean cert = thread.getUser() != null && !TextUtils.isEmpty(thread.getUser().getCertPicUrl());
            headTag[i].setVisibility(cert ? View.VISIBLE : View.GONE);
            if (cert) {
                headTag[i].loadView(thread.getUser().getCertPicUrl(), R.color.image_def);
            }
            userNameVs[i].setText(thread.getUserName());
            des[i].setText(thread.getTitleSpannable());
            applaudiconVs[i].setImageResource(thread.isApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
            // A zero count shows the word "赞" in place of "0".
            applaudsCountVs[i].setText(thread.getApplaudCount() == 0 ? "赞" : thread.getApplaudCount() + "");
        }
    }

    public void itemClick() {
        toThread(0);
    }

    public void itemTwoClick() {
        toThread(1);
    }

    public void headClick() {
        UrlSchemeProxy.userHome(context).userId(getData().get(0).getUserId()).go();
    }

    /**
     * Index 1 exists only in two-thread rows; in one-thread rows the right column is hidden.
     */
    public void headTwoClick() {
        UrlSchemeProxy.userHome(context).userId(getData().get(1).getUserId()).go();
    }

    public void applaudboxClick() {
        applaud(0);
    }

    public void applaudboxTwoClick() {
        applaud(1);
    }

    /**
     * The thread is added to the browse history before its link is opened.
     */
    private void toThread(int index) {
        ForumDataItem thread = getData().get(index);
        BrowseRecords.browseRecords(thread.getTitle(), thread.getLink());
        UrlScheme.toUrl(context, thread.getLink());
    }

    /** Likes the thread, or takes the like back; the row changes when the server agrees. */
    private void applaud(int index) {
        final ForumDataItem thread = getData().get(index);
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Checked after sign-in, so a second quick tap is dropped before any request is
                // sent.
                if (OnClickUtil.isFastDoubleClick()) {
                    return;
                }
                // The endpoint follows the state before the tap: a liked thread posts the cancel
                // request.
                Net net = Net.url(thread.isApplaud() ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
                net.param("content_id", thread.getTid());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The flag flips first and the count then moves by the new flag, so
                            // liking at 4 gives 5 and unliking at 5 gives 4.
                            thread.setApplaud(!thread.isApplaud());
                            thread.setApplaudCount(thread.getApplaudCount() + (thread.isApplaud() ? 1 : -1));
                            notifyChange();
                        }
                    }
                });
            }
        });
    }
}
