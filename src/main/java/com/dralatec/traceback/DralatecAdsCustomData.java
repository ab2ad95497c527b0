package com.dralatec.traceback;

import org.json.JSONObject;

public interface DralatecAdsCustomData {
    JSONObject getImpressionCustomData(String location, Advertising.AdType adType, JSONObject jsonFromUnity);
}
