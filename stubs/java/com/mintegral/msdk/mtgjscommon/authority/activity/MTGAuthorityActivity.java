// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.mtgjscommon.authority.activity;

public class MTGAuthorityActivity
{
}
