package com.dralatec.traceback.ads;

/**
 * Build flag: when set, the SDK classes are referenced directly instead of loaded by name.
 */
final class Prode {
    static boolean isEnabled() {
        return false;
    }
}
