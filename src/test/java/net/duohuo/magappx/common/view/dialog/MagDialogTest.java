/*
 * Checks the IDialog implementation taken from Ioc. The two-button dialog reports which button was
 * pressed and closes. The item dialog reports the position of the tapped item. Both tests collect
 * callback values in pressed, whose order records the order of presses. JUnit makes a new instance
 * for each test, so each test gets a new activity and an empty list.
 */
package net.duohuo.magappx.common.view.dialog;

import net.duohuo.Idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShareCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MagDialogTest {
    private final Activity activity = Robolectric.buildActivity(ShareCardActivity.class).setup().get();
    private final List<Integer> pressed = new ArrayList<>();

    @Test
    public void theCallbackGetsTheButtonPressed() {
        Dialog dialog = Ioc.get(IDialog.class).showDialog(activity, "提示", "确定删除这条收藏？", pressed::add);
        // The left button holds the cancel text.
        assertEquals("取消", ((TextView) dialog.findViewById(R.id.left)).getText().toString());
        // The right button reports BUTTON_POSITIVE and dismisses the dialog.
        Idle.tap(dialog.findViewById(R.id.right));
        assertFalse(dialog.isShowing());
        // A second dialog's left button reports BUTTON_NEGATIVE, after the first press in the
        // list.
        Idle.tap(Ioc.get(IDialog.class).showDialog(activity, "t", "m", pressed::add).findViewById(R.id.left));
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE), pressed);
    }

    @Test
    public void anItemDialogPassesTheIndexOfTheItemTapped() {
        AlertDialog dialog = (AlertDialog) Ioc.get(IDialog.class).showItemDialog(activity, "选择", new CharSequence[]{"男", "女"}, pressed::add);
        // the only picker shown
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // Clicks position 1 (id 1) with no row view.
        dialog.getListView().performItemClick(null, 1, 1);
        // Work posted by the click runs before the list is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(1), pressed);
    }
}
