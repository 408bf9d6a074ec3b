/*
 * Inflates the reply row layout once and fills its text views from a ReplyModel on each bind. Both
 * the user's text and the text it answers are passed through TextFaceUtil.parseFaceLink before
 * display.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.user.model.ReplyModel;

/**
 * A reply of the user's: what they wrote, what it answers and where; a tap opens it.
 */
public class ReplyDataView extends DataView<ReplyModel> {
    TextView replyInfoV;
    TextView replyContentV;
    TextView contentV;
    TextView timeTipsV;
    TextView fromNameV;

    public ReplyDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.reply_item, null));
    }

    @Override
    public void bindView(ReplyModel data) {
        contentV.setText(TextFaceUtil.parseFaceLink(data.getContent()));
        replyContentV.setText(TextFaceUtil.parseFaceLink(data.getReplyContent()));
        replyInfoV.setText(data.getReplyInfo());
        timeTipsV.setText(data.getTimeTips());
        fromNameV.setText(data.getFromName());
    }

    /**
     * Opens the bound reply's link through the app's URL scheme router. It reads getData, so it
     * must only run after a bind.
     */
    public void replyLayoutClick() {
        UrlScheme.toUrl(context, getData().getLink());
    }
}
