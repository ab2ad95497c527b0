/*
 * Bridge handler that ignores its arguments and context and returns
 * AmazonAdsAdapter.access$2700().
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class DtbNoArgFunction13 implements ApiBridge.Handler2 {

	@Override
	public Object invoke(List<Object> args, EventContext context) {
		return AmazonAdsAdapter.access$2700();
	}
};
