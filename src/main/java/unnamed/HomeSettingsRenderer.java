/*
 * A three-argument composable lambda with two behaviours selected by kind, each set by one
 * constructor. Kind 0 stores the incoming state in a registry holder, registers an effect keyed on
 * the map's keys and three flags that runs a SessionCloser, and then draws the wrapped content.
 * Any other kind draws the settings page for one media server resource: home display toggles, home
 * sections with one row per loaded library, aggregation options and, when external ids are
 * supported, playback link options. Row callbacks are cached in the composer's remembered-value
 * slots and rebuilt only when their inputs change.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class HomeSettingsRenderer implements TriFunction {
    /**
     * 0 selects the effect-and-content branch and any other value the settings page; the second
     * constructor sets 0 and the first sets 1.
     */
    public final int kind;
    /**
     * The four untyped slots change meaning with kind: for the settings page they hold the
     * resource, view model, retry callback and libraries holder; for kind 0 the registry holder,
     * map, nullable flag and content.
     */
    public final Object first;
    public final Object second;
    /**
     * On the settings page, false passes a disabled state to every toggle row and both select
     * rows.
     */
    public final boolean enabled;
    public final Object third;
    /**
     * On the settings page this gates the matching-method select and the playback-links section
     * and picks the note shown under aggregation; in kind 0 it is one of the effect keys.
     */
    public final boolean externalIdsSupported;
    /**
     * Passed to ActionFinisher for the two select rows on the settings page and to SessionCloser
     * in kind 0.
     */
    public final MutableValueHolder stateHolder;
    public final Object fourth;

    public HomeSettingsRenderer(MediaServerResource mediaServerResource, ConnectionViewModel connectionViewModel, boolean z, Callback callback, boolean z2, MutableValueHolder mutableValueHolder, MutableValueHolder mutableValueHolder2) {
        this.kind = 1;
        this.first = mediaServerResource;
        this.second = connectionViewModel;
        this.enabled = z;
        this.third = callback;
        this.externalIdsSupported = z2;
        this.stateHolder = mutableValueHolder;
        this.fourth = mutableValueHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = UnitValue.INSTANCE;
        // 4 is the bit written into the flags when the state has changed; 2 marks it unchanged.
        int i2 = 4;
        Object obj4 = this.fourth;
        Object obj5 = this.third;
        Object obj6 = this.second;
        Object obj7 = this.first;
        switch (this.kind) {
            case 0: {
                boolean z2 = true;
                RegistryRef holder = (RegistryRef) obj7;
                Map map = (Map) obj6;
                Boolean bool = (Boolean) obj5;
                BiCallback content = (BiCallback) obj4;
                PersistentValueState persistentValueState = (PersistentValueState) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                persistentValueState.getClass();
                // When bits 2 and 4 carry no change info yet, the composer is asked, using
                // changedInstance if bit 8 is set and changed otherwise; a change sets 4, no
                // change sets 2. For example flags 0 with a changed state become 4.
                if ((intValue & 6) == 0) {
                    intValue |= !((intValue & 8) == 0 ? composer.changed(persistentValueState) : composer.changedInstance(persistentValueState)) ? 2 : i2;
                }
                // The second argument is false only when flags & 0x13 equals 18, meaning bits 2
                // and 16 set and bit 1 clear, as with flags 18 itself; in any other case it is
                // true.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // Stored before the effect is built, and the SessionCloser is handed this same
                    // holder.
                    holder.registry = persistentValueState;
                    Set keySet = map.keySet();
                    boolean z = this.enabled;
                    Boolean valueOf = z;
                    boolean z3 = this.externalIdsSupported;
                    // The key array holds the map's key set, the enabled flag, the external-id
                    // flag and whether bool is non-null; a null bool counts as false and any
                    // non-null value, even FALSE, counts as true.
                    MediaUtils.effect(new Object[]{keySet, valueOf, z3, bool == null ? false : z2}, new SessionCloser(z, holder, map, z3, bool, this.stateHolder), composer);
                    // Content is drawn after the effect is registered, with flags 0.
                    content.invoke(composer, 0);
                } else {
                    // Skipping leaves the earlier output of this group in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                MediaServerResource mediaServerResource = (MediaServerResource) obj7;
                ConnectionViewModel connectionViewModel = (ConnectionViewModel) obj6;
                Callback callback = (Callback) obj5;
                ValueHolder librariesSource = (ValueHolder) obj4;
                ComposeScope scope = (ComposeScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                scope.getClass();
                // Same skip test as kind 0 with mask 0x11: the second argument is false only when
                // bit 16 is set and bit 1 is clear.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    RatingCache rating = ContentHelper.DEFAULT;
                    MediaUiHelper.styledLabel(LocalizedStrings.stringResource("首页展示", "Home display", composer2), true, composer2, 48, 0);
                    String stringResource = LocalizedStrings.stringResource("显示焦点轮播", "Show focus carousel", composer2);
                    // Used as the carousel toggle's value and also as a condition for enabling the
                    // excluded-genres select.
                    boolean supportsPlayback = mediaServerResource.supportsPlayback;
                    // Read once; its negation is the aggregation toggle's value and, when true, it
                    // disables the matching-method select.
                    boolean usesExternalIds = mediaServerResource.usesExternalIds;
                    boolean changed = composer2.changedInstance(connectionViewModel);
                    Object rememberedValue = composer2.rememberedValue();
                    EmptyMarker empty = ComposerEmptyValue.EMPTY;
                    // Remembered slots are read in call order, so every rememberedValue call below
                    // must run in the same sequence on each recomposition; the callback is rebuilt
                    // only when the view model instance changes or the slot is still empty.
                    if (changed || rememberedValue == empty) {
                        // Each toggle row gets its own FieldUpdateAction code, 11 to 15, bound to
                        // the same view model.
                        rememberedValue = new FieldUpdateAction(connectionViewModel, 11);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Callback callback2 = (Callback) rememberedValue;
                    IconLibrary iconLibrary = IconLibrary.INSTANCE;
                    Modifier2 carouselModifier = RememberIconPainter.remember(iconLibrary, "carousel", null, composer2, 54, 2);
                    boolean z = this.enabled;
                    SettingsItemKt.row(stringResource, supportsPlayback, callback2, carouselModifier, null, false, z, composer2, 0, 48);
                    String stringResource2 = LocalizedStrings.stringResource("轮播排除类型", "Excluded carousel genres", composer2);
                    // The group wraps the label, since the "None" lookup below runs only for a
                    // blank list and would otherwise shift the following slots.
                    composer2.startReplaceableGroup(-1551061892);
                    // Options are joined with a localized separator; an empty options list gives a
                    // blank string, which is then replaced by the "None" label.
                    String joinToString$default = ListUtils.joinToString$default(mediaServerResource.options, LocalizedStrings.stringResource("、", ", ", composer2), null, null, null, 62);
                    if (StringUtil.isBlank(joinToString$default)) {
                        joinToString$default = LocalizedStrings.stringResource("未排除", "None", composer2);
                    }
                    composer2.endReplaceableGroup(false);
                    Object rememberedValue2 = composer2.rememberedValue();
                    MutableValueHolder mutableValueHolder = this.stateHolder;
                    // Only the empty check applies here, so the ActionFinisher is built once and
                    // kept even if the holder would change.
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new ActionFinisher(mutableValueHolder, 4);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // Enabled only when the page is enabled and the resource supports playback;
                    // enabled true with supportsPlayback false gives a disabled select.
                    SettingsItemKt.select(stringResource2, joinToString$default, (Supplier2) rememberedValue2, RememberIconPainter.remember(iconLibrary, "genres", null, composer2, 54, 2), false, z && mediaServerResource.supportsPlayback, composer2, 384, 16);
                    MediaUiHelper.styledLabel(LocalizedStrings.stringResource("首页栏目", "Home sections", composer2), false, composer2, 0, 2);
                    String stringResource3 = LocalizedStrings.stringResource("继续观看", "Continue watching", composer2);
                    // The resource's stored setting for this section is the toggle's current
                    // state.
                    boolean hasSetting = mediaServerResource.hasSetting("continueWatching");
                    boolean changed2 = composer2.changedInstance(connectionViewModel);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed2 || rememberedValue3 == empty) {
                        rememberedValue3 = new FieldUpdateAction(connectionViewModel, 12);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    SettingsItemKt.row(stringResource3, hasSetting, (Callback) rememberedValue3, RememberIconPainter.remember(iconLibrary, "section:continueWatching", null, composer2, 54, 2), null, false, z, composer2, 0, 48);
                    String stringResource4 = LocalizedStrings.stringResource("我的媒体", "My media", composer2);
                    boolean hasSetting2 = mediaServerResource.hasSetting("mediaLibraries");
                    boolean changed3 = composer2.changedInstance(connectionViewModel);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed3 || rememberedValue4 == empty) {
                        rememberedValue4 = new FieldUpdateAction(connectionViewModel, 13);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    SettingsItemKt.row(stringResource4, hasSetting2, (Callback) rememberedValue4, RememberIconPainter.remember(iconLibrary, "section:mediaLibraries", null, composer2, 54, 2), null, false, z, composer2, 0, 48);
                    // The libraries holder yields one of three states, loading, error or loaded,
                    // and each is drawn in its own replaceable group with a distinct key so
                    // switching between them does not mix their slots.
                    LookupState librariesState = (LookupState) librariesSource.getValue();
                    if (StringUtils3.nullSafeEquals(librariesState, LookupLoading.INSTANCE)) {
                        composer2.startReplaceableGroup(-837539416);
                        String loadingText = LocalizedStrings.stringResource("正在加载媒体库…", "Loading libraries…", composer2);
                        TextStyle style = ((Typography) composer2.consume(TypographyLocals.LOCAL)).bodyMedium;
                        NoteTextKt.text(loadingText, null, ((ThemeColors) composer2.l(ThemeLocals.LocalThemeColors)).getOnSurface(), 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65530);
                        composer2.endReplaceableGroup(false);
                    } else if (librariesState instanceof LookupError) {
                        composer2.startReplaceableGroup(-837332119);
                        String message = ((LookupError) librariesState).getMessage();
                        TextStyle style = ((Typography) composer2.consume(TypographyLocals.LOCAL)).bodyMedium;
                        NoteTextKt.text(message, null, ((ThemeColors) composer2.l(ThemeLocals.LocalThemeColors)).getOnSurfaceVariant(), 0L, 0L, null, 0L, 2, false, 3, 0, null, style, composer2, 0, 0xC30, 55290);
                        String stringResource5 = LocalizedStrings.stringResource("重试", "Retry", composer2);
                        // Uses | rather than || so all three changed checks always run; the retry
                        // action is rebuilt if the view model, the resource or the callback
                        // changed.
                        boolean changed4 = composer2.changedInstance(connectionViewModel) | composer2.changedInstance(mediaServerResource) | composer2.changed(callback);
                        Object rememberedValue5 = composer2.rememberedValue();
                        if (changed4 || rememberedValue5 == empty) {
                            rememberedValue5 = new ActionLambda(connectionViewModel, mediaServerResource, callback);
                            composer2.updateRememberedValue(rememberedValue5);
                        }
                        SettingsItemKt.button(stringResource5, (Supplier2) rememberedValue5, RememberIconPainter.remember(iconLibrary, "libraries-retry", null, composer2, 54, 2), null, false, false, MediaUiUtils2.NULL_STATE, composer2, 0x180000, 56);
                        composer2.endReplaceableGroup(false);
                    } else {
                        // Any state outside the three handled ones throws through
                        // StringBuilders2.error.
                        if (!(librariesState instanceof LookupLoaded)) {
                            throw StringBuilders2.error(-1551039510, composer2, false);
                        }
                        composer2.startReplaceableGroup(-836835282);
                        for (MediaLibrary mediaLibrary : (List<MediaLibrary>) ((LookupLoaded) librariesState).libraries) {
                            String str2 = mediaLibrary.id;
                            // Keying each row by library id lets a library keep its remembered
                            // callback when the list order changes.
                            composer2.startKeyed(1161379691, str2);
                            String str = mediaLibrary.name;
                            // The library id serves as the setting key, as the icon key with a
                            // "section:" prefix, and as the group key.
                            boolean hasSetting3 = mediaServerResource.hasSetting(str2);
                            boolean changed5 = composer2.changedInstance(connectionViewModel) | composer2.changedInstance(mediaLibrary);
                            Object rememberedValue6 = composer2.rememberedValue();
                            if (changed5 || rememberedValue6 == empty) {
                                rememberedValue6 = new DispatchFunction(19, connectionViewModel, mediaLibrary);
                                composer2.updateRememberedValue(rememberedValue6);
                            }
                            SettingsItemKt.row(str, hasSetting3, (Callback) rememberedValue6, RememberIconPainter.remember(iconLibrary, "section:".concat(str2), null, composer2, 6, 2), null, false, z, composer2, 0, 48);
                            // Closes the keyed group opened for this library.
                            composer2.endReplaceableGroup(false);
                        }
                        composer2.endReplaceableGroup(false);
                    }
                    MediaUiHelper.styledLabel(LocalizedStrings.stringResource("资源聚合", "Resource aggregation", composer2), false, composer2, 0, 2);
                    String stringResource6 = LocalizedStrings.stringResource("参与聚合", "Include in aggregation", composer2);
                    // The aggregation toggle shows as on when the resource does not use external
                    // ids.
                    boolean z4 = !usesExternalIds;
                    boolean changed6 = composer2.changedInstance(connectionViewModel);
                    Object rememberedValue7 = composer2.rememberedValue();
                    if (changed6 || rememberedValue7 == empty) {
                        rememberedValue7 = new FieldUpdateAction(connectionViewModel, 14);
                        composer2.updateRememberedValue(rememberedValue7);
                    }
                    SettingsItemKt.row(stringResource6, z4, (Callback) rememberedValue7, RememberIconPainter.remember(iconLibrary, "aggregation", null, composer2, 54, 2),
                            LocalizedStrings.stringResource("允许其他资源匹配此资源中的作品", "Allow other resources to match titles in this resource", composer2), false, z, composer2, 0, 32);
                    String stringResource8 = LocalizedStrings.stringResource("聚合匹配方式", "Matching method", composer2);
                    String chineseLabel;
                    String englishLabel;
                    // Each label choice opens its own group key, and the group closes after the
                    // localized lookup below.
                    if (mediaServerResource.getIdSource() == IdSource.EXTERNAL_ID) {
                        composer2.startReplaceableGroup(-1550988390);
                        chineseLabel = "外部 ID";
                        englishLabel = "External IDs";
                    } else {
                        composer2.startReplaceableGroup(-1550987345);
                        chineseLabel = "名称";
                        englishLabel = "Name";
                    }
                    String matchLabel = LocalizedStrings.stringResource(chineseLabel, englishLabel, composer2);
                    composer2.endReplaceableGroup(false);
                    Object rememberedValue8 = composer2.rememberedValue();
                    if (rememberedValue8 == empty) {
                        rememberedValue8 = new ActionFinisher(mutableValueHolder, 5);
                        composer2.updateRememberedValue(rememberedValue8);
                    }
                    Supplier2 callback4 = (Supplier2) rememberedValue8;
                    Modifier2 matchModifier = RememberIconPainter.remember(iconLibrary, "match", null, composer2, 54, 2);
                    boolean z6 = this.externalIdsSupported;
                    // Enabled only when the page is enabled, external ids are supported and the
                    // resource does not already use them; with all three flags true apart from
                    // usesExternalIds being true, the select is disabled.
                    SettingsItemKt.select(stringResource8, matchLabel, callback4, matchModifier, false, z && z6 && !usesExternalIds, composer2, 384, 16);
                    // Without external-id support a note about name matching is drawn.
                    if (!z6) {
                        composer2.startReplaceableGroup(-835793124);
                        String noteText = LocalizedStrings.stringResource("此服务器使用名称匹配。", "This server uses name matching.", composer2);
                        TextStyle style = ((Typography) composer2.consume(TypographyLocals.LOCAL)).bodyMedium;
                        NoteTextKt.text(noteText, null, ((ThemeColors) composer2.l(ThemeLocals.LocalThemeColors)).getOnSurface(), 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65530);
                        composer2.endReplaceableGroup(false);
                    } else {
                        // An empty group keeps the composition's group structure the same shape in
                        // both branches.
                        composer2.startReplaceableGroup(-835632637);
                        composer2.endReplaceableGroup(false);
                    }
                    // The playback-links section appears only when external ids are supported.
                    if (z6) {
                        composer2.startReplaceableGroup(-835597607);
                        MediaUiHelper.styledLabel(LocalizedStrings.stringResource("播放链接", "Playback links", composer2), false, composer2, 0, 2);
                        String stringResource9 = LocalizedStrings.stringResource("使用 STRM 直链", "Use STRM direct links", composer2);
                        // The resource's sync flag is the STRM toggle's value.
                        boolean syncEnabled = mediaServerResource.syncEnabled;
                        boolean changed7 = composer2.changedInstance(connectionViewModel);
                        Object rememberedValue9 = composer2.rememberedValue();
                        if (changed7 || rememberedValue9 == empty) {
                            rememberedValue9 = new FieldUpdateAction(connectionViewModel, 15);
                            composer2.updateRememberedValue(rememberedValue9);
                        }
                        SettingsItemKt.row(stringResource9, syncEnabled, (Callback) rememberedValue9, RememberIconPainter.remember(iconLibrary, "strm", null, composer2, 54, 2), null, false, z, composer2, 0, 0x30);
                        composer2.endReplaceableGroup(false);
                    } else {
                        composer2.startReplaceableGroup(-835311229);
                        composer2.endReplaceableGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Constructor for kind 0; note that bool goes into third and content into fourth.
     */
    public HomeSettingsRenderer(RegistryRef holder, Map map, boolean z, boolean z2, Boolean bool, BiCallback content, MutableValueHolder mutableValueHolder) {
        this.kind = 0;
        this.first = holder;
        this.second = map;
        this.enabled = z;
        this.externalIdsSupported = z2;
        this.third = bool;
        this.fourth = content;
        this.stateHolder = mutableValueHolder;
    }
}
