// Stand-in for the Snap Audience Network SDK.
package com.snap.adkit.player;

public class AppInstallAdPlayer
{
}
