/*
 * A plain pay request the game builds and passes to SuperPlatform.pay, which hands it on
 * untouched; every field starts at 0 or null and nothing here checks them.
 */
package cn.mibetia.supersdk.open;

/** What the game asks to pay for. */
public class PayInfo {
	/**
	 * A float amount, so a value such as 0.1 is held only approximately.
	 */
	private float price;
	private String productName;
	private int productNumber;
	private String serverId;
	private String cutsomInfo;

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public int getProductNumber() {
		return productNumber;
	}

	public void setProductNumber(int productNumber) {
		this.productNumber = productNumber;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getCutsomInfo() {
		return cutsomInfo;
	}

	public void setCutsomInfo(String cutsomInfo) {
		this.cutsomInfo = cutsomInfo;
	}
}
