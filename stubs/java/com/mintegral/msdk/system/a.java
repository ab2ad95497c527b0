// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.system;

public class a
{
}
