package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.RewardVideoListener;

public abstract class AbstractInterstitialAd extends ApiBridge {

    /**
     * Each proxy captures the enclosing hub as owner, and every invokeCallback report goes to that
     * hub.
     */
    public static class AdListenerHub extends AbstractInterstitialAd {

        static int callCount;
        private static long amount_calc;

        /**
         * Wraps a NativeTrackingListener. Every callback is first reported to owner through
         * invokeCallback, tagged with session and an event name, and only then passed to the
         * wrapped delegate, which may be null.
         */
        class NativeTrackingProxy implements NativeListener.NativeTrackingListener, ListenerSource {
            /**
             * These counters are shared by every instance. Each update takes a non-negative sum
             * modulo 128, so they stay within 0..127, and their parity decides which branch of a
             * callback runs.
             */
            private static int nextSlot;
            private static int lastSlot = 1;
            private static short[] shortTable;
            private static int keyOffset = 46;
            private static byte[] byteTable = {103, -100, -108, 103, -70, 66, 102, -102, -102, -100, 109, -68, 71, -105, 104,
                    -117, 100, -98, -66, 79, -101, -108, -99, 110, -110, 110, -103, -70, 68, 96, -34, 35, -110, 104,
                    -106, 110, -98, -107, -126, 122, 102, -102, 97, -105, -99, 112, -127, 112, 112, -110, 106, -116,
                    -116, 30, -30, -30, -28, 21, -60, 50, -17, -32, -14, 2, 24, -90, 91, -22, 16, -18, 22, -26, -19, -6,
                    2, 30, -30, 25, -17, -27, 8, -7, 8, 8, -22, 18, -12, -12, -32, 28, 28, 26, -21, 58, -64, 25, 19,
                    -27, -29, 19, 60, -49, -26, 88, -91, 20, -18, 16, -24, 24, 19, 4, -4, -32, 28, -25, 17, 27, -10, 7,
                    -10, -10, 20, -20, 10, 10, -28, 29, -18, 10, -27, -24, 18, 30, -28, 8, -59, 25, 10, -10, 58, -2,
                    -28, 90, -89, 22, -20, 18, -22, 26, 17, 6, -2, -30, 30, -27, 19, 25, -12, 5, -12, -12, 22, -18, 8,
                    8, -46, 43, -40, 60, -45, -34, 36, 40, -46, 62, -57, -40, 39, -42, 40, 14, -11, -46, 108, -111, 32,
                    -38, 36, -36, 44, 39, 48, -56, -44, 40, -45, 37, 47, -62, 51, -62, -62, 32, -40, 62, 62, 7, 1, -5,
                    -16, -29, 32, 7, -2, 13, -23, 6, 11, -15, -3, 7, -21, 28, 7, -71, 68, -11, 15, -15, 9, -7, -14, -27,
                    29, 1, -3, 6, -16, -6, 23, -26, 23, 23, -11, 13, -21, -21, 65, 82, -82, 98, -84, 64, -79, 64, -67,
                    -76, 75, 104, -107, -68, 2, -1, 78, -76, 74, -78, 66, 73, 94, -90, -70, 70, -67, 75, 65, -84, 93,
                    -84, -84, 78, -74, 80, 80, 39, -40, 41, -41, -15, 48, -47, 32, -47, 44, 37, -38, -7, 4, 45, -109,
                    110, -33, 37, -37, 35, -45, -40, -49, 55, 43, -41, 44, -38, -48, 61, -52, 61, 61, -33, 39, -63, -63,
                    63, 49, -52, 52, -57, -62, 29, -45, 60, -51, 60, -63, -56, 55, 20, -23, -64, 126, -125, 50, -56, 54,
                    -50, 62, 53, 34, -38, -58, 58, -63, 55, 61, -48, 33, -48, -48, 50, -54, 44, 44, 0, 0, 0, 0, 0, 0, 0,
                    0, 0};
            private static int indexBase = 704624210;
            private static int charOffset = -1802833632;
            /**
             * owner is bound to the enclosing hub when the proxy is created, so every report from
             * this proxy goes to that one hub.
             */
            private AdListenerHub owner = AdListenerHub.this;
            private NativeListener.NativeTrackingListener delegate;
            private EventContext session;

            /**
             * delegate may be null. In that case each callback only reports to owner and forwards
             * nothing. session is passed unchanged with every report.
             */
            NativeTrackingProxy(NativeListener.NativeTrackingListener delegate, EventContext session) {
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public void onDismissLoading(Campaign campaign) {
                int slot = nextSlot + 19;
                lastSlot = slot % 128;
                int parity = slot % 2;
                int one = 1;
                if (parity == 0) {
                    ApiBridge bridge = owner;
                    EventContext session = this.session;
                    String name = decodeString((byte) 4, 1802833710, 23, -704624122, (short) 1).intern();
                    Object[] args = new Object[0];
                    args[1] = campaign;
                    bridge.invokeCallback(this, session, name, args);
                    if ((delegate != null ? 10 : 20) == 20) {
                        return;
                    }
                } else {
                    // Event names are interned, so repeated callbacks hand invokeCallback the same
                    // String instance for the same name.
                    owner.invokeCallback(this, this.session, decodeString((byte) 25, 1802833710, -7, -704624122, (short) 0).intern(), campaign);
                    if ((delegate != null ? 0 : one) != 0) {
                        return;
                    }
                }
                int slot2 = nextSlot + 45;
                lastSlot = slot2 % 128;
                int parity2 = slot2 % 2;
                delegate.onDismissLoading(campaign);
            }

            @Override
            public void onDownloadFinish(Campaign campaign) {
                owner.invokeCallback(this, session, decodeString((byte) -46, 1802833710, -7, -704623925, (short) 0).intern(), campaign);
                // The null check comes after the report, so owner sees the event whether or not a
                // listener is wrapped.
                NativeListener.NativeTrackingListener listener = delegate;
                if ((listener != null ? 34 : 40) == 34) {
                    int slot = lastSlot + 47;
                    nextSlot = slot % 128;
                    int parity = slot % 2;
                    listener.onDownloadFinish(campaign);
                }
                int slot = lastSlot + 33;
                nextSlot = slot % 128;
                if ((slot % 2 != 0 ? 65 : 91) != 91) {
                    try {
                        ((NativeTrackingProxy) null).superHashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onDownloadProgress(int progress) {
                int slot = lastSlot + 15;
                nextSlot = slot % 128;
                if (slot % 2 != 0) {
                    ApiBridge bridge = owner;
                    EventContext session = this.session;
                    String name = decodeString((byte) 29, 1802833710, 15, -704623887, (short) 1).intern();
                    Object[] args = new Object[1];
                    args[1] = progress;
                    bridge.invokeCallback(this, session, name, args);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    // progress is passed as an Integer object alongside the other callback
                    // arguments.
                    owner.invokeCallback(this, this.session, decodeString((byte) 63, 1802833710, -5, -704623887, (short) 0).intern(),
                            Integer.valueOf(progress));
                    if ((delegate != null ? 94 : 23) != 94) {
                        return;
                    }
                }
                delegate.onDownloadProgress(progress);
                int slot2 = lastSlot + 85;
                nextSlot = slot2 % 128;
                int parity2 = slot2 % 2;
            }

            @Override
            public void onDownloadStart(Campaign campaign) {
                int slot = lastSlot + 37;
                nextSlot = slot % 128;
                if ((slot % 2 != 0 ? 0 : 1) != 1) {
                    owner.invokeCallback(this, session, decodeString((byte) 122, 1802833710, 50, -704623962, (short) 0).intern(), campaign);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.invokeCallback(this, session, decodeString((byte) 67, 1802833710, -8, -704623962, (short) 0).intern(), campaign);
                    if ((delegate != null ? 88 : 57) != 88) {
                        return;
                    }
                }
                delegate.onDownloadStart(campaign);
                int slot2 = lastSlot + 55;
                nextSlot = slot2 % 128;
                int parity2 = slot2 % 2;
            }

            @Override
            public void onFinishRedirection(Campaign campaign, String url) {
                int slot = nextSlot + 65;
                lastSlot = slot % 128;
                int branch = slot % 2 == 0 ? 98 : 58;
                int zero = 0;
                if (branch != 58) {
                    ApiBridge bridge = owner;
                    EventContext session = this.session;
                    String name = decodeString((byte) 49, 1802833710, 14, -704624044, (short) 0).intern();
                    Object[] args = new Object[5];
                    args[0] = campaign;
                    args[1] = url;
                    bridge.invokeCallback(this, session, name, args);
                    if ((delegate != null ? 1 : zero) != 1) {
                        return;
                    }
                } else {
                    owner.invokeCallback(this, this.session, decodeString((byte) 45, 1802833710, -4, -704624044, (short) 0).intern(), campaign, url);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.onFinishRedirection(campaign, url);
                int slot2 = lastSlot + 101;
                nextSlot = slot2 % 128;
                int parity2 = slot2 % 2;
            }

            @Override
            public boolean onInterceptDefaultLoadingDialog() {
                // Without a delegate this returns false and leaves the default loading dialog in
                // place. With one, the delegate's own answer is returned after the report.
                int slot = lastSlot + 101;
                nextSlot = slot % 128;
                int slot2;
                if ((slot % 2 != 0 ? 1 : 0) != 0) {
                    owner.invokeCallback(this, session, decodeString((byte) 68, 1802833710, 65, -704624210, (short) 1).intern());
                    if ((delegate != null ? 11 : 4) != 11) {
                        slot2 = lastSlot + 105;
                        nextSlot = slot2 % 128;
                        int parity2 = slot2 % 2;
                        return false;
                    }
                } else {
                    owner.invokeCallback(this, session, decodeString((byte) -97, 1802833710, 8, -704624210, (short) 0).intern());
                    if ((delegate != null ? 56 : 36) != 56) {
                        slot2 = lastSlot + 105;
                        nextSlot = slot2 % 128;
                        int parity2 = slot2 % 2;
                        return false;
                    }
                }
                return delegate.onInterceptDefaultLoadingDialog();
            }

            @Override
            public void onRedirectionFailed(Campaign campaign, String url) {
                int slot = lastSlot + 11;
                nextSlot = slot % 128;
                int parity = slot % 2;
                ApiBridge bridge = owner;
                EventContext session = this.session;
                int zero = 0;
                // The report always happens before the delegate is called, and it happens even
                // when delegate is null.
                bridge.invokeCallback(this, session, decodeString((byte) -8, 1802833710, -4, -704624003, (short) 0).intern(), campaign, url);
                NativeListener.NativeTrackingListener listener = delegate;
                if ((listener != null ? 26 : 53) != 53) {
                    int slot2 = lastSlot + 63;
                    nextSlot = slot2 % 128;
                    int odd = slot2 % 2 != 0 ? 1 : zero;
                    listener.onRedirectionFailed(campaign, url);
                    if (odd == 1) {
                        try {
                            ((NativeTrackingProxy) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

            @Override
            public void onShowLoading(Campaign campaign) {
                ApiBridge bridge = owner;
                EventContext session = this.session;
                int zero = 0;
                bridge.invokeCallback(this, session, decodeString((byte) -25, 1802833710, -10, -704624157, (short) 0).intern(), campaign);
                NativeListener.NativeTrackingListener listener = delegate;
                if ((listener != null ? 27 : 70) != 70) {
                    int slot = lastSlot + 59;
                    nextSlot = slot % 128;
                    int odd = slot % 2 != 0 ? 1 : zero;
                    listener.onShowLoading(campaign);
                    if (odd != 0) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int slot = nextSlot + 33;
                lastSlot = slot % 128;
                int parity = slot % 2;
            }

            @Override
            public void onStartRedirection(Campaign campaign, String url) {
                int slot = nextSlot + 41;
                lastSlot = slot % 128;
                int parity = slot % 2;
                // Reporting comes first here too; campaign and url are passed to owner in the same
                // order the delegate receives them.
                owner.invokeCallback(this, session, decodeString((byte) 27, 1802833710, -5, -704624084, (short) 0).intern(), campaign, url);
                NativeListener.NativeTrackingListener listener = delegate;
                if ((listener == null ? 1 : 0) == 0) {
                    int slot2 = lastSlot + 103;
                    nextSlot = slot2 % 128;
                    int parity2 = slot2 % 2;
                    listener.onStartRedirection(campaign, url);
                }
                int slot2 = nextSlot + 61;
                lastSlot = slot2 % 128;
                int parity2 = slot2 % 2;
            }

            @Override
            public final Object getDelegate() {
                // Returns the wrapped listener, which may be null, so callers can reach the
                // original object behind this proxy.
                int slot = nextSlot + 15;
                lastSlot = slot % 128;
                NativeListener.NativeTrackingListener listener;
                if ((slot % 2 == 0 ? 0 : 1) != 1) {
                    listener = delegate;
                    try {
                        ((NativeTrackingProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener = delegate;
                }
                int slot2 = lastSlot + 95;
                nextSlot = slot2 % 128;
                if ((slot2 % 2 != 0 ? 70 : 40) != 70) {
                    return listener;
                }
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Decodes an encoded string from the byte table (or the short table when no byte table is set).
            private static String decodeString(byte mask, int firstChar, int lengthOffset, int startIndex, short shift) {
                StringBuilder builder = new StringBuilder();
                int offset = keyOffset;
                // The string length is lengthOffset shifted by keyOffset. A result of exactly -1
                // means the real length is stored in a table instead.
                int length = lengthOffset + offset;
                int fromTable;
                // Any computed length other than -1 is used as is, so fromTable stays 0 and no
                // table lookup happens.
                if ((length == -1 ? 22 : 82) != 22) {
                    int slot = lastSlot + 87;
                    nextSlot = slot % 128;
                    int parity = slot % 2;
                    fromTable = 0;
                } else {
                    fromTable = 1;
                }
                // Table lookups index at indexBase plus startIndex. Callers pass startIndex as a
                // large negative value that cancels indexBase, so the sum lands inside the table.
                // The byte table is used whenever it is present; the short table is read only when
                // byteTable is null.
                if (fromTable != 0) {
                    int slot = nextSlot + 65;
                    lastSlot = slot % 128;
                    if (slot % 2 == 0) {
                        byte[] bytes = byteTable;
                        int hasBytes;
                        try {
                            int trap = 60 / 0;
                            hasBytes = bytes != null ? 1 : 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (hasBytes != 1) {
                            length = (short) (shortTable[indexBase + startIndex] + offset);
                        } else {
                            length = (byte) (byteTable[indexBase + startIndex] + offset);
                        }
                    } else if (byteTable == null) {
                        length = (short) (shortTable[indexBase + startIndex] + offset);
                    } else {
                        length = (byte) (byteTable[indexBase + startIndex] + offset);
                    }
                }
                // A length of zero or below yields an empty string, and no table entry is read.
                if ((length > 0 ? 5 : 27) == 5) {
                    int slot = lastSlot + 49;
                    nextSlot = slot % 128;
                    int base;
                    int flagBit;
                    if (slot % 2 != 0) {
                        base = startIndex >> length << 4 << indexBase;
                        if (fromTable == 0) {
                            flagBit = 0;
                        } else {
                            flagBit = 1;
                        }
                    } else {
                        base = startIndex + length - 2 + indexBase;
                        if (fromTable == 0) {
                            flagBit = 0;
                        } else {
                            flagBit = 1;
                        }
                    }
                    int pos = base + flagBit;
                    // The first character comes from firstChar plus charOffset, not from the
                    // table. The char cast keeps only the low 16 bits of the int sum.
                    char ch = (char) (firstChar + charOffset);
                    builder.append(ch);
                    // Each character after the first is built from the one before it: the previous
                    // character plus the table entry with shift added, XORed with mask. One wrong
                    // entry therefore changes every later character.
                    for (int index = 1; (index < length ? 23 : 20) != 20; index++) {
                        byte[] bytes = byteTable;
                        int nextPos;
                        int value;
                        short shifted;
                        if (bytes != null) {
                            int slot2 = lastSlot + 77;
                            nextSlot = slot2 % 128;
                            if ((slot2 % 2 != 0 ? 0 : 1) != 1) {
                                nextPos = pos + 98;
                                value = ch % ((byte) (bytes[pos] >> shift) & mask);
                            } else {
                                // Positions move downward from the start, so a string's data sits
                                // before its starting index in the table.
                                nextPos = pos - 1;
                                shifted = (byte) (bytes[pos] + shift);
                                value = ch + (shifted ^ mask);
                            }
                        } else {
                            short[] shorts = shortTable;
                            nextPos = pos - 1;
                            shifted = (short) (shorts[pos] + shift);
                            value = ch + (shifted ^ mask);
                        }
                        ch = (char) value;
                        pos = nextPos;
                        builder.append(ch);
                    }
                }
                return builder.toString();
            }

            /**
             * Returns Object's hashCode for this proxy, since the class extends nothing but
             * Object.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Has the same shape as NativeTrackingProxy, for RewardVideoListener: it captures the
         * enclosing hub as owner and keeps the wrapped delegate together with its session.
         */
        class RewardVideoBridge implements RewardVideoListener, ListenerSource {
            private static int lastSlot = 1;
            private static int nextSlot;
            private static char[] charTable;
            private static long decodeKey;
            private AdListenerHub owner = AdListenerHub.this;
            private RewardVideoListener delegate;
            private EventContext adSession;
        }
    }
}
