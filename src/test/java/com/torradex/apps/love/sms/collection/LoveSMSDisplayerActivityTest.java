/*
 * Robolectric tests of the single-SMS pager screen. It is opened on the "Love / Pyaar Bhare"
 * category at index 2, and its expected texts come from the helper's list for that category. The
 * tests check the title, the page label, paging limits at both ends, sharing and copying.
 */
package com.torradex.apps.love.sms.collection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoveSMSDisplayerActivityTest {

	private static final String CATEGORY="Love / Pyaar Bhare";
	private LoveSMSDisplayerActivity activity;
	private ViewPager pager;
	private List<String> allSms;

	@Before
	public void start() throws Exception {
		AppSignature.install();
		Intent intent=new Intent(RuntimeEnvironment.getApplication(),LoveSMSDisplayerActivity.class)
				.putExtra(LoveSMSDisplayerActivity.KEY_CATEGORY_NAME,CATEGORY)
				.putExtra(LoveSMSDisplayerActivity.KEY_INDEX,2);
		activity=Robolectric.buildActivity(LoveSMSDisplayerActivity.class,intent).setup().get();
		pager=activity.findViewById(R.id.awesomepager);
		// The helper's list is the same one the pager shows, so index n here is page n there.
		allSms=LoveSMSHelper.getInstance(activity).getSMSForCategory(CATEGORY);
	}

	private String text(int id){
		return ((TextView)activity.findViewById(id)).getText().toString();
	}

	/** The page the pager has scrolled to. */
	private String shownSms(){
		for(int i=0;i<pager.getChildCount();i++){
			View page=pager.getChildAt(i);
			// The pager keeps neighbouring pages as children too. Only the page whose left edge
			// equals the scroll offset is the one on screen.
			if(page.getLeft()==pager.getScrollX()){
				return ((TextView)page.findViewById(R.id.quotetext)).getText().toString();
			}
		}
		// No page is lined up with the scroll offset.
		return null;
	}

	@Test
	public void showsTheSmsAtTheIndexAndPagesWithinBothEnds(){
		int count=allSms.size();
		assertEquals(CATEGORY+" Messages",text(R.id.titletext));
		assertEquals(allSms.get(2),shownSms());
		// The label counts from 1, so index 2 shows "3/" followed by the total.
		assertEquals("3/"+count,text(R.id.page));
		// Starting at index 2, count presses would go two past the last page. The asserts require
		// the pager to stop at count-1, and the previous button likewise to stop at 0.
		for(int i=0;i<count;i++){
			activity.findViewById(R.id.nexticon).performClick();
		}
		assertEquals(count-1,pager.getCurrentItem());
		assertEquals(count+"/"+count,text(R.id.page));
		for(int i=0;i<count;i++){
			activity.findViewById(R.id.previcon).performClick();
		}
		assertEquals(0,pager.getCurrentItem());
		assertEquals("1/"+count,text(R.id.page));
	}

	@Test
	public void shareStartsAChooserWithTheSmsOnScreen(){
		activity.findViewById(R.id.shareicon).performClick();
		Intent chooser=shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER,chooser.getAction());
		Intent send=chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND,send.getAction());
		assertEquals("text/plain",send.getType());
		// The shared text is the SMS at the start index, because no paging happened before the
		// press.
		assertEquals(allSms.get(2),send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void copyPutsTheSmsOnScreenOnTheClipboard(){
		// One step forward moves from index 2 to 3, so the copy must take the page now on screen
		// and not the start page.
		activity.findViewById(R.id.nexticon).performClick();
		activity.findViewById(R.id.copyicon).performClick();
		ClipboardManager clipboard=(ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(allSms.get(3),clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Text copied to clipboard.",ShadowToast.getTextOfLatestToast());
	}
}
