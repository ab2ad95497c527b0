// Stand-in for the Snap Audience Network SDK.
package com.snap.openview.viewgroup;

public class OpenLayout
{
}
