/*
 * Renders one of two composable bodies, picked by the kind set in the constructor. Kind 1 draws a
 * media identity's kind through BlurayOpener, and kind 0 draws a server resource's icon, name and
 * a description. In kind 0 the active flag picks the description text, and the error-colored
 * message appears only when active is true and the shared boolean holder reads true. That holder
 * is also wrapped in a remembered setter callback handed to the server icon. Both bodies use the
 * composer's change flags to skip work when nothing changed.
 */
package unnamed;

import kotlin.Unit;

public final class IconPreviewLambda implements TriFunction {
    /**
     * 1 comes from the MediaIdentity constructor and 0 from the MediaServerResource constructor;
     * invoke casts target to match.
     */
    public final int kind;
    public final Object target;
    public final boolean active;
    public final MutableValueHolder state;

    public IconPreviewLambda(MediaIdentity target, boolean active, MutableValueHolder state) {
        this.kind = 1;
        this.target = target;
        this.active = active;
        this.state = state;
    }

    public IconPreviewLambda(MediaServerResource target, MutableValueHolder state, boolean active) {
        this.kind = 0;
        this.target = target;
        this.state = state;
        this.active = active;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean active = this.active;
        Object target = this.target;
        switch (kind) {
            // Every kind other than 0 lands here, and the constructors only ever set 1; the
            // arguments are cast to a modifier node, the composer and an Integer of flags.
            default: {
                ModifierNode modifierNode = (ModifierNode)o;
                Composer composer = (Composer)o2;
                int flags = (Integer)o3;
                // getClass throws NullPointerException when the node is null, before anything is
                // drawn.
                modifierNode.getClass();
                // When bits 1 and 2 are both clear, the caller supplied no change information, so
                // it is computed here: 4 if the composer reports the node changed, otherwise 2.
                if ((flags & 6) == 0) {
                    flags = (composer.changed(modifierNode) ? 4 : 2) | flags;
                }
                // The second argument is false only when flags masked with 0x13 equal 18. For
                // flags 2 the result is 2, so the body runs; for flags 18 it is 18, and the
                // composer may skip.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    BlurayOpener.render(((MediaIdentity)target).kind, PlaybackSourceUi.scopedModifier(modifierNode, active, true), PlaybackSourceUi.rememberStateModifier(DefaultModifier.instance, this.state, null, composer, 6, 1), composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Case 0 has no body, so control leaves the switch and runs the server resource code
            // below.
            case 0: 
        }
        ComposeScope composeScope = (ComposeScope)o;
        Composer composer = (Composer)o2;
        int flags = (Integer)o3;
        composeScope.getClass();
        // Here the mask is 0x11 and the compared value 16, so only bits 0 and 4 decide; the
        // callback and texts are built only when this runs.
        if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
            ServerType serverType = ((MediaServerResource)target).type;
            String accessKey = ((MediaServerResource)target).accessKey;
            Modifier2 modifier = MediaUiUtils2.withAspectRatio(IconSet.base, 1.7777778f, false);
            MutableValueHolder mutableValueHolder = this.state;
            boolean changed = composer.changed(mutableValueHolder);
            Object remembered = composer.rememberedValue();
            // The setter is rebuilt only when the holder changed or nothing was remembered yet, so
            // recompositions pass the same callback instance to ServerIcon.show.
            if (changed || remembered == ComposerEmptyValue.EMPTY) {
                remembered = new StateSetterAction(mutableValueHolder, 24);
                composer.updateRememberedValue(remembered);
            }
            ServerIcon.show(serverType, accessKey, modifier, null, (Callback)remembered, null, composer, 384, 40);
            String name = ((MediaServerResource)target).name;
            float f = Dimens.itemSpacing;
            DefaultModifier defaultModifier = DefaultModifier.instance;
            NoteTextKt.text(name, MediaUtils.padding(defaultModifier, 0.0f, f, 0.0f, 0.0f, 13), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography)composer.consume(CacheHolder.cache)).titleStyle, composer, 0, 0, 65532);
            String description;
            if (active) {
                // Each branch opens a replace group with its own key, so toggling active swaps the
                // group rather than mixing slot contents.
                composer.startReplaceGroup(-1218602172);
                FlowHolder ratingCache = ContentHelper.defaultOptions;
                description = LocalizedStrings.stringResource("\u9009\u62e9\u56fe\u6807\u540e\u9884\u89c8\uff0c\u4fdd\u5b58\u540e\u5e94\u7528\u5230\u6b64\u8d44\u6e90\u3002", "Preview your selection, then save to apply it to this resource.", composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1218598184);
                FlowHolder ratingCache = ContentHelper.defaultOptions;
                description = LocalizedStrings.stringResource("\u9996\u9875\u5c55\u793a\u3001\u8d44\u6e90\u805a\u5408\u4e0e\u64ad\u653e\u94fe\u63a5\u3002", "Home display, resource aggregation and playback links.", composer);
                composer.end(false);
            }
            Modifier2 modifier2 = MediaUtils.padding(defaultModifier, 0.0f, f, 0.0f, 0.0f, 13);
            TextStyle bodyStyle = ((Typography)composer.consume(CacheHolder.cache)).bodyStyle;
            RatingCache ratingCache2 = ThemeColorResolver.LocalThemeColors;
            NoteTextKt.text(description, modifier2, ((ThemeColors)composer.consume(ratingCache2)).mutedColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65528);
            if (active && ((Boolean)mutableValueHolder.getValue()).booleanValue()) {
                composer.startReplaceGroup(878503737);
                String message = LocalizedStrings.stringResource("\u56fe\u7247\u52a0\u8f7d\u5931\u8d25\uff0c\u6682\u65f6\u663e\u793a\u9ed8\u8ba4\u56fe\u6807\u3002\u8bf7\u68c0\u67e5\u5730\u5740\u6216\u91cd\u65b0\u9009\u62e9\u3002", "Image failed to load; showing the default icon. Check the URL or choose another image.", composer);
                Modifier2 messageModifier = MediaUtils.padding(defaultModifier, 0.0f, f, 0.0f, 0.0f, 13);
                TextStyle messageStyle = ((Typography)composer.consume(CacheHolder.cache)).bodyStyle;
                NoteTextKt.text(message, messageModifier, ((ThemeColors)composer.consume(ratingCache2)).errorColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65528);
                composer.end(false);
            } else {
                // An empty group with its own key is still opened when the message is hidden, so
                // showing or hiding the message changes the group key.
                composer.startReplaceGroup(878811257);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
