package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class MethodCall extends FunctionCall {
    private Condition mTarget;
    private Condition[] mParameterList;

    /**
     * Constructs a MethodCall.
     * @param callTarget The object whose method is being called.
     * @param functionName The name of the function being called.  This must
     * meet the requirements of {@link FunctionCall}.
     * @param parameterList Expressions giving the parameter types, or
     * <code>null</code>.
     * @param argumentList A list of arguments.
     * @param loc The location in the source.
     */
    public MethodCall(Condition callTarget, String functionName,
                    List<Condition> parameterList,
                    List<Condition> argumentList, SourceLocation loc) {
        super(functionName, argumentList, loc);
        mTarget = callTarget;
        if (parameterList != null) {
            mParameterList = new Condition[parameterList.size()];
            parameterList.toArray(mParameterList);
        }
    }

    private String argumentsText() {
        String str = "";
        if (mParameterList != null) {
            str = decodeString((byte) -50, 1606477306, -92, -1675018198, (short) 64).intern() + join(mParameterList) + decodeString((byte) -50, 1606477308, -92, -1675018198, (short) -17).intern();
        }
        return str;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MethodCall.class != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        MethodCall call = (MethodCall)obj;
        
        if (mTarget != null ?
            !mTarget.equals(call.mTarget) : call.mTarget != null) {
            return false;
        }
        if (mParameterList != null) {
            return mParameterList.equals(call.mParameterList);
        } else {
            return call.mParameterList == null;
        }
    }

    @Override
    public final int hashCode() {
        return ((super.hashCode()*31 + (mTarget != null ?
                                       mTarget.hashCode() : 0))*31) +
            (mParameterList != null ? mParameterList.hashCode() : 0);
    }

    /**
     * Returns the text of the call.
     * @return The text of the call in a form which looks like the original code
     * of the expression, but is not guaranteed to resemble it.
     */
    @Override
    public final String toString() {
        return describeArguments(getArguments());
    }

    /**
     * Evaluates the method call.  Depending on the target, the call goes to
     * the session's registered functions, to a script function or dispatcher,
     * or is made by reflection on the target object.
     * @param context The context in which the expression is evaluated.
     * @param session The session this expression is evaluated in.
     * @return The result of the call, or <code>null</code> if the reflective
     * call failed with an access or argument error.
     */
    @Override
    public final Result evaluate(VariableScope context, Session session) {
        List<Object> values = evaluateArguments(context, session);
        if (mTarget instanceof VariableExpression &&
            ((VariableExpression) mTarget).getName().equals(decodeString((byte) 74, 1606477361, -88, -1675018249, (short) -125).intern()))
        {
            return session.getScope().getFunctions().find(getFunctionName()).invoke(context, session, values).setReturn(false);
        }
        Object obj = this.mTarget.resolve(context, session).getValue();
        if(obj instanceof ScriptFunction)
        {
            return new Result(((ScriptFunction) obj).invoke(getFunctionName(), values,
                    session.getCallbacks(), context));
        }
        else if(obj instanceof ScriptDispatcher)
        {
        	 session.getCallbacks();
        	 return new Result(((ScriptDispatcher) obj).dispatch(session, getFunctionName()
                     , values, context));
        }
        else
        {
            try {
                Method m;
                if (mParameterList == null) {
                    m = ReflectionHelper.findMethod(obj, getFunctionName(), values);
                } else {
                    List<Class> paramTypes = new ArrayList<Class>();
                    for (Condition expr : mParameterList) {
                        paramTypes.add((Class)expr.resolve(context, session).getValue());
                    }
                    m = ReflectionHelper.resolveMethod(obj, getFunctionName(), paramTypes);
                }

                if (m == null) {
                    Logger.logError(session.getLogTag(),
                                        decodeString((byte) -38, 1606477323, -86, -1675018245, (short) -47).intern()+ getFunctionName() +
                                        argumentsText() + decodeString((byte) 94, 1606477278, -73, -1675018239, (short) -60).intern()+ values, null);
                    throw new NoSuchMethodException(decodeString((byte) -38, 1606477323, -86, -1675018245, (short) -47).intern()+
                                                    getFunctionName() +
                                                    argumentsText() + decodeString((byte) 94, 1606477278, -73, -1675018239, (short) -60).intern()+ values);
                }
    
                return new Result(m.invoke(obj, values.toArray()));
            } catch (IllegalAccessException e) {
                Logger.logError(session.getLogTag(),
                                    decodeString((byte) 124, 1606477315, -70, -1675018220, (short) -106).intern()+ this, e);
            } catch (IllegalArgumentException iae) {
                Logger.logError(session.getLogTag(),
                                    decodeString((byte) 124, 1606477315, -70, -1675018220, (short) -106).intern()+ this, iae);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    // Decodes an obfuscated string constant from byteTable (or shortTable).
    private static String decodeString(byte mask, int first, int lengthOffset, int tableIndex, short delta) {
        StringBuilder builder = new StringBuilder();
        int offset = offset3;
        int length = lengthOffset + offset;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                length = (byte) (byteTable[keyA + tableIndex] + offset);
            } else {
                length = (short) (shortTable[keyA + tableIndex] + offset);
            }
        }
        if (length > 0) {
            int index = tableIndex + length - 2 + keyA + (lengthFromTable ? 1 : 0);
            char c = (char) (first + keyB);
            builder.append(c);
            for (int i = 1; i < length; i++) {
                short step;
                if (byteTable != null) {
                    step = (byte) (byteTable[index] + delta);
                } else {
                    step = (short) (shortTable[index] + delta);
                }
                index--;
                c += step ^ mask;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    @Override
    final String describeArguments(Object[] values) {
        return mTarget + decodeString((byte) 20, 1606477292, -92, -1675018198, (short) 106).intern()+ getFunctionName() +
            argumentsText() + decodeString((byte) 40, 1606477286, -92, -1675018198, (short) -55).intern()+ join(values)+ decodeString((byte) -7, 1606477287, -92, -1675018198, (short) -51).intern();
    }

    private static int offset3 = 0x5d;
    private static byte[] byteTable = { -60, 0x3c, 0x2e, -59, -107, 0x5e, 0xc, 0x5d, 4, -15, 0x2f, -114, -25, -117, 0x5b, 0x2c, -103, -109, 84, 30, -28, -29, -108, -109, 84, 0x2e, -105, -101, 76, 0x2a, -13, -27, -14, -35, -18, -101, 0x2f, -17, -29, -13, -19, -40, -20, -5, -39, -93, 0x3c, -23, -21, -26, -69, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
    private static short[] shortTable = null;
    private static int keyA = 1675018249;
    private static int keyB = -1606477246;

}
