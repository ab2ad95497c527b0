/*
 * Parses a source's JSON text in the constructor and reads five string fields at once, using keys
 * decoded from the shared cipherChars table. Tags, options, sources and the rule scope are built
 * lazily from sub-objects of the stored JSON on the first getter call and cached in fields after
 * that. getRuleSet turns each rule string into a Condition through Tokenizer and ExpressionParser,
 * and places the results in a VariableScope along with the base scope passed to the constructor.
 * lookupMatch picks the value whose version key ranks highest without passing the requested
 * version, and caches it.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class SourceConfig {
    // Branch counters; the parity of their sums picks the normal path or a path that throws.
    private static int flowSeed = 1;
    private static int flowState = 0;
    /**
     * Source table for decryptString; each call reads count entries starting at offset.
     */
    private static char[] cipherChars = {};
    /**
     * Multiplied by each char index during decoding, then truncated to a char.
     */
    private static long cipherKey = 3405653360366121515L;
    private JSONObject json;
    private String sourceName;
    private String sourceId;
    private String sourceType;
    private String sourcePath;
    private String sourceUrl;
    private List<String> tags;
    private ProviderInfo options;
    /**
     * Keyed by the JSON member names of the sources sub-object, with one SyncConfig each.
     */
    private Map<String, SyncConfig> sources;
    private VariableScope ruleSet;
    private VariableScope base;
    /**
     * Holds the result of the first lookupMatch that found a non-null value; later calls return it
     * whatever version they pass.
     */
    private String resolvedValue;
    
    public String getSourceName() {
        // Example: with flowState at 0 the sum is 51, which is odd, so the field is returned, and
        // flowState then becomes (51 + 101) mod 128 = 24.
        int a = flowState + 51;
        flowSeed = a % 128;
        String name;
        if (a % 2 == 0) {
            name = sourceName;
            ((SourceConfig) null).baseHashCode();
        } else {
            name = sourceName;
        }
        int b = flowSeed + 101;
        flowState = b % 128;
        return name;
    }
    
    public String getSourceId() {
        int start = flowState;
        int a = start + 21;
        flowSeed = a % 128;
        String id;
        if (a % 2 == 0) {
            id = sourceId;
            int length = ((Object[]) null).length;
        } else {
            id = sourceId;
        }
        start += 115;
        flowSeed = start % 128;
        return id;
    }
    
    public String getSourceType() {
        int a = flowState + 9;
        flowSeed = a % 128;
        String type;
        if (a % 2 != 0) {
            type = sourceType;
        } else {
            type = sourceType;
            int fail = 3 / 0;
        }
        return type;
    }
    
    public String getSourcePath() {
        // There is no branch here, so the path is always returned while both counters move.
        int a = flowSeed + 7;
        int state = flowState = a % 128;
        String path = sourcePath;
        int b = state + 103;
        flowSeed = b % 128;
        return path;
    }
    
    public String getSourceUrl() {
        int start = flowSeed;
        int a = start + 5;
        flowState = a % 128;
        String url;
        if (a % 2 == 0) {
            url = sourceUrl;
        } else {
            url = sourceUrl;
            int length = ((Object[]) null).length;
        }
        start += 75;
        flowState = start % 128;
        if (start % 2 != 0) {
            ((SourceConfig) null).baseHashCode();
        }
        return url;
    }
    
    public List<String> getTags() {
        // The list is built once; later calls return the cached list while it is non-null.
        int a = flowState + 31;
        flowSeed = a % 128;
        if (a % 2 != 0) {
            if (tags != null)
                return tags;
        } else {
            List<String> current = tags;
            int length = ((Object[]) null).length;
            if (current != null)
                return tags;
        }
        // Each element of the array becomes a canonicalized string through ValueListConverter.
        tags = JsonUtils.toList(json.optJSONArray(decryptString(8, 96, '\u1819').intern()), new ValueListConverter());
        int b = flowSeed + 25;
        flowState = b % 128;
        return tags;
    }
    
    public ProviderInfo getOptions() {
        int a = flowSeed + 35;
        flowState = a % 128;
        boolean missing;
        if (a % 2 != 0) {
            ProviderInfo current = options;
            int fail = 91 / 0;
            missing = current == null;
        } else {
            missing = options == null;
        }
        if (missing) {
            // When the key is absent, optJSONObject yields null, and that null is what
            // ProviderInfo receives.
            options = new ProviderInfo(json.optJSONObject(decryptString(9, 78, '\0').intern()));
            int b = flowSeed + 119;
            flowState = b % 128;
        }
        ProviderInfo result = options;
        int c = flowSeed + 95;
        flowState = c % 128;
        if (c % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }
    
    public Map<String, SyncConfig> getSources() {
        int a = flowSeed + 43;
        flowState = a % 128;
        boolean missing;
        if (a % 2 == 0) {
            missing = sources == null;
        } else {
            Map<String, SyncConfig> current = sources;
            int fail = 84 / 0;
            missing = current == null;
        }
        if (missing) {
            // Each member of the sub-object becomes a SyncConfig that carries this source's name,
            // the member name and that member's object.
            sources = JsonUtils.toMap(json.optJSONObject(decryptString(9, 87, '\ue41e').intern()), new JsonUtils.MapValueExtractor() {
                public final Object extract(JSONObject json, String key) {
                    return new SyncConfig(sourceName, key, json.optJSONObject(key));
                }
            });
        }
        Map<String, SyncConfig> result = sources;
        int b = flowState + 29;
        flowSeed = b % 128;
        if (b % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }
    
    public VariableScope getRuleSet() {
        int a = flowSeed + 103;
        flowState = a % 128;
        // The rule scope is built on the first call only and reused after that.
        if (ruleSet == null) {
            // Each rule value is a textual expression, parsed into a Condition per key by the
            // extractor below.
            Map<String, Object> temp = JsonUtils.toMap(json.optJSONObject(decryptString(6, 65, '\0').intern()), new JsonUtils.MapValueExtractor<Object>() {
                private static int ruleState;
                private static int ruleSeed = 1;
                private static int[] ruleKey = {};

                // Decodes an obfuscated message, two ints (four chars) per cipher block.
                private static String decodeChars(int[] data, int count) {
                    // Each int supplies two chars (high 16 bits first, then low 16), and each pair
                    // of ints forms one four-char block for BlockCipher.cryptBlock. The data
                    // length must be even, and count must not exceed twice the data length.
                    int a = ruleSeed + 101;
                    ruleState = a % 128;
                    char[] block;
                    char[] out;
                    int[] key;
                    int index;
                    if (a % 2 != 0) {
                        block = new char[3];
                        out = new char[data.length + 0];
                        key = (int[]) ruleKey.clone();
                        index = 1;
                    } else {
                        block = new char[4];
                        out = new char[data.length << 1];
                        key = (int[]) ruleKey.clone();
                        index = 0;
                    }
                    while (index < data.length) {
                        block[0] = (char) (data[index] >> 16);
                        block[1] = (char) data[index];
                        int next = index + 1;
                        block[2] = (char) (data[next] >> 16);
                        block[3] = (char) data[next];
                        BlockCipher.cryptBlock(block, key, false);
                        // Int index i writes output positions 2i to 2i+3; for example, index 2
                        // fills positions 4 to 7.
                        int pos = index << 1;
                        out[pos] = block[0];
                        out[pos + 1] = block[1];
                        out[pos + 2] = block[2];
                        out[pos + 3] = block[3];
                        index += 2;
                    }
                    String result = new String(out, 0, count);
                    int b = ruleSeed + 99;
                    ruleState = b % 128;
                    if (b % 2 != 0) {
                        int fail = 15 / 0;
                    }
                    return result;
                }

                public final Object extract(JSONObject rules, String key) {
                    Condition result;
                    try {
                        // The same expression string is tokenized first, and the tokens are then
                        // parsed as a logical expression.
                        String expression = rules.optString(key);
                        List<Token> tokens = Tokenizer.tokenize(sourceName, expression, expression);
                        ExpressionParser parser = new ExpressionParser(sourceName, expression);
                        result = parser.parseLogical(tokens);
                    } catch (Throwable ex) {
                        Logger.logError(sourceName, decodeChars(new int[]{}, 14).intern() + key + decodeChars(new int[]{}, 8).intern() + rules.optString(key), ex);
                        return null;
                    }
                    int c = ruleState + 21;
                    ruleSeed = c % 128;
                    if (c % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    return result;
                }
            });
            // The parsed conditions are wrapped together with the base scope, and then the names
            // from a second array, canonicalized by ItemListConverter, are declared in it.
            ruleSet = new VariableScope(temp, base, true);
            ruleSet.declare(JsonUtils.toList(json.optJSONArray(decryptString(7, 71, '\u72ff').intern()), new ItemListConverter()));
        }
        VariableScope result = ruleSet;
        int b = flowSeed + 111;
        flowState = b % 128;
        if (b % 2 != 0) {
            ((SourceConfig) null).baseHashCode();
        }
        return result;
    }
    
    public SourceConfig(String json, VariableScope base) {
        // The JSON is parsed before any field is read, so malformed or null text leaves every
        // field null, and the failure is logged under a null source name.
        try {
            this.json = new JSONObject(json);
            this.base = base;
            sourceName = this.json.optString(decryptString(4, 0, '\ue210').intern());
            sourceId = this.json.optString(decryptString(11, 4, '\0').intern());
            sourceType = this.json.optString(decryptString(7, 15, '\0').intern());
            sourcePath = this.json.optString(decryptString(6, 22, '\0').intern());
            sourceUrl = this.json.optString(decryptString(6, 28, '\u2f3a').intern());
        } catch (Throwable ex) {
            Logger.logError(sourceName, decryptString(31, 34, '\uf5e1').intern(), ex);
        }
    }
    
    /**
     * Counter parity decides which of two decoded keys is read. A missing sub-object returns null
     * without caching, so the lookup is tried again on the next call.
     */
    public String lookupMatch(String version) {
    if ( resolvedValue == null ) {
        int a = flowState + 29;
        flowSeed = a % 128;
        Map<String, String> values;
        if ( a % 2 == 0 ) {
            values = JsonUtils.toStringMap(json.optJSONObject(decryptString(81, 5, '\0').intern()));
            if ( values == null ) {
                return resolvedValue;
            }
        } else {
            values = JsonUtils.toStringMap(json.optJSONObject(decryptString(18, 104, '\0').intern()));
            if ( values == null ) {
                return resolvedValue;
            }
        }
        List<String> keys = new ArrayList<String>(values.keySet());
        // The keys are sorted in ascending order by compareVersions, so the loop below visits them
        // from lowest to highest.
        Collections.sort(keys, new KeyComparator());
        String selected = null;
        for ( String key : keys ) {
            // Each key that does not exceed the version overwrites selected, so the highest
            // qualifying key wins. Example: with keys ranked k1 < k2 < k3 and a version between k2
            // and k3, the result is k2's value.
            if ( UrlUtils.compareVersions(version, key) >= 0 ) {
                int b = flowSeed + 7;
                flowState = b % 128;
                selected = values.get(key);
            }
        }
        // If no key qualifies, null is stored here, and the next call computes the lookup again.
        resolvedValue = selected;
    }
    return resolvedValue;
}
    
    // Decodes an obfuscated string from the shared char table.
    private static String decryptString(int count, int offset, char mask) {
        int a = flowState + 29;
        flowSeed = a % 128;
        // On the usual branch, char i is cipherChars[offset + i] xor (i * cipherKey) xor mask, so
        // offset + count must stay within the table. For example, count 4 at offset 0 reads
        // entries 0 to 3.
        char[] str = new char[count];
        int index = 0;
        while (true) {
            if ( index >= count ) {
                return new String(str);
            }
            int b = flowState + 109;
            flowSeed = b % 128;
            if ( b % 2 == 0 ) {
                str[index] = (char) (int) ( cipherChars[offset - index] ^ (index | cipherKey) ^ mask );
                index += 115;
                continue;
            }
            str[index] = (char) (int) ( cipherChars[offset + index] ^ index * cipherKey ^ mask );
            index++;
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
