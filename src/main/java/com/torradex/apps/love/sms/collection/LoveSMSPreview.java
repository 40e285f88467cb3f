package com.torradex.apps.love.sms.collection;

/**
 * One row of the SMS list: the SMS text and its index in the category's full list.
 */
public class LoveSMSPreview {

	private String smsText;
	/**
	 * Kept through a search, so a tapped filtered row still opens the right SMS.
	 */
	private int smsIndex;

	public String getSmsText(){
		return smsText;
	}
	public void setSmsText(String smsText){
		this.smsText=smsText;
	}
	public int getSmsIndex(){
		return smsIndex;
	}
	public void setSmsIndex(int smsIndex){
		this.smsIndex=smsIndex;
	}
}
