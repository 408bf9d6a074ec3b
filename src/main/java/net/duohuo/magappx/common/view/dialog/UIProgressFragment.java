/*
 * setMsg stores the text that onCreateView puts into the inflated ui_progress layout. It must
 * therefore be called before the view is created; a later call does not change a view already
 * shown.
 */
package net.duohuo.magappx.common.view.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * A spinner with a message, shown while work runs.
 */
public class UIProgressFragment extends DialogFragment {
    private CharSequence msg;

    public void setMsg(CharSequence msg) {
        this.msg = msg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the dialog's title bar before its content view exists.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.ui_progress, container, false);
        ((TextView) view.findViewById(R.id.msg)).setText(msg);
        return view;
    }
}
