package net.duohuo.magappx.common.web;

import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;

import net.duohuo.magappx.common.comp.share.SharePopWindow;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * The page's "webobj": the page's script hands the screen its config and the state of its comment
 * bar, and the screen answers by calling the page's function of the given name.
 */
public class JsBridge {
    private final BaseWebActivity activity;
    private final WebView webView;
    private final CommentBar commentBar;
    private JSONObject configJo;

    public JsBridge(BaseWebActivity activity, WebView webView, CommentBar commentBar) {
        this.activity = activity;
        this.webView = webView;
        this.commentBar = commentBar;
    }

    /** The page's config: userid (the content's author), shareData, contentId, circleId, red_packet. */
    @JavascriptInterface
    public void config(String json) {
        // Runs on the WebView's bridge thread. Each call replaces the whole config, which share
        // reads later.
        configJo = JSON.parseObject(json);
    }

    public JSONObject getConfigJo() {
        return configJo;
    }

    /**
     * Shows the comment bar, each key passed to the bar's method of that name, e.g.
     * {"replyCount":3,"zanNumber":5,"applaud":false,"totalPage":2}.
     */
    @JavascriptInterface
    public void commentBar(final String json) {
        // Bridge calls arrive off the UI thread, so the bar is touched only on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                commentBar.commentBar.setVisibility(View.VISIBLE);
                for (Map.Entry<String, Object> entry : JSON.parseObject(json).entrySet()) {
                    // Every public one-argument CommentBar method with the key's name is called,
                    // with the value cast to its parameter type. Keys matching no method are
                    // skipped.
                    for (Method method : CommentBar.class.getMethods()) {
                        if (method.getName().equals(entry.getKey()) && method.getParameterTypes().length == 1) {
                            try {
                                method.invoke(commentBar, TypeUtils.castToJavaBean(entry.getValue(), method.getParameterTypes()[0]));
                            } catch (Exception e) {
                                // A value that can't be cast, or a method that throws, ends in an
                                // exception named after the key, thrown on the UI thread.
                                throw new IllegalArgumentException(entry.getKey(), e);
                            }
                        }
                    }
                }
            }
        });
    }

    /** Offers the page's shareData to share, or asks to wait while the page hasn't given it. */
    @JavascriptInterface
    public void share(String platforms) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Until config has run, or when config has no shareData, the user is asked to
                // wait.
                JSONObject data = configJo == null ? null : configJo.getJSONObject("shareData");
                if (data == null) {
                    activity.showToast("数据加载中，请稍后再试...");
                    return;
                }
                SharePopWindow.offer(activity, data.getString("title"), data.getString("des"), data.getString("picurl"),
                        data.getString("linkurl"), data.getString("linkurl"));
            }
        });
    }

    /** Calls the page's function of that name, if it has one, with the data as JSON. */
    public void jsCallBack(String name, Object data) {
        // Must be called on the UI thread, as evaluateJavascript requires. For name "onReply" and
        // data {"id":1}, it runs window.onReply && onReply({"id":1}).
        webView.evaluateJavascript("window." + name + " && " + name + "(" + JSON.toJSONString(data) + ")", null);
    }
}
