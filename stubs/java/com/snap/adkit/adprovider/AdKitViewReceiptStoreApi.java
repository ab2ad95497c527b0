// Stand-in for the Snap Audience Network SDK.
package com.snap.adkit.adprovider;

public class AdKitViewReceiptStoreApi
{
}
