package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.model.CouponItem;
import net.duohuo.magappx.main.user.view.TicketView;

/**
 * A merchant's coupon, drawn as the coupons users hold; a tap opens its link.
 */
public class CouponDataView extends TicketView {

    public CouponDataView(Context context) {
        super(context);
        // The coupon is read at tap time, so a tap follows whatever coupon was set last. With none
        // set, a tap does nothing.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getData() != null) {
                    // The data must be a CouponItem, or this cast throws.
                    UrlScheme.toUrl(getContext(), ((CouponItem) getData()).getLink());
                }
            }
        });
    }

    /** Empties the view once its coupon is gone. */
    public void reset() {
        for (int id : new int[]{R.id.price, R.id.name, R.id.des}) {
            ((TextView) getRootView().findViewById(id)).setText("");
        }
    }
}
