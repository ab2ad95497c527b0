// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.interactiveads.activity;

public class InteractiveShowActivity
{
}
