package com.dralatec.traceback.ads;

import static org.junit.Assert.assertSame;

import com.unity3d.services.banners.BannerView;

import org.junit.Test;

import java.util.Arrays;

public class UnityHandlersTest
{
	@Test
	public void bannerViewHandlersSetAndReadTheViewsListener()
	{
		final BannerView.IListener listener = new BannerView.IListener();
		final BannerView view = new BannerView()
		{
			private IListener current;

			@Override
			public void setListener(IListener l)
			{
				current = l;
			}

			@Override
			public IListener getListener()
			{
				return current;
			}
		};
		new UnityServicesAdapterBannerViewListenerSetter().handle(Arrays.asList(view, listener), null);
		assertSame(listener, new UnityServicesAdapterBannerViewListenerGetter().handle(Arrays.asList(view), null));
	}
}
