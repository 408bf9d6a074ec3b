package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for the image compression library (not served here): hears how a compression goes.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
