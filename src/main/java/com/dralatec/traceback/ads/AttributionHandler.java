package com.dralatec.traceback.ads;

import net.singular.sdk.AttributionDataHandler;

import org.json.JSONObject;

final class AttributionHandler implements AttributionDataHandler {
    private AttributionTracker tracker;
    private AttributionCallback callback;
    private static int opCounter = 1;
    private static int lastOpIndex;
    private static char[] charTable = {};

    AttributionHandler(AttributionTracker tracker, AttributionCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    private static String decodeChars(boolean reverse, int[] input, String charsetName) {
        try {
            byte[] charset = charsetName != null ? charsetName.getBytes("") : null;
            int incr = 0;
            int charCount = input[0];
            int deterministicCount = input[1];
            int modulus = input[2];
            int remainder = input[3];
            // copy array
            char[] buffer = charTable;
            char[] result = new char[deterministicCount];
            System.arraycopy(buffer, charCount, result, 0, deterministicCount);

            if (charset != null) {
                char k = '\u0000';
                buffer = new char[deterministicCount];
                for (int pos = 0; pos < deterministicCount; pos++) {
                    // process for charSet
                    if (charset[pos] == 1) {
                        int next = opCounter + 23;
                        lastOpIndex = next % 128;
                        buffer[pos] = (char) ((result[pos] << 1) + 1 - k);
                    } else {
                        buffer[pos] = (char) ((result[pos] << 1) - k);
                    }

                    k = buffer[pos];
                }
                int next = lastOpIndex + 121;
                opCounter = next % 128;

                result = buffer;
            }

            if (remainder > 0) {
                buffer = new char[deterministicCount];

                System.arraycopy(result, 0, buffer, 0, deterministicCount);
                System.arraycopy(buffer, 0, result, deterministicCount - remainder, remainder);
                System.arraycopy(buffer, remainder, result, 0, deterministicCount - remainder);
            }

            if (reverse) {
                buffer = new char[deterministicCount];
                for (int pos = 0; pos < deterministicCount; pos++) {
                    buffer[pos] = result[deterministicCount - pos - 1];
                }

                result = buffer;
            }

            if (modulus > 0) {
                int next = lastOpIndex + 69;
                opCounter = next % 128;
                if (next % 2 == 0) {
                    incr = 1;
                }
                while (incr < deterministicCount) {
                    int step = lastOpIndex + 91;
                    opCounter = step % 128;
                    if (step % 2 == 0) {
                        result[incr] >>>= input[3];
                        incr += 80;
                        continue;
                    }
                    result[incr] -= input[2];
                    incr++;
                }
            }

            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void handle(JSONObject jsonObject) {
        int next = opCounter + 65;
        lastOpIndex = next % 128;
        int branch = next % 2 != 0 ? 0 : 1;
        try {
            if (branch != 1) {
                AttributionTracker.postAttributionResult(tracker, JsonUtils.toStringMap(jsonObject), callback);
                int trap = 23 / 0;
            } else {
                AttributionTracker.postAttributionResult(tracker, JsonUtils.toStringMap(jsonObject), callback);
            }
        } catch (Throwable exception) {
            ErrorLogger.logThrowable(
                    decodeChars(false, new int[]{},
                            "").intern(),
                    decodeChars(false, new int[]{},
                            "").intern(), exception
            );
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
