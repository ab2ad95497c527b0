package com.dralatec.traceback;

public interface AdListener {
    void adDisplayed(String location, Advertising.AdType adType);

    void adClosed(String location, Advertising.AdType adType);
}
