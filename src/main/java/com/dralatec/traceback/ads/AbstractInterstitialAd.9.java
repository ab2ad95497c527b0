package com.dralatec.traceback.ads;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.InterstitialListener;

public abstract class AbstractInterstitialAd extends ApiBridge {

  public static class AdListenerHub extends AbstractInterstitialAd {
    
    class InterstitialCallback implements InterstitialListener, ListenerSource {
      private static int interstitialCounter;
      private static int interstitialState = 1;
      private AdListenerHub owner = AdListenerHub.this;
      private InterstitialListener listener;
      private EventContext adRecord;

      InterstitialCallback(InterstitialListener listener, EventContext adRecord) {
        this.listener = listener;
        this.adRecord = adRecord;
      }

      @Override
      public void onInterstitialLoadSuccess() {
        owner.invokeCallback(this, adRecord, decodeString(46, 0, '\0').intern());
        if ((listener != null ? 105 : 13) != 13) {
          listener.onInterstitialLoadSuccess();
        }
      }

      @Override
      public void onInterstitialLoadFail(String errorMessage) {
        owner.invokeCallback(this, adRecord, decodeString(43, 46, '\u8cac').intern(), errorMessage);
        if ((listener != null ? 26 : 46) != 46) {
          listener.onInterstitialLoadFail(errorMessage);
        }
      }

      @Override
      public void onInterstitialShowSuccess() {
        owner.invokeCallback(this, adRecord, decodeString(46, 89, '\0').intern());
        if (listener != null) {
          listener.onInterstitialShowSuccess();
        }
      }

      @Override
      public void onInterstitialShowFail(String errorMessage) {
        owner.invokeCallback(this, adRecord, decodeString(43, 135, '\uaaca').intern(), errorMessage);
        if ((listener != null ? 29 : 57) == 57) {
          return;
        }
        listener.onInterstitialShowFail(errorMessage);
      }

      @Override
      public void onInterstitialAdClick() {
        owner.invokeCallback(this, adRecord, decodeString(42, 219, '\0').intern());
        if (listener == null) {
          return;
        }
        listener.onInterstitialAdClick();
      }

      @Override
      public void onInterstitialClosed() {
        owner.invokeCallback(this, adRecord, decodeString(41, 178, '\ua1d6').intern());
        if ((listener != null ? 'A' : 15) != 15) {
          listener.onInterstitialClosed();
        }
      }

      @Override
      public final Object getListener() {
        return listener;
      }

      // XORs a slice of the table with the position-scaled key and the given mask.
      private static String decodeString(int i, int j, char c) {
        char[] cArr = new char[i];
        int i2 = -1;
        while (true) {
          i2 += 1;
          if ((i2 < i ? 21 : 'S') == 21) {
            cArr[i2] = (char) (int) (decodeTable[j + i2] ^ i2 * decodeKey ^ c);
          } else {
            return new String(cArr);
          }
        }
      }

      private int superHashCode() {
        return super.hashCode();
      }

      private static char[] decodeTable = {};

      private static long decodeKey = -7878433510617032843L;
    }

    class InterstitialVideoBridge implements InterstitialVideoListener, ListenerSource {
      private static int videoCounter;
      private static int videoState = 1;
      private AdListenerHub owner = AdListenerHub.this;
      private InterstitialVideoListener delegate;
      private EventContext adRecord;

      @Override
      public void onLoadSuccess(String unitId, String tag) {
        owner.invokeCallback(this, adRecord, decodeString(52, 39, '\0').intern(), unitId, tag);
        if (!(delegate != null)) {
          return;
        }
        delegate.onLoadSuccess(unitId, tag);
      }

      @Override
      public void onVideoLoadSuccess(String unitId) {
        owner.invokeCallback(this, adRecord, decodeString(44, 91, '\u288f').intern(), unitId);
        if ((delegate != null ? 'Z' : 'Q') == 'Z') {
          delegate.onVideoLoadSuccess(unitId);
        }
      }

      @Override
      public void onVideoLoadFail(String errorMessage) {
        owner.invokeCallback(this, adRecord, decodeString(41, 192, '\u0000').intern(), errorMessage);
        if ((delegate == null ? 21 : 0) == 21) {
          return;
        }
        delegate.onVideoLoadFail(errorMessage);
      }

      @Override
      public void onVideoLoadSuccess(String unitId, String tag) {
        owner.invokeCallback(this, adRecord, decodeString(57, 135, '\0').intern(), unitId, tag);
        if ((delegate != null ? 29 : '[') == '[') {
          return;
        }
        delegate.onVideoLoadSuccess(unitId, tag);
      }

      @Override
      public void onVideoAdClicked(String unitId, String tag) {
        owner.invokeCallback(this, adRecord, decodeString(55, 380, '\u0000').intern(), unitId, tag);
        if (delegate == null) {
          return;
        }
        delegate.onVideoAdClicked(unitId, tag);
      }

      @Override
      public void onVideoAdClicked(String unitId) {
        owner.invokeCallback(this, adRecord, decodeString(42, 338, '\u0000').intern(), unitId);
        if ((delegate != null ? 29 : 14) == 14) {
          return;
        }
        delegate.onVideoAdClicked(unitId);
      }

      @Override
      public void onEndcardShow(String unitId, String tag) {
        owner.invokeCallback(this, adRecord, decodeString(52, 569, '\u0000').intern(), unitId, tag);
        if (!(delegate != null)) {
          return;
        }
        delegate.onEndcardShow(unitId, tag);
      }

      @Override
      public void onVideoComplete(String unitId) {
        owner.invokeCallback(this, adRecord, decodeString(41, 435, '\ubbc6').intern(), unitId);
        if ((delegate != null ? '9' : 28) != 28) {
          delegate.onVideoComplete(unitId);
        }
      }

      @Override
      public void onVideoComplete(String unitId, String tag) {
        owner.invokeCallback(this, adRecord, decodeString(54, 476, '\u0000').intern(), unitId, tag);
        if ((delegate == null ? 'V' : '1') != 'V') {
          delegate.onVideoComplete(unitId, tag);
        }
      }

      @Override
      public final Object getListener() {
        return delegate;
      }

      private int superHashCode() {
        return super.hashCode();
      }

      private static char[] decodeTable;

      private static long decodeKey;
    }

    static int counter;

    static int currentState = 1;

    private static char[] decodeTable;

    private static long decodeKey;
  }
}
