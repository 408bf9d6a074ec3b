package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.ShowPostActivity;

/**
 * Opened by the scheme name "threadPost" with "fid": writes a thread, its title, text and album
 * pictures, as a show is written, and posts it to the forum.
 */
public class ThreadPostActivity extends ShowPostActivity {
    @Extra
    String fid;
    /**
     * The title bar reads "发帖" when no name is given.
     */
    @Extra(def = "发帖")
    String name;

    private TextView titleV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(name);
        titleV = (TextView) findViewById(R.id.title);
        // The title box is made visible here, because a thread carries a title.
        titleV.setVisibility(View.VISIBLE);
    }

    @Override
    protected Net request() {
        Net net = Net.url(API.Forum.thread_post);
        net.param("fid", fid);
        net.param("title", titleV.getText().toString());
        net.param("content", contentV.getText().toString());
        return net;
    }
}
