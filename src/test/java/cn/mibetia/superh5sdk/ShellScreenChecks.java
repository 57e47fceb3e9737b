/*
 * Robolectric checks shared by every H5 shell's launcher screen. A subclass supplies the Activity
 * class through screen(). Each test opens it, advances the main looper's simulated clock, and
 * inspects the health notice, the loading dialog, the WebView and the parsed GameConfig. Views are
 * found by resource name, so the checks work against each shell's own generated ids.
 */
package cn.mibetia.superh5sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.mibetia.superh5sdk.jsbridge.JS2AndroidClient;
import cn.mibetia.supersdk.channel2.SdkConfigManager;
import cn.mibetia.supersdk.open.JniRecorder;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.openinternal.ResponseInit;

import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zennolio.h5.jbdfhyc.GameConfig;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The jobs each H5 shell's EwanGameActivity does; a subclass per shell names the screen and starts
 * the shell's own GameApplication.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShellScreenChecks {

    protected abstract Class<? extends Activity> screen();

    protected Activity open() {
        // setup() drives create, start and resume before returning, so tests see the screen as a
        // user first would.
        return Robolectric.buildActivity(screen()).setup().get();
    }

    public static <T extends View> T view(Activity a, String id) {
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    public static void idle(long ms) {
        // Runs every main-looper task that falls due within the given simulated milliseconds;
        // idle(0) runs only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void setSplashDuration(String value) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Writes into the installed application's manifest meta-data, so it must be called before
        // open() to affect the screen it opens. It assumes that meta-data bundle exists.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("HEALTH_SPLASH_DURATION", value);
    }

    @Test
    public void showsHealthNoticeForSplashDurationThenHidesItAndStartsInit() {
        Activity a = open();
        View health = view(a, "ewan_game_health_view");
        assertEquals(View.VISIBLE, health.getVisibility());
        // The notice must still show at 2900 ms and be gone by 3000 ms, which pins the shell's
        // configured duration into that last 100 ms window.
        idle(2900); // opening the screen itself takes some simulated milliseconds
        assertEquals(View.VISIBLE, health.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        idle(100);
        assertEquals(View.GONE, health.getVisibility());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        TextView msg = loading.findViewById(a.getResources().getIdentifier("game_loading_msg", "id", a.getPackageName()));
        assertEquals("正在初始化…", msg.getText().toString());
    }

    private static void writeUrlFile(File dir, String url) throws Exception {
        // Builds <dir>/superh5/url.txt, creating the folder first, with the URL as its only
        // content.
        new File(dir, "superh5").mkdirs();
        FileWriter out = new FileWriter(new File(dir, "superh5/url.txt"));
        out.write(url);
        out.close();
    }

    @Test
    @Config(shadows = JniRecorder.class, instrumentedPackages = "com.bangcle.andJni")
    public void initSuccessLoadsTheGameUrlOrTheTestUrlInTheAppsOwnFolderOnly() throws Exception {
        JniRecorder.reset();
        JniRecorder.core = JniRecorder.newBridge();
        SdkConfigManager.getInstance().setInit(new ResponseInit());
        // A URL file on shared external storage must be ignored: the first load below is still the
        // configured game URL.
        writeUrlFile(Environment.getExternalStorageDirectory(), "http://127.0.0.1:9/other.html");
        Activity a = open();
        // Runs past the health notice so the screen has started init and handed out its listener.
        idle(3000);
        // The latest record under 264 must carry the screen's SuperInitListener as its fourth
        // argument; calling onSuccess on it plays a successful init.
        SuperInitListener init = (SuperInitListener) JniRecorder.last(264)[3];
        android.webkit.WebView inner = (android.webkit.WebView) ((WebView) view(a, "ewan_game_webview")).getView();
        init.onSuccess();
        assertEquals("http://127.0.0.1:8080/h5game/index.html", shadowOf(inner).getLastLoadedUrl());
        // The same file in the app's own files folder does override the URL on the next init
        // success.
        writeUrlFile(a.getFilesDir(), "http://127.0.0.1:8080/h5game/test.html");
        init.onSuccess();
        assertEquals("http://127.0.0.1:8080/h5game/test.html", shadowOf(inner).getLastLoadedUrl());
    }

    @Test
    public void splashDurationFallsBackTo2000WhenUnreadableAnd0WhenNegative() throws Exception {
        // An unparseable value must fall back to 2000 ms: the notice is visible at 1900 and gone
        // by 2000.
        setSplashDuration("abc");
        View health = view(open(), "ewan_game_health_view");
        idle(1900);
        assertEquals(View.VISIBLE, health.getVisibility());
        idle(100);
        assertEquals(View.GONE, health.getVisibility());

        // A negative duration acts as 0, so the notice is gone as soon as the tasks already due
        // have run.
        setSplashDuration("-5");
        health = view(open(), "ewan_game_health_view");
        idle(0);
        assertEquals(View.GONE, health.getVisibility());
    }

    @Test
    public void readsConfigsTxtIntoGameConfigAndAMissingAssetGivesAnEmptyConfig() throws Exception {
        Activity a = open();
        // getDeclaredField sees only fields declared in screen() itself, so gameConfig and
        // readConfigLines must live in that class.
        Field field = screen().getDeclaredField("gameConfig");
        field.setAccessible(true);
        GameConfig config = (GameConfig) field.get(a);
        assertEquals("1001", config.getAppId());
        assertEquals("h5testsignkey001", config.getSignKey());
        assertEquals("20001", config.getPacketId());
        assertEquals("http://127.0.0.1:8080/h5game/index.html", config.getGameUrl());
        assertFalse(config.isClearCache());
        assertTrue(config.isCacheEnabled());
        assertEquals(50, config.getCacheMaxSize());

        // Resources built over a freshly constructed, empty AssetManager make every asset lookup
        // fail, which is how a missing configs.txt is simulated.
        final Resources noAssets = new Resources(AssetManager.class.newInstance(),
                a.getResources().getDisplayMetrics(), a.getResources().getConfiguration());
        Context withoutAsset = new ContextWrapper(a) {
            @Override
            public Resources getResources() {
                return noAssets;
            }
        };
        Method read = screen().getDeclaredMethod("readConfigLines", Context.class);
        read.setAccessible(true);
        // readConfigLines must report the missing asset as null rather than throw, and
        // GameConfig(null) must then keep every default.
        Object lines = read.invoke(a, withoutAsset);
        assertNull(lines);
        GameConfig empty = new GameConfig(null);
        assertNull(empty.getAppId());
        assertNull(empty.getGameUrl());
        assertFalse(empty.isCacheEnabled());
        assertEquals(0, empty.getCacheMaxSize());
    }

    @Test
    public void setsUpWebViewWithCacheModeFromConfigAndTheJsInterface() {
        WebView webView = view(open(), "ewan_game_webview");
        // With the shell's config enabling the cache, the cache mode is expected to be
        // LOAD_DEFAULT.
        assertEquals(WebSettings.LOAD_DEFAULT, webView.getSettings().getCacheMode());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The JavaScript bridge must be registered under the name H5SdkListener, which is the
        // object pages call into.
        Object bridge = shadowOf((android.webkit.WebView) webView.getView()).getJavascriptInterface("H5SdkListener");
        assertTrue(bridge instanceof JS2AndroidClient);
    }

    @Test
    public void clientRetriesAFailedUrlOnceNotTwiceAndCancelsOnSslError() {
        WebView webView = view(open(), "ewan_game_webview");
        WebViewClient client = webView.getWebViewClient();
        android.webkit.WebView inner = (android.webkit.WebView) webView.getView();
        String url = "http://127.0.0.1:8080/h5game/index.html";

        // Loading about:blank first makes a reload visible, because the last loaded URL changes
        // only if the client retries.
        webView.loadUrl("about:blank");
        client.onReceivedError(webView, -2, "net::ERR_CONNECTION_REFUSED", url);
        assertEquals(url, shadowOf(inner).getLastLoadedUrl());
        webView.loadUrl("about:blank");
        // A second failure of the same URL must not reload, so each URL is retried once at most.
        client.onReceivedError(webView, -2, "net::ERR_CONNECTION_REFUSED", url);
        assertEquals("about:blank", shadowOf(inner).getLastLoadedUrl());

        // Index 0 records cancel() and index 1 records proceed(). A null SslError is passed, so
        // the client must decide without reading it.
        final boolean[] cancelled = {false, false};
        client.onReceivedSslError(webView, new SslErrorHandler() {
            @Override
            public void proceed() {
                cancelled[1] = true;
            }

            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);
        assertFalse(cancelled[1]);
    }
}
