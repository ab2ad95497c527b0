// Stand-in for the maio SDK.
package jp.maio.sdk.android;

public class MaioAdsListener
{
}
