/*
 * Reads a package's first-install and last-update times through the PackageManager. It also nests
 * two AdNetwork implementations tied to HyprMX classes. Those two build their strings with private
 * decoders and return HyprMXAdapterBase agent adapters as sessions. Each nested class keeps its
 * own static counters, which every call advances, so which branch a method takes depends on call
 * history within that class only.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

public final class PackageInstallInfo {
	/**
	 * This field stays null when the no-argument constructor is used. In that case both lookups
	 * hit the catch and return 0.
	 */
	private Context context;

	public PackageInstallInfo() {
	}

	public PackageInstallInfo(Context context) {
		// Keeps the application context, so the object does not hold onto a shorter-lived Activity
		// or Service.
		this.context = context.getApplicationContext();
	}

	/**
	 * Returns milliseconds since the epoch. Any failure, including an unknown package name, yields
	 * 0, so callers should treat 0 as unknown.
	 */
	public final long firstInstallTime(String packageName) {
		try {
			return context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
		} catch (Throwable e) {
			return 0L;
		}
	}

	/**
	 * Reports the most recent install or update time. It falls back to 0 in the same way as
	 * firstInstallTime.
	 */
	public final long lastUpdateTime(String packageName) {
		try {
			return context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
		} catch (Throwable e) {
			return 0L;
		}
	}

	/**
	 * Reports the PlacementType SDK class and builds its strings with a shift-rotate-reverse
	 * decoder keyed by decodeKey.
	 */
	public static final class PlacementTypeAdapter implements AdNetwork {
		@Override
		public final Class getSdkClass() {
			int start = stateIndex;
			stateCounter = (start + 121) % 128;
			Class<PlacementType> sdkClass = PlacementType.class;
			int next = start + 85;
			stateCounter = next % 128;
			if (next % 2 != 0) {
				((PlacementTypeAdapter) null).superHashCode();
			}
			return sdkClass;
		}

		@Override
		public final String getAdapterName() {
			// Parity picks the decode. If stateIndex is still 1, next is 36, which is even, so the
			// unreversed 46-char decode runs.
			int next = stateIndex + 35;
			stateCounter = next % 128;
			return (next % 2 != 0
					? decodeString(48, true, 11707, "", 15)
					: decodeString(36, false, 191, "", 46)).intern();
		}

		@Override
		public final String getAdapterId() {
			// Starting from stateCounter 0, next is 107, which is odd, so the reversed 6-char
			// decode is used.
			int next = stateCounter + 107;
			stateIndex = next % 128;
			return (next % 2 == 0
					? decodeString(2, false, 27607, "", 20)
					: decodeString(3, true, 205, "", 6)).intern();
		}

		@Override
		public final SecureString.AdCredentials getCredentials() {
			SecureString.AdCredentials credentials = new SecureString.AdCredentials(decodeString(14, true, 193, "", 20).intern(), decodeString(1, true, 139, "", 3).intern());
			stateCounter = (stateIndex + 31) % 128;
			return credentials;
		}

		@Override
		public final ApiBridge createSession(IAgent agent) {
			// PrimaryAgentAdapter wraps the agent with an 8-char decode that differs in its
			// arguments from both id decodes.
			HyprMXAdapterBase.PrimaryAgentAdapter session = new HyprMXAdapterBase.PrimaryAgentAdapter(decodeString(1, false, 194, "", 8).intern(), agent);
			int next = stateCounter + 119;
			stateIndex = next % 128;
			if (next % 2 == 0) {
				int fault = 72 / 0;
			}
			return session;
		}

		// Counters advanced on each call; their parity selects the branch taken.
		private static int decodeKey = 92;
		private static int stateIndex = 1;
		private static int stateCounter;

		// Shifts each char, then optionally rotates and reverses the result.
		private static String decodeString(final int shiftSize, final boolean reverse, final int paramOne, final String value, final int length) {
			// Every decode rewrites stateIndex first. This changes the parity that later
			// getAdapterName calls see.
			stateIndex = (stateCounter + 81) % 128;
			final char[] inBytes = value != null ? value.toCharArray() : null;

			final char[] base = new char[length];

			for (int index = 0; index < length; index++) {
				// Each char gains paramOne - decodeKey, wrapped to 16 bits. With paramOne 193 and
				// decodeKey 92, that is +101.
				base[index] = (char) (inBytes[index] + paramOne);
				base[index] -= decodeKey;
			}
			// This is the same left rotation as above, so shiftSize must lie between 0 and length.
			if (shiftSize > 0) {
				stateIndex = (stateCounter + 63) % 128;
				final char[] swap = new char[length];
				System.arraycopy(base, 0, swap, 0, swap.length);
				System.arraycopy(swap, 0, base, length - shiftSize, shiftSize);
				System.arraycopy(swap, shiftSize, base, 0, length - shiftSize);
			}
			if (reverse) {
				final char[] copy = new char[length];
				for (int i = 0; i < length; i++) {
					copy[i] = base[length - i - 1];
				}
				return new String(copy);
			}
			return new String(base);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	/**
	 * Reports the Offer SDK class. Its strings are built by a table-lookup decoder that reads its
	 * input from the end backward.
	 */
	public static final class OfferAdapter implements AdNetwork {
		@Override
		public final Class getSdkClass() {
			int next = stateCounter + 59;
			int value = next % 128;
			stateValue = value;
			Class<Offer> dimImpl;
			if (next % 2 != 0) {
				dimImpl = Offer.class;
				int length = ((Object[]) null).length;
			} else {
				dimImpl = Offer.class;
			}
			value += 117;
			stateCounter = value % 128;
			if (value % 2 != 0) {
				return dimImpl;
			}
			int fault = 16 / 0;
			return dimImpl;
		}

		@Override
		public final String getAdapterName() {
			int next = stateValue + 113;
			stateCounter = next % 128;
			// The buffer offset depends on parity: 123 when next is even, 127 when it is odd.
			String destroyedPtr = decodeString(next % 2 == 0 ? 123 : 127, null, null, "").intern();
			int after = stateValue + 109;
			stateCounter = after % 128;
			if (after % 2 != 0) {
				return destroyedPtr;
			}
			int fault = 41 / 0;
			return destroyedPtr;
		}

		@Override
		public final String getAdapterId() {
			stateCounter = (stateValue + 93) % 128;
			String referencedObj = decodeString(127, null, null, "").intern();
			int next = stateValue + 17;
			stateCounter = next % 128;
			if (next % 2 == 0) {
				((OfferAdapter) null).superHashCode();
			}
			return referencedObj;
		}

		@Override
		public final SecureString.AdCredentials getCredentials() {
			SecureString.AdCredentials sharedWritable = new SecureString.AdCredentials(
					decodeString(127, null, null, "").intern(),
					decodeString(127, null, null, "").intern());
			// Only this method moves stateValue here; the others update stateCounter.
			stateValue = (stateCounter + 85) % 128;
			return sharedWritable;
		}

		@Override
		public final ApiBridge createSession(IAgent agent) {
			// SecondaryAgentAdapter wraps the agent with a string decoded using offset 127.
			HyprMXAdapterBase.SecondaryAgentAdapter cachedData = new HyprMXAdapterBase.SecondaryAgentAdapter(decodeString(127, null, null, "").intern(), agent);
			int next = stateValue + 53;
			stateCounter = next % 128;
			if (next % 2 == 0) {
				((OfferAdapter) null).superHashCode();
			}
			return cachedData;
		}

		// Counters advanced on each call; their parity selects the branch taken.
		private static boolean flagA = true;
		private static boolean flagB = true;
		/**
		 * Every decoded char is read from this table at a position derived from the input.
		 */
		private static char[] keyTable = {};
		private static int stateCounter = 1;
		/**
		 * This amount is subtracted from every table entry read during decoding.
		 */
		private static int stateIndex = 27;
		private static int stateValue;

		/**
		 * Throws any Throwable without wrapping it and without a throws clause, so checked
		 * exceptions such as one from getBytes reach the caller unchanged. The RuntimeException
		 * return type lets callers write "throw rethrow(e)".
		 */
		private static <T extends Throwable> RuntimeException rethrow(final Throwable th) throws T {
			throw (T) th;
		}

		// Maps each input unit through the key table, reading the input back to front.
		private static String decodeString(final int buffer, final String key, final int[] indirectKey, final String encoded) {
			try {
				byte[] blueZone = null;
				if (encoded != null) {
					blueZone = encoded.getBytes("");
					stateValue = (stateCounter + 93) % 128;
				}
				char[] recvBuffer = key != null ? key.toCharArray() : null;
				char[] initBuffer = keyTable;
				int specialIndex = stateIndex;
				boolean wildCard = flagA;
				int tempIndex = 0;
				// flagA is never reassigned in this class, so decoding works on the encoded bytes
				// for as long as it stays true.
				if (wildCard) {
					int len = blueZone.length;
					char[] buffBuffer = new char[len];
					int idx = 0;
					while (idx < len) {
						int next = stateCounter + 9;
						stateValue = next % 128;
						if (next % 2 == 0) {
							// The bytes are read in reverse order: for len 3, idx 0 reads
							// blueZone[2]. Each byte is signed, and buffer shifts it before it
							// indexes the table.
							buffBuffer[idx] = (char) (initBuffer[blueZone[(len - 1) - idx] + buffer] - specialIndex);
							idx++;
							continue;
						}
						buffBuffer[idx] = (char) (initBuffer[blueZone[(len - 1) / idx] / buffer] - specialIndex);
						idx += 18;
					}
					String decoded = new String(buffBuffer);
					stateCounter = (stateValue + 125) % 128;
					return decoded;
				}
				// This path decodes the key chars instead, also back to front, with buffer
				// subtracted before the lookup.
				if (flagB) {
					stateValue = (stateCounter + 67) % 128;
					int dataLen = recvBuffer.length;
					char[] charData = new char[dataLen];
					for (int pos = tempIndex; pos < dataLen; pos++) {
						charData[pos] = (char) (initBuffer[recvBuffer[(dataLen - 1) - pos] - buffer] - specialIndex);
					}
					return new String(charData);
				}
				// This final path applies the same reversed lookup to an int array.
				int dynamicSize = indirectKey.length;
				char[] dynamicBuffer = new char[dynamicSize];
				for (int dynamicIdx = tempIndex; dynamicIdx < dynamicSize; dynamicIdx++) {
					dynamicBuffer[dynamicIdx] = (char) (initBuffer[indirectKey[(dynamicSize - 1) - dynamicIdx] - buffer] - specialIndex);
				}
				return new String(dynamicBuffer);
			} catch (Throwable errorInst) {
				// Any failure, including an out-of-range table index, leaves the method as the
				// original exception.
				throw rethrow(errorInst);
			}
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}
}
