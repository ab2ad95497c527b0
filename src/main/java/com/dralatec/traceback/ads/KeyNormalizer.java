package com.dralatec.traceback.ads;

// Names of the script language and of its tags are kept in lower case, so they compare without
// regard to case.
final class KeyNormalizer {
    static String canonicalize(String value) {
        return value.toLowerCase();
    }
}
