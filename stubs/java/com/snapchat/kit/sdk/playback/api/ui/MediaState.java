// Stand-in for the Snap Kit SDK.
package com.snapchat.kit.sdk.playback.api.ui;

public class MediaState
{
}
