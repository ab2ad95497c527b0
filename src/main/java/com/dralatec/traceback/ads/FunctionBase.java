package com.dralatec.traceback.ads;

import java.util.List;

public abstract class FunctionBase {
    static <T> T getArg(List<Object> args, int index, Class<T> type) {
        return type.cast(args.get(index));
    }
}
