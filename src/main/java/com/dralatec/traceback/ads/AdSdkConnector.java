/*
 * Exposes one configured ad source to the DralatecConnector base class. It forwards metadata
 * queries either to the SourceConfig (tags, path, URL, name, type, id, lookups) or to the
 * ApiBridge (SDK version, listener). initialize() loads WebView JS from the config options. It
 * then builds a Session for every non-abstract SyncConfig and registers it as an ad listener.
 * dispatchToListeners later fans events out to those Sessions. The static counters are shared by
 * all instances and rewritten by almost every method, including the static decryptString.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.DralatecConnector;

import java.util.Iterator;
import java.util.List;

public final class AdSdkConnector extends DralatecConnector {
    /**
     * XOR key mixed into every char that decryptString produces.
     */
    private static long decryptKey = -622700631120350536L;
    // Parity counters behind the opaque branches; some parities deliberately throw.
    private static int branchCounter = 1;
    private static int branchSeed = 0;
    /**
     * Set only by the constructor; getters read metadata from it, and initialize walks its sources
     * map.
     */
    private SourceConfig config;
    /**
     * Never used directly here; it is handed to each Session that initialize creates.
     */
    private ScriptBridgeDispatcher dispatcher;
    /**
     * Supplies the SDK version and listener, and is also passed into every Session.
     */
    private ApiBridge bridge;

    /**
     * Context and agent go to the base class; the remaining collaborators are kept for initialize
     * and the getters.
     */
    public AdSdkConnector(Context context, SourceConfig config, IAgent agent, ScriptBridgeDispatcher dispatcher, ApiBridge bridge) {
        super(context, agent);
        this.config = config;
        this.dispatcher = dispatcher;
        this.bridge = bridge;
    }

    /**
     * Builds the scope chain by recursing through parent names until a lookup yields null. For
     * example, sources C→B→A, where A's parent is not in the map, give Scope(C, Scope(B, Scope(A,
     * null))). Parent names must not loop, because nothing here tracks visited sources.
     */
    private Scope buildScope(SyncConfig source) {
        int i11 = (branchCounter + 63) % 128;
        branchSeed = i11;
        if (i11 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (source == null) {
            return null;
        }
        // A parent name missing from the sources map yields null, which ends the recursion at the
        // next call.
        SyncConfig parent = (SyncConfig) this.config.getSources().get(source.getParentName());
        // The parent chain is built before this Scope, so the innermost ancestor is constructed
        // first.
        Scope scope = new Scope(source, buildScope(parent));
        branchCounter = (branchSeed + 75) % 128;
        return scope;
    }

    @Override // com.dralatec.traceback.DralatecConnector
    public final List<String> getAdFields() {
        branchCounter = (branchSeed + 31) % 128;
        List<String> tags = this.config.getTags();
        int i2 = branchSeed + 27;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((AdSdkConnector) null).baseHashCode();
        }
        return tags;
    }

    @Override // com.dralatec.traceback.DralatecConnector
    public final String getFullSdkVersion() {
        branchCounter = (branchSeed + 63) % 128;
        String sdkVersion = this.bridge.getSdkVersion();
        int i2 = branchSeed + 89;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 75 / 0;
        }
        return sdkVersion;
    }

    @Override // com.dralatec.traceback.DralatecConnector
    public final String getAdSourcePath() {
        branchSeed = (branchCounter + 71) % 128;
        String sourcePath = this.config.getSourcePath();
        branchSeed = (branchCounter + 111) % 128;
        return sourcePath;
    }

    @Override // com.dralatec.traceback.DralatecConnector
    public final String getLookupResult() {
        String listener = this.bridge.getListener();
        if (!TextUtils.isEmpty(listener)) {
            branchCounter = (branchSeed + 29) % 128;
            if (!decryptString("").intern().equals(listener) && !decryptString("").intern().equals(listener)) {
                // The listener is read from the bridge a second time here, not reused from the
                // checked local.
                String match = this.config.lookupMatch(this.bridge.getListener());
                branchCounter = (branchSeed + 85) % 128;
                return match;
            }
        }
        return null;
    }

    @Override // com.dralatec.traceback.DralatecConnector
    public final String getAdSourceUrl() {
        branchCounter = (branchSeed + 13) % 128;
        String sourceUrl = this.config.getSourceUrl();
        branchCounter = (branchSeed + 53) % 128;
        return sourceUrl;
    }

    @Override // com.dralatec.traceback.DralatecConnector
    public final String getName() {
        int i = (branchCounter + 111) % 128;
        branchSeed = i;
        String sourceName = this.config.getSourceName();
        if (i % 2 != 0) {
            int i1 = 94 / 0;
        }
        return sourceName;
    }

    @Override // com.dralatec.traceback.DralatecConnector
    public final String getAdSourceType() {
        int i = (branchSeed + 55) % 128;
        branchCounter = i;
        String sourceType = this.config.getSourceType();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return sourceType;
    }

    @Override // com.dralatec.traceback.DralatecConnector
    public final String getAdSourceId() {
        branchSeed = (branchCounter + 61) % 128;
        String sourceId = this.config.getSourceId();
        branchCounter = (branchSeed + 117) % 128;
        return sourceId;
    }

    /**
     * Options are optional; without them no WebView JS is loaded, but sources are still
     * registered.
     */
    @Override // com.dralatec.traceback.DralatecConnector
    public final void initialize() {
        int i = (branchCounter + 31) % 128;
        branchSeed = i;
        ProviderInfo options = this.config.getOptions();
        if (i % 2 != 0) {
            int i2 = 16 / 0;
        }
        if (options != null) {
            // A non-empty subtitle selects the single-argument load. Otherwise the title and URL
            // are passed with a null first argument.
            if (TextUtils.isEmpty(options.getSubtitle())) {
                loadWebViewJs(null, options.getTitle(), options.getUrl());
                branchCounter = (branchSeed + 111) % 128;
            } else {
                loadWebViewJs(options.getSubtitle());
            }
        }
        // One Session is created per non-abstract source, in key-set order. Abstract sources serve
        // only as parents inside other sources' scope chains.
        Iterator<String> iterator = this.config.getSources().keySet().iterator();
        while (iterator.hasNext()) {
            int i1 = (branchSeed + 9) % 128;
            branchCounter = i1;
            String key = iterator.next();
            SyncConfig source = (SyncConfig) this.config.getSources().get(key);
            boolean isAbstract = source.isAbstract();
            if (i1 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (!isAbstract) {
                addAdListener(new Session(this, this.dispatcher, this.bridge, buildScope(source), this.config.getRuleSet()));
            }
        }
    }

    /**
     * Treats the first char as a seed c. Each later char at index i is XORed with (i*c) ^
     * decryptKey, and the char cast keeps only the low 16 bits. The output is therefore one char
     * shorter than the input; for a seed of 3, index 2 uses mask 6 ^ decryptKey.
     */
    private static String decryptString(String encoded) {
        int seed = branchSeed;
        int i = seed + 39;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        char[] chars = null;
        if (encoded != null) {
            seed += 113;
            branchCounter = seed % 128;
            chars = encoded.toCharArray();
            if (seed % 2 == 0) {
                ((AdSdkConnector) null).baseHashCode();
            }
        }
        char c = chars[0];
        char[] cArr = new char[chars.length - 1];
        for (int i3 = 1; i3 < chars.length; i3++) {
            cArr[i3 - 1] = (char) ((int) (((long) chars[i3]) ^ (((long) (i3 * c)) ^ decryptKey)));
        }
        String str = new String(cArr);
        branchCounter = (branchSeed + 65) % 128;
        return str;
    }

    @Override // com.dralatec.traceback.DralatecConnector
    public final String getSdkListener() {
        int i = (branchSeed + 77) % 128;
        branchCounter = i;
        String listener = this.bridge.getListener();
        if (i % 2 == 0) {
            ((AdSdkConnector) null).baseHashCode();
        }
        return listener;
    }

    @Override // com.dralatec.traceback.DralatecConnector
    public final void dispatchToListeners(String str, List<Object> params) {
        int i = (branchCounter + 25) % 128;
        branchSeed = i;
        Iterator<ConnectorAdListener> it = getAdListeners().iterator();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        while (it.hasNext()) {
            it.next().broadcastEvent(str, params);
            branchSeed = (branchCounter + 79) % 128;
        }
    }

    /**
     * Calls Object-level hashCode through super, so any override in subclasses is bypassed.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
