/*
 * Bridge handler that casts the first two arguments to DTBAdResponse and DTBAdSize and returns
 * AmazonAdsAdapter.access$4300 of them; args needs at least two entries.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.List;

final class DtbResponseSizeFunction2 implements ApiBridge.Handler2 {

	@Override
	public Object invoke(List<Object> args, EventContext context) {
		return AmazonAdsAdapter.access$4300((DTBAdResponse)args.get(0), (DTBAdSize)args.get(1));
	}
};
