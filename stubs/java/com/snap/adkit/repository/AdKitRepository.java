// Stand-in for the Snap Audience Network SDK.
package com.snap.adkit.repository;

public class AdKitRepository
{
}
