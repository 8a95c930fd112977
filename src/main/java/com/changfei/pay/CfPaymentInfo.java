/*
 * Mutable holder for the product being bought, passed to IAdapter.pay. The test sets only
 * productId, and that value then appears in the pay log line.
 */
package com.changfei.pay;

public class CfPaymentInfo {
	private String productId;
	private String productname;
	private int multiple;

	public String getProductId() { return productId; }
	public void setProductId(String productId) { this.productId = productId; }
	public String getProductname() { return productname; }
	public void setProductname(String productname) { this.productname = productname; }
	public int getMultiple() { return multiple; }
	public void setMultiple(int multiple) { this.multiple = multiple; }
}
