// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.rover;

public class RoverCampaignUnit
{
}
