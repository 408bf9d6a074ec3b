/*
 * Draws a circle's card from a ShowInfo. The constructor sets the link text once from the Share.
 * Each bindView passes the circle's icon, name, info and description to the static fill, which any
 * view using the same ids can call.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowCircleInfo;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * A circle's card: its icon, name, members, description and the link it is shared by.
 */
public class ShowInfoDataView extends DataView<ShowInfo> {

    /**
     * The link text is set once here from the share's url, or to null when there is no share;
     * bindView leaves it untouched.
     */
    public ShowInfoDataView(Activity activity, int type, Share share) {
        super(activity);
        setView(LayoutInflater.from(activity).inflate(R.layout.show_info_activity, null));
        ((TextView) getRootView().findViewById(R.id.link)).setText(share == null ? null : share.url);
    }

    @Override
    public void bindView(ShowInfo info) {
        // getCircle() must return a non-null circle, since all four card fields are read from it.
        ShowCircleInfo circle = info.getCircle();
        fill(getRootView(), circle.getIcon(), circle.getName(), circle.getInfo(), circle.getDes());
    }

    /** Fills a circle card's icon, name, members and description. */
    public static void fill(View card, String icon, String name, String info, String des) {
        ((FrescoImageView) card.findViewById(R.id.icon)).loadView(icon, R.color.image_def);
        ((TextView) card.findViewById(R.id.name)).setText(name);
        ((TextView) card.findViewById(R.id.info)).setText(info);
        ((TextView) card.findViewById(R.id.des)).setText(des);
    }
}
