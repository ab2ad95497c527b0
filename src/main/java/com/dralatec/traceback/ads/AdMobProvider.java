package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.google.android.gms.ads.MobileAds;

/**
 * AdMob. Its names are hidden strings of a table that is not in this tree: they stay null.
 */
final class AdMobProvider implements AdNetwork {
    private static String adapterName;
    private static String adapterId;
    private static String head;
    private static String tail;
    private static String tag;

    @Override
    public final Class getSdkClass() {
        return MobileAds.class;
    }

    @Override
    public final String getAdapterName() {
        return adapterName;
    }

    @Override
    public final String getAdapterId() {
        return adapterId;
    }

    @Override
    public final SecureString.AdCredentials getCredentials() {
        return new SecureString.AdCredentials(head, tail);
    }

    @Override
    public final ApiBridge createSession(IAgent agent) {
        return new AdMobBridge(tag, agent);
    }
}
