/*
 * Shows a short confirmation after a gift is sent. It shows the logged-in user's avatar, the gift
 * icon, the gift's popularity text with its price in brackets, and the gift name behind a fixed
 * prefix. All of these are read from the gift_pic, gift_renqi, gift_jifen and gift_name keys of
 * the JSONObject that GiftPopWindow builds. show centres it, animates the inner layout in over 300
 * ms, and closes it one second after the animation ends.
 */
package net.duohuo.magappx.common.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.model.UserPreference;

public class GiftToastPopWindow extends PopupWindow {
    private int height;
    private int moveHeight;

    public GiftToastPopWindow(Context context, JSONObject object) {
        // Width is the display width minus 80dp, and height fills the screen.
        super(LayoutInflater.from(context).inflate(R.layout.give_gift_toast, null), IUtil.getDisplayWidth() - IUtil.dip2px(context, 80), FrameLayout.LayoutParams.MATCH_PARENT);
        FrescoImageView imageView = getContentView().findViewById(R.id.head);
        imageView.loadView(Ioc.get(UserPreference.class).getHead(), R.drawable.default_avatar, true);
        TextView textView = getContentView().findViewById(net.duohuo.core.R.id.text);
        TextView giftName = getContentView().findViewById(R.id.gift_name);
        textView.setText(object.getString("gift_renqi")+"(" + object.getString("gift_jifen") + ")");
        giftName.setText("送出" + object.getString("gift_name"));
        FrescoImageView giftIcon = getContentView().findViewById(R.id.gift_icon);
        giftIcon.loadView(object.getString("gift_pic"), R.color.image_def);
        this.setFocusable(true);
        // Animation distances: half the display height is the start offset, and 50dp is how far
        // the layout ends up above its resting place.
        height = IUtil.getDisplayHeight()/2;
        moveHeight = IUtil.dip2px(context,50);
    }

    public void show(Activity ac) {
        this.showAtLocation(ac.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        View v = getContentView().findViewById(R.id.layout);
        // The layout moves from (height - moveHeight) to -moveHeight as it scales from 0 to full
        // size and fades from half to full opacity. For example, a 1920 px display at density 3
        // moves from 960 - 150 = 810 px down to 150 px up.
        PropertyValuesHolder tY = PropertyValuesHolder.ofFloat("translationY",height - moveHeight, -moveHeight);
        PropertyValuesHolder sY = PropertyValuesHolder.ofFloat("scaleY", 0f,1f);
        PropertyValuesHolder sX = PropertyValuesHolder.ofFloat("scaleX", 0f,1f);
        PropertyValuesHolder aH = PropertyValuesHolder.ofFloat("alpha",0.5f,1f);
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(v, sX, sY,tY,aH);
        anim.setDuration(300).start();
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The close is posted on the content view 1000 ms after the animation ends, and
                // any dismiss listener the caller set fires then.
                getContentView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 1000);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }
}
