/*
 * Bridge handler that casts the first argument to DTBAdResponse and returns
 * AmazonAdsAdapter.access$1700 of it; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

final class DtbResponseFunction25 implements ApiBridge.Handler2 {

	@Override
	public Object invoke(List<Object> args, EventContext context) {
		return AmazonAdsAdapter.access$1700((DTBAdResponse)args.get(0));
	}
};
