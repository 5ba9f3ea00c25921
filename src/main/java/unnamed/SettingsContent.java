/*
 * Renders one page of a settings screen through a three-argument callback. invoke reads the page
 * index from pagerState, draws that page's rows inside one composer group, then draws the optional
 * status message below it. All data comes from the FlowSource fields, read with getValue while
 * rendering. Every click handler is cached in the composer's remembered slots and is rebuilt only
 * when one of the values in its change key reports a change. Every branch opens and closes
 * composer groups in matching pairs, and the paths that draw nothing open empty groups, so each
 * call leaves the group nesting as it found it.
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class SettingsContent implements TriFunction {
    /**
     * Passed to choiceSetting and to the playback, subtitle, danmaku, action, audio-language and
     * player-setting renderers. invoke never calls it directly.
     */
    public final FocusRegistry navigator;
    /**
     * Captured by most handlers built in invoke and passed to the section renderers. Any handler
     * keyed on it is rebuilt when it reports a change.
     */
    public final PlayerViewModel2 settingsViewModel;
    /**
     * Captured, together with pagerState and dispatcher, by every ConfigApplier and
     * SettingsCallback built here. Those handlers are keyed on this map and pagerState only, so a
     * new dispatcher on its own does not rebuild them.
     */
    public final Map dependencies;
    /**
     * Its current value picks the page that invoke draws. Values 0 to 9 each have a case. Any
     * other value draws nothing but the status line.
     */
    public final Counter pagerState;
    /**
     * Captured by the TV update runner on page 0 and part of that runner's change key.
     */
    public final Supplier2 tvUpdateAction;
    /**
     * Handed unchanged to displaySection on page 1.
     */
    public final Supplier2 onNavigate;
    /**
     * Key and input for the remembered list of passthrough encodings on page 8.
     */
    public final Context context;
    /**
     * Click action of the phone assistant row on page 5. It is passed as it is, with no remembered
     * wrapper.
     */
    public final Supplier2 phoneAssistantAction;
    /**
     * Together with serviceController, it feeds the stop-assistant action on page 5 and the
     * FocusReturn callback on page 7, and it is part of both change keys.
     */
    public final LaunchScope hiddenSpaceState;
    public final PersistentValueState serviceController;
    /**
     * Read as SettingsState. It supplies the current interface language on page 0 and is passed
     * whole to displaySection on page 1.
     */
    public final FlowSource serverConfig;
    /**
     * Read as PlayerState on most pages. It supplies the switch values, the extras map, the
     * playback settings and the stored player setting values.
     */
    public final FlowSource appSettings;
    public final MutableValueHolder dispatcher;
    /**
     * Only its preferences.enabled flag is used, as the third argument to displaySection.
     */
    public final FlowSource audioSettings;
    /**
     * Its error and enabled fields choose the phone assistant subtitle and whether the stop row is
     * drawn.
     */
    public final FlowSource phoneAssistantStatus;
    /**
     * Captured by the PIN row handler on page 5, which is remembered without any change key.
     */
    public final MutableValueHolder pinState;
    public final FlowSource moviePilotConfig;
    public final FlowSource traktAccount;
    public final FlowSource aiServices;
    /**
     * Holds a list of StatsEntry. Page 6 searches it once for every cache kind.
     */
    public final FlowSource cacheUsage;
    /**
     * Captured by the clear handler built for each cache kind on page 6.
     */
    public final MutableValueHolder cacheLabelProvider;
    /**
     * Nullable text drawn in the primary colour under whichever page is shown.
     */
    public final FlowSource statusMessageSource;

    /**
     * Stores the arguments in declaration order. The parameter names do not match the field names,
     * so callers must match by position.
     */
    public SettingsContent(FocusRegistry coroutineScope2, PlayerViewModel2 playerViewModel2, Map map, Counter counter, Supplier2 supplier2, Supplier2 supplier22, Context context, Supplier2 supplier23, LaunchScope launchScope, PersistentValueState persistentValueState, FlowSource flowSource, FlowSource flowSource2, MutableValueHolder mutableValueHolder, FlowSource flowSource3, FlowSource flowSource4, MutableValueHolder mutableValueHolder2, FlowSource flowSource5, FlowSource flowSource6, FlowSource flowSource7, FlowSource flowSource8, MutableValueHolder mutableValueHolder3, FlowSource flowSource9) {
        this.navigator = coroutineScope2;
        this.settingsViewModel = playerViewModel2;
        this.dependencies = map;
        this.pagerState = counter;
        this.tvUpdateAction = supplier2;
        this.onNavigate = supplier22;
        this.context = context;
        this.phoneAssistantAction = supplier23;
        this.hiddenSpaceState = launchScope;
        this.serviceController = persistentValueState;
        this.serverConfig = flowSource;
        this.appSettings = flowSource2;
        this.dispatcher = mutableValueHolder;
        this.audioSettings = flowSource3;
        this.phoneAssistantStatus = flowSource4;
        this.pinState = mutableValueHolder2;
        this.moviePilotConfig = flowSource5;
        this.traktAccount = flowSource6;
        this.aiServices = flowSource7;
        this.cacheUsage = flowSource8;
        this.cacheLabelProvider = mutableValueHolder3;
        this.statusMessageSource = flowSource9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are the scope, the composer and an int of flags. The scope is used only by
        // the getClass call below, which throws NullPointerException when the scope is null.
        ComposeScope scope = (ComposeScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // The body runs only when shouldExecute agrees. Its first argument is bit 0 of the flags.
        // Its second argument is true unless bits 0 and 4 of the flags equal exactly bit 4: flags
        // 16 give 16 & 0x11 = 16, so false, while 0 or 17 give true. When it declines,
        // skipToGroupEnd at the bottom skips the whole body.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            Counter counter = this.pagerState;
            // Read once per call. Every branch below draws from this single value.
            int page = counter.current();
            DefaultModifier companion = DefaultModifier.instance;
            FocusRegistry coroutineScope2 = this.navigator;
            PlayerViewModel2 playerViewModel2 = this.settingsViewModel;
            Map map = this.dependencies;
            LaunchScope launchScope = this.hiddenSpaceState;
            PersistentValueState persistentValueState = this.serviceController;
            FlowSource flowSource = this.serverConfig;
            FlowSource flowSource2 = this.appSettings;
            MutableValueHolder mutableValueHolder = this.dispatcher;
            // Locals shared across the switch. trailingContent stays null unless page 5 has a
            // selected AI provider. tagged stays null unless page 0 or page 8 finds a
            // JsonPrimitive.
            Object trailingContent = null;
            JsonPrimitive tagged = null;
            // rememberedValue returns this marker while nothing is stored in the current slot, so
            // every cache check below treats it the same as a changed key.
            EmptyMarker empty = ComposerEmptyValue.EMPTY;
            // Each case wraps its rows in one group with its own key. The default case opens and
            // closes an empty group, so an unknown page number still leaves one balanced group.
            switch (page) {
                case 0:
                    {
                        composer.startGroup(1574683213);
                        FlowHolder ratingCache = ContentHelper.defaultOptions;
                        String stringResource = LocalizedStrings.stringResource("界面语言", "Interface language", composer);
                        String str = ((SettingsState) flowSource.getValue()).language;
                        String stringResource2 = LocalizedStrings.stringResource("跟随系统", "System", composer);
                        // The language choices are the system entry followed by one (code, label)
                        // pair for each ResourceScope entry, in that list's order. choiceSetting
                        // gets the stored language string as the current value.
                        List systemOption = ListUtils2.listOf(new Pair2("system", stringResource2));
                        List entries = ResourceScope.entries;
                        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
                        for (ResourceScope resourceScope : (Iterable<ResourceScope>) entries) {
                            String str2 = resourceScope.code;
                            String str3 = resourceScope.label();
                            arrayList.add(new Pair2(str2, str3));
                        }
                        ArrayList options = ListUtils.concat(systemOption, arrayList);
                        boolean changed = composer.changed(playerViewModel2);
                        Object object = composer.rememberedValue();
                        // Cache pattern used throughout invoke: the handler is rebuilt and stored
                        // when a captured value reports a change or the slot is still empty, and
                        // otherwise the stored one is reused. The integer passed with the view
                        // model differs per row (26, 28 and 29 here, 27 on page 8), so each row
                        // keeps its own handler object.
                        if (changed || object == empty) {
                            object = new ActionHandler2(playerViewModel2, 26);
                            composer.updateRememberedValue(object);
                        }
                        Callback callback = (Callback) object;
                        boolean autoCheck = true;
                        OptionSelectorKt.choiceSetting(stringResource, str, options, coroutineScope2, "language", callback, null, false, null, composer, 28672, 448);
                        String certificateTitle = LocalizedStrings.stringResource("忽略证书错误", "Ignore certificate errors", composer);
                        // The certificate and HTTP/2 switches show the current PlayerState flags.
                        // Each getValue call reads the source again rather than a saved snapshot.
                        boolean ignoreCertificateErrors = ((PlayerState) flowSource2.getValue()).ignoreCertificateErrors;
                        boolean changed1 = composer.changed(playerViewModel2);
                        Object object1 = composer.rememberedValue();
                        if (changed1 || object1 == empty) {
                            object1 = new ActionHandler2(playerViewModel2, 28);
                            composer.updateRememberedValue(object1);
                        }
                        SettingsItemKt.row(certificateTitle, ignoreCertificateErrors, (Callback) object1, RememberIconPainter.tagged(IconSet.fillWidth, "certificate", null, composer, 54, 2), null, false, false, composer, 0, 112);
                        boolean http2Enabled = ((PlayerState) flowSource2.getValue()).http2Enabled;
                        boolean changed2 = composer.changed(playerViewModel2);
                        Object object2 = composer.rememberedValue();
                        if (changed2 || object2 == empty) {
                            object2 = new ActionHandler2(playerViewModel2, 29);
                            composer.updateRememberedValue(object2);
                        }
                        SettingsItemKt.row("HTTP/2", http2Enabled, (Callback) object2, RememberIconPainter.tagged(IconSet.fillWidth, "http2", null, composer, 54, 2), null, false, false, composer, 6, 112);
                        // The switch rows fill the width like the rows between them, so that Down/Up (which
                        // weigh the distance between row centres) do not pass the TMDB row by.
                        String tmdbTitle = LocalizedStrings.stringResource("TMDB 服务配置", "TMDB configuration", composer);
                        // The TMDB handler is keyed on the map and pagerState only. holder is
                        // assigned on both paths, so the TV update runner below captures the same
                        // dispatcher whether or not the handler was rebuilt.
                        boolean changed3 = composer.changed(map) | composer.changedInstance(counter);
                        Object object3 = composer.rememberedValue();
                        MutableValueHolder holder;
                        if (!changed3 && object3 != empty) {
                            holder = mutableValueHolder;
                        } else {
                            object3 = new ConfigApplier(map, counter, holder = mutableValueHolder, 5);
                            composer.updateRememberedValue(object3);
                        }
                        Supplier2 supplier = (Supplier2) object3;
                        Modifier2 iconSet = IconSet.fillWidth;
                        SettingsItemKt.navigationItem(tmdbTitle, supplier, RememberIconPainter.tagged(iconSet, "tmdb-config", null, composer, 54, 2), null, false, false, null, composer, 0, 120);
                        String autoUpdateTitle = LocalizedStrings.stringResource("自动检查更新", "Check updates automatically", composer);
                        // The extras map is looked up under the fixed key auto_check_update. Only
                        // a JsonPrimitive result is kept in tagged.
                        Object autoCheckValue = ((PlayerState) flowSource2.getValue()).extras.get("auto_check_update");
                        if (autoCheckValue instanceof JsonPrimitive) {
                            tagged = (JsonPrimitive) autoCheckValue;
                        }
                        // Auto-check defaults to true. It switches only when the extras entry is a
                        // JsonPrimitive whose content parses as a boolean. A missing, non-string or
                        // unparsable value leaves it on.
                        if (tagged != null) {
                            Boolean parsed = ValueChecker.toBooleanOrNull(tagged.getContent());
                            if (parsed != null) {
                                autoCheck = parsed;
                            }
                        }
                        boolean changed4 = composer.changed(playerViewModel2);
                        Object object4 = composer.rememberedValue();
                        if (changed4 || object4 == empty) {
                            // The auto-update switch has its own AutoUpdateToggle handler, but
                            // like the other switches it is rebuilt only when the view model
                            // changes.
                            object4 = new SettingsSections.AutoUpdateToggle(playerViewModel2);
                            composer.updateRememberedValue(object4);
                        }
                        SettingsItemKt.row(autoUpdateTitle, autoCheck, (Callback) object4, RememberIconPainter.tagged(IconSet.fillWidth, "auto-update", null, composer, 54, 2), null, false, false, composer, 0, 112);
                        String tvUpdateTitle = LocalizedStrings.stringResource("检查 TV 更新", "Check TV updates", composer);
                        // The TV update runner captures the view model, tvUpdateAction, the map,
                        // pagerState and the dispatcher. It is rebuilt when any of the first four
                        // reports a change, but not for the dispatcher alone.
                        boolean changed5 = composer.changed(map) | composer.changedInstance(counter) | composer.changed(playerViewModel2);
                        Supplier2 supplier2 = this.tvUpdateAction;
                        boolean changed6 = changed5 | composer.changedInstance(supplier2);
                        Object object5 = composer.rememberedValue();
                        if (changed6 || object5 == empty) {
                            StateActionRunner runner = new StateActionRunner(playerViewModel2, supplier2, map, counter, holder, 21);
                            composer.updateRememberedValue(runner);
                            object5 = runner;
                        }
                        SettingsItemKt.navigationItem(tvUpdateTitle, (Supplier2) object5, RememberIconPainter.tagged(iconSet, "update", null, composer, 54, 2), null, false, false, null, composer, 0, 120);
                        composer.endGroup(false);
                        break;
                    }
                case 1:
                    {
                        composer.startGroup(466490993);
                        PlayerState playerState = (PlayerState) flowSource2.getValue();
                        SettingsState settingsState = (SettingsState) flowSource.getValue();
                        // Only the enabled flag of audioSettings reaches displaySection. The two
                        // handlers below share the map-and-pagerState key, and both capture the
                        // dispatcher.
                        boolean z = ((BadgeState) this.audioSettings.getValue()).preferences.enabled;
                        boolean changed = composer.changed(map) | composer.changedInstance(counter);
                        Object object = composer.rememberedValue();
                        if (changed || object == empty) {
                            object = new ConfigApplier(map, counter, mutableValueHolder, 6);
                            composer.updateRememberedValue(object);
                        }
                        Supplier2 supplier22 = (Supplier2) object;
                        boolean changed1 = composer.changed(map) | composer.changedInstance(counter);
                        Object object1 = composer.rememberedValue();
                        if (changed1 || object1 == empty) {
                            // SettingsCallback numbers differ per page: 2 here, 3 on page 2, 4 on
                            // page 3, 0 on page 4 and 1 on page 9. Each one is rebuilt under the
                            // same map-and-pagerState key.
                            object1 = new SettingsCallback(map, counter, mutableValueHolder, 2);
                            composer.updateRememberedValue(object1);
                        }
                        Callback callback = (Callback) object1;
                        SettingsSections.displaySection(playerState, settingsState, z, playerViewModel2, this.onNavigate, supplier22, callback, composer, 4096);
                        composer.endGroup(false);
                        break;
                    }
                case 2:
                    {
                        composer.startGroup(466499844);
                        PlayerState playerState2 = (PlayerState) flowSource2.getValue();
                        boolean changed = composer.changed(map) | composer.changedInstance(counter);
                        Object object = composer.rememberedValue();
                        if (changed || object == empty) {
                            object = new SettingsCallback(map, counter, mutableValueHolder, 3);
                            composer.updateRememberedValue(object);
                        }
                        // The PlayerState is passed as a SettingsBundle and the composer as bj2.
                        // Java checks both casts at runtime and throws ClassCastException if an
                        // object is not of that type.
                        PlaybackSectionsKt.renderPlaybackSections((SettingsBundle) playerState2, playerViewModel2, coroutineScope2, (Callback) object, (bj2) composer, 576);
                        composer.endGroup(false);
                        break;
                    }
                case 3:
                    {
                        composer.startGroup(466504325);
                        PlayerState playerState3 = (PlayerState) flowSource2.getValue();
                        boolean changed = composer.changed(map) | composer.changedInstance(counter);
                        Object object = composer.rememberedValue();
                        if (changed || object == empty) {
                            object = new SettingsCallback(map, counter, mutableValueHolder, 4);
                            composer.updateRememberedValue(object);
                        }
                        // Subtitle settings get their own SettingsCallback, cast to Callback1 for
                        // this renderer.
                        PlayerUiUtils.SubtitleSettingsSection(playerState3, playerViewModel2, coroutineScope2, (Callback1) object, composer, 576);
                        composer.endGroup(false);
                        break;
                    }
                case 4:
                    {
                        composer.startGroup(466508834);
                        PlayerState playerState4 = (PlayerState) flowSource2.getValue();
                        boolean changed = composer.changed(map) | composer.changedInstance(counter);
                        Object object = composer.rememberedValue();
                        if (changed || object == empty) {
                            object = new SettingsCallback(map, counter, mutableValueHolder, 0);
                            composer.updateRememberedValue(object);
                        }
                        SettingsSections.danmakuSection(playerState4, playerViewModel2, coroutineScope2, (Callback) object, composer, 576);
                        composer.endGroup(false);
                        break;
                    }
                case 5:
                    {
                        composer.startGroup(1579188474);
                        FlowHolder ratingCache2 = ContentHelper.defaultOptions;
                        String stringResource5 = LocalizedStrings.stringResource("手机配置助手", "Phone setup assistant", composer);
                        FlowSource assistantStatus = this.phoneAssistantStatus;
                        String subtitle;
                        // An error takes priority over the enabled flag, so an enabled assistant
                        // that also has an error shows the retry text. Each of the three branches
                        // opens one group, and the endGroup after them closes it.
                        if (((PhoneAssistantState) assistantStatus.getValue()).error != null) {
                            composer.startGroup(466585697);
                            subtitle = LocalizedStrings.stringResource("服务异常 · 打开重试", "Service unavailable · open to retry", composer);
                        } else {
                            String chinese;
                            String english;
                            if (((PhoneAssistantState) assistantStatus.getValue()).enabled) {
                                composer.startGroup(466588179);
                                chinese = "已开启 · 扫码即可使用";
                                english = "Active · scan to use";
                            } else {
                                composer.startGroup(466589806);
                                chinese = "打开后扫码使用";
                                english = "Open and scan to use";
                            }
                            subtitle = LocalizedStrings.stringResource(chinese, english, composer);
                        }
                        composer.endGroup(false);
                        Modifier2 iconSet = IconSet.fillWidth;
                        // The icon modifier is tagged phone-assistant on IconSet.fillWidth, like
                        // the other rows on this page.
                        Modifier2 assistantModifier = RememberIconPainter.tagged(iconSet, "phone-assistant", null, composer, 54, 2);
                        SettingsItemKt.select(stringResource5, subtitle, this.phoneAssistantAction, assistantModifier, false, false, composer, 0, 48);
                        // The stop row is drawn only while the assistant is enabled. The flag is
                        // read again here rather than reused from above. The else branch opens an
                        // empty group so both paths close one group below.
                        if (((PhoneAssistantState) assistantStatus.getValue()).enabled) {
                            composer.startGroup(466595688);
                            String stringResource6 = LocalizedStrings.stringResource("关闭手机助手", "Stop phone assistant", composer);
                            boolean z2 = composer.changed(playerViewModel2) | composer.changed(launchScope) | composer.changed(persistentValueState);
                            Object object13 = composer.rememberedValue();
                            if (z2 || object13 == empty) {
                                // ActionLambda captures the view model, hiddenSpaceState and
                                // serviceController, and it is rebuilt when any of the three
                                // reports a change.
                                object13 = new ActionLambda(playerViewModel2, launchScope, persistentValueState, 39);
                                composer.updateRememberedValue(object13);
                            }
                            // It spans the list as the rows around it do, so that Up and Down reach it.
                            UiComponents.actionItem(stringResource6, (Supplier2) object13, RememberIconPainter.tagged(iconSet, "assistant-stop", null, composer, 54, 2), false, false, null, null, composer, 0, 120);
                        } else {
                            composer.startGroup(1579747032);
                        }
                        composer.endGroup(false);
                        String stringResource7 = LocalizedStrings.stringResource("本机隐藏资源 PIN", "Hidden-resource PIN", composer);
                        // The PIN handler has no change key. It is created only when the slot is
                        // empty and then keeps the pinState it captured for as long as the slot
                        // keeps its value.
                        Object object14 = composer.rememberedValue();
                        if (object14 == empty) {
                            object14 = new ActionFinisher(this.pinState, 10);
                            composer.updateRememberedValue(object14);
                        }
                        SettingsItemKt.navigationItem(stringResource7, (Supplier2) object14, RememberIconPainter.tagged(iconSet, "pin", null, composer, 54, 2), null, false, false, null, composer, 48, 120);
                        String stringResource8 = LocalizedStrings.stringResource("锁定隐藏空间", "Lock hidden space", composer);
                        boolean j4 = composer.changed(playerViewModel2);
                        Object object15 = composer.rememberedValue();
                        if (j4 || object15 == empty) {
                            // ViewModelAction 0 locks the hidden space here. ViewModelAction 1 on
                            // page 6 refreshes the cache figures. Both are keyed on the view
                            // model.
                            object15 = new SettingsSections.ViewModelAction(playerViewModel2, 0);
                            composer.updateRememberedValue(object15);
                        }
                        // It spans the list as the rows around it do, so that Up and Down reach it.
                        UiComponents.actionItem(stringResource8, (Supplier2) object15, RememberIconPainter.tagged(iconSet, "lock", null, composer, 54, 2), false, false, null, null, composer, 0, 120);
                        String stringResource9 = LocalizedStrings.stringResource("MoviePilot 配置", "MoviePilot configuration", composer);
                        // The MoviePilot subtitle is the connection status text built from the
                        // current config.
                        String status = MediaUiUtils2.connectionStatusText(((MoviePilotState) this.moviePilotConfig.getValue()).config, composer);
                        boolean h11 = composer.changed(map) | composer.changedInstance(counter);
                        Object object16 = composer.rememberedValue();
                        if (h11 || object16 == empty) {
                            // ConfigApplier numbers here are 0, 1 and 2. Page 7 uses 3 and 4, page
                            // 0 uses 5 and page 1 uses 6, each under the map-and-pagerState key.
                            object16 = new ConfigApplier(map, counter, mutableValueHolder, 0);
                            composer.updateRememberedValue(object16);
                        }
                        SettingsItemKt.select(stringResource9, status, (Supplier2) object16, RememberIconPainter.tagged(iconSet, "moviepilot", null, composer, 54, 2), false, false, composer, 0, 48);
                        ConnectionSnapshot connectionSnapshot = (ConnectionSnapshot) this.traktAccount.getValue();
                        boolean h12 = composer.changed(map) | composer.changedInstance(counter);
                        Object object17 = composer.rememberedValue();
                        if (h12 || object17 == empty) {
                            object17 = new ConfigApplier(map, counter, mutableValueHolder, 1);
                            composer.updateRememberedValue(object17);
                        }
                        SettingsSections.traktItem(connectionSnapshot, (Supplier2) object17, RememberIconPainter.tagged(iconSet, "trakt", null, composer, 54, 2), composer, 0);
                        // selected() may return null. In that case neither a name nor trailing
                        // content is produced for the AI row.
                        AiProvider activeService = ((AiServicesSettings) this.aiServices.getValue()).selected();
                        String aiTitle = LocalizedStrings.stringResource("AI 服务", "AI services", composer);
                        boolean o3 = composer.changed(map) | composer.changedInstance(counter);
                        Object object19 = composer.rememberedValue();
                        if (o3 || object19 == empty) {
                            object19 = new ConfigApplier(map, counter, mutableValueHolder, 2);
                            composer.updateRememberedValue(object19);
                        }
                        Supplier2 supplier23 = (Supplier2) object19;
                        Modifier2 modifierD = RememberIconPainter.tagged(iconSet, "ai-services", null, composer, 54, 2);
                        String str4;
                        // The row text falls back to the localized "Not configured" text whenever
                        // the name is null. This includes a selected provider with a null name,
                        // which still gets trailing content, because that choice below depends
                        // only on activeService.
                        if (activeService != null) {
                            str4 = activeService.name;
                        } else {
                            str4 = null;
                        }
                        if (str4 == null) {
                            composer.startGroup(466640452);
                            str4 = LocalizedStrings.stringResource("未配置", "Not configured", composer);
                        } else {
                            composer.startGroup(466639832);
                        }
                        composer.endGroup(false);
                        if (activeService == null) {
                            composer.startGroup(1581054239);
                        } else {
                            composer.startGroup(1581054240);
                            // The trailing content is a remembered composable built around the
                            // selected provider.
                            trailingContent = CommonUtilsKt.rememberComposable(-1028841350, new SettingsSections.ProviderModel(activeService), composer);
                        }
                        composer.endGroup(false);
                        // The trailing content is cast to Function2. It is still null when no
                        // provider is selected.
                        SettingsItemKt.navigationItem(aiTitle, supplier23, modifierD, str4, false, false, (kotlin.jvm.functions.Function2) trailingContent, composer, 0, 48);
                        composer.endGroup(false);
                        break;
                    }
                case 6:
                    {
                        composer.startGroup(1581424194);
                        FlowHolder ratingCache3 = ContentHelper.defaultOptions;
                        String refreshTitle = LocalizedStrings.stringResource("刷新缓存统计", "Refresh cache usage", composer);
                        boolean changed = composer.changed(playerViewModel2);
                        Object object = composer.rememberedValue();
                        if (changed || object == empty) {
                            object = new SettingsSections.ViewModelAction(playerViewModel2, 1);
                            composer.updateRememberedValue(object);
                        }
                        UiComponents.actionItem(refreshTitle, (Supplier2) object, RememberIconPainter.tagged(IconSet.fillWidth, "cache-refresh", null, composer, 54, 2), false, false, null, null, composer, 0, 120);
                        composer.startGroup(466662849);
                        // One row is drawn for each CacheKind, in the order of ALL. For each kind
                        // the usage list is fetched again and scanned for the first entry with
                        // that kind, so duplicates after the first are ignored.
                        for (CacheKind kind : (Iterable<CacheKind>) CacheKind.ALL) {
                            // Find the usage entry reported for this cache kind, if any
                            Iterator iterator2 = ((List) this.cacheUsage.getValue()).iterator();
                            Object candidate;
                            do {
                                if (!iterator2.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator2.next();
                            } while (((StatsEntry) candidate).kind != kind);
                            StatsEntry entry = (StatsEntry) candidate;
                            String stringResource13 = SettingsSections.cacheLabel(kind, composer);
                            String str11;
                            if (entry != null) {
                                // Converts the size to megabytes with one decimal: 5242880 /
                                // 1048576.0 = 5.0, which gives "5.0 MB". String.format uses the
                                // default locale, so the decimal separator follows it. A non-null
                                // itemCount is appended through withPrefix with a " · " separator.
                                String stringResource12 = String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(entry.sizeBytes / 1048576.0D)}, 1));
                                Number entrycount = entry.itemCount;
                                str11 = stringResource12.concat(entrycount != null ? StringBuilders.withPrefix(entrycount.longValue(), " · ") : "");
                            } else {
                                str11 = null;
                            }
                            // With no entry for the kind, the localized loading text is shown
                            // instead. The two group keys keep the two branches apart.
                            if (str11 == null) {
                                composer.startGroup(739126235);
                                str11 = LocalizedStrings.stringResource("正在读取", "Loading", composer);
                            } else {
                                composer.startGroup(739123290);
                            }
                            composer.endGroup(false);
                            // The row text is the kind's label, then " · ", then the size text or
                            // the loading text.
                            String str12 = StringBuilders.join(stringResource13, " · ", str11);
                            // The clear handler is keyed on the kind's ordinal, so each kind keeps
                            // its own DispatchTask3, which captures cacheLabelProvider.
                            boolean c = composer.changedInt(kind.ordinal());
                            Object object3 = composer.rememberedValue();
                            if (c || object3 == empty) {
                                object3 = new DispatchTask3(22, kind, this.cacheLabelProvider);
                                composer.updateRememberedValue(object3);
                            }
                            // The icon tag is "cache:" followed by the kind's string form, so each
                            // row gets a distinct tag.
                            UiComponents.actionItem(str12, (Supplier2) object3, RememberIconPainter.tagged(IconSet.fillWidth, "cache:" + kind, null, composer, 6, 2), false, false, null, null, composer, 0, 120);
                            // The retention note appears only for PLAYBACK with inUseBytes above
                            // zero. A missing entry counts as zero bytes, so no note is shown for
                            // it.
                            if (kind == CacheKind.PLAYBACK && (entry != null ? entry.inUseBytes : 0L) > 0L) {
                                composer.startGroup(739133400);
                                NoteTextKt.text(LocalizedStrings.stringResource("正在使用的播放文件会保留。", "Files used by active playback are retained.", composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyLocal.KEY)).caption, composer, 0, 0, 65534);
                            } else {
                                composer.startGroup(1438407515);
                            }
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        // This footer note is drawn after the loop's group has closed, so it
                        // always appears once, below all cache rows.
                        NoteTextKt.text(LocalizedStrings.stringResource("清理缓存保留资源、设置、徽章包原始配置、字幕库和备份。", "Cache clearing preserves sources, settings, badge definitions, subtitle library and backups.", composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyLocal.KEY)).caption, composer, 0, 0, 65534);
                        composer.endGroup(false);
                        break;
                    }
                case 7:
                    {
                        composer.startGroup(1582646896);
                        boolean h18 = composer.changed(map) | composer.changedInstance(counter);
                        Object object21 = composer.rememberedValue();
                        if (h18 || object21 == empty) {
                            object21 = new ConfigApplier(map, counter, mutableValueHolder, 3);
                            composer.updateRememberedValue(object21);
                        }
                        Supplier2 supplier24 = (Supplier2) object21;
                        boolean h19 = composer.changed(map) | composer.changedInstance(counter);
                        Object object22 = composer.rememberedValue();
                        if (h19 || object22 == empty) {
                            object22 = new ConfigApplier(map, counter, mutableValueHolder, 4);
                            composer.updateRememberedValue(object22);
                        }
                        Supplier2 supplier25 = (Supplier2) object22;
                        // FocusReturn captures hiddenSpaceState and serviceController. The two
                        // ConfigAppliers above capture the map, pagerState and the dispatcher.
                        boolean changed = composer.changed(launchScope) | composer.changed(persistentValueState);
                        Object object23 = composer.rememberedValue();
                        if (changed || object23 == empty) {
                            object23 = new SettingsSections.FocusReturn(launchScope, persistentValueState);
                            composer.updateRememberedValue(object23);
                        }
                        SettingsSections.actionsSection(playerViewModel2, coroutineScope2, supplier24, supplier25, (Callback) object23, composer, 72, 0);
                        composer.endGroup(false);
                        break;
                    }
                case 8:
                    {
                        composer.startGroup(1577070740);
                        Context context = this.context;
                        // The encoding list is computed from the context only when the context
                        // instance changes or the slot is empty, not on every render.
                        boolean c2 = composer.changedInstance(context);
                        Object object4 = composer.rememberedValue();
                        if (c2 || object4 == empty) {
                            object4 = SettingsSections.passthroughEncodings(context);
                            composer.updateRememberedValue(object4);
                        }
                        List list = (List) object4;
                        FlowHolder ratingCache4 = ContentHelper.defaultOptions;
                        String rememberTitle = LocalizedStrings.stringResource("记忆音轨", "Remember audio", composer);
                        boolean rememberAudio = ((PlayerState) flowSource2.getValue()).playbackSettings.rememberAudio;
                        boolean changed = composer.changed(playerViewModel2);
                        Object object = composer.rememberedValue();
                        if (changed || object == empty) {
                            object = new ActionHandler2(playerViewModel2, 27);
                            composer.updateRememberedValue(object);
                        }
                        // Rows on this page tag their icons on DefaultModifier.instance, while the
                        // other pages use IconSet.fillWidth.
                        SettingsItemKt.row(rememberTitle, rememberAudio, (Callback) object, RememberIconPainter.tagged(companion, "remember-audio", null, composer, 54, 2), null, false, false, composer, 0, 112);
                        SettingsSections.audioLanguageItem(true, ((PlayerState) flowSource2.getValue()).playbackSettings.preferredAudioLanguage, playerViewModel2, coroutineScope2, composer, 4614);
                        NoteTextKt.text(LocalizedStrings.stringResource("EXO 根据输出设备自动选择音频直通；MPV 开关仅在设备声明支持相应编码时可用。", "EXO selects passthrough from the output device; the MPV switch is available for encodings declared by the device.", composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyLocal.KEY)).caption, composer, 0, 0, 65534);
                        List definitions = PlayerSettings.settingDefinitions;
                        // Both lookups scan settingDefinitions for a fixed key and throw
                        // NoSuchElementException when the key is missing, so both keys must stay
                        // in that list.
                        Iterator it3 = PlayerSettings.settingDefinitions.iterator();
                        PlayerSetting ffmpegSetting;
                        do {
                            if (!it3.hasNext()) {
                                throw new java.util.NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            ffmpegSetting = (PlayerSetting) it3.next();
                        } while (!ffmpegSetting.key.equals("exoPreferFfmpegAudio"));
                        PlayerUiUtils.PlayerSettingItem(ffmpegSetting, (PlayerState) flowSource2.getValue(), playerViewModel2, coroutineScope2, false, null, null, null, composer, 4608, 240);
                        List definitions1 = PlayerSettings.settingDefinitions;
                        Iterator it4 = PlayerSettings.settingDefinitions.iterator();
                        PlayerSetting passthroughSetting;
                        String candidateKey;
                        String settingKey;
                        do {
                            if (!it4.hasNext()) {
                                throw new java.util.NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            passthroughSetting = (PlayerSetting) it4.next();
                            candidateKey = passthroughSetting.key;
                            // candidateKey and settingKey hold the same key. settingKey is used
                            // after the loop to find the stored value and to build the icon tag.
                            settingKey = passthroughSetting.key;
                        } while (!candidateKey.equals("mpvAudioPassthrough"));
                        List definitions2 = PlayerSettings.settingDefinitions;
                        // The stored value comes from SettingValues.valuesOf for the current
                        // PlayerState, looked up under the passthrough setting's key.
                        Object object7 = SettingValues.valuesOf((PlayerState) flowSource2.getValue()).get(settingKey);
                        if (object7 instanceof JsonPrimitive) {
                            tagged = (JsonPrimitive) object7;
                        }
                        Boolean parsed;
                        boolean enabled;
                        // The switch is on only when the stored value is a JsonPrimitive that
                        // parses to true. Absent or unparsable values show it off. The value is
                        // read through the `tagged` local shared with page 0, which starts null on
                        // every invocation.
                        if (tagged != null && (parsed = ValueChecker.toBooleanOrNull(tagged.getContent())) != null) {
                            enabled = parsed;
                        } else {
                            enabled = false;
                        }
                        // The title uses the setting's own Chinese and English titles.
                        String str13 = LocalizedStrings.stringResource(passthroughSetting.titleZh, passthroughSetting.titleEn, composer);
                        // The toggle handler captures the view model and the setting, and it is
                        // rebuilt when either reports a change.
                        boolean jVar5 = composer.changed(playerViewModel2) | composer.changed(passthroughSetting);
                        Object object6 = composer.rememberedValue();
                        if (jVar5 || object6 == empty) {
                            object6 = new DispatchFunction(24, playerViewModel2, passthroughSetting);
                            composer.updateRememberedValue(object6);
                        }
                        // This row gets !list.isEmpty() where the other rows pass false, which
                        // ties it to whether any passthrough encoding was found for this context.
                        SettingsItemKt.row(str13, enabled, (Callback) object6, RememberIconPainter.tagged(companion, "player:".concat(settingKey), null, composer, 6, 2), null, false, !list.isEmpty(), composer, 0, 48);
                        // When no encoding was found, a warning note in the theme's warning colour
                        // follows the row. Otherwise an empty group keeps the nesting balanced.
                        if (list.isEmpty()) {
                            composer.startGroup(1578831788);
                            String note = LocalizedStrings.stringResource("当前输出设备未声明支持压缩音频直通。", "The current output device does not declare compressed audio passthrough support.", composer);
                            aq6 style = ((Typography) composer.consume(TypographyLocal.KEY)).caption;
                            NoteTextKt.text(note, null, ((ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors)).warningColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                        } else {
                            composer.startGroup(1579027832);
                        }
                        composer.endGroup(false);
                        composer.endGroup(false);
                        break;
                    }
                case 9:
                    {
                        composer.startGroup(466650642);
                        boolean h20 = composer.changed(map) | composer.changedInstance(counter);
                        Object object23 = composer.rememberedValue();
                        if (h20 || object23 == empty) {
                            // The sources page only needs the view model and one SettingsCallback
                            // keyed on the map and pagerState.
                            object23 = new SettingsCallback(map, counter, mutableValueHolder, 1);
                            composer.updateRememberedValue(object23);
                        }
                        SettingsSections.sourcesSection(playerViewModel2, (Callback) object23, composer, 8);
                        composer.endGroup(false);
                        break;
                    }
                default:
                    composer.startGroup(1583126776);
                    composer.endGroup(false);
                    break;
            }
            // The status message is drawn after whichever page was chosen, including the default.
            // A null message draws nothing but still opens and closes a group.
            String str5 = (String) this.statusMessageSource.getValue();
            if (str5 == null) {
                composer.startGroup(1583177460);
            } else {
                composer.startGroup(1583177461);
                NoteTextKt.text(str5, null, ((ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors)).primaryColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyLocal.KEY)).caption, composer, 0, 0, 65530);
            }
            composer.endGroup(false);
        } else {
            // Reached when shouldExecute declines. No page is drawn and no source is read.
            composer.skipToGroupEnd();
        }
        // Returns Unit, since the callback only draws and produces no value.
        return Unit.INSTANCE;
    }
}
