/*
 * Tests the XX network layer against an XxServer started for each test. setUp starts the server,
 * builds a plain Activity, sets a fixed device id, clears the SDK user and initialises XxAPI with
 * a callback that does nothing; tearDown stops the server. Tests call the services and
 * XxControlCenter directly, then read the parameters the server recorded per path, or the state
 * left in XxBaseInfo and the control center. waitFor from XxScreenTestBase polls work that runs in
 * the background. Some tests stop the server to check that failures are reported rather than
 * retried, and others check that the token and private key never reach the logs.
 */
package com.zennolio.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zennolio.gamesdk.XxScreenTestBase.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.zennolio.game.sdk.XXSDK;
import com.zennolio.game.sdk.XXUserExtraData;
import com.zennolio.game.sdk.XxSDKCallBack;
import com.zennolio.game.sdk.connect.XxConnectSDK;
import com.zennolio.game.sdk.verify.XXVerify;
import com.zennolio.game.sdk.verify.XxUser;
import com.zennolio.gamesdk.net.context.XxApplicationContext;
import com.zennolio.gamesdk.net.model.AlipayOrderResult;
import com.zennolio.gamesdk.net.model.FastRegResult;
import com.zennolio.gamesdk.net.model.LoginReturn;
import com.zennolio.gamesdk.net.model.NoticeBean;
import com.zennolio.gamesdk.net.service.PayService;
import com.zennolio.gamesdk.net.service.SystemService;
import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.net.utilss.MD5;
import com.zennolio.gamesdk.net.utilss.json.JsonUtility;
import com.zennolio.gamesdk.net.utilss.reflection.ReflectionUtils;
import com.zennolio.server.XxServer;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The XX platform's network layer against the local server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class XxPlatformNetTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        XxServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A fixed device id lets the imei in reported requests be compared against a known value.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
        // XXSDK is shared through getInstance, so any user left by an earlier test is cleared
        // first.
        XXSDK.getInstance().setUserNull();
        // The callback ignores every result, because these tests check server requests and stored
        // state instead.
        XxAPI.getInstance().initSDK(activity, null, new XxSDKCallBack() {
            public void onInitResult(int code) {
            }

            public void onLoginResult(XxUser user, boolean success) {
            }

            public void onLogoutResult(int code) {
            }

            public void onPayResult(int code) {
            }

            public void onExitResult(boolean exit) {
            }
        });
    }

    @After
    public void tearDown() {
        XxServer.stop();
    }

    private FastRegResult register() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        // Only the app id is sent; the server answers with a generated name, password and session.
        params.put("appid", XxBaseInfo.gAppId);
        return SystemService.getInstance().getRandomAccount(params);
    }

    @Test
    public void autoLoginAfterRegistrationGivesTheSession() throws Exception {
        FastRegResult reg = register();
        // The login after registration runs in the background, so the test waits until XXSDK holds
        // a user.
        XxControlCenter.getInstance().registerSuccess(activity, reg.getUname(), reg.getPwd(), reg.getSessionid(), true);
        waitFor(() -> XXSDK.getInstance().getUser() != null);

        Map<String, String> account = XxServer.account(reg.getUname());
        assertEquals(reg.getUname(), XxControlCenter.getInstance().getAccount(activity));
        // uid and session must match exactly what the server stored for that account.
        assertEquals(account.get("uid"), XxControlCenter.getInstance().getUserID());
        assertEquals(account.get("session"), XxControlCenter.getInstance().getSessionId(activity));
    }

    @Test
    public void withoutASessionOrItsUidNobodyIsLoggedIn() {
        assertFalse(XxControlCenter.getInstance().isLogin(activity));
        assertNull(XxAPI.getInstance().getAccountName(activity));
        // A LoginReturn with no uid still counts as nobody logged in.
        XxBaseInfo.gSessionObj = new LoginReturn();
        assertFalse(XxControlCenter.getInstance().isLogin(activity));
    }

    @Test
    public void autoLoginWithWrongPasswordShowsTheServersMessage() throws Exception {
        FastRegResult reg = register();
        // Appending "x" makes the password wrong, so the session object and uid must stay null
        // while the server's message is toasted.
        XxControlCenter.getInstance().autoLogin(activity, reg.getUname(), reg.getPwd() + "x", "", true);
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(XxBaseInfo.gSessionObj);
        assertNull(XxAPI.getInstance().getUid());
    }

    @Test
    public void autoLoginWithTheServerStoppedReportsRequestFailed() throws Exception {
        FastRegResult reg = register();
        XxServer.stop();
        XxControlCenter.getInstance().autoLogin(activity, reg.getUname(), reg.getPwd(), "", true);
        // With the server stopped, the failure shows only in the xinxin log tag, and no session is
        // stored.
        waitFor(() -> ShadowLog.getLogsForTag("xinxin").stream().anyMatch(l -> l.msg.equals("startAutoLogin:请求失败")));
        assertNull(XxBaseInfo.gSessionObj);
    }

    @Test
    public void roleReportReachesTheServerWithTheRolesFields() throws Exception {
        XXUserExtraData data = new XXUserExtraData();
        data.setDataType(3);
        data.setServerID("s1");
        data.setServerName("一区");
        data.setRoleID("r9");
        data.setRoleName("剑客");
        data.setRoleLevel("12");
        data.setMoneyNum("300");
        XxAPI.getInstance().submitExtendData(activity, data);
        // The report is sent in the background, so the test waits for the first request on that
        // path before reading it.
        waitFor(() -> !XxServer.requests("/face/andUserInfo.php").isEmpty());

        Map<String, String> sent = XxServer.requests("/face/andUserInfo.php").get(0);
        // Joining the fields checks all seven values in one assertion, in the order they were set
        // on the data.
        assertEquals("3|s1|一区|r9|剑客|12|300", String.join("|", sent.get("dataType"), sent.get("serverID"),
                sent.get("serverName"), sent.get("roleID"), sent.get("roleName"), sent.get("roleLevel"), sent.get("moneyNum")));
        assertEquals("860000000000001", sent.get("imei"));
        assertEquals(XxBaseInfo.gAppId, sent.get("appid"));
    }

    @Test
    public void activationIsReportedOncePerInstall() throws Exception {
        // Waiting for init's own activation request first means the extra activateReport call
        // comes after it. The sleep and idle then give a second tj.php request time to appear if
        // one were sent.
        waitFor(() -> !XxServer.requests("/mpsw/tou_tiao_activation.php").isEmpty());
        XxConnectSDK.getInstance().activateReport(activity);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, XxServer.requests("/face/tj.php").size());
    }

    @Test
    public void baseInfoUploadSendsNetworkTypeAndTheUdidEncryptedWithTheServersKey() throws Exception {
        XxLoginControl.getInstance().init(activity);
        HashMap<String, String> info = new HashMap<>();
        info.put("imei", "860000000000001");
        info.put("networkType", "wifi");
        // The upload returns 1 on success, and the server must have received a device request
        // carrying the network type.
        assertEquals(1, SystemService.getInstance().uploadBaseInfo(info, "sid"));

        Map<String, String> sent = XxServer.requests("/mpsw/index.php").stream().filter(p -> "device".equals(p.get("do"))).findFirst().get();
        assertEquals("wifi", sent.get("networkType"));
        // The udid sent must equal the UDID held by the shared application context.
        assertEquals(XxApplicationContext.shareContext().UDID, sent.get("udid"));
    }

    @Test
    public void privateKeyStaysOutOfTheLog() throws Exception {
        String key = SystemService.getInstance().getPrivateKey(XxBaseInfo.gAppId);
        assertFalse(key.isEmpty());
        // Logged JSON may escape slashes as "\/", so they are restored before searching each
        // message for the key.
        assertFalse(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.replace("\\/", "/").contains(key)));
    }

    @Test
    public void channelAuthSendsTheTimeItSignsAndKeepsTheTokenOutOfLogAndReports() throws Exception {
        XxUser user = XXVerify.auth(activity, "{\"openid\":\"o1\"}");
        assertTrue(user.isSuc());

        Map<String, String> sent = XxServer.requests("/mpsw/index.php").stream().filter(p -> "extLogin".equals(p.get("do"))).findFirst().get();
        // The sign is the MD5 of the app key followed by the time the request itself carried, so
        // the server can recompute it from that same time.
        assertEquals(MD5.getMD5String(XxBaseInfo.gAppKey + sent.get("time")), sent.get("sign"));
        // The token must appear neither in local log messages nor in any remote log report.
        assertFalse(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(user.getToken())));
        assertFalse(XxServer.requests("/mpsw/log.php").stream().anyMatch(p -> p.get("log").contains(user.getToken())));
    }

    @Test
    public void payResultIsUnpaidUntilTheOrderIsPaid() throws Exception {
        PayService service = new PayService();
        // An order starts unpaid, reading 0, and reads 1 once the server marks it paid.
        AlipayOrderResult order = service.UpmpUpload(XxBaseInfo.gAppId, "", "s1", "6", "u", "", "", "order-1", "");
        assertEquals(0, service.getPayResult(order.getOrderid()));
        XxServer.markPaid(order.getOrderid());
        assertEquals(1, service.getPayResult(order.getOrderid()));
    }

    @Test
    public void sendMsgResultFailsInsteadOfRetryingWhenTheServerIsDown() {
        XxServer.stop();
        // With the server down the call must throw rather than keep retrying.
        assertThrows(Exception.class, () -> SystemService.getInstance().getSendMsgResult());
    }

    @Test
    public void jsonFillsNestedBeansListsAndNumbersGivenAsText() throws Exception {
        // discoverType gives the bean's type description, which lets the parser fill the data list
        // with nested beans.
        NoticeBean notices = (NoticeBean) JsonUtility.createStrongObjectFromJSON(ReflectionUtils.discoverType(NoticeBean.class),
                "{\"ret\":1,\"data\":[{\"title\":\"维护公告\"},{\"title\":\"活动\"}]}");
        assertEquals(2, notices.getData().size());
        assertEquals("活动", notices.getData().get(1).getTitle());
        // The text "1" must become int 1, the number 10001 the string "10001", and the nested sm_s
        // values must convert in the same way.
        LoginReturn login = (LoginReturn) JsonUtility.createStrongObjectFromJSON(ReflectionUtils.discoverType(LoginReturn.class),
                "{\"ret\":\"1\",\"uid\":10001,\"sm_s\":{\"ys_0001\":\"1\",\"login\":0}}");
        assertEquals(1, login.getRet());
        assertEquals("10001", login.getUid());
        assertEquals(1, login.getSm_s().getYs_0001());
    }
}
