/*
 * Plain holder passed to InitListener.onSuccess; url stays null until setUrl is called.
 */
package cn.mibetia.superh5sdk.open;

/**
 * 初始化成功后返回的信息: 服务端下发的游戏地址。
 */
public class InitInfo {

	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
