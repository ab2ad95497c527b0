/*
 * Contract for an ad SDK adapter: its SDK class, name, id, credentials, and an ApiBridge for an
 * agent.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

public interface AdNetwork {
    abstract Class getSdkClass();

    String getAdapterName();

    abstract String getAdapterId();

    abstract SecureString.AdCredentials getCredentials();

    ApiBridge createSession(IAgent agent);
}
