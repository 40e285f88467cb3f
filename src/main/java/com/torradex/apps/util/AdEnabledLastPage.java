package com.torradex.apps.util;

/**
 * A screen that opens no further screen of the app; when it comes back from an intent it started
 * (intentStarted), a loaded interstitial is shown.
 */
public abstract class AdEnabledLastPage extends AdEnabledPage {

	protected boolean intentStarted=false;

	@Override
	protected void onResume(){
		super.onResume();
		if(intentStarted){
			// Cleared before showing, so a later resume with no new intent shows nothing.
			intentStarted=false;
			showLoadedInterstitial();
		}
	}
}
