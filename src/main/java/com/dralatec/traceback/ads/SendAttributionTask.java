package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.Map;

final class SendAttributionTask extends SafeRunnable {

    private Context context;
    private Map attributes;
    private AppsFlyerTracker manager;
    private AttributionCallback callback;

    SendAttributionTask(AppsFlyerTracker manager, AttributionCallback callback, Map attributes, Context context) {
        this.manager = manager;
        this.callback = callback;
        this.attributes = attributes;
        this.context = context;
    }

    @Override
    public final void safeRun() throws UnsupportedEncodingException {
        callback.reportAttribution(decryptString(true, new int[]{}, "").intern(), attributes, AppsFlyerTracker.getAppsFlyerUid(context));
        manager.dataSent = true;
    }

    private static char[] decodeTable = {'3', 'c'};

    // Rebuilds a string from the table: optional bit decoding, rotation, reversal and shift.
    private static String decryptString(boolean flag, int[] k, String string) throws UnsupportedEncodingException {
        boolean start = flag;
        int[] payload = k;
        byte[] original = string != null ? (byte[]) string.getBytes("ISO-8859-1") : (byte[]) null;
        char[] valueDefs = decodeTable;
        int length = payload[0];
        int checksum = payload[1];
        int two = payload[2];
        int offsetSource = payload[3];
        char[] valuesDest;
        valuesDest = new char[checksum];
        System.arraycopy(valueDefs, length, valuesDest, 0, checksum);
        length = 0;
        if (original != null) {
            char[] work = new char[checksum];
            char tmp = '\u0000';
            while (length < checksum) {
                if (original[length] == 1) {
                    work[length] = (char) ((((int) valuesDest[length]) << 1) + 1 - tmp);
                } else {
                    work[length] = (char) ((((int) valuesDest[length]) << 1) - tmp);
                }
                tmp = work[length];
                length++;
            }
            valuesDest = work;
        }
        if (offsetSource > 0) {
            char[] work = new char[checksum];
            System.arraycopy(valuesDest, 0, work, 0, checksum);
            System.arraycopy(work, 0, valuesDest, checksum - offsetSource, offsetSource);
            System.arraycopy(work, offsetSource, valuesDest, 0, checksum - offsetSource);
        }
        if (start) {
            char[] work = new char[checksum];
            for (int i = 0; i < checksum; i++) {
                work[i] = valuesDest[checksum - i - 1];
            }
            valuesDest = work;
        }
        if (two > 0) {
            for (int i = 0; i < checksum; i++) {
                valuesDest[i] -= k[2];
            }
        }
        return new String(valuesDest);
    }
}
