/*
 * Coordinates an app's ad connectors. initialize posts InitRunnable once. That task calls
 * loadProviders, which registers each present adapter with the status reporter and queues a
 * CheckAdRunnable for it. LoadProvidersRunnable and loadAdNetworks then resolve credentials and
 * build AdSdkConnector entries, which ShowAdRunnable and AdResultRunnable check, report and add to
 * activeAds. Per-connector status JSON lives in adData, error text in adMetadata, and accepted
 * networks in providers. The synchronized getters hand out these live collections, and the static
 * access methods give the package's task classes the same reach. shutdown detaches the listener,
 * posts shutdown of every active connector and finally sets activeAds to null.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecAdsCustomData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdsManager {
  // Counters stepped by the opaque branches below.
  static int opCounterNext = 1;
  static int opCounterPrev;
  private static char[] encodedChars = {};
  private static long decodeKey = 1510404158819490377L;
  /**
   * Handed to each accepted connector by ShowAdRunnable through accessCustomData. shutdown clears
   * it.
   */
  DralatecAdsCustomData adsCustomData;
  /**
   * Checked and set inside synchronized initialize, so InitRunnable is posted at most once per
   * manager.
   */
  private boolean initialized = false;
  /**
   * Connectors that passed AdResultRunnable's checks. processAds removes disabled ones. shutdown
   * clears the list and then replaces it with null.
   */
  private List<DralatecConnector> activeAds = new ArrayList<>();
  /**
   * Networks whose connector ShowAdRunnable accepted. A network already listed makes any later
   * ShowAdRunnable for it do nothing.
   */
  private List<AdNetwork> providers = new ArrayList<>();
  /**
   * Status JSON per connector or adapter name. adDataToJson lowercases these keys on output.
   */
  private Map<String, JSONObject> adData = new HashMap<>();
  /**
   * Error or status text keyed by probe pattern or connector name. ShowAdRunnable's pending path
   * stops early for a connector name that already has an entry.
   */
  private Map<String, String> adMetadata = new HashMap<>();
  /**
   * store and settings are shared by every AdSdkConnector that createAdEntry builds.
   */
  ScriptBridgeDispatcher store = new ScriptBridgeDispatcher();
  VariableScope settings = VariableScope.createDefaults();
  /**
   * Replaced as a whole from AppConfig by InitRunnable, at start and again in the preparable it
   * registers. isAdDisabled reads it.
   */
  Map<String, AdRecord> adRecords = new HashMap<>();
  IAgent agent;
  String appVersion;
  /**
   * Receives report levels and connection types for each connector. shutdown sets it to null after
   * queuing ConnectorShutdownTask.
   */
  ConnectorManager statusReporter;
  /**
   * Its getAdConfig is merged into the entries that adDataToJson returns.
   */
  private NetworkBridge config;
  /**
   * When true, InitRunnable waits for AppConfig's ready listener before loading providers.
   */
  boolean deferLoad;

  public AdsManager(
      Context context, ResourceLoader resources, EventQueue tracker, String appVersion, boolean deferLoad, ConnectorManager connectionManager, NetworkBridge adConfig) {
    // Captured so the anonymous transform reaches this manager's adDataToJson.
    AdsManager manager = this;
    this.agent = new DefaultAgent(context, resources, tracker);
    this.agent.getAdEventSender().addTransform(new JsonTransform() {
      private static int opCounterNext = 1;
      private static long decodeKey = 1357906755717298982L;
      private static int opCounterPrev;

      private static String decodeString(String s) {
        Object o = s;
        if ((s != null ? 78 : 3) == 78) {
          o = s.toCharArray();
          int i = opCounterNext + 87;
          opCounterPrev = i % 128;
          int i1 = i % 2;
        }
        // The first char is the key for the rest. Each following char at index i is XORed with i
        // times that key and with decodeKey, so the result is one char shorter than s.
        char[] cs = (char[]) o;
        char c = cs[0];
        char[] cs1 = new char[cs.length - 1];
        for (int i = 1; (i < cs.length ? 77 : 2) != 2; i++) {
          cs1[i - 1] = (char) (int) (cs[i] ^ i * c ^ decodeKey);
        }
        String s1 = new String(cs1);
        int i = opCounterPrev + 77;
        opCounterNext = i % 128;
        int i1 = i % 2;
        return s1;
      }

      @Override
      public final JSONObject transform(String eventType, JSONObject payload) {
        int i = opCounterPrev + 107;
        opCounterNext = i % 128;
        int i1 = i % 2;
        if ((eventType.equals(decodeString("").intern()) ? 59 : 73) != 73) {
          int i2 = opCounterPrev + 95;
          opCounterNext = i2 % 128;
          JSONObject result;
          if ((i2 % 2 == 0 ? 12 : 74) != 12) {
            result = manager.adDataToJson();
          } else {
            result = manager.adDataToJson();
            try {
              int length = ((Object[]) null).length;
            } catch (Throwable e) {
              throw e;
            }
          }
          return result;
        }
        return null;
      }
    });
    this.appVersion = appVersion;
    this.statusReporter = connectionManager;
    this.config = adConfig;
    this.deferLoad = deferLoad;
  }

  /**
   * Each static access method below reads or sets one piece of manager state for the task classes
   * in this package. Reads of collections go through the synchronized getters.
   */
  static DralatecAdsCustomData accessCustomData(AdsManager manager) {
    int i = opCounterPrev + 79;
    opCounterNext = i % 128;
    int i1 = i % 2 == 0 ? 42 : 87;
    DralatecAdsCustomData data = manager.adsCustomData;
    if (i1 != 87) {
      try {
        ((AdsManager) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
    return data;
  }

  static List accessProviders(AdsManager manager) {
    int i = opCounterPrev + 61;
    opCounterNext = i % 128;
    int i1 = i % 2 == 0 ? 0 : 1;
    List<AdNetwork> list = manager.getProviders();
    if (i1 == 0) {
      try {
        ((AdsManager) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
    int i2 = opCounterNext + 61;
    opCounterPrev = i2 % 128;
    if ((i2 % 2 != 0 ? 84 : 60) != 84) {
      return list;
    }
    try {
      ((AdsManager) null).superHashCode();
      return list;
    } catch (Throwable e) {
      throw e;
    }
  }

  static ConnectorManager accessStatusReporter(AdsManager manager) {
    int i = opCounterPrev;
    int i1 = i + 5;
    opCounterNext = i1 % 128;
    int i2 = i1 % 2;
    ConnectorManager reporter = manager.statusReporter;
    int i3 = i + 123;
    opCounterNext = i3 % 128;
    int i4 = i3 % 2;
    return reporter;
  }

  static IAgent accessAgent(AdsManager manager) {
    int i = opCounterNext + 111;
    int i1 = opCounterPrev = i % 128;
    int i2 = i % 2;
    IAgent agent = manager.agent;
    int i3 = i1 + 53;
    opCounterNext = i3 % 128;
    int i4 = i3 % 2;
    return agent;
  }

  static Map accessAdData(AdsManager manager) {
    int i = opCounterPrev + 93;
    opCounterNext = i % 128;
    int i1 = i % 2 == 0 ? 74 : 25;
    Map<String, JSONObject> map = manager.getAdData();
    if (i1 != 25) {
      try {
        int i2 = 96 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return map;
  }

  static String accessAppVersion(AdsManager manager) {
    int i = opCounterNext;
    int i1 = i + 49;
    opCounterPrev = i1 % 128;
    int i2 = i1 % 2;
    String version = manager.appVersion;
    int i3 = i + 59;
    opCounterPrev = i3 % 128;
    int i4 = i3 % 2;
    return version;
  }

  static Map accessAdMetadata(AdsManager manager) {
    int i = opCounterPrev + 21;
    opCounterNext = i % 128;
    int i1 = i % 2;
    Map<String, String> map = manager.getAdMetadata();
    int i2 = opCounterPrev + 105;
    opCounterNext = i2 % 128;
    int i3 = i2 % 2;
    return map;
  }

  /**
   * Replaces the list reference with null rather than emptying it, and always returns null.
   * shutdown's task calls it after clear, because clear needs the list.
   */
  static List releaseActiveAds(AdsManager manager) {
    int i = opCounterNext;
    int i1 = i + 63;
    opCounterPrev = i1 % 128;
    int i2 = i1 % 2;
    manager.activeAds = null;
    int i3 = i + 121;
    opCounterPrev = i3 % 128;
    if ((i3 % 2 != 0 ? 0 : 1) != 1) {
      try {
        ((AdsManager) null).superHashCode();
        return null;
      } catch (Throwable e) {
        throw e;
      }
    }
    return null;
  }

  /**
   * CheckAdRunnable uses this for adapters that AppConfig does not enable.
   */
  static void accessApplyAdStatus(AdsManager manager, String adName, JSONObject data) {
    int i = opCounterPrev + 7;
    opCounterNext = i % 128;
    int i1 = i % 2 == 0 ? 0 : 1;
    manager.applyAdStatus(adName, data);
    if (i1 == 0) {
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  static List accessActiveAds(AdsManager manager) {
    int i = opCounterPrev + 17;
    opCounterNext = i % 128;
    int i1 = i % 2 == 0 ? 94 : 47;
    List<DralatecConnector> list = manager.getActiveAds();
    if (i1 == 94) {
      try {
        int i2 = 20 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return list;
  }

  /**
   * ShowAdRunnable uses this result to choose between accepting a connector and queuing the
   * PENDING report.
   */
  static boolean isVersionCompatible(DralatecConnector ad) {
    int i = opCounterNext + 115;
    opCounterPrev = i % 128;
    int i1 = i % 2 != 0 ? 20 : 10;
    boolean z = isVersionCompatibleCheck(ad);
    if (i1 != 10) {
      try {
        int i2 = 92 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return z;
  }

  /**
   * Forwards the listener to the agent's ad event sender through setAdListener.
   */
  public final void addAdListener(AdListener listener) {
    int i = opCounterNext + 53;
    opCounterPrev = i % 128;
    if ((i % 2 != 0 ? 1 : 0) != 1) {
      this.agent.getAdEventSender().setAdListener(listener);
    } else {
      this.agent.getAdEventSender().setAdListener(listener);
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  /**
   * The synchronized getters return the live maps and lists, not copies. Callers that iterate,
   * such as adDataToJson and metadataToJson, copy the key set first.
   */
  final synchronized Map<String, String> getAdMetadata() {
    int i = opCounterPrev;
    int i1 = i + 105;
    opCounterNext = i1 % 128;
    Map<String, String> metadata;
    if ((i1 % 2 == 0 ? 15 : 78) != 78) {
      metadata = this.adMetadata;
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      metadata = this.adMetadata;
    }
    i += 77;
    opCounterNext = i % 128;
    if ((i % 2 == 0 ? 0 : 1) != 0) {
      return metadata;
    }
    try {
      int length = ((Object[]) null).length;
      return metadata;
    } catch (Throwable e) {
      throw e;
    }
  }

  final synchronized Map<String, JSONObject> getAdData() {
    int i = opCounterPrev + 87;
    opCounterNext = i % 128;
    Map<String, JSONObject> map;
    if ((i % 2 == 0 ? 1 : 0) != 1) {
      map = this.adData;
    } else {
      map = this.adData;
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    return map;
  }

  final synchronized List<AdNetwork> getProviders() {
    int i = opCounterPrev + 37;
    int i1 = i % 128;
    opCounterNext = i1;
    List<AdNetwork> result;
    if ((i % 2 == 0 ? 1 : 0) != 1) {
      result = this.providers;
    } else {
      result = this.providers;
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    i1 += 37;
    opCounterPrev = i1 % 128;
    int i2 = i1 % 2;
    return result;
  }

  /**
   * Shared by AdResultRunnable and ShowAdRunnable to build the snapshot they store in adData.
   */
  static JSONObject adToJsonAccess(DralatecConnector ad) {
    int i = opCounterPrev + 25;
    opCounterNext = i % 128;
    int i1 = i % 2 == 0 ? 89 : 73;
    JSONObject object = adToJson(ad);
    if (i1 != 73) {
      try {
        int i2 = 52 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return object;
  }

  static boolean accessDeferLoad(AdsManager manager) {
    int i = opCounterPrev;
    int i1 = i + 115;
    opCounterNext = i1 % 128;
    int i2 = i1 % 2 == 0 ? 0 : 1;
    boolean z = manager.deferLoad;
    if (i2 != 1) {
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    i += 11;
    opCounterNext = i % 128;
    int i3 = i % 2;
    return z;
  }

  /**
   * Starts from an object holding the SDK listener under the name key. It then adds the source id
   * under one of two keys, chosen by whether the connector is an AdSdkConnector. A JSONException
   * is logged and the partial entry is still returned.
   */
  private static JSONObject adToJson(DralatecConnector ad) {
    int i = opCounterNext + 113;
    opCounterPrev = i % 128;
    int i1 = i % 2;
    JSONObject entry = createNamedJson(ad.getSdkListener());
    try {
      String id = ad.getAdSourceId();
      if ((ad instanceof AdSdkConnector ? 31 : 74) != 31) {
        entry.put(StringDecoder.decodedText24, id);
      } else {
        entry.put(StringDecoder.decodedText25, id);
      }
    } catch (JSONException e) {
      Logger.errorChecked(decodeString(16, 0, '\0').intern(), decodeString(37, 141, '\u1dca').intern(), e);
    }
    int i2 = opCounterPrev + 67;
    opCounterNext = i2 % 128;
    int i3 = i2 % 2;
    return entry;
  }

  /**
   * Replaces the records map with the caller's map by reference, without merging it.
   */
  static Map accessAdRecords(AdsManager manager, Map map) {
    int i = opCounterPrev + 29;
    int i1 = opCounterNext = i % 128;
    int i2 = i % 2;
    manager.adRecords = map;
    int i3 = i1 + 67;
    opCounterPrev = i3 % 128;
    if ((i3 % 2 != 0 ? 74 : 88) != 88) {
      try {
        ((AdsManager) null).superHashCode();
        return map;
      } catch (Throwable e) {
        throw e;
      }
    }
    return map;
  }

  /**
   * Wraps isAdAllowed for AdResultRunnable, which passes the connector's SDK listener string as
   * the version.
   */
  static boolean accessIsAdAllowed(DralatecConnector ad, String version) {
    int i = opCounterPrev + 45;
    opCounterNext = i % 128;
    int i1 = i % 2 == 0 ? 15 : 28;
    boolean z = isAdAllowed(ad, version);
    if (i1 != 28) {
      try {
        ((AdsManager) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
    int i2 = opCounterNext + 89;
    opCounterPrev = i2 % 128;
    if ((i2 % 2 != 0 ? 1 : 0) != 0) {
      try {
        int i3 = 82 / 0;
        return z;
      } catch (Throwable e) {
        throw e;
      }
    }
    return z;
  }

  static boolean accessIsAdDisabled(AdsManager manager, String adName) {
    int i = opCounterNext + 53;
    opCounterPrev = i % 128;
    int i1 = i % 2;
    boolean z = manager.isAdDisabled(adName);
    int i2 = opCounterPrev + 69;
    opCounterNext = i2 % 128;
    if ((i2 % 2 == 0 ? 33 : 81) != 33) {
      return z;
    }
    try {
      int length = ((Object[]) null).length;
      return z;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * The first call logs and posts InitRunnable with the callback. Later calls only post the
   * callback inside RunnableWrapper, so the callback runs on every call but loading starts once.
   * Both steps happen under the monitor, so two callers cannot both post InitRunnable.
   */
  public final synchronized void initialize(Context context, Runnable runnable) {
    int i = opCounterPrev + 89;
    opCounterNext = i % 128;
    int i1 = i % 2;
    if (!initialized) {
      Logger.info(decodeString(9, 80, '\0').intern(), decodeString(49, 89, '\0').intern());
      ThreadPoster.runOnMain(new InitRunnable(this, context, runnable));
      initialized = true;
      int i2 = opCounterPrev + 55;
      opCounterNext = i2 % 128;
      int i3 = i2 % 2;
      return;
    }
    ThreadPoster.runOnMain(new RunnableWrapper(runnable));
  }

  /**
   * Iterates a copy of adData's keys and stores each entry under its lowercased name, so names
   * that differ only by case overwrite one another. The configured ad JSON is merged in, and the
   * whole is wrapped under one fixed key. Example: adData {"NetA": x} gives {key: {"neta": x, plus
   * config}}. On a JSONException it logs and returns an empty object.
   */
  public final JSONObject adDataToJson() {
    try {
      Map<String, JSONObject> map = getAdData();
      JSONObject result = new JSONObject();
      JSONObject entries = new JSONObject();
      Iterator<String> iterator = new HashSet<>(map.keySet()).iterator();
      while (iterator.hasNext()) {
        int i1 = opCounterPrev + 69;
        opCounterNext = i1 % 128;
        int i2 = i1 % 2;
        String key = iterator.next();
        JSONObject data = map.get(key);
        entries.put(key.toLowerCase(), data);
        if (i2 == 0) {
          try {
            ((AdsManager) null).superHashCode();
          } catch (Throwable e) {
            throw e;
          }
        }
        int i3 = opCounterNext + 43;
        opCounterPrev = i3 % 128;
        int i4 = i3 % 2;
      }
      JsonUtils.mergeJson(entries, config.getAdConfig());
      result.put(decodeString(4, 211, '\u9742').intern(), entries);
      return result;
    } catch (JSONException e) {
      Logger.errorChecked(decodeString(16, 0, '\0').intern(), decodeString(31, 16, '\u4833').intern(), e);
      return new JSONObject();
    }
  }

  public final AdTracker getAdEventSender() {
    int i = opCounterPrev + 101;
    opCounterNext = i % 128;
    AdTracker adEventSender;
    if ((i % 2 == 0 ? 36 : 71) != 71) {
      adEventSender = this.agent.getAdEventSender();
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      adEventSender = this.agent.getAdEventSender();
    }
    return adEventSender;
  }

  /**
   * Returns false when adRecords has no entry for adName or the entry is not disabled for
   * appVersion. A missing record is therefore never treated as disabled.
   */
  final boolean isAdDisabled(String adName) {
    int i = opCounterNext + 31;
    opCounterPrev = i % 128;
    int i1 = i % 2;
    if ((this.adRecords.containsKey(adName) ? 62 : 85) == 62) {
      int i2 = opCounterNext + 15;
      opCounterPrev = i2 % 128;
      int i3 = i2 % 2;
      if (this.adRecords.get(adName).isDisabledFor(appVersion)) {
        int i4 = opCounterPrev + 113;
        opCounterNext = i4 % 128;
        return (i4 % 2 == 0 ? 0 : 1) == 1;
      }
    }
    return false;
  }

  /**
   * Copies every adMetadata entry into a nested object under one fixed key. On a JSONException it
   * logs and returns result, which then lacks that key.
   */
  public final JSONObject metadataToJson() {
    JSONObject result = new JSONObject();
    JSONObject entries = new JSONObject();
    try {
      Iterator<String> iterator = new HashSet<>(getAdMetadata().keySet()).iterator();
      while (iterator.hasNext()) {
        int i = opCounterNext + 27;
        opCounterPrev = i % 128;
        int i1 = i % 2;
        String key = iterator.next();
        entries.put(key, getAdMetadata().get(key));
        if ((i1 != 0 ? 46 : 72) != 72) {
          try {
            int i2 = 72 / 0;
          } catch (Throwable e) {
            throw e;
          }
        }
      }
      result.put(decodeString(4, 47, '\0').intern(), entries);
    } catch (JSONException e) {
      Logger.errorChecked(decodeString(16, 0, '\0').intern(), decodeString(29, 51, '\0').intern(), e);
      return result;
    }
    int i = opCounterNext + 113;
    opCounterPrev = i % 128;
    int i1 = i % 2;
    return result;
  }

  /**
   * Works in two passes over a copy of activeAds. The first pass collects disabled connectors. The
   * second logs each one, runs applyAdStatus on its adData entry, posts ShutdownAdRunnable to the
   * connector handler, and removes it from the live list. Iterating the copy is what allows those
   * removals.
   */
  static void processAds(AdsManager manager) {
    List<DralatecConnector> disabled = new ArrayList<>();
    Iterator<DralatecConnector> iter = new ArrayList<>(manager.getActiveAds()).iterator();
    while (iter.hasNext()) {
      DralatecConnector ad = iter.next();
      if (manager.isAdDisabled(ad.getName())) {
        int i1 = opCounterPrev + 1;
        opCounterNext = i1 % 128;
        int i2 = i1 % 2;
        disabled.add(ad);
      }
    }
    Iterator<DralatecConnector> disabledIter = disabled.iterator();
    int i = opCounterNext + 101;
    opCounterPrev = i % 128;
    int i1 = i % 2;
    while (disabledIter.hasNext()) {
      DralatecConnector ad = disabledIter.next();
      Logger.info(decodeString(16, 0, '\0').intern(),
          new StringBuilder().append(decodeString(10, 191, '\u4392').intern()).append(ad.getName())
              .append(decodeString(10, 201, '\0').intern()).toString());
      String adName = ad.getName();
      // The adData entry may be absent. applyAdStatus then only reports ALL.
      manager.applyAdStatus(adName, manager.getAdData().get(adName));
      manager.agent.getConnectorHandler().post(new ShutdownAdRunnable(ad));
      manager.getActiveAds().remove(ad);
    }
  }

  /**
   * A connector with no required source type passes. Otherwise it fails when a version string from
   * the string table compares lower than the required one under UrlUtils.compareVersions.
   */
  private static boolean isVersionCompatibleCheck(DralatecConnector ad) {
    String required = ad.getAdSourceType();
    if ((required != null ? 0 : 1) != 1) {
      int i = opCounterPrev + 69;
      opCounterNext = i % 128;
      if (i % 2 == 0 ? (UrlUtils.compareVersions(decodeString(19, 2158, '\uff05').intern(), required) >= 0 ? 1 : 0) != 1
          : (UrlUtils.compareVersions(decodeString(6, 185, '\uff05').intern(), required) >= 0 ? 92 : 24) == 24) {
        int i1 = opCounterPrev + 91;
        opCounterNext = i1 % 128;
        int i2 = i1 % 2;
        return false;
      }
    }
    return true;
  }

  public final synchronized void shutdown() {
    // Detaching the listener and clearing the custom data happen at once. The connector shutdowns
    // are only posted, so they may run after this method returns.
    this.statusReporter.setListener(null);
    this.adsCustomData = null;
    AdsManager manager = this;
    this.agent.getConnectorHandler().post(new SafeRunnable() {
      @Override
      public final void safeRun() {
        // Iterates a copy of the list, then clears the live list and sets the field to null, in
        // that order.
        for (Iterator iterator = AdsManager.copyActiveAds(manager).iterator(); iterator.hasNext();) {
          DralatecConnector ad = (DralatecConnector) iterator.next();
          ad.shutdown();
        }
        AdsManager.accessActiveAds(manager).clear();
        AdsManager.releaseActiveAds(manager);
      }
    });
    // Read into a local before the field is set to null, so the queued ConnectorShutdownTask still
    // holds the reporter.
    ConnectorManager reporter = this.statusReporter;
    ThreadPoster.runOnMain(new ConnectorShutdownTask(reporter));
    this.statusReporter = null;
    this.agent.shutdown();
    int i = opCounterPrev + 97;
    opCounterNext = i % 128;
    if ((i % 2 == 0 ? 1 : 0) != 1) {
      return;
    }
    try {
      ((AdsManager) null).superHashCode();
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Returns null once shutdown's posted task has run releaseActiveAds.
   */
  final synchronized List<DralatecConnector> getActiveAds() {
    int i = opCounterPrev + 3;
    opCounterNext = i % 128;
    List<DralatecConnector> result;
    if ((i % 2 == 0 ? 1 : 0) != 1) {
      result = this.activeAds;
    } else {
      result = this.activeAds;
      try {
        int i1 = 48 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return result;
  }

  /**
   * Sets the status reporter's listener. shutdown later passes null to the same setter.
   */
  public final void addConnectorStatusListener(ConnectorStatusListener listener) {
    int i = opCounterPrev + 79;
    opCounterNext = i % 128;
    if ((i % 2 == 0 ? 78 : 66) != 78) {
      this.statusReporter.setListener(listener);
    } else {
      this.statusReporter.setListener(listener);
      try {
        ((AdsManager) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
    int i1 = opCounterPrev + 115;
    opCounterNext = i1 % 128;
    int i2 = i1 % 2;
  }

  /**
   * Returns an object holding only the name key. A JSONException is logged and the empty object is
   * returned.
   */
  private static JSONObject createNamedJson(String name) {
    JSONObject payload = new JSONObject();
    try {
      payload.put(StringDecoder.nameKey, name);
      int i = opCounterPrev + 97;
      opCounterNext = i % 128;
      int i1 = i % 2;
    } catch (JSONException e) {
      Logger.errorChecked(decodeString(16, 0, '\0').intern(), decodeString(37, 141, '\u1dca').intern(), e);
    }
    int i2 = opCounterNext + 115;
    opCounterPrev = i2 % 128;
    if ((i2 % 2 != 0 ? 1 : 0) != 1) {
      return payload;
    }
    try {
      int i3 = 72 / 0;
      return payload;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Snapshot copy that shutdown's loop iterates.
   */
  static List copyActiveAds(AdsManager manager) {
    ArrayList list = new ArrayList<>(manager.getActiveAds());
    int i = opCounterNext + 27;
    opCounterPrev = i % 128;
    if ((i % 2 != 0 ? 1 : 18) != 1) {
      return list;
    }
    try {
      ((AdsManager) null).superHashCode();
      return list;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final void setAdsCustomData(DralatecAdsCustomData customData) {
    int i = opCounterNext + 31;
    int i1 = opCounterPrev = i % 128;
    int i2 = i % 2;
    this.adsCustomData = customData;
    int i3 = i1 + 45;
    opCounterNext = i3 % 128;
    int i4 = i3 % 2;
  }

  /**
   * For each pattern that ProbeRegistry reports present, the first probe's adapter id names the
   * connector. That id is registered with statusReporter, and a CheckAdRunnable is queued with all
   * of the pattern's probes. Patterns with no probes or a null first probe are skipped. Iterates a
   * copy of patterns.
   */
  static void loadProviders(AdsManager manager, Context context, List patterns, Runnable done) {
    Iterator iterator = new ArrayList<>(patterns).iterator();
    while (iterator.hasNext()) {
      String pattern = (String) iterator.next();
      if (ProbeRegistry.isPresent(pattern)) {
        int i1 = opCounterPrev + 83;
        opCounterNext = i1 % 128;
        int i2 = i1 % 2;
        List<AdNetwork> candidates = ProbeRegistry.probesFor(pattern);
        String adapterId;
        if (!candidates.isEmpty()) {
          if (candidates.get(0) != null) {
            adapterId = candidates.get(0).getAdapterId();
            int i3 = opCounterNext + 41;
            opCounterPrev = i3 % 128;
            int i4 = i3 % 2;
          } else {
            adapterId = null;
          }
        } else {
          adapterId = null;
        }
        if (adapterId != null) {
          manager.statusReporter.addConnector(adapterId);
          ThreadPoster.postToMain(new CheckAdRunnable(manager, adapterId, context, pattern, candidates));
        }
      }
    }
    // Queued after every CheckAdRunnable. It carries the initialize callback through
    // ProcessRunnable's chain of hops.
    ThreadPoster.postToMain(new ProcessRunnable(manager, done));
  }

  /**
   * Passes level and params to every active connector, iterating a copy so the list may change
   * meanwhile.
   */
  public final void dispatchEvent(String level, List<Object> params) {
    Iterator iterator = new ArrayList<>(getActiveAds()).iterator();
    while ((iterator.hasNext() ? 1 : 0) != 0) {
      int i = opCounterNext + 125;
      opCounterPrev = i % 128;
      int i1 = i % 2;
      ((DralatecConnector) iterator.next()).dispatchToListeners(level, params);
      int i2 = opCounterPrev + 123;
      opCounterNext = i2 % 128;
      int i3 = i2 % 2;
    }
  }

  /**
   * Always reports ALL for adName. If data is given it also sets a flag true in it, and a
   * JSONException just ends the method.
   */
  private void applyAdStatus(String adName, JSONObject data) {
    ConnectorManager reporter = statusReporter;
    ConnectorState.ReportLevel reportLevel = ConnectorState.ReportLevel.ALL;
    ThreadPoster.runOnMain(new ReportLevelTask(reporter, adName, reportLevel));
    if ((data != null ? 61 : 60) == 61) {
      int i = opCounterNext + 93;
      opCounterPrev = i % 128;
      int i1 = i % 2;
      try {
        data.put(decodeString(3, 138, '\0').intern(), true);
      } catch (JSONException e) {
        return;
      }
      int i2 = opCounterNext + 57;
      opCounterPrev = i2 % 128;
      if ((i2 % 2 != 0 ? 15 : 54) != 54) {
        try {
          int i3 = 77 / 0;
          return;
        } catch (Throwable e) {
          throw e;
        }
      }
    }
  }

  // Decodes an entry of the obfuscated string table.
  static String decodeString(int length, int offset, char key) {
    // Char i of the slice is encodedChars[offset + i] XORed with i times decodeKey and with key,
    // cut to 16 bits. offset + length must stay inside the table.
    char[] cs = new char[length];
    int i2 = opCounterNext + 13;
    opCounterPrev = i2 % 128;
    int i3 = i2 % 2;
    for (int i4 = 0; (i4 < length ? 1 : 0) == 1; i4++) {
      int i5 = opCounterPrev + 115;
      opCounterNext = i5 % 128;
      int i6 = i5 % 2;
      cs[i4] = (char) (int) (encodedChars[offset + i4] ^ i4 * decodeKey ^ key);
    }
    return new String(cs);
  }

  /**
   * A version equal to one value from the string table passes outright. A null or empty version
   * fails. Any other version must lie between ad.getAdSourcePath() and ad.getAdSourceUrl() by
   * compareVersions, both ends included. Example: with bounds 2.0 and 3.0, 2.0 and 2.5 pass while
   * 1.9 and 3.1 fail.
   */
  private static boolean isAdAllowed(DralatecConnector ad, String version) {
    int i = opCounterPrev + 109;
    opCounterNext = i % 128;
    if (i % 2 == 0 ? (!decodeString(21, 870, '\u82cd').intern().equals(version) ? 1 : 0) != 0
        : !decodeString(7, 178, '\u82cd').intern().equals(version)) {
      if ((!TextUtils.isEmpty(version) ? 70 : 77) == 77) {
        return false;
      }
      int i1 = opCounterNext + 23;
      opCounterPrev = i1 % 128;
      if ((i1 % 2 != 0 ? 0 : 1) != 1) {
        int comparison = UrlUtils.compareVersions(version, ad.getAdSourcePath());
        int i2;
        try {
          int i3 = 77 / 0;
          i2 = comparison >= 0 ? 0 : 1;
        } catch (Throwable e) {
          throw e;
        }
        if (i2 != 0) {
          return false;
        }
      } else if (UrlUtils.compareVersions(version, ad.getAdSourcePath()) < 0) {
        return false;
      }
      if (UrlUtils.compareVersions(version, ad.getAdSourceUrl()) > 0) {
        return false;
      }
    }
    int i1 = opCounterPrev + 49;
    opCounterNext = i1 % 128;
    if (i1 % 2 == 0) {
      try {
        int length = ((Object[]) null).length;
        return true;
      } catch (Throwable e) {
        throw e;
      }
    }
    return true;
  }

  static void scheduleLoadProviders(AdsManager manager, Context context, String placement, String adName, List candidates) {
    // Argument order differs from this method's: the runnable takes adName before context and
    // placement.
    ThreadPoster.postToWorker(new LoadProvidersRunnable(manager, adName, context, placement, candidates));
    int i = opCounterPrev + 23;
    opCounterNext = i % 128;
    int i1 = i % 2;
  }

  /**
   * Returns null when no request id was resolved, and ShowAdRunnable ignores a null entry.
   * Otherwise it wraps the id in a SourceConfig with the manager's settings and builds a connector
   * sharing the manager's agent and store.
   */
  static AdSdkConnector createAdEntry(AdsManager manager, Context context, String requestId, ApiBridge settings) {
    int i = opCounterPrev + 57;
    int i1 = i % 128;
    opCounterNext = i1;
    if ((i % 2 == 0 ? 90 : 36) != 90) {
      if (requestId == null) {
        i1 += 81;
        opCounterPrev = i1 % 128;
        int i2 = i1 % 2;
        return null;
      }
    } else {
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
      if (requestId == null) {
        i1 += 81;
        opCounterPrev = i1 % 128;
        int i2 = i1 % 2;
        return null;
      }
    }
    SourceConfig source = new SourceConfig(requestId, manager.settings);
    return new AdSdkConnector(context, source, manager.agent, manager.store, settings);
  }

  /**
   * Probes without credentials are skipped. Each remaining probe gets a session, which may be
   * null. A named JSON is stored under adKey when the session exists, and PARTIAL is reported.
   * showAd is then reached by two routes: ProviderAdCallback when resolveCredential delivers an
   * id, and DelayedLoadRunnable 2000 ms later. For a provider already accepted, ShowAdRunnable
   * ignores the later route.
   */
  static void loadAdNetworks(AdsManager manager, Context context, String placement, String adKey, List probes) {
    int i = opCounterPrev + 19;
    opCounterNext = i % 128;
    int i1 = i % 2;
    Iterator iter = probes.iterator();
    while ((iter.hasNext() ? 46 : 74) != 74) {
      int i2 = opCounterPrev + 53;
      opCounterNext = i2 % 128;
      AdNetwork probe;
      SecureString.AdCredentials creds;
      if (i2 % 2 == 0) {
        probe = (AdNetwork) iter.next();
        creds = probe.getCredentials();
        int i3;
        try {
          int length = ((Object[]) null).length;
          i3 = creds != null ? 91 : 24;
        } catch (Throwable e) {
          throw e;
        }
        if (i3 != 91) {
          continue;
        }
      } else {
        probe = (AdNetwork) iter.next();
        creds = probe.getCredentials();
        if ((creds != null ? 0 : 1) == 1) {
          continue;
        }
      }
      ApiBridge settings = probe.createSession(manager.agent);
      if (settings != null) {
        String notifyName = settings.getListener();
        manager.getAdData().put(adKey, createNamedJson(notifyName));
      }
      ConnectorManager reporter = manager.statusReporter;
      ConnectorState.ReportLevel level = ConnectorState.ReportLevel.PARTIAL;
      ThreadPoster.runOnMain(new ReportLevelTask(reporter, adKey, level));
      String requestId = manager.agent.resolveCredential(creds, new ProviderAdCallback(manager, context, settings, placement, adKey, probe));
      // Uses the id that resolveCredential returned directly. Here adKey and placement reach
      // DelayedLoadRunnable as its adName and adId.
      ThreadPoster.runOnMain(new DelayedLoadRunnable(manager, context, requestId, settings, placement, adKey, probe), 2000L);
    }
  }

  static void showAd(AdsManager manager, String adName, String placement, AdNetwork provider, AdSdkConnector entry, boolean async, ApiBridge settings) {
    // Queues on the worker. Because of the callers' argument order, this adName is the probe
    // pattern and placement is the adapter id.
    ThreadPoster.postToWorker(new ShowAdRunnable(manager, entry, provider, placement, async, adName, settings));
    int i = opCounterPrev + 89;
    opCounterNext = i % 128;
    if ((i % 2 == 0 ? 1 : 0) != 1) {
      return;
    }
    try {
      int i1 = 28 / 0;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Both tasks go through runOnMain, with VERIFYING queued ahead of AdResultRunnable. adKind
   * becomes that runnable's adId.
   */
  static void notifyAdResult(AdsManager manager, DralatecConnector entry, String adKind) {
    String adName = entry.getName();
    ConnectorManager reporter = manager.statusReporter;
    ConnectorState.ReportLevel level = ConnectorState.ReportLevel.VERIFYING;
    ThreadPoster.runOnMain(new ReportLevelTask(reporter, adName, level));
    ThreadPoster.runOnMain(new AdResultRunnable(manager, entry, adName, adKind));
    int i = opCounterNext + 73;
    opCounterPrev = i % 128;
    int i1 = i % 2;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
