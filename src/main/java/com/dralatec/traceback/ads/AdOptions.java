package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Objects;

/**
 * Options of a ReferenceTracer search: what matches, which classes are entered, how deep the
 * object graph and each class hierarchy are read.
 */
public final class AdOptions {
    private ElementFilter matcher;
    private FieldProvider fieldProvider;
    private List<String> classList;
    private int levels;
    private int maxDepth;
    private boolean collectRefs;
    private boolean includeMaps;

    private AdOptions(ElementFilter matcher, FieldProvider fieldProvider, List<String> classList, int levels, DispatchBuilder builder) {
        this.matcher = matcher;
        this.fieldProvider = fieldProvider;
        this.classList = classList;
        this.levels = levels;
        this.maxDepth = builder.maxDepth;
        this.collectRefs = builder.collectRefs;
        this.includeMaps = builder.includeMaps;
    }

    final ClassKey keyFor(Class type) {
        return new ClassKey(type, matcher != null ? matcher.getClass() : null);
    }

    final ElementFilter getMatcher() {
        return matcher;
    }

    final FieldProvider getFieldProvider() {
        return fieldProvider;
    }

    final List<String> getClassList() {
        return classList;
    }

    // Object graph depth at which the search stops; -1 for none.
    final int getMaxDepth() {
        return maxDepth;
    }

    // Classes of the hierarchy whose fields are read; -1 for all.
    final int maxDepthAt(int level) {
        return levels;
    }

    final boolean isMatchAt(int level) {
        return true;
    }

    final boolean isExpandAt(int level) {
        return true;
    }

    final boolean useCollectionsAt(int level) {
        return true;
    }

    final boolean useMapsAt(int level) {
        return includeMaps;
    }

    final boolean isCollectingRefs() {
        return collectRefs;
    }

    static final class ClassKey {
        private Class type;
        private Class matcherType;

        ClassKey(Class type, Class matcherType) {
            this.type = type;
            this.matcherType = matcherType;
        }

        @Override
        public final boolean equals(Object o) {
            return o instanceof ClassKey && type == ((ClassKey) o).type && matcherType == ((ClassKey) o).matcherType;
        }

        @Override
        public final int hashCode() {
            return Objects.hash(type, matcherType);
        }
    }

    public static final class DispatchBuilder {
        private int maxDepth = -1;
        private boolean stopAtFirst;
        private boolean collectRefs;
        private boolean includeMaps;

        public final DispatchBuilder setStopAtFirst(boolean stopAtFirst) {
            this.stopAtFirst = stopAtFirst;
            return this;
        }

        public final DispatchBuilder setCollectRefs(boolean collectRefs) {
            this.collectRefs = collectRefs;
            return this;
        }

        public final DispatchBuilder setIncludeMaps(boolean includeMaps) {
            this.includeMaps = includeMaps;
            return this;
        }

        public final DispatchBuilder setMaxDepth(int maxDepth) {
            this.maxDepth = maxDepth;
            return this;
        }

        public final AdOptions build(ElementFilter matcher, FieldProvider provider, List<String> classList, int levels) {
            return new AdOptions(matcher, provider, classList, levels, this);
        }

        public final AdOptions buildForPaths(ElementFilter matcher, List<String> classList, int levels) {
            return build(matcher, null, classList, levels);
        }
    }
}
