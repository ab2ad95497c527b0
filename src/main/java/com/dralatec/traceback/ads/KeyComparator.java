/*
 * Orders keys by UrlUtils.compareVersions; elements that are not Strings fail the cast.
 */
package com.dralatec.traceback.ads;

import java.util.Comparator;

final class KeyComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return UrlUtils.compareVersions((String) a, (String) b);
    }
}
