/*
 * Holds the init answer as plain fields that the SDK fills after parsing; SuperSdkUtil reads
 * appParam back through SdkConfigManager's stored copy. Int fields default to 0 and strings to
 * null until set, so a field the server left out reads as 0 or null.
 */
package cn.mibetia.supersdk.openinternal;

/** The server's init answer, as the SDK stores it. */
public class ResponseInit extends Response {
	/**
	 * The int flags here are stored as sent; this class attaches no meaning to their values.
	 */
	private int customamtflag;
	private int platformAnnouncementCount;
	private String noticeUrl;
	private String noticeTitle;
	private int noticeFlag;
	private String updateurl;
	/**
	 * Kept as a string, so leading zeros or symbols in a phone number survive.
	 */
	private String servicePhone;
	private String appParam;

	public int getCustomamtflag() {
		return customamtflag;
	}

	public void setCustomamtflag(int customamtflag) {
		this.customamtflag = customamtflag;
	}

	public int getPlatformAnnouncementCount() {
		return platformAnnouncementCount;
	}

	public void setPlatformAnnouncementCount(int platformAnnouncementCount) {
		this.platformAnnouncementCount = platformAnnouncementCount;
	}

	public String getNoticeUrl() {
		return noticeUrl;
	}

	public void setNoticeUrl(String noticeUrl) {
		this.noticeUrl = noticeUrl;
	}

	public String getNoticeTitle() {
		return noticeTitle;
	}

	public void setNoticeTitle(String noticeTitle) {
		this.noticeTitle = noticeTitle;
	}

	public int getNoticeFlag() {
		return noticeFlag;
	}

	public void setNoticeFlag(int noticeFlag) {
		this.noticeFlag = noticeFlag;
	}

	public String getUpdateurl() {
		return updateurl;
	}

	public void setUpdateurl(String updateurl) {
		this.updateurl = updateurl;
	}

	public String getServicePhone() {
		return servicePhone;
	}

	public void setServicePhone(String servicePhone) {
		this.servicePhone = servicePhone;
	}

	/** The game's URL. */
	public String getAppParam() {
		return appParam;
	}

	public void setAppParam(String appParam) {
		this.appParam = appParam;
	}
}
