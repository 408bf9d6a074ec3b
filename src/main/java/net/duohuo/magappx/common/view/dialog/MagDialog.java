package net.duohuo.magappx.common.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.DialogImpl;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.view.ActionSheet;

/**
 * Android implementation of the core dialog contract, building message, progress and item dialogs
 * from the app's own views.
 */
public class MagDialog extends DialogImpl {

    @Override
    public Dialog showDialog(Context context, CharSequence title, CharSequence msg, CharSequence tleft, CharSequence tright,
                             DialogCallBack dialogCallBack) {
        // The background is made transparent after construction so only the dialog's own layout
        // shows, not the default window frame.
        MsgDialog dialog = new MsgDialog(context, title, msg, dialogCallBack);
        dialog.setButtons(tleft, tright);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        return dialog;

    }

    @Override
    public DialogFragment showProgress(Context context, CharSequence title,
                                       CharSequence msg) {
        // Returns null when the context is not an Activity or the fragment cannot be shown;
        // callers must check the result.
        UIProgressFragment progressFragment = null;
        try {
            progressFragment = new UIProgressFragment();
            progressFragment.setMsg(msg);
            FragmentManager fm = ((Activity) context).getFragmentManager();
            // The message text is used as the fragment tag, so a null msg throws here and the
            // method returns null.
            progressFragment.show(fm, msg.toString());
        } catch (Exception | Error e) {
            progressFragment = null;
        }
        return progressFragment;
    }

    @Override
    public Dialog showItemDialog(Context context, CharSequence title, CharSequence[] items, DialogCallBack callback) {

        // Two pickers are shown for one call: this AlertDialog and an ActionSheet on the current
        // activity. Only the AlertDialog is returned and only it forwards clicks to the callback.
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

        ActionSheet actionSheet = new ActionSheet(context);
        List<CharSequence> datas = new ArrayList<CharSequence>();
        // The ActionSheet takes a list, so the array is copied item by item; a null items array
        // throws here.
        for (CharSequence item : items) {
            datas.add(item);
        }
        actionSheet.setItems(datas);
        actionSheet.show(Ioc.getCurrentActivity());
        return dialog;
    }
}
