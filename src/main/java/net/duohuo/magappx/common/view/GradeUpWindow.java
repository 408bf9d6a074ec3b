/*
 * Full-width popup that tells the user their grade went up. It shows the given text and fades its
 * layout in over 200 ms at the bottom of the screen. The close button calls dismiss, which closes
 * the window and sends a GET to the user-group page address, ignoring the result. The
 * grade-description button opens that page through UrlScheme and closes through superDismiss,
 * which skips that request.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

public class GradeUpWindow extends PopupWindow {
    Activity mActivity;
    public GradeUpWindow(Activity activity,String des) {
        super(LayoutInflater.from(activity).inflate(R.layout.layout_grade_up, null), IUtil.getDisplayWidth(), FrameLayout.LayoutParams.MATCH_PARENT);
        mActivity = activity;
        // Binds the click handlers on the close and description views to onClickLayout and
        // toGradeDes.
        ButterKnife.bind(this,getContentView());
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        TextView desV = getContentView().findViewById(R.id.des);
        desV.setText(des);

    }

    public void show(Activity ac){
        this.showAtLocation(ac.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View v = getContentView().findViewById(R.id.layout);
        // Only the inner layout fades in; the popup itself appears at once.
        ObjectAnimator.ofFloat(v,"alpha",0.0f,1.0f).setDuration(200).start();

    }

    @OnClick({R.id.close})
    public void onClickLayout(){
        dismiss();
    }

    @OnClick({R.id.gradedes})
    public void toGradeDes(){
        // Opens the user-group page, then closes without the extra request that dismiss sends.
        UrlScheme.toUrl(mActivity, API.User.aboutusergroup+mActivity.getResources().getString(R.string.link));
        superDismiss();
    }

    /**
     * Every dismiss path other than superDismiss also sends a GET to the user-group page address,
     * and the response is ignored.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        Net net = Net.url(API.User.aboutusergroup+mActivity.getResources().getString(R.string.link));
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result out) {

            }
        });
    }

    /**
     * Closes the popup without the request sent by the overridden dismiss.
     */
    public void superDismiss(){
        super.dismiss();
    }
}
