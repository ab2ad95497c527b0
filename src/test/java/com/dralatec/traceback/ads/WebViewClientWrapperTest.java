package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewClientWrapperTest
{
	private static WebViewClient client(final String name, final List<String> calls)
	{
		return new WebViewClient()
		{
			@Override
			public void onPageFinished(WebView view, String url)
			{
				calls.add(name + " " + url);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				calls.add(name + " " + url);
				return name.equals("primary");
			}
		};
	}

	@Test
	public void secondaryClientHearsEachCallbackBeforeThePrimaryOne()
	{
		final List<String> calls = new ArrayList<>();
		final WebViewClient secondary = client("secondary", calls);
		final WebViewClientWrapper wrapper = new WebViewClientWrapper(client("primary", calls), secondary);
		wrapper.onPageFinished(null, "a");
		assertTrue(wrapper.shouldOverrideUrlLoading((WebView) null, "b"));
		assertFalse(new WebViewClientWrapper(null, secondary).shouldOverrideUrlLoading((WebView) null, "c"));
		assertEquals(List.of("secondary a", "primary a", "secondary b", "primary b", "secondary c"), calls);
	}

	@Test
	public void certificateErrorReachesThePrimaryClientUncancelledUnlessTheSecondaryOneHandlesIt()
	{
		final List<String> calls = new ArrayList<>();
		final SslErrorHandler handler = new SslErrorHandler()
		{
			@Override
			public void proceed()
			{
				calls.add("proceed");
			}

			@Override
			public void cancel()
			{
				calls.add("cancel");
			}
		};
		final WebViewClient primary = new WebViewClient()
		{
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler sslHandler, SslError error)
			{
				sslHandler.proceed();
			}
		};
		new WebViewClientWrapper(primary, new WebViewClient() {}).onReceivedSslError(null, handler, null);
		assertEquals(List.of("proceed"), calls);
		new WebViewClientWrapper(primary, new WebViewClient()
		{
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler sslHandler, SslError error)
			{
				calls.add("secondary");
			}
		}).onReceivedSslError(null, handler, null);
		assertEquals(List.of("proceed", "secondary", "proceed"), calls);
	}
}
