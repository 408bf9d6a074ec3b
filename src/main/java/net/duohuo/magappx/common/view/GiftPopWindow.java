/*
 * Shows a bottom popup for picking a gift and sending it to another user. When the user is logged
 * in, the constructor fetches the gift list and the sender's balance with no cache. It splits the
 * list into pages of eight, shown as four-column grids in a ViewPager with page dots, and
 * preselects the first gift. A grid tap turns the page and cell into an index in the shared list
 * and moves the selection there. The send button calls userGivingGift, which posts the gift, shows
 * a GiftToastPopWindow, lowers the shown balance and informs an optional listener.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.net.cache.CachePolicy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.adapter.GiftViewPageAdapter;
import net.duohuo.magappx.common.adapter.GridViewAdpter;
import net.duohuo.magappx.common.dataview.model.GiftListItem;
import net.duohuo.magappx.main.login.UserApi;

public class GiftPopWindow extends   PopupWindow {

    LayoutInflater inflater;
    /**
     * Every page's adapter reads this one list; the selection lives on the items as an isSelect
     * flag (1 selected, -1 not), so redrawing an adapter shows the current highlight.
     */
    List<GiftListItem> giftListItems;
    int[] icon = {R.drawable.an_crown
            , R.drawable.momoda
            , R.drawable.ice_cream
            , R.drawable.fireworks_display
            , R.drawable.diamonds
            , R.drawable.lollipop
            , R.drawable.cool
            , R.drawable.birthday_cake
            , R.drawable.luxury_ship
            , R.drawable.red_rose
            , R.drawable.super_car};
    String[] iconName = {"皇冠", "么么哒", "冰激凌", "礼花", "钻石", "棒棒糖", "COOL", "生日蛋糕", "豪华游轮", "红玫瑰", "超级跑车"};
    List<View> viewPagerList = new ArrayList<>();

    Activity mContext;

    /**
     * Index in giftListItems of the selected gift, or -1 before the list loads; a tap uses it to
     * clear the old item's flag.
     */
    private int prePosition = -1;
    String mToUserId = "";

    /**
     * Adapter of the page that holds the current selection, so that page can be redrawn when the
     * selection moves to another page.
     */
    private GridViewAdpter preGridAdapter;
    TextView integralV;

    /**
     * The selected gift's fields, copied on preselection and on each tap, and read by
     * userGivingGift; they stay empty if the list never loads or is empty.
     */
    String giftId = "";
    String giftPrice = "";
    String giftRenqi = "";
    String giftPic = "";

    OnUserGivingGiftListener onUserGivingGiftListener;

    /**
     * Sent as source_type; for values 3 and 4 the ids value also goes out as source_val.
     */
    int type = -1;
    String ids = "";
    /**
     * 1 lets a send start; -1 while a request is in flight or its toast is still on screen, which
     * blocks double sends.
     */
    int isclick = 1;

    /**
     * Currency name and balance text from the list response; on a successful send, scoreNum is
     * parsed as an integer and reduced by the gift price.
     */
    String goldName = "";
    String scoreNum = "";

    String giftName = "";

    /**
     * Full display width and full height, focusable. If the user is not logged in, it only starts
     * login with an empty callback and wires nothing, and show() then does nothing, so the window
     * must be built again after login.
     */
    public GiftPopWindow(final Activity context, String toUserId, String id, int sourceType) {
        super(LayoutInflater.from(context).inflate(R.layout.gift_pop_window_layout, null), IUtil.getDisplayWidth(), FrameLayout.LayoutParams.MATCH_PARENT);
        inflater = LayoutInflater.from(context);
        this.setFocusable(true);
        mContext = context;
        mToUserId = toUserId;
        ids = id;
        type = sourceType;
        if (!UserApi.checkLogin()) {
            UserApi.afterLogin(mContext, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {

                }
            });
        } else {

            getContentView().findViewById(R.id.top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            final ViewPager viewPager = getContentView().findViewById(R.id.view_page);
            final PageDotView dotView = getContentView().findViewById(R.id.dots);
            final TextView goldNameV = getContentView().findViewById(R.id.gold_name);
            integralV = getContentView().findViewById(R.id.integral);

            // Runs with no progress dialog and no cache, so the balance is fresh; all wiring below
            // happens only on success, so on failure the grid stays empty and the send button has
            // no listener.
            final Net net = Net.url("https://app.example/mag/operative/v1/Gift/giftAllAvailableList");
            net.showProgress(false);
            net.cache(CachePolicy.POLICY_NOCACHE);
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if (result.success()) {
                        // The "score" object carries gold_name and num, which fill the balance
                        // label and seed the arithmetic in userGivingGift.
                        JSONObject score = (JSONObject) result.get("score");
                        goldName = score.getString("gold_name");
                        scoreNum = score.getString("num");
                        goldNameV.setText(goldName + ":");
                        integralV.setText(scoreNum);
                        giftListItems = SafeJsonUtil.parseList(result.getList().toJSONString(), GiftListItem.class);
                        // eight gifts per page
                        final int pageCount = giftListItems.size() / 8 + (giftListItems.size() % 8 > 0 ? 1 : 0);
                        viewPagerList.clear();
                        for (int i = 0; i < pageCount; i++) {
                            GridView gridView = (GridView) View.inflate(context, R.layout.gift_gidview, null);
                            gridView.setNumColumns(4);
                            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
                            // Each adapter gets the whole list plus its page index and page size,
                            // so page i covers items i*8 through i*8+7.
                            GridViewAdpter gridViewAdpter = new GridViewAdpter(context, giftListItems, i, 8);
                            gridView.setAdapter(gridViewAdpter);
                            viewPagerList.add(gridView);
                            gridView.setTag(gridViewAdpter);

                            // Only on the first page is item 0 preselected and recorded as the
                            // previous selection, so a later tap can clear its flag.
                            if (giftListItems.size() > 0 && i == 0) {
                                int position = 0;
                                giftListItems.get(position).setIsSelect(1);
                                giftId = giftListItems.get(position).getId() + "";
                                giftPic = giftListItems.get(position).getPic_tburl();
                                giftPrice = giftListItems.get(position).getPrice_str();
                                giftRenqi = giftListItems.get(position).getHot_str();
                                giftName = giftListItems.get(position).getName();
                                prePosition = position;
                                preGridAdapter = gridViewAdpter;
                            }

                            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Maps the tapped cell to the shared list using the pager's
                                    // current page, e.g. cell 3 on page 2 is 2*8+3 = 19.
                                    int cutrrentPage = viewPager.getCurrentItem();
                                    int realPosition = cutrrentPage * 8 + position;
                                    giftId = giftListItems.get(realPosition).getId() + "";
                                    giftPic = giftListItems.get(realPosition).getPic_tburl();
                                    giftPrice = giftListItems.get(realPosition).getPrice_str();
                                    giftRenqi = giftListItems.get(realPosition).getHot_str();
                                    giftName = giftListItems.get(realPosition).getName();
                                    giftListItems.get(realPosition).setIsSelect(1);
                                    // Re-tapping the selected item keeps its flag set instead of
                                    // clearing it.
                                    if (-1 != prePosition && realPosition != prePosition)
                                        giftListItems.get(prePosition).setIsSelect(-1);

                                    prePosition = realPosition;


                                    // The grid's tag holds its own adapter; when the selection
                                    // crosses pages, both this page and the previous page must
                                    // redraw.
                                    GridViewAdpter adpter = (GridViewAdpter) gridView.getTag();
                                    adpter.notifyDataSetChanged();
                                    if (preGridAdapter != null && preGridAdapter != adpter) {
                                        preGridAdapter.notifyDataSetChanged();
                                    }
                                    preGridAdapter = adpter;
                                }
                            });
                        }
                        // The ViewPager shows the grid views in the order they were built, so
                        // pager page i matches the adapter page index used for realPosition.
                        viewPager.setAdapter(new GiftViewPageAdapter(viewPagerList));

                        dotView.removeAllViews();
                        dotView.setDotSize(IUtil.dip2px(context, 1));
                        dotView.setCheckBg(R.drawable.dot_page_light_f, R.drawable.gift_dot_normal);
                        dotView.bindPgeView(viewPager, pageCount);
                        // Dots are hidden with one page or none.
                        dotView.setVisibility(pageCount <= 1 ? View.GONE : View.VISIBLE);

                        // The send button is wired only after a successful load, once a gift has
                        // been preselected.
                        getContentView().findViewById(R.id.giving_gifts).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                userGivingGift();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Sends one unit of the selected gift. While isclick is -1 the call does nothing; it goes back
     * to 1 when the toast closes or the request fails.
     */
    public void userGivingGift() {
        if (isclick == 1) {
            isclick = -1;
            // Local payload for the toast and the listener, built from the selected gift before
            // the request goes out.
            final JSONObject object = new JSONObject();
            object.put("gift_pic", giftPic);
            object.put("gift_renqi", giftRenqi);
            object.put("gift_jifen", giftPrice);
            object.put("gift_name", giftName);
            object.put("gift_id", giftId);
            Net net = Net.url("https://app.example/mag/operative/v1/Gift/userGivingGift");
            net.param("to_user_id", mToUserId);
            net.param("gift_id", giftId);
            net.param("num", 1);
            net.param("source_type", type);
            if (type == 3 || type == 4) {
                net.param("source_val", ids);
            }
            net.showProgress(false);
            net.post(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if (result.success()) {
                        JSONObject obj = result.getData();
                        GiftToastPopWindow giftToastPopWindow = new GiftToastPopWindow(mContext, object);
                        giftToastPopWindow.show(mContext);
                        // The price text may include the currency name, which is stripped before
                        // subtracting. For example, balance "120" and price "20" followed by the
                        // name give 120 - 20 = 100. Both strings must parse as integers.
                        if (!TextUtils.isEmpty(giftPrice)) {
                            String source = giftPrice;
                            if (source.contains(goldName)) {
                                source = source.replace(goldName, "");
                            }
                            integralV.setText(new Integer(scoreNum) - new Integer(source) + "");
                            // Keeps scoreNum equal to the shown balance, so the next send
                            // subtracts from the new figure.
                            scoreNum = integralV.getText().toString();
                        }
                        // The next send is allowed only once the toast closes, which happens about
                        // a second after its entry animation.
                        giftToastPopWindow.setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                isclick = 1;
                            }
                        });
                        // The listener gets the local payload first and then the server's response
                        // data.
                        if (onUserGivingGiftListener != null) {
                            onUserGivingGiftListener.onUserGivingGiftListener(object);
                            onUserGivingGiftListener.onGivingGiftListener(obj);
                        }
                    } else {
                        isclick = 1;
                    }
                }
            });
        }
    }


    public void setOnUserGivingGiftListener(OnUserGivingGiftListener onUserGivingGiftListener) {
        this.onUserGivingGiftListener = onUserGivingGiftListener;
    }

    /**
     * Shows at the bottom of the activity's decor view, and only when logged in, which matches the
     * case where the constructor wired the content.
     */
    public void show(Activity ac) {
        if (UserApi.checkLogin())
            this.showAtLocation(ac.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Closes only when mContext is set; superDismiss calls PopupWindow.dismiss directly.
     */
    @Override
    public void dismiss() {
        if (mContext != null) {
            superDismiss();
        }
    }

    private void superDismiss() {
        super.dismiss();
    }

    /**
     * The first callback receives the locally built gift payload, the second the data object from
     * the send response.
     */
    public interface OnUserGivingGiftListener {
        void onUserGivingGiftListener(JSONObject object);

        void onGivingGiftListener(JSONObject object);
    }
}
