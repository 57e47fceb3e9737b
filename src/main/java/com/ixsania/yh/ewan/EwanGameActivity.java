/*
 * Hosts a web game in an X5 WebView and drives its start-up and exit through SuperH5SDK. onCreate
 * reads the asset config into gameConfig, sets up the health-notice view and the WebView, then
 * startSplash keeps the notice up for a metadata-driven delay before initSdk runs. initSdk shows a
 * loading dialog and starts SDK initialisation; on success it loads a URL, chosen from a local
 * test file, then the SDK result, then the config; on failure it offers retry or exit. gameConfig
 * and webView must both be assigned before any SDK callback fires, and every lifecycle callback is
 * forwarded to the SDK singleton.
 */
package com.ixsania.yh.ewan;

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
import com.zennolio.h5.jbdfhyc.FileUtil;
import com.zennolio.h5.jbdfhyc.GameConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class EwanGameActivity extends Activity implements View.OnClickListener {
    private static final String TAG = "SuperH5";
    private WebView webView;
    private View healthView;
    /**
     * At most one loading dialog is kept here; it is only read or replaced inside UI-thread
     * runnables, so showLoading and hideLoading never race on it.
     */
    private GameLoading loadingDialog;
    private GameConfig gameConfig;
    /**
     * Holds the last URL that onReceivedError reloaded. Example: if A fails, it is reloaded once;
     * if A fails again it is left alone; if B fails and then A, A is retried again.
     */
    private String lastFailedUrl;

    /**
     * Returns the asset's lines up to the first blank line or end of file, so "a\nb\n\nc" gives
     * [a, b]. Any exception, such as a missing asset, returns null, and that null is passed
     * straight to the GameConfig constructor.
     */
    private List<String> readConfigLines(Context context) {
        List<String> lines = new ArrayList<String>();
        BufferedReader bufReader = null;
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open("superh5/configs.txt"));
            bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                if (StringUtil.isBlank(line.trim())) {
                    break;
                }
                lines.add(line);
            }
        } catch (Exception e) {
            return null;
        } finally {
            IoUtils.closeQuietly(bufReader);
        }
        return lines;
    }

    /**
     * SDK failure callbacks may arrive off the UI thread, so the dialog is posted. It cannot be
     * cancelled, which forces a choice: Retry calls initSdk again, which shows the loading dialog
     * and starts a fresh init; Exit ends the process.
     */
    private void showInitError(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(getActivity()).setTitle("提示").setCancelable(false).setMessage("初始化失败:" + message)
                        .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                initSdk();
                                dialog.dismiss();
                            }
                        }).setNeutralButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        exit();
                    }
                }).create().show();
            }
        });
    }

    /**
     * hideLoading is queued before the new dialog is built. runOnUiThread runs at once on the main
     * thread and posts in order otherwise, so the old dialog is always dismissed before the new
     * one replaces the field.
     */
    private void showLoading(final String message) {
        hideLoading();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                loadingDialog = new GameLoading.Builder(EwanGameActivity.this).setMessage(message).build();
                if (!isFinishing()) {
                    loadingDialog.show();
                }
            }
        });
    }

    /**
     * Warnings always use the long toast duration.
     */
    private void showWarningToast(String message) {
        showToastSafe(message, true);
    }

    /**
     * Hiding uses GONE rather than INVISIBLE, so the view also gives up its layout space; off the
     * main thread the change is posted.
     */
    private void setViewVisible(final View view, final boolean visible) {
        if (view == null) {
            return;
        }
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    private void showToast(String message, boolean isLong) {
        showToastSafe(message, isLong);
    }

    /**
     * Toast.makeText must run on a looper thread, so calls from other threads are posted to the UI
     * thread; on the main thread the toast shows at once.
     */
    private void showToastSafe(final String message, final boolean isLong) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            Toast.makeText(EwanGameActivity.this, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getActivity(), message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Needs gameConfig and webView to be assigned already. The init listener's callbacks hide the
     * loading dialog before they do anything else, so a retry starts from a clean screen.
     */
    private void initSdk() {
        InitInfo info = new InitInfo();
        info.setAppId(gameConfig.getAppId());
        info.setSignKey(gameConfig.getSignKey());
        info.setPacketid(gameConfig.getPacketId());
        showLoading(getString(R.string.app_init_loading));
        SuperH5SDK.getInstance().initSDK(this, info, new InitListener() {
            @Override
            public void onFail(String message) {
                hideLoading();
                showInitError(message);
            }

            @Override
            public void onSuccess(cn.mibetia.superh5sdk.open.InitInfo result) {
                hideLoading();
                // A URL from the SDK replaces the configured game URL only when it is non-blank;
                // otherwise the config's own URL is kept.
                if (result != null && !StringUtil.isBlank(result.getUrl())) {
                    gameConfig.setGameUrl(result.getUrl());
                }
                // A local test URL takes priority over both other sources and is announced with a
                // long warning toast.
                final String localTestUrl = readLocalTestUrl();
                if (!StringUtil.isBlank(localTestUrl)) {
                    //使用本地测试的url
                    Log.d(TAG, "测试地址: " + localTestUrl);
                    showWarningToast(String.format("注意: 当前正在使用益玩本地测试URL:%s,请联系技术确认", localTestUrl));
                    webView.loadUrl(localTestUrl);
                } else {
                    // With neither a test URL nor a game URL there is nothing to load, so the
                    // retry/exit dialog is shown instead.
                    if (StringUtil.isBlank(gameConfig.getGameUrl())) {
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
     * The lint suppressions cover the JavaScript and API-level settings made in setupWebView.
     */
    @SuppressLint({ "SetJavaScriptEnabled", "InlinedApi", "NewApi" })
    private void initViews() {
        initHealthView();
        setupWebView();
    }

    /**
     * The notice is shown only when a drawable named health_bg exists. startSplash later hides it
     * after the splash delay.
     */
    private void initHealthView() {
        healthView = findViewById(R.id.ewan_game_health_view);
        int id = getHealthBgResId();
        if (id != 0) {
            healthView.setBackgroundResource(id);
            healthView.setVisibility(View.VISIBLE);//显示忠告画面
        } else {
            healthView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads gameConfig, so loadGameConfig must run first. A clear-cache flag wipes the disk cache
     * before any page loads, and the cache-enabled flag chooses between LOAD_DEFAULT and
     * LOAD_NO_CACHE.
     */
    private void setupWebView() {
        webView = findViewById(R.id.ewan_game_webview);
        if (gameConfig.isClearCache()) {
            webView.clearCache(true);
            Log.w(TAG, "clear caches...");
        }
        webView.setBackgroundColor(Color.TRANSPARENT);
        // This drawable replaces the transparent colour set just above, so it is the background
        // shown behind the page.
        webView.setBackgroundResource(R.drawable.game_bg);

        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        webView.setHorizontalScrollBarEnabled(true);
        webView.setVerticalScrollBarEnabled(false);

        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        //设置缩放
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSaveFormData(true);

        webView.getSettings().setSavePassword(false);
        webView.getSettings().setCacheMode(gameConfig.isCacheEnabled() ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowFileAccess(true);

        if (gameConfig.getCacheMaxSize() > 0) {
            // The configured size is in megabytes. Example: 50 becomes 50 × 1024 × 1024 =
            // 52,428,800 bytes. The 1024L literal makes the product a long, so sizes of 2048 MB
            // and above do not overflow int. A size of zero or less leaves the default.
            webView.getSettings().setAppCacheMaxSize(gameConfig.getCacheMaxSize() * 1024L * 1024L);
        }
        webView.getSettings().setAppCachePath(getAppCachePath(this));
        webView.getSettings().setAppCacheEnabled(gameConfig.isCacheEnabled());
        //适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(getWebViewClient());
        webView.setWebChromeClient(getWebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        //启用数据库
        webView.getSettings().setDatabaseEnabled(true);
        // Geolocation data goes in the app-private "database" directory that getDir creates.
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webView.getSettings().setGeolocationDatabasePath(dir);
        webView.getSettings().setGeolocationEnabled(true);
        // Exposes the SDK's bridge object to page scripts under SuperH5SDK.JAVASCRIPT_INTERFACE;
        // this is how the game page calls into the SDK.
        webView.addJavascriptInterface(SuperH5SDK.getInstance().getJS2AndroidClient(), SuperH5SDK.JAVASCRIPT_INTERFACE);

        enableWebDebugging();
    }

    /**
     * Content debugging needs API 19 (KITKAT) or later and the marker file. The switch is static,
     * so it applies to every WebView in the process.
     */
    private void enableWebDebugging() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && isDebugKeyPresent()) {
            //使能WebView调试模式
            WebView.setWebContentsDebuggingEnabled(true);
            Log.e(TAG, "WebView调试模式");
        }
    }

    private boolean isDebugKeyPresent() {
        // Only the file's existence under the external storage root is checked; its contents are
        // never read.
        File fileDebugKey = new File(Environment.getExternalStorageDirectory(), "superh5/debugkey.bin");
        return fileDebugKey.exists();
    }


    private Activity getActivity() {
        return EwanGameActivity.this;
    }


    /**
     * The SDK chooses the path. onGameExit means the exit is already confirmed, while
     * onGamePopExitDialog asks the app to confirm itself. Both paths call exitGame before killing
     * the process.
     */
    private void showExitDialog() {
        SuperH5SDK.getInstance().showExitDialog(new SuperLogoutListener() {
            @Override
            public void onGameExit() {
                SuperH5SDK.getInstance().exitGame();
                exit();
            }

            @Override
            public void onGamePopExitDialog() {
                new AlertDialog.Builder(getActivity()).setTitle("提示").setCancelable(false).setMessage("您确定要退出游戏吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                SuperH5SDK.getInstance().exitGame();
                                exit();
                            }
                        }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * getIdentifier returns 0 when no drawable named health_bg is packaged. initHealthView and
     * startSplash both call this, so they always agree on whether the notice is shown.
     */
    private int getHealthBgResId() {
        return getResources().getIdentifier("health_bg", "drawable", getPackageName());
    }

    /**
     * The metadata value is in milliseconds: "3000" gives 3 s and "-5" is clamped to 0. A missing
     * or non-numeric value makes parseLong throw, which falls back to 2000 ms.
     */
    private long getSplashDuration() {
        String strDuration = BaseSuperSdk.getMetaData(this, "HEALTH_SPLASH_DURATION");
        long duration = 0;
        try {
            duration = Long.parseLong(strDuration);
            if (duration < 0) {
                duration = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            duration = 2 * 1000;
        }
        return duration;
    }


    /**
     * Must run before initViews, because setupWebView reads gameConfig.
     */
    private void loadGameConfig() {
        gameConfig = new GameConfig(readConfigLines(EwanGameActivity.this));
    }

    /**
     * The SDK's onCreate hook runs before any init call. The delayed runnable runs on the main
     * looper, so it can hide the view directly before starting SDK init.
     */
    private void startSplash() {
        //健康忠告画面
        SuperH5SDK.getInstance().onCreate(this);
        if (getHealthBgResId() != 0) {
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    healthView.setVisibility(View.GONE);
                    startSdkInit();
                }
            }, getSplashDuration());
        } else {
            healthView.setVisibility(View.GONE);
            startSdkInit();
        }
    }

    private void startSdkInit() {
        initSdk();
    }

    /**
     * Only a non-empty file in the app's internal files directory counts. Its text is trimmed, so
     * a file holding only whitespace gives "", which initSdk treats as blank and ignores.
     */
    private String readLocalTestUrl() {
        File fileUrl = new File(getFilesDir(), "superh5/url.txt");
        if (fileUrl.exists() && fileUrl.length() > 0) {
            StringBuffer urlBuff = FileUtil.readFile(fileUrl, "UTF-8");
            return urlBuff.toString().trim();
        }
        return null;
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
     * Brings the home screen forward in a new task and then ends the process. System.exit follows
     * killProcess in case the kill has not yet taken effect.
     */
    private void exit() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Every alert, confirm and prompt is confirmed without any UI. Returning true tells the
     * WebView the event was handled, so it shows no dialog of its own.
     */
    private WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Log.d(TAG, String.format("onJsAlert: %s,%s,%s", url, message, result));
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                Log.d(TAG, String.format("onJsConfirm: %s,%s,%s", url, message, result));
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                Log.d(TAG, String.format("onJsPrompt: %s,%s,%s,%s", url, message, defaultValue, result));
                result.confirm();
                return true;
            }
        };
    }

    private WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.w(TAG, String.format("onReceivedError: errorCode:%d, description:%s, failingUrl:%s",
                        errorCode, description, failingUrl));
                // Errors without a URL cannot be retried, so only the log entry is kept.
                if (StringUtil.isBlank(failingUrl)) {
                    return;
                }
                // The lastFailedUrl comparison stops a URL that keeps failing from reloading in an
                // endless loop.
                if (!failingUrl.equals(lastFailedUrl)) {
                    Log.w(TAG, String.format("onReceivedError: 链接失败,重试: %s", failingUrl));
                    //只针对当前页面错误做处理,一般只针对URL页面失败时,做重试
                    lastFailedUrl = failingUrl;
                    webView.loadUrl(failingUrl);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.w(TAG, "onReceivedSslError: " + error);
                // cancel() aborts the load, so a page with a certificate error never shows.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用自己的WebView组件来响应Url加载事件,而不是用浏览器器加载页面
                view.loadUrl(url);
                // Loading the URL in the same view and returning true keeps all navigation inside
                // this WebView.
                return true;
            }
        };
    }

    /**
     * Dismissal is skipped once the activity is finishing, and the field is cleared so that a
     * later call is a no-op.
     */
    private void hideLoading() {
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
     * The external cache directory is used when storage is mounted or not removable.
     * getExternalCacheDir can still return null, and then the internal cache directory is used
     * instead.
     */
    public String getAppCachePath(Context context) {
        String cachePatch = "";
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            File file = context.getExternalCacheDir();
            if (file != null) {
                cachePatch = file.getPath();
            } else {
                file = context.getCacheDir();
                cachePatch = file.getPath();
            }
        } else {
            File file = context.getCacheDir();
            cachePatch = file.getPath();
        }
        return cachePatch;
    }

    /**
     * Results are passed only to the SDK, with no call to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        SuperH5SDK.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Back never finishes the activity directly; it always goes through the SDK exit flow.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * setContentView must come before initViews finds its views, and the config must load before
     * the WebView is set up. The splash comes last because it ends in SDK init, which needs both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ewan_game);
        Log.d(TAG, "GameVer: 161");
        loadGameConfig();
        initViews();
        startSplash();
    }

    /**
     * Each lifecycle hook calls super first and then passes the same event to the SDK singleton.
     */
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
}
