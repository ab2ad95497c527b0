package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The field path of a search: one list of fields a level, a new level for each collection or map
 * element entered.
 */
final class FieldStack {
    private List<List<Field>> levels = new ArrayList<>();

    FieldStack() {
        push();
    }

    final void push() {
        levels.add(new ArrayList<Field>());
    }

    final void pop() {
        levels.remove(levels.size() - 1);
    }

    final void addField(Field field) {
        levels.get(levels.size() - 1).add(field);
    }

    final void removeField(Field field) {
        List<Field> level = levels.get(levels.size() - 1);
        level.remove(level.lastIndexOf(field));
    }

    final List<List<Field>> getLevels() {
        return levels;
    }
}
