/*
 * Replaces a VAST controller's listener: param 0 must be a VASTController and param 1 its
 * VASTControllerListener; the handler always returns null.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.vastcontroller.VASTController;

import java.util.List;

final class VerizonAdsBridgeVastListenerSetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        VerizonAdsBridge.setVastListener((VASTController) params.get(0), (VASTController.VASTControllerListener) params.get(1));
        return null;
    }
}
