/*
 * Enumerates payment methods, each with a fixed numeric code. fromCode turns a code back into a
 * constant through an explicit switch, and getType returns the code of a constant.
 */
package cn.mibetia.supersdk.model;

/**
 * 支付类型
 *
 */
public enum PayType {
	/** 未选择支付方式 **/
	none(0),
	/** 支付宝wap支付 **/
	alipay_wap(1),
	/** 财付通wap支付 **/
	tenpay(2),
	/** 易宝点卡 **/
	yeepay(4),
	/** 苹果iap支付 **/
	apple(5),
	/** 银联wap支付 **/
	union(6),
	/** MyCard游戏点 **/
	mycard_gold(9),
	/** MyCard服务点 **/
	mycard_point(10),
	mo9(13),
	/** 新浪支付 **/
	sina(20),
	/** 支付宝sdk支付 **/
	alipay_sdk(21),
	/** ePay充值卡 **/
	epay(22),
	/** PP支付宝 **/
	pp_pay(23),
	/** 微信APP支付 **/
	weixin_nowpay(27),
	/** 信用卡 **/
	credit_card(33),
	/** 微信WAP支付 **/
	weixin_nowpay_wap(34),
	/** 银联WAP支付 **/
	union_wap(35),
	/** 微信WAP聚合支付 **/
	weixin_wft_wap(36);

	private PayType(int type) {
		this.type = type;
	}

	/**
	 * The initial 0 is replaced by the constructor argument for every constant.
	 */
	int type = 0;

	/**
	 * The switch is written out by hand rather than derived from values(), so any new constant
	 * needs its own case here. Unlisted codes such as 3, 7, 8, 11 or any negative number fall to
	 * default and return none, exactly like 0. For example, fromCode(27) gives weixin_nowpay, and
	 * fromCode(3) gives none.
	 */
	public static PayType fromCode(int code) {
		PayType payType = PayType.none;
		switch (code) {
		case 0:
			payType = PayType.none;
			break;
		case 1:
			payType = PayType.alipay_wap;
			break;
		case 2:
			payType = PayType.tenpay;
			break;
		case 4:
			payType = PayType.yeepay;
			break;
		case 5:
			payType = PayType.apple;
			break;
		case 6:
			payType = PayType.union;
			break;
		case 9:
			payType = PayType.mycard_gold;
			break;
		case 10:
			payType = PayType.mycard_point;
			break;
		case 13:
			payType = PayType.mo9;
			break;
		case 20:
			payType = PayType.sina;
			break;
		case 21:
			payType = PayType.alipay_sdk;
			break;
		case 22:
			payType = PayType.epay;
			break;
		case 23:
			payType = PayType.pp_pay;
			break;
		case 27:
			payType = PayType.weixin_nowpay;
			break;
		case 33:
			payType = PayType.credit_card;
			break;
		case 34:
			payType = PayType.weixin_nowpay_wap;
			break;
		case 35:
			payType = PayType.union_wap;
			break;
		case 36:
			payType = PayType.weixin_wft_wap;
			break;
		default:
			payType = PayType.none;
			break;
		}

		return payType;
	}

	public int getType() {
		return type;
	}
}
