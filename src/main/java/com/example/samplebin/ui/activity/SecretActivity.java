package com.example.samplebin.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.samplebin.R;
import com.example.samplebin.constant.HtmlText;
import com.example.samplebin.ui.activity.base.BaseActivity;

public class SecretActivity extends BaseActivity {
    @BindView(R.id.common_header_back_layout)
    LinearLayout commonHeaderBackLayout;
    @BindView(R.id.common_header_title)
    TextView commonHeaderTitle;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_loading)
    TextView tvLoading;

    private String statu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        String url = "";
        content.setText(Html.fromHtml(HtmlText.secret));

        statu = getIntent().getStringExtra("status");

        if ("1".equals(statu)) {
            commonHeaderTitle.setText("用户协议");
            url = "https://www.shop.example/abouts/customer_service.html";
        } else if ("2".equals(statu)) {
            commonHeaderTitle.setText("隐私协议");
            url = "https://www.shop.example/abouts/privacy_agreement.html";
        }

        WebSettings settings = webview.getSettings();
        // Enable JavaScript
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        // Support the viewport meta tag, used with setLoadWithOverviewMode
        settings.setUseWideViewPort(true);
        // Fit the page to the screen
        settings.setLoadWithOverviewMode(true);
        // Allow page zoom
        settings.setSupportZoom(true);
        // Enable built-in zoom
        settings.setBuiltInZoomControls(true);
        // Hide the on-screen zoom buttons
        settings.setDisplayZoomControls(false);
        // Prefer cached content, fall back to the network
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // No file access: the pages are remote
        settings.setAllowFileAccess(false);
        // Allow JavaScript to open windows
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Load images automatically
        settings.setLoadsImagesAutomatically(true);
        // DOM storage API support
        settings.setDomStorageEnabled(true);
        // No file access: the pages are remote
        settings.setAllowFileAccess(false);

        webview.setWebViewClient(new WebViewClient(){
            // Load every link inside this WebView instead of an external browser
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url){
                webView.loadUrl(url);
                Log.e("TAG",url);
                return true;
            }
        });



        webview.setWebChromeClient(new WebChromeClient() {
            // Title changes are ignored
            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
            // Show the loading progress until the page is fully loaded
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress < 100) {
                    String progress = newProgress + "%";
                    tvLoading.setText("正在拼命加载中.." + progress);
                } else if (newProgress == 100) {
                    tvLoading.setVisibility(View.GONE);
                }
            }
        });

        webview.loadUrl(url);

    }


    @OnClick(R.id.common_header_back_layout)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_secret;
    }


}
