/*
 * Abstract base for an SDK facade whose public entry points (lifecycle hooks, login, pay, share,
 * role binding) mostly validate their arguments, throwing NullPointerException on null, and leave
 * the real work to subclasses. Static state is shared across instances: notifyInitResult stores
 * the init callback and a context, then posts a result message to mHandler, whose handling is
 * native. init copies InitInfo values into SdkConfig statics, preferring a packet id read from an
 * asset file. unionLogin blocks overlapping logins, stamps the login time, shows a loading dialog
 * and delegates to LoginManager with native callbacks. showLoading and hideLoading share
 * currentActivity and loadingDialog through a main-looper handler.
 */
package cn.mibetia.supersdk.model;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.mibetia.supersdk.listener.InitCallback;
import cn.mibetia.supersdk.listener.RoleBindListener;
import cn.mibetia.supersdk.listener.ValidateCodeListener;
import cn.mibetia.supersdk.channel2.LoginManager;
import cn.mibetia.supersdk.channel2.SdkConfigManager;
import cn.mibetia.supersdk.channel2.StatisticsReporter;
import cn.mibetia.supersdk.util.DateUtil;
import cn.mibetia.supersdk.util.PayResources;
import cn.mibetia.supersdk.util.PrefsStore;
import cn.mibetia.supersdk.util.SdkConfig;
import cn.mibetia.supersdk.util.SdkLog;
import cn.mibetia.superh5sdk.utils.StringUtil;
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
import cn.mibetia.supersdk.openinternal.SuperUnionLoginListener;

import com.bangcle.andJni.JniLib1526443865;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Date;

public abstract class BaseSuperSdk
{
  private static final String TAG = LogUtil.makeLogTag("SuperSdk");
  /**
   * Preference key whose stored value starts with a formatted date followed by a dash-separated
   * count, as read by isAnnouncementNeeded.
   */
  public static final String displayAnnouncementFlag = "DisplayPlatformAnnouncementCountFlag";
  /**
   * Static and therefore shared by every instance; it stays null until notifyInitResult stores the
   * context it is given, and several methods below check it rather than their own context
   * argument.
   */
  private static Context appContext = null;
  private static InitCallback initCallback;
  private Activity currentActivity;
  // message handling is implemented in native code
  Handler mHandler = new Handler(){
    @Override
    public void handleMessage(Message msg) {
        JniLib1526443865.cV(new Object[]{this, msg, 1081});
    }
  };
  /**
   * Bound to the main looper so dialog work posted through runOnMainThread runs on the UI thread
   * whatever thread the caller is on.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());
  private ProgressDialog loadingDialog;

  /**
   * Volatile because unionLogin may be entered from different threads and must see the latest
   * value of this flag.
   */
  private volatile boolean loginInProgress = false;
  private boolean initialized = false;

  public void updateRoleData(Activity activity, CollectInfo collectInfo)
  {
  }

  private void runOnMainThread(Runnable r)
  {
    this.mainHandler.post(r);
  }

  /**
   * Returns false only when the stored value starts with today's formatted date and its count is
   * below the configured limit. For example, if the second dash-separated field is 2 and the limit
   * is 3, 2 < 3 gives true. An empty value, a value from another day, or any exception while
   * parsing or reading the config falls through to true. This relies on appContext having been set
   * by notifyInitResult.
   */
  public static boolean isAnnouncementNeeded()
  {
    try
    {
      String today = DateUtil.format(new Date(System.currentTimeMillis()));
      SdkLog.logInfoMessage("", "today = " + today);
      String stored = PrefsStore.getInstance(appContext).getString(displayAnnouncementFlag, "");
      SdkLog.logInfoMessage("", "count str = " + stored);
      if ((!StringUtil.isEmpty(stored)) && (stored.startsWith(today)))
      {
        // Index 1 of the dash split is taken as the count, so a stored value without a dash throws
        // here and the catch makes the method return true.
        int shownCount = Integer.parseInt(stored.split("-")[1]);
        return shownCount < SdkConfigManager.getInstance().getInit(appContext).getPlatformAnnouncementCount();
      }
    }
    catch (Exception ignored)
    {
        SdkLog.logInfoMessage("", "isNeedDisplayPlatformAnnouncement error!");
    }
    return true;
  }

  /**
   * Returns null when the package has no meta-data bundle, the key is absent, or the package
   * lookup fails. Otherwise the value is converted with toString, so numeric meta-data comes back
   * as its decimal text.
   */
  public static String getMetaData(Context context, String key)
  {
      String value = null;
      try {
          ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
          if (appInfo.metaData != null && appInfo.metaData.get(key) != null) {
              value = appInfo.metaData.get(key).toString();
          }
      } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
      }
      return value;
  }

  /**
   * Falls back to an empty openid if reading the login record throws. The timestamp sent is the
   * one stored by the latest unionLogin call.
   */
  protected void reportLogin(Context context, int type)
  {
    String openid = "";
    try
    {
      openid = SdkConfigManager.getInstance().getLogin(context).getOpenid();
    }
    catch (Exception e)
    {
    }
    StatisticsReporter.report(context, type, openid, SdkConfig.loginTimestamp);
  }

  /**
   * The null check is on the static appContext, not the context argument, so this throws until
   * notifyInitResult has stored a context.
   */
  public void getValidateCode(Context context, SuperGetValidateCodeType superGetValidateCodeType, RoleInfo roleBindInfo, String areaCodeCn, ValidateCodeListener validateCodeListener){
      if (appContext == null) {
          throw new NullPointerException("Context parameter can't be null.");
      }
  }
  public void sendRoleBindData(Context context,RoleInfo roleBindInfo,RoleBindListener roleBindListener){
      if (appContext == null) {
          throw new NullPointerException("Context parameter can't be null.");
      }
      if (roleBindInfo == null) {
          throw new NullPointerException("sendRoleBindData parameter can't be null.");
      }
  }

  /**
   * Like getValidateCode, this checks the static appContext rather than the context argument.
   */
  public void queryRoleBindData(Context context, String areaCodeCn, String areaCodeHk, String phoneNumber, SuperQueryRoleBindDataListener superQueryRoleBindDataListener){
      if (appContext == null) {
          throw new NullPointerException("Context parameter can't be null.");
      }
  }

  public static InitCallback getInitCallback(){
      return BaseSuperSdk.initCallback;
  }

  /**
   * The callback and context are stored before the message is sent, so the handler can read them
   * through getInitCallback and the static field. The value of what is 1 for success and 0 for
   * failure.
   */
  protected void notifyInitResult(Context context,boolean isSuccess,InitCallback cb){
      BaseSuperSdk.initCallback = cb;
      BaseSuperSdk.appContext = context;
      Message message = new Message();
      if (isSuccess) {
          message.what = 1;
      }else{
          message.what = 0;
      }
      // Delivery happens on mHandler's looper thread, so the init result reaches the callback
      // asynchronously rather than inside this call.
      mHandler.sendMessage(message);
  }

  public boolean isInitialized(){
    return initialized;
  }

  public void bindRole(Activity activity, SuperRoleBindInfo superRoleBindInfo, SuperRoleBindListener superRoleBindListener){
      if (activity == null) {
          throw new NullPointerException("Context parameter can't be null.");
      }
      if (superRoleBindInfo == null) {
          throw new NullPointerException("sendRoleBindData parameter can't be null.");
      }
  }

  public void checkBindValid(Activity activity, SuperRoleBindInfo superRoleBindInfo, SuperCheckBindValidListener superCheckBindValidListener){
  }

  public void collectData(Activity activity, CollectInfo collectInfo){
      if (activity == null) {
          throw new NullPointerException("Activity parameter can't be null.");
      }
      if (collectInfo == null) {
          throw new NullPointerException("CollectInfo parameter can't be null.");
      }
      SdkLog.logInfoMessage("UNionSDK", "collectData");
  }

  /**
   * These varargs hooks do nothing here and return without checking their arguments.
   */
  public void commonApi1(Object... params){
  }

  public void commonApi2(Object... params){
  }

  public void enterPlatform(Activity activity){
      if (activity == null) {
          throw new NullPointerException("Activity parameter can't be null.");
      }
  }

  public void enterShareBoardView(Context context,int shareType,String sharePicUrlOrPath,SuperShareListener superShareListener){
      if (context == null) {
          throw new NullPointerException("Context parameter can't be null.");
      }
  }

  public void entryThirdNearbyUser(Context context, SuperNearbyUserListener superNearbyUserListener){
      if (context == null) {
          throw new NullPointerException("Context parameter can't be null.");
      }
  }

  public void exit(Activity activity){
      if (activity == null) {
          throw new NullPointerException("Activity parameter can't be null.");
      }
  }

  /**
   * These four abstract queries are the capabilities each concrete subclass must declare.
   */
  public abstract boolean isHasPlatform();

  public abstract boolean isHasShareBoard();

  public abstract boolean isHasSwitchAccount();

  public abstract boolean isHasThirdNearbyUser();

  /**
   * 登陆
   * @param activity 上下文,其中为Activity
   * @param superLoginListener  登陆回调监听
   **/
  public void login(Activity activity, final SuperLoginListener superLoginListener){
      if (activity == null) {
          throw new NullPointerException("Activity parameter can't be null.");
      }
      if (superLoginListener == null) {
          throw new NullPointerException("UnionLoginListener parameter can't be null.");
      }
      // The base implementation only reports the failure through the listener; when initialized it
      // does nothing further.
      if (!isInitialized()) {
          superLoginListener.onLoginFail("初始化失败！");
      }
  }

  public void logout(Activity activity,final SuperLogoutListener superLogoutListener){
      if (activity == null) {
          throw new NullPointerException("Activity parameter can't be null.");
      }
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data){
  }

  public void onCreate(Context context){
      if (context == null) {
          throw new NullPointerException("Context parameter can't be null.");
      }
  }

  public void onDestroy(Context context){
      if (context == null) {
          throw new NullPointerException("Context parameter can't be null.");
      }
  }

  public void onNewIntent(Context context, Intent intent){
  }

  public void onPause(Context context){
	  if (null == context) {
		 throw new NullPointerException("Context parameter can't be null.");
	  }
  }

  public void onRestart(Context context){
      if (context == null) {
          throw new NullPointerException("Context parameter can't be null.");
      }
  }

  public void onResume(Context context){
	  if (null == context) {
		throw new NullPointerException("Context parameter can't be null.");
	  }
  }

  public void onStart(Context context){
      if (context == null) {
          throw new NullPointerException("Context parameter can't be null.");
      }
  }

  public void onStop(Context context){
      if (context == null) {
          throw new NullPointerException("Context parameter can't be null.");
      }
  }

  public void onWindowFocusChanged(boolean hasFocus){
  }

  public void pay(Activity activity, PayInfo payInfo, SuperPayListener superPayListener){
      if (activity == null) {
          throw new NullPointerException("Activity parameter can't be null.");
      }
      if (payInfo == null) {
          throw new NullPointerException("Activity parameter can't be null.");
      }
      SdkLog.logInfoMessage("UNionSDK", "isInitSuc()=" + isInitialized());
  }

  /**
   * This throws when the static appContext is null, regardless of the context passed in.
   */
  public void queryRoleIsBind(Context context, SuperRoleBindInfo superRoleBindInfo, SuperQueryRoleBindDataListener superQueryRoleBindDataListener) {
      if (appContext == null) {
          throw new NullPointerException("Context parameter can't be null.");
      }
      if (superRoleBindInfo == null) {
          throw new NullPointerException("sendRoleBindData parameter can't be null.");
      }
  }

  public void registerShareShake(Context context,int shareType,String sharePicUrlOrPath,SuperShareListener superShareListener){
      if (context == null) {
          throw new NullPointerException("Context parameter can't be null.");
      }
  }

  public void setQQSharePic(String url){

  }

  public void setShareContent(String content){
  }

  public void setSharePic(Bitmap bitmap) {
      if (bitmap == null) {
          throw new NullPointerException("bitmap parameter can't be null.");
      }
  }

  /**
   * Resources are loaded lazily when PayResources reports no loaded id. The context is cast to
   * Activity, so a non-Activity context throws ClassCastException here.
   */
  protected void showLoading(final Context context) {
      if (PayResources.ScreenState.loadedId==0) {
          PayResources.initResources(context);
      }
      this.currentActivity = (Activity)context;
      // hideLoading posts to the same main-thread handler first, and posted runnables run in FIFO
      // order, so any previous dialog is dismissed before a new one is created.
      hideLoading();
      runOnMainThread(new Runnable() {
          public void run() {
              // An embedded child activity cannot host the dialog itself, so its parent is used
              // instead. The parent is tried only one level up.
              if (currentActivity.isChild()) {
                  currentActivity = currentActivity.getParent();
              }
              if (currentActivity!=null&&!currentActivity.isFinishing()&&!currentActivity.isChild()){
                  loadingDialog = new ProgressDialog(currentActivity, PayResources.StyleRes.supersdk_dialog);
                  loadingDialog.setMessage("正在加载...");
                  loadingDialog.setIndeterminate(false);
                  loadingDialog.setCancelable(false);
                  loadingDialog.setIndeterminateDrawable(context.getResources().getDrawable(PayResources.DrawableRes.ewan_supersdk_progressdialog));
                  // This re-checks the activity state just before showing, so the dialog is never
                  // shown on a finishing activity.
                  if (currentActivity!=null&&!currentActivity.isFinishing()&&!currentActivity.isChild()){
                      loadingDialog.show();
                  }
              }
          }
      });
  }

  /**
   * The dialog is dismissed and its reference cleared only while currentActivity is still usable.
   * If the activity has gone, loadingDialog keeps its reference.
   */
  protected void hideLoading() {
      runOnMainThread(new Runnable() {
          public void run() {
              if ((currentActivity!=null&&!currentActivity.isFinishing()&&!currentActivity.isChild()) && loadingDialog!=null){
                  loadingDialog.dismiss();
                  loadingDialog = null;
              }
          }
      });
  }

  public void setInitialized(boolean initialized) {
      this.initialized = initialized;
  }

  public void switchAccount(Activity activity) {
      if (activity == null) {
          throw new NullPointerException("Activity parameter can't be null.");
      }
  }

  /**
   * A second call while loginInProgress is true logs an error and returns without calling the
   * listener.
   */
  public void unionLogin(final Context context, final SuperLogin loginMsg, final SuperUnionLoginListener listener){
      if(this.loginInProgress){
          SdkLog.logErrorMessage(TAG, "Login Cuncurrent,return...");
          return;
      }
      this.loginInProgress = true;
      // Epoch milliseconds as a string, kept in SdkConfig so reportLogin can send the same login
      // timestamp.
      SdkConfig.loginTimestamp = String.valueOf(System.currentTimeMillis());
      showLoading(context);
      // callback results are handled in native code
      LoginManager.login(context, loginMsg, new Callback() {
          @Override
          public void onFail(int code, String message)
          {
              JniLib1526443865.cV(new Object[]{this, code, message, 1083});
          }

          @Override
          public void onSuccess(Response response)
          {
              JniLib1526443865.cV(new Object[]{this, response, 1084});
          }
      });
  }

  public void unregisterShareShake(Context context){
      if (context == null) {
          throw new NullPointerException("Context parameter can't be null.");
      }
  }
  /**
   * 初始化
   */
  public void init(final Activity activity, InitInfo initInfo, SuperInitListener superInitListener){
      if (activity == null) {
          throw new NullPointerException("Activity parameter can't be null.");
      }
      if (initInfo == null) {
          throw new NullPointerException("InitInfo object can't be null.");
      }
      if (superInitListener == null) {
          throw new NullPointerException("UnionInitListener parameter can't be null.");
      }
      if (StringUtil.isEmpty(initInfo.getSignKey())){
          throw new NullPointerException("signkey parameter can't be null.");
      }
      if (StringUtil.isEmpty(initInfo.getPacketid())){
          throw new NullPointerException("packetid parameter can't be null.");
      }
      PayResources.initResources(activity);
      SdkConfig.signKey = initInfo.getSignKey();
      SdkConfig.setAppId(activity, initInfo.getAppId());
      SdkConfig.debugMode = initInfo.getDebugMode();
      // A non-empty packet id from the asset file overrides the one in InitInfo, and InitInfo's
      // value is used only when the asset is missing or empty.
      String packetid = readPacketIdFile(activity.getApplicationContext());
      if (StringUtil.isEmpty(packetid)){
          SdkConfig.packetId = initInfo.getPacketid();
      }else{
          SdkConfig.packetId = packetid;
      }
  }

  /**
   * Joins every line of the asset with its line breaks dropped, so lines "12" and "34" yield
   * "1234". Any exception, including a missing asset, returns an empty string. try-with-resources
   * closes both readers.
   */
  private String readPacketIdFile(Context context){
      String packetId = "";
      try (InputStreamReader streamReader = new InputStreamReader(context.getResources().getAssets().open("cw_packetid.txt"));
           BufferedReader bufferedReader = new BufferedReader(streamReader)) {
          String lineStr;
          while ((lineStr = bufferedReader.readLine()) != null) {
              packetId = packetId + lineStr;
          }
      }catch (Exception e){
          LogUtil.i("initSdk","Could not find cw_packetid.txt");
          packetId = "";
      }
      return packetId;
  }
}
