/*
 * A single shared instance acts as the SDK's public entry point: user-id changes, tags, purchases
 * and ad or cross-promotion events are checked against the started and stopped flags, then handed
 * to the event queue, the ad event handlers or the disk cache. Initialization runs from startInit
 * through startInitWithParams, which checks its inputs, sets initStarted, prepares activity
 * tracking and then posts ManagerHooks to a worker thread. That runnable fills the collaborator
 * fields through the static access methods and calls markStarted, so calls gated on isStarted are
 * refused until then. stopServices sets stopped, which nothing clears, and tears the services
 * down. Every log message and several keys come from decode, which reads a char table built in the
 * static initializer.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.LocalEventManager;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecLogLevel;
import com.dralatec.traceback.DralatecSdkConfigListener;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;

import java.nio.ByteBuffer;
import java.util.List;

import org.json.JSONObject;

/**
 * Overrides the public DralatecTraceback API; the private constructor means getInstance is the
 * only way to obtain an object.
 */
public class TracebackManager extends DralatecTraceback {

    /**
     * Set only by initStringTable and read by decode on every call.
     */
    private static long stringKey;
    private static char[] stringTable;

    /**
     * This field and the later networkBridge, appContext, reportSender, resourceLoader,
     * eventTracker and storage are assigned by start-up code through the two-argument access
     * methods, so they are null until then; code that uses them is reached only after a started
     * check.
     */
    AdsManager adsManager;
    NetworkBridge networkBridge;
    /**
     * Set by setAdsCustomData with no state check, so it may be supplied before initialization.
     */
    DralatecAdsCustomData adsCustomData;
    Context appContext;
    /**
     * Assigned through setEventHandler; stopServices unregisters it from LocalEventManager and
     * ActivityTracker and then nulls it.
     */
    TrackingEventHandler eventListener;
    ReportSender reportSender;
    ResourceLoader resourceLoader;
    EventQueue eventTracker;
    AdListener adListener;
    ConnectorStatusListener connectorListener;
    DiskCache storage;
    /**
     * This and initListener come from the DralatecConfig passed to startInit.
     */
    DralatecSdkConfigListener sdkConfigListener;
    DralatecInitListener initListener;
    /**
     * Built in the constructor, so addExtraId and removeExtraId work even before initialization.
     */
    EndpointPath extraIdStore;

    /**
     * Created lazily in getInstance and never reassigned afterwards.
     */
    private static TracebackManager instance = null;
    /**
     * started, initStarted and stopped are read and written only through synchronized accessors;
     * started is set only by markStarted and stopped only by stopServices.
     */
    private boolean started = false;
    private boolean initStarted = false;
    private boolean stopped = false;
    /**
     * Both handlers are built lazily on first use from the AdsManager's ad event sender.
     */
    private EventReporter crossPromoHandler = null;
    private EventLogger adEventHandler = null;
    private boolean testMode = false;
    private boolean consentGiven = false;
    private boolean enabled = true;
    /**
     * Written without the lock by startInitWithParams and read by isTrackingLocalEvents and the
     * start-up code.
     */
    private boolean liveEventsLogEnabled;
    private DralatecLogLevel logLevel = DralatecLogLevel.INFO;
    /**
     * Filled by initializeIds from the device id.
     */
    private String firstPartyUserId;

    /**
     * Holds the current user id (getName/setName), the label set by overrideCountryCode, the flag
     * set by setUserConsent and the lookup key read by getExtra.
     */
    private TraceSettings userState;

    static {
        // decode depends on stringTable and stringKey, so the table must be loaded before any
        // other static or instance code runs.
        initStringTable();
    }

    private TracebackManager() {
        userState = new TraceSettings();
        extraIdStore = new EndpointPath();
    }

    @Override
    public void addExtraUserId(final String userId) {
        // isValidUserId logs and rejects when stopped, not yet started, or given an empty id.
        if (!isValidUserId(userId)) return;

        final TracebackManager self = this;
        // The key joins the current user's name, a fixed separator and the extra id, so the same
        // extra id is tracked separately for each user.
        final String key = getUserState().getName() + decode(16, '\0', 1442).intern() + userId;
        storage.get(key, new DiskCache.KeyValueCallback() {
            @Override
            public final void onResponse(String value) {
                // Sends only when the cache has no entry for this key, then stores it; later calls
                // with the same id for the same user find the entry and send nothing.
                if (value == null) {
                    ObjectSender.sendObject(userId, self.eventTracker);
                    self.storage.put(key, userId);
                }
            }
        });
    }

    @Override
    public synchronized void addTags(List<String> tags) {
        // Tags are accepted only between a finished start-up and shutdown; in any other state the
        // call is logged and dropped.
        if (isStopped() || !isStarted()) {
            Logger.errorSimple(decode(9, '\0', 0).intern(), decode(46, '\udd10', 1242).intern());
            return;
        }
        // A null list is refused, while an empty list still goes to ListSender.
        if (tags == null) {
            Logger.errorSimple(decode(9, '\0', 0).intern(), decode(19, '\u7589', 1288).intern());
            return;
        }
        ListSender.sendShortStrings(tags, eventTracker);
    }

    @Override
    public void changeUserId(final String userId) {
        try {
            if (!isValidUserId(userId)) return;

            // notify is true only when the id differs from the stored name; for example, changing
            // "a" to "a" gives false, so applyUserId rewrites the name and config but starts no
            // new ads session.
            boolean notify = !userId.equals(getUserState().getName());
            boolean inForeground = ActivityTracker.getInstance().isInForeground();
            // Queued events are flushed before applyUserId replaces the name, and only when the id
            // really changes while the app is in the foreground.
            if (notify && inForeground) {
                eventTracker.flush();
            }
            // reset is true here, unlike refreshUserId; the foreground flag becomes sendStart for
            // the new session.
            applyUserId(appContext, userId, notify, true, inForeground);
        } catch (Exception e) {
            // Any failure is logged with the id appended and never reaches the caller.
            ErrorLogger.logStack(decode(9, '\0', 0).intern(), decode(21, '\ue1a5', 402).intern() + userId, e, true,
                    false, true);
        }
    }

    @Override
    public void getGAIDWithFallbackAsync(final Context context, final UidReadyCallback callback) {
        // A new thread is started on every call so the caller is not blocked; GaidFetchRunnable
        // receives the callback.
        new Thread(new GaidFetchRunnable(context, callback)).start();
    }

    @Override
    public void initialize(Application application, String gameHash) {
        // Each initialize overload funnels into startInit; the Application forms pass a null
        // activity, and a null config is replaced there by defaults.
        startInit(application, null, gameHash, null);
    }

    @Override
    public void onAdClicked(String adName, Advertising.AdType type, JSONObject extras) {
        // Each ad callback passes isValidAdEvent first; click goes to logEvent, close to
        // logReward, display to logClick and video completion to logLoad.
        if (isValidAdEvent(adName, type)) {
            getAdEventHandler().logEvent(adName, type, extras);
        }
    }

    @Override
    public void onAdClosed(String adName, Advertising.AdType type, JSONObject extras) {
        if (isValidAdEvent(adName, type)) {
            getAdEventHandler().logReward(adName, type, extras);
        }
    }

    @Override
    public void onAdDisplayed(String adName, Advertising.AdType type, JSONObject extras) {
        if (isValidAdEvent(adName, type)) {
            getAdEventHandler().logClick(adName, type, extras);
        }
    }

    @Override
    public void onCrossPromotionAdClicked(Object adObject, Advertising.AdType type, String slot) {
        // The handler is null until appContext is set, so cross-promotion events before start-up
        // are dropped with no log.
        EventReporter reporter = getCrossPromoHandler();
        if (reporter != null) {
            reporter.reportEvent(adObject, type, slot);
        }
    }

    @Override
    public void onCrossPromotionAdClosed(Object adObject, Advertising.AdType type, String slot) {
        EventReporter reporter = getCrossPromoHandler();
        if (reporter != null) {
            reporter.reportEventAlt(adObject, type, slot);
        }
    }

    @Override
    public void onCrossPromotionAdDisplayed(Object adObject, Advertising.AdType type, String slot) {
        EventReporter reporter = getCrossPromoHandler();
        if (reporter != null) {
            reporter.reportEventWithExtra(adObject, type, slot);
        }
    }

    @Override
    public void onInAppPurchaseCompleted(String itemId, double revenue, String currency) {
        // A purchase is sent only when started and not stopped; otherwise it is logged and lost.
        if (!isStopped() && isStarted()) {
            ValueSender.sendRecord(itemId, revenue, currency, eventTracker);
        } else {
            Logger.errorSimple(decode(9, '\0', 0).intern(), decode(64, '\ubb63', 1378).intern());
        }
    }

    @Override
    public void onVideoCompleted(String adName, Advertising.AdType type, JSONObject extras) {
        if (isValidAdEvent(adName, type)) {
            getAdEventHandler().logLoad(adName, type, extras);
        }
    }

    @Override
    public void overrideCountryCode(String countryCode) {
        // No state check, so the country label can be set before initialization.
        getUserState().setLabel(countryCode);
    }

    @Override
    public synchronized void removeTags(List<String> tags) {
        // Same gating as addTags, but the list goes to ListSender.sendList.
        if (isStopped() || !isStarted()) {
            Logger.errorSimple(decode(9, '\0', 0).intern(), decode(49, '\u6704', 1307).intern());
            return;
        }
        if (tags == null) {
            Logger.errorSimple(decode(9, '\0', 0).intern(), decode(22, '\0', 1356).intern());
            return;
        }
        ListSender.sendList(tags, eventTracker);
    }

    @Override
    public void setAdListener(AdListener listener) {
        // Only the stopped state is checked, so the listener may be set before or during
        // initialization.
        if (!isStopped()) {
            adListener = listener;
        } else {
            Logger.errorSimple(decode(9, '\0', 0).intern(), decode(53, '\u7c3c', 1189).intern());
        }
    }

    @Override
    public void setAdsCustomData(DralatecAdsCustomData data) {
        adsCustomData = data;
    }

    @Override
    public void setConnectorStatusListener(ConnectorStatusListener listener) {
        connectorListener = listener;
    }

    @Override
    public void setUserConsent(boolean allow) {
        // Writes straight into userState without any state check.
        getUserState().setEnabled(allow);
    }

    @Override
    public synchronized void shutdown() {
        // Passing false makes stopServices send its closing event before stopping.
        stopServices(false);
    }

    private synchronized EventLogger getAdEventHandler() {
        // Callers reach this only after isValidAdEvent has confirmed the start-up, so adsManager
        // is already set.
        if (adEventHandler == null) {
            adEventHandler = new EventLogger(adsManager.getAdEventSender());
        }
        return adEventHandler;
    }

    private synchronized boolean isInitStarted() {
        return initStarted;
    }

    final synchronized boolean isTestMode() {
        return testMode;
    }

    final synchronized void markStarted() {
        started = true;
    }

    final boolean isTrackingLocalEvents() {
        SettingsModel settings = AppConfig.getInstance().getSettings();
        // True if either the DralatecConfig flag or the remote settings from AppConfig enable it.
        return liveEventsLogEnabled || settings.isEnabled();
    }

    private synchronized EventReporter getCrossPromoHandler() {
        if (crossPromoHandler == null) {
            // Returns null without caching while appContext is unset, so a later call can still
            // build the handler.
            if (appContext == null) {
                return crossPromoHandler;
            }
            crossPromoHandler = new EventReporter(adsManager.getAdEventSender());
        }
        return crossPromoHandler;
    }

    private synchronized boolean isStarted() {
        return started;
    }

    final synchronized TraceSettings getUserState() {
        return userState;
    }

    private synchronized void setLogLevel(DralatecLogLevel dralatecLogLevel) {
        logLevel = dralatecLogLevel;
    }

    void listenForConfigChanges() {
        // Registers a LocalEventRegistrar so AppConfig can notify this manager of configuration
        // changes.
        AppConfig.getInstance().addConfigListener(new LocalEventRegistrar(this));
    }

    void refreshUserId(Context context, String userId, boolean sendStart) {
        // Always informs the ads manager, with reset false, unlike changeUserId.
        applyUserId(context, userId, true, false, sendStart);
    }

    @Override
    public void initialize(Application application, String gameHash, DralatecConfig dralatecConfig) {
        startInit(application, null, gameHash, dralatecConfig);
    }

    @Override
    public void initialize(Activity activity, String gameHash) {
        startInit(activity.getApplication(), activity, gameHash, null);
    }

    /**
     * Returns the AdsManager, which is null until start-up assigns it.
     */
    public final synchronized AdsManager getCacheManager() {
        return adsManager;
    }

    public final synchronized boolean isEnabled() {
        return enabled;
    }

    private synchronized void setInitStarted(boolean _initStarted) {
        initStarted = _initStarted;
    }

    public static TracebackManager getInstance() {
        // The class lock makes creation happen once even when several threads call at the same
        // time.
        synchronized (TracebackManager.class) {
            if (instance == null) {
                instance = new TracebackManager();
            }
        }
        return instance;
    }

    private synchronized void stopServices(final boolean shutdown) {
        try {
            // A second stop is logged and ignored.
            boolean wasStopped = isStopped();
            if (wasStopped) {
                Logger.errorSimple(decode(9, '\0', 0).intern(), decode(37, '\ubc49', 237).intern());
                return;
            }
            // Only a fully started instance can be stopped; before that the call is logged and
            // stopped stays false, so a start-up in progress carries on.
            if (isStarted()) {
                if (!shutdown) {
                    // The closing event is sent only when shutdown is false, which is what
                    // shutdown() passes.
                    eventTracker.sendEvent(decode(11, '\0', 334).intern(), new JSONObject());
                }
                Logger.debug(decode(9, '\0', 0).intern(), decode(38, '\ubb81', 345).intern() + shutdown);
                // stopped is set before teardown, so even if a later step throws and is caught
                // below, the instance stays stopped and every gated call is refused.
                stopped = true;
            } else {
                Logger.errorSimple(decode(9, '\0', 0).intern(), decode(60, '\0', 274).intern());
                return;
            }

            // Services are torn down in this order: remote config, broadcasts, ads, the report
            // sender, then the event queue.
            AppConfig.getInstance().clear();
            BroadcastDispatcher.getInstance(appContext).disable();
            adsManager.shutdown();
            reportSender.close();
            eventTracker.stop();
            // The handler is set by start-up code, so it is checked before being unregistered and
            // paused on the current activity.
            if (eventListener != null) {
                LocalEventManager.unregister(appContext, eventListener);
                ActivityTracker.getInstance().removeListener(eventListener);
                eventListener.pauseTracking(ActivityTracker.getInstance().getCurrentActivity());
                eventListener = null;
            }
        } catch (Exception e) {
            ErrorLogger.logStack(decode(9, '\0', 0).intern(), decode(19, '\0', 383).intern(), e, true, false, true);
        }
    }

    @Override
    public void initialize(Activity act, String game, DralatecConfig config) {
        startInit(act.getApplication(), act, game, config);
    }

    final synchronized void setTestMode(boolean _testMode) {
        testMode = _testMode;
    }

    void startConnectors() {
        ThreadPoster.postToMain(new ConnectorsStartRunnable(this));
    }

    private void startInit(Application application, Activity activity, String gameHash, DralatecConfig dralatecConfig) {
        // A missing config is replaced by the builder's defaults so the getters below never see
        // null.
        if (dralatecConfig == null) {
            dralatecConfig = new DralatecConfig.Builder().build();
        }
        // Once a start-up has begun, further initialize calls are logged and ignored, and no init
        // result is posted on this path.
        if (isInitStarted()) {
            Logger.debug(decode(9, '\0', 0).intern(), decode(41, '\0', 9).intern());
            return;
        }
        // Both listeners are stored before startInitWithParams runs, so they are in place before
        // any result is posted.
        initListener = dralatecConfig.getInitListener();
        sdkConfigListener = dralatecConfig.getSdkConfigListener();
        // isUserIdUnset is the inverse of isUserIdSet and decides whether an empty user id is
        // allowed.
        startInitWithParams(
                application,
                activity,
                gameHash,
                dralatecConfig.getUserId(),
                !dralatecConfig.isUserIdSet(),
                dralatecConfig.isTestMode(),
                dralatecConfig.isCollectAdvertisingId(),
                dralatecConfig.shouldValidateVersions(),
                dralatecConfig.shouldSendAttributionData(),
                dralatecConfig.shouldLoadConnectorsAfterConfig(),
                dralatecConfig.isLiveEventsLogEnabled(),
                dralatecConfig.getLogLevel()
        );
    }

    public final synchronized DralatecLogLevel getLogLevel() {
        return logLevel;
    }

    public final synchronized void setConsentGiven(boolean set) {
        // Consent can only be changed before start-up; after start or after shutdown the call is
        // logged and ignored.
        if (isStopped()) {
            Logger.errorSimple(decode(9, '\0', 0).intern(), decode(60, '\0', 1044).intern());
            return;
        }
        if (isStarted()) {
            Logger.errorSimple(decode(9, '\0', 0).intern(), decode(48, '\u2536', 1104).intern());
            return;
        }
        consentGiven = set;
    }

    private void startInitWithParams(final Application application, final Activity activity, final String gameHash, final String userId, final boolean isUserIdUnset, final boolean isTestMode, boolean isCollectAdvertisingId, boolean isVersionCheck, boolean sendAttributionData, final boolean shouldLoadConnectors, final boolean eventLoggingEnabled, final DralatecLogLevel logLevel) {
        // The flag is stored before the checks, so it is kept even when this start-up is refused.
        liveEventsLogEnabled = eventLoggingEnabled;
        // Each refusal below logs and posts a failed init result to the main thread.
        if (isStopped()) {
            Logger.errorSimple(decode(9, '\0', 0).intern(), decode(48, '\u0688', 50).intern());
            ThreadPoster.postToMain(new InitResultRunnable(this, false));
            return;
        }
        if (isStarted()) {
            Logger.debug(decode(9, '\0', 0).intern(), decode(39, '\u357f', 98).intern());
            ThreadPoster.postToMain(new InitResultRunnable(this, false));
            return;
        }
        // An empty id fails only if the config claimed an id was set; for example, a default
        // builder gives isUserIdUnset true, so a null id passes.
        if (TextUtils.isEmpty(userId) && !isUserIdUnset) {
            Logger.errorSimple(decode(9, '\0', 0).intern(), decode(51, '\0', 137).intern());
            ThreadPoster.postToMain(new InitResultRunnable(this, false));
            return;
        }
        if (TextUtils.isEmpty(gameHash)) {
            Logger.errorSimple(decode(9, '\0', 0).intern(), decode(49, '\u0169', 188).intern());
            ThreadPoster.postToMain(new InitResultRunnable(this, false));
            return;
        }

        // initStarted is set only after every check passes, so a refused attempt can be retried;
        // it is never cleared afterwards.
        setInitStarted(true);
        // Activity tracking, analytics and the touch overlay are set up on the calling thread
        // before the worker starts; the activity may be null for the Application overloads.
        ActivityTracker.getInstance().initialize(application, activity);

        Analytics.getInstance().init();

        TouchOverlayManager.getInstance().install();

        // The rest of the start-up runs on the worker thread.
        ThreadPoster.postToWorker(new ManagerHooks(this, userId, logLevel, gameHash, application, isTestMode, activity,
                isCollectAdvertisingId, isVersionCheck, sendAttributionData, isUserIdUnset, shouldLoadConnectors));
    }

    public final void addExtraId(String value) {
        // Unlike addExtraUserId, this does no state or empty check.
        extraIdStore.add(value);
    }

    static void registerActionReceiver(Context context) {
        // Each call registers a new SdkBroadcastReceiver for a single decoded action.
        context.registerReceiver(new SdkBroadcastReceiver(), new IntentFilter(decode(37, '\0', 1152).intern()));
    }

    private boolean isValidUserId(String userId) {
        // Checks run in this order: stopped, not started, then an empty id, each with its own
        // logged message.
        if (isStopped()) {
            Logger.errorSimple(decode(9, '\0', 0).intern(), decode(52, '\0', 423).intern());
            return false;
        }
        if (!isStarted()) {
            Logger.errorSimple(decode(9, '\0', 0).intern(), decode(65, '\0', 475).intern());
            return false;
        }
        if (TextUtils.isEmpty(userId)) {
            Logger.errorSimple(decode(9, '\0', 0).intern(), decode(34, '\0', 540).intern());
            return false;
        }
        return true;
    }

    public final synchronized boolean isConsentGiven() {
        return consentGiven;
    }

    void notifyInitResult(boolean success) {
        // The result is always delivered on the main thread through InitResultRunnable.
        ThreadPoster.postToMain(new InitResultRunnable(this, success));
    }

    public final synchronized boolean isStopped() {
        return stopped;
    }

    final void applyUserId(Context ctx, String newId, boolean inform, boolean reset, boolean sendStart) {
        // The previous name is captured before it is overwritten so SessionStartTask can receive
        // it.
        String current = getUserState().getName();
        // The name is stored even when it is null or fails the checks below; those checks only
        // choose which message to log.
        getUserState().setName(newId);
        if (newId == null) {
            Logger.errorSimple(decode(9, '\0', 0).intern(), decode(93, '\u2ca4', 574).intern());
        } else if (newId.equals(decode(17, '\0', 667).intern())) {
            Logger.errorSimple(decode(9, '\0', 0).intern(),
                    decode(40, '\0', 684).intern() + newId + decode(77, '\u5a62', 724).intern());
        } else if (!newId.matches(decode(17, '\u281c', 801).intern())) {
            Logger.errorSimple(decode(9, '\0', 0).intern(),
                    decode(15, '\0', 818).intern() + newId + decode(128, '\uc0e8', 833).intern());
        } else {
            Logger.info(decode(9, '\0', 0).intern(), decode(24, '\u3675', 961).intern() + newId);
        }

        // AppConfig is reconfigured with the updated state whether or not the id passed the
        // checks.
        AppConfig.getInstance().configure(ctx, getUserState());

        // A new ads session starts only when inform is true; changeUserId passes true only for a
        // changed id, and refreshUserId always does.
        if (inform) {
            adsManager.initialize(ctx, new SessionStartTask(this, reset, current, sendStart));
        }
    }

    public final synchronized void setEnabled(boolean value) {
        enabled = value;
    }

    public final void removeExtraId(String value) {
        extraIdStore.remove(value);
    }

    private boolean isValidAdEvent(String adName, Advertising.AdType type) {
        // Checks run in order: stopped (error), not started, empty name, then a null or UNKNOWN
        // type (debug, with the type appended, such as "null").
        if (isStopped()) {
            Logger.errorSimple(decode(9, '\0', 0).intern(), decode(48, '\0', 1458).intern());
            return false;
        }
        if (!isStarted()) {
            Logger.debug(decode(9, '\0', 0).intern(), decode(35, '\ub2bf', 1506).intern());
            return false;
        }
        if (TextUtils.isEmpty(adName)) {
            Logger.debug(decode(9, '\0', 0).intern(), decode(34, '\0', 1541).intern());
            return false;
        }
        if (type != null && type != Advertising.AdType.UNKNOWN) {
            return true;
        }
        Logger.debug(decode(9, '\0', 0).intern(), decode(16, '\0', 1575).intern() + type);
        return false;
    }

    // Accessors for the start-up runnable (ManagerHooks) and the runnables it posts.
    static DralatecSdkConfigListener accessSdkConfigListener(TracebackManager manager) {
        return manager.sdkConfigListener;
    }

    static void accessListenForConfigChanges(TracebackManager manager) {
        manager.listenForConfigChanges();
    }

    static void accessMarkStarted(TracebackManager manager) {
        manager.markStarted();
    }

    static void accessStartConnectors(TracebackManager manager) {
        manager.startConnectors();
    }

    static DralatecInitListener accessInitListener(TracebackManager manager) {
        return manager.initListener;
    }

    static NetworkBridge accessNetworkBridge(TracebackManager manager) {
        return manager.networkBridge;
    }

    static AdsManager accessAdsManager(TracebackManager manager) {
        return manager.adsManager;
    }

    static boolean accessLiveEventsLogEnabled(TracebackManager manager) {
        return manager.liveEventsLogEnabled;
    }

    static ResourceLoader accessResourceLoader(TracebackManager manager) {
        return manager.resourceLoader;
    }

    static EventQueue accessEventTracker(TracebackManager manager) {
        return manager.eventTracker;
    }

    /**
     * The two-argument forms assign the field and return the stored value, so start-up code can
     * assign and use it in one expression.
     */
    static ReportSender accessReportSender(TracebackManager manager, ReportSender sender) {
        return manager.reportSender = sender;
    }

    static DiskCache accessStorage(TracebackManager manager, DiskCache cache) {
        return manager.storage = cache;
    }

    static Context accessAppContext(TracebackManager manager, Context context) {
        return manager.appContext = context;
    }

    static EndpointPath accessExtraIdStore(TracebackManager manager) {
        return manager.extraIdStore;
    }

    static TraceSettings accessUserState(TracebackManager manager) {
        return manager.userState;
    }

    static void accessRefreshUserId(TracebackManager manager, Context context, String userId, boolean sendStart) {
        manager.refreshUserId(context, userId, sendStart);
    }

    static ReportSender accessReportSender(TracebackManager manager) {
        return manager.reportSender;
    }

    static AdsManager accessAdsManager(TracebackManager manager, AdsManager adsManager) {
        return manager.adsManager = adsManager;
    }

    static NetworkBridge accessNetworkBridge(TracebackManager manager, NetworkBridge bridge) {
        return manager.networkBridge = bridge;
    }

    static void accessSetLogLevel(TracebackManager manager, DralatecLogLevel level) {
        manager.setLogLevel(level);
    }

    static void accessSetTestMode(TracebackManager manager, boolean testMode) {
        manager.setTestMode(testMode);
    }

    static EventQueue accessEventTracker(TracebackManager manager, EventQueue tracker) {
        return manager.eventTracker = tracker;
    }

    static ResourceLoader accessResourceLoader(TracebackManager manager, ResourceLoader loader) {
        return manager.resourceLoader = loader;
    }

    static DiskCache accessStorage(TracebackManager manager) {
        return manager.storage;
    }

    static void accessRegisterActionReceiver(Context context) {
        registerActionReceiver(context);
    }

    static void accessNotifyInitResult(TracebackManager manager, boolean success) {
        manager.notifyInitResult(success);
    }

    static void accessMigrateStoredValue(TracebackManager manager, Context context) {
        manager.migrateStoredValue(context);
    }

    // Read by the listeners that the start-up runnable registers.
    final AdListener getAdListener() {
        return adListener;
    }

    final DralatecAdsCustomData getAdsCustomData() {
        return adsCustomData;
    }

    final ConnectorStatusListener getConnectorStatusListener() {
        return connectorListener;
    }

    final Context getAppContext() {
        return appContext;
    }

    final EventQueue getEventQueue() {
        return eventTracker;
    }

    final DiskCache getDiskCache() {
        return storage;
    }

    final String getTracebackUserId() {
        // The id comes from the EventQueue's session, not from userState.
        return eventTracker.getSessionId();
    }

    /**
     * Synchronized to pair with the locked write in initializeIds.
     */
    final synchronized String getFirstPartyUserId() {
        return firstPartyUserId;
    }

    final String getExtra() {
        return getUserState().getLookupKey();
    }

    final TrackingEventHandler getActivityTrackerListener() {
        return eventListener;
    }

    final void setEventHandler(TrackingEventHandler handler) {
        eventListener = handler;
    }

    // Reads the device's id once the configuration has come.
    final void initializeIds() {
        // The device lookup runs outside the lock; only the assignment is guarded.
        String id = DeviceInfo.getDeviceId(appContext);
        synchronized (this) {
            firstPartyUserId = id;
        }
    }

    // Starts the session again for the current user.
    final void relaunch() {
        // Reuses the current name with sendStart true; through refreshUserId this informs the ads
        // manager with reset false.
        refreshUserId(appContext, getUserState().getName(), true);
    }

    // A new configuration: the queued events go out.
    final void onReset() {
        eventTracker.flush();
    }

    // Moves a stored value from the default storage into a separate storage.
    void migrateStoredValue(Context context) {
        // Nothing happens when the value is missing or empty, so repeated calls after the move are
        // harmless.
        String value = storage.get(decode(10, '\0', 985).intern());
        if (!TextUtils.isEmpty(value)) {
            // The value is written to the new cache before being removed from the default one, so
            // it is not lost between the two steps.
            new DiskCache(context, decode(25, '\u15f9', 995).intern(), decode(24, '\uf31c', 1020).intern())
                    .put(decode(10, '\0', 985).intern(), value);
            storage.remove(decode(10, '\0', 985).intern());
        }
    }

    // Decodes an obfuscated string from the packed character table.
    static String decode(int length, char mask, int offset) {
        // Each char is table[offset + index] XORed with index * stringKey and with mask, cut to 16
        // bits; at index 0 the middle term is zero, so the first char is table[offset] ^ mask.
        // offset + length must stay within the 1591-char table.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (stringTable[offset + index] ^ index * stringKey ^ mask);
        }
        return new String(chars);
    }

    static void initStringTable() {
        try {
            // The bytes are read as chars, two bytes per char in ByteBuffer's default big-endian
            // order, to fill exactly 1591 entries.
            char[] chars = new char[1591];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1591);
            stringTable = chars;
            stringKey = -767591980145195951L;
        } catch (Throwable e) {
            // Any failure is rethrown unchecked and escapes class initialization.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable passes through undeclared;
        // the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
