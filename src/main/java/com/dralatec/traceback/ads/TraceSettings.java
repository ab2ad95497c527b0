package com.dralatec.traceback.ads;

public final class TraceSettings {
    private static int counter;
    private static short[] shortTable;
    private static int cursor = 1;
    private static int keyOffset = 96;
    private static byte[] byteTable = {};
    private static int indexBase = 1459309906;
    private static int charBase = -1922933169;
    private String lookupKey = "";
    private String name = decode((byte) 0, 1922933247, -89, -1459309906, (short) 0).intern();
    private boolean enabled = true;
    private boolean active = true;
    private String label = null;
    private boolean paused = false;
    private boolean visible = true;
    private boolean ready = true;

    public final boolean isVisible() {
        int i = counter + 125;
        cursor = i % 128;
        boolean value;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            value = visible;
        } else {
            value = visible;
            try {
                ((TraceSettings) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = counter + 91;
        cursor = i1 % 128;
        if ((i1 % 2 == 0 ? 70 : 6) != 70) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean isPaused() {
        int i = cursor + 107;
        counter = i % 128;
        boolean value;
        if ((i % 2 != 0 ? 24 : 13) != 24) {
            value = paused;
        } else {
            value = paused;
            try {
                int i1 = 31 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final boolean isReady() {
        int i = cursor + 75;
        int i1 = counter = i % 128;
        int i2 = i % 2;
        boolean value = ready;
        int i3 = i1 + 121;
        cursor = i3 % 128;
        if ((i3 % 2 == 0 ? 6 : 98) != 6) {
            return value;
        }
        try {
            int i4 = 1 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final synchronized String getName() {
        int i = cursor + 67;
        int i1 = counter = i % 128;
        int i2 = i % 2;
        String value = name;
        int i3 = i1 + 41;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return value;
    }

    public final synchronized void setName(String value) {
        int i = cursor + 43;
        counter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            name = value;
        } else {
            name = value;
            try {
                int i1 = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final boolean isEnabled() {
        int i = cursor + 55;
        counter = i % 128;
        boolean value;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            value = enabled;
            try {
                int i1 = 5 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = enabled;
        }
        return value;
    }

    public final String getLookupKey() {
        int i = counter + 73;
        int i1 = i % 128;
        cursor = i1;
        String value;
        if ((i % 2 == 0 ? 81 : 54) != 81) {
            value = lookupKey;
        } else {
            value = lookupKey;
            try {
                int i2 = 49 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        i1 += 55;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return value;
    }

    public final boolean isActive() {
        int i = cursor;
        int i1 = i + 117;
        counter = i1 % 128;
        int i2 = i1 % 2;
        boolean value = active;
        int i3 = i + 123;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return value;
    }

    public final void setReady(boolean value) {
        int i = counter + 7;
        int i1 = cursor = i % 128;
        int i2 = i % 2;
        ready = value;
        int i3 = i1 + 65;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }

    public final void setActive(boolean value) {
        int i = cursor + 97;
        counter = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        active = value;
        if (i1 == 0) {
            try {
                ((TraceSettings) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = cursor + 113;
        counter = i2 % 128;
        if ((i2 % 2 != 0 ? 51 : 54) != 54) {
            try {
                int i3 = 49 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void setEnabled(boolean value) {
        int i = cursor;
        int i1 = i + 79;
        counter = i1 % 128;
        int i2 = i1 % 2;
        enabled = value;
        int i3 = i + 23;
        counter = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void setLookupKey(String value) {
        int i = counter + 55;
        int i1 = cursor = i % 128;
        int i2 = i % 2;
        lookupKey = value;
        int i3 = i1 + 85;
        counter = i3 % 128;
        if ((i3 % 2 != 0 ? 71 : 43) != 43) {
            try {
                ((TraceSettings) null).baseHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void setVisible(boolean value) {
        int i = cursor + 123;
        int i1 = counter = i % 128;
        int i2 = i % 2;
        visible = value;
        int i3 = i1 + 15;
        cursor = i3 % 128;
        int i4 = i3 % 2;
    }

    public final String getLabel() {
        int i = counter + 101;
        cursor = i % 128;
        String value;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            value = this.label;
        } else {
            value = this.label;
            try {
                ((TraceSettings) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final void setLabel(String label) {
        int i = counter;
        int i1 = i + 77;
        cursor = i1 % 128;
        int i2 = i1 % 2;
        this.label = label;
        int i3 = i + 91;
        cursor = i3 % 128;
        if ((i3 % 2 == 0 ? 52 : 88) != 52) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setPaused(boolean value) {
        int i = cursor;
        int i1 = i + 47;
        counter = i1 % 128;
        int i2 = i1 % 2 != 0 ? 48 : 27;
        paused = value;
        if (i2 == 48) {
            try {
                int i3 = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        i += 113;
        counter = i % 128;
        int i3 = i % 2;
    }

    // Decodes an obfuscated string constant from the lookup tables.
    private static String decode(byte mask, int start, int lengthOffset, int index, short step) {
        StringBuilder builder = new StringBuilder();
        int offset = keyOffset;
        int length = lengthOffset + offset;
        int zero = 0;
        int position = 1;
        int lookup;
        if ((length == -1 ? 6 : 59) != 6) {
            lookup = 0;
        } else {
            lookup = 1;
        }
        if (lookup != 0) {
            int i8 = cursor + 49;
            counter = i8 % 128;
            if (i8 % 2 != 0) {
                byte[] table = byteTable;
                try {
                    int i9 = 49 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (table == null) {
                    length = (short) (shortTable[indexBase + index] + offset);
                } else {
                    length = (byte) (byteTable[indexBase + index] + offset);
                }
            } else if ((byteTable != null ? 87 : 91) == 91) {
                length = (short) (shortTable[indexBase + index] + offset);
            } else {
                length = (byte) (byteTable[indexBase + index] + offset);
            }
        }
        if ((length > 0 ? 0 : 1) != 1) {
            int source = index + length - 2 + indexBase + ((lookup == 0 ? 1 : zero) ^ 1);
            char c = (char) (start + charBase);
            builder.append(c);
            for (; (position < length ? 67 : 22) == 67; position++) {
                byte[] table = byteTable;
                int next;
                int value;
                short delta;
                if (table != null) {
                    int i11 = counter + 83;
                    cursor = i11 % 128;
                    if (i11 % 2 == 0) {
                        next = source + 5;
                        value = c << ((byte) (table[source] * step) | mask);
                    } else {
                        next = source - 1;
                        delta = (byte) (table[source] + step);
                        value = c + (delta ^ mask);
                    }
                } else {
                    short[] shorts = shortTable;
                    next = source - 1;
                    delta = (short) (shorts[source] + step);
                    value = c + (delta ^ mask);
                }
                c = (char) value;
                source = next;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
