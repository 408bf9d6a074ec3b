/*
 * Shows a full-height popup with one advertisement image centred over an activity. Tapping the
 * image opens its link through UrlScheme and closes the popup; the close icon only closes it. The
 * constructor reads only the first ad of the list and that ad's first picture, so both lists must
 * be non-empty. The ad's link is stored as the image view's tag, and the click handler reads it
 * back from there.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.PicAd;

public class AdvertPopupWindow extends PopupWindow {
    @BindView(R.id.img_ad)
    FrescoImageView imgadV;
    Context mContext;
    private AdvertPopupClickListener listener;

    public AdvertPopupWindow(Context context, List<PicAd> browsePop) {
        super(LayoutInflater.from(context).inflate(R.layout.advert_pop_layout, null),
                IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must come before imgadV is used below, because the field is filled only by this
        // call.
        ButterKnife.bind(this, getContentView());
        mContext = context;
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup.LayoutParams params = imgadV.getLayoutParams();
        // The image is 100dp narrower than the screen and keeps a 380:500 width-to-height ratio.
        // For example, on a 1080px-wide screen where 100dp is 300px, the width is 780 and the
        // height is 780 * 500 / 380 = 1026 after integer division.
        params.width = IUtil.getDisplayWidth() - IUtil.dip2px(context, 100);
        params.height = params.width * 500 / 380;
        imgadV.setLayoutParams(params);
        // Rounds the corners with a 5dp radius and passes the final size on to the image view.
        imgadV.asCircle(IUtil.dip2px(context, 5));
        imgadV.setWidthAndHeight(params.width, params.height);
        imgadV.loadView(browsePop.get(0).getPics().get(0).getUrlSmall(), R.color.white_transparent);
        imgadV.setTag(browsePop.get(0).getLink());
    }

    public void show(Activity ac) {
        this.showAtLocation(ac.getWindow().getDecorView(), Gravity.CENTER, 0,
                0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick(R.id.iv_close_ad)
    public void adCloseClick() {
        dismiss();
    }

    @OnClick(R.id.img_ad)
    public void imgadClick(View view) {
        // The tag holds the link stored in the constructor, so the view must be the ad image.
        UrlScheme.toUrl(mContext, (String) view.getTag());
        dismiss();
    }

    public void setListener(AdvertPopupClickListener listener) {
        this.listener = listener;
    }

    public interface AdvertPopupClickListener {
        void openPopAd(boolean again);
    }
}
