package net.duohuo.magappx.common.util;

import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Small badges (level, medal, group icons): shown when there is a picture, hidden when not.
 */
public class FrescoResizeUtil {

    public static void loadPic(SimpleDraweeView view, String url) {
        // A null or empty url hides the badge without loading anything.
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            return;
        }
        // A badge hidden for an earlier empty url shows again.
        view.setVisibility(View.VISIBLE);
        view.setImageURI(url);
    }
}
