package com.dralatec.traceback;

public final class Advertising {

    public enum AdType {
        UNKNOWN, INTERSTITIAL, REWARDED_VIDEO, BANNER, NATIVE, NATIVE_HTML, EXTERNAL;

        public static AdType fromInt(int value) {
            return value >= 0 && value < values().length ? values()[value] : UNKNOWN;
        }

        public int getValue() {
            return ordinal();
        }
    }

    public enum AdvertiserIdType {
        PACKAGE_NAME, AMAZON_ID, DOMAIN;

        public int getValue() {
            return ordinal();
        }
    }

    public enum CreativeType {
        ;

        public int getValue() {
            return ordinal();
        }
    }
}
