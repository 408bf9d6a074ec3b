package net.duohuo.magappx.main.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.Ticket;

/**
 * A coupon as a card: its worth, its shop and title, until when and how many are held.
 */
public class TicketView extends DataView<Ticket> {

    public TicketView(Context context) {
        super(context);
        // Inflated with no parent, so layout params set on the layout's root are not applied.
        // Membership cards reuse this same layout.
        setView(LayoutInflater.from(context).inflate(R.layout.ticket_view, null));
    }

    /** Shows this view in the container. */
    public void addToView(ViewGroup container) {
        // The root can sit in one container only. Adding it a second time throws
        // IllegalStateException.
        container.addView(getRootView());
    }

    /**
     * Any null field shows as "null", because the strings are joined with +, e.g. "剩余null张".
     */
    @Override
    public void bindView(Ticket data) {
        ((TextView) getRootView().findViewById(R.id.price)).setText(data.getPrice());
        ((TextView) getRootView().findViewById(R.id.name)).setText(data.getMerchantName() + " " + data.getTitle());
        ((TextView) getRootView().findViewById(R.id.des)).setText("有效期至" + data.getEndTime() + "  剩余" + data.getNum() + "张");
    }
}
