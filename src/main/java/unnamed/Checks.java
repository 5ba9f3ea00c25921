/*
 * Static helpers that throw on failed argument, state, null and index checks, plus a few small
 * utilities. These pack a key code into a long, detect press and release transitions of a pointer
 * change, and compose two items for a settings sheet. checkNotNull and checkNonNegative return the
 * checked value when it passes, so they can be used inline.
 */
package unnamed;

public abstract class Checks {
    /**
     * Each helper from here through noSuchElement throws unconditionally and never returns
     * normally.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static final void l(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void rejectArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static final void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static final <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static final <T> T checkNotNull(String message, T reference) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static final <T> T notNull(String message, T reference) {
        return checkNotNull(message, reference);
    }

    public static final int checkNonNegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /**
     * Valid indices run from 0 to size-1: with size 3, index 3 throws with the message "index: 3,
     * size: 3".
     */
    public static final void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Bounds are tested before order, and toIndex is exclusive. fromIndex 2, toIndex 1, size 5
     * gives IllegalArgumentException. toIndex 6 with size 5 gives IndexOutOfBoundsException even
     * when fromIndex is larger.
     */
    public static final void checkRangeIndices(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static final boolean areEqual(Object first, Object second) {
        // Two nulls count as equal, and a null first argument never reaches equals.
        return first == null ? second == null : first.equals(second);
    }

    public static final <T extends Comparable<? super T>> int compareValues(T a, T b) {
        return ListUtils.compareValues(a, b);
    }

    /** A key code as Compose packs it: the native code in the high 32 bits. */
    public static final long packIntToLong(int keyCode) {
        // The int is widened before the shift and the low half is left zero: key code 1 becomes
        // 4294967296 (0x100000000).
        return ((long) keyCode) << 32;
    }

    public static final java.util.List listOf(Object first, Object second) {
        // Arrays.asList gives a fixed-size list backed by a two-element array, so add or remove
        // throws UnsupportedOperationException.
        return java.util.Arrays.asList(first, second);
    }

    /** The pointer went down with this change (consumed or not). */
    public static final boolean isVisibleNotHidden(SampleFlags change) {
        return !change.previousPressed && change.pressed;
    }

    /** The pointer went up with this change (consumed or not). */
    public static final boolean isHiddenOnly(SampleFlags change) {
        return change.previousPressed && !change.pressed;
    }

    /**
     * An item with two actions (SwitchLambda3 case 9): its content, focusable, which runs primary
     * when clicked and secondary when long-clicked.
     */
    public static final void actionPair(rh2 primary, rh2 secondary, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer c, int changed) {
        Composer composer = (Composer) c;
        // startReplaceGroup and endReplaceGroup must stay paired so the composer's groups stay
        // balanced.
        composer.startReplaceGroup(-1583526414);
        Object remembered = composer.rememberedValue();
        // The interaction source is created on the first composition only and reused afterwards,
        // so the click and focus modifiers see the same source across recompositions.
        if (remembered == ComposerEmptyValue.EMPTY) {
            remembered = UiFactories.rememberInteractionSource(composer);
            composer.updateRememberedValue(remembered);
        }
        MutableInteractionSource source = (MutableInteractionSource) remembered;
        // The same source goes to both the click element and focusable, so press and focus
        // interactions are reported through one source.
        Modifier2 modifier = CommonUtils.focusable(LayoutUtils.thenElement(DefaultModifier.instance,
                new ClickHandlingElement(2, source, secondary, primary, true)), source, 1);
        SettingsRow.column(modifier, content, composer);
        composer.endReplaceGroup();
    }

    /**
     * The feedback action (SwitchLambda3 case 13): its label, which runs action when clicked; while
     * the view model is sending it reads "Sending…".
     */
    public static final void action(FeedbackViewModel viewModel, ItemIcon icon, rh2 action, androidx.compose.runtime.Composer c, int changed) {
        Composer composer = (Composer) c;
        // Boolean.TRUE.equals treats a null loading value as not loading, so the label then falls
        // back to Feedback.
        String label = Boolean.TRUE.equals(viewModel.getLoading().getValue())
                ? LocalizedStrings.stringResource("\u6b63\u5728\u53d1\u9001\u2026", "Sending\u2026", composer)
                : LocalizedStrings.stringResource("\u53cd\u9988", "Feedback", composer);
        SheetHost.action(label, action, composer);
    }
}
