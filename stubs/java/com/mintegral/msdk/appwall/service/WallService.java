// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.appwall.service;

public class WallService
{
}
