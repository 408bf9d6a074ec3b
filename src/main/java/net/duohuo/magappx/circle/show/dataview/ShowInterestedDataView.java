/*
 * Shows a row of recommended show posts as cards inside recommentsLine, and hides the whole
 * section when the list is null or empty. Each bindView call clears the row and rebuilds it,
 * inflating one card per item with its cover, picture count, video badge, text, author avatar with
 * an optional cert tag, name and like count. Taps on a title or card go through the shared
 * listener, which reads the item index from the view tag and looks the item up in getData().
 * Avatar taps open the author's home page. The like box asks for login first, then flips the like
 * flag and count in place, updates the card and posts an add or cancel request.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowInterestedItem;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public class ShowInterestedDataView extends DataView<List<ShowInterestedItem>> {
    @BindView(R.id.text_interested)
    TextView textInterested;
    @BindView(R.id.recomments)
    LinearLayout recommentsLine;
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * Kept so each card can be inflated inside the loop in bindView.
     */
    LayoutInflater inflater;

    public ShowInterestedDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.interested_data_view, null);
        setView(view);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindView(final List<ShowInterestedItem> showInterestedItem) {
        // Rebinding would otherwise add new cards after the ones from the previous call.
        recommentsLine.removeAllViews();
        if (showInterestedItem != null && showInterestedItem.size() > 0) {
            recommentsLine.setVisibility(View.VISIBLE);
            textInterested.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
            for (int i = 0; i < showInterestedItem.size(); i++) {
                View view = inflater.inflate(R.layout.show_detail_interested_item, null);
                FrescoImageView covermap = view.findViewById(R.id.covermap);
                TextView picNumber = view.findViewById(R.id.pic_number);
                ImageView videoPlay = view.findViewById(R.id.video_play);
                TextView title = view.findViewById(net.duohuo.core.R.id.title);
                FrescoImageView head = view.findViewById(R.id.head);
                FrescoImageView headTag = view.findViewById(R.id.head_tag);
                // The cert badge is shown only when the author has a non-empty cert picture URL,
                // and it is hidden otherwise.
                if (TextUtils.isEmpty(showInterestedItem.get(i).getUser().getCertPicUrl())) {
                    headTag.setVisibility(View.GONE);
                } else {
                    headTag.setVisibility(View.VISIBLE);
                    headTag.loadView(showInterestedItem.get(i).getUser().getCertPicUrl(), R.color.image_def);
                }
                TextView userName = view.findViewById(R.id.user_name);
                final ImageView applaudiconIcon = view.findViewById(R.id.applaudicon);
                final TextView applaudsCount = view.findViewById(R.id.applauds_count);
                covermap.setControllerListener(new GifsControllerListener(covermap, context));
                // Every cover is given a fixed 110dp square size before loading, whatever the
                // picture's own size.
                covermap.setWidthAndHeight(IUtil.dip2px(Ioc.getApplicationContext(), 110), IUtil.dip2px(Ioc.getApplicationContext(), 110));
                covermap.loadView(showInterestedItem.get(i).getPics().get(0).getTburl(), R.color.image_def);
                // The count label is hidden for zero or one picture, so 1 shows nothing while 3
                // shows "3图".
                picNumber.setVisibility((showInterestedItem.get(i).getPicsCount() == 0 || showInterestedItem.get(i).getPicsCount() == 1) ? View.GONE : View.VISIBLE);
                picNumber.setText(showInterestedItem.get(i).getPicsCount() + "图");
                videoPlay.setVisibility(showInterestedItem.get(i).isVideo() ? View.VISIBLE : View.GONE);
                title.setText(TextFaceUtil.parseFaceLink(showInterestedItem.get(i).getContent()));
                head.loadView(showInterestedItem.get(i).getUser().getHead(), R.color.image_def, true);
                userName.setText(showInterestedItem.get(i).getUser().getName());
                // A count of zero shows the word "赞" in place of "0"; a count of 12 shows "12".
                applaudsCount.setText(showInterestedItem.get(i).getApplaud_count() == 0 ? "赞" : "" + showInterestedItem.get(i).getApplaud_count());
                applaudiconIcon.setImageResource(showInterestedItem.get(i).isApplaud() ? R.drawable.recommend_zan_f : R.drawable.recommend_zan_n);
                recommentsLine.addView(view);
                // The anonymous listeners below cannot capture the changing loop variable, so each
                // card gets its own final copy of the index.
                final int finalI = i;
                title.setOnClickListener(listener);
                // The index stored as the tag is what the shared listener casts back to int to
                // find the item.
                title.setTag(i);
                view.findViewById(R.id.headView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UrlSchemeProxy.userHome(getContext()).userId(showInterestedItem.get(finalI).getUser().getId()).username(showInterestedItem.get(finalI).getUser().getName()).go();
                    }
                });
                // The card root uses the same tag and shared listener as the title, so both taps
                // open the same link.
                view.findViewById(R.id.recommend_item).setTag(i);
                view.findViewById(R.id.recommend_item).setOnClickListener(listener);
                view.findViewById(R.id.applaudbox).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The like change runs only inside the onLogin callback handed to
                        // UserApi.afterLogin.
                        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                            @Override
                            public void onLogin() {
                                // The count is adjusted before the flag is flipped: a liked item
                                // with 5 likes becomes unliked with 4, and an unliked item with 5
                                // becomes liked with 6.
                                if (showInterestedItem.get(finalI).isApplaud()) {
                                    showInterestedItem.get(finalI).setApplaud_count(showInterestedItem.get(finalI).getApplaud_count() - 1);
                                } else {
                                    showInterestedItem.get(finalI).setApplaud_count(showInterestedItem.get(finalI).getApplaud_count() + 1);
                                }
                                showInterestedItem.get(finalI).setApplaud(!showInterestedItem.get(finalI).isApplaud());
                                // Icon and count are refreshed straight away from the changed item
                                // rather than by rebinding the whole row.
                                applaudiconIcon.setImageResource(showInterestedItem.get(finalI).isApplaud() ? R.drawable.recommend_zan_f : R.drawable.recommend_zan_n);
                                applaudsCount.setText(showInterestedItem.get(finalI).getApplaud_count() == 0 ? "赞" : "" + showInterestedItem.get(finalI).getApplaud_count());
                                // the applaud state has already been toggled, so it holds the new state here
                                Net net = Net.url(
                                        !showInterestedItem.get(finalI).isApplaud()
                                                ? "https://api.example/mag/circle/v1/show/contentCancelApplaud"
                                                : "https://api.example/mag/circle/v1/show/contentAddApplaud");
                                net.param("content_id", showInterestedItem.get(finalI).getId());
                                // The request runs without a progress dialog.
                                net.showProgress(false);
                                // The response is not read; the card already shows the new state.
                                net.post(new Task<Result>() {
                                    @Override
                                    public void onResult(Result result) {
                                    }
                                });
                            }
                        });
                    }
                });
            }
        } else {
            // Null and empty lists both hide the heading, the row and the outer layout.
            recommentsLine.setVisibility(View.GONE);
            textInterested.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * One instance serves every card's title and root, and the view's tag tells them apart.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag was set to a boxed int index in bindView.
            int i = (int) view.getTag();
            // Items without a link do nothing when tapped.
            if (!TextUtils.isEmpty(getData().get(i).getLinkurl())) {
                String title = getData().get(i).getContent();
                // The browse record needs a title, so an empty content falls back to "[视频]" for a
                // video or "[图片]" otherwise.
                if (TextUtils.isEmpty(title)) {
                    if (getData().get(i).isVideo()) {
                        title = "[视频]";
                    } else {
                        title = "[图片]";
                    }
                }
                // The visit is recorded before UrlScheme opens the link.
                BrowseRecords.browseRecords(title, getData().get(i).getLinkurl());
                UrlScheme.toUrl(context, getData().get(i).getLinkurl());
            }
        }
    };
}
