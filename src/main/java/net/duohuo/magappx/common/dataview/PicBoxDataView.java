/*
 * bindView rebuilds the grid from scratch on every call. It clears the box, starts a new
 * horizontal row at every third picture and adds squares of one computed size. Each tap goes to
 * the static open, which other code can also call with a list and index. width must be set before
 * binding, because the square size is derived from it.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A post's pictures, three to a row within the width given (one picture alone is shown larger).
 * A tap on a video's still plays the video; a tap on a picture opens the pictures at it.
 */
public class PicBoxDataView extends DataView<List<Pic>> {
    /**
     * In pixels, and read only at the next bindView.
     */
    private int width;

    public PicBoxDataView(Context context, View view) {
        super(context, view);
    }

    public void width(int width) {
        this.width = width;
    }

    @Override
    public void bindView(final List<Pic> pics) {
        LinearLayout box = (LinearLayout) getRootView();
        // Clearing first keeps a rebind from stacking the new rows under the old ones.
        box.removeAllViews();
        box.setOrientation(LinearLayout.VERTICAL);
        // Hidden for a null or empty list. An empty list still runs the loop zero times and adds
        // no rows.
        box.setVisibility(pics == null || pics.isEmpty() ? View.GONE : View.VISIBLE);
        if (pics == null) {
            return;
        }
        int gap = IUtil.dip2px(context, 4);
        // With width 900 and gap 12 (4dp at density 3), one picture is 600 square and several are
        // (900 - 24) / 3 = 292.
        int size = pics.size() == 1 ? width * 2 / 3 : (width - gap * 2) / 3;
        LinearLayout row = null;
        for (int i = 0; i < pics.size(); i++) {
            // Rows start at 0, 3, 6 and so on, so four pictures make one row of three and one of
            // one. Index 0 always creates a row before row is used.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                box.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            FrescoImageView picV = new FrescoImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(0, 0, gap, gap);
            picV.setWidthAndHeight(size, size);
            // The thumbnail is preferred, with the full address used only when tburl is empty.
            picV.loadView(TextUtils.isEmpty(pics.get(i).getTburl()) ? pics.get(i).getUrl() : pics.get(i).getTburl(), R.color.image_def);
            // A final copy of i, for the click listener.
            final int index = i;
            picV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(context, pics, index);
                }
            });
            row.addView(picV, params);
        }
    }

    /** Plays the picture's video, or opens the post's pictures at it. */
    public static void open(Context context, List<Pic> pics, int index) {
        Pic pic = pics.get(index);
        Intent it;
        // A picture with a video address plays that video with its thumbnail as the still. The
        // other pictures are not passed.
        if (!TextUtils.isEmpty(pic.getVideoUrl())) {
            it = new Intent(context, VideoPicActivity.class);
            it.putExtra("url", pic.getVideoUrl());
            it.putExtra("urlPic", pic.getTburl());
        } else {
            // Only pictures without a video go to the pager, and at is the tapped one's place
            // among them. For [picture, video, picture], tapping index 2 gives two addresses and
            // at = 1.
            List<String> urls = new ArrayList<>();
            int at = 0;
            for (int i = 0; i < pics.size(); i++) {
                if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
                    if (i == index) {
                        at = urls.size();
                    }
                    // Here the full address is preferred, falling back to the thumbnail, the
                    // reverse of the grid.
                    urls.add(TextUtils.isEmpty(pics.get(i).getUrl()) ? pics.get(i).getTburl() : pics.get(i).getUrl());
                }
            }
            it = new Intent(context, PhotoPagerActivity.class);
            it.putExtra("pics", urls.toArray(new String[0]));
            it.putExtra("index", at);
        }
        context.startActivity(it);
    }
}
