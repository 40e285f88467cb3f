package com.torradex.apps.love.sms.collection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a device would: installs its certificate, starts the manifest's launcher
 * activity and prints the rows of the first screen. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		AppSignature.install();
		Context context=RuntimeEnvironment.getApplication();
		// Follows the manifest's launcher rather than a named class, so a change of launcher is
		// picked up.
		Intent launch=context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Throws ClassCastException if the launcher is not an Activity.
		Class<? extends Activity> launcher=Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity screen=Robolectric.buildActivity(launcher,launch).setup().get();
		// The launcher must have the smscategories list, or rows is null and the loop throws.
		ListView rows=screen.findViewById(R.id.smscategories);
		System.out.println("Started "+launcher.getSimpleName()+":");
		for(int i=0;i<rows.getCount();i++){
			TextView row=rows.getAdapter().getView(i,null,rows).findViewById(R.id.categoryname);
			System.out.println(row.getText());
		}
	}
}
