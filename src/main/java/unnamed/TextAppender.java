package unnamed;

/** Static checks shared by the player copies and the app: each throws when its condition fails. */
public final class TextAppender {
    private TextAppender() {
    }

    /** Checks state. */
    public static void ensureTrue(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Checks an argument. */
    public static void ensureTrueOrExit(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkTrueWithMessage(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static Object checkStateNotNull(String message, Object value) {
        if (value == null) {
            throw new IllegalStateException(message);
        }
        return value;
    }

    public static Object requireValue(String message, Object value) {
        return checkStateNotNull(message, value);
    }

    /** An index into a list of size elements. */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /** A range [start, end) inside a list of size elements. */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("[" + start + ", " + end + ") must be inside [0, " + size + "]");
        }
    }

    /**
     * An int system property at least 1, or the default when unset. The last argument is the mask of the
     * arguments left at their defaults in the Kotlin original.
     */
    public static int getSystemPropertyInt(String name, int defaultValue, int defaultsMask) {
        String value;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
            value = null;
        }
        if (value == null) {
            return defaultValue;
        }
        int parsed;
        try {
            parsed = Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < 1) {
            throw new IllegalStateException("System property '" + name + "' should be in range 1.." + Integer.MAX_VALUE + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    /** The range of an HTTP Content-Range header ("bytes start-end/total"), total -1 when "*"; null when absent or malformed. */
    public static ByteRange parseTimeRange(String contentRange) {
        if (contentRange == null) {
            return null;
        }
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("^bytes (\\d+)-(\\d+)/(\\d+|\\*)$").matcher(contentRange.trim());
        if (!matcher.matches()) {
            return null;
        }
        try {
            long start = Long.parseLong(matcher.group(1));
            long end = Long.parseLong(matcher.group(2));
            long total = "*".equals(matcher.group(3)) ? -1 : Long.parseLong(matcher.group(3));
            return end < start ? null : new ByteRange(start, end, total);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Runs one SQL statement that returns no rows on the connection (Room's execSQL). */
    public static void useResource(DbConnection connection, String sql) {
        try (DbStatement statement = connection.prepare(sql)) {
            statement.step();
        }
    }

    /**
     * The settings screen's closeSubpage (SubpageActions modes 1-13): the page being left becomes
     * the key the parent list focuses again (to), and no subpage stays open (from).
     */
    public static void moveValue(d94 from, d94 to) {
        to.setValue(from.getValue());
        from.setValue(null);
    }

    /**
     * The settings screen's detail navigation (ConfigApplier, StateActionRunner kind 21): the page
     * the detail is opened from is recorded under the detail in the pages map (where its back
     * returns), then the detail is opened in the holder.
     */
    @SuppressWarnings("unchecked")
    public static void putAndSet(java.util.Map pages, Counter page, MutableValueHolder detail, Object option) {
        pages.put(option, page.current());
        detail.setValue(option);
    }
}
