/*
 * Declares the dialogs and short toasts that screens show through one shared implementation.
 */
package net.duohuo.core.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;

/**
 * The app's dialogs and toasts; Ioc hands out the app's implementation.
 */
public interface IDialog {
    Dialog showDialog(Context context, CharSequence title, CharSequence msg, DialogCallBack callBack);

    /**
     * The callback gets BUTTON_POSITIVE for the tright button and BUTTON_NEGATIVE for the tleft
     * button.
     */
    Dialog showDialog(Context context, CharSequence title, CharSequence msg, CharSequence tleft, CharSequence tright,
                      DialogCallBack callBack);

    DialogFragment showProgress(Context context, CharSequence title, CharSequence msg);

    /**
     * The callback gets the index of the tapped item.
     */
    Dialog showItemDialog(Context context, CharSequence title, CharSequence[] items, DialogCallBack callback);

    void showToastShort(Context context, CharSequence msg);
}
