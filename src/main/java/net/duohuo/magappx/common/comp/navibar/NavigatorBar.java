/*
 * Finds its child views once inflation ends and afterwards sets text, icons and visibility on
 * them; MagBaseActivity builds one into each screen and passes the title through setTitle. The
 * back button closes the screen only when the bar's context is an Activity.
 */
package net.duohuo.magappx.common.comp.navibar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * The bar on top of each screen: a back button that closes it, its title, an action on the right
 * and a line under it.
 */
public class NavigatorBar extends LinearLayout {
    private TextView titleV;
    private TextView naviBackTextV;
    private ImageView iconNaviBackV;
    private View lineV;

    /**
     * Only the inflation constructor exists, so the bar comes from a layout.
     */
    public NavigatorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookups run here, after the children exist; the setters below throw if called before
        // this.
        titleV = (TextView) findViewById(R.id.navi_title);
        naviBackTextV = (TextView) findViewById(R.id.navi_back_text);
        iconNaviBackV = (ImageView) findViewById(R.id.icon_navi_back);
        lineV = findViewById(R.id.navi_line);
        findViewById(R.id.navi_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A context that is not an Activity leaves the button with no effect.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setTitle(CharSequence title) {
        titleV.setText(title);
    }

    public void setNaviBackTitle(String title) {
        naviBackTextV.setText(title);
    }

    public TextView getNaviBackTextView() {
        return naviBackTextV;
    }

    public void setIconNaviBack(int resId) {
        iconNaviBackV.setImageResource(resId);
    }

    public void hideLineV() {
        // GONE, so the line's space is freed as well.
        lineV.setVisibility(GONE);
    }

    public void setVisible(boolean visible) {
        // Hidden means GONE: the bar gives up its height too.
        setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Returns a View visibility constant, not a boolean.
     */
    public int getNavigatorVisible() {
        return getVisibility();
    }
}
