// Stand-in for the Snap Audience Network SDK.
package com.snap.adkit.adregister;

public class AdEndCardAffordance
{
}
