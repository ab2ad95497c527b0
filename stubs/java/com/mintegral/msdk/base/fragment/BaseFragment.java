// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.base.fragment;

public class BaseFragment
{
}
