package cn.mibetia.supersdk.model;

/**
 * 平台id
 * 
 */
public enum EWanPartnerPlatform {
	Kaopu(1058),
	KaopuSina(1064),
	/** 靠谱3 **/
	Kaopu3(1072),
	/** 靠谱4**/
	Kaopu4(1073),
	/** 靠谱5 **/
	Kaopu5(1074),
	/** 靠谱6 **/
	Kaopu6(1075),
	/** htc **/
	Htc(1056),
	/** 皮皮游戏 **/
	Pipa(1050),
	/** 机锋 **/
	Jifeng(1003),
	/** 安锋 **/
	Anfeng(1071),
	P2345(1076),
	/** 泡椒游戏 **/
	Paojiao(1061),
	/** 掌阅 **/
	Zhangyue(1059),
	/** 酷我 **/
	Kuwo(1049),
	/** nduo **/
	Nduo(1054),
	/** 默游游 **/
	Moyouyou(1068),
	/** 爱游戏 **/
	Aiyouxi(1060),
	/** 刷机大师 **/
	Shuajidashi(1065),
	/** 海马玩 **/
	Haimawan(1063),
	/** 天海 **/
	Tianhai(1066),
	/** 熊猫玩 **/
	Xiongmaowan(1069),
	/** 呀呀玩 **/
	Yayawan(1024),
	/** 厦门澄昊 **/
	Xiamengchenghao(1067),
	/** 腾讯 **/
	Tencent(1036),
	/** 腾讯2 **/
	Tencent2(1053),
	/** 腾讯3 **/
	Tencent3(1070),
	;

	private EWanPartnerPlatform(int id) {
		this.id = id;
	}

	private int id;
	
	/**
	 * Scans every constant in turn and returns false for any id that is not listed. All ids are
	 * currently distinct; this only tests membership, so a duplicate would go unnoticed.
	 */
	public static boolean containsId(int id) {
		boolean ret = false;
		for (EWanPartnerPlatform platform : values()) {
			if (platform.getId() == id) {
				ret = true;
				break;
			}
		}
		return ret;
	}

	public int getId() {
		return id;
	}
}
