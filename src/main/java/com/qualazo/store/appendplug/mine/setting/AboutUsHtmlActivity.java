/*
 * Shows a web page inside the base web activity. The toolbar and the container frame are bound
 * first, then the web view is set up and the URL passed under "bundleData" is loaded. A JsBridge
 * is exposed to page scripts under the name "appInterface".
 */
package com.qualazo.store.appendplug.mine.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.custom.base.BaseWebActivity;
import com.qualazo.store.R;
import com.qualazo.store.base.JsBridge;
import com.qualazo.store.view.MyWebView;

/**
 * @Description：关于我们页面
 */
public class AboutUsHtmlActivity extends BaseWebActivity {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    private MyWebView webView;

    @BindView(R.id.my_webview_frlt)
    FrameLayout my_webview_frlt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_html);
        // Binding must come before initView, which uses the bound toolbar, and before
        // getWebContainer can return a non-null frame.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public ViewGroup getWebContainer() {
        return my_webview_frlt;
    }

    private void initView() {
        // The URL is used unchecked; SettingActivity starts this page only when it has a non-empty
        // one.
        String url = getIntent().getStringExtra("bundleData");

        initToolbar(toolbar);
        setToolbarTitleRes(R.string.about_us);
        showBackButton(true);

        setupWebView();
        webView = this.getWebView();
        webView.addJavascriptInterface(new JsBridge(this), "appInterface");
        webView.loadUrl(url);
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

}
