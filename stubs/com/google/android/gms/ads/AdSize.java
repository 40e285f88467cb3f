// Stand-in for the ad SDK's AdSize (no registry here serves the SDK): the banner size.
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize BANNER=new AdSize();
}
