// Stand-in for the Fyber SDK.
package com.fyber.reporters;

public class RewardedActionReporter
{
}
