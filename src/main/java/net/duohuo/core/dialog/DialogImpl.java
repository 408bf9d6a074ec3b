package net.duohuo.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

/**
 * The shared part of an IDialog: a message dialog with the usual cancel and confirm buttons, and
 * short toasts. The app's dialog class draws the rest.
 */
public abstract class DialogImpl implements IDialog {

    @Override
    public Dialog showDialog(Context context, CharSequence title, CharSequence msg, DialogCallBack callBack) {
        // Cancel is the left button and confirm the right, so confirming gives BUTTON_POSITIVE.
        return showDialog(context, title, msg, "取消", "确定", callBack);
    }

    @Override
    public void showToastShort(Context context, CharSequence msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
