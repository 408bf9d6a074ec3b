/*
 * Checks the user center and its edit screens against StubServer. It covers the signed-out and
 * signed-in center, signature editing with its length limit, sex and birth date, avatar picking,
 * zooming and upload, and switching the current certification. Helpers find views and dialogs by
 * scanning Robolectric's shown dialogs from newest to oldest. The screens are chained by hand:
 * each started intent is read, the next activity is built from it, and results are fed back with
 * receiveResult.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.Idle;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SignIn;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
    }

    /**
     * Text of a TextView in the activity, as a plain string.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The last dialog shown of the class; progress dialogs may have come after it. */
    private static <T extends Dialog> T last(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // Matching is by instance check, so a subclass of the type matches too.
            if (type.isInstance(shown.get(i))) {
                return type.cast(shown.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The choices of the action sheet shown last. */
    private static ViewGroup sheet() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // An action sheet is recognised by its items container, whose children are the choices
            // in order.
            if (shown.get(i).findViewById(R.id.items) != null) {
                return (ViewGroup) shown.get(i).findViewById(R.id.items);
            }
        }
        throw new AssertionError("no action sheet shown");
    }

    private UserInfoActivity center() {
        UserInfoActivity center = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The center counts as ready once its component box has any child.
        Idle.until(() -> ((LinearLayout) center.findViewById(R.id.user_component_box)).getChildCount() > 0);
        return center;
    }

    @Test
    public void signedOutTheCenterAsksToSignInAndSignedInItShowsTheUserAndComponents() {
        UserInfoActivity center = center();
        assertEquals("点击登录", text(center, R.id.user_name));
        ViewGroup components = (ViewGroup) center.findViewById(R.id.user_component_box);
        // Three components, the first visible while signed out.
        assertEquals(3, components.getChildCount());
        assertEquals(android.view.View.VISIBLE, components.getChildAt(0).getVisibility());

        SignIn.as("hana");
        // A new center after sign-in replaces the old one for the checks below.
        UserInfoActivity signedIn = center();
        Idle.until(() -> text(signedIn, R.id.user_name).equals("hana"));
        center = signedIn;
        // The placeholder shown for a user with no signature.
        assertEquals("暂无签名", text(center, R.id.signature));
        components = (ViewGroup) center.findViewById(R.id.user_component_box);
        assertEquals(android.view.View.GONE, components.getChildAt(0).getVisibility());
    }

    @Test
    public void aSignatureEditedThroughSimpleEditShowsInTheCenterAndARefusedOneLeavesIt() {
        SignIn.as("ivan");
        UserInfoActivity center = center();
        // The center built above stays alive, so it has to learn of the edit made here.
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        Idle.until(() -> text(detail, R.id.name).equals("ivan"));
        Idle.tap(detail.findViewById(R.id.signature_layout));
        // The signature row's tap started the editor, and its intent is reused for the second edit
        // below.
        Intent edit = shadowOf(detail).getNextStartedActivity();
        SimpleEditActivity editor = Robolectric.buildActivity(SimpleEditActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.content)).setText("今天天气很好");
        Idle.tap(editor.findViewById(R.id.save));
        Idle.until(editor::isFinishing);
        // The earlier center shows the new signature without being rebuilt.
        Idle.until(() -> text(center, R.id.signature).equals("今天天气很好"));

        editor = Robolectric.buildActivity(SimpleEditActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.content)).setText("这是一段超过三十个字的签名这是一段超过三十个字的签名这是一段超过三十个字");
        // The text just entered is 36 characters, 13 plus 13 plus 10, over the 30-character limit.
        Idle.tap(editor.findViewById(R.id.save));
        Idle.until(() -> "签名不能超过30个字".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(editor.isFinishing());
        // The server keeps the first signature.
        assertEquals("今天天气很好", server.account.byName("ivan").getString("sign"));
    }

    @Test
    public void aChosenSexAndBirthDateAreSentAndShown() {
        SignIn.as("jun");
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        Idle.until(() -> text(detail, R.id.name).equals("jun"));
        Idle.tap(detail.findViewById(R.id.sex_line));
        // The sex sheet's second choice shows the woman label and is stored as 2.
        Idle.tap(sheet().getChildAt(1));
        Idle.until(() -> text(detail, R.id.sex).equals("女"));
        assertEquals(2, server.account.byName("jun").getIntValue("sex"));

        Idle.tap(detail.findViewById(R.id.birth_layout));
        DatePickerDialog picker = last(DatePickerDialog.class);
        // DatePicker months count from zero, so month 2 is March. The display and the server value
        // are year-month-day without zero padding, 1990-3-7.
        picker.updateDate(1990, 2, 7);
        // Clicking the positive button directly confirms the picked date.
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        Idle.until(() -> text(detail, R.id.birth_date).equals("1990-3-7"));
        assertEquals("1990-3-7", server.account.byName("jun").getString("birth"));
    }

    @Test
    public void aNewAvatarPickedAndZoomedIsUploadedAndShown() throws Exception {
        SignIn.as("kai");
        // A 300 by 300 PNG in the public Pictures folder gives the album picker a picture to list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File photo = new File(pictures, "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        Idle.until(() -> text(detail, R.id.name).equals("kai"));
        Idle.tap(detail.findViewById(R.id.avatar_layout));
        // The avatar sheet's second choice opens the album picker.
        Idle.tap(sheet().getChildAt(1));

        Intent pick = shadowOf(detail).getNextStartedActivity();
        PicPickAlbumActivity album = Robolectric.buildActivity(PicPickAlbumActivity.class, pick).setup().get();
        GridView grid = (GridView) album.findViewById(R.id.grid);
        // Clicking the first grid cell picks the photo, and the album's result intent is then
        // delivered to the detail screen by hand.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, shadowOf(album).getResultIntent());

        // The picked photo goes on to the zoom screen.
        Intent zoom = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageZoomActivity.class.getName(), zoom.getComponent().getClassName());
        ImageZoomActivity zoomer = Robolectric.buildActivity(ImageZoomActivity.class, zoom).setup().get();
        Idle.tap(zoomer.findViewById(R.id.save));
        // Saving writes a non-empty file at the path given in the topath extra.
        assertTrue(new File(zoom.getStringExtra("topath")).length() > 0);
        // The zoom result carries no data; the detail screen learns only that it succeeded.
        shadowOf(detail).receiveResult(zoom, Activity.RESULT_OK, null);

        // The upload first shows on the server as a head under /file/. The stored preference then
        // catches up to the same value.
        Idle.until(() -> server.account.byName("kai").getString("head").contains("/file/"));
        Idle.until(() -> server.account.byName("kai").getString("head").equals(Ioc.get(UserPreference.class).getHead()));
    }

    /** The marker of the row on screen at the position. */
    private static String change(ListView list, int position) {
        // Lays the list out so its rows exist as children, since getChildAt counts from the first
        // row on screen.
        shadowOf(list).populateItems();
        return ((TextView) list.getChildAt(position).findViewById(R.id.change)).getText().toString();
    }

    @Test
    public void switchingTheCurrentCertificationMarksTheNewOne() {
        SignIn.as("lin");
        UserAuthenticationActivity certs = Robolectric.buildActivity(UserAuthenticationActivity.class).setup().get();
        ListView list = (ListView) certs.findViewById(R.id.listview);
        // Three certifications: row 0 starts as current, and row 1 offers switching.
        Idle.until(() -> list.getAdapter().getCount() == 3);
        assertEquals("当前", change(list, 0));
        assertEquals("切换", change(list, 1));
        // Tapping row 1's switch marker sets the server's current cert id to 2 and moves the
        // current marker to that row.
        Idle.tap(list.getChildAt(1).findViewById(R.id.change));
        Idle.until(() -> server.account.byName("lin").getIntValue("myCertId") == 2);
        Idle.until(() -> "当前".equals(change(list, 1)));
        assertEquals("切换", change(list, 0));
    }
}
