/*
 * Shows a full-screen, focusable popup over an activity that invites the user to log in. Its one
 * click handler opens the login screen, dismisses the popup and finishes the host activity.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class LoginHintPopupWindow extends PopupWindow {

    /**
     * Typed as Activity rather than Context because the click handler finishes it.
     */
    Activity mContext;

    @BindView(R.id.box)
    View boxV;

    public LoginHintPopupWindow(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.login_hint_pop_layout, null), IUtil.getDisplayWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        mContext = context;
        this.setFocusable(true);
    }

    public void show(Activity ac) {
        // Anchoring on the decor view with CENTER gravity and zero offsets places the popup in the
        // middle of the window.
        this.showAtLocation(ac.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick(R.id.open)
    public void openAndCloseClick(View view) {
        // Login is opened, the popup dismissed and the host activity finished.
        UrlSchemeProxy.login(mContext).go();
        dismiss();
        mContext.finish();
    }

}
