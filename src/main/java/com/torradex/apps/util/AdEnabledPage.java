package com.torradex.apps.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A screen with a banner in its ad holder and, where shouldCreateInterstitial(), an interstitial
 * shown before pendingIntent starts. Subclasses call this onCreate after setContentView.
 */
public abstract class AdEnabledPage extends Activity {

	protected Intent pendingIntent;
	protected InterstitialAd interstitialAd;

	protected abstract int getAdHolder();

	protected abstract String getBannerAdCode();

	protected abstract String getInterstitialAdCode();

	protected abstract String getPrivacyURL();

	protected boolean shouldCreateInterstitial(){
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdView adView=new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getBannerAdCode());
		((ViewGroup)findViewById(getAdHolder())).addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
		if(shouldCreateInterstitial()){
			interstitialAd=new InterstitialAd(this);
			interstitialAd.setAdUnitId(getInterstitialAdCode());
			interstitialAd.setAdListener(new AdListener(){
				@Override
				public void onAdClosed(){
					// A show from a last page sets no pendingIntent, so closing starts nothing.
					if(pendingIntent!=null){
						startActivity(pendingIntent);
					}
					// The next interstitial loads after each close, so a later navigation can show
					// one.
					interstitialAd.loadAd(new AdRequest.Builder().build());
				}
			});
			// First load only; each later load happens in onAdClosed.
			interstitialAd.loadAd(new AdRequest.Builder().build());
		}
	}

	protected void checkAndDisplayInterstitialOrLaunchPendingIntent(){
		// pendingIntent starts when a loaded interstitial closes, else at once.
		if(!showLoadedInterstitial()){
			startActivity(pendingIntent);
		}
	}

	/** Shows the interstitial if one is loaded; tells whether it did. */
	protected boolean showLoadedInterstitial(){
		// interstitialAd stays null when shouldCreateInterstitial() is false, so such pages always
		// get false here.
		if(interstitialAd!=null&&interstitialAd.isLoaded()){
			interstitialAd.show();
			return true;
		}
		return false;
	}

	protected void showAboutDialog(){
		final Dialog dialog=createDialog(R.layout.about_dialog);
		dialog.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * A dialog without a title showing the layout, whose privacy_link opens getPrivacyURL() in a
	 * browser.
	 */
	protected Dialog createDialog(int layout){
		Dialog dialog=new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(layout);
		// Every layout passed here must contain privacy_link, or findViewById gives null and this
		// line throws.
		dialog.findViewById(R.id.privacy_link).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(getPrivacyURL())));
			}
		});
		return dialog;
	}
}
