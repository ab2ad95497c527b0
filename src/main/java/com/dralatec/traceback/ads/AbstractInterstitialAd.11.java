package com.dralatec.traceback.ads;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

public abstract class AbstractInterstitialAd extends AdNetworkAdapter {
    
    
    
    public static class AdListenerHub extends AbstractInterstitialAd { static int decodeSeed;
        
        
        
        
        
        private static char[] decodeTable;
        

        
























        private static long decodeKey;

















        // Reports every video listener callback to the owning hub before passing it on to the wrapped listener.
        class InterVideoOutCallback implements InterVideoOutListener, ListenerSource { private static int offset; private static int cursor = 1;
            private static char[] keyChars;
            private AbstractInterstitialAd.AdListenerHub owner = AdListenerHub.this;
            private InterVideoOutListener delegate;
            private EventContext adData;

            
            @Override
            public final Object getListener() { int i = offset + 51;
cursor = i % 128;
boolean z = i % 2 != 0;
InterVideoOutListener listener = this.delegate;
                if (z) {
                    return listener;
                }
                Object obj = null;
                try {
                    int length = ((Object[]) obj).length;
                    return listener;
                } catch (Throwable th) {
                    throw th;
                }

            }

            @Override
            public void onVideoLoadSuccess(String unitId, String networkType) { owner.invokeCallback(this, adData, decryptString(53, 123, '\u0000').intern(), unitId, networkType);
                if (null != delegate) { int i = cursor + 17;
offset = i % 128;
int i1 = i % 2;
delegate.onVideoLoadSuccess(unitId, networkType);
                    int i2 = offset + 77;
                    cursor = i2 % 128;
                    int i3 = i2 % 2;
                }
            }

            @Override
            public void onEndcardShow(String unitId, String networkType) { owner.invokeCallback(this, adData, decryptString(48, 606, '\u0000').intern(), unitId, networkType);
                if (null != delegate) { int i = offset + 93;
cursor = i % 128;
boolean z = i % 2 == 0;
InterVideoOutListener listener = this.delegate;
                    listener.onEndcardShow(unitId, networkType);
                    if (z) {
                        Object obj = null;
                        try {
                            int length = ((Object[]) obj).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                int i2 = offset + 77;
                cursor = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override
            public void onVideoAdClicked(boolean b, String unitId) { int i = offset + 65;
cursor = i % 128;
                if (i % 2 == 0) {
                    AdNetworkAdapter adNetworkAdapter = owner;
                    EventContext adData = this.adData;
                    Object[] objArr = new Object[3];
                    objArr[1] = Boolean.valueOf(b);
                    objArr[0] = unitId;
                    adNetworkAdapter.invokeCallback(this, adData, decryptString(60, 6524, '\u0000').intern(), objArr);
                    if (null == delegate) {
                        return;
                    }
                } else {
                    owner.invokeCallback(this, adData, decryptString(46, 344, '\u0000').intern(), Boolean.valueOf(b), unitId);
                    if (null == delegate) {
                        return;
                    }
                }
                int i3 = cursor + 57;
offset = i3 % 128;
boolean z2 = i3 % 2 != 0;
InterVideoOutListener listener = this.delegate;
                if (z2) {
                    listener.onVideoAdClicked(b, unitId);
                    try {
                        int i4 = 87 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    listener.onVideoAdClicked(b, unitId);
                }
            }

            @Override
            public void onVideoComplete(String unitId, String networkType) { int i = offset + 35;
cursor = i % 128;
int i1 = i % 2;
owner.invokeCallback(this, adData, decryptString(50, 478, '\u0000').intern(), unitId, networkType);
                InterVideoOutListener listener = this.delegate;
                if (null != listener) {
                    int i2 = cursor + 21;
offset = i2 % 128;
boolean z2 = i2 % 2 != 0;
                    listener.onVideoComplete(unitId, networkType);
                    if (z2) {
                        Object obj = null;
                        try {
                            int length = ((Object[]) obj).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                int i4 = cursor + 59;
offset = i4 % 128;
                if (i4 % 2 == 0) {
                    return;
                }
                try {
                    int i3 = 67 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }

            @Override
            public void onLoadSuccess(String unitId, String networkType) { int i = offset + 103;
cursor = i % 128;
int i2 = i % 2;
owner.invokeCallback(this, adData, decryptString(48, 35, '\u0000').intern(), unitId, networkType);
                if (null != delegate) {
                    int i3 = offset + 65;
cursor = i3 % 128;
int i4 = i3 % 2;
delegate.onLoadSuccess(unitId, networkType);
                }
                int i5 = cursor + 117;
                offset = i5 % 128;
                if (i5 % 2 == 0) {
                    return;
                }
                Object obj = null;
                try {
                    int length = ((Object[]) obj).length;
                } catch (Throwable th) {
                    throw th;
                }
            }

            @Override
            public void onVideoAdClicked(boolean b, String unitId, String networkType) { owner.invokeCallback(this, adData, decryptString(51, 390, '\u0000').intern(), Boolean.valueOf(b), unitId, networkType);
                if (null != delegate) { int i = cursor + 73;
offset = i % 128;
boolean z = i % 2 != 0;
delegate.onVideoAdClicked(b, unitId, networkType);
                    if (z) {
                        try {
                            int i4 = 2 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                int i2 = offset + 123;
cursor = i2 % 128;
int i3 = i2 % 2;
            }
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
