/*
 * Prepares and launches payments for several channels. The upload methods send the app id, app
 * key, server, amount and user, plus the agent, corps and site ids read from the context, to
 * PayService. They return its result, or null on any exception. The Alipay path builds an order
 * string in getAlipayOrderInfo, and its out_trade_no depends on the alipayId field. So setAlipayId
 * must be given the uploaded id before that string is built or upmpPay is called. The launch
 * methods share one static lock, so only one payment plugin starts at a time across all instances.
 */
package com.zennolio.gamesdk.widget.view;

import android.app.Activity;
import android.content.Context;

import com.zennolio.game.sdk.connect.XxConnectSDK;
import com.zennolio.gamesdk.base.CommonFunctionUtils;
import com.zennolio.gamesdk.log.Log;
import com.zennolio.gamesdk.net.model.AlipayOrderResult;
import com.zennolio.gamesdk.net.model.HeepayInfo;
import com.zennolio.gamesdk.net.service.PayService;
import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.utils.UnionpayUtils;
import com.zennolio.gamesdk.widget.XxTransferInfo;

public class XxControlAllPay {
	private Context mContext;
	private final static String TAG = "XxControlAllPay";
	/**
	 * Static, so the lock covers every XxControlAllPay instance, not only this one.
	 */
	private final static Object object = new Object();
	private String alipayId = null;

	public XxControlAllPay(Context con) {
		mContext = con;
	}

	public String getAlipayId() {
		return alipayId;
	}

	public void setAlipayId(String alipayId) {
		this.alipayId = alipayId;
	}

	/**
	 * 拉起银联支付插件
	 * 
	 * @param context
	 *            调起插件所需要的上下文
	 */
	public void upmpPay(Context context) {
		synchronized (object) {
			try {
				// alipayId also serves as the UnionPay transaction argument here. The cast
				// requires an Activity, and any failure is only printed.
				UnionpayUtils.pay((Activity) context, alipayId, UnionpayUtils.MODE_PRODUCT);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void alipay(String orderInfo) {
		synchronized (object) {
			try {
				// 完整的符合支付宝参数规范的订单信息
				XxMobileSecurePayer msp = new XxMobileSecurePayer();
				// mContext must be an Activity; otherwise the cast throws and the exception is
				// swallowed below. The lock is held only while the pay thread is started, not
				// while the user pays.
				msp.pay(orderInfo, (Activity) mContext);
			} catch (Exception e) {
			    e.printStackTrace();
			}
		}
	}

	public String getAlipayOrderInfo(Context context, XxTransferInfo info,
			AlipayOrderResult alipayOuter) {
		// With gAppId "100" and alipayId "abc" the trade number is "100_abc"; with no id set it
		// becomes "100_null".
		final String trade_no = XxBaseInfo.gAppId + "_" + alipayId;
		String strOrderInfo = "";
		String strService = "";
		String outer_trade_no = null;

		// 合作者PID
		strOrderInfo += "partner=" + "\"" + alipayOuter.getPartnerid() + "\"";
		strOrderInfo += "&";

		// 卖家支付宝账号
		strOrderInfo += "seller_id=" + "\"" + alipayOuter.getPartnerid() + "\"";
		strOrderInfo += "&";

		// 商户网站唯一订单号
		outer_trade_no = trade_no;
		strOrderInfo += "out_trade_no=" + "\"" + outer_trade_no + "\"";

		strOrderInfo += "&";
		strOrderInfo += "subject=\"" + "虚拟币购买" + "\"";
		strOrderInfo += "&";
		// The body reads "payDescription:productCount", for example "Gold:10", with the
		// getValueByKey results joined as they are.
		strOrderInfo += "body=\"" + info.getValueByKey("payDescription") + ":"
				+ info.getValueByKey("productCount") + "\"";

		strOrderInfo += "&";
		// The amount comes from the SDK's current pay params, not from the XxTransferInfo passed
		// in.
		strOrderInfo += "total_fee=\""
				+ XxConnectSDK.getInstance().getPayParams().getPrice() + "\"";

		strOrderInfo += "&";
		strOrderInfo += "notify_url=\"" + alipayOuter.getNotify_url() + "\"";

		// Each fixed parameter carries its own leading &, so the string stays one &-separated list
		// that ends with return_url. The RSA sign_type from getSignType is not part of it.
		strService += "&service=\"mobile.securitypay.pay\"";
		strOrderInfo += strService;

		strService = "&payment_type=\"1\"";
		strOrderInfo += strService;

		strService = "&_input_charset=\"utf-8\"";
		strOrderInfo += strService;

		strService = "&it_b_pay=\"30m\"";
		strOrderInfo += strService;

		strService = "&return_url=\"m.alipay.com\"";
		strOrderInfo += strService;

		Log.i(TAG, "alipay getOrderInfo:" + strOrderInfo);

		return strOrderInfo;
	}

	public String getSignType() {
		return "sign_type=\"RSA\"";
	}

	public String getAlipayId(String serverId, String payMoney, String userName,
			String ext) {
		// This local shadows the field, so the returned id is not stored and callers pass it to
		// setAlipayId themselves.
		String alipayId = null;
		String appid = XxBaseInfo.gAppId;
		String appkey = XxBaseInfo.gAppKey;
		PayService payService = new PayService();
		try {
			alipayId = payService.alipayUpload(appid, appkey, serverId, payMoney,
					userName, CommonFunctionUtils.getAgentId(mContext), CommonFunctionUtils.getCorpsId(mContext),
					ext, CommonFunctionUtils.getSiteId(mContext));
		} catch (Exception e) {
			Log.e(TAG, "getAlipayId exc:" + e.toString());
			e.printStackTrace();
		}

		return alipayId;
	}

	public AlipayOrderResult getUpmpOrderInfo(String serverId, String payMoney,
			String userName, String des) {
		AlipayOrderResult orderResult = null;
		String appid = XxBaseInfo.gAppId;
		String appkey = XxBaseInfo.gAppKey;
		PayService payService = new PayService();

		try {
			orderResult = payService.UpmpUpload(appid, appkey, serverId, payMoney,
					userName, CommonFunctionUtils.getAgentId(mContext), CommonFunctionUtils.getCorpsId(mContext),
					des, CommonFunctionUtils.getSiteId(mContext));
		} catch (Exception e) {
			Log.e(TAG, "getUpmpOrderInfo exc:" + e.toString());
			e.printStackTrace();
		}

		return orderResult;
	}

	public AlipayOrderResult getWechatId(String serverId, String payMoney,
			String userName, String ext) {
		AlipayOrderResult orderResult = null;
		String appid = XxBaseInfo.gAppId;
		String appkey = XxBaseInfo.gAppKey;
		PayService payService = new PayService();
		try {
			orderResult = payService.wechatUpload(appid, appkey, serverId, payMoney,
					userName, CommonFunctionUtils.getAgentId(mContext), CommonFunctionUtils.getCorpsId(mContext),
					ext, CommonFunctionUtils.getSiteId(mContext));
		} catch (Exception e) {
			Log.e(TAG, "getAlipayId exc:" + e.toString());
			e.printStackTrace();
		}

		return orderResult;
	}

	public HeepayInfo heepayWechatUpload(String serverId, String payMoney,
			String userName, String ext) {
		HeepayInfo heepayInfo = null;
		String appid = XxBaseInfo.gAppId;
		String appkey = XxBaseInfo.gAppKey;
		PayService payService = new PayService();
		try {
			heepayInfo = payService.heepayWechatUpload(appid, appkey, serverId,
					payMoney, userName, CommonFunctionUtils.getAgentId(mContext), CommonFunctionUtils.getCorpsId(mContext),
					ext, CommonFunctionUtils.getSiteId(mContext));
		} catch (Exception e) {
			Log.e(TAG, "getAlipayId exc:" + e.toString());
			e.printStackTrace();
		}

		return heepayInfo;
	}

}
