/*
 * Gathers a show's text and album pictures and posts them through upload, which this screen and
 * the long post editor both use. Picked paths go into the pics list and into a row of 72dp
 * thumbnails together, in the same order, and send hands that list to upload along with the
 * request built by request(). request and contentV are protected, so a subclass can change the
 * fields sent while keeping the picture handling.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Opened by the scheme name "showPost" with "circle_id": writes a show with its text and pictures
 * picked from the album, and posts it to the circle. The server's refusal keeps the editor open
 * with its message.
 */
public class ShowPostActivity extends MagBaseActivity {
    private static final int PICK = 1;

    @Extra
    String circle_id;
    @Extra(def = "发布")
    String circleTitle;
    @Extra(def = "")
    String hint;

    protected EditText contentV;
    private LinearLayout picBoxV;

    /**
     * Every picked path, in pick order; each pick adds to it and nothing here removes one, so a
     * second pick keeps the first pick's pictures.
     */
    private final List<String> pics = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_post_activity);
        setTitle(circleTitle);
        contentV = (EditText) findViewById(R.id.content);
        contentV.setHint(hint);
        picBoxV = (LinearLayout) findViewById(R.id.pic_box);
        findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ShowPostActivity.this, PicPickAlbumActivity.class), PICK);
            }
        });
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only album answers that carry data are handled.
        if (requestCode != PICK || resultCode != RESULT_OK || data == null) {
            return;
        }
        // Thumbnails are 72dp squares; e.g. at 3px per dp each is 216px.
        int size = IUtil.dip2px(this, 72);
        for (String path : JSON.parseArray(data.getStringExtra("result"), String.class)) {
            // The path is kept for upload and shown at once, so the list and the thumbnails stay
            // in the same order.
            pics.add(path);
            FrescoImageView picV = new FrescoImageView(this);
            picV.setWidthAndHeight(size, size);
            picV.loadLocalImage(path, R.color.image_def);
            picBoxV.addView(picV, new LinearLayout.LayoutParams(size, size));
        }
    }

    private void send() {
        upload(this, request(), pics);
    }

    /** The request that posts the text; the pictures are added to it. */
    protected Net request() {
        Net net = Net.url(API.Show.show_post);
        net.param("circle_id", circle_id);
        net.param("content", contentV.getText().toString());
        return net;
    }

    /** Sends the post with its pictures as pic0, pic1...; the editor closes once the server takes it. */
    static void upload(final Activity editor, Net net, List<String> pics) {
        // The i-th path is sent as the file field "pic" + i; e.g. three pictures go as pic0, pic1
        // and pic2.
        for (int i = 0; i < pics.size(); i++) {
            net.param("pic" + i, new File(pics.get(i)));
        }
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // RESULT_OK tells the screen that started the editor that the post went
                    // through, before the editor closes.
                    editor.setResult(RESULT_OK);
                    editor.finish();
                }
            }
        });
    }
}
