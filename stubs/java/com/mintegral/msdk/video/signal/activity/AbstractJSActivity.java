// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.video.signal.activity;

public class AbstractJSActivity
{
}
