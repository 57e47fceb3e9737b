/*
 * Drives the channel SDK class end to end through its public calls against XxServer, which starts
 * before and stops after each test. The game's Super* listeners append short strings to one
 * synchronized list, so callbacks from any thread land in order and waitFor can poll for them.
 * Helpers find dialog fragments by tag and views by resource name, and clicks settle by idling the
 * main looper. init must come before login, and logIn must come before pay.
 */
package cn.mibetia.supersdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zennolio.gamesdk.XxScreenTestBase.waitFor;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.mibetia.superh5sdk.utils.StringUtil;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.openinternal.SdkOfThirdPartner;
import cn.mibetia.supersdk.util.SdkConfig;

import com.alipay.sdk.app.PayTask;
import com.zennolio.game.sdk.connect.XxConnectSDK;
import com.zennolio.gamesdk.net.model.FastRegResult;
import com.zennolio.gamesdk.net.service.SystemService;
import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.utils.XxUtils;
import com.zennolio.gamesdk.XxScreenTestBase;
import com.zennolio.server.XxServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The super SDK's channel class as ChannelBridge loads it, driven through BaseThirdSDK's public calls
 * against the XX server stand-in; what the game's Super* listeners get is kept in order in {@link #calls}.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperThirdSdkTest {
    private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    private Activity activity;
    private SdkOfThirdPartner sdk;

    private final SuperInitListener initListener = new SuperInitListener() {
        public void onSuccess() { calls.add("init ok"); }
        public void onFail(String message) { calls.add("init fail " + message); }
    };
    private final SuperLoginListener loginListener = new SuperLoginListener() {
        public void onLoginSuccess(SuperLogin login) { calls.add("login " + login.getOpenid() + " " + login.getToken()); }
        public void onLoginFail(String message) { calls.add("login fail " + message); }
        public void onLoginCancel() { calls.add("login cancel"); }
        public void onNoticeGameToSwitchAccount() { calls.add("switch notice"); }
        public void onSwitchAccountSuccess(SuperLogin login) { calls.add("switch ok"); }
    };
    private final SuperPayListener payListener = new SuperPayListener() {
        public void onComplete() { calls.add("pay complete"); }
        public void onFail(String message) { calls.add("pay fail " + message); }
        public void onCancel() { calls.add("pay cancel"); }
    };
    private final SuperLogoutListener logoutListener = new SuperLogoutListener() {
        public void onGameExit() { calls.add("game exit"); }
        public void onGamePopExitDialog() { calls.add("game exit dialog"); }
    };

    @Before
    public void setUp() throws Exception {
        XxServer.start();
        // Each test starts from a fresh SDK state once the server is up.
        XxScreenTestBase.freshSdk();
        activity = Robolectric.buildActivity(Activity.class).setup().get();

        // as ChannelBridge's constructor creates the channel
        String name = SdkConfig.channelClassName;
        // With no configured class name, SuperThirdSdk is loaded by default.
        if (StringUtil.isEmpty(name)) {
            name = "cn.mibetia.supersdk.channel.SuperThirdSdk";
        }
        sdk = (SdkOfThirdPartner) Class.forName(name).newInstance();
        // The channel's id and versions are copied into SdkConfig before any test call runs.
        SdkConfig.thirdPartnerId = sdk.getThirdPartnerId();
        SdkConfig.channelSdkVersionCode = sdk.getChannelSdkVersionCode();
        SdkConfig.channelSdkVersionName = sdk.getChannelSdkVersionName();
    }

    @After
    public void tearDown() {
        XxServer.stop();
    }

    private DialogFragment shown(String tag) {
        // Idling first lets pending fragment transactions and dialog shows run, so a freshly
        // requested dialog can be found.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment f = (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
        // A fragment whose dialog is missing or hidden counts as not shown.
        return f != null && f.getDialog() != null && f.getDialog().isShowing() ? f : null;
    }

    private static View view(DialogFragment f, String id) {
        // Ids resolve by name through XxUtils.addRInfo, which needs XxBaseInfo.gContext already
        // set.
        return f.getDialog().findViewById(XxUtils.addRInfo("id", id));
    }

    private void click(DialogFragment f, String id) {
        view(f, id).performClick();
        // Idles after the click so that work it posted to the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void init() throws Exception {
        // onCreate is called first, as a hosting activity would call it.
        sdk.onCreate(activity);
        sdk.init(activity, new InitInfo(), initListener);
        waitFor(() -> calls.contains("init ok"));
    }

    /** Inits, then logs in through the XX login screen with an account the server registered. */
    private FastRegResult logIn() throws Exception {
        init();
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", XxBaseInfo.gAppId);
        // Called after init, passing XxBaseInfo.gAppId as appid; the returned account's name and
        // password are typed into the login dialog below.
        FastRegResult reg = SystemService.getInstance().getRandomAccount(params);
        sdk.login(activity, loginListener);
        waitFor(() -> shown("logindialog") != null);
        DialogFragment login = shown("logindialog");
        ((TextView) view(login, "xinxin_account_login_account")).setText(reg.getUname());
        ((TextView) view(login, "xinxin_account_login_password")).setText(reg.getPwd());
        click(login, "xinxin_btn_login_account");
        // The prefix also matches "login fail", so waiting ends on either outcome and the callers'
        // assertions tell the two apart.
        waitFor(() -> calls.stream().anyMatch(c -> c.startsWith("login ")));
        return reg;
    }

    private static Bundle metaData(Activity activity) {
        // The installed app's own meta-data bundle, changed in place so that the next onCreate
        // reads the new values.
        return shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData;
    }

    @Test
    public void onCreateReadsTheManifestFlagsWithTheirDefaults() throws Exception {
        sdk.onCreate(activity);
        // With no flags in the manifest, account switching defaults on and the platform defaults
        // off.
        assertTrue(sdk.isHasSwitchAccount());
        assertFalse(sdk.isHasPlatform());

        metaData(activity).putString("SWITCH_ACCOUNT_CONFIG", "FALSE");
        metaData(activity).putString("PLATFORM_CONFIG", "true");
        metaData(activity).putString("EXIT_DIALOG_CONFIG", "false");
        // Each onCreate rereads the meta-data, so the changed values take effect here, and the
        // logout below needs no init.
        sdk.onCreate(activity);
        assertFalse(sdk.isHasSwitchAccount());
        assertTrue(sdk.isHasPlatform());
        // with the exit dialog off the game shows its own
        sdk.logout(activity, logoutListener);
        assertEquals("[game exit dialog]", calls.toString());
    }

    @Test
    public void loginBeforeInitOrWithoutActivityAndPayWithoutActivityFail() {
        sdk.login(activity, loginListener);
        sdk.login(null, loginListener);
        sdk.pay(null, new PayInfo(), payListener);
        // All three fail synchronously and in call order: login before init, login without an
        // activity, and pay without an activity.
        assertEquals("[login fail 初始化失败, login fail 登录失败, pay fail 支付失败]", calls.toString());
    }

    @Test
    public void initSucceedsAndCallsOnSuccess() throws Exception {
        init();
        assertEquals("[init ok]", calls.toString());
        // The first request to the init endpoint must carry platform "1".
        assertEquals("1", XxServer.requests("/mpsw/lyZt.php").get(0).get("platform"));
    }

    @Test
    public void loginReachesTheGameWithTheAccountsOpenidAndToken() throws Exception {
        FastRegResult reg = logIn();
        Map<String, String> account = XxServer.account(reg.getUname());
        // The game's openid is the server's uid for the account, and its token is the session.
        assertEquals("[init ok, login " + account.get("uid") + " " + account.get("session") + "]", calls.toString());
    }

    @Test
    public void switchAccountLogsTheXxAccountOutAndNoticesTheGame() throws Exception {
        logIn();
        sdk.switchAccount(activity);
        waitFor(() -> calls.contains("switch notice"));
        // Switching must also log the account out on the server, which shows up as a do=unlogin
        // request.
        assertTrue(XxServer.requests("/mpsw/index.php").stream().anyMatch(p -> "unlogin".equals(p.get("do"))));
    }

    @Test
    public void payCancelsFromTheUnpaidPaymentAppAndCompletesWhenMarkedPaid() throws Exception {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        alipay.applicationInfo = new ApplicationInfo();
        alipay.applicationInfo.packageName = alipay.packageName;
        // Installing a package under the payment app's name makes that app appear present to the
        // SDK.
        shadowOf(activity.getPackageManager()).installPackage(alipay);
        logIn();
        // The server name and role name for the order come from this earlier collectData, not from
        // PayInfo.
        sdk.collectData(activity, new CollectInfo(1, "s1", "一区", "r9", "剑客", 12, ""));
        PayInfo payInfo = new PayInfo();
        payInfo.setPrice(6);
        payInfo.setProductName("60 元宝");
        payInfo.setServerId("s1");
        payInfo.setCutsomInfo("cp-order-5521");

        sdk.pay(activity, payInfo, payListener);
        waitFor(() -> shown("XxPayDialog") != null);
        Map<String, String> order = XxServer.requests("/mpsw/index.php").stream()
                .filter(p -> "getOrder".equals(p.get("do"))).findFirst().get();
        assertEquals("6|s1|一区|剑客|60 元宝|cp-order-5521", String.join("|", order.get("price"), order.get("serverid"),
                order.get("servername"), order.get("rolename"), order.get("productdesc"), order.get("extension")));
        // With the order unpaid, choosing the payment option must end in onCancel and close the
        // pay dialog.
        click(shown("XxPayDialog"), "xinxin_ll_zfbpay");
        waitFor(() -> calls.contains("pay cancel"));
        waitFor(() -> shown("XxPayDialog") == null);

        sdk.pay(activity, payInfo, payListener);
        waitFor(() -> shown("XxPayDialog") != null);
        // Marks the current order, found through XxConnectSDK's pay params, as paid in PayTask, so
        // the same tap now completes.
        PayTask.markPaid(XxConnectSDK.getInstance().getPayParams().getOrderID());
        click(shown("XxPayDialog"), "xinxin_ll_zfbpay");
        waitFor(() -> calls.contains("pay complete"));
    }

    @Test
    public void collectDataReachesTheServersRoleReport() throws Exception {
        init();
        sdk.collectData(activity, new CollectInfo(2, "s1", "一区", "r9", "剑客", 12, "ext"));
        // The role report is sent asynchronously, so the test waits until the server has received
        // it.
        waitFor(() -> !XxServer.requests("/face/andUserInfo.php").isEmpty());

        Map<String, String> sent = XxServer.requests("/face/andUserInfo.php").get(0);
        // Numbers arrive as strings, so level 12 arrives as "12"; the extension field is not
        // checked.
        assertEquals("2|s1|一区|r9|剑客|12", String.join("|", sent.get("dataType"), sent.get("serverID"),
                sent.get("serverName"), sent.get("roleID"), sent.get("roleName"), sent.get("roleLevel")));
    }

    @Test
    public void logoutShowsTheXxExitDialogWhoseConfirmExitsTheGameOnce() throws Exception {
        init();
        sdk.logout(activity, logoutListener);
        // Cancelling the exit dialog must leave the game's listener untouched.
        click(shown("退出确认"), "xinxin_exit_cencal");
        assertEquals("[init ok]", calls.toString());

        sdk.logout(activity, logoutListener);
        click(shown("退出确认"), "xinxin_exit_sure");
        // the game's onGameExit then tells the SDK it exits: the XX exit flow answers, nobody is asked again
        sdk.exit(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // onGameExit must be recorded only once, even after the game's own exit call.
        assertEquals("[init ok, game exit]", calls.toString());
        // Across the whole test, the xinxin tag must log onResultExit exactly twice.
        assertEquals(2, ShadowLog.getLogsForTag("xinxin").stream().filter(l -> l.msg.equals("onResultExit")).count());
    }
}
