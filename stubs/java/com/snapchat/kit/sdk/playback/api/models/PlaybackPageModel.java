// Stand-in for the Snap Kit SDK.
package com.snapchat.kit.sdk.playback.api.models;

public class PlaybackPageModel
{
}
