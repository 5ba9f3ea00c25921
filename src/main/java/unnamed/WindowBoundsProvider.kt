/*
 * Computes an activity's window bounds by one of several strategies chosen by the instance's mode,
 * and also hosts a scripted D-pad run over the TV home and detail screens plus the build and
 * restore steps of settings backups. The companion holds shared layout constants and one instance
 * per mode, and only b reads the mode. The scripted run starts at runPlaybackSequence, which calls
 * runScenario and runOverrideScenario; these call the passes, which inject key events through
 * sendKeyPress and record each step in AutomationState. sendKeyPress and setTestStep throw
 * CancellationException once AutomationState.windowActive is false, which unwinds the whole run to
 * the finally block in runPlaybackSequence that puts the original configuration back. On the
 * backup side, buildSettingsPayload and buildRestoreSnapshot read the stored preferences and the
 * database or backup tables, while restoreFromRecord and writeRecoveryFile apply or save a
 * recovery record.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.SystemClock
import android.util.Log
import android.view.KeyEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.room.withTransaction
import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.math.min

/**
 * The mode picks the branch of b: 4 and 5 have their own branches, and every other value takes the
 * reflective getBounds path with a mode-5 fallback. No other method reads it, so a, c, e, f,
 * FocusBorderContent and the automation and backup functions behave the same on every instance.
 */
class WindowBoundsProvider(private val mode: Int) : c20, b22, w01, ie1, d60, gn5 {
    /**
     * Every field here is created once, when the companion is first loaded, and the aliases
     * further down point at these same objects rather than creating new ones.
     */
    companion object {
        /** Media3's AudioTrackProvider.DEFAULT, which the renderers factory gives the audio sink's builder: a token, no AudioTrack is made here. */
        @JvmField val KeyF6: Any = Any()
        /** The draw cache's parameters before its first build (Compose's EmptyBuildDrawCacheParams: 1 pixel per dp, font scale 1), as DensityProvider starts with them. */
        @JvmField val KeyF10: DensityValue = ComposeHostView.ViewDensity(1.0f, 1.0f)
        // The box alignments are the core's BoxAlignment and the vertical ones its rz (an Alignment.Vertical, as Row takes):
        // the Java layouts read them as such.
        @JvmField val TopStart = BoxAlignment(-1.0f, -1.0f)
        @JvmField val TopCenter = BoxAlignment(0.0f, -1.0f)
        @JvmField val TopEnd = BoxAlignment(1.0f, -1.0f)
        @JvmField val CenterStart = BoxAlignment(-1.0f, 0.0f)
        @JvmField val Center = BoxAlignment(0.0f, 0.0f)
        @JvmField val CenterEnd = BoxAlignment(1.0f, 0.0f)
        @JvmField val BottomStart = BoxAlignment(-1.0f, 1.0f)
        @JvmField val BottomCenter = BoxAlignment(0.0f, 1.0f)
        @JvmField val BottomEnd = BoxAlignment(1.0f, 1.0f)
        @JvmField val Top = rz(-1.0f)
        @JvmField val CenterVertically = rz(0.0f)
        @JvmField val Bottom = rz(1.0f)
        /** A row's children centred across it, as the label rows name it (CenterVertically). */
        @JvmField val CenterHorizontal: rz = CenterVertically
        /**
         * Compose's horizontal bias runs from -1 at the start edge through 0 in the middle to 1 at
         * the end edge, with start and end swapped under a right-to-left layout direction.
         */
        @JvmField val Start = BiasAlignment.Horizontal(-1.0f)
        @JvmField val CenterHorizontally = BiasAlignment.Horizontal(0.0f)
        @JvmField val End = BiasAlignment.Horizontal(1.0f)
        /** A column's children at its start, as the columns that start at the top name it (RememberHelpers.rememberKey's alignment). */
        @JvmField val TopAlignment: qz = UiConstants.START
        /** A row's children at its top, as the rows that start their children there name it (gq5.a's vertical alignment). */
        @JvmField val StartAlignment: rz = rz.Top
        /**
         * These instances differ only in mode, and every mode here except 4 and 5 makes b take its
         * default branch.
         */
        @JvmField val VARIANT_1 = WindowBoundsProvider(1)
        @JvmField val VARIANT_2 = WindowBoundsProvider(2)
        @JvmField val VARIANT_3 = WindowBoundsProvider(3)
        /**
         * Mode 4 takes the display's rect size and adds the navigation bar back.
         */
        @JvmField val BOUNDS_API24 = WindowBoundsProvider(4)
        /**
         * Mode 5 reads the hidden window configuration, then applies navigation bar and cutout
         * adjustments; the default branch of b falls back to this instance.
         */
        @JvmField val BOUNDS_API28 = WindowBoundsProvider(5)
        @JvmField val VARIANT_6 = WindowBoundsProvider(6)
        /**
         * The instance whose scenario methods runPlaybackSequence calls.
         */
        @JvmField val AUTOMATION = WindowBoundsProvider(7)
        @JvmField val SHARED_ACTION = SharedActions(20)
        @JvmField val VARIANT_9 = WindowBoundsProvider(9)
        @JvmField val VARIANT_11 = WindowBoundsProvider(11)
        /** The instance a pager's page dots (FocusBorderContent) are drawn through; the mode plays no part there. */
        @JvmField val KeyMediaPause = WindowBoundsProvider(0)
        @JvmField val RENDER_OVERRIDE_ACTION = RenderOverrideActions(22)
        @JvmField val SET_MODIFIER = NodeSetter(16)
        @JvmField val SET_COMPOSITE_KEY_HASH = NodeSetter(17)
        @JvmField val SET_MEASURE_POLICY = NodeSetter(18)
        @JvmField val SET_COMPOSITION_LOCALS = NodeSetter(19)
        // The node setters under the names the layouts read them by.
        @JvmField val KeyHome = SET_MEASURE_POLICY
        @JvmField val KeyMove = SET_COMPOSITION_LOCALS
        @JvmField val KeyEnd = SET_COMPOSITE_KEY_HASH
        @JvmField val KeyPageDown = SET_MODIFIER
        @JvmField val setPolicy = SET_MEASURE_POLICY
        @JvmField val setMeasurePolicy = SET_MEASURE_POLICY
        @JvmField val setLocals = SET_COMPOSITION_LOCALS
        @JvmField val setLocalValues = SET_COMPOSITION_LOCALS
        @JvmField val setKeyHash = SET_COMPOSITE_KEY_HASH
        @JvmField val setModifier = SET_MODIFIER
        @JvmField val KeyModifier = SET_MODIFIER
        // The node setters and alignments under the short names the form layouts read them by (as ta has them).
        @JvmField val L = SET_MODIFIER
        @JvmField val M = SET_COMPOSITION_LOCALS
        @JvmField val N = SET_MEASURE_POLICY
        @JvmField val O = SET_COMPOSITE_KEY_HASH
        @JvmField val u: rz = ta.u
        @JvmField val x: qz = ta.x
        /** What TimeoutDefaults.provider holds: the layouts only check it is there before they emit a node. */
        @JvmField val KeyMediaStop = VARIANT_1
        @JvmField val VALUE_ACTION = ValueActions(11)
        @JvmField val VARIANT_12 = WindowBoundsProvider(12)
        @JvmField val VARIANT_13 = WindowBoundsProvider(13)
        @JvmField val FOCUS_ACTION_0 = FocusActions(0)
        @JvmField val FOCUS_ACTION_1 = FocusActions(1)
        @JvmField val FOCUS_ACTION_2 = FocusActions(2)
        @JvmField val VARIANT_15 = WindowBoundsProvider(15)
        @JvmField val VARIANT_16 = WindowBoundsProvider(16)
        @JvmField val VARIANT_17 = WindowBoundsProvider(17)
        @JvmField val VARIANT_18 = WindowBoundsProvider(18)
        @JvmField val VARIANT_19 = WindowBoundsProvider(19)
        @JvmField val VARIANT_20 = WindowBoundsProvider(20)
        @JvmField val VARIANT_21 = WindowBoundsProvider(21)
        @JvmField val VARIANT_22 = WindowBoundsProvider(22)
        /**
         * Returned by getLayoutDirection for every instance, whatever the mode.
         */
        @JvmField val LAYOUT_DIRECTION = LayoutDirection.Ltr
        /**
         * Returned by a: one pixel per dp and a font scale of 1, so dp values read through it come
         * out unscaled. c gives the device's real density instead.
         */
        @JvmField val DEFAULT_DENSITY = Density(1.0f, 1.0f)
        @JvmField val VARIANT_23 = WindowBoundsProvider(23)
        @JvmField val VARIANT_24 = WindowBoundsProvider(24)
        /**
         * NaN sits on every edge. Because NaN is unequal even to itself, an == test against these
         * floats is never true, so they can only be recognised with isNaN.
         */
        @JvmField val UNSPECIFIED_BOUNDS = FloatBounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmField val VARIANT_26 = WindowBoundsProvider(26)
        @JvmField val VARIANT_27 = WindowBoundsProvider(27)
        @JvmField val VARIANT_28 = WindowBoundsProvider(28)
        @JvmField val VARIANT_29 = WindowBoundsProvider(29)

        /**
         * Runs the scenarios in a fixed order against the home screen and always restores the
         * configuration it started with, passing restoreAfterRun a status of completed, aborted,
         * or aborted with a reason. On the JVM, coroutine cancellation is
         * java.util.concurrent.CancellationException, so the catch sees both the exception thrown
         * by sendKeyPress or setTestStep and a cancellation of the calling coroutine. It records
         * the reason and rethrows, so cancellation still propagates. Any other exception leaves
         * the status at aborted and is not caught.
         */
        @JvmStatic
        suspend fun runPlaybackSequence(activity: HostActivity, repository: ConfigRepository) {
            val automation = AUTOMATION
            val original = repository.tvConfig.value
            var status = "aborted"
            try {
                try {
                    // withTimeoutOrNull returns null after 3 s rather than throwing, so a home
                    // screen that is not ready only ends the wait; the run goes on regardless.
                    withTimeoutOrNull(3000L) { AutomationState.awaitHomeReady() }
                    automation.runScenario(activity, "current")
                    // When low-performance mode is already on, the current scenario has covered it
                    // and this second run is skipped.
                    if (!original.lowPerformance) {
                        repository.update { it.copy(lowPerformance = true) }
                        automation.runScenario(activity, "low-performance")
                        // Switches the configuration back before the override scenarios so they
                        // run on the original settings; the finally block restores it again in
                        // case the run stopped in between.
                        repository.update { original }
                    }
                    // Each override scenario gets a RenderOverrideActions object as its
                    // applyOverride function, and runOverrideScenario switches all three render
                    // overrides off before calling it.
                    automation.runOverrideScenario(activity, "control", RenderOverrideActions(21))
                    automation.runOverrideScenario(activity, "no-card-images", RenderOverrideActions(9))
                    automation.runOverrideScenario(activity, "no-card-text", RenderOverrideActions(10))
                    automation.runOverrideScenario(activity, "no-page-background", RenderOverrideActions(11))
                    status = "completed"
                } catch (e: CancellationException) {
                    // A CancellationException without a message falls back to the generic reason,
                    // so the status becomes aborted (key pressed or window left).
                    val reason = e.message
                    status = "aborted (" + (reason ?: "key pressed or window left") + ")"
                    throw e
                }
            } finally {
                // the original configuration is put back even when the run was cancelled
                withContext(NonCancellable) { repository.restoreAfterRun(original, status) }
            }
        }

        /**
         * Builds one D-pad key event with no meta state, scan code or flags. Callers pass the same
         * downTime to the down, repeat and up events of one press so the framework treats them as
         * a single gesture, while eventTime moves forward.
         */
        @JvmStatic
        fun createKeyEvent(downTime: Long, eventTime: Long, action: Int, code: Int, repeat: Int): KeyEvent {
            // device -1 is the virtual keyboard, source 513 is the D-pad
            return KeyEvent(downTime, eventTime, action, code, repeat, 0, -1, 0, 0, 513)
        }

        /**
         * Marks the step as reset, asks the UI to reset through resetRequests without suspending,
         * then waits a fixed time. The result of tryEmit is not checked, so the delay alone gives
         * the screen time to react. Through setTestStep it throws CancellationException when the
         * window is no longer active.
         */
        @JvmStatic
        suspend fun resetAndWait(delayMillis: Long) {
            setTestStep("reset")
            AutomationState.resetRequests.tryEmit(Unit)
            delay(delayMillis)
        }

        /**
         * Sends one event straight to the activity, with injectingKey set for exactly as long as
         * the activity handles it; the finally clears the flag even when dispatch throws. No
         * windowActive check happens here, so callers make it.
         */
        @JvmStatic
        fun dispatchKey(activity: HostActivity, event: KeyEvent) {
            AutomationState.injectingKey = true
            try {
                activity.dispatchKeyEvent(event)
            } finally {
                AutomationState.injectingKey = false
            }
        }

        /**
         * Performs one short press: a down and an up event sharing the down time, with the up
         * stamped at the moment it is sent. The window check comes first, so no half press reaches
         * a window that was left.
         */
        @JvmStatic
        fun sendKeyPress(activity: HostActivity, code: Int) {
            if (!AutomationState.windowActive) {
                throw CancellationException("window left")
            }
            val uptimeMillis = SystemClock.uptimeMillis()
            dispatchKey(activity, createKeyEvent(uptimeMillis, uptimeMillis, KeyEvent.ACTION_DOWN, code, 0))
            dispatchKey(activity, createKeyEvent(uptimeMillis, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0))
        }

        /**
         * Decides which DataStore keys go into a settings backup. A key passes when it is one of
         * the exact or extra keys, starts with any listed prefix, matches isDynamicKey, or is one
         * of the five config keys listed inline. The checks run in that order and the first match
         * returns true, so tv_config_v1, for example, is backed up even when no
         * BackupPreferenceKeys list names it.
         */
        @JvmStatic
        fun isBackedUpPreference(key: String): Boolean {
            if (key in BackupPreferenceKeys.exactKeys || key in BackupPreferenceKeys.extraKeys) {
                return true
            }
            if (BackupPreferenceKeys.prefixes.any { key.startsWith(it) }) {
                return true
            }
            return BackupPreferenceKeys.isDynamicKey(key) ||
                listOf(
                    "common_config_v1", "tv_config_v1", "badge_packs_v1",
                    "legacy_media_settings_v1", "backup_compat_v1"
                ).contains(key)
        }

        /**
         * Applies a recovery record to the database. It checks the record's shape, decodes the
         * resource and icon pack rows outside the transaction, and clears the image caches. It
         * then runs RestoreBackupCoroutine inside a Room transaction, so its database writes
         * commit together or are rolled back when it throws.
         */
        @JvmStatic
        suspend fun restoreFromRecord(
            context: Context,
            database: CapyDatabase,
            record: JsonObject,
            settings: Map<String, String>
        ) {
            // A missing key reads as null and fails its is test, so each of the three keys must
            // exist with the right JSON kind. Otherwise require throws IllegalArgumentException
            // carrying the localized message.
            require(record["resources"] is JsonArray && record["icons"] is JsonArray && record["preferences"] is JsonObject) {
                AppUtils.getLocalizedString("\u8fd8\u539f\u6062\u590d\u8bb0\u5f55\u65e0\u6548", "Invalid restore recovery record")
            }
            val json = AppStorage.json
            // Decoding happens before any data changes, so a record whose rows don't fit the
            // entity serializers throws here with the database and caches untouched.
            val resources = json.decodeFromJsonElement(ListSerializer(ResourceEntity.serializer()), record.getValue("resources"))
            val icons = json.decodeFromJsonElement(ListSerializer(IconPackEntity.serializer()), record.getValue("icons"))
            // The caches are cleared before the transaction starts and stay cleared even when the
            // transaction later rolls back.
            ImageCaches.clear(ImageCaches.get(context))
            database.withTransaction {
                RestoreBackupCoroutine(database, resources, icons, context, record, settings).restore()
            }
        }

        /**
         * Drops the saved token from a server record so the stored credentials are used instead.
         * That happens only when the type, lower-cased and trimmed, is emby, jellyfin or fnnas,
         * the username is present and not blank, and password is a JSON string. For example, a
         * record with type ' Jellyfin ', username a and an empty string password loses its token,
         * while a numeric or null password keeps it. In every other case the same record object is
         * returned unchanged.
         */
        @JvmStatic
        fun applyTokenAuth(record: JsonObject): JsonObject {
            val serverTypes = listOf("emby", "jellyfin", "fnnas")
            val type = AppUtils.stringOrNull(record, "type")?.lowercase(Locale.ROOT)?.trim()
            if (serverTypes.contains(type)) {
                val username = AppUtils.stringOrNull(record, "username")
                if (username != null && !username.isBlank()) {
                    val password = record["password"] as? JsonPrimitive
                    // a stored password takes over from the saved token
                    if (password != null && password.isString) {
                        return JsonObject(record - "token")
                    }
                }
            }
            return record
        }

        /**
         * Saves the recovery record by writing a temporary file, syncing it to storage and
         * renaming it to backup-restore-recovery.json. Both names are in filesDir, so the rename
         * is one filesystem rename, and a reader finds either the earlier json file or the
         * complete new one. A failed rename throws IOException with a localized message and leaves
         * the temporary file behind. Write errors propagate from the stream, which use closes
         * either way.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeRecoveryFile(context: Context, bytes: ByteArray) {
            val file = File(context.filesDir, "backup-restore-recovery.tmp")
            FileOutputStream(file).use { stream ->
                stream.write(bytes)
                // Forces the bytes to disk before the rename, so after a crash the renamed file is
                // not shorter than what was written.
                stream.fd.sync()
            }
            if (!file.renameTo(File(context.filesDir, "backup-restore-recovery.json"))) {
                throw IOException(
                    AppUtils.getLocalizedString(
                        "\u65e0\u6cd5\u4fdd\u5b58\u8fd8\u539f\u6062\u590d\u8bb0\u5f55",
                        "Unable to save the restore recovery record"
                    )
                )
            }
        }

        /**
         * Records the current step name in AutomationState, and null clears it, as the last pass
         * does at its end. Throws CancellationException when the window is no longer active, which
         * is how every pass stops between steps.
         */
        @JvmStatic
        fun setTestStep(step: String?) {
            if (!AutomationState.windowActive) {
                throw CancellationException("window left")
            }
            AutomationState.step = step
        }
    }

    /**
     * Runs the four passes of one scenario after labelling it and giving the screen 4 s to reset.
     * Each pass starts by scrolling to the top, so their order only decides which pass runs first,
     * not where focus begins.
     */
    suspend fun runScenario(activity: HostActivity, scenario: String) {
        AutomationState.scenario = scenario
        resetAndWait(4000L)
        runCarouselPass(activity)
        runRowPass(activity)
        runHorizontalPass(activity)
        runHoldAndDetailPass(activity)
    }

    override fun a(): Density = DEFAULT_DENSITY

    /**
     * Returns the activity's window bounds in pixels, using the strategy the mode selects. Mode 4
     * uses the display's rect size, mode 5 reads the hidden window configuration, and any other
     * mode reads its getBounds and falls back to mode 5 when reflection fails.
     */
    override fun b(activity: Activity): Rect {
        when (mode) {
            4 -> {
                var navigationBarHeight = 0
                val rect = Rect()
                val defaultDisplay = activity.windowManager.defaultDisplay
                defaultDisplay.getRectSize(rect)
                // In multi-window mode the rect from getRectSize is returned as is, with no
                // navigation bar added.
                if (!activity.isInMultiWindowMode) {
                    val point = Point()
                    defaultDisplay.getRealSize(point)
                    val resources = activity.resources
                    // getIdentifier returns 0 for an unknown resource. The bar height then stays
                    // 0, and neither edge changes unless the rect already fills the real display.
                    val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    if (identifier > 0) {
                        navigationBarHeight = resources.getDimensionPixelSize(identifier)
                    }
                    // add the navigation bar back when it sits at the bottom or right edge
                    val bottom = rect.bottom + navigationBarHeight
                    // Take a 1080x1920 display with a 126 px bar. A portrait rect of 0,0,1080,1794
                    // gives 1794+126=1920, so the bottom becomes 1920. In landscape, a rect of
                    // 0,0,1794,1080 fails the bottom test, and 1794+126=1920 equals the real
                    // width, so the right becomes 1920.
                    if (bottom == point.y) {
                        rect.bottom = bottom
                    } else {
                        val right = rect.right + navigationBarHeight
                        if (right == point.x) {
                            rect.right = right
                        }
                    }
                }
                return rect
            }
            5 -> {
                val rect = Rect()
                val configuration = activity.resources.configuration
                try {
                    // windowConfiguration is a hidden Configuration field reached through
                    // reflection. In multi-window mode its whole window bounds are read, otherwise
                    // its app bounds.
                    val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    declaredField.isAccessible = true
                    val windowConfiguration = declaredField.get(configuration)
                    if (activity.isInMultiWindowMode) {
                        val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
                        rect.set(bounds as Rect)
                    } else {
                        val bounds = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds").invoke(windowConfiguration)
                        rect.set(bounds as Rect)
                    }
                } catch (e: Exception) {
                    // Only the four reflection failures fall back to getRectSize after a warning.
                    // Anything else, such as a ClassCastException from the Rect cast, is rethrown.
                    if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                        e !is IllegalAccessException && e !is InvocationTargetException
                    ) {
                        throw e
                    }
                    Log.w(b20.b, e)
                    activity.windowManager.defaultDisplay.getRectSize(rect)
                }
                val defaultDisplay = activity.windowManager.defaultDisplay
                val point = Point()
                defaultDisplay.getRealSize(point)
                if (!activity.isInMultiWindowMode) {
                    val resources = activity.resources
                    val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    // A missing identifier gives a bar height of 0 here too. A third case covers a
                    // bar on the left: a rect whose left edge equals the bar height, say 126, is
                    // widened to start at 0.
                    val dimensionPixelSize = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
                    val bottom = rect.bottom + dimensionPixelSize
                    if (bottom == point.y) {
                        rect.bottom = bottom
                    } else {
                        val right = rect.right + dimensionPixelSize
                        if (right == point.x) {
                            rect.right = right
                        } else if (rect.left == dimensionPixelSize) {
                            rect.left = 0
                        }
                    }
                }
                // stretch the bounds over display cutouts that sit at the screen edges
                if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode) {
                    val cutout = defaultDisplay.cutout
                    if (cutout != null) {
                        // Each edge moves only when its gap to the display edge equals that side's
                        // safe inset. For example, a rect with top 80 under a cutout whose
                        // safeInsetTop is 80 gets top 0, while a gap of 100 is left alone.
                        if (rect.left == cutout.safeInsetLeft) {
                            rect.left = 0
                        }
                        if (point.x - rect.right == cutout.safeInsetRight) {
                            rect.right += cutout.safeInsetRight
                        }
                        if (rect.top == cutout.safeInsetTop) {
                            rect.top = 0
                        }
                        if (point.y - rect.bottom == cutout.safeInsetBottom) {
                            rect.bottom += cutout.safeInsetBottom
                        }
                    }
                }
                return rect
            }
            else -> {
                // The default branch returns a new Rect copied from the window configuration's
                // bounds, read the same way in single- and multi-window mode.
                val configuration = activity.resources.configuration
                return try {
                    val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    declaredField.isAccessible = true
                    val windowConfiguration = declaredField.get(configuration)
                    val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
                    Rect(bounds as Rect)
                } catch (e: Exception) {
                    if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                        e !is IllegalAccessException && e !is InvocationTargetException
                    ) {
                        throw e
                    }
                    Log.w(b20.b, e)
                    // Falls back to the mode-5 computation, whose own reflection failure ends in
                    // getRectSize, so the fallback never comes back to this branch.
                    BOUNDS_API28.b(activity)
                }
            }
        }
    }

    /**
     * Reads the device's real display density, for example 2.0 on a 320 dpi screen, whereas a
     * always reports 1.
     */
    override fun c(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    /**
     * Draws a row of count page dots, and the indicator draws the dot at selected as selected. The
     * elevation value is used as the gap in dp between dots, and CenterHorizontally centres the
     * group when the row is wider. A count of 0 or less gives an empty row, and a selected index
     * outside 0 until count marks no dot.
     */
    @Composable
    fun FocusBorderContent(
        count: Int,
        selected: Int,
        modifier: Modifier,
        elevation: Float = 8.0f,
        indicator: PageIndicatorDot = PageIndicatorDefaults.Dot
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(elevation.dp, CenterHorizontally),
            verticalAlignment = CenterVertically
        ) {
            for (index in 0 until count) {
                indicator.Dot(index == selected)
            }
        }
    }

    // unspecified size: both packed floats are NaN
    override fun e(): Long = 9205357640488583168L

    /**
     * Returns a listener bound to the ImageLoadTracker found through se.l.b, or the shared d22.a
     * when that lookup gives null.
     */
    override fun f(se: se5): d22 {
        val tracker = se.l.b(ImageLoadTracker::class) as ImageLoadTracker?
        if (tracker != null) {
            return TrackingListener(tracker)
        }
        return d22.a
    }

    override fun getLayoutDirection(): LayoutDirection = LAYOUT_DIRECTION

    /**
     * Tests the hero carousel. After scrolling to the top and one press down, it checks
     * heroFocused 900 ms later and stops if the hero did not take focus. Otherwise it moves down
     * and up three times, waiting 1.3 s after each press, for about 7.8 s of presses.
     */
    suspend fun runCarouselPass(activity: HostActivity) {
        scrollToTop(activity)
        setTestStep("reset")
        sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        delay(900L)
        if (!AutomationState.heroFocused) {
            return
        }
        repeat(3) {
            setTestStep("carousel-down")
            sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_DOWN)
            delay(1300L)
            setTestStep("carousel-up")
            sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_UP)
            delay(1300L)
        }
    }

    /**
     * Builds a backup payload from one snapshot of the stored preferences and from the full
     * resource and icon pack tables. Each backed-up preference becomes an object holding its type
     * name and value. The id is a fresh random UUID on each call, so two payloads of the same data
     * still differ.
     */
    suspend fun buildSettingsPayload(context: Context, database: CapyDatabase): JsonObject {
        val preferences = AppStorage.dataStore(context).data.first()
        val id = UUID.randomUUID().toString()
        val json = AppStorage.json
        val resources = json.encodeToJsonElement(ListSerializer(ResourceEntity.serializer()), database.resourceDao().getAll())
        val icons = json.encodeToJsonElement(ListSerializer(IconPackEntity.serializer()), database.iconPackDao().getAll())
        // Keys are filtered by name with isBackedUpPreference and then turned into plain names. An
        // Int is tagged int, and a value of any class not listed, such as a String, is tagged
        // string; every value goes through AppUtils.toJsonElement.
        val values = preferences.asMap()
            .filterKeys { isBackedUpPreference(it.name) }
            .mapKeys { it.key.name }
            .mapValues { (_, value) ->
                val type = when (value) {
                    is Int -> "int"
                    is Long -> "long"
                    is Boolean -> "boolean"
                    is Double -> "double"
                    is Float -> "float"
                    is Set<*> -> "set"
                    else -> "string"
                }
                AppUtils.jsonObjectOf("type" to type, "value" to AppUtils.toJsonElement(value))
            }
        return AppUtils.jsonObjectOf(
            "id" to id,
            "resources" to resources,
            "icons" to icons,
            "preferences" to values
        )
    }

    /**
     * Opens the detail screen from the hero, walks its sections down and back up, and tries the
     * episodes, seasons and menu panel. It then closes the screen, reopens it once more for 3 s
     * and closes it again. It stops early when the hero does not take focus, and skips the walk
     * when the screen name is not Detail after the waits.
     */
    suspend fun runDetailPass(activity: HostActivity) {
        scrollToTop(activity)
        setTestStep("reset")
        sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        delay(900L)
        if (!AutomationState.heroFocused) {
            return
        }
        setTestStep("detail-open")
        sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        delay(1500L)
        // Waits up to 5 s for the detail screen to report ready; a timeout gives null and the pass
        // carries on after the extra second.
        withTimeoutOrNull(5000L) { AutomationState.awaitDetailReady() }
        delay(1000L)
        if (AutomationState.screenName == "Detail") {
            setTestStep("detail-down")
            // If the focused section changes on presses 1 to 3 but not on 4 and 5, the loop stops
            // with presses at 5. Eight presses is the limit either way.
            var presses = 0
            var stalls = 0
            // go down until focus stops moving twice in a row
            while (presses < 8 && stalls < 2) {
                val before = AutomationState.focusedSection
                sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_DOWN)
                presses++
                delay(1300L)
                if (AutomationState.focusedSection == before) {
                    stalls++
                } else {
                    stalls = 0
                }
            }
            setTestStep("detail-up")
            var ups = 0
            // Goes back up at most presses + 3 times, until the actions section has focus. Once at
            // least as many ups as downs have been sent, a press that leaves the section unchanged
            // ends the loop early.
            while (ups < presses + 3 && AutomationState.focusedSection != "actions") {
                val before = AutomationState.focusedSection
                sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_UP)
                ups++
                delay(1300L)
                if (AutomationState.focusedSection == before && ups >= presses) {
                    break
                }
            }
            // The episode and season checks only run when the detail screen reports more than one
            // episode or season.
            if (AutomationState.episodeCount > 1 || AutomationState.seasonCount > 1) {
                setTestStep("reset")
                sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_DOWN)
                delay(1300L)
                if (AutomationState.focusedSection == "episodes" && AutomationState.episodeCount > 1) {
                    setTestStep("detail-episode-horiz")
                    // Moves at most five episodes and then the same number back; 3 episodes, for
                    // example, give 2 presses right and 2 left. With 1 episode, the section check
                    // above already skips this.
                    val steps = min(5, AutomationState.episodeCount - 1)
                    repeat(steps) {
                        sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
                        delay(1000L)
                    }
                    repeat(steps) {
                        sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_LEFT)
                        delay(1000L)
                    }
                }
                if (AutomationState.seasonCount > 1) {
                    setTestStep("reset")
                    sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_UP)
                    delay(1300L)
                    if (AutomationState.focusedSection == "seasons") {
                        setTestStep("detail-season")
                        // step away from the last season first so there is always a neighbour
                        val atLastSeason = AutomationState.selectedSeason >= AutomationState.seasonCount - 1
                        // With 3 seasons and season 2 selected, the pass presses left and then
                        // right; with season 0 selected, it presses right and then left.
                        val forward = if (atLastSeason) KeyEvent.KEYCODE_DPAD_LEFT else KeyEvent.KEYCODE_DPAD_RIGHT
                        val backward = if (atLastSeason) KeyEvent.KEYCODE_DPAD_RIGHT else KeyEvent.KEYCODE_DPAD_LEFT
                        sendKeyPress(activity, forward)
                        delay(1400L)
                        sendKeyPress(activity, backward)
                        delay(1400L)
                    }
                }
                setTestStep("reset")
                var attempts = 0
                // Up to four presses bring focus back to the actions section before the menu step.
                while (attempts < 4 && AutomationState.focusedSection != "actions") {
                    sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_UP)
                    delay(900L)
                    attempts++
                }
            }
            setTestStep("detail-panel")
            // Opens the menu twice. When a menu opened, it moves down and up inside it, and each
            // round ends with a back navigation whether or not a menu opened.
            repeat(2) {
                sendKeyPress(activity, KeyEvent.KEYCODE_MENU)
                delay(1200L)
                if (AutomationState.openMenu != null) {
                    sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_DOWN)
                    delay(700L)
                    sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_UP)
                    delay(700L)
                }
                activity.backNavigation().dispatcher().goBack()
                delay(1200L)
            }
        }
        setTestStep("detail-close")
        activity.backNavigation().dispatcher().goBack()
        delay(2500L)
        // After closing, the reopen step needs the hero focused again; otherwise the pass ends
        // with the detail screen closed once.
        if (!AutomationState.heroFocused) {
            return
        }
        setTestStep("detail-open")
        sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        delay(3000L)
        setTestStep("detail-close")
        activity.backNavigation().dispatcher().goBack()
        delay(2500L)
    }

    /**
     * Holds a key down: one down event, a 400 ms pause, then repeat down events about every 50 ms
     * with a rising repeat count and the same down time. An up event follows once durationMillis
     * has passed since the first down. For 2500 ms that is roughly 42 repeats, fewer when dispatch
     * takes time. The window check runs only once, before the first event.
     */
    suspend fun holdKeyRepeat(activity: HostActivity, code: Int, durationMillis: Long) {
        if (!AutomationState.windowActive) {
            throw CancellationException("window left")
        }
        val downTime = SystemClock.uptimeMillis()
        dispatchKey(activity, createKeyEvent(downTime, downTime, KeyEvent.ACTION_DOWN, code, 0))
        delay(400L)
        // Starts at 1 because the first down event carried repeat 0.
        var repeatCount = 1
        while (SystemClock.uptimeMillis() - downTime < durationMillis) {
            val uptimeMillis = SystemClock.uptimeMillis()
            dispatchKey(activity, createKeyEvent(downTime, uptimeMillis, KeyEvent.ACTION_DOWN, code, repeatCount))
            repeatCount++
            delay(50L)
        }
        dispatchKey(activity, createKeyEvent(downTime, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0))
    }

    /**
     * Tests sideways movement in one content row. One press down reaches the hero or a row, and a
     * second press leaves the hero when it has focus. Six presses right and six left, 1 s apart,
     * bring focus back to its starting column when every move took effect.
     */
    suspend fun runHorizontalPass(activity: HostActivity) {
        scrollToTop(activity)
        setTestStep("reset")
        sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        delay(900L)
        if (AutomationState.heroFocused) {
            sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_DOWN)
            delay(900L)
        }
        setTestStep("horizontal")
        repeat(6) {
            sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
            delay(1000L)
        }
        repeat(6) {
            sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_LEFT)
            delay(1000L)
        }
    }

    /**
     * Turns a backup's tables and preferences into a RestoreExecutor. Each supported media server
     * row is normalized and validated into a MediaServerResource, icon packs are rebuilt with
     * their items, and the preferences to restore are collected along with a re-encoded compat
     * copy of the backup. A bad row or config throws before the executor exists:
     * IllegalArgumentException from require, IllegalStateException from error, or a
     * ValidationException. repairConfigs drops stored configs that no longer parse, and overwrite
     * is only passed on.
     */
    suspend fun buildRestoreSnapshot(
        context: Context,
        source: RestoreSource,
        password: String,
        includeSettings: Boolean,
        repairConfigs: Boolean,
        overwrite: Boolean
    ): RestoreExecutor {
        val tables = AppUtils.objectOrEmpty(source.content, "tables")
        val resources = ArrayList<MediaServerResource>()
        val supported = AppUtils.arrayOrEmpty(tables, "media_server_resources")
            .filter { LegacyResourceFormat.isSupported(it.jsonObject) }
        for (element in supported) {
            val record = applyTokenAuth(element.jsonObject)
            // The type is upper-cased, so emby becomes EMBY, and must then match a MediaServerType
            // name. A missing or non-primitive type throws here.
            val type = (record["type"] as? JsonPrimitive)?.content?.uppercase(Locale.ROOT)
                ?: error(AppUtils.getLocalizedString("\u8d44\u6e90\u7f3a\u5c11\u7c7b\u578b", "The resource has no type"))
            require(MediaServerType.entries.map { it.name }.contains(type)) {
                AppUtils.getLocalizedString("\u8d44\u6e90\u7c7b\u578b\u65e0\u6548", "Invalid resource type")
            }
            val json = AppStorage.json
            // A blank resource of that type supplies the defaults and the full list of keys the
            // result will have.
            val defaults = json.encodeToJsonElement(
                MediaServerResource.serializer(),
                MediaServerResource("", "", MediaServerType.valueOf(type))
            ).jsonObject
            val merged = LinkedHashMap<String, JsonElement>(record)
            val https = (record["https"] as? JsonPrimitive)?.let {
                // https accepts true or false strictly; otherwise only the number 1 counts as
                // true. So 1 gives true, while yes, a missing value, and even True (the parse is
                // case-sensitive) give false.
                it.content.toBooleanStrictOrNull() ?: (it.intOrNull == 1)
            } ?: false
            merged["port"] = LegacyResourceFormat.normalizePort(record["port"], https)
            val routesElement = record["backup_routes"]
            // A missing or null routes value gives no routes. Anything else must parse to an array
            // of objects, or the call throws.
            val routes = if (routesElement != null && routesElement != JsonNull) {
                // older backups store the routes as an encoded JSON string
                val parsed = if (routesElement is JsonPrimitive) json.parseToJsonElement(routesElement.content) else routesElement
                parsed.jsonArray.map { it.jsonObject }
            } else {
                emptyList()
            }
            val usedIds = LinkedHashSet<String>()
            var activeFound = false
            val normalizedRoutes = routes.map { route ->
                var id = ((route["id"] as? JsonPrimitive)?.content ?: "").trim()
                // Ids that are empty, main, or already taken are replaced by random UUIDs until
                // unique. Routes with ids a, a and blank, for example, keep a for the first and
                // get fresh ids for the other two. main stays reserved because route_order puts it
                // first.
                while (id.isEmpty() || id == "main" || usedIds.contains(id)) {
                    id = UUID.randomUUID().toString()
                }
                usedIds.add(id)
                // only the first route marked as in use stays in use
                val inUse = (route["isUse"] as? JsonPrimitive)?.content?.toBooleanStrictOrNull() == true && !activeFound
                activeFound = activeFound || inUse
                // Unlike the resource-level https flag, a route's flag does not accept 1 as true.
                val routeHttps = (route["https"] as? JsonPrimitive)?.content?.toBooleanStrictOrNull() ?: false
                // Adding the map to the route overwrites its id, isUse and port while keeping all
                // its other keys.
                JsonObject(
                    route + mapOf(
                        "id" to JsonPrimitive(id),
                        "isUse" to JsonPrimitive(inUse),
                        "port" to LegacyResourceFormat.normalizePort(route["port"], routeHttps)
                    )
                )
            }
            merged["backup_routes"] = JsonArray(normalizedRoutes)
            // A route_order that is missing, not a string, or not a valid JSON array of primitives
            // becomes null here instead of throwing.
            val storedOrder = runCatching {
                (record["route_order"] as? JsonPrimitive)?.content?.let { text ->
                    json.parseToJsonElement(text).jsonArray.map { it.jsonPrimitive.content }
                }
            }.getOrNull()
            val expectedIds = setOf("main") + usedIds
            // The stored order is kept only when it lists main and every route id exactly once.
            // With ids a and b, [main, b, a] is kept, while [main, a, a, b] has the right set but
            // 4 entries and is rebuilt as [main, a, b].
            val routeOrder = storedOrder?.takeIf { it.toSet() == expectedIds && it.size == expectedIds.size }
                ?: (listOf("main") + usedIds)
            merged["route_order"] = JsonArray(routeOrder.map { JsonPrimitive(it) })
            val values = LinkedHashMap<String, JsonElement>()
            // Walking the defaults gives the result exactly the keys of a blank resource, in their
            // order; backup columns with no matching key are dropped.
            for ((key, default) in defaults) {
                // Without an alias, a camel-case key is looked up in snake case, so a key isUse
                // would be read from is_use.
                val sourceKey = LegacyResourceFormat.keyAliases[key]
                    ?: Regex("[A-Z]").replace(key) { "_" + it.value.lowercase() }
                // A missing value, or a null where the default is not null, takes the default.
                var value = merged[sourceKey]?.takeUnless { it == JsonNull && default != JsonNull } ?: default
                // The first matching case wins. type is set to the checked upper-case name, and
                // aggregationMatchMode becomes NAME for name or NAME and EXTERNAL_ID for any other
                // text. JSON-encoded columns are parsed, and keys with a boolean default are
                // coerced the same way as https.
                value = when {
                    key == "type" -> JsonPrimitive(type)
                    key == "aggregationMatchMode" ->
                        JsonPrimitive(
                            if (listOf("name", "NAME").contains((value as? JsonPrimitive)?.content)) "NAME" else "EXTERNAL_ID"
                        )
                    // JsonNull is itself a JsonPrimitive, so this extra test keeps a null out of
                    // parseToJsonElement.
                    key in LegacyResourceFormat.jsonEncodedKeys && value is JsonPrimitive && value != JsonNull ->
                        json.parseToJsonElement(value.content)
                    // For example, 0 gives false, any non-boolean text gives false, and a missing
                    // value has already fallen back to the default, whose true or false text
                    // parses directly.
                    default is JsonPrimitive && default.content.toBooleanStrictOrNull() != null -> {
                        val primitive = value as? JsonPrimitive
                        JsonPrimitive(primitive?.content?.toBooleanStrictOrNull() ?: (primitive?.intOrNull == 1))
                    }
                    else -> value
                }
                values[key] = value
            }
            // Decoding the assembled object throws when a value does not fit its field.
            val resource = json.decodeFromJsonElement(MediaServerResource.serializer(), JsonObject(values))
            require(!resource.id.isBlank() && !resource.name.isBlank()) {
                AppUtils.getLocalizedString("\u8d44\u6e90\u8eab\u4efd\u6216\u540d\u79f0\u65e0\u6548", "Invalid resource identity or name")
            }
            // Validation errors are rethrown with the message wrapped in a localized In the backup
            // prefix and the original exception as cause, so the message shows that the backup's
            // data failed.
            try {
                validateResource(resource)
            } catch (e: ValidationException) {
                val error = e.error
                throw ValidationException(
                    error.copy(
                        message = AppUtils.getLocalizedFormat("\u5907\u4efd\u4e2d\u7684{0}", "In the backup: {0}", error.message)
                    ),
                    e
                )
            }
            resources.add(resource)
        }
        // Ids must be unique across all restored resources; they are compared after wrapping in
        // ResourceId.
        require(resources.map { ResourceId(it.id) }.distinct().size == resources.size) {
            AppUtils.getLocalizedString("\u5907\u4efd\u8d44\u6e90\u8eab\u4efd\u91cd\u590d", "Duplicate resource identity in the backup")
        }
        // Items are attached to the pack whose id equals their pack_id. Items with no matching
        // pack are left out, and an item without a url throws.
        val iconItems = AppUtils.arrayOrEmpty(tables, "icon_items").map { it.jsonObject }
        val iconPacks = AppUtils.arrayOrEmpty(tables, "icon_packs").map { it.jsonObject }.map { pack ->
            val id = AppUtils.stringOrNull(pack, "id")
                ?: error(AppUtils.getLocalizedString("\u56fe\u6807\u5305\u8eab\u4efd\u65e0\u6548", "Invalid icon pack identity"))
            val url = AppUtils.stringOrNull(pack, "url")
                ?: error(AppUtils.getLocalizedString("\u56fe\u6807\u5305\u5730\u5740\u65e0\u6548", "Invalid icon pack URL"))
            // A pack without a name gets an empty one, while id and url are required.
            val name = AppUtils.stringOrNull(pack, "name") ?: ""
            val description = AppUtils.stringOrNull(pack, "description")
            val items = iconItems
                .filter { AppUtils.stringOrNull(it, "pack_id") == AppUtils.stringOrNull(pack, "id") }
                .map { item ->
                    IconItem(
                        AppUtils.stringOrNull(item, "name") ?: "",
                        AppUtils.stringOrNull(item, "url")
                            ?: error(AppUtils.getLocalizedString("\u56fe\u6807\u5730\u5740\u65e0\u6548", "Invalid icon URL"))
                    )
                }
            IconPack(id, url, name, description, items)
        }
        // The repair checks and the final parse check both start from this one read of the stored
        // preferences.
        val preferences = AppStorage.dataStore(context).data.first()
        val working = preferences.toMutablePreferences()
        val commonKey = stringPreferencesKey("common_config_v1")
        val tvKey = stringPreferencesKey("tv_config_v1")
        // With repairConfigs, a common config that fails to parse is removed from working before
        // the backup's preferences are applied to it.
        if (repairConfigs && runCatching { CommonConfigParser.parse(preferences[commonKey]) }.isFailure) {
            working.remove(commonKey)
        }
        // This is true only with repairConfigs and a stored tv config that fails to decode. With
        // no stored tv config, the let gives null, which is not true.
        val resetTvConfig = repairConfigs && preferences[tvKey]?.let { text ->
            runCatching { AppStorage.json.decodeFromString(TvConfig.serializer(), text) }.isFailure
        } == true
        val restored = LinkedHashMap<String, Any?>(
            BackupPreferenceKeys.restorePreferences(working, source.content, includeSettings)
        )
        // A broken tv config is replaced by a default TvConfig only when the backup itself did not
        // supply one.
        if (resetTvConfig && !restored.containsKey("tv_config_v1")) {
            restored["tv_config_v1"] = AppStorage.json.encodeToString(TvConfig.serializer(), TvConfig())
        }
        val resourcesById = resources.associateBy { it.id }
        // Walks all raw media server rows again, including unsupported ones. Rows whose id matches
        // a restored resource get their backup_routes and route_order rewritten as JSON text from
        // the normalized resource; other rows stay as they were.
        val updatedResources = AppUtils.arrayOrEmpty(tables, "media_server_resources").map { element ->
            var entry = element.jsonObject
            val resource = resourcesById[AppUtils.stringOrNull(entry, "id")]
            if (resource != null) {
                val routesElement = entry["backup_routes"]
                val originalRoutes = if (routesElement != null && routesElement != JsonNull) {
                    val parsed = if (routesElement is JsonPrimitive) {
                        AppStorage.json.parseToJsonElement(routesElement.content)
                    } else {
                        routesElement
                    }
                    parsed.jsonArray.map { it.jsonObject }
                } else {
                    emptyList()
                }
                // Normalized routes are paired with the backup's routes by index, keeping each
                // original object's other keys and overwriting id and isUse.
                val routeElements = resource.routes.mapIndexed { index, route ->
                    val base: Map<String, JsonElement> = originalRoutes.getOrNull(index) ?: emptyMap()
                    JsonObject(base + mapOf("id" to JsonPrimitive(route.id), "isUse" to JsonPrimitive(route.isDefault)))
                }
                entry = JsonObject(
                    entry + mapOf(
                        "backup_routes" to JsonPrimitive(JsonArray(routeElements).toString()),
                        "route_order" to JsonPrimitive(JsonArray(resource.routeOrder.map { JsonPrimitive(it) }).toString())
                    )
                )
            }
            entry
        }
        // The compat copy is the backup content with these rewritten rows, minus
        // restore_journal_v1 and any excluded key, and with its preferences filtered the same way.
        val compatTables = JsonObject(tables + ("media_server_resources" to JsonArray(updatedResources)))
        val compatContent = JsonObject(source.content + ("tables" to compatTables))
            .filter { (key, _) -> key != "restore_journal_v1" && !BackupPreferenceKeys.isExcluded(key) }
        val compatPreferences = AppUtils.objectOrEmpty(source.content, "preferences")
            .filterKeys { !BackupPreferenceKeys.isExcluded(it) }
        val compat = JsonObject(compatContent + mapOf("preferences" to JsonObject(compatPreferences)))
        // It is encoded with the caller's password and the source header, then stored as text
        // under backup_compat_v1 among the preferences to restore.
        val bytes = BackupCodec.encode(compat, password, source.header)
        restored["backup_compat_v1"] = String(bytes, Charsets.UTF_8)
        // Duplicate icon pack ids are rejected only at this point, after the compat copy is built.
        require(iconPacks.map { it.id }.distinct().size == iconPacks.size) {
            AppUtils.getLocalizedString("\u5907\u4efd\u56fe\u6807\u5305\u8eab\u4efd\u91cd\u590d", "Duplicate icon pack identity in the backup")
        }
        // apply the result to a copy to make sure the stored configs still parse
        val check = preferences.toMutablePreferences()
        // Each restored value is applied to the check preferences, so the two parses below throw
        // when the result would hold a config that does not parse, and then no executor is
        // returned.
        for ((key, value) in restored) {
            BackupPreferenceKeys.applyValue(check, key, value)
        }
        CommonConfigParser.parse(check[commonKey])
        check[tvKey]?.let { AppStorage.json.decodeFromString(TvConfig.serializer(), it) }
        // The executor gets the snapshot read above alongside the values to restore, and overwrite
        // unchanged.
        return RestoreExecutor(resources, iconPacks, preferences, restored, overwrite)
    }

    /**
     * Runs one render-override scenario. All three overrides are switched off, applyOverride
     * switches on the one under test, and the row and horizontal passes run after a 2.5 s reset.
     * The overrides are switched off again once both passes return.
     */
    suspend fun runOverrideScenario(activity: HostActivity, scenario: String, applyOverride: () -> Unit) {
        RenderOverrides.hideCardImages.value = false
        RenderOverrides.hideCardText.value = false
        RenderOverrides.hidePageBackground.value = false
        applyOverride()
        AutomationState.scenario = scenario
        resetAndWait(2500L)
        runRowPass(activity)
        runHorizontalPass(activity)
        RenderOverrides.hideCardImages.value = false
        RenderOverrides.hideCardText.value = false
        RenderOverrides.hidePageBackground.value = false
    }

    /**
     * Holds down and then up for 2.5 s each to test key repeat after one press down from the top,
     * then runs the detail pass. After a reset, it presses right and left three times, 1.8 s
     * apart, under the tab step. Clearing the step at the end leaves AutomationState with no
     * current step.
     */
    suspend fun runHoldAndDetailPass(activity: HostActivity) {
        scrollToTop(activity)
        setTestStep("reset")
        sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        delay(900L)
        setTestStep("hold")
        holdKeyRepeat(activity, KeyEvent.KEYCODE_DPAD_DOWN, 2500L)
        delay(1500L)
        holdKeyRepeat(activity, KeyEvent.KEYCODE_DPAD_UP, 2500L)
        delay(1500L)
        runDetailPass(activity)
        resetAndWait(2000L)
        setTestStep("tab")
        repeat(3) {
            sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
            delay(1800L)
            sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_LEFT)
            delay(1800L)
        }
        setTestStep(null)
    }

    /**
     * Walks down the rows and back up by the same number of presses. A press counts as a stall
     * only when focusedRow did not change and the hero is not focused, so moving off the hero is
     * not counted. Two stalls in a row, 25 presses, or reaching lastRow above row 0 end the walk.
     * If lastRow is 6 and the seventh press focuses row 6, the walk stops there and seven presses
     * up follow.
     */
    suspend fun runRowPass(activity: HostActivity) {
        scrollToTop(activity)
        setTestStep("row-down")
        var presses = 0
        var stalls = 0
        // walk down until the last row is reached or focus stops moving twice in a row
        while (presses < 25 && stalls < 2) {
            val before = AutomationState.focusedRow
            sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_DOWN)
            presses++
            delay(1300L)
            val row = AutomationState.focusedRow
            if (row == before && !AutomationState.heroFocused) {
                stalls++
            } else {
                stalls = 0
            }
            if (row > 0 && row == AutomationState.lastRow) {
                break
            }
        }
        setTestStep("row-up")
        repeat(presses) {
            sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_UP)
            delay(1300L)
        }
    }

    /**
     * Brings focus to the top. After a 1.5 s reset and one press down, it presses up 500 ms apart
     * until neither focusedRow nor heroFocused changes, at most 30 times, then waits 800 ms. If
     * focus sits four steps below the top, the fifth press changes nothing and ends the loop.
     */
    suspend fun scrollToTop(activity: HostActivity) {
        resetAndWait(1500L)
        sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        delay(700L)
        var attempts = 0
        // press up until neither the focused row nor the hero focus changes any more
        while (attempts < 30) {
            val row = AutomationState.focusedRow
            val hero = AutomationState.heroFocused
            sendKeyPress(activity, KeyEvent.KEYCODE_DPAD_UP)
            attempts++
            delay(500L)
            if (AutomationState.focusedRow == row && AutomationState.heroFocused == hero) {
                break
            }
        }
        delay(800L)
    }
}
