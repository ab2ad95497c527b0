// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.video.js.activity;

public class AbstractJSActivity
{
}
