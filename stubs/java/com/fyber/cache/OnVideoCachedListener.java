// Stand-in for the Fyber SDK.
package com.fyber.cache;

public class OnVideoCachedListener
{
}
