package unnamed;

import android.view.KeyEvent;

/**
 * Merged helpers: colours (rgb, blending), key events (their type and key), small layout and node
 * helpers.
 */
public final class ComposeHelpers4 {
    private ComposeHelpers4() {
    }

    /** asStateFlow(): the read-only face of a state flow, as the phone assistant's view model keeps it. */
    public static BooleanState readOnly(MutableStateFlow state) {
        return new ReadOnlyStateView((MutableStateFlow2) state);
    }

    /** An opaque sRGB colour from 0..255 components. */
    public static long rgb(int red, int green, int blue) {
        return rgba(red, green, blue, 255);
    }

    public static long rgba(int red, int green, int blue, int alpha) {
        return ol0.colorOf(((alpha & 0xFF) << 24) | ((red & 0xFF) << 16) | ((green & 0xFF) << 8) | (blue & 0xFF));
    }

    /** The foreground colour drawn over the background one (Color.compositeOver), in sRGB. */
    public static long blendColors(long foreground, long background) {
        float fa = ol0.alpha(foreground);
        float ba = ol0.alpha(background);
        float a = fa + ba * (1.0f - fa);
        if (a == 0.0f) {
            return ol0.Transparent;
        }
        float r = (ol0.red(foreground) * fa + ol0.red(background) * ba * (1.0f - fa)) / a;
        float g = (ol0.green(foreground) * fa + ol0.green(background) * ba * (1.0f - fa)) / a;
        float b = (ol0.blue(foreground) * fa + ol0.blue(background) * ba * (1.0f - fa)) / a;
        return ol0.rgb(r, g, b, a);
    }

    /** The colour as an ARGB int. */
    public static int extractUpper32(long color) {
        return ol0.toArgb(color);
    }

    /** Compose's KeyEventType of a key event: 2 for a press, 1 for a release, 0 for anything else. */
    public static int keyActionType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static int getType(KeyEvent event) {
        return keyActionType(event);
    }

    /** Compose's Key of a key event: its key code in the high 32 bits. */
    public static long keyPacked(KeyEvent event) {
        return CoreUtilsKt.packIntToLong(event.getKeyCode());
    }

    public static float lerpFloat(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    /** Draws a node again (its draw attributes changed). */
    public static void invalidateNode(s34 node) {
        node.invalidateDraw();
    }

    /** The flow without repeats: each value differing from the one before it (Flow.distinctUntilChanged). */
    public static jb2 createFlow(kotlinx.coroutines.flow.Flow upstream) {
        kotlinx.coroutines.flow.Flow distinct = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(upstream);
        return new FlowView(distinct);
    }

    /** The read-only face of a state flow (MutableStateFlow.asStateFlow). */
    public static StateFlowHolder toStateHolder(od6 flow) {
        return new StateFlowHolder(flow);
    }

    /**
     * A small square list surface (TV Material's IconButton look) with the content at its centre; slot 3 is left at
     * its default.
     */
    public static void ThemedContainer(Supplier2 onClick, Modifier2 modifier, boolean enabled, Object slot3,
            ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1962313475);
        RowComponents.listSurface(onClick, modifier, enabled, null, null, null, composer, (TriFunction) (scope, c, flags) -> {
            RowComponents.centred(IconSet.size(EmptyModifier.INSTANCE, 40.0F), (Composer) c, body -> content.invoke(null, body, 0));
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /**
     * The app's message dialog or row: the title text, the message (slot 4, a string or null), the content (a column
     * content) and the buttons (slot 3, a row content, given a ScopeHolder), the dialog's body shown through its wrapper
     * (slot 12, given a DialogContentScope whose content is the body) when there is one; Back dismisses it. A 2-arg
     * slot 3 (a close mark, as the banner row passes) makes it a clickable row instead. Slots 5 to 11 keep their defaults.
     */
    public static void LabeledSwitchRow(String text, Supplier2 onClick, ComposableLambdaImpl icon, boolean expanded,
            Object slot4, Object slot5, Object slot6, float slot7, Object slot8, float slot9, float slot10, boolean slot11,
            Object slot12, ComposableLambdaImpl content, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1962178311);
        if (icon == null || icon.block instanceof kotlin.jvm.functions.Function3) {
            BackHandlers.handleBack(true, onClick, composer, 0, 0);
            DialogContentScope body = (c, flags) -> RowComponents.column(EmptyModifier.INSTANCE, (Composer) c, inner -> {
                if (slot4 instanceof String) {
                    RowComponents.text((String) slot4, ((ThemeTextStyles) inner.consume(CacheHolder.cache)).bodyMedium, Integer.MAX_VALUE, inner);
                }
                if (content != null) {
                    content.invoke(lm0.a, inner, 0);
                }
                if (icon != null) {
                    RowComponents.row(EmptyModifier.INSTANCE, ListStyleDefaults.iconSpacing, inner, row -> icon.invoke(new ScopeHolder(), row, 0));
                }
            });
            // A dialog: on the sheets' surface (the page under it hidden), the D-pad kept among its controls.
            SheetHost.surfaceColumn(IconSet.padding(FocusModifiers.dialog(DefaultModifier.instance), Dimens.sheetPadding), (c0, flags) -> {
                Composer c = (Composer) c0;
                if (text != null) {
                    RowComponents.text(text, ((ThemeTextStyles) c.consume(CacheHolder.cache)).bodyMedium, Integer.MAX_VALUE, c);
                }
                if (slot12 instanceof ComposableLambdaImpl) {
                    ((ComposableLambdaImpl) slot12).invoke(body, c, 0);
                } else {
                    body.content(c, 0);
                }
                return kotlin.Unit.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
            return;
        }
        RowComponents.listSurface(onClick, EmptyModifier.INSTANCE, true, null, null, null, composer, (TriFunction) (scope, c, flags) -> {
            RowComponents.row(RowComponents.paddingOf(EmptyModifier.INSTANCE, ListStyleDefaults.contentPadding),
                    ListStyleDefaults.iconSpacing, (Composer) c, body -> {
                        icon.invoke(body, 0);
                        RowComponents.text(text, ((ThemeTextStyles) body.consume(CacheHolder.cache)).bodyMedium,
                                expanded ? Integer.MAX_VALUE : 2, body);
                        if (slot4 instanceof String) {
                            RowComponents.text((String) slot4, ((ThemeTextStyles) body.consume(CacheHolder.cache)).bodyMedium, 2, body);
                        }
                        if (content != null) {
                            content.invoke(null, body, 0);
                        }
                    });
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /**
     * A clickable text row (PagedListUi's detail field): the icon slot (slot 3, left at its default null by defaults 4),
     * the whole text and the trailing content, as LabeledSwitchRow draws them.
     */
    public static void ConfirmDialog(String text, Supplier2 onClick, ComposableLambdaImpl icon, ComposableLambdaImpl content,
            Composer composer, int changed, int defaults) {
        LabeledSwitchRow(text, onClick, (defaults & 4) != 0 ? null : icon, true, null, null, null, 0.0F, null, 0.0F, 0.0F, false, null,
                content, composer, changed, 0, 0x1ff0);
    }

    /** Asks the node to be measured again. */
    public static void requestRemeasure(NodeHandle node) {
        node.requestRemeasure();
    }

    /** The entrance of a search results section (UiUtils.SearchResultsSection): see SearchTransitions. */
    public static TransitionState updateTransition(Boolean people, int index, Object label, Composer composer, int changed, int defaults) {
        return SearchTransitions.update(people, index, composer);
    }

    /**
     * A component's icon (its URL, ServerIcon.image) in the space the modifier gives; the component's mark while it has none
     * or once it fails to load (slots 3 and 4 left at their defaults).
     */
    public static void componentIcon(String url, Modifier2 modifier, Object slot3, Object slot4, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1380261645);
        if (!ServerIcon.image(url, modifier, null, null, composer)) {
            zc.n("\u25c6", modifier, composer, 0);
        }
        composer.endReplaceGroup();
    }

    /**
     * A dialog: its title over its content in a column on the sheets' surface (padded as a panel sheet), so the page
     * under it does not show through; the column keeps the D-pad's focus moves; back dismisses it. A content of the
     * column's scope (a Function3, as the source picker's) is given the column's scope.
     */
    public static void titledDialog(String title, Supplier2 onDismiss, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startReplaceGroup(-1135404164);
        BackHandlers.handleBack(true, onDismiss, composer, 0, 0);
        SheetHost.surfaceColumn(IconSet.padding(FocusModifiers.dialog(DefaultModifier.instance), Dimens.sheetPadding), (c, flags) -> {
            SheetHost.text(title, (Composer) c);
            if (content.block instanceof kotlin.jvm.functions.Function3) {
                content.invoke(lm0.a, (Composer) c, 0);
            } else {
                content.invoke((Composer) c, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, overscroll, content) under the merged name its callers use (the source picker's popup list): LazyLists.lazyColumn.
     */
    public static void SecondaryControls(Modifier2 modifier, pd3 state, cl4 padding, SpacedAlignedArrangement arrangement, Object alignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscroll, Callback content, Composer composer, int changed, int defaults) {
        LazyLists.lazyColumn(modifier, state, new EdgeInsets(padding.a, padding.b, padding.c, padding.d), arrangement, alignment,
                flingBehavior, userScrollEnabled, overscroll, content, composer, changed, defaults);
    }

    /**
     * Whether a player item's stream is one the extractors can be expected to read, so that a stream no extractor
     * recognized is not probed as a disc image: an item already probed as one ("discIso"), or a URL whose path ends in a
     * known media container or playlist extension.
     */
    public static boolean isSupportedMediaSource(String url, String sourceKind) {
        if ("discIso".equals(sourceKind)) {
            return true;
        }
        String path = android.net.Uri.parse(url).getPath();
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase(java.util.Locale.ROOT);
        for (String extension : new String[]{".mkv", ".mp4", ".m4v", ".mov", ".webm", ".avi", ".flv", ".ts", ".m2ts", ".mts", ".m3u8", ".mpd", ".mp3", ".flac", ".aac"}) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A bitmap subtitle image (DialogContent kind 3) drawn into an overlay of heightPx by widthPx pixels, at the place and
     * size its fractions give, in a box of modifier.
     */
    public static void drawBitmapPreview(BitmapPreview preview, float heightPx, float widthPx, he1 density, Modifier2 modifier,
            bj2 composer, int changed) {
        android.graphics.RectF target = new android.graphics.RectF(preview.left * widthPx, preview.top * heightPx,
                (preview.left + preview.width) * widthPx, (preview.top + preview.height) * heightPx);
        Boxes.Box(LayoutHelpers.drawBehind(IconSet.fillMaxSize(modifier, 1.0F), scope -> {
            if (preview.bitmap != null) {
                ((g83) scope).getDrawContext().getCanvas().getNativeCanvas().drawBitmap(preview.bitmap, null, target, null);
            }
            return kotlin.Unit.INSTANCE;
        }), composer, 0);
    }

    /**
     * A text subtitle line (DialogContent kind 3): white with a dark outline, centred across the overlay's widthPx, its
     * baseline at its line fraction of heightPx, its size a twentieth of the height.
     */
    public static void AnimatedProgressBar(ProgressItem item, float heightPx, float widthPx, float maxHeight, float maxWidth,
            he1 density, bj2 composer, int changed) {
        Boxes.Box(LayoutHelpers.drawBehind(IconSet.fillMaxSize(DefaultModifier.instance, 1.0F), scope -> {
            android.graphics.Canvas canvas = ((g83) scope).getDrawContext().getCanvas().getNativeCanvas();
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setTextAlign(android.graphics.Paint.Align.CENTER);
            paint.setTextSize(heightPx / 20f);
            float y = item.line * heightPx;
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(paint.getTextSize() / 8f);
            paint.setColor(0xFF000000);
            canvas.drawText(item.text, widthPx / 2f, y, paint);
            paint.setStyle(android.graphics.Paint.Style.FILL);
            paint.setColor(0xFFFFFFFF);
            canvas.drawText(item.text, widthPx / 2f, y, paint);
            return kotlin.Unit.INSTANCE;
        }), composer, 0);
    }
}
