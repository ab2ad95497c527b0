// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.activity;

public class MTGCommonActivity
{
}
