/*
 * Collects targeting attributes for an ad creative through one name-driven invoke entry point, and
 * returns them as a JSONObject on request. invoke maps the function name to an action number by
 * hash code, then confirms it with a decoded string comparison. Adder actions append one String or
 * a List of Strings to one of seven lists, skipping empty and already present values, so each list
 * keeps insertion order without duplicates. One action stores the creative type. Only the name
 * handled in the 1947965186 case returns the built JSON, and every other call returns null. The
 * static fields index and counter are shared by all instances and are rewritten from each other
 * modulo 128 on most calls.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CreativeTargeting extends FunctionBase implements ScriptFunction {
    /**
     * index and counter are recomputed from one another modulo 128 at many steps, and in several
     * places their parity picks a branch.
     */
    private static int index;
    /**
     * Character table and key read by decrypt; initStatics sets them.
     */
    private static char[] cipherChars;
    private static long cipherKey;
    private static int counter;
    /**
     * Tag passed to Logger when building the JSON fails; decoded once in the static initializer.
     */
    private static String logTag;
    /**
     * Stays null until action 14 gets a non-null CreativeType, and toJson leaves the key out while
     * it is null.
     */
    private Advertising.CreativeType creativeType;

    /**
     * Each list is filled by a single-value action and a list action, for example keywords by 0
     * and 1, and none ever receives an empty string or a duplicate.
     */
    private List<String> keywords;
    private List<String> tags;
    private List<String> titles;
    private List<String> urls;
    private List<String> genres;
    private List<String> ids;
    private List<String> labels;

    static {
        index = 1;
        // Must run before the decrypt call below, because decrypt reads cipherChars and cipherKey.
        initStatics();
        logTag = decrypt(20, 253, '\0').intern();
        // counter is still 0 at this point, so bw is 85 and index becomes 85; since 85 is odd, the
        // branch below is skipped.
        int bw = counter + 85;
        index = bw % 128;
        if ((bw % 2 != 0 ? 'Q' : '`') != 'Q') {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Every list starts as a fresh empty ArrayList, so the null checks in invoke never fire on a
     * newly built instance.
     */
    public CreativeTargeting() {
        super();
        keywords = new ArrayList<>();
        tags = new ArrayList<>();
        titles = new ArrayList<>();
        urls = new ArrayList<>();
        genres = new ArrayList<>();
        ids = new ArrayList<>();
        labels = new ArrayList<>();
    }

    /**
     * Converts _this_ to a JSONObject
     */
    private JSONObject toJson() {
        // Only non-empty attributes are written, so an instance that has had nothing added yields
        // an empty object.
        JSONObject data = new JSONObject();
        try {
            if (creativeType != null) {
                // The enum's getValue() result is stored, not the enum constant itself.
                data.put(StringDecoder.KEY_CREATIVE_TYPE, creativeType.getValue());
            }
            if (keywords.size() > 0) {
                data.put(StringDecoder.KEY_KEYWORDS, new JSONArray(keywords));
            }
            if (tags.size() > 0) {
                int tagsTmp = index + 49;
                counter = tagsTmp % 128;
                // The first tag always goes under the singular key, and the whole list goes under
                // the plural key only when there are two or more; tags [a, b] give KEY_TAG = a and
                // KEY_TAGS = [a, b].
                data.put(StringDecoder.KEY_TAG, tags.get(0));
                if (tags.size() > 1) {
                    data.put(StringDecoder.KEY_TAGS, new JSONArray(tags));
                }
            }
            // Titles follow the same singular and plural rule as tags.
            if ((titles.size() > 0 ? 'E' : 'b') == 'E') {
                data.put(StringDecoder.KEY_TITLE, titles.get(0));
                if (titles.size() > 1) {
                    data.put(StringDecoder.KEY_TITLES, new JSONArray(titles));
                }
            }
            if (urls.size() > 0) {
                data.put(StringDecoder.KEY_URLS, new JSONArray(urls));
            }
            if (genres.size() > 0) {
                data.put(StringDecoder.KEY_GENRES, new JSONArray(genres));
            }
            if (ids.size() > 0) {
                data.put(StringDecoder.KEY_IDS, new JSONArray(ids));
            }
            if (labels.size() > 0) {
                data.put(StringDecoder.KEY_LABELS, new JSONArray(labels));
            }
        } catch (JSONException jEx) {
            // A JSONException stops filling at the failing key, and the partly filled object is
            // still returned after logging.
            Logger.errorChecked(logTag, decrypt(32, 0, '\0').intern(), jEx);
        }
        int dataTmp = counter + 105;
        index = dataTmp % 128;
        int decodedTextConst = dataTmp % 2;
        return data;
    }

    /**
     * Builds length characters from cipherChars starting at offset, XOR-ing each one with pos
     * times cipherKey and with mask. Each caller reads its own (length, offset) window of the same
     * table.
     */
    private static String decrypt(int length, int offset, char mask) {
        int cndcounter = counter + 59;
        index = cndcounter % 128;
        char[] cArr = new char[length];
        int pos = 0;
        while ((pos < length ? 'Q' : '`') == 'Q') {
            int j = counter + 5;
            index = j % 128;
            // pos * cipherKey is a long, and the cast to char keeps only the low 16 bits of the
            // XOR.
            cArr[pos] = (char) (cipherChars[offset + pos] ^ (pos * cipherKey) ^ mask);
            pos++;
        }
        return new String(cArr);
    }

    /**
     * Returns toJson() for action 15 and null for every other action, including unmatched names.
     * Argument 0 is read through FunctionBase.getArg as a String, a List or a CreativeType,
     * depending on the action; context and scope are not used.
     */
    @Override
    public final Object invoke(String fn, List<Object> arguments, EventContext context, VariableScope scope) {
        String str;
        // Match the function name by its hash first, then by the decoded name
        int action = 15;
        switch (fn.hashCode()) {
            // A matching hash is not enough: each case checks equality again and sets -1 on a
            // mismatch, and -1 makes the second switch do nothing.
            case -1836320845:
                action = fn.equals(decrypt(12, 32, '\0').intern()) ? 0 : -1;
                break;
            case -1833890347:
                action = fn.equals(decrypt(11, 110, '\0').intern()) ? 6 : -1;
                break;
            case -1790951405:
                action = fn.equals(decrypt(15, 121, '\0').intern()) ? 7 : -1;
                break;
            case -1655555110:
                action = fn.equals(decrypt(11, 84, '\0').intern()) ? 4 : -1;
                break;
            case -1255404982:
                action = fn.equals(decrypt(14, 70, '\u5c7e').intern()) ? 3 : -1;
                break;
            case -1071125348:
                if (fn.equals(decrypt(22, 154, '\u6f03').intern())) {
                    int tmp = index + 7;
                    counter = tmp % 128;
                    action = 9;
                } else {
                    action = -1;
                }
                break;
            case -829387892:
                action = fn.equals(decrypt(10, 60, '\0').intern()) ? 2 : -1;
                break;
            case -747967915:
                action = fn.equals(decrypt(10, 176, '\0').intern()) ? 10 : -1;
                break;
            case -270474344:
                action = fn.equals(decrypt(15, 95, '\0').intern()) ? 5 : -1;
                break;
            case -189277037:
                action = fn.equals(decrypt(14, 186, '\0').intern()) ? 11 : -1;
                break;
            case -138999055:
                action = fn.equals(decrypt(16, 44, '\0').intern()) ? 1 : -1;
                break;
            case 20418827:
                action = fn.equals(decrypt(15, 226, '\0').intern()) ? 14 : -1;
                break;
            case 177098421:
                action = fn.equals(decrypt(11, 200, '\u4d29').intern()) ? 12 : -1;
                break;
            case 1758597363:
                action = fn.equals(decrypt(15, 211, '\u3d02').intern()) ? 13 : -1;
                break;
            case 1947965186:
                // When the name matches, this case leaves action at its initial 15, which is the
                // only way to reach toJson().
                if (!fn.equals(decrypt(12, 241, '\u75b7').intern())) {
                    action = -1;
                }
                break;
            case 2104387294:
                if (fn.equals(decrypt(18, 136, '\0').intern())) {
                    // tmp is counter + 1, so counter 4 gives 5 (odd, action 8, add one genre), and
                    // counter 5 gives 6 (even, action 13, add a label list).
                    int tmp = counter + 1;
                    index = tmp % 128;
                    // the counter's parity selects between the two actions
                    action = tmp % 2 == 0 ? 13 : 8;
                } else {
                    action = -1;
                }
                break;
            default:
                action = -1;
                break;
        }
        switch (action) {
            case 0: {
                // Single-value actions drop null or empty strings, since TextUtils.isEmpty covers
                // both, and also values the list already holds, so repeating a call with the same
                // string adds it once.
                str = FunctionBase.getArg(arguments, 0, String.class);
                if (keywords != null) {
                    int tmp = index + 63;
                    counter = tmp % 128;
                    boolean empty = TextUtils.isEmpty(str);
                    if (tmp % 2 != 0) {
                        // always throws NullPointerException
                        int length = ((Object[]) null).length;
                    }
                    if (!empty && !keywords.contains(str)) {
                        keywords.add(str);
                    }
                }
                break;
            }
            case 1:
                // List actions pass the raw List to addUnique, which applies the same empty and
                // duplicate filtering to each element.
                List<String> keywordList =
                    FunctionBase.getArg(arguments, 0, List.class);
                addUnique(keywordList, keywords);
                break;
            case 2:
                str = FunctionBase.getArg(arguments, 0, String.class);
                if (tags != null && !TextUtils.isEmpty(str)
                        && !tags.contains(str)) {
                    tags.add(str);
                }
                break;

            case 3:
                List<String> tagList =
                    FunctionBase.getArg(arguments, 0, List.class);
                addUnique(tagList, tags);
                break;

            case 4: {
                str = FunctionBase.getArg(arguments, 0, String.class);
                if (titles == null || TextUtils.isEmpty(str)
                        || titles.contains(str)) {
                    break;
                }
                int tmp = counter + 55;
                index = tmp % 128;
                titles.add(str);
                break;
            }

            case 5:
                List<String> titleList =
                    FunctionBase.getArg(arguments, 0, List.class);
                addUnique(titleList, titles);
                break;
            case 6: {
                str = FunctionBase.getArg(arguments, 0, String.class);
                if (!(urls == null)) {
                    int tmp = index + 57;
                    counter = tmp % 128;
                    if (!(TextUtils.isEmpty(str))) {
                        int tmp2 = counter + 101;
                        index = tmp2 % 128;
                        if (!urls.contains(str)) urls.add(str);
                    }
                }
                break;
            }

            case 7:
                List<String> urlList =
                    FunctionBase.getArg(arguments, 0, List.class);
                addUnique(urlList, urls);
                break;
            case 8:
                str = FunctionBase.getArg(arguments, 0, String.class);
                if (genres == null
                        || (TextUtils.isEmpty(str) || genres.contains(str))) {
                    break;
                }
                genres.add(str);
                break;

            case 9:
                List<String> genreList =
                    FunctionBase.getArg(arguments, 0, List.class);
                addUnique(genreList, genres);
                break;
            case 10: {
                str = FunctionBase.getArg(arguments, 0, String.class);
                // 57 is the code of '9', so this middle test is true exactly when str is empty.
                if (ids == null || (TextUtils.isEmpty(str) ? '9' : 'F')
                        == 57
                        || ids.contains(str)) {
                    break;
                }

                int addCod = index + 105;
                counter = addCod % 128;
                ids.add(str);
                break;
            }

            case 11:
                List<String> idList =
                    FunctionBase.getArg(arguments, 0, List.class);
                addUnique(idList, ids);
                break;
            case 12: {
                str = FunctionBase.getArg(arguments, 0, String.class);
                if (labels != null) {
                    int addCod = index + 105;
                    counter = addCod % 128;
                    if (TextUtils.isEmpty(str) || labels.contains(str)) {
                        break;
                    }
                    addCod = counter + 47;
                    index = addCod % 128;
                    labels.add(str);
                }
                break;
            }
            case 13:
                List<String> labelList =
                    FunctionBase.getArg(arguments, 0, List.class);
                addUnique(labelList, labels);
                break;

            case 14: {
                // A null type keeps any earlier creativeType, and a later non-null call replaces
                // it.
                Advertising.CreativeType type =
                    FunctionBase.getArg(arguments, 0,
                    Advertising.CreativeType.class);
                if (type != null) {
                    int tmp = index + 23;
                    counter = tmp % 128;
                    creativeType = type;
                    if (tmp % 2 != 0) {
                        // always throws ArithmeticException
                        int fail = 3 / 0;
                    }
                }
                break;
            }

            case 15:
                // Builds a new object from the current state; the lists are not cleared, so later
                // adds still show up in the next call.
                return toJson();

            default:
                break;
        }
        // Every adder action and every unmatched name ends here.
        return null;
    }

    /**
     * Appends each element of addingList to ref in iteration order. It skips empty strings and
     * strings ref already holds, including ones added earlier in the same call. A null addingList
     * does nothing, and a null ref skips every element.
     */
    private static void addUnique(List<String> addingList,
                                  List<String> ref) {
        int tmpIndex = index;
        int iint3 = tmpIndex + 63;
        counter = iint3 % 128;
        if ((addingList != null ? 29 : 'a') == 29) {
            iint3 = tmpIndex + 25;
            counter = iint3 % 128;
            boolean cond = iint3 % 2 != 0;
            Iterator<String> iterator = addingList.iterator();
            if (cond) {
                // always throws NullPointerException
                int length = ((Object[]) null).length;
            }
            while (iterator.hasNext()) {
                iint3 = counter + 21;
                index = iint3 % 128;
                String str = iterator.next();
                // null elements count as empty here and are skipped, so ref never gains a null.
                if (ref == null || TextUtils.isEmpty(str)) {
                    continue;
                }
                int i4 = counter + 25;
                index = i4 % 128;
                if (i4 % 2 == 0) {
                    boolean contains = ref.contains(str);
                    // always throws NullPointerException
                    int length = ((Object[]) null).length;
                    if (contains) {
                        continue;
                    }
                } else if (ref.contains(str)) {
                    continue;
                }
                ref.add(str);
            }
        }
    }

    /**
     * Sets the decoding table and key; the static initializer calls this before any decrypt.
     */
    static void initStatics() {
        cipherChars = new char[]{};
        cipherKey = 2993789406617630073L;
    }
}
