/*
 * Hands each received broadcast intent to the device info helper, which updates the stored battery
 * details.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SdkBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        DeviceInfo.updateBatteryInfo(intent);
    }
}
