// Stand-in for the AppsFlyer SDK: only the members this project calls.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener
{
	void onInstallConversionDataLoaded(Map<String, String> data);

	void onInstallConversionFailure(String message);

	void onConversionDataSuccess(Map<String, Object> data);

	void onConversionDataFail(String message);

	void onAppOpenAttribution(Map<String, String> data);

	void onAttributionFailure(String message);
}
