/*
 * Bridge handler that casts the first argument to DTBAdSize and returns
 * AmazonAdsAdapter.access$3800 of it; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.DTBAdSize;

import java.util.List;

final class DtbSizeFunction5 implements ApiBridge.Handler2 {

	@Override
	public Object invoke(List<Object> args, EventContext context) {
		return AmazonAdsAdapter.access$3800((DTBAdSize)args.get(0));
	}
};
