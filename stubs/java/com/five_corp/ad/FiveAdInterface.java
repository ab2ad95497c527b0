// Stand-in for the FiveAd SDK: only the members this project calls.
package com.five_corp.ad;

public interface FiveAdInterface
{
	String getSlotId();

	String getFiveAdTag();

	CreativeType getCreativeType();

	String getAdParameter();

	FiveAdListener getListener();

	void setListener(FiveAdListener listener);
}
