/*
 * Accepts candidates whose value is a String; null never matches.
 */
package com.dralatec.traceback.ads;

final class StringValueMatcher implements ElementFilter {

    @Override
    public final boolean matches(AdResult candidate) {
        return candidate.getValue() instanceof String;
    }
}
