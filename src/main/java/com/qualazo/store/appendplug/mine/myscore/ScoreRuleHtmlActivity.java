/*
 * Displays a web page whose URL arrives in the launching Intent under "bundleData", inside the web
 * container that the BaseWebActivity base class works with. initView sets the toolbar and title
 * and calls setupWebView. It then fetches the web view, exposes a JsBridge to page scripts under
 * the name "appInterface", and loads the URL.
 */
package com.qualazo.store.appendplug.mine.myscore;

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

public class ScoreRuleHtmlActivity extends BaseWebActivity {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_webview_frlt)
    FrameLayout my_webview_frlt;
    private MyWebView webView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_html);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public ViewGroup getWebContainer() {
        // Returned to the base class as the web container. It is assigned by the bind in onCreate,
        // which runs before initView calls setupWebView.
        return my_webview_frlt;
    }

    /**
     * 初始化控件
     */
    private void initView(){
        initToolbar(toolbar);
        setToolbarTitleRes(R.string.score_rule);
        showBackButton(true);
        setupWebView();
        // The web view is read only after setupWebView has run.
        webView = getWebView();
        webView.addJavascriptInterface(new JsBridge(this),"appInterface");
        // getExtras is not null-checked, so this relies on the launch Intent carrying the extras
        // that MyScoreActivity attaches.
        String url = getIntent().getExtras().getString("bundleData");
        webView.loadUrl(url);
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }
}
