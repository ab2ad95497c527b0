package com.dralatec.traceback.ads;

import com.applovin.adview.AppLovinInterstitialAdDialog;

import java.util.List;

final class AppLovinVideoPlaybackListenerSetterHandler implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> list, EventContext eventContext) {
        AppLovinAdapter.setDialogVideoPlaybackListener((AppLovinInterstitialAdDialog) list.get(0), (AppLovinAdapter.VideoPlaybackListenerWrapper) list.get(1));
        return null;
    }
}
