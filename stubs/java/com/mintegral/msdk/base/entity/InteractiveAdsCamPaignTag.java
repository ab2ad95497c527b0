// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.base.entity;

public class InteractiveAdsCamPaignTag
{
}
