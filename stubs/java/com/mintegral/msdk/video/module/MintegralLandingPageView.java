// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.video.module;

public class MintegralLandingPageView
{
}
