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
    final TracebackManager outer;
    private Activity activity;
    private Application application;
    private String userId;
    private boolean primaryOption;
    private boolean deferLoad;
    private boolean secondaryOption;
    private boolean autoStart;
    private boolean useStoredSession;
    private boolean debug;
    private String extraUserId;
    private DralatecLogLevel logLevel;

     ManagerHooks(TracebackManager manager, String userId, DralatecLogLevel level, String extraUserId, Application application, boolean debug, Activity activity, boolean primaryOption, boolean secondaryOption, boolean autoStart, boolean useStoredSession, boolean deferLoad) {
        this.outer = manager;
        this.userId = userId;
        this.logLevel = level;
        this.extraUserId = extraUserId;
        this.application = application;
        this.debug = debug;
        this.activity = activity;
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
        this.autoStart = autoStart;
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
            if ((rotation > 0 ? 12 : 21) == 12) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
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
            sessionId = this.userId;
            TracebackManager.access$5100(this.outer, this.logLevel);
            this.outer.setEnabled(true);
            Logger.info(decode(true, new int[]{}, "").intern(), decode(false, new int[]{}, "").intern() + this.extraUserId);
            BroadcastDispatcher.getInstance(this.application.getApplicationContext()).enable();
            TracebackManager.access$5200(this.outer, this.debug);
            if (this.debug) {
                Logger.errorSimple(decode(true, new int[]{}, "").intern(), decode(false, new int[]{}, "").intern());
            }

            try {
                Class.forName(decode(false, new int[]{}, "").intern());
            } catch (Throwable th2) {
            }
            if (this.activity != null) {
                DeviceInfo.initializeFromActivity(this.activity);
            } else {
                DeviceInfo.initialize(this.application);
            }

            TracebackManager.access$4600(this.outer).setLookupKey(this.extraUserId);
            TracebackManager.access$4600(this.outer).setActive(this.primaryOption);
            TracebackManager.access$4600(this.outer).setVisible(this.secondaryOption);
            TracebackManager.access$4600(this.outer).setReady(this.autoStart);

            Context appContext = this.application.getApplicationContext();
            TracebackManager.access$4300(this.outer, appContext);
            TracebackManager.access$4100(this.outer, new ReportSender(appContext));
            TracebackManager.access$4200(this.outer, new DiskCache(appContext, TracebackManager.access$4400(this.outer).getCacheName(), new String(new char[]{})));
            AppConfig.getInstance().initialize(appContext, TracebackManager.access$4800(this.outer), TracebackManager.access$4400(this.outer), TracebackManager.access$5500(this.outer));
            TracebackManager.access$5400(this.outer, new ResourceLoader(appContext, TracebackManager.access$4800(this.outer), TracebackManager.access$4400(this.outer).getResourceName()));

            String versionName = PackageInfoHelper.getVersionName(appContext);

            AppConfig.getInstance().addStartListener(new AccountCheck(this, versionName));
            AppConfig.getInstance().addUpdateListener(new ResetPreparable(this));
            AppConfig.getInstance().register(TracebackManager.access$3700(this.outer));
            TracebackManager.access$5900(this.outer, appContext);
            TracebackManager.access$5300(this.outer,
                    new EventQueue(appContext, TracebackManager.access$4600(this.outer), TracebackManager.access$4400(this.outer), this.activity != null, versionName));

            if (useStoredSession) {
                TracebackManager.access$4600(this.outer).setPaused(useStoredSession);
                sessionId = TracebackManager.access$3900(this.outer).getSessionId();
            }

            if (this.outer.isReady() || TracebackManager.access$3600(this.outer)) {
                TracebackManager.access$3900(this.outer).addListener(new EventForwarder(this));
            }
            TracebackManager.access$3900(this.outer).setCallback(new FinishedCallback(this));

            TracebackManager.access$5000(this.outer, Scope.create(appContext, TracebackManager.access$3900(this.outer)));
            ConnectorManager connectorManager = new ConnectorManager(new JsonReceiver(this));

            TracebackManager.access$4900(this.outer,
                    new AdsManager(appContext, TracebackManager.access$3700(this.outer), TracebackManager.access$3900(this.outer), versionName, this.deferLoad, connectorManager, TracebackManager.access$3300(this.outer)));

            TracebackManager.access$3500(this.outer).addConnectorStatusListener(new StatusForwarder(this));
            TracebackManager.access$3500(this.outer).addAdListener(new AdEventForwarder(this));
            TracebackManager.access$3500(this.outer).setAdsCustomData(new CustomDataProvider(this));

            Logger.debug(decode(true, new int[]{}, "").intern(), decode(false, new int[]{}, "").intern() + TracebackManager.access$4400(this.outer).getDescription());

            TracebackManager.access$4700(this.outer, this.activity != null ? this.activity : appContext, sessionId, this.activity != null);

            if (this.autoStart) {
                TracebackManager.access$3300(this.outer).start(appContext);
            }
            TracebackManager.access$5700(appContext);
            TracebackManager.access$2700(this.outer);
            TracebackManager.access$5800(this.outer, true);
            TracebackManager.access$2900(this.outer);
            return;
        } catch (Throwable e) {
            th = e;
        }
        ErrorLogger.logStack(decode(true, new int[]{}, "").intern(), decode(false, new int[]{}, "").intern(), th, true, false, true);
        TracebackManager.access$5800(this.outer, false);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
