package net.duohuo.core.dialog;

/**
 * Gets the button or item a dialog was closed with: DialogInterface.BUTTON_POSITIVE (-1) for the
 * right button, BUTTON_NEGATIVE (-2) for the left one, or the item's index.
 */
public interface DialogCallBack {
    /**
     * For items, which starts at 0, so it never equals a button code.
     */
    void onClick(int which);
}
