package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.RewardVideoListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public abstract class AbstractInterstitialAd extends ApiBridge {
	public static class AdListenerHub extends AbstractInterstitialAd {
		static int hubState;
		static int hubSeed = 1;
		private static char[] hubEncodedChars;
		private static long hubDecodeKey;

		class RewardVideoBridge implements RewardVideoListener, ListenerSource {
			// Counters that drive the opaque branches below.
			private static int flowSeed = 1;
			private static int flowState;
			private static char[] encodedChars;
			private static long decodeKey;

			private AdListenerHub owner = AdListenerHub.this;

			private RewardVideoListener delegate;
			private EventContext adSession;

			static {
				char[] chars = new char[547];
				ByteBuffer.wrap(""
						.getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 547);
				encodedChars = chars;
				decodeKey = 4178189800214457531L;
			}

			RewardVideoBridge(RewardVideoListener delegate, EventContext adSession) {
				this.delegate = delegate;
				this.adSession = adSession;
			}

			/**
			 * Decodes an entry of the obfuscated string table.
			 */
			private static String decode(int length, int offset, char key) {
				char[] chars = new char[length];
				int index = 0;
				int step = flowState + 69;
				flowSeed = step % 128;
				int parity = step % 2;
				for (; index < length; index++) {
					chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
				}
				String result = new String(chars);
				int next = flowSeed + 21;
				flowState = next % 128;
				if (next % 2 == 0) {
					return result;
				}
				((RewardVideoBridge) null).super$hashCode();
				return result;
			}

			@Override
			public void onVideoLoadSuccess(String placementId) {
				int step = flowState + 19;
				flowSeed = step % 128;
				if (step % 2 == 0) {
					ApiBridge bridge = owner;
					EventContext session = this.adSession;
					String event = decode(107, 1, '\0').intern();
					Object[] args = new Object[0];
					args[0] = placementId;
					bridge.invokeCallback(this, session, event, args);
					if (delegate == null) {
						return;
					}
				} else {
					owner.invokeCallback(this, adSession, decode(38, 0, '\0').intern(), placementId);
					if (delegate == null) {
						return;
					}
				}
				int step2 = flowState + 105;
				flowSeed = step2 % 128;
				int parity2 = step2 % 2;
				delegate.onVideoLoadSuccess(placementId);
				int step3 = flowSeed + 51;
				flowState = step3 % 128;
				int parity3 = step3 % 2;
			}

			@Override
			public void onLoadSuccess(String placementId) {
				int step = flowSeed + 13;
				flowState = step % 128;
				if (step % 2 == 0) {
					owner.invokeCallback(this, adSession, decode(33, 91, '\0').intern(), placementId);
					if (delegate == null) {
						int step2 = flowSeed + 5;
						flowState = step2 % 128;
						int parity2 = step2 % 2;
						return;
					}
				} else {
					owner.invokeCallback(this, adSession, decode(119, 36, '\0').intern(), placementId);
					if (delegate == null) {
						int step2 = flowSeed + 5;
						flowState = step2 % 128;
						int parity2 = step2 % 2;
						return;
					}
				}
				delegate.onLoadSuccess(placementId);
				int step3 = flowSeed + 97;
				flowState = step3 % 128;
				int parity3 = step3 % 2;
				int step4 = flowSeed + 5;
				flowState = step4 % 128;
				int parity4 = step4 % 2;
			}

			@Override
			public void onVideoLoadFail(String message) {
				int step = flowState + 97;
				flowSeed = step % 128;
				int parity = step % 2;
				owner.invokeCallback(this, adSession, decode(35, 172, '\u07b1').intern(), message);
				if (delegate != null) {
					int step2 = flowSeed + 29;
					flowState = step2 % 128;
					boolean trap = step2 % 2 != 0;
					delegate.onVideoLoadFail(message);
					if (trap) {
						((RewardVideoBridge) null).super$hashCode();
					}
				}
				int step3 = flowSeed + 99;
				flowState = step3 % 128;
				int parity3 = step3 % 2;
			}

			@Override
			public void onVideoComplete(String placementId) {
				int step = flowState + 53;
				flowSeed = step % 128;
				if (step % 2 == 0) {
					ApiBridge bridge = owner;
					EventContext session = this.adSession;
					String event = decode(26, 347, '\u208f').intern();
					Object[] args = new Object[1];
					args[1] = placementId;
					bridge.invokeCallback(this, session, event, args);
					if (delegate != null) {
						delegate.onVideoComplete(placementId);
					}
				} else {
					owner.invokeCallback(this, adSession, decode(35, 381, '\u208f').intern(), placementId);
					if (delegate != null) {
						delegate.onVideoComplete(placementId);
					}
				}
				int step2 = flowSeed + 97;
				flowState = step2 % 128;
				if (step2 % 2 != 0) {
					int length = ((Object[]) null).length;
				}
			}

			@Override
			public void onAdShow() {
				int step = flowSeed + 45;
				flowState = step % 128;
				if (step % 2 != 0) {
					owner.invokeCallback(this, adSession, decode(95, 13932, '\ued84').intern(), new Object[1]);
					if (delegate == null) {
						return;
					}
				} else {
					owner.invokeCallback(this, adSession, decode(28, 207, '\ued84').intern());
					if (delegate == null) {
						return;
					}
				}
				delegate.onAdShow();
				int step2 = flowState + 51;
				flowSeed = step2 % 128;
				int parity2 = step2 % 2;
			}

			@Override
			public void onAdClose(boolean isCompleteView, String placementId, float rewardAmount) {
				int step = flowSeed + 1;
				flowState = step % 128;
				int parity = step % 2;
				owner.invokeCallback(this, adSession, decode(29, 235, '\0').intern(), isCompleteView, placementId,
						rewardAmount);
				if (delegate != null) {
					int step2 = flowSeed + 45;
					flowState = step2 % 128;
					int parity2 = step2 % 2;
					delegate.onAdClose(isCompleteView, placementId, rewardAmount);
				}
				int step3 = flowSeed + 23;
				flowState = step3 % 128;
				int parity3 = step3 % 2;
			}

			@Override
			public void onShowFail(String message) {
				int step = flowState + 99;
				flowSeed = step % 128;
				int parity = step % 2;
				owner.invokeCallback(this, adSession, decode(30, 264, '\0').intern(), message);
				if (delegate != null) {
					int step2 = flowSeed + 59;
					flowState = step2 % 128;
					int parity2 = step2 % 2;
					delegate.onShowFail(message);
				}
			}

			@Override
			public void onVideoAdClicked(String placementId) {
				owner.invokeCallback(this, adSession, decode(36, 294, '\u0df6').intern(), placementId);
				if (delegate != null) {
					delegate.onVideoAdClicked(placementId);
					int step = flowState + 95;
					flowSeed = step % 128;
					int parity = step % 2;
				}
				int step2 = flowSeed + 47;
				flowState = step2 % 128;
				int parity2 = step2 % 2;
			}

			@Override
			public void onVideoLoadSuccess(String s, String s1) {
				int step = flowSeed + 101;
				flowState = step % 128;
				int parity = step % 2;
				owner.invokeCallback(this, adSession, decode(53, 38, '\0').intern(), s, s1);
				if (delegate != null) {
					int step2 = flowSeed + 95;
					flowState = step2 % 128;
					boolean trap = step2 % 2 != 0;
					delegate.onVideoLoadSuccess(s, s1);
					if (trap) {
						int quotient = 97 / 0;
					}
				}
			}

			@Override
			public void onEndcardShow(String placementId, String s1) {
				int step = flowState + 3;
				flowSeed = step % 128;
				int parity = step % 2;
				owner.invokeCallback(this, adSession, decode(48, 499, '\0').intern(), placementId, s1);
				if (delegate != null) {
					int step2 = flowSeed + 1;
					flowState = step2 % 128;
					int parity2 = step2 % 2;
					delegate.onEndcardShow(placementId, s1);
				}
			}

			@Override
			public void onEndcardShow(String s) {
				int step = flowState + 25;
				flowSeed = step % 128;
				int parity = step % 2;
				owner.invokeCallback(this, adSession, decode(33, 466, '\0').intern(), s);
				if (delegate != null) {
					int step2 = flowState + 103;
					flowSeed = step2 % 128;
					int parity2 = step2 % 2;
					delegate.onEndcardShow(s);
					int step3 = flowSeed + 57;
					flowState = step3 % 128;
					int parity3 = step3 % 2;
				}
			}

			@Override
			public void onVideoAdClicked(String placementId, String s1) {
				int step = flowState + 69;
				flowSeed = step % 128;
				int parity = step % 2;
				owner.invokeCallback(this, adSession, decode(51, 330, '\0').intern(), placementId, s1);
				if (delegate != null) {
					delegate.onVideoAdClicked(placementId, s1);
				}
				int step2 = flowState + 21;
				flowSeed = step2 % 128;
				int parity2 = step2 % 2;
			}

			@Override
			public final Object getListener() {
				int seed = flowSeed;
				int step = seed + 1;
				flowState = step % 128;
				RewardVideoListener listener = delegate;
				if (step % 2 != 0) {
					int length = ((Object[]) null).length;
				}
				seed += 69;
				flowState = seed % 128;
				if (seed % 2 == 0) {
					return listener;
				}
				((RewardVideoBridge) null).super$hashCode();
				return listener;
			}
		}
	}
}
