// Stand-in for the Ogury Presage SDK.
package io.presage.common;

public class AdConfig
{
}
