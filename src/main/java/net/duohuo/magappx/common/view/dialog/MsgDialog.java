/*
 * The constructor drops the title bar, inflates msg_dialog and fills the title and message.
 * setButtons then sets up both buttons through button, which sets text, visibility and a click
 * that dismisses before reporting which button was pressed. Until setButtons is called, this class
 * attaches no click handling to the buttons.
 */
package net.duohuo.magappx.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.magapp.R;

/**
 * A message with a left button, which answers DialogInterface.BUTTON_NEGATIVE, and a right one,
 * which answers BUTTON_POSITIVE; either closes it. A button without text is hidden.
 */
public class MsgDialog extends Dialog {
    private final DialogCallBack callBack;

    public MsgDialog(Context context, CharSequence title, CharSequence msg, DialogCallBack callBack) {
        super(context);
        this.callBack = callBack;
        // Must precede setContentView, since a window feature cannot be requested after content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.msg_dialog);
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.msg)).setText(msg);
    }

    public void setButtons(CharSequence left, CharSequence right) {
        button(R.id.left, left, DialogInterface.BUTTON_NEGATIVE);
        button(R.id.right, right, DialogInterface.BUTTON_POSITIVE);
    }

    private void button(int id, CharSequence text, final int which) {
        TextView button = (TextView) findViewById(id);
        button.setText(text);
        // Null or empty text hides the button with GONE, so it takes no space.
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs; with a null callBack a click
                // only closes it.
                dismiss();
                if (callBack != null) {
                    callBack.onClick(which);
                }
            }
        });
    }
}
