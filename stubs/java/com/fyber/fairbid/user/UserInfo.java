// Stand-in for the Fyber FairBid SDK: only the members this project calls.
package com.fyber.fairbid.user;

import android.content.Context;

public class UserInfo
{
	private static String userId;
	private static boolean gdprConsent;

	public static void setUserId(String id)
	{
		userId = id;
	}

	public static void setGdprConsent(boolean consent, Context context)
	{
		gdprConsent = consent;
	}
}
