package com.dralatec.traceback.ads;

import java.util.Map;

/**
 * Takes the install-attribution data of one source: the source's name, its data and, where the
 * source has one, its id for this install (else null).
 */
interface AttributionCallback {
    void reportAttribution(String source, Map<String, String> attributes, String uid);
}
