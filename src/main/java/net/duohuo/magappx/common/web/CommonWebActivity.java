package net.duohuo.magappx.common.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.duohuo.magapp.R;

/**
 * Shows the web page of the "url" extra, with links followed inside the screen, and the comment
 * bar the page asks for.
 */
public class CommonWebActivity extends BaseWebActivity {
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_web_activity);
        url = getIntent().getStringExtra("url");
        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links loading in this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webobj = new JsBridge(this, webView, new CommentBar(this, findViewById(R.id.comment_bar)));
        // Added before loadUrl so the first page's script can already find webobj.
        webView.addJavascriptInterface(webobj, "webobj");
        webView.loadUrl(url);
    }
}
