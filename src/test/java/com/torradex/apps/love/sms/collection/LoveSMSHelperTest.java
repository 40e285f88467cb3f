/*
 * Robolectric tests of the LoveSMSHelper singleton with the app certificate installed. They check
 * the sorted category names, each list's size, distinctness and count string, and that search
 * previews keep their full-list index. They also check that the singleton holds the Application
 * and that another certificate cannot read the data.
 */
package com.torradex.apps.love.sms.collection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoveSMSHelperTest {

	private LoveSMSHelper helper;

	@Before
	public void start() throws Exception {
		AppSignature.install();
		helper=LoveSMSHelper.getInstance(RuntimeEnvironment.getApplication());
	}

	@Test
	public void givesTheRenamedCategoriesInSortedOrder(){
		assertArrayEquals(new String[]{"Friendship / Dosti","Love / Pyaar Bhare","Miss you / Judaai",
				"Naughty / Adult","Sorry / Dard Bhare"},helper.getSMSCategoryNames());
	}

	@Test
	public void readsEachListWithoutDuplicatesAndWithTheCountOfTheMap(){
		for(String category:helper.getSMSCategoryNames()){
			List<String> sms=helper.getSMSForCategory(category);
			// More than one SMS per category is required, so the duplicate and index checks have
			// something to compare.
			assertTrue(category,sms.size()>1);
			// A set no smaller than the list means no SMS repeats.
			assertEquals(category,sms.size(),new HashSet<String>(sms).size());
			assertEquals(category,String.valueOf(sms.size()),helper.getSMSCountForCategory(category));
		}
	}

	@Test
	public void previewsKeepTheirFullListIndexUnderASearch(){
		String category="Sorry / Dard Bhare";
		List<String> sms=helper.getSMSForCategory(category);
		// An uppercased whole SMS still matches only that one, and its preview reports index 2 in
		// the full list, not 0 in the filtered result.
		List<LoveSMSPreview> found=helper.getLoveSMSPreviewForCategory(category,sms.get(2).toUpperCase());
		assertEquals(1,found.size());
		assertEquals(2,found.get(0).getSmsIndex());
		assertEquals(sms.get(2),found.get(0).getSmsText());
		// Spaces alone act as no filter, so the last preview carries the last full-list index,
		// size-1.
		List<LoveSMSPreview> all=helper.getLoveSMSPreviewForCategory(category,"  ");
		assertEquals(sms.size(),all.size());
		assertEquals(sms.size()-1,all.get(sms.size()-1).getSmsIndex());
	}

	@Test
	public void keepsTheApplicationAndNotTheFirstActivity() throws Exception {
		// Clears the private static instance so that the next getInstance builds a new helper from
		// the activity passed in.
		Field instance=LoveSMSHelper.class.getDeclaredField("SINGLE_INSTANCE");
		instance.setAccessible(true);
		instance.set(null,null);
		Field context=LoveSMSHelper.class.getDeclaredField("context");
		context.setAccessible(true);
		LoveSMSCategoryListActivity activity=Robolectric.buildActivity(LoveSMSCategoryListActivity.class).setup().get();
		// The stored context must be the Application, so the helper does not hold on to the first
		// activity that asked for it.
		assertSame(activity.getApplication(),context.get(LoveSMSHelper.getInstance(activity)));
	}

	@Test
	public void anotherCertificateCannotReadTheData(){
		// The helper was made under the real certificate. Once the signature is swapped for other
		// bytes, reading a category throws NullPointerException.
		AppSignature.install("another certificate".getBytes());
		assertThrows(NullPointerException.class,()->helper.getSMSForCategory("Love / Pyaar Bhare"));
	}
}
