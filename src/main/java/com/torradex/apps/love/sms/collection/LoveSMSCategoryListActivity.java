/*
 * Shows the sorted category names from LoveSMSHelper in a list and narrows them as the user types
 * in the search box. Tapping a category opens LoveSMSListActivity through the inherited
 * interstitial-or-launch call. The floating button opens the about dialog. The layout and all
 * listeners are set up before super.onCreate runs.
 */
package com.torradex.apps.love.sms.collection;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.torradex.apps.util.AdEnabledEntryPage;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class LoveSMSCategoryListActivity extends AdEnabledEntryPage implements AdapterView.OnItemClickListener,TextWatcher {
	/**
	 * afterTextChanged filters this adapter in place, so getItem in onItemClick reads from the
	 * filtered names and not from the full name array.
	 */
	private ArrayAdapter<String> adaptor;
	private static final String PREFS_NAME="lovesmscollection";
	private static final String PREF_KEY="shownever";

	@Override
	protected int getAdHolder(){
		return R.id.adpanel;
	}

	@Override
	protected String getBannerAdCode(){
		return"YOUR_BANNER_AD_UNIT_ID";
	}

	@Override
	protected String getInterstitialAdCode(){
		return"YOUR_INTERSTITIAL_AD_UNIT_ID";
	}

	@Override
	protected String getPrivacyURL(){
		return"http://privacy.example/p/love-sms.html";
	}
	/**
	 * Gives the base page the preference file name and key constants declared above.
	 */
	@Override
	protected String getPrefName(){
		return PREFS_NAME;
	}
	@Override
	protected String getPrefKey(){
		return PREF_KEY;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.smscategorieslist);
		ListView lv = findViewById(R.id.smscategories);
		// The category names are read once from the process-wide helper, which decrypts and sorts
		// them when it is first created.
		adaptor=new LoveSMSCategoryListAdaptor(this,R.id.categoryname,LoveSMSHelper.getInstance(this).getSMSCategoryNames());
		lv.setAdapter(adaptor);
		lv.setDivider(new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {0xFFE37171,0xFFE37171,0xFFE37171}));
		// The divider drawable is set, but a height of 0 keeps it from taking any space between
		// rows.
		lv.setDividerHeight(0);
		lv.setOnItemClickListener(this);
		lv.requestFocusFromTouch();
		EditText searchBox=findViewById(R.id.search);
		searchBox.addTextChangedListener(this);
		FloatingActionButton fab = findViewById(R.id.fab);
		fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAboutDialog();
			}
		});
		super.onCreate(savedInstanceState);

	}
	@Override
	public void onItemClick(AdapterView<?> adapterView, View v, int index, long id) {
		Intent intent = new Intent(this,LoveSMSListActivity.class);
		intent.putExtra(LoveSMSListActivity.KEY_CATEGORY_NAME, adaptor.getItem(index));
		// The intent is stored in the inherited pendingIntent field first, so the base call that
		// follows has an intent to act on.
		this.pendingIntent=intent;
		checkAndDisplayInterstitialOrLaunchPendingIntent();
	}
	@Override
	public void afterTextChanged(Editable editText) {
		// Passes the trimmed text to ArrayAdapter's built-in filter, and an empty string brings
		// back the full list. Matching runs on the raw category names, not on the " SMS" text that
		// the row adapter appends.
		adaptor.getFilter().filter(editText.toString().trim());	
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

}
