/*
 * Bundles many small one-argument callbacks into one class and picks the behaviour from the int
 * given to the constructor. invoke casts its input to the type that mode expects, and a getClass
 * call acts as the null check. It returns the mapped value, Unit for actions, or null when a mode
 * finds nothing. The modes cover throwable causes and names, model fields turned into strings, a
 * YCrCb to RGB hex conversion, file paths, logging, observer dispatch and a placeholder list. Mode
 * 21 builds a mode 22 instance of this same class.
 */
package unnamed;

import android.util.Log;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

public final class ValueMapper2 implements Callback {
    /**
     * Selects the branch in invoke. Values outside 0 to 28 fall to the default branch, which
     * behaves like mode 28.
     */
    public final int prepareDataForGeneration;

    public ValueMapper2(int i) {
        this.prepareDataForGeneration = i;
    }

    @Override
    public final Object invoke(Object input) {
        // Loop index, used only by mode 27.
        int i = 0;
        // Stays null for modes that set nothing, such as mode 5 when there is no distinct cause.
        Object result = null;
        switch (this.prepareDataForGeneration) {
            case 0:
                ActionDispatcher2 dispatcher = (ActionDispatcher2) input;
                dispatcher.getClass();
                // Modes 0, 2 and 13 pass the dispatcher to IllegalStates.fail and return Unit if
                // that call returns.
                IllegalStates.fail(dispatcher);
                result = Unit.INSTANCE;
                break;
            case 1:
                QueryResult queryResult = (QueryResult) input;
                queryResult.getClass();
                // String.valueOf turns a null value into the text "null" instead of failing.
                result = String.valueOf(queryResult.value);
                break;
            case 2:
                ActionDispatcher2 dispatcher2 = (ActionDispatcher2) input;
                dispatcher2.getClass();
                IllegalStates.fail(dispatcher2);
                result = Unit.INSTANCE;
                break;
            case 3:
                DetailState state = (DetailState) input;
                state.getClass();
                result = state;
                break;
            case 4:
                DetailState state2 = (DetailState) input;
                state2.getClass();
                // Returns a new copy made through DetailState.copy, not the input object itself.
                result = DetailState.copy(state2, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, false, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, -129, 15);
                break;
            case 5:
                Throwable throwable = (Throwable) input;
                throwable.getClass();
                Throwable cause = throwable.getCause();
                // A cause that is the throwable itself counts as no cause, so the result stays
                // null.
                if (cause != null && cause != throwable) {
                    result = cause;
                }
                break;
            case 6:
                ((Throwable) input).getClass();
                // Yields the throwable's simple class name, for example IOException.
                result = input.getClass().getSimpleName();
                break;
            case 7:
                String message = "ISO stream error: " + ((String) input);
                Log.w("CapyDisc", message, null);
                // The Android log line is written first. Any failure from CapyLogger is swallowed
                // so it does not escape this callback.
                try {
                    CapyLogger.INSTANCE.append("WARN", "CapyDisc", message, null);
                } catch (Throwable ignored) {
                }
                result = Unit.INSTANCE;
                break;
            case 8:
                result = SettingsItemKt.describe(input);
                break;
            case 9:
                ((String) input).getClass();
                // Every string maps to -1 once it passes the null check.
                result = -1;
                break;
            case 10:
                // Packed Y/Cr/Cb bytes to an RGB hex string
                Object[] components = new Object[3];
                int color = ((Integer) input).intValue();
                double luma = (color >>> 16) & 255;
                double cr = ((color >>> 8) & 255) - 128;
                // Worked example: input 0x4C55FF gives luma 76, cr -43 and cb 127. Red is 76 -
                // 60.29, which rounds to 16. Green is 76 - 43.71 + 30.71, which rounds to 63. Blue
                // is 76 + 225.04 = 301, clamped to 255. The result is 103fff.
                int red = kotlin.ranges.RangesKt.coerceIn(MediaUtils.roundToInt(1.402d * cr + luma), 0, 255);
                double cb = (color & 255) - 128;
                int green = kotlin.ranges.RangesKt.coerceIn(MediaUtils.roundToInt(luma - 0.344136d * cb - cr * 0.714136d), 0, 255);
                int blue = kotlin.ranges.RangesKt.coerceIn(MediaUtils.roundToInt(cb * 1.772d + luma), 0, 255);
                Locale locale = Locale.US;
                components[0] = red;
                components[1] = green;
                components[2] = blue;
                // The fixed locale keeps the output independent of the device locale.
                result = String.format(locale, "%02x%02x%02x", Arrays.copyOf(components, 3));
                break;
            case 11:
                ContentKind kind = (ContentKind) input;
                kind.getClass();
                // Maps each ContentKind to a type name, with COLLECTION becoming BoxSet and OTHER
                // becoming Video. Any other value goes to BranchErrors.noBranchMatched, and the
                // result stays null if that call returns.
                switch (kind) {
                    case MOVIE:
                        result = "Movie";
                        break;
                    case SERIES:
                        result = "Series";
                        break;
                    case EPISODE:
                        result = "Episode";
                        break;
                    case SEASON:
                        result = "Season";
                        break;
                    case COLLECTION:
                        result = "BoxSet";
                        break;
                    case PERSON:
                        result = "Person";
                        break;
                    case GENRE:
                        result = "Genre";
                        break;
                    case FOLDER:
                        result = "Folder";
                        break;
                    case OTHER:
                        result = "Video";
                        break;
                    default:
                        BranchErrors.noBranchMatched();
                        break;
                }
                break;
            case 12:
                ((Genre) input).getClass();
                result = ((Genre) input).name;
                break;
            case 13:
                ActionDispatcher2 dispatcher3 = (ActionDispatcher2) input;
                dispatcher3.getClass();
                IllegalStates.fail(dispatcher3);
                result = Unit.INSTANCE;
                break;
            case 14:
                ((Throwable) input).getClass();
                // Modes 14 to 18 return the direct cause, which may be null. Unlike mode 5, they
                // do not filter out a cause that is the throwable itself.
                result = ((Throwable) input).getCause();
                break;
            case 15:
                Throwable throwable2 = (Throwable) input;
                throwable2.getClass();
                result = throwable2.getCause();
                break;
            case 16:
                Throwable throwable3 = (Throwable) input;
                throwable3.getClass();
                result = throwable3.getCause();
                break;
            case 17:
                Throwable throwable4 = (Throwable) input;
                throwable4.getClass();
                result = throwable4.getCause();
                break;
            case 18:
                Throwable throwable5 = (Throwable) input;
                throwable5.getClass();
                result = throwable5.getCause();
                break;
            case 19:
                ((TrackInfo) input).getClass();
                result = ((TrackInfo) input).label;
                break;
            case 20:
                ((UnifiedSubtitleTrack) input).getClass();
                result = ((UnifiedSubtitleTrack) input).formatId;
                break;
            case 21:
                ContentScope scope = (ContentScope) input;
                scope.getClass();
                // Adds one lazy item per entry of Placeholders.items. keyBinder wraps a mode 22
                // mapper, typeBinder is a mode 6 LazyBinder, and PlaceholderItemContent inside a
                // ComposableLambdaImpl supplies each item's content.
                List list = Placeholders.items;
                ValueMapper2 kindMapper = new ValueMapper2(22);
                int size = list.size();
                LazyBinder keyBinder = new LazyBinder(kindMapper, list);
                LazyBinder typeBinder = new LazyBinder(6, list);
                PlaceholderItemContent itemBinder = new PlaceholderItemContent(1, list);
                scope.addItems(size, keyBinder, typeBinder, new ComposableLambdaImpl(802480018, true, itemBinder));
                result = Unit.INSTANCE;
                break;
            case 22:
                ((ContentKind) input).getClass();
                // Returns the kind unchanged. Any input that is not a ContentKind fails the cast
                // with ClassCastException.
                result = (ContentKind) input;
                break;
            case 23:
                Object[] objArr2 = new Object[1];
                Byte b = (Byte) input;
                objArr2[0] = b;
                b.byteValue();
                // Formats one byte as two lowercase hex digits. Formatter treats a negative Byte
                // as unsigned, so (byte) -1 gives ff.
                result = String.format("%02x", Arrays.copyOf(objArr2, 1));
                break;
            case 24:
                File file = (File) input;
                file.getClass();
                String absolutePath;
                try {
                    // Canonicalising resolves relative parts before the path becomes an okio Path.
                    // Any IOException is rethrown unchecked.
                    absolutePath = file.getCanonicalFile().getAbsolutePath();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
                absolutePath.getClass();
                result = okio.Path.get(absolutePath);
                break;
            case 25:
                ((Controller2) input).getClass();
                // Modes 25 and 26 do nothing except return Unit.
                result = Unit.INSTANCE;
                break;
            case 26:
                SlotState slot = (SlotState) input;
                result = Unit.INSTANCE;
                break;
            case 27:
                // While GlobalSnapshotRegistry.lock is held, each write observer receives the
                // input in list order. The observer count is read once, before the loop starts.
                synchronized (GlobalSnapshotRegistry.lock) {
                    List observers = GlobalSnapshotRegistry.writeObservers;
                    int observerCount = observers.size();
                    for (; i < observerCount; i++) {
                        ((Callback) observers.get(i)).invoke(input);
                    }
                }
                result = Unit.INSTANCE;
                break;
            case 28:
                Controller2 controller = (Controller2) input;
                controller.getClass();
                // Mode 28 and every unlisted mode call update(1) on the controller.
                controller.update(1);
                result = Unit.INSTANCE;
                break;
            default:
                Controller2 controller2 = (Controller2) input;
                controller2.getClass();
                controller2.update(1);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets
        // IOException through. The RuntimeException return type only lets the caller write throw,
        // since this line always throws.
        throw (T) thrown;
    }
}
