/*
 * Connects an ads SDK to the agent framework that ApiBridge provides. getHandlers builds a table
 * from names to CallHandlers. Some handlers read values from SDK objects, such as placement ids,
 * placement type or the dynamic loader. Some attach proxy listeners to ad views and interstitials.
 * Others wrap a caller's listener or weak view map in a proxy that reports to invokeCallback and
 * then forwards the call. findClass turns a name into an SDK class or one of the proxy classes
 * here. Handler names and most event names come from decodeString, which reads the character table
 * that the static initializer fills.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class AudienceAdBridge extends ApiBridge {

  /**
   * Reads the version through the agent: it takes the first String field declared on AdSdkVersion
   * and reads it with a null receiver, because the field is static. Any Throwable falls through to
   * the same lookup once more, then to a named String from BuildConfig through getFirstString. If
   * that also throws, the result is null, so callers must handle a null version.
   */
  @Override
  public final String getSdkVersion() {
    try {
      return (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get((Object) null);
    } catch (Throwable th) {
      try {
        return (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get((Object) null);
      } catch (Throwable th2) {
        try {
          return getAgent().getFirstString(BuildConfig.class, decodeString(11, 773, '\u6a13').intern());
        } catch (Throwable th3) {
          return null;
        }
      }
    }
  }

  /**
   * Builds a new map on each call, so a caller that changes the returned map does not affect later
   * calls. Keys are decoded and interned; if two decoded keys were equal, the later put would
   * replace the earlier handler.
   */
  @Override
  final Map<String, CallHandler> getHandlers() {
    Map<String, CallHandler> map = new HashMap<>();
    map.put(decodeString(24, 451, '\u3130').intern(), new AdLoadHandler());
    map.put(decodeString(20, 475, '\0').intern(), new ViewHandler());
    // Captured so the anonymous handlers can create inner-class proxies with bridge.new, which
    // binds each proxy's owner field to this bridge.
    AudienceAdBridge bridge = this;
    map.put(decodeString(18, 495, '\u1120').intern(), new CallHandler() {
      @Override
      public final Object handle(List<Object> args, EventContext request) {
        // args.get(0) may be null, because every proxy checks its delegate before forwarding. The
        // request's EventContext is stored so that later callbacks are reported against the
        // request that created the proxy.
        return bridge.new AdListenerProxy((AdListener) args.get(0), request);
      }
    });
    map.put(decodeString(13, 513, '\0').intern(), new ClickHandler());
    map.put(decodeString(37, 526, '\u2212').intern(), new ShowHandler());
    map.put(decodeString(42, 563, '\u47ba').intern(), new ImpressionHandler());
    map.put(decodeString(30, 605, '\ud68a').intern(), new CallHandler() {
      @Override
      public final Object handle(List<Object> args, EventContext request) {
        return bridge.new InterstitialAdListenerProxy((InterstitialAdListener) args.get(0), request);
      }
    });
    map.put(decodeString(24, 635, '\u0eeb').intern(), new VideoStartHandler());
    map.put(decodeString(16, 659, '\0').intern(), new VideoEndHandler());
    map.put(decodeString(16, 675, '\0').intern(), new ErrorHandler());
    map.put(decodeString(24, 691, '\u1028').intern(), new CallHandler() {
      @Override
      public final Object handle(List<Object> args, EventContext request) {
        return bridge.new NativeAdListenerProxy((NativeAdListener) args.get(0), request);
      }
    });
    map.put(decodeString(27, 715, '\u5557').intern(), new CallHandler() {
      @Override
      public final Object handle(List<Object> args, EventContext request) {
        // The given weak map's entries are copied into the new ViewReferenceMap through
        // WeakHashMap's copy constructor, so the caller's map is not the instance that reports
        // later insertions.
        return bridge.new ViewReferenceMap((WeakHashMap) args.get(0), request);
      }
    });
    map.put(decodeString(31, 742, '\0').intern(), new CallHandler() {
      @Override
      public final Object handle(List<Object> args, EventContext request) {
        return bridge.new RewardedVideoListenerProxy((RewardedVideoAdListener) args.get(0), request);
      }
    });
    return map;
  }

  /**
   * Looks up in two stages. The first switch picks a candidate from str.hashCode(), then equals
   * against the decoded name confirms it, because different strings can share a hash. A confirmed
   * match sets c to an index 0 to 26. A mismatch or an unknown hash sets c to 65535, the largest
   * char value, which falls to default and returns null.
   */
  @Override
  final Class findClass(String str) {
    char c;
    // Example: a string whose hashCode is 2115 but that does not equal the decoded name in that
    // case gets c = 65535, and the method returns null.
    switch (str.hashCode()) {
      case -2107186802:
        if (str.equals(decodeString(16, 294, '\0').intern())) {
          c = 19;
          break;
        } else {
          c = 65535;
          break;
        }
      case -1585374524:
        if (str.equals(decodeString(23, 127, '\0').intern())) {
          c = 10;
          break;
        } else {
          c = 65535;
          break;
        }
      case -1513928064:
        if (str.equals(decodeString(40, 188, '\0').intern())) {
          c = 13;
          break;
        } else {
          c = 65535;
          break;
        }
      case -1282232751:
        if (str.equals(decodeString(24, 342, '\ud977').intern())) {
          c = 22;
          break;
        } else {
          c = 65535;
          break;
        }
      case -1256969519:
        if (str.equals(decodeString(20, 310, '\udd2d').intern())) {
          c = 20;
          break;
        } else {
          c = 65535;
          break;
        }
      case -837791748:
        if (str.equals(decodeString(18, 366, '\0').intern())) {
          c = 23;
          break;
        } else {
          c = 65535;
          break;
        }
      case -501313640:
        if (str.equals(decodeString(20, 228, '\0').intern())) {
          c = 14;
          break;
        } else {
          c = 65535;
          break;
        }
      case -498709917:
        if (str.equals(decodeString(22, 91, '\u7c01').intern())) {
          c = 8;
          break;
        } else {
          c = 65535;
          break;
        }
      case -105717264:
        if (str.equals(decodeString(15, 150, '\u1422').intern())) {
          c = 11;
          break;
        } else {
          c = 65535;
          break;
        }
      case -104778602:
        if (str.equals(decodeString(25, 405, '\ua7e4').intern())) {
          c = 25;
          break;
        } else {
          c = 65535;
          break;
        }
      case 2115:
        if (str.equals(decodeString(2, 0, '\0').intern())) {
          c = 0;
          break;
        } else {
          c = 65535;
          break;
        }
      case 289409084:
        if (str.equals(decodeString(15, 57, '\u8945').intern())) {
          c = 6;
          break;
        } else {
          c = 65535;
          break;
        }
      case 320151695:
        if (str.equals(decodeString(14, 113, '\u3d6c').intern())) {
          c = 9;
          break;
        } else {
          c = 65535;
          break;
        }
      case 435867927:
        if (str.equals(decodeString(21, 430, '\0').intern())) {
          c = 26;
          break;
        } else {
          c = 65535;
          break;
        }
      case 488344453:
        if (str.equals(decodeString(7, 11, '\0').intern())) {
          c = 2;
          break;
        } else {
          c = 65535;
          break;
        }
      case 535330969:
        if (str.equals(decodeString(23, 165, '\0').intern())) {
          c = 12;
          break;
        } else {
          c = 65535;
          break;
        }
      case 553704929:
        if (str.equals(decodeString(19, 72, '\0').intern())) {
          c = 7;
          break;
        } else {
          c = 65535;
          break;
        }
      case 783849221:
        if (str.equals(decodeString(12, 330, '\0').intern())) {
          c = 21;
          break;
        } else {
          c = 65535;
          break;
        }
      case 1165508119:
        if (str.equals(decodeString(10, 18, '\u67b5').intern())) {
          c = 3;
          break;
        } else {
          c = 65535;
          break;
        }
      case 1237162638:
        if (str.equals(decodeString(21, 384, '\uc9d4').intern())) {
          c = 24;
          break;
        } else {
          c = 65535;
          break;
        }
      case 1476063628:
        if (str.equals(decodeString(9, 2, '\0').intern())) {
          c = 1;
          break;
        } else {
          c = 65535;
          break;
        }
      case 1838933446:
        if (str.equals(decodeString(14, 260, '\0').intern())) {
          c = 16;
          break;
        } else {
          c = 65535;
          break;
        }
      case 1908493505:
        if (str.equals(decodeString(23, 34, '\0').intern())) {
          c = 5;
          break;
        } else {
          c = 65535;
          break;
        }
      case 1955913096:
        if (str.equals(decodeString(6, 28, '\u6696').intern())) {
          c = 4;
          break;
        } else {
          c = 65535;
          break;
        }
      case 2035065003:
        if (str.equals(decodeString(12, 248, '\ud9dc').intern())) {
          c = 15;
          break;
        } else {
          c = 65535;
          break;
        }
      case 2035668095:
        if (str.equals(decodeString(12, 282, '\0').intern())) {
          c = 18;
          break;
        } else {
          c = 65535;
          break;
        }
      case 2110329530:
        if (str.equals(decodeString(8, 274, '\0').intern())) {
          c = 17;
          break;
        } else {
          c = 65535;
          break;
        }
      default:
        c = 65535;
        break;
    }
    // Indexes 4 and 5 both give AdView, and 12 and 13 both give AudienceNetworkActivity, so two
    // distinct names resolve to the same class. Index 26 returns whatever
    // ReceiverRegistry.findTargetClass returns.
    switch (c) {
      case 0:
        return Ad.class;
      case 1:
        return AdAdapter.class;
      case 2:
        return AdError.class;
      case 3:
        return AdListener.class;
      case 4:
      case 5:
        return AdView.class;
      case 6:
        return AdPlacementType.class;
      case 7:
        return DisplayAdController.class;
      case 8:
        return InterstitialAdListener.class;
      case 9:
        return InterstitialAd.class;
      case 10:
        return RewardedVideoAdListener.class;
      case 11:
        return RewardedVideoAd.class;
      case 12:
      case 13:
        return AudienceNetworkActivity.class;
      case 14:
        return DynamicLoaderFactory.class;
      case 15:
        return NativeAdBase.class;
      case 16:
        return NativeBannerAd.class;
      case 17:
        return NativeAd.class;
      case 18:
        return NativeAdView.class;
      case 19:
        return NativeAdListener.class;
      case 20:
        return CircularProgressView.class;
      case 21:
        return AdListenerProxy.class;
      case 22:
        return InterstitialAdListenerProxy.class;
      case 23:
        return NativeAdListenerProxy.class;
      case 24:
        return ViewReferenceMap.class;
      case 25:
        return RewardedVideoListenerProxy.class;
      case 26:
        return ReceiverRegistry.findTargetClass();
      default:
        return null;
    }
  }

  /**
   * Wraps an AdListener. Each callback first reports to owner.invokeCallback with this proxy, the
   * context, an event name and the callback's arguments, and only then forwards to the delegate.
   * Because of this order, the bridge sees each event before the wrapped listener, and an
   * exception from invokeCallback would stop the forward. getListener returns the wrapped
   * listener, not the proxy.
   */
  class AdListenerProxy implements AdListener, ListenerSource {
    /**
     * Set at construction to the enclosing bridge instance, so every report goes to the bridge
     * that created this proxy.
     */
    private AudienceAdBridge owner = AudienceAdBridge.this;
    private EventContext context;
    private AdListener delegate;

    AdListenerProxy(AdListener adListener, EventContext bridgeRequest) {
      this.delegate = adListener;
      this.context = bridgeRequest;
    }

    @Override
    public final Object getListener() {
      return this.delegate;
    }

    @Override
    public void onAdLoaded(Ad ad) {
      this.owner.invokeCallback(this, this.context, decodeString(new int[]{}, 21).intern(), ad);
      // A null delegate is allowed: the event is still reported, and nothing is forwarded.
      if (this.delegate != null) {
        this.delegate.onAdLoaded(ad);
      }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
      // Both ad and adError go to invokeCallback, so whatever handles the report receives the
      // error as well as the ad.
      this.owner.invokeCallback(this, this.context, decodeString(new int[]{}, 18).intern(), ad, adError);
      if (this.delegate != null) {
        this.delegate.onError(ad, adError);
      }
    }

    @Override
    public void onAdClicked(Ad ad) {
      this.owner.invokeCallback(this, this.context, decodeString(new int[]{}, 22).intern(), ad);
      if (this.delegate != null) {
        this.delegate.onAdClicked(ad);
      }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
      this.owner.invokeCallback(this, this.context, decodeString(new int[]{}, 30).intern(), ad);
      if (this.delegate != null) {
        this.delegate.onLoggingImpression(ad);
      }
    }

    /**
     * Turns an int array into chars. Each pair of ints is split into four 16-bit chars: the high
     * half of the first int, its low half, then the same for the second. The block goes through
     * BlockCipher.cryptBlock with a clone of cipherKey and the false flag. The four resulting
     * chars land at twice the pair's starting index, and the result is cut to size chars.
     */
    private static String decodeString(int[] originalKey, int size) {
      char[] block = new char[4];
      // Each int yields two chars, so the output buffer is twice the array length.
      char[] chars = new char[originalKey.length << 1];
      // cryptBlock receives a clone, so any change it makes to the key array never reaches the
      // static cipherKey.
      int[] keyCopy = cipherKey.clone();

      // Steps two ints at a time, because each step also reads index shift + 1, so the array
      // length must be even. For example, shift 0 fills chars 0 to 3 and shift 2 fills chars 4 to
      // 7.
      for (int shift = 0; shift < originalKey.length; shift += 2) {
        block[0] = (char) (originalKey[shift] >> 16);
        block[1] = (char) originalKey[shift];
        int i = shift + 1;
        block[2] = (char) (originalKey[i] >> 16);
        block[3] = (char) originalKey[i];
        BlockCipher.cryptBlock(block, keyCopy, false);
        int offset = shift << 1;
        chars[offset] = block[0];
        chars[offset + 1] = block[1];
        chars[offset + 2] = block[2];
        chars[offset + 3] = block[3];
      }

      // size must not exceed the decoded length of twice the array length, or the String
      // constructor throws.
      return new String(chars, 0, size);
    }

    private static int[] cipherKey = {};
  }


  /**
   * 结合 Proxy 来监听 InterstitialAdListener 回调
   */
  class InterstitialAdListenerProxy implements InterstitialAdListener, ListenerSource {
    private AudienceAdBridge owner = AudienceAdBridge.this;
    private EventContext context;
    private InterstitialAdListener delegate;

    /**
     * Stores the caller's listener, which may be null, and the request context that each of the
     * six callbacks below reports with.
     */
    InterstitialAdListenerProxy(InterstitialAdListener interstitialAdListener, EventContext bridgeRequest) {
      this.delegate = interstitialAdListener;
      this.context = bridgeRequest;
    }

    @Override
    public final Object getListener() {
      return this.delegate;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
      // Follows the same order as the other proxies: report to the owning bridge first, then
      // forward to the delegate if one is set.
      this.owner.invokeCallback(this, this.context, decodeString("").intern(), ad);
      if (this.delegate != null) {
        this.delegate.onInterstitialDisplayed(ad);
      }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
      this.owner.invokeCallback(this, this.context, decodeString("").intern(), ad);
      if (this.delegate != null) {
        this.delegate.onInterstitialDismissed(ad);
      }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
      this.owner.invokeCallback(this, this.context, decodeString("").intern(), ad, adError);
      if (this.delegate != null) {
        this.delegate.onError(ad, adError);
      }
    }

    @Override
    public void onAdLoaded(Ad ad) {
      this.owner.invokeCallback(this, this.context, decodeString("").intern(), ad);
      if (this.delegate != null) {
        this.delegate.onAdLoaded(ad);
      }
    }

    @Override
    public void onAdClicked(Ad ad) {
      this.owner.invokeCallback(this, this.context, decodeString("").intern(), ad);
      if (this.delegate != null) {
        this.delegate.onAdClicked(ad);
      }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
      this.owner.invokeCallback(this, this.context, decodeString("").intern(), ad);
      if (this.delegate != null) {
        this.delegate.onLoggingImpression(ad);
      }
    }

    /**
     * The first char of the input acts as a per-string key and is not part of the output, so a
     * 6-char input yields 5 chars. Output char i - 1 is input char i XOR i * key XOR stringKey.
     */
    private static String decodeString(String str) {
      char[] chars = str.toCharArray();
      char key = chars[0];

      char[] temp = new char[chars.length - 1];
      for (int i = 1; i < chars.length; i++) {
        // i * key is an int, and XOR with the long stringKey widens the result to long. The char
        // cast then keeps only the low 16 bits.
        temp[i - 1] = (char) (chars[i] ^ (i * key) ^ stringKey);
      }

      return new String(temp);
    }

    /**
     * Only the low 16 bits of this long can affect a decoded char, because of the char cast.
     */
    private static long stringKey = 8039508510877064622L;
  }

  /**
   * 结合 Proxy 来监听 NativeAdListener 回调
   */
  class NativeAdListenerProxy implements NativeAdListener, ListenerSource {
    private AudienceAdBridge owner = AudienceAdBridge.this;
    private EventContext context;
    private NativeAdListener delegate;

    /**
     * Same wrapping pattern as the other listener proxies, extended with onMediaDownloaded.
     */
    NativeAdListenerProxy(NativeAdListener nativeAdListener, EventContext bridgeRequest) {
      this.delegate = nativeAdListener;
      this.context = bridgeRequest;
    }

    @Override
    public final Object getListener() {
      return this.delegate;
    }

    @Override
    public void onAdLoaded(Ad ad) {
      this.owner.invokeCallback(this, this.context, decodeString(27, 58, '\0').intern(), ad);
      if (this.delegate != null) {
        this.delegate.onAdLoaded(ad);
      }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
      this.owner.invokeCallback(this, this.context, decodeString(24, 34, '\u6d4b').intern(), ad, adError);
      if (this.delegate != null) {
        this.delegate.onError(ad, adError);
      }
    }

    @Override
    public void onAdClicked(Ad ad) {
      this.owner.invokeCallback(this, this.context, decodeString(28, 85, '\uec98').intern(), ad);
      if (this.delegate != null) {
        this.delegate.onAdClicked(ad);
      }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
      this.owner.invokeCallback(this, this.context, decodeString(36, 113, '\0').intern(), ad);
      if (this.delegate != null) {
        this.delegate.onLoggingImpression(ad);
      }
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
      this.owner.invokeCallback(this, this.context, decodeString(34, 0, '\0').intern(), ad);
      if (this.delegate != null) {
        this.delegate.onMediaDownloaded(ad);
      }
    }

    /**
     * Reads size entries of stringTable starting at index, and XORs entry i with i * stringKey and
     * with key. Example: size 3 at index 10 reads entries 10, 11 and 12 with multipliers 0, 1 and
     * 2, so the first output char is just table[10] XOR key. index + size must not exceed the
     * table length.
     */
    private static String decodeString(int size, int index, char key) {
      char[] chars = new char[size] ;
      for (int i = 0; i < size; i++) {
        chars[i] = (char) (stringTable[index + i] ^ (i * stringKey) ^ key);
      }

      return new String(chars);
    }

    private static char[] stringTable = {
    };
    private static long stringKey = 2196144251653812852L;
  }

  /**
   * Same wrapping pattern for rewarded video callbacks. getListener is declared last here but
   * behaves like the others and returns the delegate.
   */
  class RewardedVideoListenerProxy implements RewardedVideoAdListener, ListenerSource {
    private AudienceAdBridge owner = AudienceAdBridge.this;
    private EventContext context;
    private RewardedVideoAdListener delegate;

    RewardedVideoListenerProxy(RewardedVideoAdListener rewardedVideoAdListener, EventContext bridgeRequest) {
      this.delegate = rewardedVideoAdListener;
      this.context = bridgeRequest;
    }

    @Override
    public void onRewardedVideoClosed() {
      // The closed and completed callbacks carry no Ad, so only the proxy, the context and the
      // event name are reported.
      this.owner.invokeCallback(this, this.context, decodeString(45, 191, '\u477f').intern());
      if (this.delegate != null) {
        this.delegate.onRewardedVideoClosed();
      }
    }

    @Override
    public void onRewardedVideoCompleted() {
      this.owner.invokeCallback(this, this.context, decodeString(48, 0, '\0').intern());
      if (this.delegate != null) {
        this.delegate.onRewardedVideoCompleted();
      }
    }

    @Override
    public void onAdClicked(Ad ad) {
      this.owner.invokeCallback(this, this.context, decodeString(35, 113, '\0').intern(), ad);
      if (this.delegate != null) {
        this.delegate.onAdClicked(ad);
      }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
      this.owner.invokeCallback(this, this.context, decodeString(43, 148, '\0').intern(), ad);
      if (this.delegate != null) {
        this.delegate.onLoggingImpression(ad);
      }
    }

    @Override
    public void onAdLoaded(Ad ad) {
      this.owner.invokeCallback(this, this.context, decodeString(34, 79, '\0').intern(), ad);
      if (this.delegate != null) {
        this.delegate.onAdLoaded(ad);
      }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
      this.owner.invokeCallback(this, this.context, decodeString(31, 48, '\0').intern(), ad, adError);
      if (this.delegate != null) {
        this.delegate.onError(ad, adError);
      }
    }

    @Override
    public final Object getListener() {
      return this.delegate;
    }

    private static String decodeString(int size, int index, char key) {
      char[] chars = new char[size];
      for (int i = 0; i < size; i++) {
        chars[i] = (char) (stringTable[index + i] ^ (i * stringKey) ^ key);
      }

      return new String(chars);
    }

    private static char[] stringTable = {
    };
    private static long stringKey = -4592595748201799992L;
  }

  /**
   * A WeakHashMap seeded from an existing map. Every put reports the view and its reference
   * through the enclosing bridge before storing them. Unlike the listener proxies, getListener
   * returns the map itself, because there is no separate delegate.
   */
  class ViewReferenceMap extends WeakHashMap implements ListenerSource {
    private EventContext context;

    public ViewReferenceMap(WeakHashMap<View, WeakReference<Object>> weakHashMap, EventContext bridgeRequest) {
      super(weakHashMap);
      this.context = bridgeRequest;
    }

    @Override
    public final Object getListener() {
      return this;
    }

    @Override
    public Object put(final Object key, final Object value) {
      // Keys must be Views and values WeakReferences, or these casts throw ClassCastException
      // before anything is reported or stored.
      View view = (View) key;
      WeakReference reference = (WeakReference) value;
      AudienceAdBridge.this.invokeCallback(this, this.context, decodeString(true, new int[]{}, "").intern(), view, reference);
      // Returns the value that was previously stored for this view, or null if there was none, as
      // WeakHashMap.put does.
      return (WeakReference) super.put(view, reference);
    }

    /**
     * keys[0] is the start offset in stringTable, keys[1] the length, keys[2] both a flag and the
     * amount to subtract, and keys[3] a rotation count. The slice is copied, and if src is
     * non-null each char is rebuilt from a byte flag. Then it is rotated and optionally reversed,
     * and finally keys[2] is subtracted from every char when it is positive.
     */
    private static String decodeString(boolean isReverse, int[] keys, String src) {
      byte[] decodeLen = null;
      if (src != null) {
        try {
          decodeLen = src.getBytes("");
        } catch (UnsupportedEncodingException e) {
          throw sneakyThrow(e);
        }
      }

      byte[] bytes = decodeLen;
      int keysLen = keys[0];
      int keysInnerLen = keys[1];
      int keysInnerLen2 = keys[2];
      int keysInnerLen3 = keys[3];

      char[] charsStringTable = stringTable;
      char[] chars = new char[keysInnerLen];
      System.arraycopy(charsStringTable, keysLen, chars, 0, keysInnerLen);

      if (bytes != null) {
        char lastChar = 0;
        char[] temp = new char[keysInnerLen];
        for (int i = 0; i < keysInnerLen; i++) {
          // Each output char is twice the table char, plus 1 when the matching byte is 1, minus
          // the previous output char. Example: table char 5, previous output 3, byte 1 gives 10 +
          // 1 - 3 = 8, which becomes lastChar for the next step.
          char c = bytes[i] == 1 ? (char) (((chars[i] << 1) + 1) - lastChar) : (char) ((chars[i] << 1) - lastChar);
          temp[i] = c;
          lastChar = c;
        }

        chars = temp;
      }

      if (keysInnerLen3 > 0) {
        char[] temp = new char[keysInnerLen];
        System.arraycopy(chars, 0, temp, 0, keysInnerLen);

        // Moves the first keysInnerLen3 chars to the end. Example: length 5, rotation 2, "abcde"
        // gives offset 3: temp 0..1 goes to positions 3..4 and temp 2..4 goes to 0..2, giving
        // "cdeab".
        int offset = keysInnerLen - keysInnerLen3;
        System.arraycopy(temp, 0, chars, offset, keysInnerLen3);
        System.arraycopy(temp, keysInnerLen3, chars, 0, offset);
      }

      // Reversal happens after the rotation, so in the example above "cdeab" becomes "baedc".
      if (isReverse) {
        char[] temp = new char[keysInnerLen];
        for (int i = 0; i < keysInnerLen; i++) {
          temp[i] = chars[(keysInnerLen - i) - 1];
        }

        chars = temp;
      }

      if (keysInnerLen2 > 0) {
        for (int i = 0; i < keysInnerLen; i++) {
          chars[i] = (char) (chars[i] - keys[2]);
        }
      }

      return new String(chars);
    }

    private static char[] stringTable = {
    };
  }

  /**
   * Same XOR scheme as the proxies' decoders, but over the outer 826-entry table and its own
   * stringKey. Each call site passes a size, a start index and a key. index + size must stay
   * within 826: getMessageString reads 34 chars starting at 792, ending exactly at entry 825.
   */
  static String decodeString(int size, int index, char key) {
    char[] chars = new char[size];
    for (int i = 0; i < size; i++) {
      chars[i] = (char) (stringTable[index + i] ^ (i * stringKey) ^ key);
    }

    return new String(chars);
  }

  /**
   * Decodes 8 chars from entries 784 to 791.
   */
  static String getTagString() {
    return decodeString(8, 784, '\u87f5').intern();
  }

  /**
   * Installing the proxy on the view routes that view's later ad events through AdListenerProxy
   * and on to its delegate.
   */
  static void setAdViewListener(AdView view, AdListenerProxy listener) {
    view.setAdListener(listener);
  }

  static String getMessageString() {
    return decodeString(34, 792, '\ufbfa').intern();
  }

  static AdPlacementType getPlacementType(AdAdapter adapter) {
    return adapter.getPlacementType();
  }

  static String getAdViewPlacementId(AdView view) {
    return view.getPlacementId();
  }

  /**
   * Installs the proxy so the interstitial's callbacks are reported through the bridge before they
   * reach the wrapped listener.
   */
  static void setInterstitialListener(InterstitialAd ad, InterstitialAdListenerProxy listener) {
    ad.setAdListener(listener);
  }

  static String getAdPlacementId(Ad ad) {
    return ad.getPlacementId();
  }

  static DynamicLoader getDynamicLoader() {
    return DynamicLoaderFactory.getDynamicLoader();
  }

  /**
   * The name and agent go to ApiBridge; getSdkVersion later reaches the agent through getAgent.
   */
  public AudienceAdBridge(String str, IAgent iAgent) {
    super(str, iAgent);
  }

  /**
   * Filled once by the static initializer below; every outer decodeString call reads from it.
   */
  private static char[] stringTable;
  private static long stringKey;
  static {
    try {
      char[] chars = new char[826];
      String s = "";

      byte[] decodeLen = s.getBytes("");
      ByteBuffer.wrap(decodeLen).asCharBuffer().get(chars, 0, 826);
      stringTable = chars;
      stringKey = -6058100394710555490L;
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * The unchecked cast to T lets a checked exception be rethrown without a throws clause. The
   * method never returns normally; the RuntimeException return type only lets callers write throw
   * sneakyThrow(e), so the compiler treats that path as ending.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
    throw (T) th;
  }

  /**
   * Ignores its arguments and context and returns the decoded tag string.
   */
  static final class AdLoadHandler implements CallHandler {
    @Override
    public final Object handle(List<Object> args, EventContext context) {
      return getTagString();
    }
  }

  /**
   * args.get(0) must be an AdView; returns the placement id that the view reports.
   */
  static final class ViewHandler implements CallHandler {
    @Override
    public final Object handle(List<Object> args, EventContext context) {
      return getAdViewPlacementId((AdView) args.get(0));
    }
  }

  /**
   * Expects an AdView and an AdListenerProxy at positions 0 and 1. Returns null because installing
   * the listener produces no value.
   */
  static final class ClickHandler implements CallHandler {
    @Override
    public final Object handle(List<Object> args, EventContext context) {
      setAdViewListener((AdView) args.get(0), (AdListenerProxy) args.get(1));
      return null;
    }
  }

  /**
   * Ignores its arguments and returns the 34-char decoded message string.
   */
  static final class ShowHandler implements CallHandler {
    @Override
    public final Object handle(List<Object> args, EventContext context) {
      return getMessageString();
    }
  }

  /**
   * args.get(0) must be an AdAdapter; returns its AdPlacementType.
   */
  static final class ImpressionHandler implements CallHandler {
    @Override
    public final Object handle(List<Object> args, EventContext context) {
      return getPlacementType((AdAdapter) args.get(0));
    }
  }

  /**
   * Expects an InterstitialAd and an InterstitialAdListenerProxy at positions 0 and 1, installs
   * the proxy, and returns null.
   */
  static final class VideoStartHandler implements CallHandler {
    @Override
    public final Object handle(List<Object> args, EventContext context) {
      setInterstitialListener((InterstitialAd) args.get(0), (InterstitialAdListenerProxy) args.get(1));
      return null;
    }
  }

  /**
   * Accepts any Ad at position 0 and returns its placement id.
   */
  static final class VideoEndHandler implements CallHandler {
    @Override
    public final Object handle(List<Object> args, EventContext context) {
      return getAdPlacementId((Ad) args.get(0));
    }
  }

  /**
   * Ignores its arguments and returns the loader that DynamicLoaderFactory currently provides.
   */
  static final class ErrorHandler implements CallHandler {
    @Override
    public final Object handle(List<Object> args, EventContext context) {
      return getDynamicLoader();
    }
  }
}
