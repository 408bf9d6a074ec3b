/*
 * Implements the core dialog calls on Android: showDialog builds a MsgDialog with two button
 * labels and the caller's callback, showProgress shows a UIProgressFragment through the activity's
 * fragment manager, and showItemDialog shows a list AlertDialog. Each method shows its dialog
 * before returning it, so the caller gets a visible dialog it can dismiss later. showProgress
 * returns null whenever it cannot show.
 */
package net.duohuo.magappx.common.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.DialogImpl;

/**
 * Android implementation of the core dialog contract, building message and progress dialogs from
 * the app's own views, and item dialogs as a list.
 */
public class MagDialog extends DialogImpl {

    @Override
    public Dialog showDialog(Context context, CharSequence title, CharSequence msg, CharSequence tleft, CharSequence tright,
                             DialogCallBack dialogCallBack) {
        MsgDialog dialog = new MsgDialog(context, title, msg, dialogCallBack);
        // Buttons and the transparent window background are set before show(), so the dialog's own
        // layout draws its frame without the default window background behind it.
        dialog.setButtons(tleft, tright);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        return dialog;

    }

    @Override
    public DialogFragment showProgress(Context context, CharSequence title,
                                       CharSequence msg) {
        UIProgressFragment progressFragment = null;
        try {
            progressFragment = new UIProgressFragment();
            progressFragment.setMsg(msg);
            // The cast requires an Activity context. Any other Context throws here, as does a null
            // msg at toString(); both are caught below and yield null.
            FragmentManager fm = ((Activity) context).getFragmentManager();
            // The message text doubles as the fragment tag.
            progressFragment.show(fm, msg.toString());
        } catch (Exception | Error e) {
            progressFragment = null;
        }
        return progressFragment;
    }

    @Override
    public Dialog showItemDialog(Context context, CharSequence title, CharSequence[] items, DialogCallBack callback) {

        // One picker: this AlertDialog, which forwards the index of the item tapped to the callback.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onClick(which);
                        }
                    }
                })
                .show();
        return dialog;
    }
}
