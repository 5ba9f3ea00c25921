package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// Stands in for helpers merged under one name; here Room's DBUtil.performSuspending (and Compose's materializeModifier), the call the
// generated DAOs make: runs block on a connection of the database, read-only or writable, inside a
// transaction when asked.
public abstract class CoroutinesKt {
    public static Object perform(Continuation continuation, Function1 block, RoomDatabase database, boolean readOnly, boolean inTransaction) {
        return DBUtil.performSuspending(database, readOnly, inTransaction, RoomConnections.adapting(block), continuation);
    }

    /** Two floats packed in a long (x, or width, in the high 32 bits), as Compose packs offsets and sizes. */
    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /** The modifier with its composed elements made in the composition (see LayoutUtils.materializeModifier). */
    public static Modifier2 materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return LayoutUtils.materializeModifier(composer, modifier);
    }
    /** The app's media grid under this name (MediaGrid.computeGrid): how many cards fit across. */
    public static EntryGrid computeGrid(float available, float cardWidth, float fontScale) {
        return MediaGrid.computeGrid(available, cardWidth, fontScale);
    }

    /** The app's media grid under this name (MediaGrid.render; ErrorScreenLambda kind 0, the continue-watching list's). */
    public static void showRow(java.util.List items, DisplayMode2 mode, Object config, Object gridState, EntryGrid layout, CardSize size,
            Function1 onClick, kotlin.jvm.functions.Function2 onMenu, Function1 sourcesOf, Function1 showsSource, boolean selected,
            Function1 onOpen, boolean statusInPlace, boolean statusAfter, HomeTab tab, float startPadding, float endPadding, Object footer,
            FocusRequester focusRequester, Object header, Object status, Composer composer, int changed, int changed1, int defaults) {
        MediaGrid.render(items, mode, layout, tab, onClick, onMenu, sourcesOf, showsSource, onOpen, statusInPlace, statusAfter,
                focusRequester, header, status, composer);
    }
}
