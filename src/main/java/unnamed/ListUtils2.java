package unnamed;

import java.util.List;

/**
 * Kotlin's collection functions under another merged name (see ListUtils), with the helpers merged
 * in beside them.
 */
public abstract class ListUtils2 extends ListUtils {
    /** The Annex B start code put before each NAL unit. */
    public static final byte[] PREFIX_BYTES = {0, 0, 0, 1};

    /** The H.264 SPS NAL unit of data from offset (its header byte) to limit (Media3's NalUnitUtil.parseSpsNalUnit). */
    public static SpsData parseSps(byte[] data, int offset, int limit) {
        return SpsReader.parse(data, offset, limit);
    }

    public static <T> List<T> of(T[] elements) {
        return listOf(elements);
    }

    public static <T> List<T> listOfItems(T[] elements) {
        return listOf(elements);
    }

    public static <T> List<T> listOfArray(T[] elements) {
        return listOf(elements);
    }

    public static <T> List<T> listOfValues(T[] elements) {
        return listOf(elements);
    }

    public static <T> List<T> listOfOne(T element) {
        return singletonList(element);
    }

    public static <T> List<T> listOfSingle(T element) {
        return singletonList(element);
    }

    /**
     * The default extra slot of the app's dialogs (ScreenLambda2's install result dialog): the
     * dialog's body as the focus group "component-install-result" of a registry of its own, which
     * focuses its Done ("done") when shown (ComposableLambda2 case 14, a singleton composable lambda).
     */
    public static final ComposableLambdaImpl defaultStyle = new ComposableLambdaImpl(-1519356204, false, new ComposableLambda2(14));

    /** The loading screen's modifier over a list already shown (ScreenLambda2's member list): all of the space modifier gives. */
    public static Modifier2 loadingModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return IconSet.fillMax(modifier, 1.0F);
    }

    /** A source card's count of its server's other versions (ProfileTabContent): "+count", nothing when there are none. */
    public static void moreCount(int count, Composer composer, int changed) {
        composer.startReplaceGroup(-1468032186);
        if (count > 0) {
            SheetHost.text("+" + count, composer);
        }
        composer.endReplaceGroup();
    }

    /** The history entry of a search: the keyword itself. */
    public static List<String> splitKeywords(String keyword) {
        return singletonList(keyword);
    }

    public static RowList createListBuilder() {
        return newList();
    }

    public static RowList newRowList() {
        return newList();
    }

    public static RowList newBuilder() {
        return newList();
    }

    public static <T> int lastIndexOfItems(List<T> list) {
        return lastIndex(list);
    }

    public static <T> int X(List<T> list) {
        return lastIndex(list);
    }

    /**
     * A filled list button (TV Material's Button under the list item's look): the content laid out in a row with
     * the padding, on a surface in the colours (ButtonDefaults.colors() when null), with the border (none when null) and the interaction source (remembered when null).
     */
    public static void ListItem(Supplier2 onClick, Modifier2 modifier, boolean enabled, Border border, ListStyle colors,
            PaddingValues padding, MutableInteractionSource source, ComposableLambdaImpl content, Composer composer,
            int changed, int changed1, int defaults) {
        composer.startReplaceGroup(1583218834);
        ListStyle style = colors;
        if (style == null) {
            style = ListStyleDefaults.colors(0L, composer, 0xFF);
        }
        listButton(onClick, modifier, enabled, border, style, padding, source, content, composer);
        composer.endReplaceGroup();
    }

    /**
     * A clickable list item (a chip: a genre or a source): the content in a row on the filled list surface; enabled
     * and slot 3 are left at their defaults when defaults says so (bits 2 and 3).
     */
    public static void clickableItem(Supplier2 onClick, Modifier2 modifier, boolean enabled, Object slot3,
            ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        ListItem(onClick, modifier, (defaults & 4) != 0 || enabled, null, null, null, null, content, composer, changed, 0, 0);
    }

    /** A text button: the content in a row with the padding, in OutlinedButtonDefaults' colours. */
    public static void TextListItem(Supplier2 onClick, Modifier2 modifier, boolean enabled, PaddingValues padding,
            ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1583342510);
        listButton(onClick, modifier, enabled, null, TextButtonDefaults.colors(composer), padding, null, content, composer);
        composer.endReplaceGroup();
    }

    /** The modifier of a labeled button; its fraction is shown by the button's content (LabeledButtonContent). */
    public static Modifier2 scaledModifier(Modifier2 modifier, Float fraction, Composer composer) {
        return modifier;
    }

    private static void listButton(Supplier2 onClick, Modifier2 modifier, boolean enabled, Border border, ListStyle colors,
            PaddingValues padding, MutableInteractionSource source, ComposableLambdaImpl content, Composer composer) {
        PaddingValues p = padding != null ? padding : ListStyleDefaults.contentPadding;
        RowComponents.listSurface(onClick, modifier, enabled, border, colors, source, composer, (TriFunction) (scope, c, flags) -> {
            RowComponents.row(RowComponents.paddingOf(EmptyModifier.INSTANCE, p), ListStyleDefaults.iconSpacing, (Composer) c,
                    body -> content.invoke(null, body, 0));
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Runs update, which stores the new media identity and gives it back; when that identity is
     * another than previous, onChange is told the new one. An update that gives back no identity
     * (RetryAction's reload) changes none.
     */
    public static void watch(MediaIdentity previous, Callback onChange, Supplier2 update) {
        Object next = update.get();
        if (next instanceof MediaIdentity && !StringUtils3.nullSafeEquals(previous, next)) {
            onChange.invoke(next);
        }
    }

    /**
     * A list line for a serializable type (SwitchLambda3 case 26): its serial name with modifier,
     * which runs action when clicked.
     */
    public static final void item(SerializerFactory factory, rh2 action, t34 modifier, androidx.compose.runtime.Composer composer, int changed) {
        ActionButton.show(factory.getDescriptor().getSerialName(), action, modifier, true, false, null, null, composer, 0, 0);
    }

    /** The modifier filling its parent's width and height. */
    public static Modifier2 fillModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return IconSet.fillMax(modifier, 1.0F);
    }

    /** A divider line: a box of modifier's size filled with color (thickness and defaults as the callers give them). */
    public static void divider(Modifier2 modifier, long color, int thickness, Composer composer, int changed, int defaults) {
        PosterUiKt.colorBackground(color, modifier, null, composer, 0, 0);
    }

    /**
     * A chip's background (ComposeScreenLambda case 1): color behind the content in a shape rounded
     * by radius.
     */
    public static final Modifier2 background(androidx.compose.ui.Modifier modifier, Float radius, long color,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return ((Modifier2) modifier).then(new BackgroundElement(color, null, new CornerShape(radius), 2));
    }

    /** Modifier.focusRestorer(): the modifier as a focus group (focus entering it goes to the child focused last). */
    public static Modifier2 withFocusRestorer(Composer composer, androidx.compose.ui.Modifier modifier) {
        return FocusModifiers.focusGroup(modifier);
    }

    /**
     * A text's loading placeholder: a block lines lines of style high (one line when bit 4 of defaults says lines was not
     * given), across modifier (the full width when bit 1 says none was given).
     */
    public static void renderTextPlaceholder(androidx.compose.ui.Modifier modifier, TextStyle style, int lines, Composer composer, int changed, int defaults) {
        androidx.compose.ui.Modifier base = (defaults & 1) != 0 || modifier == null ? SizeModifiers.FILL_MAX_WIDTH : modifier;
        int lineCount = (defaults & 4) != 0 || lines < 1 ? 1 : lines;
        if (style == null) {
            // No style given (bit 2 of defaults): the body text's.
            style = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium;
        }
        float lineHeight = ((HeightHolder) composer.consume(CompositionLocals.LOCAL_DENSITY)).toDp(style.paragraphStyle.lineHeight);
        ShimmerKt.renderShimmerBox(SizeModifiers.height(base, lineHeight * lineCount), Shapes.ROUNDED, composer, 0, 0);
    }

    /**
     * A card's loading placeholder: a block of the card size's width (DimensRes.resolve) and of the height its aspect ratio
     * gives, in modifier (none when bit 2 of defaults says so), its corners rounded by cornerRadius (Shapes.ROUNDED when bit 4
     * says none was given); rounded false draws it square.
     */
    public static void renderCardPlaceholder(CardSize cardSize, androidx.compose.ui.Modifier modifier, float cornerRadius, boolean rounded, Composer composer,
            int changed, int defaults) {
        androidx.compose.ui.Modifier base = (defaults & 2) != 0 || modifier == null ? DefaultModifier.instance : modifier;
        float width = DimensRes.resolve(cardSize.baseDimen, composer);
        Shape shape = !rounded ? null : (defaults & 4) != 0 ? Shapes.ROUNDED : new CornerShape(cornerRadius);
        ShimmerKt.renderShimmerBox(SizeModifiers.size(base, width, width / cardSize.aspectRatio), shape, composer, 0, shape == null ? 2 : 0);
    }

    /** Modifier.pointerInput(key) { ... }: a TV here gets no pointer events, so only key focus reaches the node and the modifier stays as it is. */
    public static Modifier2 pointerInput(androidx.compose.ui.Modifier modifier, HolderRef key) {
        return SettingsItemKt.modifier2(modifier);
    }

    /** The modifier as it is (a default wrap: no extra size or padding). */
    public static Modifier2 wrapDefault(Composer composer, androidx.compose.ui.Modifier modifier) {
        return SettingsItemKt.modifier2(modifier);
    }

    /** The modifier of a list footer's busy mark: 24 wide and high inside modifier. */
    public static Modifier2 indicatorModifier(Composer composer, Modifier2 modifier) {
        return IconSet.size(modifier, 24.0F);
    }

    /**
     * The signed-in Trakt user's row: the display name (the username when it has none) and
     * "@username", dimmed while disabled. Restarts through ComposeContentLambda2 kind 3.
     */
    public static final void v(TraktUser user, boolean enabled, Modifier2 modifier, bj2 composer, int changed) {
        composer.startRestartGroup(1620483215);
        int dirty = changed | (composer.changed(user) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            String name = user.name != null && !user.name.isEmpty() ? user.name : user.username;
            Modifier2 shown = enabled ? modifier : (Modifier2) UiLayers.alpha(modifier, 0.38F);
            TextViews.text(name + "  @" + user.username, shown, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 65532);
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentLambda2(user, enabled, modifier, changed);
        }
    }

    /** renderCardPlaceholder under the name its restart block (SliderLambda) and ComposableLambdaImpl3 kind 2 call. */
    public static final void render(CardSize cardSize, Modifier2 modifier, float cornerRadius, boolean rounded, bj2 composer,
            int changed, int defaults) {
        renderCardPlaceholder(cardSize, modifier, cornerRadius, rounded, composer, changed, defaults);
    }

    /**
     * The facts line of a person (ComposableLambdaImpl3 kind 14, between the name and the
     * biography): birth and death dates and the place of birth, those known, joined by " \u00b7 ".
     * compact (default false, bit 2 of defaults) leaves out the place.
     */
    public static final void o(PersonDetails person, boolean compact, bj2 composer, int changed, int defaults) {
        composer.d0(-1907718937);
        boolean isCompact = (defaults & 2) == 0 && compact;
        StringBuilder facts = new StringBuilder();
        if (person.birthday != null && !person.birthday.isBlank()) {
            facts.append(person.birthday);
            if (person.deathday != null && !person.deathday.isBlank()) {
                facts.append(" \u2013 ").append(person.deathday);
            }
        }
        if (!isCompact && person.placeOfBirth != null && !person.placeOfBirth.isBlank()) {
            facts.append(facts.length() > 0 ? " \u00b7 " : "").append(person.placeOfBirth);
        }
        if (facts.length() > 0) {
            cp6.b(facts.toString(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((z37) composer.l(a47.a)).k, composer, 0, 0, 65534);
        }
        composer.s(false);
    }

    /**
     * The person page's person (PersonDetailContent): name, facts and biography (shortened until
     * expanded, with Read more running onToggle), the favorite action (onFavorite) and the last
     * error of the page's actions (PersonPageKt.PersonBody).
     */
    public static void personBody(PersonDetails person, boolean expanded, boolean favorite, boolean compact, ErrorDetails error,
            Supplier2 onToggle, Supplier2 onFavorite, UiComposer composer, int changed) {
        PersonPageKt.PersonBody(person, expanded, favorite, compact, error, onToggle, onFavorite, composer, changed);
    }

    /** The person page while its person loads (PersonDetailContent): a loading line across the page. */
    public static void loadingPlaceholder(int changed, UiComposer composer, boolean compact) {
        composer.startReplaceGroup(compact ? -1907718938 : -1907718939);
        UiComponents.showLoading(SizeModifiers.FILL_MAX_WIDTH, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /**
     * The Trakt account's counts (ComposableLambdaImpl3 kind 0, under the user's row): movies,
     * shows and episodes watched; nothing while the stats are not loaded.
     */
    public static final void w(TraktStats stats, bj2 composer, int changed) {
        composer.d0(-1620483183);
        if (stats != null) {
            String counts = LocalizedStrings.stringResource("\u7535\u5f71 {0} \u00b7 \u5267\u96c6 {1} \u00b7 \u5355\u96c6 {2}",
                    "{0} movies \u00b7 {1} shows \u00b7 {2} episodes",
                    new Object[]{stats.movies, stats.shows, stats.episodes}, composer);
            cp6.b(counts, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((z37) composer.l(a47.a)).k, composer, 0, 0, 65534);
        }
        composer.s(false);
    }

    /**
     * The person screen's favorite button (ActionRunner kind 17): the toggle runs for the person
     * the screen shows; without one (a null ref) nothing happens. onNavigate is the screen's
     * navigation, which the toggle does not use.
     */
    public static void observeFavorite(MediaIdentity ref, Callback onNavigate, rh2 toggle) {
        if (ref != null) {
            toggle.b();
        }
    }

    /**
     * AndroidView(factory, modifier, onRelease) (DialogContent kind 3, the engine's overlay view; the player's danmaku view): the view factory makes
     * from the composition's context is kept while the call stays, laid out to the box of modifier and drawn into it;
     * onRelease gets it when the call leaves. update (when given) is told the view on every composition. As Compose's
     * AndroidView, the view stands in a holder (ComposeFactoryHost, its ViewFactoryHolder) among the owner's Android views,
     * so that it is attached to the window and its own redraws (a danmaku frame) redraw the composition.
     */
    public static void dialogAction(Callback factory, Modifier2 modifier, Callback onRelease, Callback update, bj2 composer,
            int changed, int defaults) {
        android.content.Context context = (android.content.Context) composer.consume(CompositionLocals.LocalContext);
        Object owner = composer.consume(CompositionLocals.LocalView);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY) {
            remembered = new ComposeFactoryHost(context, (android.view.View) factory.invoke(context));
            composer.updateRememberedValue(remembered);
        }
        ComposeFactoryHost holder = (ComposeFactoryHost) remembered;
        android.view.View view = holder.view;
        if (holder.getParent() == null && owner instanceof AndroidOwnerView) {
            ((AndroidOwnerView) owner).getAndroidViewsHandler$ui().addView(holder);
        }
        if (update != null) {
            update.invoke(view);
        }
        EffectsKt.disposableEffect(view, (Callback) scope -> (DisposeHandle) () -> {
            if (holder.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) holder.getParent()).removeView(holder);
            }
            if (onRelease != null) {
                onRelease.invoke(view);
            }
        }, composer);
        // Laid out to the box's size when it is placed (and again when drawn at another size), as the holder is.
        Modifier2 sized = SizeChangedModifier.onSizeChanged(modifier, size -> {
            layoutHolder(holder, (int) ((Long) size >> 32), (int) (long) (Long) size);
            return kotlin.Unit.INSTANCE;
        });
        Boxes.Box(LayoutHelpers.drawBehind(sized, scope -> {
            long size = ((g83) scope).getSize();
            layoutHolder(holder, (int) Float.intBitsToFloat((int) (size >> 32)), (int) Float.intBitsToFloat((int) size));
            // The holder draws its view only here (TaskCallback kind 1's way), not where the owner draws its children.
            holder.drawing = true;
            holder.draw(((g83) scope).getDrawContext().getCanvas().getNativeCanvas());
            holder.drawing = false;
            return kotlin.Unit.INSTANCE;
        }), composer, 0);
    }

    private static void layoutHolder(ComposeFactoryHost holder, int width, int height) {
        android.view.View view = holder.view;
        if (view.getWidth() != width || view.getHeight() != height) {
            int widthSpec = android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY);
            int heightSpec = android.view.View.MeasureSpec.makeMeasureSpec(height, android.view.View.MeasureSpec.EXACTLY);
            view.measure(widthSpec, heightSpec);
            holder.measure(widthSpec, heightSpec);
            holder.layout(0, 0, width, height);
            view.layout(0, 0, width, height);
        }
    }
}
