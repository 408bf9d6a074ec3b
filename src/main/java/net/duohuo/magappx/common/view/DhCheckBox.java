/*
 * A plain view acting as a checkbox. Its checked flag adds android's state_checked to the drawable
 * state, so a state-list background can draw both looks. A click calls toggle, and every change,
 * whether from a tap, toggle or code, goes through setChecked.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * A box that a tap checks or unchecks. Its listener hears only real changes, so two boxes that set
 * each other stay still once they agree.
 */
public class DhCheckBox extends View implements Checkable {
    /**
     * Merged into the drawable state while checked.
     */
    private static final int[] CHECKED = {android.R.attr.state_checked};
    private boolean checked;
    private OnCheckChangeListener listener;

    public interface OnCheckChangeListener {
        void onChange(View v, boolean isChecked);
    }

    public DhCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the value it already has does nothing and tells no listener, which is what keeps
        // two boxes that set each other from looping.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        // Has onCreateDrawableState run again so the background shows the new state.
        refreshDrawableState();
        if (listener != null) {
            listener.onChange(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so mergeDrawableStates has room for state_checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED);
        }
        return state;
    }
}
