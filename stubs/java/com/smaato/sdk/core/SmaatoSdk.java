// Stand-in for the Smaato SDK.
package com.smaato.sdk.core;

public class SmaatoSdk
{
}
