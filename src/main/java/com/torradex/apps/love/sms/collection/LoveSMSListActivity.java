/*
 * Lists previews of the messages in one category and refilters them through LoveSMSHelper as the
 * search text changes. Tapping a row opens LoveSMSDisplayerActivity at that message's position.
 * The category name comes from the intent extra and is kept in category, which the search and the
 * click handler both reuse.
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
import android.widget.TextView;

import com.torradex.apps.util.AdEnabledPage;

import java.util.List;

public class LoveSMSListActivity extends AdEnabledPage implements AdapterView.OnItemClickListener,TextWatcher {

	public static final String KEY_CATEGORY_NAME="categoryname";	
	/**
	 * Holds LoveSMSPreview items. Their smsIndex, not the row position, identifies the message in
	 * the full category list.
	 */
	private ArrayAdapter<LoveSMSPreview> adaptor;
	private String category=null;
	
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
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.smslist);
		Bundle extras=getIntent().getExtras();
		category = extras.getString(KEY_CATEGORY_NAME);
		TextView catTitle=findViewById(R.id.cattitle); 
		catTitle.setText(category+" Messages");
		ListView lv = findViewById(R.id.smsitems);
		// An empty search word returns every message of the category as the first contents.
		adaptor=new LoveSMSListAdaptor(this,R.layout.smsitem,LoveSMSHelper.getInstance(this).getLoveSMSPreviewForCategory(category,""));
		lv.setAdapter(adaptor);
		// The colours are fully transparent and the height is 0, so rows show no visible divider.
		lv.setDivider(new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {0x00FF0000,0x00FF0000, 0x00FF0000}));
		lv.setDividerHeight(0);
		lv.setOnItemClickListener(this);
		lv.requestFocusFromTouch();
		EditText searchBox=findViewById(R.id.search);
		searchBox.addTextChangedListener(this);
		super.onCreate(savedInstanceState);
	}
	@Override
	public void onItemClick(AdapterView<?> adapterView, View v, int index, long id) {
		Intent intent = new Intent(this,LoveSMSDisplayerActivity.class);
		intent.putExtra(LoveSMSDisplayerActivity.KEY_CATEGORY_NAME, category);
		// Sends the preview's index in the full list. After a search the row position can differ,
		// e.g. the second row may carry index 7.
		intent.putExtra(LoveSMSDisplayerActivity.KEY_INDEX, adaptor.getItem(index).getSmsIndex());
		this.pendingIntent=intent;
		checkAndDisplayInterstitialOrLaunchPendingIntent();
	}
	@Override
	public void afterTextChanged(Editable editText) {
		// Each text change re-reads and re-decrypts the category through the helper and replaces
		// the adapter contents one item at a time, rather than using ArrayAdapter's filter.
		List<LoveSMSPreview> lSPList=LoveSMSHelper.getInstance(this).getLoveSMSPreviewForCategory(category,editText.toString().trim());
		adaptor.clear();
		for(LoveSMSPreview lSp:lSPList){
			adaptor.add(lSp);
		}
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}
}
