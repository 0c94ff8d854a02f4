/*
 * Shows a web page on a titled screen, taking the title and URL from the launching intent's
 * extras. ButterKnife binds the views in onCreate before initWebView uses them. WebPageClient
 * hides the web view while a page loads and shows it when loading ends.
 */
package com.qualazo.store.appendplug.webdetail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.base.IconTitleActivity;
import com.qualazo.store.view.MyWebView;

public class WebDetailActivity extends IconTitleActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.webview)
    MyWebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webdetail);
        ButterKnife.bind(this);

        initWebView();
    }

    /**
     * Sets the client before loadUrl so the first page's start and finish callbacks reach it; no
     * page loads when WEBVIEW_URL is missing or empty.
     */
    private void initWebView() {

        webView.setWebViewClient(new WebPageClient());
        Bundle bundle = this.getIntent().getExtras();
        String wv_title = bundle.getString("WEBVIEW_TITLE");
        showTitle(wv_title);
        String url = bundle.getString("WEBVIEW_URL");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    private class WebPageClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            webView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is enabled only here, after a page has finished, not before the first
            // load.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            webView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Supplies the bound title view and back icon to IconTitleActivity.
     */
    @Override
    public TextView getTitleView() {
        return this.tv_title;
    }

    @Override
    public ImageView getLeftIcon() {
        return this.iv_back;
    }
}
