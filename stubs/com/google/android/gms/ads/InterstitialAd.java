// Stand-in for the ad SDK's InterstitialAd (no registry here serves the SDK): nothing loads, so
// isLoaded() stays false and show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private String adUnitId;
	private AdListener adListener;

	public InterstitialAd(Context context){
	}
	public void setAdUnitId(String adUnitId){
		this.adUnitId=adUnitId;
	}
	public void setAdListener(AdListener adListener){
		// Stored only and never called here; the SDK calls onAdClosed when a shown ad is closed.
		this.adListener=adListener;
	}
	public void loadAd(AdRequest request){
		// No ad is served.
	}
	public boolean isLoaded(){
		return false;
	}
	public void show(){
	}
}
