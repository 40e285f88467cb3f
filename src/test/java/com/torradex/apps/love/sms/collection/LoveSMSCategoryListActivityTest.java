/*
 * Robolectric tests of the category list screen. Each test installs the app certificate and starts
 * the activity, so the privacy notice is already open. Rows are read by rendering every adapter
 * position. The tests cover sorted names, search filtering, tapping a filtered row, the about
 * dialog and whether the notice comes back.
 */
package com.torradex.apps.love.sms.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoveSMSCategoryListActivityTest {

	private LoveSMSCategoryListActivity activity;
	private ListView list;
	private List<String> allRows;

	@Before
	public void start() throws Exception {
		// Must run before the activity starts, because the helper reads the category data during
		// setup and that data is bound to this certificate.
		AppSignature.install();
		activity=Robolectric.buildActivity(LoveSMSCategoryListActivity.class).setup().get();
		list=activity.findViewById(R.id.smscategories);
		allRows=new ArrayList<String>();
		// Expected rows come from the helper's names plus the " SMS" suffix the screen adds, so
		// later asserts compare against the data and not against copied strings.
		for(String name:LoveSMSHelper.getInstance(activity).getSMSCategoryNames()){
			allRows.add(name+" SMS");
		}
	}

	private List<String> rows(){
		List<String> rows=new ArrayList<String>();
		for(int i=0;i<list.getCount();i++){
			// getView with a null recycled view builds a fresh row, so this reads the adapter's
			// current filtered content whether or not the ListView has laid out those rows.
			rows.add(((TextView)list.getAdapter().getView(i,null,list).findViewById(R.id.categoryname)).getText().toString());
		}
		return rows;
	}

	/** Types into the search box and waits for the adapter's filter, which runs on its own thread. */
	private void search(String text,int expectedRows) throws InterruptedException {
		((EditText)activity.findViewById(R.id.search)).setText(text);
		// Polls at most 500 times at 10 ms, about 5 s, idling the main looper each time so the
		// filter result gets posted to the list. It stops early once the count matches. On timeout
		// it returns quietly and the caller's assert fails.
		for(int i=0;i<500&&list.getCount()!=expectedRows;i++){
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void listsEachCategoryRenamedInSortedOrder(){
		assertEquals(Arrays.asList("Friendship / Dosti SMS","Love / Pyaar Bhare SMS","Miss you / Judaai SMS",
				"Naughty / Adult SMS","Sorry / Dard Bhare SMS"),rows());
		// Ties the fixed list to allRows, so the helper's order and the rendered text agree.
		assertEquals(allRows,rows());
	}

	@Test
	public void searchFiltersRowsAndSpacesAloneShowThemAll() throws InterruptedException {
		search("miss",1);
		assertEquals(Arrays.asList("Miss you / Judaai SMS"),rows());
		// Spaces alone must restore all five rows, so the screen treats blank input as no filter.
		search("   ",allRows.size());
		assertEquals(allRows,rows());
	}

	@Test
	public void tappingAFilteredRowOpensItsCategory() throws InterruptedException {
		search("sorry",1);
		// Position 0 of the filtered list is the only match. The extra carries the category name
		// without the " SMS" suffix that the row shows.
		list.performItemClick(null,0,0);
		Intent started=shadowOf(activity).getNextStartedActivity();
		assertEquals(LoveSMSListActivity.class.getName(),started.getComponent().getClassName());
		assertEquals("Sorry / Dard Bhare",started.getStringExtra(LoveSMSListActivity.KEY_CATEGORY_NAME));
	}

	@Test
	public void floatingButtonOpensTheAboutDialog(){
		activity.findViewById(R.id.fab).performClick();
		Dialog about=ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.app_name),
				((TextView)about.findViewById(com.torradex.apps.util.R.id.app_name)).getText().toString());
		about.findViewById(com.torradex.apps.util.R.id.privacy_link).performClick();
		Intent browser=shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW,browser.getAction());
		assertEquals("http://privacy.example/p/love-sms.html",browser.getDataString());
		about.findViewById(com.torradex.apps.util.R.id.close_button).performClick();
		assertFalse(about.isShowing());
	}

	@Test
	public void privacyNoticeShowsAtEachStartUntilClosedWithNeverAskTicked(){
		// No flag is stored in the fresh test app, so the activity created in start has already
		// shown the notice.
		Dialog notice=ShadowDialog.getLatestDialog();
		assertTrue(notice.isShowing());
		notice.findViewById(com.torradex.apps.util.R.id.privacy_close).performClick();
		assertFalse(notice.isShowing());

		// The first close left the box unticked and stored false, so a second start shows a new
		// dialog.
		Robolectric.buildActivity(LoveSMSCategoryListActivity.class).setup();
		Dialog again=ShadowDialog.getLatestDialog();
		assertTrue(again!=notice&&again.isShowing());
		((CheckBox)again.findViewById(com.torradex.apps.util.R.id.skip)).setChecked(true);
		again.findViewById(com.torradex.apps.util.R.id.privacy_close).performClick();
		assertTrue(activity.getSharedPreferences("lovesmscollection",Context.MODE_PRIVATE).getBoolean("shownever",false));

		Robolectric.buildActivity(LoveSMSCategoryListActivity.class).setup();
		// The flag is now true, so the third start creates no dialog and the latest dialog is
		// still the second one.
		assertEquals(again,ShadowDialog.getLatestDialog());
	}
}
