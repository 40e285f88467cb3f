/*
 * Robolectric tests of one category's SMS list screen for "Miss you / Judaai". They check the
 * title, that rows match the helper's list with no repeats, case- and space-insensitive search,
 * and that a tapped filtered row opens the displayer at its full-list index.
 */
package com.torradex.apps.love.sms.collection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoveSMSListActivityTest {

	private static final String CATEGORY="Miss you / Judaai";
	private LoveSMSListActivity activity;
	private ListView list;
	private List<String> allSms;

	@Before
	public void start() throws Exception {
		AppSignature.install();
		Intent intent=new Intent(RuntimeEnvironment.getApplication(),LoveSMSListActivity.class)
				.putExtra(LoveSMSListActivity.KEY_CATEGORY_NAME,CATEGORY);
		activity=Robolectric.buildActivity(LoveSMSListActivity.class,intent).setup().get();
		list=activity.findViewById(R.id.smsitems);
		allSms=LoveSMSHelper.getInstance(activity).getSMSForCategory(CATEGORY);
	}

	private List<String> rows(){
		List<String> rows=new ArrayList<String>();
		for(int i=0;i<list.getCount();i++){
			// A null recycled view gives a fresh row for each position, so this reads the
			// adapter's current filtered items.
			rows.add(((TextView)list.getAdapter().getView(i,null,list).findViewById(R.id.textView1)).getText().toString());
		}
		return rows;
	}

	/**
	 * Rows are read right after setText with no looper idling, so these tests expect the list to
	 * update within the text change.
	 */
	private void search(String text){
		((EditText)activity.findViewById(R.id.search)).setText(text);
	}

	@Test
	public void showsTheTitleAndOneRowPerDistinctSms(){
		assertEquals(CATEGORY+" Messages",((TextView)activity.findViewById(R.id.cattitle)).getText().toString());
		assertEquals(allSms,rows());
		// The row count and the distinct count must match, so the screen adds no repeated rows.
		assertEquals(allSms.size(),new HashSet<String>(rows()).size());
	}

	@Test
	public void searchIgnoresCaseAndSpacesAloneShowEveryRow(){
		String sms=allSms.get(1);
		// Padded, uppercased text must still match exactly item 1, so the search trims and ignores
		// case.
		search(" "+sms.toUpperCase()+" ");
		assertEquals(Arrays.asList(sms),rows());
		search("   ");
		assertEquals(allSms,rows());
	}

	@Test
	public void tappingAFilteredRowOpensThatSmsAtItsFullListIndex(){
		// The last SMS is chosen because it sits at position 0 once filtered, so a full-list index
		// of size-1 differs from the tapped position whenever the list has more than one item.
		int index=allSms.size()-1;
		search(allSms.get(index).toLowerCase());
		list.performItemClick(null,0,0);
		Intent started=shadowOf(activity).getNextStartedActivity();
		assertEquals(LoveSMSDisplayerActivity.class.getName(),started.getComponent().getClassName());
		assertEquals(CATEGORY,started.getStringExtra(LoveSMSDisplayerActivity.KEY_CATEGORY_NAME));
		// -1 as the default makes a missing extra fail instead of matching index 0.
		assertEquals(index,started.getIntExtra(LoveSMSDisplayerActivity.KEY_INDEX,-1));
	}
}
