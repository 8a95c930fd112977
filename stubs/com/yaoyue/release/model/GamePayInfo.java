// Stand-in for the channel's sign-in and billing SDK.
package com.yaoyue.release.model;

public class GamePayInfo {
	private String money, cpOrderId, extInfo, notifyUrl, productId, productName, sign, ratio;
	private int productCount;

	public String getMoney() { return money; }
	public String getCpOrderId() { return cpOrderId; }
	public String getNotifyUrl() { return notifyUrl; }
	public String getProductId() { return productId; }
	public void setMoney(String money) { this.money = money; }
	public void setCpOrderId(String cpOrderId) { this.cpOrderId = cpOrderId; }
	public void setExtInfo(String extInfo) { this.extInfo = extInfo; }
	public void setNotifyUrl(String notifyUrl) { this.notifyUrl = notifyUrl; }
	public void setProductId(String productId) { this.productId = productId; }
	public void setProductCount(int productCount) { this.productCount = productCount; }
	public void setProductName(String productName) { this.productName = productName; }
	public void setSign(String sign) { this.sign = sign; }
	public void setRatio(String ratio) { this.ratio = ratio; }
}
