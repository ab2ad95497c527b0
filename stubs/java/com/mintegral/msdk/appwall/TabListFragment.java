// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.appwall;

public class TabListFragment
{
}
