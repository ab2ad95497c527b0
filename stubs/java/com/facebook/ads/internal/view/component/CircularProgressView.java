// Stand-in for the Facebook Audience Network SDK.
package com.facebook.ads.internal.view.component;

public class CircularProgressView
{
}
