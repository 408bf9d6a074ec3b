/*
 * Shows an order's pay sheet as a popup at the bottom of the activity's window. The way to pay is
 * held in method and set by payTypeChange, which also marks the matching row in box. toPay closes
 * the sheet and passes the order, the method and the callback to MagPayer.pay.
 */
package net.duohuo.magappx.common.pay;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import net.duohuo.magapp.R;

import butterknife.ButterKnife;

/**
 * The pay sheet of an order: its amount, the ways to pay (wallet, WeChat Pay, Alipay) and the pay
 * button.
 */
public class PayPopWindow extends PopupWindow {
    TextView title;
    LinearLayout box;
    ViewFlipper viewFlipper;
    private final PayInfo payInfo;
    /**
     * Starts as the wallet, and the constructor also selects the wallet row so the view agrees
     * with this value.
     */
    private String method = MagPayer.WALLET;
    private MagPayer.PayCallBack payCallBack;

    public PayPopWindow(Activity activity, PayInfo payInfo) {
        super(LayoutInflater.from(activity).inflate(R.layout.pay_pop_window, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.payInfo = payInfo;
        // Has to run before title and box are used below.
        ButterKnife.bind(this, getContentView());
        // A focusable popup with a background, even a transparent one, closes on the back key and
        // on a touch outside it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        title.setText("支付 " + payInfo.getMoney() + "元");
        payTypeChange(getContentView().findViewById(R.id.mag_wallet));
    }

    public void setPayCallBack(MagPayer.PayCallBack payCallBack) {
        this.payCallBack = payCallBack;
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void payTypeChange(View view) {
        int id = view.getId();
        // Any id other than wxpay or alipay, the wallet row's included, means the wallet.
        method = id == R.id.wxpay ? "wxpay" : id == R.id.alipay ? "alipay" : MagPayer.WALLET;
        for (int i = 0; i < box.getChildCount(); i++) {
            // Only the tapped row ends up selected and every other child of box is cleared; a view
            // that isn't in box clears them all.
            box.getChildAt(i).setSelected(box.getChildAt(i) == view);
        }
    }

    public void toPay() {
        dismiss();
        // payCallBack is null unless setPayCallBack ran first, and it is passed on as it is.
        MagPayer.pay(payInfo, method, payCallBack);
    }
}
