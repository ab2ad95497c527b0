// Stand-in for the Mintegral SDK: only the members this project calls.
package com.mintegral.msdk.out;

import com.mintegral.msdk.system.a;

public class MIntegralSDKFactory
{
	public static a getMIntegralSDK()
	{
		return null;
	}
}
