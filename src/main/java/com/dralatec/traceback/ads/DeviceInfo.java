/*
 * Gathers device and environment details and either writes them into a caller-supplied JSONObject
 * or returns them as strings. The details are screen size, battery level, memory, location,
 * traffic, Wi-Fi and cellular data, country code, OS version and advertising or Android IDs.
 * Screen size, country code, advertising ID and Android ID are cached in static fields after the
 * first lookup. Battery data is replaced on each updateBatteryInfo call, and both battery methods
 * lock on UrlUtils.class. Each JSON key, service name and permission name is built at run time by
 * decode from a table that the static initializer loads through loadDecodeTable, so that load has
 * to happen before any other method runs.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo {

    // Counters stepped throughout the class; their parity picks between branches.
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * XOR key that decode multiplies by each character's index; set only by loadDecodeTable.
     */
    private static long decodeKey;
    /**
     * Packed characters that decode reads in slices: paramInt1 characters starting at offset
     * paramInt2.
     */
    private static char[] decodeTable;

	/**
	 * Cache for getCountryCode; null means the lookup has not run or found nothing, so the next
	 * call tries again.
	 */
	static private String countryCode = null;
	/**
	 * Rebuilt by updateBatteryInfo and read by addBatteryInfo, both under the UrlUtils.class lock.
	 */
	static private JSONObject batteryInfo;
	/**
	 * Shared object created by getScreenSize with -1 placeholders and later filled with real pixel
	 * counts by cacheScreenSize.
	 */
	static private JSONObject screenSize = null;
	/**
	 * Caches for the two ID getters; an advertisingId of "" marks a lookup that already ran and
	 * found nothing.
	 */
	static private String androidId = null, advertisingId = null;

/**
 * Second source for getAdvertisingId when the Play services lookup throws; any Throwable from
 * AdIdProvider is logged and yields null, which the caller turns into the empty marker.
 */
private static String getFallbackAdvertisingId(Context context) {
    int i = counterA + 87;
    counterB = i % 128;
    boolean bool = i % 2 != 0;
    if (bool) {
      Logger.debugQuiet(decode(11, 10, '\u9e10').intern(), decode(56, 53, '\0').intern());
    } else {
      Logger.debugQuiet(decode(121, 91, '\u9e10').intern(), decode(34, 122, '\0').intern());
    } try {
      return AdIdProvider.getInstance(context).getId();
    } catch (Throwable e) {
      Logger.warn(decode(11, 10, '\u9e10').intern(), decode(58, 109, '\u3f77').intern());
    } 
    return null;
  }

  static {
		// Must run first, because every decode call reads decodeTable and decodeKey.
		loadDecodeTable();
	int i = counterA + 81;
	counterB = i % 128;
	if (i % 2 == 0)
	{
		int l = 40;
		int i2 = l / 0;
	}
  }

	/**
	 * A null activity does nothing. Its application context is passed on so that the cached
	 * metrics come from the application's resources.
	 */
	public static synchronized void initializeFromActivity(Activity paramActivity) {
		if (paramActivity != null)
		{
			int i = counterA + 59;
			counterB = i % 128;
			cacheScreenSize(paramActivity.getApplicationContext());
			int i1 = counterA + 59;
			counterB = i1 % 128;
		}
	}

	/**
	 * A null application returns before any caching; otherwise screen size is cached through the
	 * synchronized cacheScreenSize.
	 */
	public static void initialize(Application paramApplication)
	{
		int i = counterA + 7;
		int i1 = i % 128;
		counterB = i1;
		if (i % 2 == 0)
		{
			int length = ((Object[]) null).length;
		}
		if (paramApplication == null)
		{
			int k = counterA + 91;
			counterB = k % 128;
			return;
		}
		i1 += 93;
		counterA = i1 % 128;
		cacheScreenSize(paramApplication.getApplicationContext());
		if (i1 % 2 != 0)
		{
			int length = ((Object[]) null).length;
		}
		int k = counterA + 91;
		counterB = k % 128;
	}

	/**
	 * Reads the battery intent and stores one extra as is, plus a percentage computed as the
	 * second extra times 100 over the third, rounded: 37 and 50 give 74. A missing extra reads as
	 * -1. A third extra of 0 makes the float division infinite, which Math.round clamps to
	 * Integer.MAX_VALUE.
	 */
	public static void updateBatteryInfo(Intent paramIntent) {
		synchronized (UrlUtils.class) {
			// The new object replaces the old one before it is filled. Because addBatteryInfo
			// takes the same lock, it never sees a half-filled object. After an exception it keeps
			// only the keys put before the failure.
			batteryInfo = new JSONObject();
			try {
				batteryInfo.put(decode(4, 647, '\u8c80').intern(), paramIntent.getIntExtra(decode(7, 651, '\0').intern(), -1));
				int i = paramIntent.getIntExtra(decode(5, 658, '\0').intern(), -1);
				int j = paramIntent.getIntExtra(decode(5, 663, '\uf1b7').intern(), -1);
				batteryInfo.put(decode(4, 668, '\ud8ab').intern(), Math.round(i * 100.0F / j));
			} catch (Exception e) {
				Logger.errorMessage(decode(11, 10, '\u9e10').intern(), new StringBuilder().append(decode(37, 672, '\u11da').intern()).append(e.getLocalizedMessage()).toString());
			}
		}
	}

	/**
	 * The stored value is the shared cached screenSize object, so later writes by cacheScreenSize
	 * show up in the same instance. A JSONException is dropped without logging.
	 */
	public static void addScreenSize(JSONObject paramJSONObject) {
        int i = counterA + 77;
        counterB = i % 128;
        boolean bool = i % 2 == 0;
        try {
            paramJSONObject.put(bool ? decode(2, 4645, '\ua231').intern() : decode(4, 167, '\ua231').intern(), getScreenSize());
        } catch (JSONException localJSONException) {}
	}

	/**
	 * Does nothing until updateBatteryInfo has run once; otherwise it merges the battery keys into
	 * the caller's object through JsonUtils.mergeJson.
	 */
	public static void addBatteryInfo(JSONObject paramJSONObject) {
		synchronized (UrlUtils.class) {
			JSONObject info = batteryInfo;
			if (info != null)
				JsonUtils.mergeJson(paramJSONObject, info);
		}
	}

    /**
     * Reverse-geocodes at most one address and returns its country code. A null location, a null
     * or empty address list, or an IOException all give null.
     */
    private static String getCountryFromLocation(Context context, Location location) {
        String str = null;
        if (location != null) {
            Geocoder geocoder = new Geocoder(context);
            try {
                List<Address> listAddress = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (listAddress != null) {
                    int i = counterB + 49;
                    counterA = i % 128;
                    int size = listAddress.size();
                    if (i % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    if (size > 0) {
                        str = listAddress.get(0).getCountryCode();
                    }
                }
                int i2 = counterB + 29;
                counterA = i2 % 128;
            } catch (IOException ioe) {
                Logger.errorChecked(decode(11, 10, '\u9e10').intern(), decode(51, 733, '\0').intern(), ioe);
            }
            int i3 = counterB + 77;
            counterA = i3 % 128;
        }
        return str;
    }

    /**
     * Returns the Play services limit-ad-tracking flag. Any Throwable from the lookup gives false,
     * including the exception the library throws when it is called on the main thread.
     */
    public static boolean isAdTrackingLimited(Context context) {
      int i = counterB + 81;
      counterA = i % 128;
      boolean bool2;
      try {
        bool2 = AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled();
      } catch (Throwable e) {
        return false;
      } 
      int i2 = counterA + 17;
      counterB = i2 % 128;
      if (i2 % 2 != 0)
        return bool2;
      int i3 = 40 / 0;
      return bool2;
    }

    /**
     * Returns the newest last-known fix across every provider, compared by getTime. It returns
     * null when no provider has a fix or when any exception occurs, for example a missing location
     * permission.
     */
    private static Location getBestLastKnownLocation(Context context) {
        int i = counterA + 55;
        counterB = i % 128;
        boolean bool = i % 2 != 0;
        try {
            LocationManager locationManager = (LocationManager)context.getSystemService(bool ? decode(8, 242, '\uc9f9').intern() : decode(64, 13349, '\uc9f9').intern());
            Location bestLastKnownLocation = null;
            for (String provider : locationManager.getAllProviders()) {
                int i3 = counterA + 45;
                counterB = i3 % 128;
                Location location = locationManager.getLastKnownLocation(provider);
                if (location == null) {
                    continue;
                }

                if (bestLastKnownLocation != null) {
                    int i5 = counterB + 89;
                    counterA = i5 % 128;
                    if (i5 % 2 == 0) {
                        // Only a strictly newer fix replaces the current one, so with equal times
                        // the fix from the earlier provider wins.
                        if (bestLastKnownLocation.getTime() >= location.getTime()) {
                            continue;
                        }
                    } else {
                        long time = bestLastKnownLocation.getTime();
                        long time1 = location.getTime();
                        ((Object) null).hashCode();
                        if (time >= time1) {
                            continue;
                        }
                    }
                }
                bestLastKnownLocation = location;
            }

            int i4 = counterA + 121;
            counterB = i4 % 128;
            return bestLastKnownLocation;
        } catch (Exception e) {
            return null;
        }
    }

	/**
	 * Tries, in order, the cached value, the configured locale's country and the country of the
	 * newest last-known location. Synchronized, so concurrent callers share one lookup result.
	 */
	public static synchronized String getCountryCode(Context context) {
		int i = counterB + 77;
		counterA = i % 128;
		if (i % 2 == 0)
		{
			if (countryCode != null)
				return countryCode;
		}
		else
		{
			String s = countryCode;
			int b = 4 / 0;
			if (s != null)
				return countryCode;
		}
		// The assignments inside the condition store each candidate in the field. With a locale
		// country of "" and a geocoded "DE", the field ends as "DE" and is returned below.
		if (TextUtils.isEmpty(countryCode = context.getResources().getConfiguration().locale.getCountry())
				&& TextUtils.isEmpty(countryCode = getCountryFromLocation(context, getBestLastKnownLocation(context)))) {
			// Reset to null rather than left as "", so that the next call runs the lookups again
			// instead of returning the empty value from the cache.
			countryCode = null;
			Logger.info(decode(11, 10, '\u9e10').intern(), decode(24, 709, '\0').intern());
			int i1 = counterA + 9;
			counterB = i1 % 128;
			if (i1 % 2 == 0) {
				((Object) null).hashCode();
			}
			return "";
		}
		return countryCode;
	}

	/**
	 * Writes the display width and height in pixels into the shared object from getScreenSize,
	 * overwriting its -1 placeholders. It returns quietly on a null context, resources or metrics.
	 * The nested synchronized call into getScreenSize takes the same class monitor again, which
	 * Java allows.
	 */
	private static synchronized void cacheScreenSize(Context context) {
        if (context == null) {
            return;
        }

        int i = counterB + 71;
        counterA = i % 128;
        try {
            Resources appResources = context.getResources();
            if (i % 2 != 0) {
                int m = 95 / 0;
            }
            if (appResources == null) {
                return;
            }

            DisplayMetrics customDisplayMetrics = appResources.getDisplayMetrics();
            if (customDisplayMetrics == null) {
                return;
            }
            int n = counterA + 75;
            counterB = n % 128;

            try {
                // This local shadows the field; getScreenSize creates the field first if it is
                // still null.
                JSONObject screenSize = getScreenSize();
			    screenSize.put(decode(1, 171, '\0').intern(), customDisplayMetrics.widthPixels);
			    screenSize.put(decode(1, 172, '\0').intern(), customDisplayMetrics.heightPixels);
            } catch (Exception e) {
                Logger.errorChecked(decode(11, 10, '\u9e10').intern(), decode(25, 217, '\u3de7').intern(), e);
            }
        } catch (Exception e) {
            Logger.errorChecked(decode(11, 10, '\u9e10').intern(), decode(44, 173, '\ub152').intern(), e);
        }
    }

	/**
	 * Returns the user-visible release string from Build.VERSION, not the numeric SDK level.
	 */
	public static String getOsVersion() {
        int i = counterB + 9;
        counterA = i % 128;

			  String str = Build.VERSION.RELEASE;

            int i2 = counterA + 1;
            counterB = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
			  return str;

	}

	public static String getAdvertisingId(Context context) {
		// The lookup runs only while the cache is null; after the block the cache holds an ID or
		// the "" marker, so later calls skip it.
		if (advertisingId == null) {
			try {
				advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
			} catch (Error paramContext) {
				advertisingId = getFallbackAdvertisingId(context);
			} catch (Exception paramContext) {
				advertisingId = getFallbackAdvertisingId(context);
			}
			if (advertisingId == null) {
			    int i = counterA + 11;
			    counterB = i % 128;
			    advertisingId = "";
			    if (i % 2 == 0) {
			        int a = 83 / 0;
			    }
			}
		}

        // The empty marker reaches callers as null, so they never receive "".
        if (TextUtils.isEmpty(advertisingId)) {
            return null;
        }
        String s = advertisingId;
        int i = counterB + 63;
        counterA = i % 128;
        if (i % 2 != 0) {
            int a = 98 / 0;
        }
        return s;
	}

	public static String getDeviceId(Context context) {
        int i = counterA + 47;
        counterB = i % 128;
        String advertisingId;

        // Prefers the advertising ID. When it is null, the Android ID is used instead, and
        // getAndroidId replaces an empty value with a fixed default.
        advertisingId = getAdvertisingId(context);
            if(advertisingId == null){
                advertisingId = getAndroidId(context);
            }
        int i2 = counterA + 77;
        counterB = i2 % 128;

		return advertisingId;
	}

	/**
	 * Memory figures are stored in MiB by dividing bytes by 1048576 (2^20): 3221225472 bytes
	 * becomes 3072. Any Throwable is logged, leaving whatever keys were already put.
	 */
	public static void addMemoryInfo(Context context, JSONObject paramJSONObject) {
		try {
			ActivityManager am = (ActivityManager)context.getSystemService(decode(8, 332, '\0').intern());
			ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
			am.getMemoryInfo(mi);
			paramJSONObject.put(decode(4, 340, '\0').intern(), mi.availMem / 1048576L);
			paramJSONObject.put(decode(4, 344, '\0').intern(), mi.threshold / 1048576L);
             // The low-memory flag is added only when it is true, so its absence means false.
             if(mi.lowMemory){
                 paramJSONObject.put(decode(4, 348, '\0').intern(), mi.lowMemory);

                 int k = counterA + 27;
                 counterB = k % 128;
             }


			// MemoryInfo.totalMem exists only from API level 16, so older devices get no total.
			if (Build.VERSION.SDK_INT >= 16) {
			    int i = counterA + 25;
			    counterB = i % 128;
				paramJSONObject.put(decode(4, 352, '\u23ec').intern(), mi.totalMem / 1048576L);
			}
		} catch (Throwable t) {
			Logger.errorMessage(decode(11, 10, '\u9e10').intern(), new StringBuilder().append(decode(28, 356, '\0').intern()).append(t.getLocalizedMessage()).toString());
		}
	}

	/**
	 * Writes a single string field built from the last known fix of one named provider. It writes
	 * nothing when the permission check fails, no fix exists or an exception is logged.
	 */
	@SuppressWarnings({"MissingPermission"})
	public static void addLocation(Context context, JSONObject paramJSONObject) {
		int m = counterA + 93;
		counterB = m % 128;
		try {
			// The service is fetched before the permission check; the check only guards the
			// location read.
			LocationManager lm = (LocationManager)context.getSystemService(decode(8, 242, '\uc9f9').intern());
			if (!PackageInfoHelper.hasPermission(context, decode(39, 250, '\0').intern())) {
				return;
			}
			int i2 = counterA + 115;
			counterB = i2 % 128;
			Location location = lm.getLastKnownLocation(decode(7, 289, '\u4310').intern());
			if (location == null) {
				return;
			}
			String str = decode(4, 296, '\0').intern();
			String separator = decode(1, 331, '\0').intern();
			// The field order is latitude, longitude, accuracy, altitude, speed and bearing,
			// joined by the decoded separator; readers must split it in this order.
			paramJSONObject.put(str, new StringBuilder().append(location.getLatitude()).append(separator)
					.append(location.getLongitude()).append(separator).append(location.getAccuracy())
					.append(separator).append(location.getAltitude()).append(separator)
					.append(location.getSpeed()).append(separator).append(location.getBearing())
					.toString());
			int n = counterB + 21;
			counterA = n % 128;
		} catch (Exception e) {
			Logger.errorMessage(decode(11, 10, '\u9e10').intern(), new StringBuilder().append(decode(31, 300, '\0').intern()).append(e.getLocalizedMessage()).toString());
		}
	}

	public static void addTrafficInfo(JSONObject paramJSONObject) {
		try {
			long totalRxBytes = TrafficStats.getTotalRxBytes();
			long currentTimeMillis = System.currentTimeMillis();
			long currentTimeMillis1 = System.currentTimeMillis();
			// TrafficStats returns -1 when the device does not support the counter, and in that
			// case nothing is written.
			if (totalRxBytes != -1L) {
				int i1 = counterA + 7;
				counterB = i1 % 128;
				long totalRxBytes1 = TrafficStats.getTotalRxBytes();
				// Scales the byte difference between the two reads to a per-second figure by
				// multiplying it by 1000 over the millisecond difference. The second total is also
				// stored as is.
				int round = Math.round((totalRxBytes1 - totalRxBytes)
						* (1000.0F / (currentTimeMillis1 - currentTimeMillis)));
				paramJSONObject.put(decode(4, 384, '\0').intern(), round);
				paramJSONObject.put(decode(4, 388, '\u658d').intern(), totalRxBytes1);
				int i3 = counterB + 63;
				counterA = i3 % 128;
			}
		} catch (Throwable e) {
			Logger.errorChecked(decode(11, 10, '\u9e10').intern(), decode(35, 392, '\0').intern(), e);
			return;
		}
		int i1 = counterA + 59;
		counterB = i1 % 128;
	}

	/**
	 * Checks one of two decoded permissions, chosen by counter parity. Without it nothing is
	 * written; exceptions are logged and end the method.
	 */
	public static void addWifiInfo(Context context, JSONObject paramJSONObject) {
		int i = counterA + 41;
		counterB = i % 128;
        try {
            boolean bool = i % 2 != 0
                    ? PackageInfoHelper.hasPermission(context, decode(36, 564, '\uba85').intern())
                    : PackageInfoHelper.hasPermission(context, decode(60, 20143, '\uba85').intern());
            if (bool) {
                WifiInfo wifiInfo = ((WifiManager)context.getSystemService(decode(4, 600, '\0').intern())).getConnectionInfo();
			    paramJSONObject.put(decode(4, 604, '\uccb1').intern(), wifiInfo.getSupplicantState());
			    // Signal strength in dBm and link speed in Mbps are added only once the supplicant
			    // reports COMPLETED, that is, when associated with a network.
			    if (wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                    paramJSONObject.put(decode(4, 608, '\0').intern(),
                        wifiInfo.getRssi());
                    paramJSONObject.put(decode(4, 612, '\u1da0').intern(),
                        wifiInfo.getLinkSpeed());
                }
            }
        } catch (Exception localException) {
            Logger.errorChecked(decode(11, 10, '\u9e10').intern(), decode(31, 616, '\u4a9e').intern(), localException);
            return;
        }
        int i2 = counterA + 1;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

	/**
	 * Writes mobile network state and, when connected, type, operator and country details. The
	 * getNetworkLocationData flag adds SIM operator fields. The cell location is added when either
	 * of two permissions is held. An exception is logged and leaves the keys written so far.
	 */
	public static void addNetworkInfo(Context context, JSONObject paramJSONObject, boolean getNetworkLocationData) {
		try {
			ConnectivityManager localConnectivityManager = (ConnectivityManager)context.getSystemService(decode(12, 427, '\0').intern());
			TelephonyManager localTelephonyManager = (TelephonyManager)context.getSystemService(decode(5, 439, '\u532f').intern());

			// Type 0 is ConnectivityManager.TYPE_MOBILE; devices without a mobile radio return
			// null and skip this whole block.
			NetworkInfo cellInfo = localConnectivityManager.getNetworkInfo(0);
			if (cellInfo != null) {
                int i1 = counterA + 23;
                counterB = i1 % 128;
                if (i1 % 2 != 0) {
			        paramJSONObject.put(decode(4, 444, '\u9cd1').intern(), cellInfo.getState());
                } else {
			        paramJSONObject.put(decode(2, 14231, '\u9cd1').intern(), cellInfo.getState());
                }
				// Type, subtype and operator details are written only while the mobile network is
				// CONNECTED; otherwise only the state is recorded.
				if(cellInfo.getState() == NetworkInfo.State.CONNECTED){

					paramJSONObject.put(decode(5, 448, '\u5939').intern(), cellInfo.getType());
					paramJSONObject.put(decode(4, 453, '\0').intern(), cellInfo.getTypeName());
					paramJSONObject.put(decode(5, 457, '\u9597').intern(), cellInfo.getSubtype());
					paramJSONObject.put(decode(4, 462, '\u3e53').intern(), cellInfo.getSubtypeName());

					paramJSONObject.put(decode(4, 466, '\0').intern(), localTelephonyManager.getNetworkOperator());
					paramJSONObject.put(decode(4, 470, '\0').intern(), localTelephonyManager.getNetworkOperatorName());
					paramJSONObject.put(decode(4, 474, '\0').intern(), localTelephonyManager.getNetworkCountryIso());

					if (getNetworkLocationData) {
                        int i3 = counterB + 31;
                        counterA = i3 % 128;
                        int i2 = i3 % 2;

                        String s;
                        if(i2!=0){
								paramJSONObject.put(decode(5, 4277, '\0').intern(), localTelephonyManager.getSimOperator());
								s = decode(3, 17675, '\0').intern();
                        } else {
								paramJSONObject.put(decode(4, 478, '\0').intern(), localTelephonyManager.getSimOperator());
								s = decode(4, 482, '\0').intern();
                        }
                        paramJSONObject.put(s, localTelephonyManager.getSimOperatorName());
                    }

				}
			}

			// The cell location check runs whether or not mobile data is connected, and holding
			// either permission is enough.
			if ((!PackageInfoHelper.hasPermission(context,  decode(41, 486, '\uf3f7').intern())) && (!PackageInfoHelper.hasPermission(context,  decode(39, 250, '\0').intern())))
				return;

			paramJSONObject.put(decode(4, 527, '\0').intern(), localTelephonyManager.getCellLocation());
			int i4 = counterA + 95;
			counterB = i4 % 128;
		} catch (Exception paramContext) {
			Logger.errorChecked(decode(11, 10, '\u9e10').intern(), decode(33, 531, '\ufd2e').intern(), paramContext);
		}

	}
	/**
	 * Reads the Secure setting once and caches it. An empty result is logged and replaced with a
	 * fixed decoded default, so after the first call the cache is not empty.
	 */
	public static String getAndroidId(Context paramContext) {

	  int i = counterB + 53;
        counterA = i % 128;
        if (androidId == null
                && TextUtils.isEmpty(androidId = Settings.Secure.getString(paramContext.getContentResolver(), decode(10, 0, '\0').intern()))) {
            Logger.errorSimple(decode(11, 10, '\u9e10').intern(), decode(25, 21, '\ubecb').intern());
            androidId = decode(7, 46, '\0').intern();
        }

        String str = androidId;
        int k = counterA + 87;
        counterB = k % 128;

            return str;


	}

	/**
	 * Turns pairs of ISO-8859-1 bytes into big-endian chars, the ByteBuffer default, and copies
	 * 784 of them into the table. The checked encoding exception is rethrown unchecked, and it
	 * does not occur in practice because every Java platform must support ISO-8859-1.
	 */
	static void loadDecodeTable() {
		try {
			char[] arrayOfChar = new char[784];
			ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(arrayOfChar, 0, 784);
			decodeTable = arrayOfChar;
			decodeKey = -797254676814298936L;
		} catch (UnsupportedEncodingException localUnsupportedEncodingException) {
			throw new RuntimeException(localUnsupportedEncodingException);
		}
	}

	/**
	 * Returns the shared instance, not a copy, so callers that store it see later pixel updates.
	 * Synchronized on the class, like cacheScreenSize.
	 */
	private static synchronized JSONObject getScreenSize() {
        int i = counterA + 83;
        counterB = i % 128;
        if (i % 2 != 0) {
            if (screenSize != null) {
                return screenSize;
            }
        } else {
            JSONObject current = screenSize;
            ((Object) null).hashCode();
            if (current != null) {
                return screenSize;
            }
        }

		// Both dimensions start at -1, so readers can tell that real metrics have not been cached
		// yet. If a put fails, the partly filled object is returned.
		screenSize = new JSONObject();
		try {
            screenSize.put(decode(1, 171, '\0').intern(), -1);
            screenSize.put(decode(1, 172, '\0').intern(), -1);
		} catch (JSONException localJSONException) {
			return screenSize;
		}
		int i1 = counterB + 103;
		counterA = i1 % 128;

		return screenSize;
	}

	// Decodes a string from the packed character table.
	private static String decode(int paramInt1, int paramInt2, char paramChar) {
		// Builds paramInt1 characters starting at table offset paramInt2. With length 3 and offset
		// 10 it reads table entries 10 to 12, and the first character is entry 10 XOR paramChar,
		// because the index-0 key term is zero.
		char[] arrayOfChar = new char[paramInt1];

        int i = counterB + 39;
        counterA = i % 128;

		for (int k = 0; k < paramInt1; k++)
        {
            int m = counterA + 23;
            counterB = m % 128;
            // The table character is widened to long, XORed with index times decodeKey and with
            // paramChar, and then cut back to its low 16 bits by the casts.
            arrayOfChar[k] = ((char)(int)(decodeTable[(paramInt2 + k)] ^ k * decodeKey ^ paramChar));
        }

		String localObject3 = new String(arrayOfChar);

            int n = counterA + 111;
            counterB = n % 128;
		return localObject3;

	}
}
