// Stand-in for the ad SDK's banner view (no registry here serves the SDK): an empty view that
// serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	private AdSize adSize;
	private String adUnitId;

	public AdView(Context context){
		super(context);
	}
	public void setAdSize(AdSize adSize){
		this.adSize=adSize;
	}
	public void setAdUnitId(String adUnitId){
		this.adUnitId=adUnitId;
	}
	public void loadAd(AdRequest request){
		// No ad is served.
	}
}
