/*
 * Routes Intents to receivers registered inside this process, and delivers them later on the main
 * thread. register indexes each receiver's filters by action string. dispatch looks up the
 * Intent's action, tests each candidate filter with IntentFilter.match and queues the matching
 * receivers as a PendingBroadcast. The main-looper handler then drains that queue and calls
 * onReceive. All three collections are guarded by the filtersByReceiver monitor. disable
 * unregisters every receiver and makes dispatch return false until enable is called.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class BroadcastDispatcher{
	/**
	 * Lazily created process-wide instance; reads and writes happen only under lock.
	 */
	private static BroadcastDispatcher instance = null;
	private static final Object lock = new Object();
	
	/**
	 * Stores the application context, so the singleton never keeps a caller's Activity alive; the
	 * first caller's context is kept and later ones are ignored.
	 */
	public static BroadcastDispatcher getInstance(Context context) {
		synchronized (lock) {
			if(null == instance) {
				instance = new BroadcastDispatcher(context.getApplicationContext());
			}
			return instance;
		}
	}
	

	/**
	 * Holds every filter registered for each receiver, in registration order; unregister needs it
	 * to find the action lists to clean. Its monitor also guards receiversByAction and
	 * pendingBroadcasts.
	 */
	final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> filtersByReceiver = new HashMap<BroadcastReceiver, ArrayList<IntentFilter>>();
	/**
	 * Action index used by dispatch; one ReceiverRecord appears in the list of every action its
	 * filter names.
	 */
	private final HashMap<String, ArrayList<ReceiverRecord>> receiversByAction = new HashMap<String, ArrayList<ReceiverRecord>>();
	/**
	 * Filled by dispatch on any thread and emptied by the handler on the main thread.
	 */
	final ArrayList<PendingBroadcast> pendingBroadcasts = new ArrayList<PendingBroadcast>();
	final Context context;
	private final Handler handler;
	/**
	 * When false, dispatch returns false without matching or queueing anything.
	 */
	private boolean enabled = true;

	private BroadcastDispatcher(Context context) {
		this.context = context;
		// Bound to the main looper, so onReceive runs on the main thread whichever thread called
		// dispatch.
		this.handler = new Handler(context.getMainLooper()) {
			@Override
			public final void handleMessage(Message paramAnonymousMessage) {
				// Code 1 is the only message dispatch sends.
				if (paramAnonymousMessage.what != 1) {
					super.handleMessage(paramAnonymousMessage);
				} else {
					// Deliver queued broadcasts until the queue is empty
					while (true) {

						int k;
						PendingBroadcast[] localPendingBroadcast2;
						// Copies and clears the queue under the lock, then delivers outside it, so
						// a receiver may call register, unregister or dispatch from onReceive
						// without changing a list being walked; anything queued meanwhile is taken
						// by the next loop pass, and the handler returns once the queue is empty.
						synchronized (filtersByReceiver) {
							k = 0;
							int n = pendingBroadcasts.size();
							if (n > 0) {
								localPendingBroadcast2 = new PendingBroadcast[n];
								pendingBroadcasts.toArray(localPendingBroadcast2);
								pendingBroadcasts.clear();
							} else {
								return;
							}
						}
						// Broadcasts go out in queue order, and within each one the receivers go
						// out in the order they matched.
						while(k<localPendingBroadcast2.length){
							PendingBroadcast localPendingBroadcast1 = localPendingBroadcast2[k];
							int m = 0;
							while (m < localPendingBroadcast1.receivers.size()) {
								localPendingBroadcast1.receivers.get(m).receiver.onReceive(context, localPendingBroadcast1.intent);
								m++;
							}
							k++;
						}
					}
				}
			}
		};
	}

	/**
	 * Iterates over a copy because unregister removes keys from filtersByReceiver; re-entering its
	 * monitor inside unregister is allowed because Java monitors are reentrant. Broadcasts already
	 * queued keep their own receiver lists and are still delivered.
	 */
	public final synchronized void disable() {
		BroadcastDispatcher.this.enabled = false;
		synchronized (BroadcastDispatcher.this.filtersByReceiver) {
			HashMap localHashMap = new HashMap(BroadcastDispatcher.this.filtersByReceiver);
			Iterator localIterator = localHashMap.keySet().iterator();
			while (localIterator.hasNext()) {
				BroadcastReceiver localBroadcastReceiver = (BroadcastReceiver) localIterator.next();
				unregister(localBroadcastReceiver);
			}
		}
	}

	/**
	 * Creates one ReceiverRecord per call and shares it across all the filter's actions. Repeated
	 * calls are not merged, so the same receiver registered twice receives each matching Intent
	 * twice. A filter with no actions is stored but is never reached by dispatch.
	 */
	public final void register(BroadcastReceiver paramBroadcastReceiver, IntentFilter paramIntentFilter) {
		synchronized (this.filtersByReceiver) {
			ReceiverRecord localReceiverRecord = new ReceiverRecord(paramIntentFilter, paramBroadcastReceiver);
			ArrayList localArrayList1 = this.filtersByReceiver.get(paramBroadcastReceiver);
			if (localArrayList1 == null) {
				localArrayList1 = new ArrayList(1);
				this.filtersByReceiver.put(paramBroadcastReceiver, localArrayList1);
			}
			localArrayList1.add(paramIntentFilter);
			for (int i = 0; i < paramIntentFilter.countActions(); i++) {
				String str = paramIntentFilter.getAction(i);
				ArrayList localArrayList2 = (ArrayList) this.receiversByAction.get(str);
				if (localArrayList2 == null) {
					localArrayList2 = new ArrayList(1);
					this.receiversByAction.put(str, localArrayList2);
				}
				localArrayList2.add(localReceiverRecord);
			}
		}
	}

	public final synchronized void enable() {
		BroadcastDispatcher.this.enabled = true;
	}

	/**
	 * Removes every registration of the receiver, comparing by identity; an unknown receiver is a
	 * no-op. Action lists left empty are dropped, so dispatch sees null for them.
	 */
	public final void unregister(BroadcastReceiver paramBroadcastReceiver) {
		synchronized (this.filtersByReceiver) {
			ArrayList localArrayList = this.filtersByReceiver.remove(paramBroadcastReceiver);
			if (localArrayList == null) {
				return;
			}
			for (int i = 0; i < localArrayList.size(); i++) {
				IntentFilter localIntentFilter = (IntentFilter) localArrayList.get(i);
				for (int j = 0; j < localIntentFilter.countActions(); j++) {
					String str = localIntentFilter.getAction(j);
					ArrayList localArrayList2 = (ArrayList) this.receiversByAction.get(str);
					if (localArrayList2 != null) {
						for (int k = 0; k < localArrayList2.size(); k++) {
							if (((ReceiverRecord) localArrayList2.get(k)).receiver == paramBroadcastReceiver) {
								localArrayList2.remove(k);
								// Steps back so the element shifted into slot k is also checked.
								k--;
							}
						}
						if (localArrayList2.size() <= 0) {
							this.receiversByAction.remove(str);
						}
					}
				}
			}
		}

	}


	/**
	 * Returns true only when at least one receiver matched and the Intent was queued; delivery is
	 * asynchronous, so no onReceive has run by the time this returns.
	 */
	public final boolean dispatch(Intent paramIntent) {
		// Serves both as the log tag and as the tag passed to IntentFilter.match.
		String str1 = decode(21, 0, '\0').intern();

		if(enabled) {
			synchronized(filtersByReceiver){
				String action=paramIntent.getAction();
				String resolvedType = paramIntent.resolveTypeIfNeeded(this.context.getContentResolver());
				Uri data=paramIntent.getData();
				String scheme=paramIntent.getScheme();
				Set<String> categories=paramIntent.getCategories();
				// Bit 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION; when it is set, each matching step is
				// logged at verbose level.
				boolean debug=(0!=(paramIntent.getFlags()&8))?true:false;

				if(debug){
					Log.v(str1,	decode(15, 21, '\u3a2d').intern() + resolvedType
							+ decode(8, 36, '\ub581').intern() + scheme + decode(11, 44, '\0').intern()
							+ paramIntent);
				}
				ArrayList<ReceiverRecord> list=receiversByAction.get(paramIntent.getAction());
				if(null==list){
					return false;
				}
				if(debug){
					Log.v(str1,	decode(13, 55, '\u1bb8').intern() + list);
				}

				ArrayList<ReceiverRecord> pendingReceivers = null;
				for (int i = 0; i < list.size(); i++) {
					ReceiverRecord receiver = list.get(i);
					if (debug) {
						Log.v(str1,
								decode(24, 68, '\u9ff3').intern() + receiver.filter);
					}
					// Skips a record already taken in this pass, for example when a filter lists
					// the same action twice and its record sits twice in one list. Each
					// registration therefore gets at most one copy.
					if (receiver.matched) {
						if (debug) {
							Log.v(str1,
									decode(31, 92, '\u8026').intern());
						}
					} else {
						// IntentFilter.match returns a non-negative match category on success and
						// a negative NO_MATCH_* code on failure.
						int match = receiver.filter.match(action, resolvedType,
								scheme, data, categories, str1);
						if (match >= 0) {
							if (debug) {
								Log.v(str1, decode(27, 123, '\0').intern()
										+ Integer.toHexString(match));
							}
							if (pendingReceivers == null) {
								pendingReceivers = new ArrayList<>();
							}
							pendingReceivers.add(receiver);
							receiver.matched = true;
						} else {
							if (debug) {
								String reason;
								switch (match) {
								case IntentFilter.NO_MATCH_TYPE:
									reason = decode(4, 168, '\0').intern();
									break;
								case IntentFilter.NO_MATCH_DATA:
									reason = decode(4, 164, '\ua690').intern();
									break;
								case IntentFilter.NO_MATCH_ACTION:
									reason = decode(6, 150, '\u3709').intern();
									break;
								case IntentFilter.NO_MATCH_CATEGORY:
									reason = decode(8, 156, '\u1546').intern();
									break;
								default:
									reason = decode(14, 172, '\0').intern();
									break;
								}
								Log.v(str1,
										decode(24, 186, '\u7ee2').intern() + reason);
							}
						}
					}
				}
				// Clears the flags before the lock is released, so they are true only inside this
				// block and the next dispatch starts clean.
				if (null != pendingReceivers) {
					for (int i = 0; i < pendingReceivers.size(); i++) {
						pendingReceivers.get(i).matched = false;
					}
					pendingBroadcasts
							.add(new PendingBroadcast(paramIntent,
									pendingReceivers));

					// Only one message is kept queued, because a single handler run drains every
					// pending broadcast.
					if (!handler.hasMessages(1)) {
						handler.sendEmptyMessage(1);
					}
					return true;
				} else {
					return false;
				}
			}
		}
		return false;
	}

	// Decodes an obfuscated string from the character table using the xor key
	private static final String decode(int paramInt1, int paramInt2, char paramChar) {
		char[] arrayOfChar = new char[paramInt1];
		int j = 0;
		while (j < paramInt1) {
			// Char j is the table entry at paramInt2 + j, XORed with j * xorKey and then with
			// paramChar, and the char cast keeps the low 16 bits; for j = 0 the product is zero,
			// so only paramChar applies.
			arrayOfChar[j] = (char)(decoderTable[(paramInt2 + j)] ^ j * xorKey ^ paramChar);
			j++;
		}
		String str2=new String(arrayOfChar);
		return str2;
	}

	/**
	 * Captures the receivers that matched at dispatch time; a receiver unregistered before
	 * delivery still gets this Intent.
	 */
	static final class PendingBroadcast {
		final Intent intent;
		final ArrayList<ReceiverRecord> receivers;

		PendingBroadcast(Intent paramIntent,ArrayList<ReceiverRecord> paramArrayList) {
			this.intent = paramIntent;
			this.receivers = paramArrayList;
		}
	}

	/**
	 * Links a receiver to one filter; register creates exactly one per call.
	 */
	static final class ReceiverRecord {
		private static char[] recordTable = {};
		final BroadcastReceiver receiver;
		final IntentFilter filter;
		/**
		 * Scratch flag, set and cleared within a single dispatch call under the lock.
		 */
		boolean matched;

		ReceiverRecord(IntentFilter paramIntentFilter,BroadcastReceiver paramBroadcastReceiver) {
			this.filter = paramIntentFilter;
			this.receiver = paramBroadcastReceiver;

		}

		// Decodes an obfuscated string: slice of the table, optional bit unpacking, rotation, reversal and shift
		private static final String decode(boolean paramBoolean, int[] paramArrayOfInt, String paramString) {
			try {
				byte[] flags = paramString != null ? paramString.getBytes("") : null;
				int start = paramArrayOfInt[0];
				int length = paramArrayOfInt[1];
				int shift = paramArrayOfInt[2];
				int rotation = paramArrayOfInt[3];
				char[] chars = new char[length];
				// Copies length chars starting at index start; the int array holds start, length,
				// shift and rotation, in that order.
				System.arraycopy(recordTable, start, chars, 0, length);
				if (flags != null) {
					char[] decoded = new char[length];
					char previous = '\0';
					for (int i = 0; i < length; i++) {
						if (flags[i] == 1) {
							// Each char becomes twice the input, plus 1 where the flag byte is 1,
							// minus the previous output char.
							decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
						} else {
							decoded[i] = (char) ((chars[i] << 1) - previous);
						}
						previous = decoded[i];
					}
					chars = decoded;
				}
				if (rotation > 0) {
					char[] copy = new char[length];
					System.arraycopy(chars, 0, copy, 0, length);
					int rest = length - rotation;
					// Moves the first rotation chars to the end: with length 5 and rotation 2,
					// "abcde" becomes "cdeab".
					System.arraycopy(copy, 0, chars, rest, rotation);
					System.arraycopy(copy, rotation, chars, 0, rest);
				}
				if (paramBoolean) {
					char[] reversed = new char[length];
					for (int i = 0; i < length; i++) {
						reversed[i] = chars[length - i - 1];
					}
					chars = reversed;
				}
				if (shift > 0) {
					for (int i = 0; i < length; i++) {
						// Subtracts shift from every char after the optional reversal.
						chars[i] -= paramArrayOfInt[2];
					}
				}
				return new String(chars);
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		/**
		 * dispatch's debug log prints the action list, and this supplies each entry as the
		 * receiver and the filter between three fixed pieces.
		 */
		@Override
		public final String toString() {
			StringBuilder localStringBuilder = new StringBuilder(128);
			localStringBuilder.append(decode(false, new int[0], "").intern());
			localStringBuilder.append(this.receiver);
			localStringBuilder.append(decode(false, new int[0], "").intern());
			localStringBuilder.append(this.filter);
			localStringBuilder.append(decode(false, new int[0], "").intern());

			return localStringBuilder.toString();
		}

		// Rethrows any throwable without declaring it
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// The cast is erased at runtime, so checked exceptions pass through unwrapped; the
			// RuntimeException return type only lets callers write throw.
			throw (T) thrown;
		}
	}

	private static char[] decoderTable =null;
	private static long xorKey=-1937283933424090674L;

	static {
		initTables();
	}

	/**
	 * Called from the static initializer, so the table and key are set before any decode call.
	 */
	static void initTables() {
		decoderTable=new char[]{};
		xorKey = -1937283933424090674L;
	}
}
