/*
 * Renders one of four dialog bodies through a single three-argument callback. Each constructor
 * fixes kind to 0, 1, 2 or 3 and spreads its arguments over the shared slots primary, secondary,
 * tertiary, quaternary and busy, in an order that differs per constructor. invoke switches on kind
 * and casts the slots back to the types that constructor stored, so a constructor and its case
 * must be changed together. Kind 0 draws an icon pack URL install form, kind 1 a row of retry,
 * restore and exit entries, kind 2 a save and cancel pair, and the default case a sized overlay of
 * bitmap previews and progress items.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;

import com.renvorio.capyplayer.tv.R;

import java.util.Iterator;
import kotlin.Unit;

public final class DialogContent implements TriFunction {

    // Selects which dialog body this lambda renders.
    public final int kind;
    /**
     * Holds updateUrl for kind 0, the PersistentValueState for kind 1, saveState for kind 2 and
     * the Rect for kind 3.
     */
    public final Object primary;
    /**
     * Holds urlError for kind 0, onRetry for kind 1, the HomeSettingsViewModel for kind 2 and
     * groupKey for kind 3.
     */
    public final Object secondary;
    /**
     * Holds fluentHeaderController for kind 0, onRestoreBackup for kind 1, the name String for
     * kind 2 and the PlaybackSession for kind 3.
     */
    public final Object tertiary;
    /**
     * For kind 0 this carries the installed argument and for kind 2 the saving argument, not a
     * separate busy state.
     */
    public final boolean busy;
    /**
     * Holds libraryState for kind 0, onExit for kind 1, onCancel for kind 2 and boundsState for
     * kind 3.
     */
    public final Object quaternary;

    public DialogContent(
            MutableValueHolder updateUrl,
            HeaderController fluentHeaderController,
            boolean installed,
            MutableValueHolder urlError,
            MutableValueHolder libraryState
    ) {
        this.kind = 0;
        this.primary = updateUrl;
        this.tertiary = fluentHeaderController;
        this.busy = installed;
        this.secondary = urlError;
        this.quaternary = libraryState;
    }

    public DialogContent(
            boolean busy,
            PersistentValueState vm,
            Supplier2 onRetry,
            Callback onRestoreBackup,
            Supplier2 onExit
    ) {
        this.kind = 1;
        this.busy = busy;
        this.primary = vm;
        this.secondary = onRetry;
        this.tertiary = onRestoreBackup;
        this.quaternary = onExit;
    }

    public DialogContent(
            HomeSettingsViewModel onSave,
            String name,
            boolean saving,
            Supplier2 onCancel,
            MutableValueHolder saveState
    ) {
        this.kind = 2;
        this.secondary = onSave;
        this.tertiary = name;
        this.busy = saving;
        this.quaternary = onCancel;
        this.primary = saveState;
    }

    public DialogContent(
            FlowSource boundsState,
            Rect rect,
            boolean busy,
            Object groupKey,
            PlaybackSession session
    ) {
        this.kind = 3;
        this.quaternary = boundsState;
        this.primary = rect;
        this.busy = busy;
        this.secondary = groupKey;
        this.tertiary = session;
    }

    /**
     * p1 is the scope, p2 the bj2 composer and p3 a Number carrying change bits. Each case casts
     * them itself, so a wrong type fails with ClassCastException only inside the case that runs.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        // changedFlag is used only by the default case, where it is or-ed into changed when
        // composer.h(scope) is true.
        int changedFlag = 4;
        Unit unit = o57.a;
        Object empty = ComposerEmptyValue.empty;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        boolean busy = this.busy;
        Object primary = this.primary;
        Object quaternary = this.quaternary;

        // Kind 3 and any value outside 0 to 2 reach the default case.
        switch (kind) {
            case 0 -> {
                MutableValueHolder updateUrl = (MutableValueHolder) primary;
                HeaderController fluentHeaderController = (HeaderController) tertiary;
                FlowSource urlError = (MutableValueHolder) secondary;
                FlowSource libraryState = (FlowSource) quaternary;
                ComposeScope column = (ComposeScope) p1;
                bj2 composer = (bj2) p2;
                int changed = ((Number) p3).intValue();
                // getClass throws NullPointerException when p1 is null, so a missing scope fails
                // before anything is drawn.
                column.getClass();
                // The body runs only when composer.U returns true; otherwise composer.X runs. The
                // second argument is false only when the 0x11 bits of changed equal exactly 16:
                // changed 16 gives false, while 17 or 0 gives true.
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    RatingCache defaultOptions = ContentHelper.defaultOptions;
                    String label = LocalizedStrings.stringResource("图标包 JSON 地址",
                            "Icon pack JSON URL", composer);
                    String url = (String) updateUrl.getValue();
                    // The UrlLambda from composer.P is reused unless composer.h or composer.j
                    // reports updateUrl or the controller, or the slot holds
                    // ComposerEmptyValue.empty. In that case a new one is built and handed to
                    // composer.n0. The non-short-circuit | makes both checks run every time.
                    boolean invalid = composer.h(updateUrl) | composer.j(fluentHeaderController);
                    Object onUrlChange = composer.P();
                    if (invalid || onUrlChange == empty) {
                        onUrlChange = new UrlLambda(fluentHeaderController, updateUrl, urlError, 4);
                        composer.n0(onUrlChange);
                    }
                    Callback onUrlChangeCallback = (Callback) onUrlChange;
                    Modifier2 fullWidth = IconSet.fillWidth;
                    UiComponents.showDetailText(label, url, onUrlChangeCallback,
                            RememberIconPainter.rememberIcon(fullWidth, "url", null, composer, 54, 2),
                            false, false, !((TextFieldState) libraryState.getValue()).busy,
                            false, null, null, composer, 0, 944);
                    String hint = LocalizedStrings.stringResource(
                            "安装只添加图库，不会自动更换资源图标。安装后返回已安装列表选择图片。",
                            "Installation adds a library. Return to the installed list to choose an image for your resource.",
                            composer);
                    RatingCache textStyles = CacheHolder.cache;
                    aq6 bodyStyle = ((ThemeTextStyles) composer.l(textStyles)).bodySmall;
                    RatingCache themeColors = ThemeColorResolver.LocalThemeColors;
                    NoteTextKt.NoteText(hint, null, ((ThemeColors) composer.l(themeColors)).primaryText(), 0L, 0L,
                            null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                    // Each optional block calls composer.d0 with its own constant on both branches
                    // and is closed by the composer.s(false) after the if, so the calls stay
                    // paired whichever branch runs.
                    if (((TextFieldState) libraryState.getValue()).busy) {
                        composer.d0(-515829365);
                        Loaders.LoadingIndicator(LocalizedStrings.stringResource(
                                "正在安装图标库…",
                                "Installing icon library…", composer), fullWidth, composer, 48);
                    } else {
                        composer.d0(1189238634);
                    }
                    composer.s(false);
                    // busy holds the installed argument of the kind 0 constructor, so this note
                    // follows that flag rather than libraryState.
                    if (busy) {
                        composer.d0(-515825900);
                        NoteTextKt.NoteText(LocalizedStrings.stringResource(
                                        "已安装，可关闭此窗口后选择图标。",
                                        "Installed. Close this window to choose an icon.",
                                        composer), null, 0L, 0L, 0L, null, 0L,
                                0, false, 0, 0, null, ((ThemeTextStyles) composer.l(textStyles)).bodySmall,
                                composer, 0, 0, 65534);
                    } else {
                        composer.d0(1189385450);
                    }
                    composer.s(false);
                    String error = (String) urlError.getValue();
                    // A null urlError value draws nothing. Any other string is shown as it is, in
                    // bodySmall with the secondary text color.
                    if (error == null) {
                        composer.d0(1189409443);
                    } else {
                        composer.d0(1189409444);
                        aq6 errorStyle = ((ThemeTextStyles) composer.l(textStyles)).bodySmall;
                        NoteTextKt.NoteText(error, null, ((ThemeColors) composer.l(themeColors)).secondaryText(),
                                0L, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                    }
                    composer.s(false);
                    // The controller's status text appears only once libraryState reports
                    // completed.
                    if (((TextFieldState) libraryState.getValue()).completed) {
                        composer.d0(-515817198);
                        IconPackHelpersKt.IconLibraryStatusText(fluentHeaderController, composer, 0);
                    } else {
                        composer.d0(1189561034);
                    }
                    composer.s(false);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 1 -> {
                PersistentValueState vm = (PersistentValueState) primary;
                Supplier2 onRetry = (Supplier2) secondary;
                Callback onRestoreBackup = (Callback) tertiary;
                Supplier2 onExit = (Supplier2) quaternary;
                SettingsScope row = (SettingsScope) p1;
                bj2 composer = (bj2) p2;
                int changed = ((Number) p3).intValue();
                row.getClass();
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    Modifier2 rowModifier = IconSet.paddingDefault(ComposeWidgets.scrollable(
                            IconSet.fillWidth,
                            SettingsItemKt.rememberScrollState(composer),
                            false
                    ), 0.0F, Dimens.spacing, 1);
                    rz centerHorizontal = LayoutConstants.ROW_CENTER;
                    float spacing = Dimens.spacing;
                    // Children are spaced by Dimens.spacing through a SpacedAlignedArrangement and
                    // aligned with ROW_CENTER. The row modifier above fills the width, scrolls
                    // with a remembered scroll state and is padded by the same spacing.
                    iq5 measurePolicy = RowLayouts.rememberRowPolicy(
                            new SpacedAlignedArrangement(spacing, true, new ExitInfoCast(28)),
                            centerHorizontal, composer, 48);
                    // The key hash, the locals, the materialized modifier and the measure policy
                    // gathered here are passed to rememberIfChanged below, each under its matching
                    // WindowBoundsProvider key.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    PersistentSetMap locals = composer.n();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, rowModifier);
                    jt0.c.getClass();
                    composer.g0();
                    // composer.S chooses between composer.m with PlaybackNode.constructor and
                    // composer.q0, and one of them runs before the rememberIfChanged calls.
                    if (composer.S) {
                        composer.m(PlaybackNode.constructor);
                    } else {
                        composer.q0();
                    }
                    // applyInitialValue sits between the KeyEnd and KeyModifier calls. The entries
                    // drawn after this are closed by composer.s(true) at the end of the block.
                    ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyHome, composer, measurePolicy);
                    ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyMove, composer, locals);
                    Integer keyHash = compositeKeyHash;
                    ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyEnd, composer, keyHash);
                    ComposeHelpers2.applyInitialValue(composer);
                    ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyModifier, composer, materialized);
                    // While busy, a Working indicator leads the row, and the composer.s(false)
                    // after the if closes either branch.
                    if (busy) {
                        composer.d0(-295868887);
                        Loaders.LoadingIndicator(LocalizedStrings.stringResource(
                                "正在处理",
                                "Working", composer), null, composer, 0);
                    } else {
                        composer.d0(-581960541);
                    }
                    composer.s(false);
                    String retryLabel = LocalizedStrings.stringResource("重试", "Retry", composer);
                    // DispatchTask3 is rebuilt when vm or onRetry is reported changed or the slot
                    // is empty, so the retry action always holds the current pair.
                    boolean invalid = composer.j(vm) | composer.h(onRetry);
                    Object retry = composer.P();
                    if (invalid || retry == empty) {
                        retry = new DispatchTask3(24, vm, onRetry);
                        composer.n0(retry);
                    }
                    Supplier2 retryAction = (Supplier2) retry;
                    DefaultModifier modifier = DefaultModifier.instance;
                    Modifier2 retryModifier = RememberIconPainter.rememberIcon(modifier, "retry", null,
                            composer, 54, 2);
                    // Retry and restore both receive !busy in this argument position; the exit
                    // entry passes false there, with mask 120 instead of 112.
                    boolean enabled = !busy;
                    UiComponents.showTitleWithSubtitle(retryLabel, retryAction, retryModifier, enabled,
                            false, null, null, composer, 0, 112);
                    String restoreLabel = LocalizedStrings.stringResource("本地备份还原",
                            "Restore local backup", composer);
                    boolean restoreInvalid = composer.h(onRestoreBackup);
                    Object restore = composer.P();
                    if (restoreInvalid || restore == empty) {
                        // RestoreBackupAction wraps onRestoreBackup and is cached the same way,
                        // keyed only on onRestoreBackup.
                        restore = new RestoreBackupAction(onRestoreBackup);
                        composer.n0(restore);
                    }
                    UiComponents.showTitleWithSubtitle(restoreLabel, (Supplier2) restore,
                            RememberIconPainter.rememberIcon(modifier, "restore", null, composer, 54, 2),
                            enabled, false, null, null, composer, 0, 112);
                    // Unlike the other labels, the exit text comes from the Android Resources in
                    // AndroidLocals.LOCAL_RESOURCES, and onExit is passed on directly without a
                    // cached wrapper.
                    UiComponents.showTitleWithSubtitle(
                            ((Resources) composer.l(AndroidLocals.LOCAL_RESOURCES)).getString(R.string.exit_app),
                            onExit, RememberIconPainter.rememberIcon(modifier, "exit", null, composer, 54, 2),
                            false, false, null, null, composer, 0, 120);
                    // This block ends with composer.s(true), while every other block in this
                    // method ends with composer.s(false).
                    composer.s(true);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 2 -> {
                HomeSettingsViewModel onSave = (HomeSettingsViewModel) secondary;
                String name = (String) tertiary;
                Supplier2 onCancel = (Supplier2) quaternary;
                FlowSource saveState = (MutableValueHolder) primary;
                SettingsScope row = (SettingsScope) p1;
                bj2 composer = (bj2) p2;
                int changed = ((Number) p3).intValue();
                row.getClass();
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    RatingCache defaultOptions = ContentHelper.defaultOptions;
                    String saveLabel = LocalizedStrings.stringResource("保存", "Save", composer);
                    // TaskLambda 26 is built from onSave and name and rebuilt whenever either is
                    // reported changed, so save always uses the current name.
                    boolean invalid = composer.j(onSave) | composer.h(name);
                    Object save = composer.P();
                    if (invalid || save == empty) {
                        save = new TaskLambda(26, onSave, name);
                        composer.n0(save);
                    }
                    Supplier2 saveAction = (Supplier2) save;
                    DefaultModifier modifier = DefaultModifier.instance;
                    // This argument is true only when busy is false and saveState's saving is
                    // false; busy false with saving true gives false.
                    UiComponents.showTitleWithSubtitle(saveLabel, saveAction,
                            RememberIconPainter.rememberIcon(modifier, "save", null, composer, 54, 2),
                            !busy && !((ComponentHomeState) saveState.getValue()).saving, true,
                            MaterialIcon.SAVE, null, composer, 221184, 64);
                    // Cancel passes onCancel straight through, so it needs no cached wrapper.
                    UiComponents.showTitleWithSubtitle(LocalizedStrings.stringResource("取消", "Cancel", composer),
                            onCancel, RememberIconPainter.rememberIcon(modifier, "cancel", null, composer, 54, 2),
                            false, false, null, null, composer, 0, 120);
                } else {
                    composer.X();
                }
                return unit;
            }
            default -> {
                FlowSource boundsState = (FlowSource) quaternary;
                Rect rect = (Rect) primary;
                PlaybackSession session = (PlaybackSession) tertiary;
                BoxConstraintsScope scope = (BoxConstraintsScope) p1;
                bj2 composer = (bj2) p2;
                int changed = ((Number) p3).intValue();
                scope.getClass();
                // When the 6 bits of changed are clear, 4 is or-ed in if composer.h(scope) is true
                // and 2 otherwise. For example, changed 0 with h false becomes 2, and 2 & 0x13 is
                // 2, not 18, so the second U argument is true. A changed of 18 skips this step and
                // gives false.
                if ((changed & 6) == 0) {
                    changed |= !composer.h(scope) ? 2 : changedFlag;
                }
                if (composer.U(1 & changed, (changed & 0x13) != 18)) {
                    // heightPx and widthPx come from density.g0 applied to the scope's maximum
                    // sizes, while maxHeight and maxWidth keep the raw values. Both pairs are
                    // computed once and shared by every item drawn below.
                    he1 density = (he1) composer.l(CompositionLocals.LOCAL_DENSITY);
                    float heightPx = density.g0(scope.getMaxHeight());
                    float widthPx = density.g0(scope.getMaxWidth());
                    float maxHeight = scope.getMaxHeight();
                    float maxWidth = scope.getMaxWidth();
                    // The sized modifier is cached and rebuilt only when rect or density is
                    // reported changed or the slot is empty.
                    boolean invalid = composer.h(rect) | composer.h(density);
                    Object sized = composer.P();
                    DefaultModifier modifier = DefaultModifier.instance;
                    if (invalid || sized == empty) {
                        // A null rect, or one whose width or height is zero or negative, falls
                        // back to IconSet.fillMaxSize with 1.0F.
                        if (rect != null && rect.width() > 0 && rect.height() > 0) {
                            Modifier2 filled = PosterCardRenderer.fillSize(modifier, new LambdaDispatcher2(21, rect));
                            // Each side goes through density.O and, if rr1.compareTo ranks it
                            // below an rr1 of 1.0F, is replaced by that 1.0F floor before
                            // IconSet.sized.
                            float width = density.O(rect.width());
                            rr1 widthDp = new rr1(width);
                            rr1 minWidth = new rr1(1.0F);
                            rr1 clampedWidth = widthDp.compareTo(minWidth) < 0 ? minWidth : widthDp;
                            float height = density.O(rect.height());
                            rr1 heightDp = new rr1(height);
                            rr1 minHeight = new rr1(1.0F);
                            float clampedHeight = (heightDp.compareTo(minHeight) < 0 ? minHeight : heightDp).k;
                            sized = IconSet.sized(filled, clampedWidth.k, clampedHeight);
                        } else {
                            sized = IconSet.fillMaxSize(modifier, 1.0F);
                        }
                        composer.n0(sized);
                    }
                    Modifier2 overlayModifier = (Modifier2) sized;
                    // With busy set, both composer.d0 and composer.b0 keyed by groupKey are
                    // opened, so two composer.s(false) calls follow. The else path opens one and
                    // closes one.
                    if (busy) {
                        composer.d0(-1370877091);
                        composer.b0(-1429694739, secondary);
                        // factory and release are cached separately, and each is rebuilt when
                        // session is reported changed. release is a method reference to
                        // session.releaseSubtitleOverlay taking a View.
                        boolean factoryInvalid = composer.h(session);
                        Object factory = composer.P();
                        if (factoryInvalid || factory == empty) {
                            factory = new LambdaDispatcher2(22, session);
                            composer.n0(factory);
                        }
                        Callback factoryCallback = (Callback) factory;
                        boolean releaseInvalid = composer.h(session);
                        Object release = composer.P();
                        if (releaseInvalid || release == empty) {
                            MethodReference1 reference = new MethodReference1(
                                    1,
                                    session,
                                    PlaybackSession.class,
                                    "releaseSubtitleOverlay",
                                    "releaseSubtitleOverlay(Landroid/view/View;)V",
                                    0,
                                    0,
                                    0
                            );
                            composer.n0(reference);
                            release = reference;
                        }
                        // The cast through ti2 requires the cached release object to be both a ti2
                        // and a Callback.
                        ListUtils2.dialogAction(factoryCallback, overlayModifier, (Callback) (ti2) release,
                                null, composer, 0, 20);
                        composer.s(false);
                        composer.s(false);
                    } else {
                        composer.d0(-1370581103);
                        composer.s(false);
                    }
                    // The bitmap loop sits between this composer.d0 and the composer.s(false)
                    // after it. Each item in between is wrapped in composer.b0 keyed by its index
                    // and composer.s(false).
                    composer.d0(-1429679766);
                    // boundsState is read again before each list, so the two loops use separate
                    // getValue results.
                    Iterator bitmapIterator = ((OverlayState) boundsState.getValue()).bitmapItems.iterator();
                    int bitmapIndex = 0;
                    while (bitmapIterator.hasNext()) {
                        Object item = bitmapIterator.next();
                        // A negative bitmapIndex can only come from int overflow after
                        // Integer.MAX_VALUE items. throw null ends that path even if
                        // throwIndexOverflow returns.
                        int nextIndex = bitmapIndex + 1;
                        if (bitmapIndex < 0) {
                            ListUtils2.throwIndexOverflow();
                            throw null;
                        }
                        BitmapPreview preview = (BitmapPreview) item;
                        composer.b0(101656478, bitmapIndex);
                        // Every preview is measured through scope.measure with the same modifier
                        // and ta.s, and gets the same heightPx, widthPx and density.
                        sz alignment = ta.s;
                        ComposeHelpers4.drawBitmapPreview(
                                preview,
                                heightPx,
                                widthPx,
                                density,
                                scope.measure(modifier, alignment),
                                composer,
                                0
                        );
                        composer.s(false);
                        bitmapIndex = nextIndex;
                    }
                    composer.s(false);
                    // Text items are cast to ProgressItem and keyed by index through composer.b0
                    // with their own constant.
                    Iterator textIterator = ((OverlayState) boundsState.getValue()).textItems.iterator();
                    int textIndex = 0;
                    while (textIterator.hasNext()) {
                        Object item = textIterator.next();
                        int nextIndex = textIndex + 1;
                        if (textIndex < 0) {
                            ListUtils2.throwIndexOverflow();
                            throw null;
                        }
                        ProgressItem progress = (ProgressItem) item;
                        composer.b0(954915295, textIndex);
                        // Progress bars get both the g0 values and the raw maximums, while bitmap
                        // previews get only the g0 values.
                        ComposeHelpers4.AnimatedProgressBar(progress, heightPx, widthPx, maxHeight, maxWidth,
                                density, composer, 0);
                        composer.s(false);
                        textIndex = nextIndex;
                    }
                } else {
                    composer.X();
                }
                return unit;
            }
        }
    }
}
