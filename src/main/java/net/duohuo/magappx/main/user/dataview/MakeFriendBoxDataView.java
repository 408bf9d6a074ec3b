/*
 * Shows a make-friends card with a circular avatar, title, description and charm value, and opens
 * the item's link through UrlScheme when the greet view is tapped.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.MakeFriendBoxBean;

public class MakeFriendBoxDataView extends DataView<MakeFriendBoxBean> {

    @BindView(R.id.title)
    TextView titleV;

    @BindView(R.id.open_making_friends)
    TextView desV;

    @BindView(R.id.charm_vlaue)
    TextView charmV;

    @BindView(R.id.head)
    FrescoImageView headV;

    public MakeFriendBoxDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.include_making_friends, null);
        setView(view);
        // The circle shape is set once at construction; bindView only swaps the image.
        headV.asCircle();
    }

    @Override
    public void bindView(MakeFriendBoxBean data) {
        headV.loadView(data.getHead(), R.color.image_def);
        titleV.setText(data.getTitle());
        desV.setText(data.getDes());
        // Label and value are separated by two spaces, e.g. charm 120 gives "魅力值  120".
        charmV.setText("魅力值  " + data.getCharm());
    }

    @OnClick(R.id.greet)
    public void onGreet(View v) {
        // The link comes from the currently bound item, so it follows whatever bindView last
        // received.
        String link = getData().getLink();
        UrlScheme.toUrl(getContext(), link);
    }

}
