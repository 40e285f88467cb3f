/*
 * Before showing the privacy dialog, runs the banner and interstitial setup in AdEnabledPage. The
 * dialog is skipped when the subclass's preference file already holds true under its key.
 */
package com.torradex.apps.util;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

/**
 * The first screen: shows the privacy notice at start until it is closed with "never ask" ticked.
 */
public abstract class AdEnabledEntryPage extends AdEnabledPage {

	protected abstract String getPrefName();

	protected abstract String getPrefKey();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final SharedPreferences prefs=getSharedPreferences(getPrefName(),MODE_PRIVATE);
		if(prefs.getBoolean(getPrefKey(),false)){
			return;
		}
		final Dialog dialog=createDialog(R.layout.privacy_policy_dialog);
		final CheckBox neverAsk=dialog.findViewById(R.id.skip);
		dialog.findViewById(R.id.privacy_close).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// The checkbox state is written even when unticked, which stores false, so the
				// notice comes back at the next start.
				prefs.edit().putBoolean(getPrefKey(),neverAsk.isChecked()).apply();
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
