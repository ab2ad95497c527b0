/*
 * Filters incoming JSON trace data, resolves it into a TraceEntry and posts a TraceRecord to the
 * main thread, where OverlayEntryAdder adds it to a HistoryPanel overlay. attachTo puts that panel
 * into the activity's content view and detachFrom removes it. onTrace opens an alert dialog that
 * lists a record's payload through HistoryAdapter. The activity field, set by attachTo and cleared
 * by detachFrom, decides whether onTrace shows anything, and handleData drops entries until
 * attachTo has created the overlay. The static counters are shared by all instances and rewritten
 * by the instance methods and decodeString.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import org.json.JSONObject;

/**
 * Shows trace entries in an overlay on the current activity and lists them in a dialog.
 */
public final class AdOverlayManager implements TraceListener {
	
	/**
	 * Consulted only when isEnabled() is true; otherwise every entry passes through to the parser.
	 */
	private NetworkFilter validator;
	private TraceResolver parser;
	private Activity activity;

	/**
	 * Created once in attachTo and kept after detach. OverlayEntryAdder reads it, so it is
	 * package-private.
	 */
	HistoryPanel overlay;
	
	// Integrity counters: counterA stays odd and counterB even, so the trap branches never run.
    static int counterA = 1;
    static int counterB = 0;
    private static int[] keyWords;
    /**
     * Static and bound to the main looper, so posts from any thread run the overlay update on the
     * UI thread, where view changes must happen.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    static {
        // Runs before any decodeString call, because decodeString clones keyWords and would fail
        // on a null array.
        initKeys();
        // With counterA at 1, step is 62, so counterB becomes 62 and the division branch is
        // skipped.
        int step = counterA + 61;
        counterB = (step % 128);
        if (step % 2 != 0) {
            int trap = 33 / 0;
        }
    }
	
	/**
	 * One NetworkConfig is shared by the parser and the validator; overlay and activity stay null
	 * until attachTo runs.
	 */
	public AdOverlayManager(JSONObject config) {
		NetworkConfig cfg = new NetworkConfig(config);
		this.parser = new TraceResolver(cfg);
		this.validator = new NetworkFilter(cfg);
	}
	
	// Handles a new entry; the overlay is updated on the main thread:
	
	public final void handleData(JSONObject srcData) {
		counterA = ((counterB + 15) % 128);
        JSONObject resolvedData = srcData;
        if (validator.isEnabled()) {
            // A non-matching entry is dropped without any callback or log.
            if (!validator.matchesFilter(srcData)) {
                counterB = ((counterA + 105) % 128);
                resolvedData = null;
            }
            counterA = ((counterB + 19) % 128);
        }
        if (resolvedData != null) {
            int step = counterB + 19;
            counterA = (step % 128);
            // Resolution happens before the overlay check, so entries that arrive before attachTo
            // are resolved and then discarded, not queued.
            TraceEntry record = parser.resolve(resolvedData);
            if (step % 2 == 0) {
                ((AdOverlayManager) null).superHashCode();
            }
            if (overlay == null) {
                return;
            }
            // The entry's fields are copied into a final TraceRecord so the posted Runnable can
            // carry it to the main thread.
            final TraceRecord trd = new TraceRecord(record.message,
              record.title, record.location, record.timestamp, record.frame);
            mainHandler.post(new OverlayEntryAdder(this, trd));
        }
	}
	
	// Attach / detach the overlay view:

	public final void attachTo(Activity activity) {
		ViewGroup def = null;
		int step = counterB + 85;
		counterA = step % 128;

            // Stored even when null or when the overlay is not added below, so onTrace follows
            // whichever activity was passed last.
            this.activity = activity;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (activity != null) {
                def = (ViewGroup) activity.findViewById(android.R.id.content);
            }
        // The tag lookup keeps a second overlay out of a content view that already holds a view
        // with that tag; decodeString turns the 8 ints into 16 chars.
        if (def != null && def.findViewWithTag(decodeString(new int[] {
                -406362648, -1258671088, 1787127460, 627205337,
                -1901982326, 744005510, 979797429, 1278288718 }, 16).intern()) == null) {
            int check = counterA + 115;
            counterB = check % 128;
            if (check % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // Created once with the first attached activity's context and reused for later
            // activities.
            if (overlay == null) {
                overlay = new HistoryPanel(def.getContext(), this);
            }
            // A view may have only one parent, and addView throws IllegalStateException for a
            // child that still has one, so the panel is first taken off the previous activity's
            // content.
            ViewGroup parent = (ViewGroup)overlay.getParent();
            if (parent != null) {
                parent.removeView(overlay);
            }
            def.addView(overlay);
            counterB = ((counterA + 31) % 128);
        }
	}
	
	public final void detachFrom(Activity activity) {
		// Cleared first, so onTrace stops showing dialogs even when no content view is found.
		this.activity = null;
        ViewGroup def;
        if (activity == null) {
            def = null;
        } else {
            int step = counterA + 99;
            counterB = step % 128;
            def = (ViewGroup)activity.findViewById(android.R.id.content);
            if (step % 2 != 0) {
                int trap = 21 / 0;
            }
        }
        if (overlay != null) {
            int step = counterB + 51;
            counterA = step % 128;
            if (step % 2 == 0) {
                ((AdOverlayManager) null).superHashCode();
            }
            // With a null activity the overlay stays wherever it was; the field is kept so a later
            // attachTo reuses the same panel.
            if (def == null) {
                return;
            }
            def.removeView(overlay);
        }
	}

	@Override
	public final void onTrace(final TraceRecord record) {

        counterA = ((counterB + 119) % 128);
        // Without an attached activity no dialog is built, but the counters are still updated.
        if (activity != null) {
                HistoryAdapter adapter = new HistoryAdapter(activity, record.getPayload());
			
            int theme;
            // API 21 and above get the Material light alert theme; older versions fall back to the
            // device-default light dialog.
            if (Build.VERSION.SDK_INT >= 21) {
                theme = android.R.style.Theme_Material_Light_Dialog_Alert;
            } else {
                theme = android.R.style.Theme_DeviceDefault_Light_Dialog;
                counterB = ((counterA + 113) % 128);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, theme);
            // A null click listener, together with the non-clickable list and transparent selector
            // set below, makes the rows display-only.
            builder.setAdapter(adapter, null);
			
			final AlertDialog dialog = builder.create();

			// Six ints decode to 12 chars, of which the first 10 form the title.
			dialog.setTitle(decodeString(new int[] { 1787127460, 627205337,
                                                                1110314953,
                                                                -601921348,
                                                                -1472911854,
                                                                -77501428 }, 10).intern() );
			dialog.setCancelable(true);
			// The listener is empty because an AlertDialog button dismisses the dialog on its own;
			// the label keeps 5 of the 8 decoded chars.
			dialog.setButton(DialogInterface.BUTTON_POSITIVE, 
					decodeString(new int[] { 1924511359, 770324857, 73726279,
													 335498216}, 5).intern(),
					new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int id) {}
					}
			);
			
			// Opaque light-grey divider, one pixel high.
			dialog.getListView().setDivider(new ColorDrawable(0xFFCCCCCC));
            dialog.getListView().setClickable(false);
			dialog.getListView().setDividerHeight(1);
			dialog.getListView().setItemsCanFocus(false);
			dialog.getListView().setSelector(new ColorDrawable(0));

			dialog.show();
		}
        int step = counterA + 45;
        counterB = (step % 128);
        if (step % 2 != 0) {
            int trap = 34 / 0;
        }
	}

    /**
     * Each int supplies two chars, its high 16 bits and then its low 16 bits, and each pair of
     * ints forms a four-char block passed through BlockCipher.cryptBlock with a copy of keyWords.
     * The array length must be even, and n must not exceed twice that length. For example, 8 ints
     * give 16 chars and n = 16 keeps all of them, while 4 ints give 8 chars and n = 5 keeps 5.
     */
    private static String decodeString(int[] m, int n) {
        counterA = ((counterB + 19) % 128);
        char[] k = new char[4];
        char[] d = new char[m.length << 1];
        int[] t = keyWords.clone();
        for (int i = 0; i < m.length; i += 2) {
            k[0] = (char) (m[i] >> 16);
            k[1] = (char) m[i];
            k[2] = (char) (m[i + 1] >> 16);
            k[3] = (char) m[i + 1];
            BlockCipher.cryptBlock(k, t, false);
            int off = i << 1;
            d[off] = k[0];
            d[off + 1] = k[1];
            d[off + 2] = k[2];
            d[off + 3] = k[3];
            counterB = ((counterA + 79) % 128);
        }
        return new String(d, 0, n);
    }

    /**
     * Called from the static initializer, so keyWords holds 18 ints before its first use.
     */
    static void initKeys() {
        // placeholder key words (18 entries)
        keyWords = new int[18];
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
