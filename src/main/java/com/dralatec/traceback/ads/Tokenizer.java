package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.ads.Token.TokenType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Tokenizer {
    private static long key;
    private static int counter;
    private static char[] table;
    private static final Pattern numberPattern;
    private static final Pattern doubleQuotePattern;
    private static final Pattern singleQuotePattern;
    private static final Pattern variablePattern;
    private static final Pattern operatorPattern;
    private static final Pattern wordPattern;
    private static final Pattern tagPattern;
    private static final Pattern symbolPattern;
    private static final List<String> keywords;
    private static int phase;

    static {
        phase = 1;
        initKeys();
        numberPattern = Pattern.compile(decode(25, 84, '\u5996').intern());
        doubleQuotePattern = Pattern.compile(decode(16, 109, '\u9a9f').intern());
        singleQuotePattern = Pattern.compile(decode(16, 125, '\u0000').intern());
        variablePattern = Pattern.compile(decode(15, 141, '\ufa62').intern());
        operatorPattern = Pattern.compile(decode(7, 156, '\u2248').intern());
        wordPattern = Pattern.compile(decode(33, 163, '\u0000').intern());
        tagPattern = Pattern.compile(decode(3, 196, '\uf0e4').intern());
        symbolPattern = Pattern.compile(decode(5, 199, '\uc846').intern());
        keywords = Arrays.asList(new String[]{decode(2, 204, '\u0000').intern(), decode(4, 206, '\u678a').intern(), decode(4, 210, '\uc137').intern(), decode(6, 214, '\u4212').intern(), decode(5, 220, '\u0000').intern(), decode(3, 225, '\u9912').intern(), decode(5, 228, '\ue91b').intern()});
        phase = (counter + 33) % 128;
    }

    // Счётчики counter и phase управляют ходом выполнения; часть ветвей намеренно бросает исключение
    private static String decode(int len, int base, char passKey) {
        char[] arr = new char[len];
        phase = (counter + 107) % 128;
        int i = 0;
        while (i < len) {
            int step = phase + 7;
            counter = step % 128;
            if (step % 2 == 0) {
                arr[i] = (char) (table[base + i] ^ i * key ^ passKey);
                i++;
            } else {
                arr[i] = (char) ((table[base - i] + i / key) * passKey);
                i += 102;
            }
        }
        return new String(arr);
    }

    public static List<Token> tokenize(String str, String sourceStr, String line) {
        List<Token> list = new ArrayList<>();
        int index = 0;
        int lineNumber = 0;
        while (index < line.length()) {
            int line3 = 1;
            char c;
            if (index + 1 < line.length()) {
                phase = (counter + 3) % 128;
                c = line.charAt(index + 1);
            } else {
                c = '\0';
            }
            char charAt = line.charAt(index);
            switch (charAt) {
                case '\n':
                    lineNumber++;
                    break;
                case '%':
                case '[':
                case ']':
                case '{':
                case '}':
                case '(':
                case ')':
                case '*':
                case '+':
                case ',':
                case '-':
                case '.':
                case '/':
                case ':':
                case ';':
                    list.add(new Token(TokenType.SYMBOL, "" + line.charAt(index), lineNumber));
                    break;
                case '!':
                case '<':
                case '=':
                case '>':
                    if (c == '=') {
                        list.add(new Token(TokenType.SYMBOL, line.charAt(index) + decode(1, 0, '\ue979').intern(), lineNumber));
                        line3 = 2;
                    } else {
                        list.add(new Token(TokenType.SYMBOL, "" + line.charAt(index), lineNumber));
                    }
                    break;
                case '\'': {
                    Matcher matcher1 = singleQuotePattern.matcher(line.substring(index));
                    String str1 = null;
                    if (matcher1.find()) {
                        counter = (phase + 91) % 128;
                        str1 = line.substring(index).substring(matcher1.start(), matcher1.end());
                    }
                    String content = str1.substring(1, str1.length() - 1);
                    if (content.length() == 1) {
                        list.add(new Token(TokenType.CHAR, String.valueOf((int) content.charAt(0)), lineNumber));
                    } else {
                        list.add(new Token(TokenType.STRING, content, lineNumber));
                    }
                    line3 = content.length() + 2;
                    break;
                }
                case '\"': {
                    Matcher matcher2 = doubleQuotePattern.matcher(line.substring(index));
                    String str2 = null;
                    if (matcher2.find()) {
                        int step = counter + 3;
                        phase = step % 128;
                        str2 = line.substring(index).substring(matcher2.start(), matcher2.end());
                        if (step % 2 == 0) {
                            int unused = 48 / 0;
                        }
                    }
                    if (str2 == null) {
                        Logger.logError(decode(6, 1, '\u83f6').intern() + str, decode(33, 7, '\u3164').intern() + index + decode(4, 40, '\uda5d').intern() + sourceStr, null);
                    } else {
                        String substring = str2.substring(1, str2.length() - 1);
                        list.add(new Token(TokenType.STRING, substring, lineNumber));
                        line3 = substring.length() + 2;
                    }
                    break;
                }
                default: {
                    if (Character.isWhitespace(line.charAt(index))) {
                        break;
                    }
                    TokenType tokenType = TokenType.TAG;
                    Matcher matcher3 = wordPattern.matcher(line.substring(index));
                    String str3 = null;
                    if (matcher3.find()) {
                        int step = counter + 3;
                        phase = step % 128;
                        str3 = line.substring(index).substring(matcher3.start(), matcher3.end());
                        if (step % 2 == 0) {
                            ((Tokenizer) null).baseHashCode();
                        }
                    }
                    if (TextUtils.isEmpty(str3)) {
                        int step = phase + 115;
                        counter = step % 128;
                        tokenType = TokenType.NUMBER;
                        Matcher matcher4 = numberPattern.matcher(line.substring(index));
                        boolean found = matcher4.find();
                        if (step % 2 != 0) {
                            int unused = ((Object[]) null).length;
                        }
                        if (found) {
                            int step2 = phase + 57;
                            counter = step2 % 128;
                            str3 = line.substring(index).substring(matcher4.start(), matcher4.end());
                            if (step2 % 2 != 0) {
                                int unused = 69 / 0;
                            }
                        } else {
                            str3 = null;
                        }
                        if (!TextUtils.isEmpty(str3)) {
                            if (str3.equals(decode(4, 44, '\u0444').intern()) || str3.equals(decode(5, 48, '\uf676').intern())) {
                                tokenType = TokenType.OPERATOR;
                            } else if (keywords.contains(str3)) {
                                tokenType = TokenType.KEYWORD;
                            }
                        }
                    }
                    if (TextUtils.isEmpty(str3)) {
                        tokenType = TokenType.IDENTIFIER;
                        Matcher matcher5 = variablePattern.matcher(line.substring(index));
                        str3 = null;
                        if (matcher5.find()) {
                            int step = counter + 79;
                            phase = step % 128;
                            str3 = line.substring(index).substring(matcher5.start(), matcher5.end());
                            if (step % 2 == 0) {
                                int unused = ((Object[]) null).length;
                            }
                        }
                        counter = (phase + 121) % 128;
                    }
                    if (TextUtils.isEmpty(str3)) {
                        tokenType = TokenType.CHAR;
                        Matcher matcher6 = operatorPattern.matcher(line.substring(index));
                        str3 = null;
                        if (matcher6.find()) {
                            str3 = line.substring(index).substring(matcher6.start(), matcher6.end());
                        }
                    }
                    if (TextUtils.isEmpty(str3)) {
                        tokenType = TokenType.SYMBOL;
                        Matcher matcher7 = symbolPattern.matcher(line.substring(index));
                        String str5 = null;
                        if (matcher7.find()) {
                            str5 = line.substring(index).substring(matcher7.start(), matcher7.end());
                        }
                        str3 = str5;
                    }
                    if (TextUtils.isEmpty(str3)) {
                        tokenType = TokenType.SYMBOL;
                        Matcher matcher8 = tagPattern.matcher(line.substring(index));
                        String str6;
                        if (matcher8.find()) {
                            phase = (counter + 3) % 128;
                            str6 = line.substring(index).substring(matcher8.start(), matcher8.end());
                        } else {
                            phase = (counter + 39) % 128;
                            str6 = null;
                        }
                        str3 = str6;
                    }
                    if (!TextUtils.isEmpty(str3)) {
                        list.add(new Token(tokenType, str3, lineNumber));
                        line3 = str3.length();
                    } else {
                        Logger.logError(decode(6, 1, '\u83f6').intern() + str, decode(18, 53, '\ud1e0').intern() + line.charAt(index) + decode(13, 71, '\u0600').intern() + index + decode(4, 40, '\uda5d').intern() + sourceStr, null);
                    }
                    break;
                }
            }
            index += line3;
        }
        return list;
    }

    static void initKeys() {
        table = new char[]{};
        key = 1408865541602243616L;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
