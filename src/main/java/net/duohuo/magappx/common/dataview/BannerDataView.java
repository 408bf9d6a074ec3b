/*
 * Shows one full-width banner picture from the first item of a BannerItem, with a blank strip
 * above it handled by TopBlankDataView and the section's more-link header always hidden. bindView
 * works out the height from the item's style, sizes the image to screen width by that height, and
 * loads the picture; a tap opens the first item's link through UrlScheme.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.BannerItem;

public class BannerDataView extends DataView<BannerItem> {
    @BindView(R.id.pic)
    FrescoImageView frescoImageView;
    TopBlankDataView topBlankDataView;
    private int width;
    private int height;

    public BannerDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.banner_item, null));
        View view = getRootView();
        topBlankDataView = new TopBlankDataView(context,view.findViewById(R.id.top_blank));
        view.findViewById(R.id.title_more_box).setVisibility(View.GONE);

        width = IUtil.getDisplayWidth();
        height = width/4;
    }

    @Override
    public void bindView(BannerItem data) {

        // Without items nothing is rebound, so the view keeps whatever it showed before.
        if (data == null || data.getItems() == null || data.getItems().isEmpty()) {
            return;
        }
        topBlankDataView.setData(data.getTop_blank());
        String style = data.getStyle();

        // Height is a share of width: on a 1080 px screen style 1 gives 1080, 2 gives 810, 3 gives
        // 607 after integer division, 4 gives 270 and 5 gives 216; any other style, null included,
        // gives 270.
        if ("1".equals(style)) {
            height = width;
        } else if ("2".equals(style)) {
            height = width * 3 / 4;
        } else if ("3".equals(style)) {
            height = width * 9 / 16;
        } else if ("4".equals(style)) {
            height = width * 1 /4;
        } else if ("5".equals(style)) {
            height = width * 1/5;
        } else {
            height = width/4;
        }

        // The cast needs the picture's parent in banner_item to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frescoImageView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        frescoImageView.setLayoutParams(layoutParams);
        frescoImageView.setWidthAndHeight(width,height);

        BannerItem.ItemBean item = data.getItems().get(0);
        String pic = item == null ? "" : item.getPic();
        frescoImageView.loadView(pic ,R.color.image_def);
    }


    @OnClick(R.id.pic)
    public void picClick() {
        BannerItem.ItemBean item = getData().getItems().get(0);
        String link = item == null ? "" : item.getLink();
        UrlScheme.toUrl(context, link);
    }
}
