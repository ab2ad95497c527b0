package com.dralatec.traceback.ads;

/**
 * A statement of the script language; an expression ({@link Condition}) is one too.
 */
public abstract class Rule {
    public abstract Result handle(VariableScope context, Session session);
}
