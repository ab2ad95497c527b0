// Stand-in for the MoPub SDK.
package com.mopub.common;

public class MoPub
{
}
