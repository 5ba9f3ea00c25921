package unnamed;

/**
 * Helpers of the settings items.
 */
public final class SettingsItemKt {
    private SettingsItemKt() {
    }

    /** Compose's clickable as a settings entry's row takes it (AiProviderSettingsContent branch 1): a click runs onClick with Unit. */
    /** Modifier.composed(factory) under the name the detail page's episodes give it: factory builds the modifier in composition. */
    public static Modifier2 withClickable(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return Delay.composed(modifier, factory);
    }

    public static Modifier2 clickable(Modifier2 modifier, kotlin.jvm.functions.Function1 onClick) {
        return LayoutUtils.thenElement(modifier, new ClickHandlingElement(2, null, null, () -> onClick.invoke(kotlin.Unit.INSTANCE), true));
    }

    /**
     * An item of a lazy row that brings itself into view when focused: it reports its bounds to the row's
     * bring-into-view state (FlingState's onFocusedBoundsChanged element). With no state (the detail page hands its season
     * covers none) the item is the plain modifier: the lazy row brings a focused item into view itself.
     */
    public static Modifier2 scrollAnchor(FlingState state) {
        return state == null ? DefaultModifier.instance : state.onChanged;
    }

    /**
     * The index of value among the first size entries of the ascending array, or, when it is
     * absent, the complement (~) of the index where it would be inserted.
     */
    public static int binarySearch(int[] array, int size, int value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
    /** verticalScroll(modifier, state, reverseScrolling), under this name (see y10.Q). */
    public static Modifier2 verticalScroll(Modifier2 modifier, aw5 state, boolean reverseScrolling) {
        return aw5.scroll(modifier, state, true, reverseScrolling);
    }

    /** verticalScroll(state) of modifier, as the component install sheet calls it (enabled: it always scrolls). */
    public static Modifier2 withParams(Modifier2 modifier, aw5 state, boolean enabled) {
        return aw5.scroll(modifier, state, true, false);
    }

    /** modifier with a layer's key handler on its onKeyEvent (ComposeBlock kind 15). */
    public static UiModifier withElement(UiModifier modifier, KeyEventElement element) {
        return KeyModifiers.onKeyEvent(modifier, element);
    }

    /** rememberScrollState(), under this name (see y10.O). */
    public static aw5 rememberScrollState(Composer composer) {
        return y10.O(composer);
    }

    /**
     * BasicText with inline content (ScreenContentLambda restarts it); the inline content map is not drawn by the
     * text core, so the text is laid out as BasicText lays it out.
     */
    public static void f(LinkedText text, Modifier2 modifier, aq6 style, Callback onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, java.util.Map inlineContent, bj2 composer, int changed) {
        NoteTextKt.basicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer);
    }

    /** BasicText of a plain string (MediaInfoSection's value line); a null modifier is the default one. */
    public static void showText(String text, Modifier2 modifier, aq6 style, Callback onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, Composer composer, int changed, int defaults) {
        NoteTextKt.basicText(new LinkedText(text), modifier != null ? modifier : DefaultModifier.instance, style, onTextLayout, overflow,
                softWrap, maxLines, minLines, composer);
    }

    /**
     * A switch row: the label with its on/off mark; a click passes the other state to onCheckedChange. The
     * description (when given) is shown under it. Bits 0x10/0x20/0x40 of defaults: no description, not primary, enabled.
     */
    public static void row(String text, boolean checked, Callback onCheckedChange, Modifier2 modifier, String description,
            boolean primary, boolean enabled, Composer composer, int changed, int defaults) {
        Supplier2 toggle = () -> {
            onCheckedChange.invoke(!checked);
            return kotlin.Unit.INSTANCE;
        };
        UiComponents.showActionButton(text, toggle, modifier, (defaults & 0x40) != 0 || enabled, (defaults & 0x20) == 0 && primary, null, checked, composer, 0, 0);
        if ((defaults & 0x10) == 0 && description != null) {
            zc.n(description, DefaultModifier.instance, composer, 0);
        }
    }

    /** A choice row: the label and the value chosen now; a click opens the choices (onClick). Bit 0x20 of defaults: enabled. */
    public static void select(String text, String value, Supplier2 onClick, Modifier2 modifier, boolean primary, boolean enabled,
            Composer composer, int changed, int defaults) {
        UiComponents.showLabeledButton(text, onClick, modifier, (defaults & 0x20) != 0 || enabled, value, null, null, composer, 0);
    }

    /**
     * One option of a list: the label (with its description as a second line); a click chooses it. An option of a
     * single-choice list (marked, the default) shows the selected mark, a check before its label, while selected; a row
     * of a sidebar or of tabs (marked false) shows none, the selected one in the filled colours. A multi-choice row is a
     * toggle row (toggleItem: its check box). Either is one node whatever the selection, so that a row chosen with the
     * centre key keeps the focus. Bits 0x10-0x80 of defaults: no description, marked, enabled, no trailing content (a
     * composable drawn after it).
     */
    public static void selectableItem(String text, boolean selected, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.ui.Modifier modifier, String description, boolean marked, boolean enabled,
            kotlin.jvm.functions.Function2 trailing, Composer composer, int changed, int defaults) {
        String label = (defaults & 0x10) != 0 || description == null ? text : text + "\n" + description;
        MaterialIcon mark = selected && ((defaults & 0x20) != 0 || marked) ? MaterialIcon.CHECK : null;
        ListUtils2.ListItem(supplier(onClick), modifier2(modifier), (defaults & 0x40) != 0 || enabled, null,
                selected && mark == null ? ListStyleDefaults.colors(0L, composer, 0xFF) : TextButtonDefaults.colors(composer),
                mark != null ? TextButtonDefaults.iconContentPadding : TextButtonDefaults.contentPadding, null,
                ComposableLambdas.rememberLambda(729128698, new ButtonLabelContent(3, mark, label), composer), composer, 0, 0, 0);
        if ((defaults & 0x80) == 0 && trailing != null) {
            trailing.invoke(composer, 0);
        }
    }

    /** onClick as the Supplier2 the buttons take. */
    static Supplier2 supplier(kotlin.jvm.functions.Function0 onClick) {
        return onClick instanceof Supplier2 ? (Supplier2) onClick : onClick::invoke;
    }

    /** Every modifier of the app is a Modifier2 (its one modifier interface); callers hold it under its other names. */
    static Modifier2 modifier2(androidx.compose.ui.Modifier modifier) {
        return modifier instanceof Modifier2 ? (Modifier2) modifier : DefaultModifier.instance;
    }

    /**
     * An action row: the label (with its icon); a click runs onClick. Bits 0x08-0x20 of defaults: no icon,
     * not primary, enabled; trailing is drawn after it.
     */
    public static void button(String text, Supplier2 onClick, Modifier2 modifier, MaterialIcon icon, boolean primary,
            boolean enabled, kotlin.jvm.functions.Function2 trailing, Composer composer, int changed, int defaults) {
        UiComponents.showActionButton(text, onClick, modifier, (defaults & 0x20) != 0 || enabled, (defaults & 0x10) == 0 && primary,
                (defaults & 0x08) != 0 ? null : icon, null, composer, 0, 0);
        if (trailing != null) {
            trailing.invoke(composer, 0);
        }
    }

    /**
     * An action row (the player panels' and sheets' form): the label and, when given, its description as a second
     * line; a click runs onClick. Bits 0x08-0x40 of defaults: no description, primary, enabled, no trailing content.
     */
    public static void actionItem(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            String description, boolean primary, boolean enabled, kotlin.jvm.functions.Function2 trailing, Composer composer,
            int changed, int defaults) {
        boolean isEnabled = (defaults & 0x20) != 0 || enabled;
        if ((defaults & 0x08) == 0 && description != null) {
            UiComponents.showLabeledButton(text, supplier(onClick), modifier2(modifier), isEnabled, description, null, null, composer, 0);
        } else {
            UiComponents.showActionButton(text, supplier(onClick), modifier2(modifier), isEnabled, (defaults & 0x10) != 0 || primary,
                    null, null, composer, 0, 0);
        }
        if ((defaults & 0x40) == 0 && trailing != null) {
            trailing.invoke(composer, 0);
        }
    }

    /** A row that leads on (a group, a mode): its title and summary; a click runs onClick. Bits as actionItem's. */
    public static void linkItem(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            String summary, boolean primary, boolean enabled, kotlin.jvm.functions.Function2 trailing, Composer composer,
            int changed, int defaults) {
        select(text, (defaults & 0x08) != 0 ? null : summary, supplier(onClick), modifier2(modifier), primary,
                (defaults & 0x20) != 0 || enabled, composer, changed, 0);
        if ((defaults & 0x40) == 0 && trailing != null) {
            trailing.invoke(composer, 0);
        }
    }

    /**
     * A server row of the sources panel: its leading mark, its name (marked while selected), and under it the
     * supporting line (the matching version); a click chooses the server.
     */
    public static void resourceItem(String text, boolean selected, kotlin.jvm.functions.Function0 onClick, Object leading,
            androidx.compose.ui.Modifier modifier, Object supporting, boolean primary, boolean enabled, Object icon, Object trailing,
            Composer composer, int changed, int defaults) {
        if (leading != null) {
            ((kotlin.jvm.functions.Function2) leading).invoke(composer, 0);
        }
        UiComponents.showActionButton(text, supplier(onClick), modifier2(modifier), enabled, primary, null, selected, composer, 0, 0);
        if (supporting != null) {
            ((kotlin.jvm.functions.Function2) supporting).invoke(composer, 0);
        }
        if (trailing != null) {
            ((kotlin.jvm.functions.Function2) trailing).invoke(composer, 0);
        }
    }

    /** The scroll state of a player panel's sheet (rememberScrollState's form). */
    public static aw5 rememberPanelScrollState(Composer composer) {
        return rememberScrollState(composer);
    }

    /**
     * The entry that adds a section (ComposeScreenLambda case 26): a row titled title ("Add section" when
     * null), tagged "add-section"; a click hands that key to onSelect. Bits 4 and 8 of defaults leave
     * modifier and title at their defaults.
     */
    public static void addSection(PlayerViewModel2 viewModel, CoroutineScope2 focusScope, Modifier2 modifier, String title,
            Callback onSelect, Composer composer, int changed, int defaults) {
        Modifier2 base = (defaults & 4) != 0 || modifier == null ? DefaultModifier.instance : modifier;
        String label = (defaults & 8) != 0 || title == null ? LocalizedStrings.stringResource("添加分区", "Add section", composer) : title;
        button(label, () -> onSelect.invoke("add-section"), RememberIconPainter.tagged(base, "add-section", null, composer, 0, 2),
                MaterialIcon.ADD, true, false, null, composer, 0, 0);
    }

    /** The modifier of a bring-into-view container (its focused-bounds listener), for the rows inside it. */
    public static Modifier2 modifierFrom(FlingState state) {
        return state.onChanged;
    }

    /** A row that opens a page: its title and summary; a click runs onClick (select's form with a Function0). */
    public static void navigationItem(String text, String summary, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.ui.Modifier modifier, boolean primary, boolean enabled, Composer composer, int changed, int defaults) {
        select(text, summary, supplier(onClick), modifier2(modifier), primary, enabled, composer, changed, defaults);
    }

    /**
     * A row that opens a page (TMDB configuration, Check TV updates), as linkItem: its title and summary; trailing is
     * drawn after it. Bits 0x08-0x40 of defaults: no summary, not primary, enabled, no trailing.
     */
    public static void navigationItem(String text, Supplier2 onClick, Modifier2 modifier, String summary, boolean primary,
            boolean enabled, kotlin.jvm.functions.Function2 trailing, Composer composer, int changed, int defaults) {
        select(text, (defaults & 0x08) != 0 ? null : summary, onClick, modifier, primary, (defaults & 0x20) != 0 || enabled, composer,
                changed, 0);
        if ((defaults & 0x40) == 0 && trailing != null) {
            trailing.invoke(composer, 0);
        }
    }

    /**
     * A row that opens a page, marked while checked (an AI provider that is complete); trailing is drawn after it.
     * Bits 0x10/0x20 of defaults: not primary, enabled.
     */
    public static void navigationItem(String text, Supplier2 onClick, Modifier2 modifier, boolean checked, boolean primary,
            boolean disabled, kotlin.jvm.functions.Function2 trailing, Composer composer, int changed, int defaults) {
        UiComponents.showActionButton(text, onClick, modifier, (defaults & 0x20) != 0 || !disabled, (defaults & 0x10) == 0 && primary,
                null, Boolean.valueOf(checked), composer, 0, 0);
        if (trailing != null) {
            trailing.invoke(composer, 0);
        }
    }

    /** A switch row (row's form with a Function1): the label with its on/off mark. */
    public static void toggleItem(String text, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange,
            androidx.compose.ui.Modifier modifier, String description, boolean primary, boolean enabled, Composer composer,
            int changed, int defaults) {
        row(text, checked, onCheckedChange::invoke, modifier2(modifier), description, primary, enabled, composer, changed, defaults);
    }

    /**
     * A selectable chip: its leading content (none when null), then its title, marked while selected; clicking it
     * tells onClick the selection it asks for.
     */
    public static void selectableChip(String title, boolean selected, Callback onClick, Modifier2 modifier, boolean compact,
            ComposableLambdaImpl leading, Composer composer, int changed) {
        composer.startReplaceGroup(title.hashCode());
        // The leading content (a source's icon) beside the design system's chip (UiComponents.SelectableChip: the chosen one
        // in the filled colours), which carries the modifier (its focus key).
        RowComponents.row(DefaultModifier.instance, Dimens.itemSpacing, composer, row -> {
            if (leading != null) {
                leading.invoke(row, 0);
            }
            UiComponents.SelectableChip(selected ? "\u2713 " + title : title, selected, () -> onClick.invoke(Boolean.valueOf(!selected)),
                    modifier, null, true, false, null, row, 0, 0);
        });
        composer.endReplaceGroup();
    }

    /** A setting's value as its row describes it: a whole number without ".0", a list joined with ", ", anything else as its text; null: empty. */
    public static String describe(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Double || value instanceof Float) {
            double number = ((Number) value).doubleValue();
            return number == Math.rint(number) && !Double.isInfinite(number) ? String.valueOf((long) number) : String.valueOf(number);
        }
        if (value instanceof java.util.Collection) {
            StringBuilder text = new StringBuilder();
            for (Object item : (java.util.Collection) value) {
                text.append(text.length() > 0 ? ", " : "").append(describe(item));
            }
            return text.toString();
        }
        return String.valueOf(value);
    }

    /**
     * BoxWithConstraints under the name the list's action bar calls it by: content is composed in
     * a box that knows its constraints (y10.h).
     */
    public static void render(Modifier2 modifier, ua contentAlignment, boolean propagateMinConstraints,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        y10.h(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, defaults);
    }
}
