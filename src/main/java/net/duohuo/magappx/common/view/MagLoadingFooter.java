/*
 * Load-more footer for a list that maps the ILoadMoreFooter callbacks onto four states. setState
 * ignores a repeat of the current state. Otherwise it hides the array view and sets the box, tip
 * text and spinner for the new state. The list drives it through onLoading, onComplete, onNoMore
 * and onReset.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;
import com.github.jdsjlzx.view.LoadingFooter;

import net.duohuo.magapp.R;

public class MagLoadingFooter extends RelativeLayout implements ILoadMoreFooter {

    /**
     * Starts at Normal, so the onReset at the end of init returns early and the layout's own
     * visibility shows until another state is set.
     */
    protected LoadingFooter.State mState = LoadingFooter.State.Normal;

    public MagLoadingFooter(Context context) {
        super(context);
        init();
    }

    public MagLoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MagLoadingFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Inflates the footer layout into this view, then clears the click listener and requests the
     * Normal state.
     */
    public void init() {
        inflate(getContext(), R.layout.list_more_view, this);
        setOnClickListener(null);
        onReset();
    }

    public void setState(LoadingFooter.State status) {
        setState(status, true);
    }

    /**
     * A change draws the new state; a call with the same state returns at once.
     */
    public void setState(LoadingFooter.State status, boolean showView) {
        if (mState == status) {
            return;
        }
        mState = status;
        // The array view is hidden on every state change.
        findViewById(R.id.array).setVisibility(View.GONE);
        switch (status) {
            case Normal:
                // Normal clears the click listener and hides the box with its spinner and tips.
                setOnClickListener(null);
                findViewById(R.id.box).setVisibility(View.GONE);

                break;
            // Loading shows the box with a loading tip and the spinner, with taps ignored.
            case Loading:
                setOnClickListener(null);
                findViewById(R.id.box).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tips)).setText("加载中...");
                findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
                break;
            // NoMore shows the end-of-list text without the spinner and ignores taps.
            case NoMore:
                setOnClickListener(null);
                findViewById(R.id.box).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tips)).setText(R.string.list_no_more);
                findViewById(R.id.progressBar).setVisibility(View.GONE);
                break;
            // NetWorkError keeps any click listener set on the footer from outside, and shows the
            // network error text.
            case NetWorkError:
                findViewById(R.id.box).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tips)).setText(R.string.list_net_error);
                findViewById(R.id.progressBar).setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onReset() {
        onComplete();
    }

    @Override
    public void onLoading() {
        setState(LoadingFooter.State.Loading);
    }

    @Override
    public void onComplete() {
        setState(LoadingFooter.State.Normal);
    }

    @Override
    public void onNoMore() {
        setState(LoadingFooter.State.NoMore);
    }

    @Override
    public View getFootView() {
        return this;
    }

}
