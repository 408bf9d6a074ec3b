package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * Above the topic search's results: the offer to create the topic typed ("#name#") when none
 * matches; hidden without one. A tap hands the offer to the item listener.
 */
public class SearchTopicHeadDataView extends DataView<IconName> {

    public SearchTopicHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.search_topic_head, null));
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored while no offer is bound or no listener is set. The position is
                // always 0, since there is only one offer.
                if (getData() != null && onItemClickListener != null) {
                    onItemClickListener.onItemClick(getData(), 0);
                }
            }
        });
    }

    @Override
    public void bindView(IconName data) {
        // Binding null hides the offer, so the same head can be reused between searches.
        getRootView().findViewById(R.id.box).setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data != null) {
            ((TextView) getRootView().findViewById(R.id.name)).setText(data.getName());
        }
    }
}
