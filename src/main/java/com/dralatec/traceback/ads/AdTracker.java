/*
 * Enriches ad lifecycle events held as JSONObjects and forwards each one to the parent queue under
 * an event name. Each public handler may add fields first (elapsed time since sessionStart, a
 * per-ad display or event count, a resolved advertiser package, an advertiser id and its type) and
 * then calls dispatchEvent. dispatchEvent strips an empty ad id and the test flag, may log a
 * warning, and posts submit onto the handler. Per-ad state lives in maps keyed by ad id:
 * onAdDisplayed resets an ad's counters and records its display time, and handleStop and
 * handleResume read that record to decide whether to report a display. Event names come from
 * decode, which reads a static char table that the static initializer fills once.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising.AdType;
import com.dralatec.traceback.Advertising.AdvertiserIdType;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The `AdTracker` enriches ad lifecycle events and submits them
 * through the parent tracker.
 */
public class AdTracker extends EventTracker {

    /**
     * Filled by initCharTable and read by decode; charKey is mixed into every decoded char.
     */
    private static char[] charTable;
    private static long   charKey;

    /**
     * Names for which isLoggedEvent may log. They are built with the same decode arguments as the
     * names used by onAdDisplayed, handleStop and handleResume.
     */
    private static final List<String> loggedEventNames;

    static {
        // The table must be filled before the decode calls below, otherwise decode would read from
        // a null array.
        initCharTable();
        loggedEventNames = Arrays.asList(
                decode(12, 4, '\0').intern(),
                decode(10, 200, '\0').intern(),
                decode(9, 481, '\0').intern()
        );
    }

    /**
     * Base for every elapsed field. It is reset by resetSessionStart, and by onAdDisplayed for
     * trackable types.
     */
    private long           sessionStart    = System.currentTimeMillis();
    /**
     * Epoch of the last handleResume. A test-flagged resume reports a display only when its epoch
     * is more than 2000 ms later than this value.
     */
    private long           lastDisplayTime = 0;
    /**
     * Maps an ad id to the elapsed-realtime value of its last onAdDisplayed. Presence of a key
     * means the ad counts as displayed; handleResume removes the key.
     */
    private Map <String, Long>    lastEventTimes  = new HashMap<>();
    /**
     * Non-duplicate stop events per ad since the last reset. handleStop adds the count to the
     * event once it exceeds 1.
     */
    private Map <String, Integer> eventCounts     = new HashMap<>();
    /**
     * Last touch timestamp handleStop saw per ad, used to spot repeats. onAdDisplayed resets it to
     * 0.
     */
    private Map <String, Long>    lastImpressionTimes = new HashMap<>();
    /**
     * Display count per ad. handleStart always increments it; handleCountedImpression increments
     * it only for ads that handleStart has not flagged.
     */
    private Map <String, Integer> displayCounts   = new HashMap<>();
    /**
     * Set to true by handleStart and to false by onAdDisplayed for trackable types. A true value
     * keeps handleCountedImpression from counting the same display twice.
     */
    private Map <String, Boolean> displayedFlags  = new HashMap<>();
    /**
     * The app's own package. Advertiser packages equal to it are never written to events.
     */
    private String         packageName;
    private Handler        handler;

    /**
     * @param handler handler on which events are submitted
     */
    public AdTracker(Context context,
                     Handler handler,
                     EventQueue parent) {
        super(parent);

        this.packageName = context.getPackageName();
        this.handler = handler;
    }

    /**
     * Check if an ad type is trackable.
     * @param adType ad type to check
     * @return true for ad types other than banner, native, native HTML and external
     */
    private static boolean isTrackable(AdType adType) {
        // Example: BANNER yields false, while a type outside the four listed yields true. Only
        // trackable types get an elapsed field and reset the session clock.
        return adType != AdType.BANNER &&
                adType != AdType.NATIVE &&
                adType != AdType.NATIVE_HTML &&
                adType != AdType.EXTERNAL;
    }

    /**
     * Check the advertiser property of the event.
     * @param event event with advertiser property
     * @return true if the property is empty or differs from the reserved value
     */
    private static boolean isValidAdvertiser(JSONObject event) {
        // optString returns an empty string when the property is absent, so a missing advertiser
        // counts as valid. The comparison ignores case.
        String advertiser = event.optString(decode(3, 789, '\0').intern());
        return TextUtils.isEmpty(advertiser) ||
                !advertiser.equalsIgnoreCase(decode(1, 792, '\0').intern());
    }

    /**
     * Add number of milliseconds since the session start to
     * `event`.
     * @param trackbackEvent to add milliseconds elapsed to
     */
    private void addElapsedTime(JSONObject trackbackEvent) {
        // getInt throws when adType is absent or not numeric; then no elapsed field is added and
        // an error is logged instead. An existing elapsed field is left untouched.
        try {
            if (!trackbackEvent.has(StringDecoder.elapsed) &&
                    isTrackable(AdType.fromInt(trackbackEvent.getInt(StringDecoder.adType)))) {
                // Example: epoch 10500 with sessionStart 10000 gives elapsed 500. Without an epoch
                // field the current time is used.
                trackbackEvent.put(StringDecoder.elapsed,
                        trackbackEvent.optLong(StringDecoder.epoch,
                                System.currentTimeMillis()) - sessionStart);
            }
        } catch (JSONException e) {
            Logger.errorMessage(decode(13, 69, '\0').intern(),
                    decode(13, 747, '\0').intern() +
                            StringDecoder.elapsed + decode(10, 760, '\0').intern() +
                            e.getLocalizedMessage());
        }
    }

    /**
     * Add the number of times this ad has been displayed to the
     * event.
     * @param event to add the display count to
     */
    private void addDisplayCount(JSONObject event) {
        // Events without an ad id all share the "" entry in the maps.
        String adId = event.optString(StringDecoder.adId, "");
        try {
            // Writes the stored count, or 0 when none is stored. Callers invoke this only when the
            // count exceeds 1.
            event.put(decode(7, 710, '\u40be').intern(),
                    displayCounts.get(adId) != null ? displayCounts.get(adId) : 0);
        } catch (JSONException e) {
            Logger.errorMessage(decode(13, 69, '\0').intern(),
                    decode(30, 717, '\u5118').intern() + e.getLocalizedMessage());
        }
    }

    /**
     * If the resolved advertising package differs from this package,
     * add it to the event.
     * @param event to add the resolved advertising package to
     */
    private void addAdvertiserPackage(JSONObject event) {
        // Runs only when an advertising package is present and no resolved package has been set,
        // so a repeated call changes nothing.
        if (event.has(StringDecoder.advertisingPackage)
                && !event.has(StringDecoder.resolvedPackage)) {
            String adPackage = UrlUtils.extractPackageName(event.optString(
                    StringDecoder.advertisingPackage),
                    AppConfig.getInstance().getSettings().getPackageName());
            // The package is written only when it differs from the app's own. A null result is
            // still put, and org.json removes the key when the value is null.
            if (!packageName.equals(adPackage)) {
                try {
                    event.put(StringDecoder.resolvedPackage, adPackage);
                } catch (JSONException e) {
                    Logger.errorMessage(decode(13, 69, '\0').intern(),
                            decode(35, 413, '\u2d0c').intern() +
                                    e.getLocalizedMessage());
                }
            }
        }
    }

    /**
     * Resolve the advertiser id and its type (package name, Amazon id
     * or domain) and add them to the event.
     * @param event to add the advertiser id to
     */
    private void addAdvertiserId(JSONObject event) {
        // Skipped when an advertiser id is already present, so the first successful call in a
        // handler's flow decides the id.
        if (!event.has(StringDecoder.advertiserId)) {
            try {
                // The advertising id is preferred; the advertising URL is used only when the id is
                // empty.
                String source = event.optString(StringDecoder.advertisingId);
                if (TextUtils.isEmpty(source)) {
                    source = event.optString(StringDecoder.advertisingUrl);
                }

                // First choice: a package that is non-empty and differs from the app's own, typed
                // as PACKAGE_NAME. Returning here skips the other lookups.
                String adPackage = UrlUtils.extractPackageName(source,
                        AppConfig.getInstance().getSettings().getPackageName());
                if (!TextUtils.isEmpty(adPackage) && !packageName.equals(adPackage)) {
                    event.put(StringDecoder.advertiserId, adPackage);
                    event.put(StringDecoder.advertiserIdType,
                            AdvertiserIdType.PACKAGE_NAME.getValue());
                    return;
                }

                // Second choice: a value extracted with the configured Amazon key, typed as
                // AMAZON_ID.
                String amazonId = UrlUtils.extractPackageName(source,
                        AppConfig.getInstance().getSettings().getAmazonKey());
                if (!TextUtils.isEmpty(amazonId)) {
                    event.put(StringDecoder.advertiserId, amazonId);
                    event.put(StringDecoder.advertiserIdType,
                            AdvertiserIdType.AMAZON_ID.getValue());
                    return;
                }

                // Last choice: the host of the source, typed as DOMAIN. When there is no host,
                // neither field is added.
                String host = UrlUtils.getHost(source);
                if (!TextUtils.isEmpty(host)) {
                    event.put(StringDecoder.advertiserId, host);
                    event.put(StringDecoder.advertiserIdType,
                            AdvertiserIdType.DOMAIN.getValue());
                }
            } catch (JSONException e) {
                // A failed put is logged with its exception, and any field already put stays in
                // the event.
                Logger.error(decode(13, 69, '\0').intern(),
                        decode(33, 448, '\0').intern(),
                        e);
            }
        }
    }

    /**
     * Returns the flag's value before removal, or false when it is absent.
     */
    private static boolean removeTestFlag(JSONObject o) {
        boolean test = o.optBoolean(StringDecoder.testEvent, false);
        o.remove(StringDecoder.testEvent);
        return test;
    }

    private static boolean isLoggedEvent(String name) {
        // Both conditions must hold: ad tracking is enabled in config and the name is one of the
        // three logged names.
        return AppConfig.getInstance().isAdTrackingEnabled() && loggedEventNames.contains(name);
    }

    private static void logEventWarning(String eventName, JSONObject event) {
        String adId = event.optString(StringDecoder.placementName);
        // A missing adType becomes -1 before the lookup.
        AdType type = AdType.fromInt(event.optInt(StringDecoder.adType, -1));
        // The warning combines the placement name, the lower-cased type name and the event name,
        // then swaps one char for another. It is logged only when the advertiser passes
        // isValidAdvertiser.
        if (isValidAdvertiser(event)) {
            String msg = String.format(decode(8, 770, '\uf3c1').intern(), adId,
                    type.name().toLowerCase(), eventName);
            Logger.warn(decode(9, 778, '\u0bcc').intern(),
                    msg.replace(decode(1, 787, '\u8b32').intern(), decode(1, 788, '\0').intern()));
        }
    }

    /* Public User-Facing APIs */

    public final void handleLoad(JSONObject event) {
        // Forwards without enrichment. dispatchEvent still drops an empty ad id and the test flag.
        dispatchEvent(decode(13, 666, '\u3a2b').intern(), event);
    }

    public final void handleCache(JSONObject event) {
        dispatchEvent(decode(11, 640, '\0').intern(), event);
    }

    /**
     * Count the display of the ad and dispatch the event.
     * @param event to dispatch
     */
    public final void handleStart(JSONObject event) {
        String adId = event.optString(StringDecoder.adId, "");
        // Marks the ad so that handleCountedImpression does not count this display a second time.
        displayedFlags.put(adId, true);
        // The count is incremented before the check below. A first start reaches 1 and adds no
        // field; a second start reaches 2 and writes 2.
        displayCounts.put(adId, (displayCounts.get(adId) == null ? 0 :
                displayCounts.get(adId)) + 1);
        if ((displayCounts.get(adId) == null ? 0 : displayCounts.get(adId)) > 1)
            addDisplayCount(event);
        addElapsedTime(event);
        dispatchEvent(decode(13, 490, '\0').intern(), event);
    }

    public final void handleReward(JSONObject event) {
        dispatchEvent(decode(8, 679, '\0').intern(), event);
    }

    public final void handleInit(JSONObject event) {
        // Same logic as addElapsedTime with its own error message. The event is dispatched even
        // when adType cannot be read.
        try {
            boolean isTrackable = isTrackable(AdType.fromInt(event.getInt(StringDecoder.adType)));
            if (!event.has(StringDecoder.elapsed) && isTrackable) {
                event.put(StringDecoder.elapsed,
                        event.optLong(StringDecoder.epoch, System.currentTimeMillis()) -
                                sessionStart);
            }
        } catch (JSONException e) {
            Logger.errorMessage(decode(13, 69, '\0').intern(),
                    decode(50, 295, '\u79e8').intern());
        }

        dispatchEvent(decode(11, 345, '\0').intern(), event);
    }

    public final void handleRequest(JSONObject event) {
        // Adds an elapsed field for trackable types, then forwards.
        addElapsedTime(event);
        dispatchEvent(decode(11, 531, '\0').intern(), event);
    }

    public final void handleFail(JSONObject event) {
        try {
            // Same elapsed logic as handleInit; a failure is logged and the event is still
            // dispatched.
            boolean isTrackable = isTrackable(AdType.fromInt(event.getInt(StringDecoder.adType)));
            if (!event.has(StringDecoder.elapsed)) {
                if (isTrackable) {
                    event.put(StringDecoder.elapsed,
                            event.optLong(StringDecoder.epoch, System.currentTimeMillis()) -
                                    sessionStart);
                }
            }
        } catch (JSONException e) {
            Logger.errorMessage(decode(13, 69, '\0').intern(), decode(48, 356, '\0').intern());
        }
        dispatchEvent(decode(9, 404, '\ud333').intern(), event);
    }

    public final void handleExpire(JSONObject event) {
        dispatchEvent(decode(10, 630, '\0').intern(), event);
    }

    public final void handleUnknown(JSONObject event) {
        addElapsedTime(event);
        dispatchEvent(decode(11, 58, '\0').intern(), event);
    }

    public final void handleBid(JSONObject event) {
        // Reads the display count without incrementing it, so a bid adds the count only after two
        // or more displays.
        String adId = event.optString(StringDecoder.adId, "");
        Integer displayCount = displayCounts.get(adId);
        if ((displayCount == null ? 0 : displayCount) > 1) {
            addDisplayCount(event);
        }
        addElapsedTime(event);
        dispatchEvent(decode(13, 503, '\0').intern(), event);
    }

    public final void handleVerify(JSONObject event) {
        dispatchEvent(decode(15, 651, '\0').intern(), event);
    }

    public final void handleTimeout(JSONObject event) {
        try {
            // Same elapsed logic as handleInit, with its own error message.
            boolean trackable = isTrackable(AdType.fromInt(event.getInt(StringDecoder.adType)));
            if (!event.has(StringDecoder.elapsed)) {
                if (trackable) {
                    event.put(StringDecoder.elapsed,
                            event.optLong(StringDecoder.epoch, System.currentTimeMillis()) -
                                    sessionStart);
                }
            }
        } catch (JSONException e) {
            Logger.errorMessage(decode(13, 69, '\0').intern(), decode(51, 232, '\u1d08').intern());
        }
        dispatchEvent(decode(12, 283, '\u0135').intern(), event);
    }

    public final void handleAdvertiserEvent(JSONObject event) {
        // Resolves the package before adding elapsed. The name passed to dispatchEvent is the same
        // one handleStop uses for duplicates that carry an advertising package.
        addAdvertiserPackage(event);
        try {
            boolean trackable = isTrackable(AdType.fromInt(event.getInt(StringDecoder.adType)));
            if (!event.has(StringDecoder.elapsed) && trackable) {
                event.put(StringDecoder.elapsed,
                        event.optLong(StringDecoder.epoch, System.currentTimeMillis()) -
                                sessionStart);
            }
        } catch (JSONException e) {
            Logger.errorMessage(decode(13, 69, '\0').intern(), decode(50, 82, '\ucb90').intern());
        }
        dispatchEvent(decode(11, 132, '\0').intern(), event);
    }

    public final void handleSkip(JSONObject event) {
        dispatchEvent(decode(10, 587, '\u8f1d').intern(), event);
    }

    public final void handleComplete(JSONObject event) {
        dispatchEvent(decode(11, 608, '\0').intern(), event);
    }

    public final void handleClick(JSONObject event) {
        dispatchEvent(decode(11, 597, '\0').intern(), event);
    }

    public final void handleCustom(JSONObject event) {
        dispatchEvent(decode(11, 619, '\u171e').intern(), event);
    }

    public final void handleRefresh(JSONObject event) {
        dispatchEvent(decode(12, 542, '\0').intern(), event);
    }

    public final void handleSync(JSONObject event) {
        addElapsedTime(event);
        // Elapsed is added before the advertiser id; neither step overwrites an existing field.
        addAdvertiserId(event);
        dispatchEvent(decode(12, 35, '\u4301').intern(), event);
    }

    public final void handleDelete(JSONObject event) {
        // Drops one field, whose key is decoded, before forwarding.
        event.remove(decode(9, 210, '\0').intern());
        dispatchEvent(decode(13, 219, '\0').intern(), event);
    }

    public final void handleShow(JSONObject event) {
        // Adds the resolved advertiser package only; no elapsed field is added.
        addAdvertiserPackage(event);
        dispatchEvent(decode(11, 576, '\uc40c').intern(), event);
    }

    public final void handleImpression(JSONObject event) {
        dispatchEvent(decode(9, 554, '\0').intern(), event);
    }

    /**
     * Detect repeated events for the same touch, count the events per ad
     * and dispatch the event.
     * @param event to dispatch
     */
    public final void handleStop(JSONObject event) {
        // The copy is taken before any enrichment, so onAdDisplayed below receives the fields as
        // they arrived, test flag included.
        JSONObject eventCopy = JsonUtils.copyJson(event);
        String adId = event.optString(StringDecoder.adId, "");
        // With suppressStat set, the event counts as a duplicate at once: the touch check is
        // skipped and lastImpressionTimes is left unchanged.
        boolean isDuplicate =
                event.optBoolean(StringDecoder.suppressStat);
        if (!isDuplicate) {
            Long lastTime = lastImpressionTimes.get(adId);
            long thisTime = TouchOverlayManager.getInstance().getLastTouch().getTimestamp();
            // The event is a duplicate only when overwrite is unset, a previous time exists and
            // this touch time equals it. Example: stored 1200 and touch 1200 give a duplicate;
            // after a reset the stored 0 differs from any real touch.
            isDuplicate = (event.optBoolean(StringDecoder.overwrite) || lastTime == null) ? false : (thisTime == lastTime);
            // The touch time is stored even when overwrite is set.
            lastImpressionTimes.put(adId, thisTime);
        }

        if (!isDuplicate) {
            int eventCount = (eventCounts.get(adId) == null ? 0 : eventCounts.get(adId));
            eventCounts.put(adId, eventCount + 1);
        }

        addAdvertiserId(event);
        addAdvertiserPackage(event);

        // trackable stays false when getInt throws, which also prevents the display report below.
        boolean trackable = false;
        try {
            trackable = isTrackable(AdType.fromInt(event.getInt(
                    StringDecoder.adType)));
            if (trackable) {
                if (!event.has(StringDecoder.elapsed)) {
                    event.put(StringDecoder.elapsed,
                            event.optLong(StringDecoder.epoch, System.currentTimeMillis()) -
                                    sessionStart);
                }
            }
            if (!isDuplicate) {
                // The count is written only above 1: the first stop after a reset gives 1 and no
                // field, the second gives 2.
                if (!(eventCounts.get(adId) <= 1)) {
                    event.put(decode(8, 143, '\0').intern(), eventCounts.get(adId));
                }
            }
        } catch (JSONException e) {
            Logger.errorMessage(decode(13, 69, '\0').intern(),
                    decode(49, 151, '\u0ee0').intern());
        }
        // The test flag is still present here because dispatchEvent has not run yet. A display is
        // reported only for trackable ads that have no recorded display.
        if (event.optBoolean(StringDecoder.testEvent)) {
            if (trackable) {
                if (!lastEventTimes.containsKey(adId)) {
                    onAdDisplayed(eventCopy);
                }
            }
        }
        // Non-duplicates go out under the stop name. Duplicates go out under the advertiser-event
        // name only when they carry an advertising package; all others are dropped.
        if (!isDuplicate) {
            dispatchEvent(decode(10, 200, '\0').intern(), event);
        } else {
            if (event.has(StringDecoder.advertisingPackage)) {
                dispatchEvent(decode(11, 132, '\0').intern(), event);
            }
        }
    }

    public final void handleDismiss(JSONObject event) {
        dispatchEvent(decode(13, 563, '\ub50f').intern(), event);
    }

    /**
     * Report a display if none was seen for this ad, notify the listener
     * that the ad was closed and dispatch the event.
     * @param event to dispatch
     */
    public final void handleResume(JSONObject event) {
        String adId = event.optString(StringDecoder.adId, "");
        if (event.optBoolean(StringDecoder.testEvent)) {
            if (!lastEventTimes.containsKey(adId)) {
                // Example: lastDisplayTime 10000 with epoch 11500 is 1500 ms and reports nothing;
                // epoch 12500 reports a display.
                if (event.optLong(StringDecoder.epoch, System.currentTimeMillis()) -
                        lastDisplayTime > 1000 * 2) {
                    onAdDisplayed(JsonUtils.copyJson(event));
                }
            }
        }
        addElapsedTime(event);
        addAdvertiserId(event);
        // The listener is read once. instanceof is false for null, so a missing listener is
        // skipped.
        AdListener listener = this.adListener;
        if (listener instanceof AdListener) {
            listener.adClosed(event.optString(StringDecoder.placementName),
                    AdType.fromInt(event.optInt(StringDecoder.adType)));
        }
        dispatchEvent(decode(9, 481, '\0').intern(), event);

        // The record is removed after dispatch, so the next test-flagged stop or resume for this
        // ad treats it as not displayed.
        lastEventTimes.remove(adId);

        lastDisplayTime = event.optLong(StringDecoder.epoch, System.currentTimeMillis());
    }

    /**
     * Handle an ad display: reset the per-ad counters, notify the listener
     * and dispatch the event, unless the display repeats a recent one.
     * @param event display event
     */
    public final void onAdDisplayed(JSONObject event) {
        String adName = event.optString(StringDecoder.adId, "");
        // suppress forces the reset path even for an ad already displayed. It is removed so that
        // it is not dispatched.
        boolean suppress        = event.optBoolean(StringDecoder.suppressEvent);

        event.remove(StringDecoder.suppressEvent);
        // The display event is dispatched without an elapsed field, because no elapsed step
        // follows here.
        event.remove(StringDecoder.elapsed);

        int adType = event.optInt(StringDecoder.adType);
        // External ads get a suffix on their id, so their bookkeeping entries stay separate from
        // the plain id. A failed put is ignored.
        if (AdType.fromInt(adType) == AdType.EXTERNAL) {
            adName += decode(4, 0, '\0').intern();
            try {
                event.put(StringDecoder.adId, adName);
            } catch (JSONException e) {
                // the suffixed name is still used for the bookkeeping below
            }
        }

        // Elapsed-realtime clock, stored per ad and compared against the 250 threshold.
        Number timestamp = UrlUtils.getElapsedRealtime();

        // Resets when suppressed, when the ad has no record, or when a non-trackable ad was last
        // shown more than 250 apart. Example: last 1000 and now 1300 gives 300, so it resets.
        // Trackable ads already recorded never reset without suppress.
        if (suppress || !lastEventTimes.containsKey(adName)
                || (!isTrackable(AdType.fromInt(adType)) && isLongSinceLastEvent(adName, timestamp.longValue()))) {
            eventCounts.put(adName, 0);
            lastImpressionTimes.put(adName, 0L);
            // Only trackable types restart the session clock and clear the display counters.
            if (isTrackable(AdType.fromInt(adType))) {
                sessionStart = event.optLong(StringDecoder.epoch, System.currentTimeMillis());
                displayCounts.put(adName, 0);
                displayedFlags.put(adName, false);
            }
            // An event carrying an advertising name still resets the counters and records its
            // time, but skips the listener and the dispatch.
            if (!event.has(StringDecoder.advertisingName)) {
                AdListener listener = adListener;
                if (listener != null) {
                    listener.adDisplayed(event.optString(StringDecoder.placementName), AdType.fromInt(adType));
                }
                addAdvertiserId(event);
                dispatchEvent(decode(12, 4, '\0').intern(), event);
            }
        }
        ((Map) lastEventTimes).put(adName, timestamp);
    }

    /**
     * Only reached when the ad is a key in lastEventTimes, because the containsKey test in
     * onAdDisplayed runs first.
     */
    private boolean isLongSinceLastEvent(String adName, long timestamp) {
        return timestamp - lastEventTimes.get(adName) > 250;
    }

    public final void handleCountedImpression(JSONObject event) {
        String adId = event.optString(StringDecoder.adId, "");
        // Counts only when handleStart has not flagged the ad. Example: with no start, two
        // impressions give 1 and then 2, and the second writes 2.
        if ((displayedFlags.get(adId)) == null || !displayedFlags.get(adId)) {
            displayCounts.put(adId, ((displayCounts.get(adId)) == null ? 0 :
                    (displayCounts.get(adId))) + 1);
        }
        int displayCount = (displayCounts.get(adId)) == null ? 0 : displayCounts.get(adId);
        if (displayCount > 1) addDisplayCount(event);
        addElapsedTime(event);
        addAdvertiserId(event);
        dispatchEvent(decode(15, 516, '\uba98').intern(), event);
    }

    public final void handleDefault(JSONObject event) {
        dispatchEvent(decode(19, 16, '\0').intern(), event);
    }

    /**
     * Read by onAdDisplayed and handleResume; it may be null, and both callers check for that.
     */
    private AdListener adListener;

    public final void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Restart the session clock used for elapsed times.
     */
    public final void resetSessionStart() {
        // Affects elapsed values computed after this call only.
        sessionStart = System.currentTimeMillis();
    }

    public final void updateTimestamp(JSONObject event) {
        dispatchEvent(decode(11, 47, '\ucff4').intern(), event);
    }

    /**
     * Enrich the event, shift its epoch by 5 ms and dispatch it after
     * a short delay.
     * @param event to dispatch
     */
    public final void updateTimestampOrDispatch(final JSONObject event) {
        // Enrichment happens at once; only the dispatch is delayed.
        addElapsedTime(event);
        addAdvertiserId(event);
        try {
            if (event.has(StringDecoder.epoch)) {
                // The epoch is shifted only when present, for example 1000 becomes 1005.
                event.put(StringDecoder.epoch, event.optLong(StringDecoder.epoch) + 5L);
            }
        } catch (JSONException e) {
            Logger.error(decode(13, 69, '\0').intern(),
                    decode(23, 687, '\u9d1f').intern(), e);
        }

        // new Handler() binds to the calling thread's Looper, so the caller must have one. After 5
        // ms, dispatchEvent posts again to the tracker's handler.
        new Handler().postDelayed(new SafeRunnable() {
            private static final long NAME_KEY = -2659653372078747462L;

            // The first char of the encoded text is the seed for the rest.
            private String decodeName(String encoded) {
                // The first char seeds the XOR and is left out of the result, so the result is one
                // char shorter. Each later char i is XORed with i times the seed and with
                // NAME_KEY.
                char[] chars = encoded.toCharArray();
                char seed = chars[0];
                char[] result = new char[chars.length - 1];
                for (int i = 1; i < chars.length; i++) {
                    result[i - 1] = (char) (chars[i] ^ i * seed ^ NAME_KEY);
                }
                return new String(result);
            }

            @Override
            public final void safeRun() {
                dispatchEvent(decodeName("").intern(), event);
            }
        }, 5L);
    }

    /**
     * Drop an empty ad id and the test flag, log if required and submit
     * the event under the given name on the handler.
     */
    public final void dispatchEvent(final String proxyString, final JSONObject event) {

        // optString yields "" when the id is absent as well, so removing it here is harmless in
        // that case.
        if ("".equals(event.optString(StringDecoder.adId, ""))) {
            event.remove(StringDecoder.adId);
        }

        removeTestFlag(event);

        // Logging runs on the caller's thread, before the post and after the test flag is gone.
        if (isLoggedEvent(proxyString)) {
            logEventWarning(proxyString, event);
        }

        // The same JSONObject instance is handed to submit, so changes made to it before the
        // handler runs are included.
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                submit(proxyString, event);
            }
        });
    }

    // Decodes an entry of the encoded string table.
    private static String decode(int length, int offset, char key) {
        // The length and offset select a slice of charTable.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // i * charKey is a long, and casting to char keeps its low 16 bits. For i = 0 the
            // result is just charTable[offset] XOR key.
            chars[i] = (char) (charTable[offset + i] ^ i * charKey ^ key);
        }
        return new String(chars);
    }

    static void initCharTable() {
        try {
            // Reads 793 chars from the byte array viewed as a char buffer, two bytes per char.
            char[] chars = new char[793];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 793);
            charTable = chars;
            charKey = -4898526172290697800L;
        } catch (Throwable t) {
            // Rethrows any failure unwrapped; since this runs from the static initializer, it
            // leaves the class unusable.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
