/*
 * Searches an object graph by reflection, depth first, for a value the options' matcher accepts,
 * and returns a chain of results that links each step back to the root. The walk enters fields of
 * objects whose classes are in the target packages, and elements of collections and maps. The
 * field path of a successful search is cached per root class key. The next find for that key
 * replays it through traverseWithPlan and followLevel, and a full search runs only when the replay
 * fails. In flagged mode (findPaths) every match is recorded instead of stopping at the first one.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ReferenceTracer {

    // Encoded text table and key used by decode()
    private static char[] encodedChars = {};
    private static long decodeKey = -4745734150664256842L;

    /**
     * Keyed by config.keyFor of the root's class and holding the tracker's FieldStack from the
     * last successful full search; an entry is dropped as soon as replaying it fails or its result
     * is rejected.
     */
    private Map<AdOptions.ClassKey, FieldStack> pathCache;

    public ReferenceTracer() {
        this.pathCache = new HashMap<>();
    }

    /**
     * Level 0 of the plan is a plain field chain read from the root, and each later level starts
     * from a container's elements. Any exception, such as an empty plan or a null link, is logged
     * and turned into null so that find falls back to a full search.
     */
    private <T> AdResult<T> traverseWithPlan(Object obj, FieldStack adKey) {
        try {
            return followLevel(followFieldChain(obj, adKey.getLevels().get(0), null), adKey, 1);
        } catch (Exception e) {
            Logger.errorChecked(decode(12, 21, '\0').intern(), decode(35, 85, '\0').intern(), e);
            return null;
        }
    }

    // Follows the cached path from the given level on; the first element that leads somewhere decides the path.
    private <T> AdResult<T> followLevel(AdResult entry, FieldStack adKey, int levelIndex) {
        if (levelIndex < adKey.getLevels().size()) {
            List<Field> fields = adKey.getLevels().get(levelIndex);
            Object parentVal = entry.getValue();
            // Both flags are true, so a collection yields its elements and a map yields its values
            // followed by its keys; any other value yields null.
            List list = collectElements(parentVal, true, true);
            if (list == null) {
                Logger.errorMessage(decode(12, 21, '\0').intern(), decode(37, 120, '\ud60f').intern() + parentVal.getClass());
                return null;
            }
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object value = iterator.next();
                try {
                    // The element is wrapped with its container first, so the chain records which
                    // element was taken before the field hops; a field that does not fit this
                    // element throws and the loop moves on to the next element.
                    AdResult advance = followFieldChain(value, fields, wrapElement(parentVal, value, entry));
                    if (advance == null) {
                        continue;
                    }
                    return followLevel(advance, adKey, levelIndex + 1);
                } catch (Exception e) {
                    // element could not be followed, try the next one
                }
            }
            return null;
        }
        return entry;
    }

    /**
     * Reads each field in turn from the current object; each hop becomes a ReflectiveField linked
     * to the previous one. With an empty field list the parent is returned unchanged.
     */
    private static <T> AdResult<T> followFieldChain(Object root, List<Field> fields, AdResult parent) throws IllegalAccessException {
        AdResult last = parent;
        Object current = root;
        Field f;
        Object value;
        for (Iterator<Field> iterator = fields.iterator(); iterator.hasNext(); current = value) {
            f = iterator.next();
            // A WeakReference-typed field is dereferenced, so the next hop reads from the referent
            // rather than from the reference object.
            if (WeakReference.class.isAssignableFrom(f.getType())) {
                value = ((WeakReference) f.get(current)).get();
            } else {
                value = f.get(current);
            }
            last = new ReflectiveField(f, current, last);
        }
        return last;
    }

    public final <T> AdResult<T> find(Object rootObj, AdOptions config) {
        ObjectTracker tracker;
        AdOptions.ClassKey rootKey;
        AdResult cachedResult;
        AdResult result;
        long start;

        start = System.currentTimeMillis();

        rootKey = config.keyFor(rootObj.getClass());
        FieldStack cachedPath = this.pathCache.get(rootKey);
        if (cachedPath != null) {
            cachedResult = traverseWithPlan(rootObj, cachedPath);
            // A replayed path is kept only if the matcher still accepts what it reaches, since the
            // fields along it may now hold different objects.
            if (cachedResult != null && passesMatcher(config.getMatcher(), cachedResult)) {
                String elapsed = new StringBuilder().append(decode(19, 0, '\ubf3a').intern()).append(System.currentTimeMillis() - start).append(decode(2, 19, '\0').intern()).toString();
                logFound(cachedResult, rootObj, elapsed);
                return cachedResult;
            }
            Logger.errorMessage(decode(12, 21, '\0').intern(), new StringBuilder().append(rootObj).append(decode(11, 33, '\ub60b').intern()).toString());
            this.pathCache.remove(rootKey);
        }
        // A fresh tracker per search starts with an empty visited set and an empty path stack.
        tracker = new ObjectTracker(config);

        result = searchObject(rootObj, tracker, 0, null);
        if (result != null) {
            String elapsed = new StringBuilder().append(decode(9, 44, '\u262d').intern()).append(System.currentTimeMillis() - start).append(decode(4, 53, '\0').intern()).append(tracker.getTags().size()).append(decode(15, 57, '\0').intern()).toString();
            logFound(result, rootObj, elapsed);
            // Because searchObject and searchNode skip their removeField or pop once a match
            // returns, the tracker's stack still holds exactly the path to the match here.
            this.pathCache.put(rootKey, tracker.getCache());
            return result;
        }
        String elapsed = new StringBuilder().append(decode(13, 72, '\0').intern()).append(System.currentTimeMillis() - start).append(decode(4, 53, '\0').intern()).append(tracker.getTags().size()).append(decode(15, 57, '\0').intern()).toString();
        logFound(null, rootObj, elapsed);
        return null;

    }

    public final <T> AdResult<T> findMatching(Object source, ElementFilter matcher, FieldProvider provider, List<String> targetPkgs, int maxLevels, boolean stopFirst) {
        return find(source, new AdOptions.DispatchBuilder().setStopAtFirst(stopFirst).build(matcher, provider, targetPkgs, maxLevels));
    }

    /**
     * Returns a new list rather than the container, so the search iterates a snapshot. For
     * example, the map {a=1} with indirectValues yields [1, a]. A collection without
     * forceCollection, or a map without indirectValues, yields null.
     */
    private static List collectElements(Object container, boolean forceCollection, boolean indirectValues) {
        List list = null;
        if (container instanceof Collection && forceCollection) {
            return new ArrayList((Collection) container);
        }
        if (container instanceof Map) {
            if (indirectValues) {
                Map map = (Map) container;
                list = new ArrayList(map.values());
                list.addAll(map.keySet());
            }
        }
        return list;
    }

    private AdResult searchNode(AdResult node, ObjectTracker tracker, int levelIndex) {
        Object value;
        AdResult result = null;
        value = node.getValue();
        // Already visited objects end this branch, which stops cycles.
        if (tracker.getTags().contains(value)) {
            return result;
        }
        // In flagged mode a value already recorded is neither recorded nor expanded again.
        if (tracker.getItems().contains(value)) return null;
        if (tracker.getOwner().isMatchAt(levelIndex) && passesMatcher(tracker.getOwner().getMatcher(), node)) {
            // When flagged, the match is recorded and still returned, but the callers ignore it
            // and keep searching.
            if (tracker.isFlagged()) {
                tracker.addItem(value);
            }
            return node;
        }
        // A live WeakReference is looked through only at levels where the options allow expansion
        // and only if its referent's class is in the target packages.
        if (value instanceof WeakReference && ((WeakReference) value).get() != null) {
            boolean expand = tracker.getOwner().isExpandAt(levelIndex);
            if (expand && classMatches(((WeakReference) value).get(), tracker.getOwner().getClassList())) {
                return searchObject(((WeakReference) value).get(), tracker, levelIndex + 1, node);
            }
        }
        // Objects of target-package classes have their fields searched one level deeper.
        if (classMatches(value, tracker.getOwner().getClassList())) {
            return searchObject(value, tracker, levelIndex + 1, node);
        }
        if (tracker.getOwner().isCollectingRefs() && value != null) {
            tracker.getTags().add(value);
        }
        AdOptions config = tracker.getOwner();
        // Container elements stay at the same levelIndex, so walking through collections does not
        // use up depth.
        List list = collectElements(value, config.useCollectionsAt(levelIndex), config.useMapsAt(levelIndex));
        FieldStack fieldStack = tracker.getCache();
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                AdResult child = wrapElement(value, iterator.next(), node);
                // Each element step is pushed onto the path stack; pop runs only when the element
                // gave no match that ends the search.
                fieldStack.push();
                result = searchNode(child, tracker, levelIndex);
                if (result != null && !tracker.isFlagged()) {
                    return result;
                }
                fieldStack.pop();
            }
        }
        return result;
    }

    private <T> AdResult<T> searchObject(Object target, ObjectTracker<T> tracker, int levelIndex, AdResult parentLoc) {
        // The depth check is an equality, so a max depth of -1 never triggers: levelIndex starts
        // at 0 and only grows.
        if (levelIndex == tracker.getOwner().getMaxDepth()) return null;
        if (target == null || tracker.getTags().contains(target)) return null;
        // Activities are searched only when they are the root object.
        if (levelIndex > 0 && target instanceof Activity) return null;
        // The target is marked before its fields are walked, so a reference back to it stops at
        // the visited check.
        tracker.getTags().add(target);

        try {
            Field[] fields;

            if (tracker.getOwner().getFieldProvider() != null) {
                fields = tracker.getOwner().getFieldProvider().getDeclaredFields(target);
            } else {
                Class<?> cls = target.getClass();
                // Without a field provider, declared fields are gathered up the superclass chain;
                // the loop stops at the top of the hierarchy or after limit steps, so a negative
                // limit walks the whole chain.
                int limit = tracker.getOwner().maxDepthAt(levelIndex);
                fields = cls.getDeclaredFields();
                int i = 0;
                while (cls != null && i != limit) {
                    Field[] parent = cls.getDeclaredFields();
                    fields = ReflectionHelper.concatFields(fields, parent);
                    cls = cls.getSuperclass();
                    i++;
                }
            }

            FieldStack cache = tracker.getCache();
            for (Field field : fields) {
                // Needed to read private fields; if it throws, the Throwable handler below
                // abandons the remaining fields of this object.
                field.setAccessible(true);
                cache.addField(field);

                ReflectiveField node = new ReflectiveField(field, target, parentLoc);

                AdResult<T> found = searchNode(node, tracker, levelIndex);
                if (found != null && !tracker.isFlagged()) {
                    return found;
                }

                cache.removeField(field);
            }

        } catch (Throwable e) {
            Logger.errorChecked(decode(12, 21, '\0').intern(), decode(25, 157, '\u1cbb').intern(), e);
        }

        return null;
    }

    public final List<String> findPaths(Object source, List<String> targetPkgs, int maxLevels) {
        StringValueMatcher matcher = new StringValueMatcher();
        AdOptions config = new AdOptions.DispatchBuilder()
                .setCollectRefs(true)
                .setIncludeMaps(true)
                .setMaxDepth(-1)
                .buildForPaths(matcher, targetPkgs, maxLevels);

        ObjectTracker tracker = new ObjectTracker(config);
        // Flagged mode makes every match get recorded, and the search runs to the end instead of
        // returning at the first match.
        tracker.markFlagged();

        // The return value is not needed; the matches are read from the tracker's items.
        searchObject(source, tracker, 0, null);

        ArrayList result = new ArrayList(tracker.getItems());
        return result;
    }

    public static <T> AdResult<T> forField(Field field, Object target) {
        ReflectiveField location = new ReflectiveField(field, target, null);
        return location;
    }

    /**
     * Returns null for anything other than a Collection or a Map, but both callers pass only
     * values from which collectElements built a list, which are always one of the two.
     */
    private static <T> AdResult<T> wrapElement(Object container, Object element, AdResult location) {
        if (container instanceof Collection) {
            return new ReflectiveField((Collection) container, element, location);
        }
        if (container instanceof Map) return new ReflectiveField((Map) container, element, location);
        return null;
    }

    private static void logFound(AdResult result, Object source, String elapsed) {
        if (result != null) {
            Logger.debugQuiet(decode(12, 21, '\0').intern(), new StringBuilder().append(source).append(decode(2, 182, '\u9d79').intern()).append(elapsed).append(decode(8, 184, '\0').intern()).append(result.getValue()).toString());
        } else {
            Logger.debugQuiet(decode(12, 21, '\0').intern(), new StringBuilder().append(source).append(decode(2, 182, '\u9d79').intern()).append(elapsed).toString());
        }
    }

    /**
     * A matcher that throws counts as a non-match, so a bad candidate cannot abort the walk.
     */
    private static boolean passesMatcher(ElementFilter matcher, AdResult candidate) {
        try {
            return matcher.matches(candidate);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Null values never match, so the search never tries to descend into them.
     */
    private static boolean classMatches(Object obj, List<String> targetPkgs) {
        if (obj != null) {
            return ReflectionHelper.isInPackages(obj.getClass(), targetPkgs);
        }
        return false;
    }

    // Rebuilds a string of the given length from the encoded table, starting at offset.
    private static String decode(int length, int offset, char mask) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // The product index * decodeKey is a long, and the cast keeps only the low 16 bits of
            // the XOR.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
        }
        return new String(chars);
    }
}
