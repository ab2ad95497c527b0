/*
 * Answers a bridge call by casting the first param to TJSplitWebView and returning its last URL
 * from TapjoyBridge.
 */
package com.dralatec.traceback.ads;

import com.tapjoy.TJSplitWebView;

import java.util.List;

final class TapjoyBridgeLastUrlGetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return TapjoyBridge.getLastUrl((TJSplitWebView) params.get(0));
    }
}
