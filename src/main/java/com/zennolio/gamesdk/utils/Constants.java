/*
 * Shared keys and codes for the SDK: preference and intent key strings, Handler message codes,
 * fragment ids, and the paths of the saved-login file. The two static booleans are mutable and are
 * the only state here. The integer codes are plain ints compared by value, so where two constants
 * share a number, code that receives that number cannot tell them apart.
 */
package com.zennolio.gamesdk.utils;

import android.os.Environment;

public class Constants {
	/**
	 * Mutable and process-wide; any class can change it, and nothing here guards concurrent
	 * writes.
	 */
	public static boolean ISPAYCALLBACK = false;//控制充值回调
	public static boolean TWPAYDIALOGSHOWING = false;//控制充值是否显示
	
	
	/**
	 * Key strings for values read and written elsewhere; changing the text changes which stored
	 * entry is found, so old data under the previous key stops being read.
	 */
	public static final String GAME_KEY = "tanwan_game_key";//游戏KEY
	public static final String GAME_ID = "tanwan_game_id";//游戏ID
	public static final String GAME_NAME = "tanwan_game_name";//游戏名称
	public static final String GAME_RATE_ALIPAY = "tanwan_rate_alipay";//游戏支付宝充值比例
	public static final String GAME_RATE_SHENZHOUFU = "tanwan_rate_shenzhoufu";//游戏神州游戏比例
	public static final String GAME_RATE_JCARD = "tanwan_rate_jcard";
	public static final String GAME_COIN_EXCHANGE_RATE = "tanwan_exchange_rate";//游戏币转换比例(与人民币)
	public static final String GAME_COIN_NAME = "tanwan_coin_name";//游戏币名字
	public static final String TANWAN_PERSONCENTER_RADIOBUTTON_NUMBER = "tanwan_personcenter_radiobutton_number";
	public static final String TANWAN_CALLBACK = "tanwan_callback";//游戏回调
	public static final String TANWAN_CHANNELID = "TANWAN_CHANNELID";//渠道ID
	public static final String TANWAN_INFO = "tanwan_info";//用户信息文件
	public static final String FLAG = "xinxinflag";//SharedPreferences标识

	
	/**
	 * Booleans kept as these strings; GetDataImpl writes the literal "yes" through
	 * Util.setActivateFlag, which matches YES.
	 */
	public static final String YES = "yes";//为了布尔类型存储，参数字符串
	public static final String NO = "no";//为了布尔类型存储，参数字符串
	public static final String ACTIVATE_XML = "activate_xml";//激活记录xml文件标识
    public static final String DEVICE_ID = "device_id";

	public static final String C_ID = "c_id";
	public static final String S_ID = "s_id";
	public static final String U_ID = "u_id";
	

	/**=================================handler===================================*/
	public static final int HANDLER_SUCCESS = 1;//处理成功，无错误，正常
	/**
	 * Result codes are 1 and negatives, so they never equal the 10000-range message codes below.
	 */
	public static final int HANDLER_ERROR = -10000;//处理失败，错误状态
	public static final int HANDLER_NET_ERROR = -9999;//处理错误，网络异常
	
	/**
	 * Handler message codes run from 10000 to 10008 and continue from 10013.
	 */
	public static final int HANDLER_FLOATPOSITION = 10000;//handler，在左侧显示新消息红点，在右侧不显示新消息红点
	public static final int HANDLER_ATTACHTOVIEW = 10001;//handler，activity页面绑定到window上时把 WindowManager 传给GiftPop页面 ，GiftPop   可以执行showAtLocation方法显示view
	public static final int HANDLER_RUNONBACKGROUND = 10002;//handler，在后台
	public static final int HANDLER_POPSHOW_RIGHT = 10003;//handler，右侧显示pop对话框
	public static final int HANDLER_PERSONCENTER = 10004;//handler，个人中心
	public static final int HANDLER_MSG = 10005;//handler,消息界面
	public static final int HANDLER_MSGUPDATA = 10006;//handler,检测更新
	public static final int HANDLER_GIFT = 10007;//handler,礼包界面
	public static final int HANDLER_DOWNLOAD = 10008;//handler,下载界面
	/**=================================fragment===================================*/
	public static final int FRAGMENT_HOMEPAGE= 10009;//首页
	public static final int FRAGMENT_MSG = 10010;//消息
	public static final int FRAGMENT_GIFT = 10011;//礼包
	public static final int FRAGMENT_DOWNLOAD = 10012;//下载
	
	public static final int HANDLER_GIFTPOP = 10013;
	public static final int HANDLER_AFTERGITGIFT = 10014;

	public static final int HANDLER_MSGUPDATAREFRESH = 10015;
	public static final int HANDLER_AFTERGETGIFTREFRESH = 10016;
	public static final int HANDLER_RUNONFOREGROUND = 10017;
	public static final int HANDLER_ATTACHLEAVEVIEW = 10018;
	public static final int HANDLER_POP_SHOW= 10020;//充值记录弹窗显示
	public static final int HANDLER_FLOAT_SMALL= 10021;//半透明显示
	public static final int HANDLER_POSITION_RIGHT= 10022;//切换到右侧显示
	public static final int HANDLER_FLOAT_MOVE= 10023;//悬浮窗移动
	public static final int HANDLER_POPDISMISS= 10024;//关闭弹窗

	public static final int HANDLER_POP_HINT= 10025;//弹窗显示提示信息
	public static final int HANDLER_POSITION_LEFT= 10026;//切换到左侧显示
	public static final int HANDLER_POPSHOW_LEFT= 10027;//切换到左侧显示弹窗
	public static final int HANDLER_PHONE_ENTER= 10028;//电话输入框变化
	public static final int HANDLER_GETPHONE_VERIFICATIONCODE= 10029;//获取手机验证码
	public static final int HANDLER_PHONELOGIN= 10030;//手机登录
	public static final int HANDLER_GET_RANDOMACCOUNT= 10031;//手机登录成功之后
	/**=================================intent===================================*/
	public static final int PAYRESULTEND = 10032;
	public static final String TANWAN_PAY_PRICE = "tanwan_pay_price";
	public static final String TANWAN_RECHARGE_NUMBER = "tanwan_recharge_number";
	public static final String TANWAN_CHECKBOX_STUTE_TEMP = "tanwan_checkbox_stute_temp";
	public static final String TANWAN_LAST_POP_STUTE = "tanwan_last_pop_stute";
	public static final int REQUEST_SCREENSHORT = 10032;
	/**
	 * Has slashes at both ends so it can be joined directly to a base directory path.
	 */
	public static final String TANWAN_PATH = "/TanwanDownload/";

	public static final String TANWAN_IMAGE_LENGTH = "tanwan_image_length";//获取截屏时无交易号查询该笔交易时，保存的截屏后图片长度
	public static final String TANWAN_LAST_IMG_PATH = "tanwan_last_img_path";//获取截屏时无交易号查询该笔交易时，保存的最后一张被添加的图片路径

	public static final String TANWAN_IS_LOGIN_FIRST = "tanwan_islogin_first";
	public static final String TANWAN_ISSAVE = "tanwan_issave";
	public static final String TANWAN_ACCOUNT = "xinxin_account";
	public static final String TANWAN_PASSWORD = "xinxin_password";
	/**
	 * Built once when Constants is loaded, from the external-storage root at that moment, e.g.
	 * root "/sdcard" gives "/sdcard/xinxin/logininfo".
	 */
	public static final String ACCOUNT_DIR_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/xinxin/logininfo";
	/**
	 * Must stay inside ACCOUNT_DIR_PATH, because LoginInfoUtils creates only that directory before
	 * writing this file.
	 */
	public static final String ACCOUNT_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/xinxin/logininfo/logininfo.ini";
	public static final String TANWAN_IS_RESTART_SWITCH = "tanwan_is_restart_switch_account";
	public static final String TANWAN_RESETPASSWORD_ACCOUNT = "tanwan_resetpassword_account";
	public static final String TANWAN_PHONE_BIND = "tanwan_phone_bind";

	 public static final String server_url = "https://msp.alipay.com/x.htm";
}
