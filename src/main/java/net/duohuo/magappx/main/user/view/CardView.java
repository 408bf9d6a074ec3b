package net.duohuo.magappx.main.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.Card;

/**
 * A membership card: what it gives, its shop and title, until when and how many are held.
 */
public class CardView extends DataView<Card> {

    public CardView(Context context) {
        super(context);
        // Inflated with no parent, so layout params set on the layout's root are not applied. It
        // uses the same layout as the coupon.
        setView(LayoutInflater.from(context).inflate(R.layout.ticket_view, null));
    }

    /** Shows this view in the container. */
    public void addToView(ViewGroup container) {
        // The root can sit in one container only. Adding it a second time throws
        // IllegalStateException.
        container.addView(getRootView());
    }

    /**
     * The price slot shows the card's description. Any null field shows as "null", because the
     * strings are joined with +.
     */
    @Override
    public void bindView(Card data) {
        ((TextView) getRootView().findViewById(R.id.price)).setText(data.getDes());
        ((TextView) getRootView().findViewById(R.id.name)).setText(data.getMerchantName() + " " + data.getTitle());
        ((TextView) getRootView().findViewById(R.id.des)).setText("有效期至" + data.getEndTime() + "  剩余" + data.getNum() + "张");
    }
}
