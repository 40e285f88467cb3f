/*
 * Robolectric tests of the ad setup shared by the three screens. They check that each screen puts
 * exactly one AdView into its ad holder, and that only the category list and SMS list screens
 * create an interstitial. They also check that the displayer clears intentStarted when it resumes
 * after sharing.
 */
package com.torradex.apps.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.torradex.apps.love.sms.collection.AppSignature;
import com.torradex.apps.love.sms.collection.LoveSMSCategoryListActivity;
import com.torradex.apps.love.sms.collection.LoveSMSDisplayerActivity;
import com.torradex.apps.love.sms.collection.LoveSMSListActivity;
import com.torradex.apps.love.sms.collection.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdEnabledPagesTest {

	private Intent smsIntent;

	@Before
	public void start() throws Exception {
		AppSignature.install();
		// One intent carries the category under both screens' keys, so it can start both the list
		// and the displayer screens.
		smsIntent=new Intent(RuntimeEnvironment.getApplication(),LoveSMSDisplayerActivity.class)
				.putExtra(LoveSMSListActivity.KEY_CATEGORY_NAME,"Love / Pyaar Bhare")
				.putExtra(LoveSMSDisplayerActivity.KEY_CATEGORY_NAME,"Love / Pyaar Bhare");
	}

	private void assertHoldsBanner(Activity page){
		ViewGroup holder=page.findViewById(R.id.adpanel);
		// Exactly one child: the banner that AdEnabledPage.onCreate adds to the holder found by
		// getAdHolder().
		assertEquals(1,holder.getChildCount());
		assertTrue(holder.getChildAt(0) instanceof AdView);
	}

	@Test
	public void eachScreenPutsABannerInItsAdHolder(){
		assertHoldsBanner(Robolectric.buildActivity(LoveSMSCategoryListActivity.class).setup().get());
		assertHoldsBanner(Robolectric.buildActivity(LoveSMSListActivity.class,smsIntent).setup().get());
		assertHoldsBanner(Robolectric.buildActivity(LoveSMSDisplayerActivity.class,smsIntent).setup().get());
	}

	@Test
	public void interstitialsLoadOnTheEntryAndListScreensOnly(){
		assertTrue(Robolectric.buildActivity(LoveSMSCategoryListActivity.class).setup().get().interstitialAd!=null);
		assertTrue(Robolectric.buildActivity(LoveSMSListActivity.class,smsIntent).setup().get().interstitialAd!=null);
		// The displayer's shouldCreateInterstitial() returns false, so onCreate never builds an
		// interstitial and the field stays null.
		assertEquals(null,Robolectric.buildActivity(LoveSMSDisplayerActivity.class,smsIntent).setup().get().interstitialAd);
	}

	@Test
	public void lastPageClearsIntentStartedWhenItComesBack(){
		ActivityController<LoveSMSDisplayerActivity> controller=Robolectric.buildActivity(LoveSMSDisplayerActivity.class,smsIntent).setup();
		controller.get().findViewById(R.id.shareicon).performClick();
		assertTrue(controller.get().intentStarted);
		// Returning to resume runs AdEnabledLastPage.onResume, which resets the flag and calls
		// showLoadedInterstitial. That returns false here because interstitialAd is null.
		controller.pause().stop().restart().start().resume();
		assertFalse(controller.get().intentStarted);
	}
}
