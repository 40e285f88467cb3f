package com.torradex.apps.love.sms.collection;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

/**
 * The device's part: Robolectric reports no signing certificate, so the project's certificate
 * (signing.der, the one the data assets are bound to) is installed as the app's signature.
 */
public class AppSignature {

	public static void install() throws Exception {
		// Read from the test classpath root; a missing resource leaves in null and readAllBytes
		// throws.
		try(InputStream in=AppSignature.class.getResourceAsStream("/signing.der")){
			install(in.readAllBytes());
		}
	}

	public static void install(byte[] certificate){
		Context context=RuntimeEnvironment.getApplication();
		// Replaces every signature with the given bytes; the helper test passes plain text to get
		// a wrong certificate.
		shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures=
				new Signature[]{new Signature(certificate)};
	}
}
