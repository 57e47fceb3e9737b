/*
 * Hosts a web game inside a WebView and drives it from startup to exit. onCreate reads the asset
 * config into gameConfig, builds the optional health splash and the WebView, then startSdk waits
 * out the splash before initSdk starts the SuperH5SDK. The init callback picks the URL to load: a
 * local test URL first, then the game URL. Every lifecycle callback is forwarded to the SDK
 * singleton. The loading dialog, toasts and visibility changes are routed onto the UI thread,
 * because SDK callbacks may arrive on other threads. Back presses go through the SDK exit flow,
 * which ends by killing the process.
 */
package com.selvidex.ewan;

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
import android.os.Process;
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
import com.zennolio.h5.jbdfhyc.FileUtil;
import com.zennolio.h5.jbdfhyc.GameConfig;
import com.zennolio.h5.jbdfhyc.GameLoading;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 游戏入口界面
 */
public class EwanGameActivity extends Activity implements View.OnClickListener {
    private static final String TAG                  = "SuperH5";
    // 游戏页面
    private WebView             webView;
    // 游戏配置信息
    private GameConfig          gameConfig;
    // 记录已重试过的出错url
    private String              retryUrl;
    // 初始化加载loading界面
    private GameLoading         loadingView;
    // 健康界面
    private View                healthView;

    /**
     * 读取Assets中的配置信息
     */
    private List<String> readConfigLines(Context ctx) {
        // Collects lines in order from the bundled config asset and passes them to GameConfig
        // unchanged.
        List<String> configLines = new ArrayList<String>();
        BufferedReader bf = null;
        try {
            InputStream in = ctx.getResources().getAssets()
                    .open("superh5/configs.txt");
            bf = new BufferedReader(new InputStreamReader(in));
            String line = null;
            while ((line = bf.readLine()) != null) {
                // The first blank or whitespace-only line ends reading, so any lines after it are
                // ignored even if they are not empty.
                if (StringUtil.isEmpty(line.trim())) {
                    break;
                }
                configLines.add(line);
            }
        } catch (Exception e) {
            // Any read failure returns null instead of a partial list, and initConfig passes that
            // null to GameConfig as it is.
            return null;
        } finally {
            IoUtils.closeQuietly(bf);
        }
        return configLines;
    }

    /**
     * 显示初始化错误
     */
    private void showInitError(final String msg) {
        // The dialog cannot be cancelled, so the user must choose. Retry runs the whole init
        // again, which shows a fresh loading dialog. Exit kills the process.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(getActivity()).setTitle("提示")
                        .setCancelable(false).setMessage("初始化失败:" + msg)
                        .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                initSdk();
                                dialog.dismiss();
                            }
                        })
                        .setNeutralButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                exit();
                            }
                        }).create().show();
            }
        });
    }

    private void showLoading(final String message) {
        // The hide is posted before the new dialog is built, and both go through runOnUiThread, so
        // any previous loading dialog is dismissed first and at most one stays referenced in
        // loadingView.
        hideLoading();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                loadingView = new GameLoading.Builder(EwanGameActivity.this).setMessage(message).build();
                // The activity is checked again just before show, because showing a dialog on a
                // finishing activity would fail.
                if (!isFinishing()){
                	loadingView.show();
                }
            }
        });
    }

    private void showLongToast(String msg) {
        showToast(msg, true);
    }

    private void setViewHidden(final View view, final boolean hidden) {
        if (view == null) {
            return;
        }
        // When already on the main thread the visibility is set at once. Otherwise the change is
        // posted, so it applies later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(hidden ? View.GONE : View.VISIBLE);
                }
            });
        }
    }

    private void showMessage(String msg, boolean longTime) {
        showToast(msg, longTime);
    }

    private void showToast(final String msg, final boolean longTime) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            Toast.makeText(EwanGameActivity.this, msg,
                    longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        } else
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getActivity(), msg, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT)
                            .show();
                }
            });
    }

    private void initSdk() {
        // Credentials come from gameConfig, so initConfig must have run first. The loading dialog
        // stays up until the SDK reports success or failure.
        InitInfo initInfo = new InitInfo();
        initInfo.setAppId(gameConfig.getAppId());
        initInfo.setSignKey(gameConfig.getSignKey());
        initInfo.setPacketid(gameConfig.getPacketId());
        showLoading(getString(R.string.app_init_loading));
        SuperH5SDK.getInstance().initSDK(this, initInfo, new InitListener() {

            @Override
            public void onFail(String message) {
                hideLoading();
                showInitError(message);
            }

            @Override
            public void onSuccess(cn.mibetia.superh5sdk.open.InitInfo result) {
                hideLoading();
                // A non-empty URL returned by the SDK replaces the game URL read from the config,
                // and later loads use it.
                if (result != null && !StringUtil.isEmpty(result.getUrl())) {
                    gameConfig.setGameUrl(result.getUrl());
                }

                // A non-empty local test URL always wins over the game URL, and a long toast warns
                // that it is in use.
                String localUrl = readLocalTestUrl();
                if (!StringUtil.isEmpty(localUrl)) {
                    Log.d(TAG, "测试地址: " + localUrl);
                    showLongToast(String.format("注意: 当前正在使用益玩本地测试URL:%s,请联系技术确认", localUrl));
                    webView.loadUrl(localUrl);
                } else {
                    // With no test URL and no game URL from either source, the retry dialog is
                    // shown instead of loading a blank page.
                    if (StringUtil.isEmpty(gameConfig.getGameUrl())) {
                        showInitError("获取链接失败,请稍后重试");
                    } else {
                        Log.d(TAG, gameConfig.getGameUrl());
                        webView.loadUrl(gameConfig.getGameUrl());
                    }
                }
            }
        }, new SuperH5WebViewCallback() {
            @Override
            public void onLoadUrl(final String url) {
                // SDK navigation requests are posted to the WebView's own queue, because loadUrl
                // must run on the UI thread while the callback thread is unknown.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(url);
                    }
                });
            }
        });
    }

    /**
     * WebView和View设置
     */
    @SuppressLint({"SetJavaScriptEnabled", "InlinedApi", "NewApi"})
    private void initViews() {
        setupHealthView();
        setupWebView();
    }

    private void setupWebView() {
        // Needs gameConfig to be set already; onCreate guarantees this by calling initConfig
        // before initViews.
        webView = findViewById(R.id.ewan_game_webview);
        if (gameConfig.isClearCache()) {
            webView.clearCache(true);
            Log.w(TAG, "clear caches...");
        }
        webView.setBackgroundColor(Color.TRANSPARENT);
        // 设置背景
        webView.setBackgroundResource(R.drawable.game_bg);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webView.setHorizontalScrollBarEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // 内置缩放控件
        webView.getSettings().setBuiltInZoomControls(true);
        // enable local storage
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setSavePassword(false);
        // 缓存模式
        webView.getSettings().setCacheMode(gameConfig.isCacheEnabled() ? WebSettings
                .LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowFileAccess(true);
        // 最大缓存空间
        if (gameConfig.getCacheMaxSize() > 0) {
            webView.getSettings().setAppCacheMaxSize(
                    gameConfig.getCacheMaxSize() * 1024L * 1024L);
        }
        // 缓存路径
        webView.getSettings().setAppCachePath(getAppCachePath(this));
        // 启用appcache
        webView.getSettings().setAppCacheEnabled(gameConfig.isCacheEnabled());
        // Use WideViewport and Zoom out if there is no viewport defined
        webView.getSettings().setLoadWithOverviewMode(true);
        // enable viewport
        webView.getSettings().setUseWideViewPort(true);
        // The clients are installed before any loadUrl call, so the retry, SSL and in-view
        // navigation rules apply from the first page.
        webView.setWebViewClient(getWebViewClient());
        webView.setWebChromeClient(getWebChromeClient());
        // enable javascript
        webView.getSettings().setJavaScriptEnabled(true);
        // 启用数据库
        webView.getSettings().setDatabaseEnabled(true);
        // Uses the app-private "database" directory, which getDir creates if it is missing.
        String dir = getApplicationContext().getDir("database",
                Context.MODE_PRIVATE).getPath();
        // 地理定位数据库路径
        webView.getSettings().setGeolocationDatabasePath(dir);
        // 开启地理定位
        webView.getSettings().setGeolocationEnabled(true);
        // 设置桥
        webView.addJavascriptInterface(SuperH5SDK.getInstance()
                        .getJS2AndroidClient(),
                SuperH5SDK.JAVASCRIPT_INTERFACE);

        enableWebDebugging();
    }

    private void enableWebDebugging() {
        // Remote debugging is turned on only on API 19 and above, and only when the marker file
        // exists on external storage. Its contents are never read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && hasDebugKeyFile()) {
            WebView.setWebContentsDebuggingEnabled(true);
            Log.e(TAG, "WebView调试模式");
        }
    }

    private boolean hasDebugKeyFile() {
        File debugKeyFile = new File(Environment.getExternalStorageDirectory(),
                "superh5/debugkey.bin");
        return debugKeyFile.exists();
    }

    private Activity getActivity() {
        return EwanGameActivity.this;
    }

    private void showExitConfirm() {
        // The SDK decides which branch runs: either it asks the game to show its own confirm
        // dialog, or it reports a direct exit.
        SuperH5SDK.getInstance().showExitDialog(new SuperLogoutListener() {
            // 游戏自行弹出退出确认框
            @Override
            public void onGamePopExitDialog() {
                new AlertDialog.Builder(getActivity())
                        .setTitle("提示").setCancelable(false).setMessage("您确定要退出游戏吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The SDK is told about the exit first, because exit() kills the
                                // process and nothing after it runs.
                                SuperH5SDK.getInstance().exitGame();
                                exit();
                            }
                        }).setNeutralButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
            }

            // 游戏直接退出
            @Override
            public void onGameExit() {
                SuperH5SDK.getInstance().exitGame();
                exit();
            }
        });
    }

    private void setupHealthView() {
        healthView = findViewById(R.id.ewan_game_health_view);
        // getIdentifier returns 0 when no health_bg drawable is packaged, and 0 means the splash
        // is hidden.
        int bgId = getHealthBackgroundId();
        if (bgId != 0) {
            healthView.setBackgroundResource(bgId);
            healthView.setVisibility(View.VISIBLE);
        } else {
            healthView.setVisibility(View.GONE);
        }
    }

    /**
     * 健康游戏图片Id
     */
    private int getHealthBackgroundId() {
        return getResources().getIdentifier("health_bg", "drawable",
                getPackageName());
    }

    /**
     * 显示时间
     */
    private long getSplashDuration() {
        // Returns the splash time in milliseconds from manifest meta-data. For example, "1500"
        // gives 1500, "-5" is clamped to 0, and a value that cannot be parsed falls back to 2000.
        String value = BaseSuperSdk.getMetaData(this, "HEALTH_SPLASH_DURATION");
        long result = 0;
        try {
            result = Long.parseLong(value);
            if (result < 0) result = 0;
        } catch (Exception e) {
            e.printStackTrace();
            result = 2000;
        }
        return result;
    }

    private void initConfig() {
        // Must run before initViews and initSdk, because both read gameConfig.
        gameConfig = new GameConfig(readConfigLines(this));
    }

    private void startSdk() {
        // 调用SDK的方法
        SuperH5SDK.getInstance().onCreate(this);
        // 1. 健康游戏画面->2. 游戏启动
        if (getHealthBackgroundId() != 0) {
            // 显示时间
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 隐藏healthView
                    healthView.setVisibility(View.GONE);
                    // This runs on the main looper, so initSdk and its dialogs start on the UI
                    // thread.
                    startGame();
                }
            }, getSplashDuration());
        } else {
            healthView.setVisibility(View.GONE);
            startGame();
        }
    }

    private void startGame() {
        initSdk();
    }

    private String readLocalTestUrl() {
        // Reads a test URL from app-internal storage. A missing or zero-length file returns null,
        // and surrounding whitespace is trimmed away.
        File file = new File(getFilesDir(), "superh5/url.txt");
        String url = null;
        if (file.exists() && file.length() > 0) {
            url = FileUtil.readFile(file, "UTF-8").toString()
                    .trim();
        }
        return url;
    }

    private void showView(final View view) {
        if (view == null) {
            return;
        }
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
     * 退出程序
     */
    private void exit() {
        // Sends the user to the home screen first, then kills the process. System.exit is only
        // reached if killProcess has not already ended it.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        startActivity(intent);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    private WebChromeClient getWebChromeClient() {

        // Page alert, confirm and prompt calls are logged and confirmed at once without showing
        // any UI. So confirm always returns true to the page, and prompt always returns its
        // default answer.
        return new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                Log.d(TAG, String.format("onJsAlert: %s,%s,%s", url, message,
                        result));
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message,
                                       JsResult result) {
                Log.d(TAG, String.format("onJsConfirm: %s,%s,%s", url, message,
                        result));
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message,
                                      String defaultValue, JsPromptResult result) {
                Log.d(TAG, String.format("onJsPrompt: %s,%s,%s,%s", url,
                        message, defaultValue, result));
                result.confirm();
                return true;
            }
        };
    }

    private WebViewClient getWebViewClient() {

        return new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.w(TAG, String.format(
                        "onReceivedError: errorCode:%d, description:%s, "
                                + "failingUrl:%s", errorCode, description,
                        failingUrl));
                // Each failing URL is reloaded once. retryUrl holds the last retried URL, so a
                // second failure of the same URL stops the retries. For example, A fails and
                // reloads, A fails again and stops, then B fails and reloads, and a later A
                // failure reloads again.
                if (StringUtil.isEmpty(failingUrl)) {
                    return;
                } else {
                    if (!failingUrl.equals(retryUrl)) {
                        Log.w(TAG, String.format(
                                "onReceivedError: 链接失败,重试: %s", failingUrl));
                        // 记录本次错误,防止死循环
                        retryUrl = failingUrl;
                        // 重试
                        webView.loadUrl(failingUrl);
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                Log.w(TAG, "onReceivedSslError: " + sslError);
                // 证书无效时终止加载
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation stays inside this WebView instead of opening an external app.
                view.loadUrl(url);
                return true;
            }
        };
    }

    private void hideLoading() {
        // Posted through runOnUiThread so that it keeps its order with the show in showLoading. It
        // is skipped once the activity is finishing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (loadingView != null) {
                    loadingView.dismiss();
                    loadingView = null;
                }
            }
        });
    }

    public String getAppCachePath(Context context) {
        String cachePath;
        // Prefers the external cache directory when storage is mounted or built in. It falls back
        // to internal cache when getExternalCacheDir returns null or storage is removable and
        // unmounted.
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            File file = context.getExternalCacheDir();
            if (file != null) {
                cachePath = file.getPath();
            } else {
                cachePath = context.getCacheDir().getPath();
            }
        } else {
            cachePath = context.getCacheDir().getPath();
        }

        return cachePath;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handed only to the SDK, and super is not called.
        SuperH5SDK.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is replaced, so back never finishes the activity directly; it
        // always goes through the exit flow.
        showExitConfirm();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ewan_game);
        Log.d(TAG, "GameVer: 161");
        // The order matters: config, then views (which need gameConfig), then the SDK, whose
        // callbacks use webView and healthView.
        initConfig();
        initViews();
        // 启动sdk
        startSdk();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each lifecycle callback calls super first and then forwards the event to the SDK
        // singleton.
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

}
