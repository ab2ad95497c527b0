// Stand-in for the Fyber SDK: only the members this project calls.
package com.fyber.mediation;

public interface MediationUserActivityListener
{
	boolean notifyOnBackPressed();

	void notifyOnUserLeft();
}
