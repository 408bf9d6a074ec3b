package net.duohuo.core.util;

import android.os.Environment;

import net.duohuo.core.ioc.Ioc;

import java.io.File;

/**
 * The app's folders and file removal.
 */
public class FileUtil {

    public static File getCacheDir() {
        return Ioc.getApplicationContext().getCacheDir();
    }

    /**
     * Where saved pictures go: the app's pictures folder on external storage, else in its files.
     */
    public static File getImageDir() {
        // Null when external storage isn't available.
        File dir = Ioc.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(Ioc.getApplicationContext().getFilesDir(), "images");
        }
        // An existing folder is fine; mkdirs only creates what is missing.
        dir.mkdirs();
        return dir;
    }

    public static boolean deleteFile(String path) {
        // False for a null path, a missing file or a folder that isn't empty.
        return path != null && new File(path).delete();
    }
}
