/*
 * Runs the manager's one-time startup from options captured at construction. safeRun applies log
 * level and test mode, sets up device info and user state, then builds the report sender, disk
 * cache, config, resource loader, event queue, network bridge and ads manager and stores them on
 * the manager through its access helpers. Later objects take earlier ones as arguments, so the
 * order of construction matters. Listener objects built around this instance are hooked into
 * config, the event queue and the ads manager. On success it marks the manager started, reports
 * true and starts connectors; any Throwable is logged and reported as false.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecLogLevel;

final class ManagerHooks extends SafeRunnable {
    // State and table used by decode()
    private static int state;
    private static int seed = 1;
    private static char[] charTable = {};
    /**
     * Manager being initialised; the objects built in safeRun are stored on it, and the listener
     * objects receive this instance to reach it.
     */
    final TracebackManager outer;
    private Activity activity;
    private Application application;
    private String userId;
    private boolean collectAdvertisingId;
    private boolean deferLoad;
    private boolean validateVersions;
    private boolean sendAttributionData;
    private boolean useStoredSession;
    private boolean testMode;
    private String gameHash;
    private DralatecLogLevel logLevel;

     /**
      * Only records the options; nothing is initialised until safeRun runs.
      */
     ManagerHooks(TracebackManager manager, String userId, DralatecLogLevel level, String gameHash, Application application, boolean testMode, Activity activity, boolean collectAdvertisingId, boolean validateVersions, boolean sendAttributionData, boolean useStoredSession, boolean deferLoad) {
        this.outer = manager;
        this.userId = userId;
        this.logLevel = level;
        this.gameHash = gameHash;
        this.application = application;
        this.testMode = testMode;
        this.activity = activity;
        this.collectAdvertisingId = collectAdvertisingId;
        this.validateVersions = validateVersions;
        this.sendAttributionData = sendAttributionData;
        this.useStoredSession = useStoredSession;
        this.deferLoad = deferLoad;
    }

    // Decodes the obfuscated string constants of this class.
    private static String decode(boolean reverse, int[] params, String mask) {
        try {
            Object maskBytes = mask;
            int index = 0;
            if (mask != null) {
                int next = seed + 99;
                state = next % 128;
                if (next % 2 != 0) {
                    maskBytes = mask.getBytes("");
                    try {
                        int unused = 25 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    maskBytes = mask.getBytes("");
                }
            }
            byte[] bits = (byte[]) maskBytes;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (bits != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int j = 0; j < length; j++) {
                    if ((bits[j] == 1 ? 27 : 60) != 27) {
                        decoded[j] = (char) ((chars[j] << 1) - previous);
                    } else {
                        decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                    }
                    previous = decoded[j];
                }
                chars = decoded;
            }
            // With rotation r > 0 the last length-r characters move to the front: for length 5 and
            // r 2, split is 3, so abcde becomes cdeab.
            if ((rotation > 0 ? 12 : 21) == 12) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal runs after rotation, so order matters: abcde rotated by 2 and then reversed
            // gives baedc.
            if (reverse) {
                int next = seed + 99;
                state = next % 128;
                int parity = next % 2;
                char[] reversed = new char[length];
                for (int j = 0; j < length; j++) {
                    reversed[j] = chars[length - j - 1];
                }
                chars = reversed;
            }
            // Each character is lowered by params[2], the same value as shift; shift 3 turns d
            // into a.
            if (shift > 0) {
                for (; (index < length ? 32 : 28) != 28; index++) {
                    chars[index] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void safeRun() {
        Throwable th;
        String sessionId;
        try {
            // Starts as the caller's user id; it is replaced by the event queue's session id when
            // useStoredSession is set.
            sessionId = this.userId;
            // Log level is applied before the first Logger call so that call already uses it.
            TracebackManager.accessSetLogLevel(this.outer, this.logLevel);
            this.outer.setEnabled(true);
            Logger.info(decode(true, new int[]{}, "").intern(), decode(false, new int[]{}, "").intern() + this.gameHash);
            BroadcastDispatcher.getInstance(this.application.getApplicationContext()).enable();
            TracebackManager.accessSetTestMode(this.outer, this.testMode);
            if (this.testMode) {
                Logger.errorSimple(decode(true, new int[]{}, "").intern(), decode(false, new int[]{}, "").intern());
            }

            // Probes whether a class can be loaded; a failure is ignored and startup continues.
            try {
                Class.forName(decode(false, new int[]{}, "").intern());
            } catch (Throwable th2) {
            }
            // An activity, when given, is preferred over the application for device info.
            if (this.activity != null) {
                DeviceInfo.initializeFromActivity(this.activity);
            } else {
                DeviceInfo.initialize(this.application);
            }

            // Copies constructor flags into user state: collectAdvertisingId to setActive,
            // validateVersions to setVisible and sendAttributionData to setReady.
            TracebackManager.accessUserState(this.outer).setLookupKey(this.gameHash);
            TracebackManager.accessUserState(this.outer).setActive(this.collectAdvertisingId);
            TracebackManager.accessUserState(this.outer).setVisible(this.validateVersions);
            TracebackManager.accessUserState(this.outer).setReady(this.sendAttributionData);

            Context appContext = this.application.getApplicationContext();
            TracebackManager.accessAppContext(this.outer, appContext);
            // Report sender and disk cache must be stored before AppConfig.initialize, which reads
            // them back through the access helpers.
            TracebackManager.accessReportSender(this.outer, new ReportSender(appContext));
            TracebackManager.accessStorage(this.outer, new DiskCache(appContext, TracebackManager.accessExtraIdStore(this.outer).getCacheName(), new String(new char[]{})));
            AppConfig.getInstance().initialize(appContext, TracebackManager.accessReportSender(this.outer), TracebackManager.accessExtraIdStore(this.outer), TracebackManager.accessStorage(this.outer));
            TracebackManager.accessResourceLoader(this.outer, new ResourceLoader(appContext, TracebackManager.accessReportSender(this.outer), TracebackManager.accessExtraIdStore(this.outer).getResourceName()));

            String versionName = PackageInfoHelper.getVersionName(appContext);

            // Start and update listeners are added before the resource loader is registered with
            // AppConfig.
            AppConfig.getInstance().addStartListener(new AccountCheck(this, versionName));
            AppConfig.getInstance().addUpdateListener(new ResetPreparable(this));
            AppConfig.getInstance().register(TracebackManager.accessResourceLoader(this.outer));
            TracebackManager.accessMigrateStoredValue(this.outer, appContext);
            // The event queue is built after the stored value is migrated and learns whether
            // startup came from an activity.
            TracebackManager.accessEventTracker(this.outer,
                    new EventQueue(appContext, TracebackManager.accessUserState(this.outer), TracebackManager.accessExtraIdStore(this.outer), this.activity != null, versionName));

            if (useStoredSession) {
                TracebackManager.accessUserState(this.outer).setPaused(useStoredSession);
                sessionId = TracebackManager.accessEventTracker(this.outer).getSessionId();
            }

            // Events are forwarded only in test mode or when live event logging is on.
            if (this.outer.isTestMode() || TracebackManager.accessLiveEventsLogEnabled(this.outer)) {
                TracebackManager.accessEventTracker(this.outer).addListener(new EventForwarder(this));
            }
            TracebackManager.accessEventTracker(this.outer).setCallback(new FinishedCallback(this));

            // The network bridge wraps the event queue and must exist before AdsManager, which
            // takes it as an argument.
            TracebackManager.accessNetworkBridge(this.outer, Scope.create(appContext, TracebackManager.accessEventTracker(this.outer)));
            ConnectorManager connectorManager = new ConnectorManager(new JsonReceiver(this));

            // deferLoad is handed to AdsManager unchanged.
            TracebackManager.accessAdsManager(this.outer,
                    new AdsManager(appContext, TracebackManager.accessResourceLoader(this.outer), TracebackManager.accessEventTracker(this.outer), versionName, this.deferLoad, connectorManager, TracebackManager.accessNetworkBridge(this.outer)));

            TracebackManager.accessAdsManager(this.outer).addConnectorStatusListener(new StatusForwarder(this));
            TracebackManager.accessAdsManager(this.outer).addAdListener(new AdEventForwarder(this));
            TracebackManager.accessAdsManager(this.outer).setAdsCustomData(new CustomDataProvider(this));

            Logger.debug(decode(true, new int[]{}, "").intern(), decode(false, new int[]{}, "").intern() + TracebackManager.accessExtraIdStore(this.outer).getDescription());

            // Uses the activity as context when present, otherwise the application context, with
            // the session id chosen above.
            TracebackManager.accessRefreshUserId(this.outer, this.activity != null ? this.activity : appContext, sessionId, this.activity != null);

            // The network bridge is started only when sendAttributionData is true.
            if (this.sendAttributionData) {
                TracebackManager.accessNetworkBridge(this.outer).start(appContext);
            }
            TracebackManager.accessRegisterActionReceiver(appContext);
            // The manager is marked started before success is reported, and connectors start only
            // after that.
            TracebackManager.accessMarkStarted(this.outer);
            TracebackManager.accessNotifyInitResult(this.outer, true);
            TracebackManager.accessStartConnectors(this.outer);
            // Returning here skips the failure path below.
            return;
        } catch (Throwable e) {
            th = e;
        }
        ErrorLogger.logStack(decode(true, new int[]{}, "").intern(), decode(false, new int[]{}, "").intern(), th, true, false, true);
        TracebackManager.accessNotifyInitResult(this.outer, false);
    }

    /**
     * Casts to the erased type parameter, so a checked Throwable escapes unchecked; the return
     * type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
