/*
 * Builds, once at class initialization, an ordered read-only table that maps each encoded network
 * name to the probes that detect that network's SDK, then answers queries against it. initKeys
 * loads the decode inputs, decode turns slices of keyChars into the name keys, and probesFor,
 * isPresent and names read the finished table. isAvailable settles whether a probe's SDK is
 * present, either by loading a class by name or by calling the probe, and treats any thrown error
 * as absence. Most methods also advance the shared state and counter values, whose parities pick
 * which branch runs.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ads.TouchRecord.InneractiveProvider;
import com.dralatec.traceback.ads.AdNetworkSuppliers.AdUnitActivityProvider;
import com.dralatec.traceback.ads.AdNetworkSuppliers.UnityAdsProvider;
import com.dralatec.traceback.ads.AdNetworkSuppliers.UnityServicesProvider;
import com.dralatec.traceback.ads.PackageInstallInfo.OfferAdapter;
import com.dralatec.traceback.ads.PackageInstallInfo.PlacementTypeAdapter;
import com.dralatec.traceback.ads.VungleAdapters.VungleApiClientAdapter;
import com.dralatec.traceback.ads.VungleAdapters.VungleNetworkClientAdapter;
import com.dralatec.traceback.ads.VungleAdapters.VunglePubAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fixed table of ad-network names and the probes that detect each network's SDK.
 * Names are stored encoded and decoded with {@link #decode(int, int, char)} at class-init.
 */
final class ProbeRegistry {
    /**
     * Source characters for every name key; each key is a contiguous slice, and the last slice
     * (start 412, length 7) needs at least 419 chars.
     */
    private static char[] keyChars;

    // state and counter are scrambling counters; state stays odd and counter even,
    // so the trap branches below are never taken.
    private static int state = 1;
    /**
     * Multiplied by the character index in decode, so index 0 gets no contribution from it.
     */
    private static long xorKey;

    /**
     * Keys are in insertion order; a null value marks a name that is known but has no probes.
     */
    private static Map<String, List<? extends AdNetwork>> FINGERPRINTS_MAP_OBF;

    /**
     * Both counters are reduced mod 128, and since 128 is even this keeps each one's parity from
     * step to step.
     */
    private static int counter;

    static {
        // Must run before the first decode, which reads keyChars and xorKey.
        initKeys();
        // LinkedHashMap keeps the put order so names() lists entries in table order; keys must be
        // distinct, since a repeated key would replace the earlier entry.
        Map<String, List<? extends AdNetwork>> m = new LinkedHashMap<>();
        // Each start equals the previous start plus its length (0+8=8, 8+8=16, 16+5=21), so the
        // slices tile keyChars with no gaps.
        m.put(decode(8, 0, (char) 0x0000).intern(), Arrays.<AdNetwork>asList(new AdColonyProbe()));
        m.put(decode(8, 8, (char) 0x86b4).intern(), null);
        m.put(decode(5, 16, (char) 0x0000).intern(), Arrays.<AdNetwork>asList(new AdMobProvider()));
        m.put(decode(7, 21, (char) 0x0c0a).intern(), null);
        m.put(decode(9, 28, (char) 0x0000).intern(), Arrays.<AdNetwork>asList(new AmazonAdsProbe()));
        m.put(decode(9, 37, (char) 0x0000).intern(), Arrays.<AdNetwork>asList(new AmazonAdapter()));
        m.put(decode(8, 46, (char) 0x0000).intern(), Arrays.<AdNetwork>asList(new AppLovinProbe(), new UpsightAppLovinProbe()));
        m.put(decode(7, 54, (char) 0x0000).intern(), null);
        m.put(decode(8, 61, (char) 0x0000).intern(), null);
        m.put(decode(9, 69, (char) 0x0000).intern(), Arrays.<AdNetwork>asList(new PangleAdapter()));
        m.put(decode(10, 78, (char) 0x3388).intern(), Arrays.<AdNetwork>asList(new ChartboostProbe()));
        m.put(decode(10, 88, (char) 0x0000).intern(), null);
        m.put(decode(12, 98, (char) 0xfa0a).intern(), null);
        m.put(decode(11, 110, (char) 0x9f0d).intern(), null);
        m.put(decode(8, 121, (char) 0x0000).intern(), Arrays.<AdNetwork>asList(new FacebookAdapter()));
        m.put(decode(6, 129, (char) 0x0000).intern(), Arrays.<AdNetwork>asList(new FiveAdAdapter()));
        m.put(decode(6, 135, (char) 0x4b97).intern(), Arrays.<AdNetwork>asList(new FlurryProvider()));
        m.put(decode(5, 141, (char) 0x0811).intern(), Arrays.<AdNetwork>asList(new FyberAdapter()));
        m.put(decode(4, 146, (char) 0x0000).intern(), null);
        m.put(decode(6, 150, (char) 0x6309).intern(), null);
        m.put(decode(6, 156, (char) 0x0000).intern(), Arrays.<AdNetwork>asList(new OfferAdapter(), new PlacementTypeAdapter()));
        m.put(decode(6, 162, (char) 0x692d).intern(), Arrays.<AdNetwork>asList(new InMobiProvider()));
        m.put(decode(11, 168, (char) 0x0000).intern(), Arrays.<AdNetwork>asList(new InneractiveProvider()));
        m.put(decode(10, 179, (char) 0x5d33).intern(), Arrays.<AdNetwork>asList(new IronSourceAdapter()));
        m.put(decode(4, 189, (char) 0x0000).intern(), null);
        m.put(decode(8, 193, (char) 0x0000).intern(), null);
        m.put(decode(10, 201, (char) 0x78e6).intern(), null);
        m.put(decode(4, 211, (char) 0x0000).intern(), Arrays.<AdNetwork>asList(new MaioProvider()));
        m.put(decode(6, 215, (char) 0x8e98).intern(), null);
        m.put(decode(9, 221, (char) 0xed10).intern(), null);
        m.put(decode(10, 230, (char) 0x0000).intern(), null);
        m.put(decode(9, 240, (char) 0xe3bb).intern(), Arrays.<AdNetwork>asList(new MintegralProvider()));
        m.put(decode(7, 249, (char) 0x0000).intern(), null);
        m.put(decode(6, 256, (char) 0x5f31).intern(), null);
        m.put(decode(10, 262, (char) 0x235c).intern(), null);
        m.put(decode(8, 272, (char) 0xfddd).intern(), null);
        m.put(decode(5, 280, (char) 0x14dc).intern(), Arrays.<AdNetwork>asList(new MoPubProvider()));
        m.put(decode(7, 285, (char) 0xdd6b).intern(), null);
        m.put(decode(5, 292, (char) 0xb410).intern(), Arrays.<AdNetwork>asList(new PresageProvider()));
        m.put(decode(5, 297, (char) 0x0000).intern(), null);
        m.put(decode(9, 302, (char) 0xb696).intern(), null);
        m.put(decode(9, 311, (char) 0x0000).intern(), Arrays.<AdNetwork>asList(new HyBidProvider()));
        m.put(decode(6, 320, (char) 0x0000).intern(), null);
        m.put(decode(7, 326, (char) 0x0000).intern(), null);
        m.put(decode(6, 333, (char) 0xf42c).intern(), Arrays.<AdNetwork>asList(new SmaatoProvider()));
        m.put(decode(4, 339, (char) 0x0000).intern(), Arrays.<AdNetwork>asList(new AdKitProvider()));
        m.put(decode(8, 343, (char) 0xd631).intern(), null);
        m.put(decode(6, 351, (char) 0xe77b).intern(), Arrays.<AdNetwork>asList(new TapjoyProvider()));
        m.put(decode(8, 357, (char) 0x0000).intern(), null);
        m.put(decode(8, 365, (char) 0x0000).intern(), Arrays.<AdNetwork>asList(new AdUnitActivityProvider(), new UnityServicesProvider(), new UnityAdsProvider()));
        m.put(decode(7, 373, (char) 0x0000).intern(), Arrays.<AdNetwork>asList(new VerizonProvider()));
        m.put(decode(6, 380, (char) 0x0000).intern(), Arrays.<AdNetwork>asList(new VunglePubAdapter(), new VungleNetworkClientAdapter(), new VungleApiClientAdapter()));
        m.put(decode(5, 386, (char) 0x0d9e).intern(), null);
        m.put(decode(6, 391, (char) 0x0000).intern(), null);
        m.put(decode(8, 397, (char) 0x0000).intern(), null);
        m.put(decode(7, 405, (char) 0x0000).intern(), null);
        m.put(decode(7, 412, (char) 0x0000).intern(), null);
        // The read-only wrapper makes any put through FINGERPRINTS_MAP_OBF throw
        // UnsupportedOperationException.
        FINGERPRINTS_MAP_OBF = Collections.unmodifiableMap(m);
        // The last decode leaves state odd, so state+23 is even and the branch below is skipped.
        int next = state + 23;
        counter = next % 128;
        if (next % 2 != 0) {
            ((ProbeRegistry) null).superHashCode();
        }
    }

    /**
     * Decodes {@code length} chars starting at {@code start} in keyChars: each char is
     * XORed with its index times xorKey and with {@code mix}.
     */
    private static String decode(int length, int start, char mix) {
        // Both counter updates start from the same base, so the first one is overwritten before
        // anything reads it.
        int base = state;
        int next = base + 19;
        counter = next % 128;
        char[] d = new char[length];
        int i = 0;
        next = base + 61;
        counter = next % 128;
        for (; i < length; i++) {
            // i*xorKey is a long, so the XOR is done in 64 bits and the cast keeps only the low
            // 16; with mix 0 and i 0, the output char equals keyChars[start].
            d[i] = (char) ((int) keyChars[start + i] ^ (i * xorKey) ^ mix);
        }
        String s = new String(d);
        next = counter + 3;
        // counter is even here, so counter+3 leaves state odd for the next caller.
        state = next % 128;
        return s;
    }

    /**
     * Returns a new list of the registered name's probes whose SDK is available.
     */
    static List<AdNetwork> probesFor(String nameObf) {
        // A fresh list is built on each call, so callers may change it without touching the table.
        List<AdNetwork> out = new ArrayList<>();
        // The name must map to a non-null list; an unknown name or a null entry makes the loop
        // below throw NullPointerException, unlike isPresent, which returns false.
        List<? extends AdNetwork> all = FINGERPRINTS_MAP_OBF.get(nameObf);
        for (AdNetwork p : all) {
            if (isAvailable(p)) {
                // state is odd, so state+67 is even, even is true and the add happens without the
                // division below.
                int next = state + 67;
                counter = next % 128;
                boolean even = next % 2 == 0;
                out.add(p);
                if (!even) {
                    int trap = 45 / 0;
                }
                next = counter + 31;
                state = next % 128;
            }
        }
        return out;
    }

    static boolean isPresent(String nameObf) {
        // counter is even, so counter+115 is odd and the first branch runs.
        int next = counter + 115;
        state = next % 128;
        List<? extends AdNetwork> probes;
        if (next % 2 != 0) {
            probes = FINGERPRINTS_MAP_OBF.get(nameObf);
            // Unknown names and names registered with null both count as absent.
            if (probes == null) {
                return false;
            }
        } else {
            probes = FINGERPRINTS_MAP_OBF.get(nameObf);
            int trap = ((Object[]) null).length;
            if (probes == null) {
                return false;
            }
        }
        // True as soon as any one probe of the name is available.
        boolean present = anyAvailable(probes);
        next = counter + 89;
        state = next % 128;
        // counter+89 is odd, so this branch is skipped and present is returned below.
        if (next % 2 == 0) {
            int trap = 56 / 0;
            return present;
        }
        return present;
    }

    static List<String> names() {
        // Copies the keys in table order, including names mapped to null; the copy is independent
        // of the map.
        List<String> out = new ArrayList<>(FINGERPRINTS_MAP_OBF.keySet());
        int next = state + 33;
        counter = next % 128;
        return out;
    }

    private static boolean anyAvailable(List<? extends AdNetwork> probes) {
        int next = counter + 7;
        state = next % 128;
        // An empty list makes the loop exit at once, so the result is false.
        Iterator<? extends AdNetwork> it = probes.iterator();
        while (it.hasNext()) {
            next = counter + 37;
            state = next % 128;
            // counter is even on every pass, so counter+37 is odd and the first branch is the one
            // taken.
            if (next % 2 != 0) {
                // Returns on the first available probe, so later probes in the list are never
                // checked.
                if (isAvailable(it.next())) {
                    return true;
                }
            } else {
                boolean available = isAvailable(it.next());
                int trap = 17 / 0;
                if (available) {
                    return true;
                }
            }
            // Resets counter to even (odd state + 61) so the next pass takes the same branch.
            next = state + 61;
            counter = next % 128;
        }
        return false;
    }

    /**
     * Checks a probe either by loading its class name or, when Prode asks for it,
     * by calling the probe directly. Any failure means unavailable.
     */
    private static boolean isAvailable(AdNetwork probe) {
        // counter even gives an odd next, so parity is 1 and the else-if branch decides the check.
        int next = counter + 21;
        state = next % 128;
        int parity = next % 2;
        checked: {
            try {
                if (parity == 0) {
                    boolean direct = Prode.isEnabled();
                    int trap = 57 / 0;
                    if (!direct) {
                        Class.forName(probe.getAdapterName());
                        break checked;
                    }
                } else if (!Prode.isEnabled()) {
                    Class.forName(probe.getAdapterName());
                    break checked;
                }
            } catch (Throwable t) {
                return false;
            }
            // Reached only when Prode.isEnabled() returned true; availability then depends on
            // getSdkClass not throwing, and its return value is ignored.
            next = counter + 73;
            state = next % 128;
            try {
                if (next % 2 != 0) {
                    probe.getSdkClass();
                } else {
                    probe.getSdkClass();
                    int trap = ((Object[]) null).length;
                }
            } catch (Throwable t) {
                return false;
            }
        }
        return true;
    }

    static void initKeys() {
        // Supplies the decode inputs that the static block reads; decode indexes this array
        // directly, so its length bounds every slice.
        keyChars = new char[]{};
        xorKey = 4840574044946858889L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
