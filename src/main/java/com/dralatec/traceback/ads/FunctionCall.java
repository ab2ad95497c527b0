package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <code>FunctionCall</code> is a call in scripts of a function by name,
 * with zero or more argument subexpressions.
 */
public class FunctionCall extends Condition {

    private static long keyMask = -593681001270856209L;

    private String functionName;
    private Condition[] arguments;

    /**
     * Constructs a new FunctionCall.
     * @param functionName The name of the function; it is stored in
     * canonical form.
     * @param argumentList The list of subexpressions, which is copied into
     * an array.
     * @param loc The location in the source.
     */
    public FunctionCall(String functionName, List<Condition> argumentList, SourceLocation loc) {
        super(loc);
        this.functionName = KeyNormalizer.canonicalize(functionName);
        this.arguments = new Condition[argumentList.size()];
        argumentList.toArray(this.arguments);
    }

    // Decodes an obfuscated string constant.
    private static String decodeChars(int shift, String stateText, String keyText, String data, char seed) {
        char[] input = data != null ? data.toCharArray() : null;
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] stateChars = stateText != null ? stateText.toCharArray() : null;
        char[] key = keyChars.clone();
        char[] state = stateChars.clone();
        key[0] = (char) (seed ^ key[0]);
        state[2] += (char) shift;
        int length = input.length;
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            CharCipher.advance(key, state, i);
            output[i] = (char) (input[i] ^ key[(i + 3) % 4] ^ keyMask);
        }
        return new String(output);
    }

    /**
     * Gets the canonical function name.
     */
    final String getFunctionName() {
        return functionName;
    }

    /**
     * Evaluates all of the arguments and returns a list of their values.
     * @param context The context to evaluate the arguments in.
     * @param session The session running this expression.
     */
    final List<Object> evaluateArguments(VariableScope context, Session session) {
        List<Object> values = new ArrayList<Object>();
        for (Condition arg : arguments) {
            values.add(arg.resolve(context, session).getValue());
        }
        return values;
    }

    /**
     * Returns the text of this expression with the given argument values.
     * @param values The values to show as arguments.
     * @return An expression which resembles the input instance.
     */
    String describeArguments(Object[] values) {
        return functionName + decodeChars(1727908658, "\u35ef\u595a\ud246\uf7c2", "\u3208\ufdcb\uaa66\uc6b0", "\u6ecb", '\ub0aa').intern() + join(values) + decodeChars(1519097297, "\u35ef\u595a\ud246\uf7c2", "\ud106\u8b95\ue95a\u8a99", "\uf814", '\u99e9').intern();
    }

    /**
     * Returns true if and only if <var>obj</var> is another FunctionCall
     * of the same class having the same function name and arguments.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            FunctionCall other = (FunctionCall)obj;
            if (!functionName.equals(other.functionName)) {
                return false;
            }
            return Arrays.equals(arguments, other.arguments);
        } else {
            return false;
        }
    }

    /**
     * Gets a hash code of the function name and argument list.
     */
    @Override
    public int hashCode() {
        return (functionName != null ? functionName.hashCode() : 0)*31 +
            Arrays.hashCode(arguments);
    }

    /**
     * Returns the text of the expression, without any guarantee to look
     * anything like the original code.
     */
    @Override
    public String toString() {
        return describeArguments(arguments);
    }

    /**
     * Returns the array of subexpressions, without any limitation on the
     * ability to modify them.
     */
    final Condition[] getArguments() {
        return arguments;
    }

    /**
     * Evaluates this expression.  One reserved name logs the first argument;
     * a name found in the session's registry is invoked from there, and any
     * other name is dispatched through the session's event dispatcher.
     * @param context The context of the expression.
     * @param session The session running this interpreter.
     * @return The result of the call.
     */
    @Override
    public Result evaluate(VariableScope context, Session session) {
        List<Object> values = evaluateArguments(context, session);
        if(functionName.equals(decodeChars(-1945082319, "\u35ef\u595a\ud246\uf7c2", "\u3159\u1066\u328c\uc9af", "\u232b\u0d74\ubd73", '\uaf32').intern()))
        {
        	Logger.errorMessage(decodeChars(0, "\u35ef\u595a\ud246\uf7c2", "\u86e2\u570c\ud517\uffe8", "\u3733\u9f5d\ub749\u190e", '\ue8d5').intern() + session.getLogTag(),
        			values.get(0) + "");
        	return new Result(null);
        }
        else if(session.getScope().find(functionName) != null)
        {
        	return session.getScope().find(functionName).invoke(context, session, values).setReturn(false);
        }
        else
        {
        	ScriptDispatcher dispatcher = session.getEventDispatcher();
        	session.getCallbacks();
        	return new Result(dispatcher.dispatch(session, functionName, values, context));
        }
    }
}
