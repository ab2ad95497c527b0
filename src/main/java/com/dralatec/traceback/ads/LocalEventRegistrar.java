package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

final class LocalEventRegistrar implements Preparable {
    private static int primaryState = 1;
    private static char gridSize = '\u0003';
    private static int secondaryState;
    private static char[] alphabet = {};
    private TracebackManager owner;

    LocalEventRegistrar(TracebackManager target) {
        this.owner = target;
    }

    // Decodes a string constant enciphered in character pairs on a grid.
    private static String decode(String encoded, byte shift, int length) {
        char[] source = null;
        if (encoded != null) {
            int next = primaryState + 15;
            secondaryState = next % 128;
            source = encoded.toCharArray();
        }
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (source[length] - shift);
            int next = primaryState + 113;
            secondaryState = next % 128;
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = source[index];
                char second = source[index + 1];
                if (first == second) {
                    result[index] = (char) (first - shift);
                    result[index + 1] = (char) (second - shift);
                } else {
                    int firstRow = GridCipher.rowOf(first, gridSize);
                    int firstColumn = GridCipher.columnOf(first, gridSize);
                    int secondRow = GridCipher.rowOf(second, gridSize);
                    int secondColumn = GridCipher.columnOf(second, gridSize);
                    if (firstColumn == secondColumn) {
                        int next = primaryState + 25;
                        secondaryState = next % 128;
                        int firstShifted = GridCipher.wrap(firstRow, gridSize);
                        int secondShifted = GridCipher.wrap(secondRow, gridSize);
                        int firstCell = GridCipher.cellAt(firstShifted, firstColumn, gridSize);
                        int secondCell = GridCipher.cellAt(secondShifted, secondColumn, gridSize);
                        result[index] = alphabet[firstCell];
                        result[index + 1] = alphabet[secondCell];
                    } else if (firstRow != secondRow) {
                        int firstCell = GridCipher.cellAt(firstRow, secondColumn, gridSize);
                        int secondCell = GridCipher.cellAt(secondRow, firstColumn, gridSize);
                        result[index] = alphabet[firstCell];
                        result[index + 1] = alphabet[secondCell];
                    } else {
                        int firstShifted = GridCipher.wrap(firstColumn, gridSize);
                        int secondShifted = GridCipher.wrap(secondColumn, gridSize);
                        int firstCell = GridCipher.cellAt(firstRow, firstShifted, gridSize);
                        int secondCell = GridCipher.cellAt(secondRow, secondShifted, gridSize);
                        result[index] = alphabet[firstCell];
                        result[index + 1] = alphabet[secondCell];
                    }
                }
            }
        }
        return new String(result);
    }

    @Override
    public final void prepare() {
        int next = secondaryState + 117;
        primaryState = next % 128;
        if (owner.isTrackingLocalEvents()) {
            SettingsModel settings = AppConfig.getInstance().getSettings();
            owner.setEventHandler(new TrackingEventHandler(settings.getSettings()));

            ActivityTracker.getInstance().addListener(owner.getActivityTrackerListener());
            owner.getActivityTrackerListener().resumeTracking(ActivityTracker.getInstance().getCurrentActivity());

            LocalEventManager.register(owner.getAppContext(), decode("", (byte) 50, 13).intern(), owner.getActivityTrackerListener());
        }
        int last = primaryState + 95;
        secondaryState = last % 128;
        if (last % 2 != 0) {
            // deliberately fails on an odd state
            int none = ((Object[]) null).length;
        }
    }
}
