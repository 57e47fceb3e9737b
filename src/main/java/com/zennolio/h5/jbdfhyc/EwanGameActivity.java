/*
 * Hosts an H5 game inside an X5 WebView and connects it to the SuperH5SDK singleton. onCreate
 * reads the asset config into gameConfig, sets up the health view and WebView, then keeps the
 * health splash on screen for a meta-data duration before SDK init starts. Init shows a loading
 * dialog, and on success picks the game URL: a local override file beats the server result, which
 * beats the configured URL. Every lifecycle callback is forwarded to the SDK. Back presses go
 * through the SDK exit flow, and exit ends in killing the process. gameConfig must be loaded
 * before setupViews, because setupWebView reads it.
 */
package com.zennolio.h5.jbdfhyc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.mibetia.superh5sdk.open.InitListener;
import cn.mibetia.superh5sdk.open.SuperH5SDK;
import cn.mibetia.superh5sdk.open.SuperH5WebViewCallback;
import cn.mibetia.superh5sdk.utils.IoUtils;
import cn.mibetia.superh5sdk.utils.StringUtil;
import cn.mibetia.supersdk.model.BaseSuperSdk;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperLogoutListener;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 游戏Activity
 */
public class EwanGameActivity extends Activity implements View.OnClickListener {

    private static final String TAG = "SuperH5";

    private View healthView;
    private GameConfig gameConfig;

    private WebView webView;
    private GameLoading loadingDialog;

    /**
     * Remembers the last URL reloaded after a load error, so each distinct failing URL gets
     * exactly one automatic reload and a repeat failure of the same URL stops there.
     */
    private String lastFailedUrl;

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ewan_game);

        Log.d(TAG, "GameVer: " + BuildConfig.GAME_VER);
        // 加载游戏配置
        loadGameConfig();

        // Must follow loadGameConfig: setupWebView dereferences gameConfig, so swapping these
        // calls would throw before the WebView exists.
        setupViews();

        // 初始化并展示健康游戏
        initAndShowSplash();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        SuperH5SDK.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The activity is never finished here directly; requestExit lets the SDK either exit at
        // once or ask for the local confirmation dialog.
        requestExit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SuperH5SDK.getInstance().onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SuperH5SDK.getInstance().onNewIntent(this, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SuperH5SDK.getInstance().onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SuperH5SDK.getInstance().onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SuperH5SDK.getInstance().onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SuperH5SDK.getInstance().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SuperH5SDK.getInstance().onStop(this);
    }

    /**
     * 设置View
     */
    @SuppressLint({"SetJavaScriptEnabled", "InlinedApi", "NewApi"})
    private void setupViews() {
        // The health view is set up first so it is already visible or gone before the WebView
        // starts drawing.
        setupHealthView();
        setupWebView();
    }

    /**
     * 健康游戏提示View
     */
    private void setupHealthView() {
        healthView = findViewById(R.id.ewan_game_health_view);

        int healthBgResId = getHealthBgResId();
        // getIdentifier returns 0 when the package has no drawable named health_bg, so builds
        // without it hide the view. initAndShowSplash repeats the same check to decide whether to
        // wait.
        if (healthBgResId != 0) {
            healthView.setBackgroundResource(healthBgResId);
            healthView.setVisibility(View.VISIBLE);
        } else {
            healthView.setVisibility(View.GONE);
        }
    }

    /**
     * 游戏WebView
     */
    private void setupWebView() {
        webView = findViewById(R.id.ewan_game_webview);
        // clearCache(true) also deletes disk files, so with this flag every launch downloads the
        // game content again.
        if(gameConfig.isClearCache()) {
            webView.clearCache(true);
            Log.w(TAG, "clear caches...");
        }

        webView.setBackgroundColor(Color.TRANSPARENT);
        // The resource replaces the transparent colour set just above, so game_bg shows behind the
        // page until web content paints over it.
        webView.setBackgroundResource(R.drawable.game_bg);

        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setHorizontalScrollBarEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setSavePassword(false);

        // With caching on, LOAD_DEFAULT honours HTTP cache headers; otherwise LOAD_NO_CACHE sends
        // every request to the network. The same flag drives setAppCacheEnabled below.
        webView.getSettings().setCacheMode(gameConfig.isCacheEnabled() ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        webView.getSettings().setAllowFileAccess(true);

        // The configured size is in megabytes, e.g. 50 becomes 50*1024*1024 = 52,428,800 bytes.
        // The 1024L literals force long arithmetic so large values cannot overflow int, and zero
        // or negative values leave the WebView default.
        if(gameConfig.getCacheMaxSize() > 0) {
            webView.getSettings().setAppCacheMaxSize(gameConfig.getCacheMaxSize() * 1024L * 1024L);
        }
        webView.getSettings().setAppCachePath(getAppCachePath(this));
        webView.getSettings().setAppCacheEnabled(gameConfig.isCacheEnabled());

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.setWebViewClient(getWebViewClient());
        webView.setWebChromeClient(getWebChromeClient());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDatabaseEnabled(true); // 开启Storage
        // getDir creates the private "database" directory if needed, so the geolocation database
        // path always exists before it is handed to the WebView.
        String dir = getApplicationContext().getDir("database", MODE_PRIVATE).getPath();
        webView.getSettings().setGeolocationDatabasePath(dir);
        webView.getSettings().setGeolocationEnabled(true);

        // 注册JS到Android通讯
        webView.addJavascriptInterface(SuperH5SDK.getInstance().getJS2AndroidClient(), SuperH5SDK.JAVASCRIPT_INTERFACE);

        // 调试模式开启WebView调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && isDebugKeyPresent()) {
            // This switch is static and process-wide, affecting every WebView in the app. It is
            // enabled only on KitKat or later, and only when the key file exists.
            WebView.setWebContentsDebuggingEnabled(true);
            Log.e(TAG, "WebView调试模式");
        }
    }

    private boolean isDebugKeyPresent() {
        // Only the file's presence is checked and its contents are never read. The path is
        // relative to the external storage root.
        final File debugKeyFile = new File(Environment.getExternalStorageDirectory(), "superh5/debugkey.bin");
        return debugKeyFile.exists();
    }

    /**
     * The external cache dir is preferred when storage is mounted or built in. Because
     * getExternalCacheDir can still return null, both branches fall back to the internal cache
     * dir.
     */
    public String getAppCachePath(Context context) {
        String cachePath;
        if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            File cacheDir = context.getExternalCacheDir();
            if(cacheDir == null) {
                cachePath = context.getCacheDir().getPath();
            } else {
                cachePath = cacheDir.getPath();
            }
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    /**
     * Gives anonymous listeners the activity instance, since inside them `this` is the listener.
     */
    private Activity getActivity() {
        return EwanGameActivity.this;
    }

    /**
     * 退出游戏
     */
    private void requestExit() {
        // The SDK picks the branch: onGameExit exits straight away, while onGamePopExitDialog
        // hands confirmation to the local dialog below.
        SuperH5SDK.getInstance().showExitDialog(new SuperLogoutListener() {
            @Override
            public void onGameExit() {
                SuperH5SDK.getInstance().exitGame();
                EwanGameActivity.this.exit();
            }

            @Override
            public void onGamePopExitDialog() {
                // Not cancelable, so back or an outside tap cannot dismiss it; only the two
                // buttons close it.
                new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setCancelable(false)
                        .setMessage("您确定要退出游戏吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The SDK is told first because exit() kills the process and
                                // nothing after it runs.
                                SuperH5SDK.getInstance().exitGame();
                                EwanGameActivity.this.exit();
                            }
                        })
                        .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        });
    }

    /**
     * 获取健康游戏View内容
     */
    private int getHealthBgResId() {
        return getResources().getIdentifier("health_bg", "drawable", getPackageName());
    }

    /**
     * 获取健康游戏显示时长
     */
    private long getSplashDuration() {
        // The value is in milliseconds, as postDelayed expects. A missing or non-numeric value
        // makes parsing throw and falls back to 2000, and negative values clamp to 0. For example
        // "3000" gives 3000, "-5" gives 0, and "abc" gives 2000.
        String splashDurationStr = BaseSuperSdk.getMetaData(this, "HEALTH_SPLASH_DURATION");
        long duration;
        try {
            duration = Long.parseLong(splashDurationStr);
            if (duration < 0) {
                duration = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            duration = 2000;
        }
        return duration;
    }

    /**
     * 加载游戏配置
     */
    private void loadGameConfig() {
        // GameConfig receives whatever readConfigLines returns, which is null when the asset could
        // not be read.
        gameConfig = new GameConfig(readConfigLines(this));
    }

    /**
     * 初始化并展示健康游戏
     */
    private void initAndShowSplash() {
        // The SDK is created before the splash delay, so the lifecycle calls forwarded during the
        // splash already reach an initialised SDK.
        SuperH5SDK.getInstance().onCreate(this);

        if (getHealthBgResId() != 0) {              // 存在健康游戏内容
            // Posting to the main looper keeps the view change and SDK init on the UI thread once
            // the splash time has passed.
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    healthView.setVisibility(View.GONE);
                    startGameInit();
                }
            }, getSplashDuration()); // 等待显示时长后移除健康提示View
        } else {
            // 健康游戏提示View不可见
            healthView.setVisibility(View.GONE);
            startGameInit();
        }
    }

    private void startGameInit() {
        // Also the retry target of showInitError, so init can run more than once per activity.
        initSdk();
    }

    /**
     * 退出游戏
     */
    private void exit() {
        // The home intent is started before the process dies, so the launcher comes to the front.
        // NEW_TASK is needed to start the launcher task from here.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        startActivity(home);
        android.os.Process.killProcess(android.os.Process.myPid());
        // Only reached if killProcess returns.
        System.exit(0);
    }

    /**
     * 显示View
     */
    private void showView(final View view) {
        // Null views are ignored. On the main thread the change applies at once; otherwise it is
        // posted, so callers off the UI thread see it later.
        if(view == null) return;

        // 当前线程是主线程
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            view.setVisibility(View.VISIBLE);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * 隐藏View
     */
    private void hideView(final View view, final boolean gone) {
        if(view == null) return;

        // 当前线程是主线程
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // GONE releases the view's layout space, while INVISIBLE keeps the space but draws
            // nothing.
            view.setVisibility(gone ? View.GONE : View.INVISIBLE);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(gone ? View.GONE : View.INVISIBLE);
                }
            });
        }
    }

    /**
     * 显示长Toast
     */
    private void showLongToast(String message) {
        showToast(message, true);
    }

    /**
     * 显示Toast
     */
    private void showToastWithDuration(String message, boolean showLong) {
        showToast(message, showLong);
    }

    /**
     * 显示Toast
     */
    private void showToast(final String message, final boolean longDuration) {
        // Already on the main thread, so the toast is shown directly; any other thread goes
        // through runOnUiThread because toasts need a looper.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            Toast.makeText(EwanGameActivity.this, message, longDuration ?
                    Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(EwanGameActivity.this, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 显示加载框
     */
    private void showLoading(final String message) {
        // Both calls go through runOnUiThread and run in order, so the old dialog is dismissed
        // before the new one is built. This keeps at most one loadingDialog.
        hideLoading();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Skips creating a dialog when the activity is finishing, since showing one on a
                // closing window fails. The second check covers the same case after build.
                if (isFinishing()) {
                    return;
                }
                loadingDialog = new GameLoading.Builder(EwanGameActivity.this)
                        .setMessage(message)
                        .build();
                if(!isFinishing()) {
                    loadingDialog.show();
                }
            }
        });
    }

    /**
     * 关闭加载框
     */
    private void hideLoading() {
        // Always queued, even from the main thread, so dismissal and clearing of loadingDialog
        // happen on a later UI pass. A finishing activity leaves the field untouched.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        });
    }

    /**
     * 显示初始化错误提示
     */
    private void showInitError(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Not cancelable, forcing a choice. Retry re-enters initSdk, which shows the
                // loading dialog again, and 退出 kills the process.
                new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setCancelable(false)
                        .setMessage("初始化失败:" + message)
                        .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                EwanGameActivity.this.initSdk();
                                dialog.dismiss();
                            }
                        })
                        .setNeutralButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                EwanGameActivity.this.exit();
                            }
                        })
                        .create()
                        .show();
            }
        });
    }

    private WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.w(TAG, String.format(
                        "onReceivedError: errorCode:%d, description:%s, failingUrl:%s",
                        errorCode, description, failingUrl));

                // Empty failing URLs are only logged, never retried.
                if(StringUtil.isEmpty(failingUrl)) {
                    return;
                }

                // For example, the first failure of X stores X and reloads it, and a second
                // failure of X matches and stops. A later failure of Y replaces the stored value,
                // so X could be retried again afterwards.
                if (!failingUrl.equals(lastFailedUrl)) {            // 首次发生链接错误，进行重试
                    Log.w(TAG, String.format("onReceivedError: 链接失败,重试: %s", failingUrl));
                    lastFailedUrl = failingUrl;
                    webView.loadUrl(failingUrl);
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
                Log.w(TAG, "onReceivedSslError: " + sslError);
                // The handler is always cancelled and never told to proceed, so a page with a bad
                // certificate does not load.
                handler.cancel(); // 证书校验失败时拒绝加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation stays inside this WebView; returning true tells it the app has
                // handled the URL.
                view.loadUrl(url);
                return true;
            }
        };
    }

    private WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result){
                Log.d(TAG, String.format("onJsAlert: %s,%s,%s", url, message, result));
                // JS dialogs are logged and accepted without showing any UI, so page code never
                // blocks waiting on a user.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result){
                Log.d(TAG, String.format("onJsConfirm: %s,%s,%s", url, message, result));
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result){
                Log.d(TAG, String.format("onJsPrompt: %s,%s,%s,%s", url, message, defaultValue, result));
                result.confirm();
                return true;
            }
        };
    }

    /**
     * 读取自定义游戏地址
     */
    private String readUrlOverride() {
        // The file lives in the app's internal files dir. A missing or zero-length file yields
        // null; otherwise the UTF-8 content, trimmed, is used as the URL.
        final File file = new File(getFilesDir(), "superh5/url.txt");
        if (!file.exists() || file.length() <= 0) {
            return null;
        }

        return FileUtil.readFile(file, "UTF-8").toString().trim();
    }

    /**
     * 读取assets中的配置信息
     */
    private List<String> readConfigLines(Context context) {
        BufferedReader reader = null;
        InputStreamReader ir;
        List<String> configLines = new ArrayList<>();

        try {
            ir = new InputStreamReader(context.getResources().getAssets().open("superh5/configs.txt"));
            reader = new BufferedReader(ir);

            String line;
            while ((line = reader.readLine()) != null) {
                // Reading stops at the first blank or whitespace-only line, or at EOF. Kept lines
                // are not trimmed, so "a\nb\n\nc" yields [a, b].
                if (StringUtil.isEmpty(line.trim())) {         // 结束条件: 读取到空行或EOF
                    break;
                }

                configLines.add(line);
            }
        } catch (Exception e) {
            // Any read failure discards the lines read so far and returns null rather than a
            // partial list.
            return null;
        } finally {
            IoUtils.closeQuietly(reader);
        }

        return configLines;
    }

    /**
     * 初始化SDK
     */
    private void initSdk() {
        // Built fresh from gameConfig on each call, so a retry sends the same ids.
        InitInfo info = new InitInfo();
        info.setAppId(gameConfig.getAppId());
        info.setSignKey(gameConfig.getSignKey());
        info.setPacketid(gameConfig.getPacketId());

        // Shown before initSDK; both callbacks hide it before doing anything else.
        showLoading(getString(R.string.app_init_loading));

        SuperH5SDK.getInstance().initSDK(this, info, new InitListener() {

            @Override
            public void onFail(String errorMsg) {
                hideLoading();
                showInitError(errorMsg);
            }

            @Override
            public void onSuccess(cn.mibetia.superh5sdk.open.InitInfo result) {
                hideLoading();
                // A non-empty server URL overwrites the configured one.
                if (result != null && !StringUtil.isEmpty(result.getUrl())) {   // 服务端返回了地址
                    gameConfig.setGameUrl(result.getUrl());
                }

                // The override file wins over the server and config URLs. When no URL is left at
                // all, the error dialog offers a retry.
                final String urlOverride = readUrlOverride();
                if (!StringUtil.isEmpty(urlOverride)) {
                    Log.d(TAG, "测试地址: " + urlOverride);
                    showLongToast(String.format("注意: 当前正在使用示例本地测试URL:%s,请联系技术确认", urlOverride));
                    webView.loadUrl(urlOverride);
                } else if(StringUtil.isEmpty(gameConfig.getGameUrl())){
                    showInitError("获取链接失败,请稍后重试");
                } else {
                    Log.d(TAG, gameConfig.getGameUrl());
                    webView.loadUrl(gameConfig.getGameUrl());
                }
            }
        }, new SuperH5WebViewCallback() {
            @Override
            public void onLoadUrl(final String url) {
                // The SDK may call this off the UI thread; webView.post runs loadUrl on the view's
                // thread.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(url);
                    }
                });
            }
        });
    }
}
