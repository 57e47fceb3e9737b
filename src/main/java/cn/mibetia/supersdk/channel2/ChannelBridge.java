/*
 * Bridges the SDK's public API to a channel implementation that it loads by reflection from
 * SdkConfig.channelClassName, or from a default class name when that setting is empty. The private
 * constructor copies the partner's id and SDK version into SdkConfig. Most methods, public and
 * private, consist of one JniLib1526443865 call, and the package's callback classes are handed to
 * them. Those callback classes read and write the bridge's private state and reach its private
 * methods only through the package-private static set* and invoke* helpers. Each helper either
 * writes one field and returns the value written, or forwards to one private method.
 */
package cn.mibetia.supersdk.channel2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.mibetia.superh5sdk.utils.StringUtil;
import cn.mibetia.supersdk.util.SdkConfig;
import cn.mibetia.supersdk.util.SdkLog;
import cn.mibetia.supersdk.model.BaseSuperSdk;
import cn.mibetia.supersdk.model.RoleInfo;
import cn.mibetia.supersdk.model.SuperGetValidateCodeType;
import cn.mibetia.supersdk.listener.RoleBindListener;
import cn.mibetia.supersdk.listener.ValidateCodeListener;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperCheckBindValidListener;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperNearbyUserListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.open.SuperRoleBindListener;
import cn.mibetia.supersdk.open.SuperShareListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.openinternal.SdkOfThirdPartner;
import cn.mibetia.supersdk.openinternal.SuperUnionLoginListener;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 渠道
 */
public class ChannelBridge extends BaseSuperSdk{
   
    /**
     * Starts null. getInstance does not read this field directly; it casts whatever
     * JniLib1526443865.cL returns.
     */
    private static ChannelBridge instance = null;

    private static Context applicationContext = null;

    /**
     * Stays null if the constructor's reflection fails with one of the caught exceptions.
     * commonApi1 and commonApi2 check for null before they forward.
     */
    private SdkOfThirdPartner sdkOfThirdPartner = null;

    /**
     * Package-private, so runner classes such as InitFailRunner, LoginFailRunner and
     * QueryFailedRunner log under the same tag.
     */
    static final String TAG = LogUtil.makeLogTag("SuperPFI");
    /**
     * Public and mutable, so any caller can change it at any time.
     */
    public boolean testParam = false;

    private Callback switchCallback;
    /**
     * Compile-time constant 3; being static final, it cannot change at run time.
     */
    private static final int maxRetryCount = 3;
    /**
     * This flag, switchInProgress, initialized and hasOpenFloat are written from other classes
     * only through the matching static setters. None is volatile, so a write on one thread is not
     * guaranteed to be visible on another.
     */
    private boolean loginInProgress = false;
    private boolean switchInProgress = false;
    private boolean initialized = false;
    private boolean hasOpenFloat = false;
    private Callback roleCallback;
    private SuperRoleBindInfo roleBindInfo = null;
    private SuperRoleBindListener roleBindListener = null;
    /**
     * Package-private and read directly by the login runners. LoginFailRunner, LoginSuccessRunner
     * and SwitchSuccessRunner skip the call when it is null; LoginCancelRunner and
     * NoticeSwitchRunner need it set.
     */
    SuperLoginListener loginListener;
    /**
     * Starts as the empty string, not null, and is replaced through setOpenId.
     */
    private String openId = "";
    // openId标识
    private static final String userOpenIdKey = "userOpenIdTag";
    // 角色创建时间标识
    private static final String createTimeKey = "createtime";
    private boolean bindInProgress = false;
    private boolean payInProgress = false;
    private SuperPayListener payListener = null;
    /**
     * Written through setErrorCode. getErrorCode does not read it directly but returns
     * JniLib1526443865.cI's result.
     */
    private int errorCode;
    private SuperCheckBindValidListener checkBindListener;
    /**
     * Written through setBindValid.
     */
    private boolean bindValid;

    /**
     * Volatile, so a value stored through setExiting on one thread is seen by reads on any other
     * thread.
     */
    private volatile boolean exiting = false;

    private boolean isOpen = false;
    private SuperLoginListener pendingLoginListener = null;

    /**
     * Private, so instances come only from code inside this class. If reflection fails,
     * sdkOfThirdPartner stays null and SdkConfig's partner fields keep their earlier values.
     */
    private ChannelBridge() {
        try {
            String sdkConfigName = SdkConfig.channelClassName;
            SdkLog.logInfoMessage(TAG, "Third class name = " + sdkConfigName);
            // An empty or missing configured name falls back to the default channel class, so a
            // build without a setting still loads an implementation.
            if (StringUtil.isEmpty(sdkConfigName)) {
                sdkConfigName = "cn.mibetia.supersdk.channel.SuperThirdSdk";
            }
            // The class must be on the classpath and have an accessible no-argument constructor,
            // since newInstance calls that constructor. An object that is not a SdkOfThirdPartner
            // causes a ClassCastException, which no catch below handles.
            Class<?> channelClass = Class.forName(sdkConfigName);
            sdkOfThirdPartner = (SdkOfThirdPartner) channelClass.newInstance();
            // These three SdkConfig writes run only after the instance exists. A failure before
            // this point leaves all three unchanged.
            SdkConfig.thirdPartnerId = sdkOfThirdPartner.getThirdPartnerId();
            SdkConfig.channelSdkVersionCode = sdkOfThirdPartner.getChannelSdkVersionCode();
            SdkConfig.channelSdkVersionName = sdkOfThirdPartner.getChannelSdkVersionName();
        } catch (InstantiationException e) {
            e.printStackTrace();
            SdkLog.logErrorMessage(TAG, "实例化第三方SDK错误！");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            SdkLog.logErrorMessage(TAG, "无法访问指定类、字段、方法或构造方法的定义");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            SdkLog.logErrorMessage(TAG, "没有找到对应的类名！");
        }
    }

    // Static accessors used by the callback classes of this package
    static int setErrorCode(ChannelBridge bridge, int errorCode) {
        // Returns the stored value so a caller can assign and use it in one expression. For
        // example, setErrorCode(b, 7) leaves b.errorCode at 7 and yields 7. The other set* helpers
        // follow the same pattern.
        bridge.errorCode = errorCode;
        return errorCode;
    }

    /**
     * Exposes the private partner to package classes; it can be null after a failed constructor.
     */
    static SdkOfThirdPartner getThirdPartner(ChannelBridge bridge) {
        return bridge.sdkOfThirdPartner;
    }

    /**
     * Replaces the empty-string default with the given id and returns it unchanged. A null
     * argument stores null.
     */
    static String setOpenId(ChannelBridge bridge, String openId) {
        bridge.openId = openId;
        return openId;
    }

    /**
     * Each invoke* helper exists only so that package classes, such as InitRunner, can reach a
     * private method. It passes its arguments through in the same order.
     */
    static void invokeOnInitDone(ChannelBridge bridge, Activity activity) {
        bridge.onInitDone(activity);
    }

    static void invokeCollectDataInternal(ChannelBridge bridge, Activity activity, CollectInfo collectInfo) {
        bridge.collectDataInternal(activity, collectInfo);
    }

    static void invokeInitInternal(ChannelBridge bridge, Activity activity, InitInfo initInfo,
            SuperInitListener listener) {
        bridge.initInternal(activity, initInfo, listener);
    }

    /**
     * Keeps the parameter order of handleInitError: stateCode before stateDescr.
     */
    static void invokeHandleInitError(ChannelBridge bridge, Activity activity, InitInfo initInfo,
            SuperInitListener listener, int stateCode, String stateDescr) {
        bridge.handleInitError(activity, initInfo, listener, stateCode, stateDescr);
    }

    static void invokeHandleInitResponse(ChannelBridge bridge, Activity activity, InitInfo initInfo,
            SuperInitListener listener, Response response) {
        bridge.handleInitResponse(activity, initInfo, listener, response);
    }

    static void invokeBindRoleWithFlag(ChannelBridge bridge, Activity activity, SuperRoleBindInfo roleBindInfo,
            boolean isBindSuccess) {
        bridge.bindRoleWithFlag(activity, roleBindInfo, isBindSuccess);
    }

    static void invokeOpenRegister(ChannelBridge bridge, Activity activity, String openId) {
        bridge.openRegister(activity, openId);
    }

    static void invokeSetupChannel(ChannelBridge bridge, Context context) {
        bridge.setupChannel(context);
    }

    static boolean setBindValid(ChannelBridge bridge, boolean bindValid) {
        bridge.bindValid = bindValid;
        return bindValid;
    }

    static void invokeInitWithCheck(ChannelBridge bridge, Activity activity, InitInfo initInfo,
            SuperInitListener listener) {
        bridge.initWithCheck(activity, initInfo, listener);
    }

    static boolean setLoginInProgress(ChannelBridge bridge, boolean loginInProgress) {
        bridge.loginInProgress = loginInProgress;
        return loginInProgress;
    }

    static void invokeClearSession(ChannelBridge bridge) {
        bridge.clearSession();
    }

    static void invokeInitChannel(ChannelBridge bridge, Activity activity, InitInfo initInfo,
            SuperInitListener listener) {
        bridge.initChannel(activity, initInfo, listener);
    }

    static boolean setSwitchInProgress(ChannelBridge bridge, boolean switchInProgress) {
        bridge.switchInProgress = switchInProgress;
        return switchInProgress;
    }

    static boolean setInitialized(ChannelBridge bridge, boolean initialized) {
        bridge.initialized = initialized;
        return initialized;
    }

    static boolean setHasOpenFloat(ChannelBridge bridge, boolean hasOpenFloat) {
        bridge.hasOpenFloat = hasOpenFloat;
        return hasOpenFloat;
    }

    /**
     * The only write path shown for the volatile exiting flag.
     */
    static boolean setExiting(ChannelBridge bridge, boolean exiting) {
        bridge.exiting = exiting;
        return exiting;
    }
    
    /**
     * Each private method below consists of one JniLib1526443865 call. The array holds this, then
     * the arguments in declaration order, then an integer that differs from method to method.
     */
    private void collectDataInternal(final Activity activity, final CollectInfo collectInfo) {
        JniLib1526443865.cV(new Object[]{this, activity, collectInfo, 294});
    }
    
    private void initInternal(final Activity activity, InitInfo initInfo,
            SuperInitListener superInitListener) {
        JniLib1526443865.cV(new Object[]{this, activity, initInfo, superInitListener, 295});
    }
    
    private void handleInitError(final Activity activity,
            final InitInfo initInfo, final SuperInitListener initListener,
            int stateCode, String stateDescr) {
        JniLib1526443865.cV(new Object[]{this, activity, initInfo, initListener, stateCode, stateDescr, 296});
    }
    
    private void handleInitResponse(final Activity activity,
            final InitInfo initInfo, final SuperInitListener initListener,
            Response response) {
        JniLib1526443865.cV(new Object[]{this, activity, initInfo, initListener, response, 297});
    }

    /**
     * Takes the same four values that an InitCheckCallback stores: activity, initInfo, listener
     * and force.
     */
    private void initAfterCheck(final Activity activity,
            final InitInfo initInfo, final SuperInitListener listener,
            boolean force) {
        JniLib1526443865.cV(new Object[]{this, activity, initInfo, listener, force, 298});
    }
    
    private void initWithCheck(final Activity activity, final InitInfo initInfo,
            final SuperInitListener listener) {
        JniLib1526443865.cV(new Object[]{this, activity, initInfo, listener, 306});
    }

    private void reportInitError(final Activity activity, final InitInfo initInfo,
            final SuperInitListener listener, int stateCode, String stateDescr) {
        JniLib1526443865.cV(new Object[]{this, activity, initInfo, listener, stateCode, stateDescr, 307});
    }
    
    /**
     * Takes stateDescr before stateCode, the reverse of reportInitError and handleInitError, so
     * arguments must not be swapped when calls are moved between them.
     */
    private void initWithCode(final Activity activity, String stateDescr,
            int stateCode, SuperInitListener listener) {
        JniLib1526443865.cV(new Object[]{this, activity, stateDescr, stateCode, listener, 301});
    }

    private void initChannel(final Activity activity, InitInfo initInfo,
            final SuperInitListener listener) {
        JniLib1526443865.cV(new Object[]{this, activity, initInfo, listener, 309});
    }

    /**
     * Protected, so subclasses can call or override it.
     */
    protected void showPlatform(final Activity activity) {
        JniLib1526443865.cV(new Object[]{this, activity, 261});
    }

    /**
     * Public init entry point. The activity, InitInfo and listener go into the array in that
     * order.
     */
    @Override
    public void init(final Activity activity, final InitInfo initInfo, final SuperInitListener initListener) {
        JniLib1526443865.cV(new Object[]{this, activity, initInfo, initListener, 264});
    }

    private void showFloatBallView(Activity activity) {
        JniLib1526443865.cV(new Object[]{this, activity, 312});
    }

    private void onInitDone(Activity activity) {
        JniLib1526443865.cV(new Object[]{this, activity, 313});
    }

    private void showTestTip(Activity activity) {
        JniLib1526443865.cV(new Object[]{this, activity, 314});
    }

    private void showNetworkTip(Activity activity) {
        JniLib1526443865.cV(new Object[]{this, activity, 315});
    }

    private void placeFloat(Activity activity) {
        JniLib1526443865.cV(new Object[]{this, activity, 320});
    }

    public void hideFloat(Activity activity) {
        JniLib1526443865.cV(new Object[]{this, activity, 262});
    }

    public void showFloat(Activity activity) {
        JniLib1526443865.cV(new Object[]{this, activity, 288});
    }

    private void loadChannelSdk(Context context) {
        JniLib1526443865.cV(new Object[]{this, context, 318});
    }

    /**
     * Casts cL's result to String. A null result passes the cast, but a non-String object causes a
     * ClassCastException.
     */
    private String getChannelConfig(Context context, String name) {
        return (String) JniLib1526443865.cL(new Object[]{this, context, name, 311});
    }

    private void openRegister(Activity activity, String openId) {
        JniLib1526443865.cV(new Object[]{this, activity, openId, 310});
    }

    /**
     * Unboxed int result from cI, with this and the context in the array.
     */
    private int getVersionCode(Context context) {
        return JniLib1526443865.cI(new Object[]{this, context, 319});
    }

    /**
     * Static, so the array starts with the context and holds no bridge instance.
     */
    protected static String readManifestValue(Context context, String key) {
        return (String) JniLib1526443865.cL(new Object[]{context, key, 308});
    }

    /**
     * Static; the array holds only the integer, and the result is cast to ChannelBridge.
     */
    public static ChannelBridge getInstance() {
        return (ChannelBridge) JniLib1526443865.cL(new Object[]{303});
    }

    /**
     * Static, with only the context and an integer in the array.
     */
    public static void initPlatform(Context context) {
        JniLib1526443865.cV(new Object[]{context, 316});
    }

    public static Context getApplicationContext() {
        return (Context) JniLib1526443865.cL(new Object[]{317});
    }

    /**
     * Reached from package classes through invokeClearSession.
     */
    private void clearSession() {
        JniLib1526443865.cV(new Object[]{this, 304});
    }

    private void setupChannel(Context context) {
        JniLib1526443865.cV(new Object[]{this, context, 321});
    }

    /**
     * Private counterpart of the public updateRoleData. It takes the same argument types but
     * passes a different integer.
     */
    private void updateRoleInternal(final Activity activity,
            final CollectInfo collectInfoLast) {
        JniLib1526443865.cV(new Object[]{this, activity, collectInfoLast, 305});
    }

    /**
     * The validate-code, send-bind and query-bind overrides each pass their listener as the last
     * argument before the integer. This is the same listener type that ValidateCodeCallback,
     * RoleBindCallback and QueryRoleBindCallback keep.
     */
    @Override
    public void getValidateCode(final Context context, final SuperGetValidateCodeType type,
            RoleInfo roleInfo, String phoneNum, final ValidateCodeListener listener) {
        JniLib1526443865.cV(new Object[]{this, context, type, roleInfo, phoneNum, listener, 240});
    }

    @Override
    public void sendRoleBindData(final Context context, RoleInfo roleInfo,
            final RoleBindListener listener) {
        JniLib1526443865.cV(new Object[]{this, context, roleInfo, listener, 241});
    }

    @Override
    public void queryRoleBindData(Context context, String uuid, String rolename,
            String urs, final SuperQueryRoleBindDataListener superQueryRoleBindDataListener) {
        JniLib1526443865.cV(new Object[]{this, context, uuid, rolename, urs, superQueryRoleBindDataListener, 242});
    }

    private void bindRoleInternal(final Activity activity,
            final SuperRoleBindInfo roleBindInfo,
            final SuperRoleBindListener superRoleBindListener) {
        JniLib1526443865.cV(new Object[]{this, activity, roleBindInfo, superRoleBindListener, 299});
    }

    private void bindRoleWithFlag(final Activity activity,
            final SuperRoleBindInfo roleBindInfo, boolean isBindSuccess) {
        JniLib1526443865.cV(new Object[]{this, activity, roleBindInfo, isBindSuccess, 300});
    }

    /**
     * Gets the pay result as separate values: page code, an int state, order id and error text.
     */
    private void notifyPayResult(final Activity activity, final String pageCode, final int state,
            final String orderId, final String error) {
        JniLib1526443865.cV(new Object[]{this, activity, pageCode, state, orderId, error, 302});
    }

    /**
     * This getter and the ones below return cL, cI or cZ results cast to the declared type; they
     * do not read the like-named fields directly.
     */
    public SuperRoleBindListener getRoleBindListener() {
        return (SuperRoleBindListener) JniLib1526443865.cL(new Object[]{this, 245});
    }

    public SuperPayListener getPayListener() {
        return (SuperPayListener) JniLib1526443865.cL(new Object[]{this, 246});
    }

    public Callback getRoleCallback() {
        return (Callback) JniLib1526443865.cL(new Object[]{this, 249});
    }

    public SuperRoleBindInfo getRoleBindInfo() {
        return (SuperRoleBindInfo) JniLib1526443865.cL(new Object[]{this, 248});
    }

    public Callback getSwitchCallback() {
        return (Callback) JniLib1526443865.cL(new Object[]{this, 243});
    }

    /**
     * Boolean from cZ, not a direct read of the initialized field that setInitialized writes.
     */
    public boolean isInitialized() {
        return JniLib1526443865.cZ(new Object[]{this, 244});
    }

    public SuperCheckBindValidListener getCheckBindListener() {
        return (SuperCheckBindValidListener) JniLib1526443865.cL(new Object[]{this, 247});
    }

    public SuperLoginListener getLoginListener() {
        return (SuperLoginListener) JniLib1526443865.cL(new Object[]{this, 250});
    }

    public int getErrorCode() {
        return JniLib1526443865.cI(new Object[]{this, 251});
    }

    /**
     * Public role-bind entry point, with the same argument types as the private bindRoleInternal.
     */
    @Override
    public void bindRole(final Activity activity,
            final SuperRoleBindInfo roleBindInfo,
            final SuperRoleBindListener bindListener) {
        JniLib1526443865.cV(new Object[]{this, activity, roleBindInfo, bindListener, 252});
    }

    @Override
    public void checkBindValid(final Activity activity,
            final SuperRoleBindInfo roleBindInfo,
            SuperCheckBindValidListener listener) {
        JniLib1526443865.cV(new Object[]{this, activity, roleBindInfo, listener, 253});
    }

    @Override
    public void collectData(final Activity activity, CollectInfo collectInfo) {
        JniLib1526443865.cV(new Object[]{this, activity, collectInfo, 254});
    }

    /**
     * Runs the base class's commonApi1 first, then logs under the tag "SuperSdkFileUtil" rather
     * than TAG. It then passes the same varargs array to the partner. With a null partner, only
     * the first two steps happen.
     */
    @Override
    public void commonApi1(Object... objArr) {
        super.commonApi1(objArr);
        SdkLog.logInfoMessage("SuperSdkFileUtil", "call super sdk function commonApi1");
        if (sdkOfThirdPartner != null) {
            sdkOfThirdPartner.commonApi1(objArr);
        }
    }

    /**
     * Same order as commonApi1: base class, log, then forward to a non-null partner.
     */
    @Override
    public void commonApi2(Object... objArr) {
        super.commonApi2(objArr);
        SdkLog.logInfoMessage("SuperSdkFileUtil", "call super sdk function commonApi2");
        if (sdkOfThirdPartner != null) {
            sdkOfThirdPartner.commonApi2(objArr);
        }
    }

    @Override
    public void enterPlatform(final Activity activity) {
        JniLib1526443865.cV(new Object[]{this, activity, 255});
    }

    @Override
    public void enterShareBoardView(final Context context, int shareType,
            String description, final SuperShareListener superShareListener) {
        JniLib1526443865.cV(new Object[]{this, context, shareType, description, superShareListener, 256});
    }

    @Override
    public void entryThirdNearbyUser(final Context context,
            final SuperNearbyUserListener superNearbyUserListener) {
        JniLib1526443865.cV(new Object[]{this, context, superNearbyUserListener, 257});
    }

    /**
     * exit goes through cV like the other public methods; it does not touch the exiting flag in
     * Java.
     */
    @Override
    public void exit(final Activity activity) {
        JniLib1526443865.cV(new Object[]{this, activity, 258});
    }

    /**
     * This getter and getChannelSdkVersionName return cast cL results; the constructor copies the
     * partner's own values into SdkConfig separately.
     */
    public String getChannelSdkVersionCode() {
        return (String) JniLib1526443865.cL(new Object[]{this, 259});
    }

    public String getChannelSdkVersionName() {
        return (String) JniLib1526443865.cL(new Object[]{this, 260});
    }

    @Override
    public void hideLoading() {
        JniLib1526443865.cV(new Object[]{this, 263});
    }

    /**
     * Each of the four isHas* capability checks returns cZ's boolean, not a value computed in
     * Java.
     */
    @Override
    public boolean isHasPlatform() {
        return JniLib1526443865.cZ(new Object[]{this, 265});
    }

    @Override
    public boolean isHasShareBoard() {
        return JniLib1526443865.cZ(new Object[]{this, 266});
    }

    @Override
    public boolean isHasSwitchAccount() {
        return JniLib1526443865.cZ(new Object[]{this, 267});
    }

    @Override
    public boolean isHasThirdNearbyUser() {
        return JniLib1526443865.cZ(new Object[]{this, 268});
    }

    /**
     * Receives the caller's login listener as an argument; the loginListener field read by the
     * login runners is not assigned in Java here.
     */
    @Override
    public void login(final Activity activity, final SuperLoginListener listener) {
        JniLib1526443865.cV(new Object[]{this, activity, listener, 269});
    }

    @Override
    public void logout(final Activity activity,
            final SuperLogoutListener listener) {
        JniLib1526443865.cV(new Object[]{this, activity, listener, 270});
    }

    /**
     * Carries requestCode, resultCode and the Intent, but no Activity or Context.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        JniLib1526443865.cV(new Object[]{this, requestCode, resultCode, data, 271});
    }

    /**
     * The lifecycle overrides from onCreate to onStop each pass this, the Context and their own
     * integer.
     */
    @Override
    public void onCreate(Context context) {
        JniLib1526443865.cV(new Object[]{this, context, 272});
    }

    @Override
    public void onDestroy(Context context) {
        JniLib1526443865.cV(new Object[]{this, context, 273});
    }

    @Override
    public void onNewIntent(Context context, Intent intent) {
        JniLib1526443865.cV(new Object[]{this, context, intent, 274});
    }

    @Override
    public void onPause(Context context) {
        JniLib1526443865.cV(new Object[]{this, context, 275});
    }

    @Override
    public void onRestart(Context context) {
        JniLib1526443865.cV(new Object[]{this, context, 276});
    }

    @Override
    public void onResume(Context context) {
        JniLib1526443865.cV(new Object[]{this, context, 277});
    }

    @Override
    public void onStart(Context context) {
        JniLib1526443865.cV(new Object[]{this, context, 278});
    }

    @Override
    public void onStop(Context context) {
        JniLib1526443865.cV(new Object[]{this, context, 279});
    }

    /**
     * Passes the focus flag, boxed as Boolean in the Object array.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        JniLib1526443865.cV(new Object[]{this, hasFocus, 280});
    }

    /**
     * pay passes the activity, PayInfo and listener, the same three values that PayHandler stores
     * along with the bridge.
     */
    @Override
    public void pay(final Activity activity, final PayInfo payInfo,
            final SuperPayListener payListener) {
        JniLib1526443865.cV(new Object[]{this, activity, payInfo, payListener, 281});
    }

    @Override
    public void queryRoleIsBind(Context context, SuperRoleBindInfo roleBindInfo,
            final SuperQueryRoleBindDataListener queryRoleBindDataListener) {
        JniLib1526443865.cV(new Object[]{this, context, roleBindInfo, queryRoleBindDataListener, 282});
    }

    @Override
    public void registerShareShake(final Context context, int shareType,
            String description, final SuperShareListener superShareListener) {
        JniLib1526443865.cV(new Object[]{this, context, shareType, description, superShareListener, 283});
    }

    /**
     * Public but not an override of the base class, unlike the other login methods.
     */
    public void setLogin(Context context, SuperLogin login) {
        JniLib1526443865.cV(new Object[]{this, context, login, 284});
    }

    @Override
    public void setQQSharePic(String qqSharePic) {
        JniLib1526443865.cV(new Object[]{this, qqSharePic, 285});
    }

    @Override
    public void setShareContent(String shareContent) {
        JniLib1526443865.cV(new Object[]{this, shareContent, 286});
    }

    @Override
    public void setSharePic(Bitmap sharePicBitmap) {
        JniLib1526443865.cV(new Object[]{this, sharePicBitmap, 287});
    }

    @Override
    public void showLoading(Context context) {
        JniLib1526443865.cV(new Object[]{this, context, 289});
    }

    @Override
    public void switchAccount(final Activity activity) {
        JniLib1526443865.cV(new Object[]{this, activity, 290});
    }

    /**
     * unionLogin takes a SuperUnionLoginListener rather than the SuperLoginListener used by login.
     */
    @Override
    public void unionLogin(Context context, SuperLogin login,
            SuperUnionLoginListener listener) {
        JniLib1526443865.cV(new Object[]{this, context, login, listener, 291});
    }

    @Override
    public void unregisterShareShake(Context context) {
        JniLib1526443865.cV(new Object[]{this, context, 292});
    }

    /**
     * Public counterpart of updateRoleInternal.
     */
    @Override
    public void updateRoleData(final Activity activity,
            CollectInfo collectInfoLast) {
        JniLib1526443865.cV(new Object[]{this, activity, collectInfoLast, 293});
    }

}
