/*
 * Stand-in for the union SDK, the host program that loads this plug-in: one of its info beans.
 */
package com.union.sdk.info;

/** The payment data handed back to the game; amount in fen. */
public class BackCPPayInfo {
	private String amount;
	private int channelId;
	private String dorreLorOrderId;

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public void setDorreLorOrderId(String dorreLorOrderId) {
		this.dorreLorOrderId = dorreLorOrderId;
	}
}
