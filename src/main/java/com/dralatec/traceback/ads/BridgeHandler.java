package com.dralatec.traceback.ads;

public final class BridgeHandler extends FunctionBase {
}
