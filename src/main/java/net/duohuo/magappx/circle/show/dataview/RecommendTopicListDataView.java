/*
 * Draws one recommended topic from an IconName in the shared topic item layout and opens the
 * topic's link through UrlScheme when tapped.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * A recommended topic: its icon, name and description; a tap opens it.
 */
public class RecommendTopicListDataView extends DataView<IconName> {

    public RecommendTopicListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.data_view_topic_item, null));
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the bound data directly, so a tap is only handled correctly after bindView
                // has run.
                UrlScheme.toUrl(getContext(), getData().getLink());
            }
        });
    }

    @Override
    public void bindView(IconName data) {
        ((FrescoImageView) getRootView().findViewById(R.id.icon)).loadView(data.getIconPath(), R.color.image_def);
        ((TextView) getRootView().findViewById(R.id.name)).setText(data.getName());
        ((TextView) getRootView().findViewById(R.id.info)).setText(data.getDes());
        // The participation button belongs to the shared layout; it is hidden on every bind, so
        // recommended rows never show it.
        getRootView().findViewById(R.id.openParticipation).setVisibility(View.GONE);
    }
}
