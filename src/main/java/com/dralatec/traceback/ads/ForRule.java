/*
 * Runs a C-style loop rule. The optional init condition is resolved once, and then each pass
 * resolves the loop condition, runs the body while it is truthy, and resolves the optional step
 * after the body. The body's Result flags decide how the loop ends: a break stops it, a return
 * Result is handed straight back, and anything else goes on to the step. equals and hashCode
 * compare the four parts with null handling, and toString joins them with decoded separator text.
 */
package com.dralatec.traceback.ads;

public final class ForRule extends Rule {
    private Condition initCondition;
    private Condition loopCondition;
    private Condition stepStatement;
    private Rule body;

    public ForRule(Condition initCondition,
                   Condition loopCondition,
                   Condition stepStatement,
                   Rule body) {
        this.initCondition = initCondition;
        this.loopCondition = loopCondition;
        this.stepStatement = stepStatement;
        this.body = body;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ForRule forRule = (ForRule) o;

        if (initCondition != null ? !initCondition.equals(forRule.initCondition) : forRule.initCondition != null)
            return false;
        if (loopCondition != null ? !loopCondition.equals(forRule.loopCondition) : forRule.loopCondition != null)
            return false;
        if (stepStatement != null ? !stepStatement.equals(forRule.stepStatement) : forRule.stepStatement != null)
            return false;
        return body != null ? body.equals(forRule.body) : forRule.body == null;
    }

    @Override
    public int hashCode() {
        // Combines the parts with the usual 31 multiplier; a null part adds 0, which matches the
        // null handling in equals.
        int result = initCondition != null ? initCondition.hashCode() : 0;
        result = 31 * result + (loopCondition != null ? loopCondition.hashCode() : 0);
        result = 31 * result + (stepStatement != null ? stepStatement.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decryptString("").intern());
        // Init and step are optional, so they are left out of the text when null.
        if (initCondition != null) {
            builder.append(initCondition);
        }
        builder.append(decryptString("").intern());
        builder.append(loopCondition);
        builder.append(decryptString("").intern());
        if (stepStatement != null) {
            builder.append(stepStatement);
        }

        builder.append(decryptString("").intern());
        builder.append(body);
        return builder.toString();
    }

    @Override
    public Result handle(VariableScope context, Session session) {
        if(initCondition!=null){
            initCondition.resolve(context,session);
        }else{
            new Result(null);
        }
        while(true) {
            // The loop condition is resolved with no null check, so it must be set before handle
            // is called; a falsy value ends the loop.
            if (loopCondition.resolve(context, session).isTruthy()) {
                Result result = body.handle(context, session);
                // Any body Result that is neither break nor return falls through to the step and
                // the next test.
                if (!result.isBreak()) {
                    if (result.isReturn()) {
                        return result;
                    }
                }else{
                    break;
                }
                if (stepStatement != null) {
                    stepStatement.resolve(context, session);
                }else{
                    new Result(null);
                }
            }else{
                break;
            }
        }
        // A break or a falsy condition both end here with an empty Result, so the break flag stops
        // at this loop.
        return new Result(null);
    }

    /**
     * Shuffles the chars with xorSeed through CipherUtil, then XORs each char from index 4 on with
     * one of the first four chars and a multiple of the seed. The first four chars are left out of
     * the result.
     */
    private static String decryptString(String s) {
        char[] encrypted = s == null ? null : s.toCharArray();
        char[] decrypted = CipherUtil.shuffle(xorSeed, encrypted);
        for (int i = 4; i < decrypted.length; i++) {
            decrypted[i] = (char) (decrypted[i] ^ decrypted[i % 4] ^ ((i - 4) * xorSeed));
        }
        return new String(decrypted, 4, decrypted.length - 4);
    }
    private static long xorSeed = -266028371407260617L;
}
