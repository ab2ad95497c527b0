package com.dralatec.traceback.ads;

// Names of the script language and of its tags keep their text as written: the canonical form is
// the interned string, as the code interns its other names.
final class KeyNormalizer {
    static String canonicalize(String value) {
        return value.intern();
    }
}
