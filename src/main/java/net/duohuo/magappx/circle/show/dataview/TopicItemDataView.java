/*
 * Shows one topic entry as an icon with rounded corners, a name, one info line and an optional
 * participation badge. On tap it opens the entry's link, unless a list listener handles the tap.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.util.ShapeUtil;

public class TopicItemDataView extends DataView<IconName> {

    /**
     * R here is the core package's R, so icon and info resolve from it, while the other ids are
     * written with the full magapp path.
     */
    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;
    @BindView(R.id.info)
    TextView infoV;
    @BindView(net.duohuo.magapp.R.id.openParticipation)
    TextView openPartivipationV;

    public TopicItemDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.data_view_topic_item, null);
        setView(view);
    }

    @Override
    public void bindView(IconName data) {
        iconV.asCircle(IUtil.dip2px(context, 5));
        iconV.loadView(data.getIconPath(), net.duohuo.magapp.R.color.image_def);
        nameV.setText(data.getName());

        // The description wins whenever it is non-empty; an empty or null description falls back
        // to info.
        if (TextUtils.isEmpty(data.getDes())){
            infoV.setText(data.getInfo());
        }else{
            infoV.setText(data.getDes());
        }
        // The badge shows only when is_open_activity equals "1". Null or any other value hides it,
        // and "1".equals does not fail on null.
        openPartivipationV.setVisibility("1".equals(data.getIs_open_activity())?View.VISIBLE:View.GONE);
        // The badge is restyled on every bind through ShapeUtil, with a 2dp value and the color
        // "#FF2301".
        ShapeUtil.shapeRect(openPartivipationV, IUtil.dip2px(context, 2), "#FF2301");
    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick() {
        // A listener set by the owning list takes over the click and receives the data and
        // position. Without one, the entry's link is opened.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
        } else {
            UrlScheme.toUrl(context, getData().getLink());
        }
    }
}
