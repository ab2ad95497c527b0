package com.dralatec.traceback.ads;

/**
 * The dispatcher all script sessions share; AdsManager makes one and each session is given it.
 */
final class ScriptBridgeDispatcher {
}
