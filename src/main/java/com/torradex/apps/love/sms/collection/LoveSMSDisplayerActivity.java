/*
 * Pages through every message of one category, starting at the index passed in the intent, with a
 * "current/total" counter and buttons to step back, step forward, copy or share the message on
 * screen. onCreate loads the messages once from LoveSMSHelper into smsList. The inner pager
 * adapter, copySMS and the share button all index that same list by the pager's current item. Both
 * intent extras are read straight from getExtras.
 */
package com.torradex.apps.love.sms.collection;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torradex.apps.util.AdEnabledLastPage;

import java.util.List;

public class LoveSMSDisplayerActivity extends AdEnabledLastPage {

	public static final String KEY_CATEGORY_NAME="catname";	
	public static final String KEY_INDEX="index";	
	private TextView page=null;
	private List<String> smsList=null;
	private ViewPager awesomePager;
	private AwesomePagerAdapter awesomeAdapter;
	/**
	 * Built once in onCreate and reused, so repeated copies show the same toast object.
	 */
	private Toast clipToast;
	@Override
	protected boolean shouldCreateInterstitial(){
		return false;
	}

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
		setContentView(R.layout.smsdisplaypanel);
		clipToast=Toast.makeText(LoveSMSDisplayerActivity.this, "Text copied to clipboard.", Toast.LENGTH_SHORT);
		String catName = getIntent().getExtras().getString(KEY_CATEGORY_NAME);
		smsList =LoveSMSHelper.getInstance(this).getSMSForCategory(catName);
		TextView titletext=findViewById(R.id.titletext); 
		titletext.setText(catName+" Messages");
		page=findViewById(R.id.page); 
		awesomeAdapter = new AwesomePagerAdapter();
		awesomePager=findViewById(R.id.awesomepager);
		awesomePager.setAdapter(awesomeAdapter);
		System.out.println("Category: " + catName);
		// The counter starts at page 1, e.g. "1/12" for twelve messages. onPageSelected then
		// writes the position plus one, so position 4 shows "5/12".
		page.setText("1/"+awesomeAdapter.getCount());
		awesomePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int pageNumber) {
				page.setText((pageNumber+1)+"/"+awesomeAdapter.getCount());
			}	
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}
			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// A missing index extra reads as 0. The page listener is already registered, so jumping to
		// a later page also updates the counter.
		int pageIndex=getIntent().getExtras().getInt(KEY_INDEX);
		awesomePager.setCurrentItem(pageIndex,true);
		ImageView sb = findViewById(R.id.shareicon);
		sb.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				String sms=awesomeAdapter.getSMS(awesomePager.getCurrentItem());
				shareLoveSms("SMS", sms);
			}
		});

		ImageView cb = findViewById(R.id.copyicon);
		cb.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				copySMS();
			}
		});
		ImageView prev = findViewById(R.id.previcon);
		prev.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// The guard keeps the pager within 0 to count-1, so a tap on the first page does
				// nothing (the next button is guarded the same way at the last page).
				if(awesomePager.getCurrentItem()>0)
					awesomePager.setCurrentItem(awesomePager.getCurrentItem()-1,true);
			}
		});
		ImageView next = findViewById(R.id.nexticon);
		next.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				if(awesomePager.getCurrentItem()<awesomeAdapter.getCount()-1)
					awesomePager.setCurrentItem(awesomePager.getCurrentItem()+1,true);
			}
		});
		super.onCreate(savedInstanceState);
	}

	protected void copySMS(){
		// Reads the same list position that the pager shows, as getSMS does for sharing.
		String selectedSMS=smsList.get(awesomePager.getCurrentItem());
		ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("text label",selectedSMS);
		clipboard.setPrimaryClip(clip);
		clipToast.show();
	}


	/**
	 * Each page is a freshly inflated smslayout view. That view is also the key object that
	 * instantiateItem returns, which is why isViewFromObject compares identity and destroyItem
	 * casts the key back to the view.
	 */
	private class AwesomePagerAdapter extends PagerAdapter{

		@Override
		public int getCount() {
			return smsList.size();
		}

		@Override
		public boolean isViewFromObject(View v, Object o) {
			return v==o;
		}
		@Override
		public Object instantiateItem(View container, int position){
			String selectedSMS=getSMS(position);
			LinearLayout layout=(LinearLayout)LayoutInflater.from(LoveSMSDisplayerActivity.this).inflate(R.layout.smslayout,null);
			TextView smsText = layout.findViewById(R.id.quotetext);
			smsText.setText(selectedSMS);
			((ViewPager)container).addView(layout,0);	
			return layout;
		}

		private String getSMS(int position) {
			return smsList.get(position);
		}

		@Override
		public void destroyItem(View container, int position,Object view){
			((ViewPager)container).removeView((LinearLayout)view);
		}
		
		@Override
		public void startUpdate(View container){

		}

		@Override
		public void finishUpdate(View container){

		}

		@Override
		public Parcelable saveState(){
			// The adapter saves and restores no state; its pages are rebuilt from smsList.
			return null;
		}

		@Override
		public void restoreState(Parcelable parcelable, ClassLoader classLoader){

		}

	}
	private void shareLoveSms(String subject,String body){
		Intent sendIntent=new Intent(android.content.Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
		// Sets the inherited intentStarted flag before the chooser opens, for the base page to
		// read.
		intentStarted=true;
		startActivity(Intent.createChooser(sendIntent, "Send Message Via... "));
	}
}
