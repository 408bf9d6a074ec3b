/*
 * Shows a header card for a CircleItem. bindView fills the icon, name and description and shows
 * the box, or hides the box when data is null. A click on the item opens the item's link through
 * UrlScheme.
 */
package net.duohuo.magappx.circle.show.dataview;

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
import net.duohuo.magappx.circle.circle.model.CircleItem;

public class ShowDetailHeadCircleDataView extends DataView<CircleItem> {
    @BindView(R.id.pic)
    FrescoImageView pic;

    /**
     * Uses the title id from net.duohuo.core.R, not the app's R, so the layout must use that
     * library id.
     */
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.connect)
    TextView connectV;

    @BindView(R.id.circle_box)
    View boxV;

    public ShowDetailHeadCircleDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.show_detail_head_circle_item, null);
        setView(view);
    }

    @Override
    public void bindView(CircleItem data) {
        // With null data only the box is hidden, and the previous texts and image stay in their
        // views.
        if (data != null) {
            boxV.setVisibility(View.VISIBLE);
            pic.loadView(data.getIconSmall(), R.color.image_def);
            titleV.setText(data.getName());
            connectV.setText(data.getDes());
        } else {
            boxV.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.item)
    public void moreClick(){
        // A null link makes the click do nothing. Otherwise the link string goes to
        // UrlScheme.toUrl together with this view's context.
        if(getData().getLink()!=null){
            UrlScheme.toUrl(context,getData().getLink());
        }
    }
}
