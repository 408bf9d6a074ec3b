/*
 * Loads the dating index on create and again from "look again", filling the box list from the
 * result's list and the candidate queue from its "candidates" array. The person at the head of
 * that queue drives the top area: their name, their head picture as the background, and which of
 * the two bottom bars shows. Liking or passing takes the head off the queue at once, but the
 * screen is redrawn only when the server's reply arrives. A reply that marks a like as mutual
 * keeps that person in pair, which the pair overlay's chat button then opens. The box, the queue
 * and pair are the state that the click handlers and network replies share.
 */
package net.duohuo.magappx.makefriends;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.RoundImageView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.MakeFriendBoxDataView;
import net.duohuo.magappx.main.user.model.MakeFriendBoxBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened by the scheme name "datingIndex": the dating page. Its box lists the people waiting to be
 * greeted; above it the radar offers one person at a time to like or pass, and a like that is
 * returned shows the pair.
 */
public class MakeFriendsActivity extends MagBaseActivity {
    RecyclerView recyclerV;
    ImageView radarImageView;
    ImageView leiboImg;
    View loadingPager;
    View titleView;
    View titleView1;
    View bottom;
    View bottom1;
    RoundImageView head;
    View perfectInfo;
    View perfectInfo1;
    View defaultPage;
    View pairSuccess;
    RoundImageView leftHead;
    RoundImageView rightHead;
    TextView pairSuccessText;
    ImageView pairSuccessImg;
    ImageView pairSuccessLike;
    TextView startChat;
    TextView continueChat;
    FrescoImageView makefriendbgV;
    ViewStub viewStub;
    ViewGroup leidaV;
    TextView textView;

    /**
     * Rows of the list; the adapter reads it by position, and each successful load replaces it
     * whole.
     */
    private final List<MakeFriendBoxBean> box = new ArrayList<>();
    /**
     * Queue of people offered one at a time; index 0 is the one shown and the one that hi, like
     * and pass act on.
     */
    private final List<JSONObject> candidates = new ArrayList<>();
    /**
     * Last person whose like came back mutual; it stays null until the first pair and is not
     * cleared when the overlay closes.
     */
    private JSONObject pair;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_friends_activity);
        setTitle("交友");
        recyclerV.setLayoutManager(new LinearLayoutManager(this));
        // Each row's root view carries its data view as its tag, so binding reaches the data view
        // through holder.itemView without a holder subclass.
        recyclerV.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                MakeFriendBoxDataView dataView = new MakeFriendBoxDataView(MakeFriendsActivity.this);
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(dataView.getRootView()) {
                };
                // onBindViewHolder casts this tag back; without it, binding would find no data
                // view to fill.
                dataView.getRootView().setTag(dataView);
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((MakeFriendBoxDataView) holder.itemView.getTag()).setData(box.get(position));
            }

            @Override
            public int getItemCount() {
                return box.size();
            }
        });
        // The user's own avatar, with the default drawable when there is none.
        head.loadView(Ioc.get(UserPreference.class).getHead(), R.drawable.default_avatar);
        load();
    }

    private void load() {
        // Shown before the request and hidden first thing in the reply, whether or not the reply
        // succeeded.
        loadingPager.setVisibility(View.VISIBLE);
        Net.url(API.MakeFriends.makeFriendsIndex).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                loadingPager.setVisibility(View.GONE);
                // On failure, the earlier box, queue and screen stay as they were.
                if (!result.success()) {
                    return;
                }
                box.clear();
                box.addAll(result.getList().toJavaList(MakeFriendBoxBean.class));
                recyclerV.getAdapter().notifyDataSetChanged();
                // The default page stands in for an empty box.
                defaultPage.setVisibility(box.isEmpty() ? View.VISIBLE : View.GONE);
                candidates.clear();
                // A reply without "candidates" leaves the queue empty, since the null check in the
                // loop condition stops it at once; an array of three people gives a queue of
                // three, with the first one shown.
                JSONArray people = result.getData().getJSONArray("candidates");
                for (int i = 0; people != null && i < people.size(); i++) {
                    candidates.add(people.getJSONObject(i));
                }
                showCandidate();
            }
        });
    }

    private void showCandidate() {
        // With a candidate, bottom shows and the title is their name; with none, bottom1 shows and
        // the title is "交友". The background is reloaded only when someone is left, so the last
        // picture otherwise stays.
        boolean any = !candidates.isEmpty();
        bottom.setVisibility(any ? View.VISIBLE : View.GONE);
        bottom1.setVisibility(any ? View.GONE : View.VISIBLE);
        textView.setText(any ? candidates.get(0).getString("name") : "交友");
        if (any) {
            makefriendbgV.loadView(candidates.get(0).getString("head"), R.color.image_def);
        }
    }

    private void answer(final boolean like) {
        if (candidates.isEmpty()) {
            return;
        }
        // Removed before the request is sent; the final local keeps the person available to the
        // reply.
        final JSONObject candidate = candidates.remove(0);
        // The like is sent as 1 and a pass as 0, for the candidate's user_id.
        Net.url(API.MakeFriends.makeFriendsSaveLike).param("user_id", candidate.getString("user_id")).param("like", like ? 1 : 0)
                .post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // The pair overlay opens only for a successful like whose data has "pair"
                        // set to true; fastjson's getBooleanValue reads a missing key as false.
                        if (result.success() && like && result.getData() != null && result.getData().getBooleanValue("pair")) {
                            pair = candidate;
                            pairSuccessText.setText("你和" + candidate.getString("name") + "互相喜欢");
                            leftHead.loadView(Ioc.get(UserPreference.class).getHead(), R.drawable.default_avatar);
                            rightHead.loadView(candidate.getString("head"), R.drawable.default_avatar);
                            pairSuccess.setVisibility(View.VISIBLE);
                        }
                        // Redrawn whatever the outcome, so the new head of the queue, or the empty
                        // state, appears.
                        showCandidate();
                    }
                });
    }

    public void likeClick() {
        answer(true);
    }

    public void dislikeClick() {
        answer(false);
    }

    /**
     * Greets the person on show through the datingChatPay scheme; with an empty queue it does
     * nothing.
     */
    public void hiClick(View view) {
        if (!candidates.isEmpty()) {
            UrlSchemeProxy.DatingChatPay hi = UrlSchemeProxy.datingChatPay(this);
            hi.data("userId", candidates.get(0).getString("user_id"));
            hi.go();
        }
    }

    public void continueClick(View view) {
        // Only hides the overlay; pair keeps the last match.
        pairSuccess.setVisibility(View.GONE);
    }

    public void startChatClick() {
        pairSuccess.setVisibility(View.GONE);
        // The chat screen gets the match's user_id as "id" and their name as "name".
        if (pair != null) {
            UrlSchemeProxy.Chat chat = UrlSchemeProxy.chat(this);
            chat.data("id", pair.getString("user_id"));
            chat.data("name", pair.getString("name"));
            chat.go();
        }
    }

    public void perfectInfoClick(View view) {
        UrlSchemeProxy.useredit(this).go();
    }

    public void wodeClick() {
        UrlSchemeProxy.userHome(this).userId(Ioc.get(UserPreference.class).getUserId()).go();
    }

    /** The people who greeted the user are the box's entries. */
    public void beckoningClick(View view) {
        // Scrolls to the first of those entries.
        recyclerV.scrollToPosition(0);
    }

    public void lookBeckoningClick(View view) {
        beckoningClick(view);
    }

    /**
     * Reloads both the box and the candidate queue from the server.
     */
    public void lookAgainClick(View view) {
        load();
    }
}
