// Stand-in for the Verizon Ads SDK.
package com.verizon.ads;

public class DataStore
{
}
