/*
 * Implements one-argument functions chosen by an integer kind, so one class can stand in for many
 * small lambdas. invoke casts its argument to the type each kind expects. It returns a derived
 * value, Unit for side-effect-only kinds, or a fixed true. The kinds cover context unwrapping,
 * enum and JSON conversions, mapping preference keys to sync categories, clearing a database table
 * and encoding a number as invisible characters.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.Unit;

public final class SwitchFunction3 implements SuspendFunction {

    /**
     * Chooses the branch in invoke(); kinds outside 0 through 28 return Unit.
     */
    public final int kind;

    public SwitchFunction3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((ActionDispatcher2) obj).getClass();
                ActionDispatchers.applyDefaults((ActionDispatcher2) obj);
                return unit;
            case 1:
                ((ValueHolder) obj).getClass();
                return ((ValueHolder) obj).getValue();
            case 2:
                // Returns true for any argument without reading it.
                return true;
            case 3:
                Modifier modifier = RevealModifiers.defaultModifier;
                return unit;
            case 4:
                ((ActionDispatcher2) obj).getClass();
                return unit;
            case 5:
                Context context = (Context) obj;
                context.getClass();
                if (context instanceof ContextWrapper) {
                    // Unwraps only one level: a wrapper's base context is returned as it is, and
                    // any context that is not a ContextWrapper gives null.
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 6:
                ((MediaServerResource) obj).getClass();
                return ((MediaServerResource) obj).id;
            case 7:
                // Returns true exactly when the argument is null.
                return Boolean.valueOf(((NullableItem) obj) == null);
            case 8:
                Class cls = ComposeHostView.reflectedClass;
                return true;
            case 9:
                return ReaderKt.hasCapability((CapabilitySource) obj);
            case 10:
                return (PassThrough) obj;
            case 11:
                ((PersistentSetMap) obj).getClass();
                ContextProviders contextProviders = AndroidLocals.primaryLocal;
                CoroutineHelper.read((PersistentSetMap) obj, contextProviders);
                Context context2 = (Context) CoroutineHelper.read((PersistentSetMap) obj, AndroidLocals.contextLocal);
                // The context is read from the map through the context local, and its Resources
                // are returned.
                return context2.getResources();
            case 12:
                return ReaderKt.hasCapability((CapabilitySource) obj);
            case 13:
                PropertyReference[] propertyRefs = ActionDispatchers.properties;
                ((ActionDispatcher2) obj).dispatch(ActionKeys.presenceKey, unit);
                return unit;
            case 14:
                PropertyReference[] propertyRefs2 = ActionDispatchers.properties;
                ((ActionDispatcher2) obj).dispatch(ActionKeys.markerKey, unit);
                return unit;
            case 15:
                ((Monitor) obj).getHandler().post(((Monitor) obj).callback);
                return unit;
            case 16:
                SuspendFunction defaultAction = Monitor.defaultAction;
                return unit;
            case 17:
                return unit;
            case 18:
                // True for every node except an ExcludedNode. A null node also gives true, because
                // instanceof is false for null.
                return Boolean.valueOf(!(((ElementNode) obj) instanceof ExcludedNode));
            case 19:
                ((Enum) obj).getClass();
                // For example, a constant named BOTTOM_LEFT yields "_bottom_left". Locale.ROOT
                // keeps the lowercasing independent of the device language.
                String lowerCase = ((Enum) obj).name().toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return "_".concat(lowerCase);
            case 20:
                ((JsonElement) obj).getClass();
                return JsonPrimitives.primitiveOf((JsonElement) obj).getContent();
            case 21:
                ((Enum) obj).getClass();
                String lowerCase2 = ((Enum) obj).name().toLowerCase(Locale.ROOT);
                lowerCase2.getClass();
                return "_".concat(lowerCase2);
            case 22:
                return (ValueSupplier3) obj;
            case 23:
                ((String) obj).getClass();
                // Checks run in order and the first match wins: the exact player key, then the
                // danmaku keys (prefix test or the display-settings key), then the watch-stats
                // keys, then the preference key set. Everything else maps to INTERFACE.
                if (((String) obj).equals("player_settings")) {
                    return SyncConstants.PLAYER;
                }
                if (StringUtils2.startsWith((String) obj, "danmaku_", false) || ((String) obj).equals("native_danmaku_display_settings")) {
                    return SyncConstants.DANMAKU;
                }
                if (StringUtils2.startsWith((String) obj, "watch_stats_", false) || ((String) obj).equals("trakt_sync_enabled")) {
                    return SyncConstants.WATCH_DATA;
                }
                return PreferencesMerger.preferenceKeys.contains((String) obj) ? SyncConstants.RESOURCES : SyncConstants.INTERFACE;
            case 24:
                ((String) obj).getClass();
                // Only keys in playerSettingKeys (the resource tables) count as resources; every other key, including unknown
                // ones, goes to watch data.
                if (PreferencesMerger.playerSettingKeys.contains((String) obj)) {
                    return SyncConstants.RESOURCES;
                }
                return SyncConstants.WATCH_DATA;
            case 25:
                ((DbConnection) obj).getClass();
                try {
                    // Deletes every row of the table. The statement is closed in the finally
                    // whether or not step succeeds, and any exception is rethrown unchecked.
                    SqlStatement sqlStatement = ((DbConnection) obj).prepare("DELETE FROM backup_restore_receipt");
                    try {
                        sqlStatement.step();
                        return unit;
                    } finally {
                        sqlStatement.close();
                    }
                } catch (Exception e) {
                    throw sneakyThrow(e);
                }
            case 26:
                ((NodeHandle) obj).getClass();
                ComposeHelpers4.requestRemeasure((NodeHandle) obj);
                return unit;
            case 27:
                ((NodeHandle) obj).requestRedraw();
                return unit;
            case 28:
                // Encodes the value as seven zero-width characters between invisible separators.
                RadixChecks.checkRadix(2);
                String binaryString = Integer.toString(((Integer) obj).intValue(), 2);
                binaryString.getClass();
                // The binary form is padded with leading zeros to seven digits; for example, 5
                // gives "101" and then "0000101".
                String leadFlag = StringUtils.padStart(binaryString, 7, '0');
                ArrayList arrayList = new ArrayList(leadFlag.length());
                for (int i = 0; i < leadFlag.length(); i++) {
                    // Each '0' becomes char 8203, and any other character, including the minus
                    // sign of a negative value, becomes char 8205.
                    arrayList.add(Character.valueOf(leadFlag.charAt(i) == '0' ? (char) 8203 : (char) 8205));
                }
                return Formatter.concat("\u2063", CollectionUtils2.joinToString(arrayList, "", null, null, null, 62), "\u2063");
            default:
                int level = BuildFlags.level;
                return unit;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure leaves the cast to T unchecked at run time, so the original exception is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
