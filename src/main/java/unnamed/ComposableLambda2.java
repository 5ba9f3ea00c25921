/*
 * Dispatches one three-argument callback to one of thirty behaviours, picked by the integer given
 * at construction. Most branches take a UI value, a Composer and an int of flag bits. They use
 * composer.shouldExecute to decide whether to emit content or call skipToGroupEnd, and then return
 * Unit.INSTANCE. Branches 1 and 2 instead measure a child node with an inset and return a layout
 * result, and branch 3 returns a Modifier. The three arguments are cast without checks, so each
 * caller must pass the types its branch expects or get a ClassCastException.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda2 implements TriFunction {
    /**
     * Selects the switch branch in invoke: 0 to 28 pick a numbered case, and every other value,
     * negatives included, reaches the default branch. It never changes after construction.
     */
    public final int classId;

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Returned by every branch except 1, 2 and 3, which return a layout result or a Modifier.
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                HeaderStyle headerStyle = (HeaderStyle) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                // When bits 1 and 2 (mask 6) are both clear, the caller has not said whether
                // headerStyle changed. The branch then asks the composer and sets 2 for unchanged
                // or 4 for changed. If either bit is already set, the caller's answer is kept as
                // is.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(headerStyle) ? 2 : 4;
                }
                // The second argument is false only when bits 1 and 4 are set and bit 0 is clear
                // (masked value 18). For example, flags 16 with an unchanged style become 18, and
                // 18 & 19 = 18, so false is passed. With a changed style the flags become 20, and
                // 20 & 19 = 16, so true is passed. The same test recurs in branches 4, 5, 6, 14,
                // 19 and 20.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The modifier is built from the inside out. The clipToShape result with the
                    // default corner radius is chained with IconSet.baseModifier, given a border
                    // of the default width, and then tinted with headerStyle.color before
                    // rendering.
                    IconRenderer.render(MediaDetailsKt.withTintColor(IconSet.border(MediaUtils.clipToShape(DefaultModifier.instance, 0.0f, ComponentDefaults.cornerRadius, 1).then(IconSet.baseModifier), ComponentDefaults.borderWidth), headerStyle.color, MediaDetailsKt.FLOAT_ZERO), composer, 0);
                } else {
                    // Taken when shouldExecute is false; nothing is emitted in this call and the
                    // composer moves past the group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                MeasureScope measure = (MeasureScope) first;
                TagHolder node = (TagHolder) second;
                ConstraintsHolder constraints = (ConstraintsHolder) third;
                // The inset is 10 units rounded to whole pixels by the measure scope; doubleInset
                // accounts for both sides.
                int inset = measure.roundToPx(10.0f);
                long packed = constraints.packed;
                int doubleInset = inset * 2;
                // doubleInset is passed as the first amount and 0 as the second; branch 2 swaps
                // them.
                MeasuredNode placeable = node.measure(ConstraintsKt.constrain(packed, doubleInset, 0));
                int height = placeable.height;
                // The reported width drops by doubleInset while the height stays the child's. For
                // example, if roundToPx gives 25, a 300-pixel-wide placeable yields a 250-wide
                // layout. OffsetTransform receives the placeable, the inset and mode 1 to place
                // it.
                return measure.layout(placeable.width - doubleInset, height, EmptyMaps.INSTANCE, new OffsetTransform(placeable, inset, 1));
            }
            case 2: {
                MeasureScope measure = (MeasureScope) first;
                TagHolder node = (TagHolder) second;
                ConstraintsHolder constraints = (ConstraintsHolder) third;
                int inset = measure.roundToPx(10.0f);
                long packed = constraints.packed;
                int doubleInset = inset * 2;
                // Mirrors branch 1 on the other axis: the reported height shrinks by doubleInset,
                // the width is kept, and OffsetTransform gets mode 0.
                MeasuredNode placeable = node.measure(ConstraintsKt.constrain(packed, 0, doubleInset));
                int height = placeable.height - doubleInset;
                return measure.layout(placeable.width, height, EmptyMaps.INSTANCE, new OffsetTransform(placeable, inset, 0));
            }
            case 3: {
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                ((Integer) third).intValue();
                // The replaceable group brackets the remembered-slot read and write below. It must
                // be closed by endReplaceableGroup before returning, or the composer's group
                // nesting is left unbalanced.
                composer.startReplaceableGroup(219905861);
                // A new mutable reference starting at FloatRectData.EMPTY, shared by the
                // PointerHandler below and by the HolderRef built from it.
                kotlin.jvm.internal.Ref.ObjectRef holder = new kotlin.jvm.internal.Ref.ObjectRef();
                holder.element = FloatRectData.EMPTY;
                Modifier onPointerModifier = MediaDetailsKt.onPointerModifier(modifier, new PointerHandler(holder, 2));
                Object rememberedValue = composer.rememberedValue();
                // The HolderRef is created and stored only when the slot holds the EMPTY sentinel;
                // later calls reuse the stored one.
                if (rememberedValue == ComposerEmptyValue.EMPTY) {
                    rememberedValue = new HolderRef(holder);
                    composer.updateRememberedValue(rememberedValue);
                }
                Modifier modifier2 = ListUtils2.pointerInput(onPointerModifier, (HolderRef) rememberedValue);
                composer.endReplaceableGroup(false);
                return modifier2;
            }
            case 4: {
                String it = (String) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                // getClass() here only forces a NullPointerException for a null string before any
                // work is done; the other branches use it the same way.
                it.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(it) ? 2 : 4;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Shows the string in a 32-unit fixed-size box and passes on the flag bits
                    // under mask 14.
                    MediaUtils.showLabel(it, IconSet.fixedSize(DefaultModifier.instance, 32.0f), 0L, composer, intValue & 14, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                SuspendFunction2 onSubmit = (SuspendFunction2) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                if ((intValue & 6) == 0) {
                    // The function argument's flags are filled through changedInstance; the rest
                    // matches branch 0.
                    intValue |= !composer.changedInstance(onSubmit) ? 2 : 4;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The passed function is called directly with the composer and the flag bits
                    // under mask 14, so its content is emitted inside this group.
                    onSubmit.invoke(composer, Integer.valueOf(intValue & 14));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                boolean hasActiveSubscription = (Boolean) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(hasActiveSubscription) ? 2 : 4;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    long color = ColorUtils.DEFAULT_COLOR;
                    // With an active subscription the icon uses the default color; otherwise it
                    // uses the same color faded by 0.3.
                    long fade = ColorUtils.fade(color, 0.3f);
                    long tint = hasActiveSubscription ? color : fade;
                    // The icon is drawn in an 8-unit fixed-size box with the default corner
                    // shapes.
                    Modifier sized = IconSet.fixedSize(DefaultModifier.instance, 8.0f);
                    ShapeSet cornerShapes = CornerShapes.DefaultShape;
                    IconRenderer.render(MediaDetailsKt.withTintColor(sized, tint, cornerShapes), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ToolbarScope scope = (ToolbarScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                // Branches 7 to 13, 15 to 18, 21 to 28 and the default never ask the composer
                // about changes, so the test depends only on the caller's bits. It is false when
                // bit 4 is set and bit 0 is clear: flags 17 give 17 & 17 = 17, not 16, so true,
                // while flags 16 give false.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Branches 7 to 13 and 28 each emit one icon through StyledText with the same
                    // arguments; they differ only in the icon.
                    ComposeHelpers2.StyledText(MaterialIcon.EDIT, null, null, 0L, composer, 6, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ToolbarScope scope = (ToolbarScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposeHelpers2.StyledText(MaterialIcon.ADD, null, null, 0L, composer, 6, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ToolbarScope scope = (ToolbarScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposeHelpers2.StyledText(MaterialIcon.REFRESH, null, null, 0L, composer, 6, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ToolbarScope scope = (ToolbarScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposeHelpers2.StyledText(MaterialIcon.EDIT, null, null, 0L, composer, 6, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ToolbarScope scope = (ToolbarScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposeHelpers2.StyledText(MaterialIcon.UP, null, null, 0L, composer, 6, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ToolbarScope scope = (ToolbarScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposeHelpers2.StyledText(MaterialIcon.DOWN, null, null, 0L, composer, 6, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ToolbarScope scope = (ToolbarScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposeHelpers2.StyledText(MaterialIcon.DELETE, null, null, 0L, composer, 6, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                SuspendFunction2 onClick = (SuspendFunction2) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                onClick.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changedInstance(onClick) ? 2 : 4;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The coroutine scope is taken from the remembered slot when one is stored
                    // there; only an EMPTY slot leads to rememberScope.
                    Object rememberedValue = composer.rememberedValue();
                    // The flow state passed on is built from an InstallResultContent wrapping
                    // onClick.
                    RememberIconPainter.showInstallResult("component-install-result", (CoroutineScope2) (rememberedValue == ComposerEmptyValue.EMPTY ? ScopeSupport.rememberScope(composer) : rememberedValue), "done", false, CommonUtilsKt.rememberFlowState(2034561488, new InstallResultContent(1, onClick), composer), composer, 25030, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                String it = (String) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                it.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier size = IconSet.size(DefaultModifier.instance, 1.0f);
                    // The primary color is read from the theme colors supplied through
                    // LocalThemeColors at this point of the composition.
                    long primary = ((ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors)).getPrimary();
                    // The star is drawn in a box sized through IconSet.size with 1.0 and tinted
                    // with the theme's primary color.
                    ComposeHelpers2.StyledText(MaterialIcon.STAR, size, null, primary, composer, 54, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                SettingsScope scope = (SettingsScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The label comes from stringResource, which is given both a Chinese and an
                    // English form of the text plus the composer.
                    TextKt.Text(LocalizedStrings.stringResource("查看详情", "View details", composer), null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ComposeScope scope = (ComposeScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Follows the same pattern as branch 16 but shows the permission notice,
                    // styled with bodyMedium from the typography read through CacheHolder.cache.
                    TextKt.Text(LocalizedStrings.stringResource("连接局域网服务器和手机助手需要此权限。可以保留表单输入，稍后重试或在系统设置中授权。", "LAN servers and the phone assistant require this permission. Your form is preserved; retry or grant access in system settings.", composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(CacheHolder.cache)).bodyMedium, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ScreenHolder content = (ScreenHolder) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                content.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The ScreenHolder is only null-checked; the default modifier is passed
                    // through ListUtils2.wrapDefault before the content is shown.
                    MediaUtils.showContent(ListUtils2.wrapDefault(composer, DefaultModifier.instance), composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                ListToolbarAction action = (ListToolbarAction) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                action.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(action) ? 2 : 4;
                }
                // The flags come from composer.changed(action), so an unchanged action combined
                // with the caller's bit 4 leads to a skip.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    String toolbarActionLabel = action.label;
                    Supplier2 toolbarActionIcon = action.onClick;
                    String toolbarActionDescription = action.id;
                    // The action's label and onClick are forwarded, and its id is passed to
                    // rememberIconPainter together with "toolbar". Its icon is converted to a
                    // MaterialIcon by name, and a null icon stays null.
                    UiComponents.showTitleWithSubtitle(toolbarActionLabel, toolbarActionIcon, RememberIconPainter.rememberIconPainter(DefaultModifier.instance, toolbarActionDescription, "toolbar", composer, 390, 0), false, false, action.icon == null ? null : MaterialIcon.valueOf(action.icon.name()), null, composer, 0, 88);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                SuspendFunction2 onDelete = (SuspendFunction2) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                onDelete.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changedInstance(onDelete) ? 2 : 4;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    onDelete.invoke(composer, Integer.valueOf(intValue & 14));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                ComposeScope scope = (ComposeScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                // Branches 21 and 22 emit nothing: they skip the group when shouldExecute is false
                // and otherwise return at once.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                ComposeScope scope = (ComposeScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                ToolbarScope scope = (ToolbarScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Unlike branches 7 to 13, branches 23 and 24 pass a modifier sized to
                    // Sizes.ICON_SIZE and 12 as the last argument.
                    Modifier sized = IconSet.fixedSize(DefaultModifier.instance, Sizes.ICON_SIZE);
                    ComposeHelpers2.StyledText(MaterialIcon.PREVIOUS, sized, null, 0L, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                ToolbarScope scope = (ToolbarScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier sized = IconSet.fixedSize(DefaultModifier.instance, Sizes.ICON_SIZE);
                    ComposeHelpers2.StyledText(MaterialIcon.NEXT, sized, null, 0L, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                ToolbarScope scope = (ToolbarScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The toolbar scope is only null-checked; the loading view gets a null first
                    // argument.
                    UiComponents.showLoading(null, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                ComposeScope layer = (ComposeScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                layer.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The layer is only null-checked; the window overlay is installed with
                    // argument 0.
                    PlayerOverlayUi.installWindowOverlay(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                ToolbarScope scope = (ToolbarScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Draws the logo in a 32-unit fixed-size box.
                    CommonViews.logo(null, IconSet.fixedSize(DefaultModifier.instance, 32.0f), null, null, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                ToolbarScope scope = (ToolbarScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposeHelpers2.StyledText(MaterialIcon.ADD, null, null, 0L, composer, 6, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Reached for any classId outside 0 to 28. The cast fails with ClassCastException
                // when the first argument is not a ComponentsScreen.
                ComponentsScreen screen = (ComponentsScreen) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                screen.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String title = LocalizedStrings.stringResource("组件", "Components", composer);
                    float topPadding = Dimens.TOP_PADDING;
                    // Only the top side gets a non-zero padding, Dimens.TOP_PADDING.
                    Modifier padded = MediaUtils.paddedModifier(DefaultModifier.instance, 0.0f, topPadding, 0.0f, 0.0f, 13);
                    // ContentFactory(10) is created once, when the slot is EMPTY, and the same
                    // stored instance becomes the scrollable modifier's Callback on every later
                    // call.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerEmptyValue.EMPTY) {
                        rememberedValue = new ContentFactory(10);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The title is styled with titleLarge from the typography read through
                    // CacheHolder.cache.
                    TextKt.Text(title, ScrollHelpers.scrollable(padded, false, (Callback) rememberedValue), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, ((Typography) composer.consume(CacheHolder.cache)).titleLarge, composer, 0, 3120, 55292);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Only stores the branch selector; any int is accepted.
     */
    public ComposableLambda2(int i) {
        this.classId = i;
    }
}
