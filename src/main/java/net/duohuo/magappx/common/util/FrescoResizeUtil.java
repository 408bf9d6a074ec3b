package net.duohuo.magappx.common.util;

import android.text.TextUtils;
import android.view.View;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Small badges (level, medal, group icons): shown when there is a picture, hidden when not.
 */
public class FrescoResizeUtil {

    public static void loadPic(FrescoImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.loadView(url, R.color.image_def);
    }
}
