// Stands in for Compose helpers under the merged name ComposeSupport: rememberSaveable (see StateHelpers), WindowInsets.ime and Compose TV's Surface (panelSurface).
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ComposeSupport extends StateHelpers {
    protected ComposeSupport() {
    }

    /** kotlinx.coroutines' updateThreadContext: installs the context's thread elements, returning what restoreThreadContext puts back. */
    public static Object updateThreadContext(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(kotlin.coroutines.CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** SideEffect(effect): runs after each successful composition. */
    public static void sideEffect(Supplier2 effect, Composer composer) {
        MediaUtils.sideEffect(effect, composer);
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void disposableEffect2(Object key1, Object key2, Callback effect, Composer composer) {
        MediaUtils.disposableEffect(key1, key2, effect, composer);
    }

    /** DisposableEffect(vararg keys, effect). */
    public static void disposableEffect(Object[] keys, Callback effect, Composer composer) {
        Effects.disposableEffectOnKeys(keys, effect, composer);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffect2(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        EffectsKt.launchedEffect(key1, key2, block, composer);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void launchedEffect3(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block, Composer composer) {
        EffectsKt.launchedEffectKeys(new Object[] {key1, key2, key3}, block, composer);
    }

    /** rememberCoroutineScope(). */
    public static RememberedCoroutineScope rememberScope(Composer composer) {
        return EffectsKt.rememberScope(composer);
    }

    /** Modifier.padding(start, top, end, bottom) with the defaults of mask's bits (1 start, 2 top, 4 end, 8 bottom). */
    public static Modifier2 paddingOf(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return MediaUtils.padding(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.padding(horizontal, vertical) with the defaults of mask's bits (1 horizontal, 2 vertical). */
    public static Modifier2 symmetricPadding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return IconSet.paddingDefault(modifier, horizontal, vertical, mask);
    }

    /** Modifier.padding(horizontal, vertical). */
    public static Modifier2 horizontalPadding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return IconSet.paddingDefault(modifier, horizontal, vertical, 0);
    }

    /** The soft keyboard's insets of the host view (WindowInsets.ime). */
    public static InsetsHolder imeInsets(Composer composer) {
        return new InsetsHolder((View) composer.consume(CompositionLocals.LocalView), WindowInsets.Type.ime());
    }

    /** Compose TV's Surface as a panel: a box of the colours' container colour in shape, with the content inside. */
    public static void panelSurface(androidx.compose.ui.Modifier modifier, ShapeSpec shape, NonInteractiveSurfaceColors colors,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        UiModifier surface = (UiModifier) modifier.then(new BackgroundElement(colors.containerColor, null, shape, 2));
        SharedHelpers.contentLayout(surface, content, (UiComposer) composer, 0);
    }

    /** The number and its separator as a list label shows them: (". ", 2) gives "2. ". */
    public static String indexLabel(String separator, int number) {
        return number + separator;
    }

    /** A when over an enum's ordinal that met none of its branches: the group opened for it is closed and the exception returned to throw. */
    public static RuntimeException invalidBranch(int key, Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** Sets a node's composite key hash when it is inserted or the hash changed (Compose's inlined SetCompositeKeyHash update). */
    public static void updateHash(int hash, Composer composer, NodeSetter setter, Composer target) {
        if (composer.getInserting() || !Integer.valueOf(hash).equals(composer.rememberedValue())) {
            composer.updateRememberedValue(hash);
            target.apply(hash, setter);
        }
    }
}
