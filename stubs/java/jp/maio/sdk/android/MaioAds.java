// Stand-in for the maio SDK: only the members this project calls.
package jp.maio.sdk.android;

public class MaioAds
{
	public static String getSdkVersion()
	{
		return null;
	}

	public static void setMaioAdsListener(MaioAdsListenerInterface listener)
	{
	}
}
