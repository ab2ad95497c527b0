// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.appwall.report.eventcache;

public class ImpressionCampaignExModel
{
}
