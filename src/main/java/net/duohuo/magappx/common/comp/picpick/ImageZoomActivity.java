/*
 * Decodes the picture named by the file extra once at start and shows it; the save button writes
 * that same bitmap to topath and closes with RESULT_OK.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Opened by the scheme name "image_zoom": shows the picture of "file"; its confirm writes it as a
 * JPEG of quality "compress" (90 without it) to "topath" and returns RESULT_OK.
 */
public class ImageZoomActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_zoom_activity);
        setTitle("预览");
        // decodeFile returns null for a missing or unreadable file; the save handler checks for
        // this.
        final Bitmap picture = BitmapFactory.decodeFile(getIntent().getStringExtra("file"));
        ((ImageView) findViewById(R.id.pic)).setImageBitmap(picture);
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (picture == null) {
                    showToast("图片无法打开");
                    return;
                }
                // Parsed inside the try below, so a non-number throws NumberFormatException there
                // and is reported like a failed write.
                String quality = getIntent().getStringExtra("compress");
                // try-with-resources closes the stream on success and on failure.
                try (OutputStream out = new FileOutputStream(getIntent().getStringExtra("topath"))) {
                    picture.compress(Bitmap.CompressFormat.JPEG, TextUtils.isEmpty(quality) ? 90 : Integer.parseInt(quality), out);
                } catch (Exception e) {
                    showToast("图片保存失败");
                    return;
                }
                // Reached only after a good write; on failure the screen stays open with no result
                // set.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
