/*
 * A single-argument function whose behaviour is chosen by the kind given at construction. The
 * kinds release a resource, pick the leanback or standard mode, build cache keys, format log
 * values and copy settings. Others query or clear the media_cache table, unwrap exception causes,
 * choose navigation transitions, set pop options, set a controller factor or create a counter. Any
 * throwable, checked or not, is rethrown unchanged.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Display;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;

public final class SwitchingAction implements th2 {
    /**
     * Fixed at construction. Kinds 0 to 28 have their own cases, and every other value, negative
     * ones included, takes the counter case.
     */
    public final int kind;

    @Override
    public final Object a(Object input) {
        int tempKind = kind;
        Unit tempResult = Unit.INSTANCE;
        // The catch lets checked exceptions from the branches propagate unwrapped through a method
        // that declares none.
        try {
            switch (tempKind) {
                case 0:
                    ((Releasable) input).release();
                    return tempResult;
                case 1: {
                    PersistentSetMap node = (PersistentSetMap) input;
                    FlowHolder tempKey = PlatformLocals.context;

                    // The getClass() calls throughout act only as null checks: a null input throws
                    // NullPointerException before any other work.
                    node.getClass();
                    // Reads the Context stored under the platform context key for this node and
                    // asks its PackageManager whether the device declares the leanback (Android
                    // TV) feature.
                    PackageManager packageManager = ((Context) CoroutineUtils2.readLocal(node, tempKey)).getPackageManager();
                    if (!packageManager.hasSystemFeature("android.software.leanback")) {
                        StandardMode.Companion.getClass();
                        return StandardMode.VALUE;
                    }
                    return LeanbackMode.VALUE;
                }

                case 2: {
                    TrackSource arg = (TrackSource) input;
                    arg.getClass();
                    // Kind 2 derives a cache key from the track, while kind 3 only null-checks the
                    // track and returns oy1.EMPTY.
                    return AppUtils2.buildCacheKey(arg.getTrack());
                }

                case 3:
                    ((TrackSource) input).getClass();
                    return oy1.EMPTY;

                // Kinds 4 to 8 are the perf log's formatters.
                case 4:
                    return PerfLog.tagLabel(input);
                case 5:
                    return PerfLog.comparisonLabel(input);
                case 6:
                    return PerfLog.serviceId(input);
                case 7:
                    return PerfLog.modeLabel(input);
                case 8:
                    return PerfLog.hexByte(input);

                case 9: {
                    SettingsState config = (SettingsState) input;
                    config.getClass();
                    return SettingsState.copy(config, null, true, null, false, false, 0, null, null, 253);
                }

                case 10:
                    SemanticActions.setMode((ActionDispatcher2) input, 0);
                    return tempResult;

                case 11: {
                    DbConnection db = (DbConnection) input;
                    long used = 0L;
                    db.getClass();
                    // COALESCE turns the NULL that SUM yields over an empty table into 0. Casting
                    // payload to BLOB makes LENGTH count bytes rather than characters.
                    String sql = "SELECT COALESCE(SUM(LENGTH(CAST(payload AS BLOB))),0) FROM media_cache";
                    SqlStatement stmt = db.prepare(sql);
                    try {
                        // If step finds no row the result stays 0. The finally closes the
                        // statement even when step or getLong throws.
                        if (stmt.step()) {
                            used = stmt.getLong(0);
                        }
                        return used;
                    } finally {
                        stmt.close();
                    }
                }
                case 12: {
                    DbConnection db = (DbConnection) input;
                    long count = 0L;
                    db.getClass();
                    // Without GROUP BY, COUNT(*) returns one row, so the 0 default is kept only if
                    // step reports no row.
                    String sql = "SELECT COUNT(*) FROM media_cache";
                    SqlStatement stmt = db.prepare(sql);
                    try {
                        if (stmt.step()) {
                            count = stmt.getLong(0);
                        }
                        return count;
                    } finally {
                        stmt.close();
                    }
                }
                case 13: {
                    DbConnection conn = (DbConnection) input;
                    conn.getClass();
                    // Backticks quote key as an identifier. The single placeholder, numbered from
                    // 1, is bound to a fixed key, so only that row is deleted.
                    String sql = "DELETE FROM media_cache WHERE `key` = ?";
                    SqlStatement stmt = conn.prepare(sql);
                    try {
                        stmt.bindText("home_snapshot_v1", 1);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return tempResult;
                }
                case 14: {
                    DbConnection poolConn = (DbConnection) input;
                    poolConn.getClass();
                    // Deletes every row of the cache table; unlike kind 13 there is nothing to
                    // bind.
                    String sql = "DELETE FROM media_cache";
                    SqlStatement stmt = poolConn.prepare(sql);
                    try {
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return tempResult;
                }
                case 15: {
                    Throwable error = (Throwable) input;
                    error.getClass();
                    // Kinds 15 to 17 behave the same: they yield the cause, or null when there is
                    // none or when the throwable is its own cause, so a walk along causes ends
                    // instead of looping.
                    Throwable cause = error.getCause();
                    return cause != null && cause != error ? cause : null;
                }
                case 16: {
                    Throwable error = (Throwable) input;
                    error.getClass();
                    Throwable cause = error.getCause();
                    return cause != null && cause != error ? cause : null;
                }
                case 17: {
                    Throwable error = (Throwable) input;
                    error.getClass();
                    Throwable cause = error.getCause();
                    return cause != null && cause != error ? cause : null;
                }
                case 18: {
                    Throwable error = (Throwable) input;
                    error.getClass();
                    // Returns only the simple class name, such as IllegalStateException without
                    // its package.
                    return error.getClass().getSimpleName();
                }
                case 19: {
                    Object byteObject = (Byte) input;
                    // %02x gives two lowercase hex digits, and a negative Byte is printed by its
                    // unsigned value, so (byte) -1 gives ff and 10 gives 0a.
                    return String.format("%02x", ((Byte) byteObject).byteValue());
                }
                // Kinds 20 and 21 give a fade enter and exit transition for every target. Kinds 22
                // and 23 do the same except when the target destination is the main route.
                case 20: {
                    ((ki) input).getClass();
                    MotionSpec spec = MotionDefaults.standard;
                    return Transitions.enterWith(MotionDefaults.fadeSpec(), 2);
                }

                case 21: {
                    ((ki) input).getClass();
                    MotionSpec spec = MotionDefaults.standard;
                    return Transitions.exitWith(MotionDefaults.fadeSpec(), 2);
                }

                case 22: {
                    TransitionScope scope = (ki) input;
                    scope.getClass();
                    int seed = BaseKey.idSeed;
                    // The target state's back stack entry supplies the destination whose id is
                    // compared with the id registered for MainRoute.
                    BaseKey destination = ((BackStackEntry) scope.targetState()).destination;
                    GetEventFlagged instance = ng5.classOf(MainRoute.class);
                    destination.getClass();
                    // No animation when the target is already the main route
                    EnterEffect effect;
                    if (RouteIds.idOf(SharedHelpers2.requireBuiltinAdapter(instance)) == destination.idHolder.id) {
                        effect = EnterEffect.NONE;
                    } else {
                        MotionSpec spec = MotionDefaults.standard;
                        effect = Transitions.enterWith(MotionDefaults.fadeSpec(), 2);
                    }
                    return effect;
                }

                case 23: {
                    TransitionScope scope = (ki) input;
                    scope.getClass();
                    int seed = BaseKey.idSeed;
                    BaseKey destination = ((BackStackEntry) scope.targetState()).destination;
                    GetEventFlagged instance = ng5.classOf(MainRoute.class);
                    destination.getClass();
                    ExitEffect effect;
                    // Mirrors kind 22 for the exit side, returning ExitEffect.NONE when the target
                    // is the main route.
                    if (RouteIds.idOf(SharedHelpers2.requireBuiltinAdapter(instance)) == destination.idHolder.id) {
                        effect = ExitEffect.NONE;
                    } else {
                        MotionSpec spec = MotionDefaults.standard;
                        effect = Transitions.exitWith(MotionDefaults.fadeSpec(), 2);
                    }
                    return effect;
                }

                case 24: {
                    ActionDispatcher2 dispatcher = (ActionDispatcher2) input;
                    dispatcher.getClass();
                    Action[] actions = SemanticActions.properties;
                    dispatcher.dispatch(SemanticKeys.marker, tempResult);
                    return tempResult;
                }
                case 25: {
                    PopOptions options = (PopOptions) input;
                    options.getClass();
                    // Sets the pop to go back to TargetRoute and remove that entry as well,
                    // without saving the popped state.
                    options.routeClass = ng5.classOf(TargetRoute.class);
                    options.destinationId = -1;
                    options.inclusive = true;
                    options.saveState = false;
                    return tempResult;
                }
                case 26:
                    ((Controller2) input).setFactor(0.8f);
                    return tempResult;
                case 27:
                    ((Controller2) input).setFactor(0.6f);
                    return tempResult;
                case 28:
                    ((Signal) input).getClass();
                    return tempResult;

                default: {
                    Object boxed = (Integer) input;
                    // Any input other than an Integer throws ClassCastException here.
                    return new CyclicCounter(((Integer) boxed).intValue());
                }
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public SwitchingAction(int kind) {
        this.kind = kind;
    }

    /**
     * Generic erasure makes the cast to T unchecked, so any Throwable, checked ones included, is
     * thrown as it is. The RuntimeException return type lets a caller write throw
     * rethrowUnchecked(e).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
