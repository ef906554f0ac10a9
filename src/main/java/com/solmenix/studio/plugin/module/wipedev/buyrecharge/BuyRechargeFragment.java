package com.solmenix.studio.plugin.module.wipedev.buyrecharge;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.config.LoginState;
import com.solmenix.studio.plugin.util.ToastUtils;
import com.solmenix.studio.plugin.util.DeviceInfo;

/**
 * 购卡充值Fragment
 */

public class BuyRechargeFragment extends Fragment {

    private Unbinder unbinder;

    @BindView(R.id.buy_recharge_srl)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.buy_recharge_webview)
    WebView webView;
    @BindView(R.id.buy_recharge_ll)
    LinearLayout llBuy;
    @BindView(R.id.buy_recharge_btn)
    Button btnBuy;
    @BindView(R.id.buy_recharge_ll_error)
    LinearLayout llError;
    @BindView(R.id.buy_recharge_btn_retry)
    Button btnRetry;

    ClipboardManager clipboardManager;

    ButtonClickListener clickListener;

    Boolean loadFailed = false;

    public static BuyRechargeFragment newInstance(String param1, String param2) {

        return new BuyRechargeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initClipboard();
    }

    /**
     * 初始化剪贴板
     */
    private void initClipboard() {
        clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_recharge, container, false);
        unbinder = ButterKnife.bind(this, view);
        initWebView();

        clickListener = new ButtonClickListener();
        btnBuy.setOnClickListener(clickListener);
        btnRetry.setOnClickListener(clickListener);

        //sdk >= 28 不使用webview购卡,直接使用浏览器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            swipeRefreshLayout.setVisibility(View.GONE);
            llBuy.setVisibility(View.VISIBLE);
        } else {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            llError.setVisibility(View.GONE);
            llBuy.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * 初始化WebView
     */
    public void initWebView() {
        // 设置刷新时动画的位置和颜色
        swipeRefreshLayout.setProgressViewOffset(true, -20, 150);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshLayout.setOnRefreshListener(()->{
            //刷新动作
            String url = "https://www.cardstore.example/soft/buycard.html?UserToken="+ Uri.encode(LoginState.getUserToken())+"&UserName="+Uri.encode(LoginState.getUserName());
            webView.loadUrl(url);
        });

        WebSettings webSettings = webView.getSettings();
        webView.requestFocusFromTouch();

        webView.addJavascriptInterface(new JsBridge(), "android");
        webSettings.setJavaScriptEnabled(true);// 启用JavaScript
        webSettings.setDefaultTextEncodingName("utf-8");// 设置编码格式为UTF-8
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        webSettings.setSupportZoom(true); // 设置支持缩放
        webSettings.setBuiltInZoomControls(true);// 启用内置缩放
        webSettings.setDisplayZoomControls(false);// 去除缩放按钮

        webSettings.setAllowFileAccess(true); // 设置允许访问文件数据
        webSettings.setAllowUniversalAccessFromFileURLs(true);//允许跨域
        if (DeviceInfo.isNetworkAvailable(getContext().getApplicationContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 有网络时不使用缓存
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 无网络时优先使用缓存
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setNeedInitialFocus(true); // 当webview调用requestFocus时为webview设置节点
        webSettings.setDatabaseEnabled(false); // 关闭本地数据库缓存
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//支持http和https混合模式
        }
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书错误时取消加载
            }

            //Android 6.0 以下通过重写此方法来获取页面错误信息
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                swipeRefreshLayout.setRefreshing(false);
                loadFailed = true;
            }

            //Android 6.0 以上用于通过重写此方法可获取网页加载资源错误信息
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                swipeRefreshLayout.setRefreshing(false);
                loadFailed = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                swipeRefreshLayout.setRefreshing(false);
                if (loadFailed) {
                    llError.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                } else {
                    llError.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            }
        });

        swipeRefreshLayout.setRefreshing(true);
        String url = "https://www.cardstore.example/soft/buycard.html?UserToken=" + Uri.encode(LoginState.getUserToken()) + "&UserName=" + Uri.encode(LoginState.getUserName());

        webView.loadUrl(url);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.buy_recharge_btn:
                    String url = "https://www.vendor.example/soft/buyka.html?UserToken="+ Uri.encode(LoginState.getUserToken())+"&UserName="+Uri.encode(LoginState.getUserName());
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    break;
                case R.id.buy_recharge_btn_retry:
                    swipeRefreshLayout.setRefreshing(true);
                    String retryUrl = "https://www.cardstore.example/soft/buycard.html?UserToken="+ Uri.encode(LoginState.getUserToken())+"&UserName="+Uri.encode(LoginState.getUserName());
                    loadFailed = false;
                    llError.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    webView.loadUrl(retryUrl);
                    break;
                default:
                    break;
            }
        }
    }
    public class JsBridge{
        @JavascriptInterface
        public void copyToClipboard(String text){
            ClipData clip = ClipData.newPlainText("text", text);
            clipboardManager.setPrimaryClip(clip);
            ToastUtils.show("已复制至剪切板,长按编辑框进行粘贴");
        }

        /**
         * 使用系统浏览器打开URL
         */
        @JavascriptInterface
        public void openUrlBySystemBrowser(String url){
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }

        @JavascriptInterface
        public void toast(String message){
            ToastUtils.show(message);
        }
    }
}
