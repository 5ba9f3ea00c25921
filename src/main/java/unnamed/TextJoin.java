package unnamed;

/** Text joins the settings panels build (Kotlin string templates), and the focus handle a step list remembers. */
public final class TextJoin {
    private TextJoin() {
    }

    /** prefix, the number and suffix: ("E", 5, ".") gives "E5.". */
    public static String withNumber(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    public static String joinThree(String first, String second, String third) {
        return first + second + third;
    }

    /** A new focus handle, kept in the caller's (still empty) slot. */
    public static FocusHandle rememberFocus(Composer composer) {
        FocusHandle handle = new FocusHandle();
        composer.updateRememberedValue(handle);
        return handle;
    }
}
