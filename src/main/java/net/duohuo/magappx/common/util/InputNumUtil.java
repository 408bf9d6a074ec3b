package net.duohuo.magappx.common.util;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Number fields: money (up to two decimals) and whole numbers, with an optional hook on changes.
 */
public class InputNumUtil {

    /** Hears the field's changes after they are checked. */
    public abstract static class ExtraHandle {
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable edt) {
        }
    }

    /** Keeps the field to an amount of money: digits with at most one point and two decimals. */
    public static void moneyStyle(final EditText field, final ExtraHandle handle) {
        // Brings up the number keyboard with a decimal point.
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (handle != null) {
                    handle.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable edt) {
                String text = edt.toString();
                int point = text.indexOf('.');
                // A leading point gets a 0 before it: ".5" becomes "0.5". Edits here run the
                // watcher again; the second pass finds nothing to change.
                if (point == 0) {
                    edt.insert(0, "0");
                } else if (point > 0 && text.length() - point > 3) {
                    // More than two digits after the point are cut: "1.234" has its point at 1 and
                    // length 5, so it is cut from index 4 to "1.23".
                    edt.delete(point + 3, text.length());
                }
                // The hook sees the text after the correction.
                if (handle != null) {
                    handle.afterTextChanged(edt);
                }
            }
        });
    }

    /** Keeps the field to a whole number. */
    public static void IntegerStyle(EditText field, final ExtraHandle handle) {
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        // With no handle, only the input type is set.
        if (handle != null) {
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    handle.onTextChanged(s, start, before, count);
                }

                @Override
                public void afterTextChanged(Editable edt) {
                    handle.afterTextChanged(edt);
                }
            });
        }
    }
}
