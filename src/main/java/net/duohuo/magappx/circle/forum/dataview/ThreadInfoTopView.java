package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * A forum's card on its details screen, in the circle card the screen's root holds: its icon,
 * name, members, short description and the link it is shared by.
 */
public class ThreadInfoTopView extends DataView<ThreadInfoModel> {

    /**
     * The link shown is the share's url, or nothing when there is no share. It is set once here,
     * not on each bind.
     */
    public ThreadInfoTopView(Activity activity, View rootView, int type, Share share) {
        super(activity, rootView);
        ((TextView) rootView.findViewById(R.id.link)).setText(share == null ? null : share.url);
    }

    @Override
    public void bindView(ThreadInfoModel forum) {
        // ShowInfoDataView fills the card, so the root must hold the views it looks up.
        ShowInfoDataView.fill(getRootView(), forum.getIcon(), forum.getName(), forum.getInfo(), forum.getSimpleDes());
    }
}
