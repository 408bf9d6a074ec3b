package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Local photos: read scaled down, and rewritten smaller.
 */
public class PhotoUtil {

    /**
     * The picture at the path, scaled to fit width x height and written back there as a JPEG of
     * the given quality.
     */
    public static File onPhotoZoom(String path, int width, int height, int quality) {
        File file = new File(path);
        Bitmap bitmap = getLocalImage(file, width, height);
        // A file that can't be decoded is returned untouched.
        if (bitmap == null) {
            return file;
        }
        // Capped at 1 so the picture is never enlarged; the smaller ratio keeps its aspect:
        // 2000x1500 to fit 1000x1000 scales by 0.5 to 1000x750.
        float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        // At least one pixel on each side, so a very thin picture can't scale to zero.
        bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        // Writes over the picture at the same path.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (Exception e) {
            // the original stays
        }
        return file;
    }

    /**
     * The picture decoded at the smallest power-of-two sample that still covers width x height.
     */
    public static Bitmap getLocalImage(File file, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Reads only the size; no pixels are allocated.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // Doubles the sample while halving again still covers both sides: 4000x3000 for 1000x1000
        // stops at 2, giving 2000x1500.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }
}
