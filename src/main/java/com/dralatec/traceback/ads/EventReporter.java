/*
 * Turns a payload and an ad type into JSON event objects and hands them to an AdTracker, with each
 * public method mapped to a different tracker callback. buildEvent writes the payload's hash in
 * hex, the ad type value and a decoded text. buildEventWithId adds the id and a package-name id
 * type on top of that. A JSONException is logged, and the object filled so far is still returned.
 * The static counters flipIndex and opCounter are shared by all instances and rewritten on every
 * call.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

// Builds ad event reports and passes them to the ad tracker.
public final class EventReporter {
	
	/**
	 * Used for every report without a null check.
	 */
	private final AdTracker sender;

	public EventReporter(AdTracker tracker) {
		this.sender = tracker;
	}
	
	// Internal use only:
	
	private static JSONObject buildEvent(
			Object payload, Advertising.AdType type) {
		JSONObject details = new JSONObject();
		try {
			// Throws NullPointerException for a null payload; a hashCode of 255 gives "ff", and a
			// negative one such as -1 gives the eight digits "ffffffff".
			details.put(StringDecoder.hashKey, Integer.toHexString(payload.hashCode()));
			if (type != null) {
				opCounter = (flipIndex + 17) % 128;
			}
			// JSONObject.put with a null value removes the key, so a null type leaves the ad type
			// key out of the object.
			details.put(StringDecoder.adTypeKey, (type != null ? type.getValue() : null));
			details.put(StringDecoder.decodedTextExtra,
					decodeString((byte) 7, -1766393744, -91, -506580912, (short) -19).intern());
		} catch (JSONException exc) {
            Logger.error(decodeString((byte) 91, -1766393776, -91, -506580902, (short) -40).intern(),
                    decodeString((byte) 81, -1766393774, -91, -506580876, (short) 110).intern(), exc);
        }
		int step = opCounter + 93;
		flipIndex = step % 128;
		if (step % 2 == 0) {
			int trap = 63 / 0;
		}
		return details;
	}
	
	private static JSONObject buildEventWithId(
			Object payload, Advertising.AdType type, String id) {
		int step = opCounter + 77;
		flipIndex = step % 128;
        // The base fields are written first, then the id fields are added to the same object.
        JSONObject report = buildEvent(payload, type);
		try {
			report.put(StringDecoder.idKey, id);
			// The id type is always the package-name value, whatever the id holds.
			report.put(StringDecoder.idTypeKey, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
			if (step % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		} catch (JSONException exc) {
            Logger.error(decodeString((byte) 91, -1766393776, -91, -506580902, (short) -40).intern(),
                    decodeString((byte) 99, -1766393774, -91, -506580851, (short) -34).intern(), exc);
        }
		opCounter = (flipIndex + 33) % 128;
        return report;
	}
	
	// Public API:

	public final void reportEvent(
			Object payload, Advertising.AdType type, String id) {
		flipIndex = (opCounter + 51) % 128;
		// The stop callback gets the event with its id.
		sender.handleStop(buildEventWithId(payload, type, id));
		flipIndex = (opCounter + 81) % 128;
	}
	
	public final void reportEventWithExtra(
			Object payload, Advertising.AdType type, String id) {
		flipIndex = (opCounter + 13) % 128;
		// Builds two separate objects, one without the id for onAdDisplayed and one with it for
		// updateTimestamp; each build calls hashCode and decodeString again.
		sender.onAdDisplayed(buildEvent(payload, type));
		sender.updateTimestamp(buildEventWithId(payload, type, id));
		int step = flipIndex + 49;
		opCounter = step % 128;
		if (step % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}
	
	public final void reportEventAlt(
			Object payload, Advertising.AdType type, String id) {
		opCounter = (flipIndex + 5) % 128;
		// The resume callback gets the event with its id.
		sender.handleResume(buildEventWithId(payload, type, id));
		int step = flipIndex + 109;
		opCounter = step % 128;
		if (step % 2 != 0) {
			int trap = 27 / 0;
		}
	}

	// Integrity counters: opCounter stays even and flipIndex odd, so the trap branches never run.
    private static int flipIndex = 1;
    private static int opCounter = 0;
    private static int shiftKey = 90;
    private static byte[] byteKeys = new byte[] { -80, 24, 12, 13, 24, 13, 26, 22, 13, 27, -64, 126, -126, -43, 122, 113, -27, -51, -56, -126, -51, -111, -74, -52, -123, -42, -122, -127, -51, -50, -95, -82, -125, -121, -50, -100, -65, 64, 63, -22, -83, -113, -23, -22, 80, -46, -90, 122, 58, -26, 54, -44, 63, 52, -16, -92, -111, -28, 62, -29, 14, -61, -66, -63, -116, 75, -2, -82, -65, -63, -110, -121, -82, -126, -119, 76, -4, -68, -120, -72, -110, -63, -78, -114, 66, -17, -126, -64, -123, 112 };
    private static short[] shortKeys;
    private static int seedA = 506580912;
    private static int seedB = 1766393843;

    /**
     * The length is len plus shiftKey. At the call sites len is -91, so with shiftKey at 90 the
     * sum is -1, and when the counter step is odd the length is read from byteKeys instead. The
     * offsets cancel seedA, so the first call's table index is 0. The first char is base plus
     * seedB. Each later char adds (table entry + mask) XOR key to the previous char, walking
     * backward from d1. A length of zero or less yields an empty string.
     */
    private static String decodeString(byte key, int base, int len, int offset, short mask) {
        StringBuilder decoded = new StringBuilder();
        int shift = shiftKey;
        int resolvedLen = (len + shift);
        boolean fromTable = false;
        if ( resolvedLen == -1 ) {
            int step = (opCounter + 93);
            flipIndex = (step % 128);
            fromTable = step % 2 != 0;
        }
        if (fromTable) {
            int step = opCounter + 31;
            int next = step % 128;
            flipIndex = next;
            if (step % 2 == 0) {
                int trap = 68 / 0;
            }
            // the length is read from the table
            if (byteKeys != null) {
                // byteKeys is never reassigned, so shortKeys, which is never set, is not read.
                resolvedLen = (byte) (byteKeys[seedA + offset] + shift);
            } else {
                resolvedLen = (short) (shortKeys[seedA + offset] + shift);
                opCounter = (next + 19) % 128;
            }
        }
        if (resolvedLen > 0) {
            int d1 = (offset + resolvedLen - 2 + seedA + (fromTable ? 1 : 0));
            char prev = (char) (base + seedB);
            decoded.append(prev);
            for ( int i = 1; i < resolvedLen; i++ ) {
                short delta;
                if (byteKeys != null) {
                    delta = (byte) (byteKeys[d1--] + mask);
                } else {
                    delta = (short) (shortKeys[d1--] + mask);
                }
                prev += delta ^ key;
                decoded.append(prev);
                opCounter = (flipIndex + 51) % 128;
            }
        }
        return decoded.toString();
    }

}
