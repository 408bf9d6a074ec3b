package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.RichContent;

/**
 * Opened by the scheme name "quickcomment": a box for a comment with the "hint" extra, handing
 * the text to the callback its opener set.
 */
public class CommentPostWindow extends MagBaseActivity {

    /** Told of the comment when it is sent; set before the window is started. */
    public static CommentCallBack callBack;

    /**
     * A sender fills only content. Pictures, mentions and media are left to the other parameters.
     */
    public interface CommentCallBack {
        void onCommentSuccess(String content, String imgUrls, String atUserIdsStr, int mediatype, RichContent.Pic pic);
    }

    EditText contentV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_post_window);
        contentV = (EditText) findViewById(R.id.content);
        contentV.setHint(getIntent().getStringExtra("hint"));
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = contentV.getText().toString().trim();
                // The text is trimmed first, so a comment of only spaces is refused with a toast
                // and the window stays open.
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入评论内容");
                    return;
                }
                // callBack is static, so it outlives the window. With none set, the text is
                // dropped and the window still closes.
                if (callBack != null) {
                    // No pictures, mentions or media come from this box, hence the empty strings,
                    // 0 and null.
                    callBack.onCommentSuccess(content, "", "", 0, null);
                }
                finish();
            }
        });
    }
}
