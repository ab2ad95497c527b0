// Stand-in for the Ogury Presage SDK.
package io.presage.common.network.models;

public class RewardItem
{
}
