/*
 * Checks how a long press on a picture decides its action sheet. A picture with a QR code gets two
 * rows, and the second row opens the link the code holds. A plain picture gets one row. Pictures
 * travel as PNG data URLs, so no network fetch takes place. AsyncTasks run inline and the main
 * looper is drained before each check, so the sheet dialog is already showing when sheet() reads
 * it.
 */
package net.duohuo.magappx.common.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import net.duohuo.Idle;
import net.duohuo.Rows;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class RecognitionUtilTest {
    private Activity host;

    @Before
    public void setUp() {
        // AsyncTasks run on the calling thread at once, so decoding ends before the looper is
        // idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // This activity hosts the direct decode call for the plain picture.
        host = Robolectric.buildActivity(ShareCardActivity.class).setup().get();
    }

    @Test
    public void aLongPressOnAQrCodePictureOffersToOpenItsLinkAndAPlainOneOnlyToBeSaved() throws Exception {
        // A 200 by 200 bit matrix of the link is copied pixel by pixel into a black-on-white
        // bitmap.
        BitMatrix matrix = new QRCodeWriter().encode("magapp://showView?id=7", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap qr = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                qr.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // a long press on the picture in the photo viewer
        PhotoPagerActivity viewer = Robolectric.buildActivity(PhotoPagerActivity.class,
                new Intent().putExtra("pics", new String[]{dataUrl(qr)})).setup().get();
        ((ViewPager) viewer.findViewById(R.id.viewpager)).getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, sheet().getChildCount());
        assertEquals("识别图中二维码", Rows.text(sheet().getChildAt(1), R.id.name));
        Idle.tap(sheet().getChildAt(1));
        assertEquals(ShowDetailActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());

        Bitmap plain = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        plain.eraseColor(Color.GRAY);
        // Decoding a plain gray picture finds no code.
        RecognitionUtil.decode(host, dataUrl(plain));
        shadowOf(Looper.getMainLooper()).idle();
        // Without a code the sheet has just the one row.
        assertEquals(1, sheet().getChildCount());
        assertEquals("保存图片", Rows.text(sheet().getChildAt(0), R.id.name));
    }

    /**
     * PNG is lossless, so Android ignores the quality of 100. NO_WRAP keeps the base64 text on one
     * line, so the URL has no line breaks.
     */
    private static String dataUrl(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Reads the row container of the most recently shown dialog; calling it again after each step
     * picks up a newer sheet.
     */
    private static ViewGroup sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return (ViewGroup) dialog.findViewById(R.id.items);
    }
}
