/*
 * Builds a long post from a title, an optional topic and a rich body, then sends it through
 * ShowPostActivity.upload. Three child screens feed the editor through onActivityResult, told
 * apart by request code: the topic search sets the topic, the fan picker appends an @name to the
 * focused paragraph, and the album adds pictures to the body. The navigation bar's send action
 * puts the title, topic and body JSON into one request, and upload attaches the body's pictures as
 * files.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.RichContentEditBox;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Opened by the scheme name "longcontentPost" with "circleId": a long show with its title, a topic,
 * and a body of paragraphs and pictures, where faces and friends (@) can be put in; the server's
 * refusal keeps the editor open with its message.
 */
public class LongContentPostAcitivity extends MagBaseActivity {
    /**
     * Request codes that route each child screen's answer in onActivityResult; they only need to
     * differ from one another.
     */
    private static final int TOPIC = 1;
    private static final int AT = 2;
    private static final int PIC = 3;

    @Extra
    String circleId;
    @Extra(def = "长文")
    String title;
    /**
     * A topic name given by the caller; when it is not empty it is chosen at start, just as if it
     * had been picked in the search.
     */
    @Extra(def = "")
    String topicTitle;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.comment_bar)
    LayoutChangeLayout commentBar;
    @BindView(R.id.facelayout)
    FaceLayout facelayout;
    @BindView(R.id.rich_content_box)
    RichContentEditBox richContentBox;
    @BindView(R.id.arrow)
    ImageView arrowV;
    @BindView(R.id.topic)
    View topicV;
    @BindView(R.id.sort_box)
    LinearLayout sortBox;
    @BindView(R.id.blank)
    View typeLineV;
    @BindView(R.id.show_toast)
    TextView showToastV;
    @BindColor(R.color.white)
    int white;
    @BindColor(R.color.grey_dark)
    int grey_dark;

    /**
     * The chosen topic's name, sent as "topic"; it stays null until the extra or the search sets
     * it.
     */
    private String topic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.long_content_post_activity);
        setTitle(title);
        ((TextView) findViewById(R.id.navi_action_text)).setText("发布");
        findViewById(R.id.navi_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        // The empty default skips this, so the topic label keeps whatever it showed.
        if (!TextUtils.isEmpty(topicTitle)) {
            chooseTopic(topicTitle);
        }
    }

    /**
     * Records the name for send and shows it in the topic label; both the start-up extra and the
     * search's answer come through here.
     */
    private void chooseTopic(String name) {
        topic = name;
        showToastV.setText(name);
        showToastV.setTextColor(grey_dark);
    }

    @OnClick(R.id.topic)
    public void toTopicSelect(View view) {
        // Passes this circle's id to the search as "circle_id"; the chosen name comes back under
        // the TOPIC code.
        startActivityForResult(new Intent(this, SearchTopicActivity.class).putExtra("circle_id", circleId), TOPIC);
    }

    @OnClick(R.id.addContent)
    public void addRichContent() {
        startActivityForResult(new Intent(this, PicPickAlbumActivity.class), PIC);
    }

    @OnClick(R.id.at)
    public void onAt() {
        // The current user's id goes as a string under "user_id"; the picked name comes back under
        // the AT code.
        startActivityForResult(new Intent(this, AtFansActivity.class)
                .putExtra("user_id", String.valueOf(Ioc.get(UserPreference.class).getUserId())), AT);
    }

    /** Shows or hides the faces, which go into the paragraph being written. */
    @OnClick(R.id.face)
    public void onFace(View view) {
        // The face panel is pointed at the focused paragraph before it is toggled, so faces go
        // where the user was typing even after focus has moved to another paragraph.
        facelayout.setEditText(richContentBox.getFocusEdit());
        facelayout.setVisibility(facelayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.navi_back)
    public void naviBackClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen, or one that returned no intent, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == TOPIC) {
            chooseTopic(data.getStringExtra("name"));
        } else if (requestCode == AT) {
            // The name is added at the end of the focused paragraph, not at the cursor, with a
            // trailing space; e.g. picking "abc" adds "@abc ".
            richContentBox.getFocusEdit().getText().append("@" + data.getStringExtra("atName") + " ");
        } else if (requestCode == PIC) {
            // The album answers with a JSON array of file paths; each one becomes a picture in the
            // body, in the order returned.
            for (String path : JSON.parseArray(data.getStringExtra("result"), String.class)) {
                richContentBox.addPic(path);
            }
        }
    }

    private void send() {
        Net net = Net.url(API.Show.contentTextAdd);
        net.param("circle_id", circleId);
        net.param("title", titleV.getText().toString());
        net.param("topic", topic);
        net.param("content", richContentBox.getContent().toJSONString());
        // The title sent is the title view's text and "content" is the body as a JSON string;
        // upload then adds the body's pictures as numbered file fields and closes this screen on
        // success.
        ShowPostActivity.upload(this, net, richContentBox.getPics());
    }
}
