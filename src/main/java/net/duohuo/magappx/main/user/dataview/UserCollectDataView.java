/*
 * Shows one saved favourite as a list row and lets the user open it or delete it. The constructor
 * inflates the row and sizes the thumbnail as a square. bindView picks either a picture layout or
 * a text-only layout, and shows or hides the poster's details. A tap opens the item's link. A long
 * press asks for confirmation, sends a cancel request with the item's key and, on success, removes
 * the item from the adapter's list and redraws.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.UserCollectItem;

public class UserCollectDataView extends DataView<UserCollectItem> {

    @BindView(R.id.pic)
    FrescoImageView picV;
    /**
     * box1V holds the picture layout and box2V holds the text-only layout; bindView always shows
     * exactly one of the two.
     */
    @BindView(R.id.box1)
    View box1V;
    @BindView(R.id.box2)
    View box2V;
    @BindView(R.id.title1)
    TextView title1V;
    @BindView(R.id.theme1)
    TextView theme1V;
    @BindView(R.id.theme2)
    TextView theme2V;
    @BindView(R.id.title2)
    TextView title2V;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    /**
     * The two spare time views show the creation time inside each layout; they are visible only
     * for items with a toUserId of 0, where the user block and its timeV are hidden.
     */
    @BindView(R.id.sparetimeone)
    TextView sparetimeOneV;
    @BindView(R.id.sparetimetwo)
    TextView sparetimeTwoV;
    @BindView(R.id.user_name)
    TextView userNameV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.collect_box)
    @ClickAlpha
    View collectBoxV;


    public UserCollectDataView(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.user_collect_item, null);
        setView(contentView);
        // The thumbnail side is a quarter of the screen width less 30dp. For example, 1080px at
        // density 3 gives (1080 - 90) / 4 = 247px after integer division.
        int displayWidth = IUtil.getDisplayWidth() - IUtil.dip2px(context, 30);
        int pWidth = displayWidth / 4;


        // 固定高度
        int pHeight = pWidth;
        layoutPic(picV, pWidth, pHeight);
    }

    /**
     * Writes the size both into the layout params and into the image view's own stored size. The
     * cast requires the image's parent to be a LinearLayout, or it throws ClassCastException.
     */
    public void layoutPic(FrescoImageView pic, int pWidth, int pHeight) {
        LinearLayout.LayoutParams pLayout = (LinearLayout.LayoutParams) pic.getLayoutParams();
        pLayout.width = pWidth;
        pLayout.height = pHeight;
        pic.setWidthAndHeight(pWidth, pHeight);
        pic.setLayoutParams(pLayout);

    }

    @Override
    public void bindView(UserCollectItem item) {

        if (item != null) {
            boolean isCommonWeb = false ;
            boolean isShowPic = false ;
            // A toUserId of 0 marks an item with no poster: the user block is hidden, and the time
            // moves into the active layout's spare time field.
            if(item.getToUserId() == 0){
                isCommonWeb = true;
            }
            // Any non-null pic, even an empty string, selects the picture layout; only null
            // selects the text-only one.
            if(item.getPic() != null){
                isShowPic = true ;
            }
            box1V.setVisibility(isShowPic?View.VISIBLE:View.GONE);
            box2V.setVisibility(isShowPic? View.GONE:View.VISIBLE);
            // The user block is looked up from the root view on each bind rather than held in a
            // bound field.
            getRootView().findViewById(R.id.toUserLayout).setVisibility(isCommonWeb?View.GONE:View.VISIBLE);
            if(!isCommonWeb){

                timeV.setText(item.getCreateTimeStr());
                userNameV.setText(item.getName());
                headV.loadView(item.getHead(), R.color.image_def,true);
            }

            if(isShowPic){
                picV.loadView(item.getPic(), R.color.image_def);
                title1V.setText(item.getTitle());
                theme1V.setText(item.getCatName());
                // The flag is inverted here because this time is shown only when the user block,
                // which carries its own time, is hidden.
                sparetimeOneV.setVisibility(!isCommonWeb?View.GONE:View.VISIBLE);
                sparetimeOneV.setText(item.getCreateTimeStr());

            }else {

                title2V.setText(item.getTitle());
                theme2V.setText(item.getCatName());
                sparetimeTwoV.setVisibility(!isCommonWeb?View.GONE:View.VISIBLE);
                sparetimeTwoV.setText(item.getCreateTimeStr());
            }

        }

    }

    @OnClick(R.id.collect_box)
    public void collectBoxClick(){
        // getData returns the item last bound to this row; a null item or an empty link does
        // nothing.
        UserCollectItem item = getData();
        if (item != null) {
            String link = item.getLink();
            if (!TextUtils.isEmpty(link)) {
                UrlScheme.toUrl(context, link);
            }
        }
    }

    @OnLongClick(R.id.collect_box)
    public boolean collectBoxOnLongClick(){
        final UserCollectItem item = getData();
        Ioc.get(IDialog.class).showDialog(getContext(), "提示", "确定删除这条收藏？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only the positive button sends the request; any other button, or a result that
                // is not a success, leaves the list unchanged.
                if (which == Dialog.BUTTON_POSITIVE) {
                    Net net = Net.url("https://app.example/mag/user/v1/User/cancelCollect");
                    // The item long pressed is the one deleted.
                    net.param("key",item.getKey());
                    net.get(new Task<Result>() {
                        @Override
                        public void onResult(Result r) {
                            if (r.success()) {
                                Ioc.get(IDialog.class).showToastShort(getContext(), "删除成功");
                                // Removes the deleted item, wherever the row is bound by now.
                                getAdapter().getValues().remove(item);
                                getAdapter().notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });

        // Returning true consumes the long press, so no click follows.
        return true;
    }

}
