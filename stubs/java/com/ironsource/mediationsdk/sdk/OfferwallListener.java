// Stand-in for the ironSource SDK.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface OfferwallListener
{
	boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);
	void onGetOfferwallCreditsFailed(IronSourceError error);
	void onOfferwallAvailable(boolean available);
	void onOfferwallClosed();
	void onOfferwallOpened();
	void onOfferwallShowFailed(IronSourceError error);
}
