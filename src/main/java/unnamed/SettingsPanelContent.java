/*
 * Draws one of several settings and player panel bodies, chosen by the variant number that each
 * constructor fixes. e switches on that number and either draws the panel inline or calls one of
 * the private render methods with the same three arguments. The seven Object fields are shared by
 * every variant, and each branch casts them back to its own types, so the constructor that built
 * the instance decides what the fields hold. Nearly every branch first runs a changed-bits test on
 * the composer; when U rejects it, the branch calls X and returns o57.a without drawing. Some
 * branches nest further instances, such as variant 7, which builds a variant 8 instance of this
 * class as its animated content.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Implements ii2 through the overridden e. e takes a scope, a composer and a boxed changed-bits
 * Integer, and every branch returns o57.a.
 */
public final class SettingsPanelContent implements ii2 {

    /**
     * Set once per instance. The typed constructors fix it to 18, 8, 0, 2, 11, 16, 9, 4, 7, 3 or
     * 1. The three generic constructors copy the caller's number, and they are the only way to
     * reach variants 5, 6, 10, 12, 13, 14, 15 and 17.
     */
    public final int variant;

    /**
     * Its meaning depends on variant: a HomeSettingsViewModel view model in variants 0, 1 and 7, a PlayerStateValue in variant 3,
     * a SubtitleSection section in variant 4 and a parent lm0 in the default branch. A constructor and variant
     * that disagree fail with a ClassCastException at the branch's cast.
     */
    public final Object stateHolder;

    /**
     * Holds the Component catalog in variants 0, 7 and 8, the options list in variant 1, the image
     * description string in variant 2, a nd6 state in variant 15 and the th2 action in the default
     * branch.
     */
    public final Object sourceData;

    /**
     * Read as the ComponentEditor source in variant 7, the ng7 field in variant 1, the scroll-state Map in
     * variant 3, the parent lm0 scope in variant 8 and the g11 host in the default branch.
     */
    public final Object contentState;

    /**
     * Read as the g11 host in variants 1 and 7, the dr4 endpoint holder in variant 2, the onClose
     * rh2 in variant 3 and a d94 state in several others.
     */
    public final Object resourceState;

    /**
     * A String in variants 0, 2, 3, 7, 11, 14 and 17: entry key, image URL, panel name, animation
     * target or field key. Other variants read a ud2, MessageHost, SettingsBundle, g11, nd6, th2 or SearchState from it.
     */
    public final Object titleText;

    /**
     * Most often a d94 state, but variant 3 reads the parent lm0 and variant 2 the error message
     * string from it.
     */
    public final Object listState;

    /**
     * Holds a callback or view-model style object in most variants: onDismiss, onClose, an ox5 or
     * qe2, or a plain String key in variant 0.
     */
    public final Object callbackState;

    /** A settings entry's page body (AiProviderSettingsContent branch 1), which nothing creates yet: not written. */
    public SettingsPanelContent(SettingsSection section, SettingsEntry entry, PlayerState settings, PlayerViewModel2 viewModel,
            FocusRegistry registry, MutableStateFlow collapsed, FlowProperty enabled) {
        throw new IllegalStateException("the settings entry page is not written: nothing creates AiProviderSettingsContent branch 1");
    }

    /**
     * Builds the instance that falls through to e's default branch. The parameter names only
     * record which field each argument lands in, not its role in that branch.
     */
    public SettingsPanelContent(lm0 stateHolder, th2 sourceData, g11 contentState, d94 listState, qe2 resourceState, SearchState titleText, ContentViewModel callbackState) {
        this.variant = 18;
        this.stateHolder = stateHolder;
        this.sourceData = sourceData;
        this.contentState = contentState;
        this.listState = listState;
        this.resourceState = resourceState;
        this.titleText = titleText;
        this.callbackState = callbackState;
    }

    /**
     * Variant 7 works out which catalog entry to show and passes it as the target of de2.b. The
     * content lambda is a nested variant 8 instance of this class.
     */
    private final Object renderComponentEntry(Object scopeArg, Object composerArg, Object changedArg) {
        String entryKey = (String) this.titleText;
        ComponentEditor source = (ComponentEditor) this.contentState;
        Component catalog = (Component) this.sourceData;
        HomeSettingsViewModel viewModel = (HomeSettingsViewModel) this.stateHolder;
        d94 uiState = (d94) this.listState;
        g11 host = (g11) this.resourceState;
        qe2 controller = (qe2) this.callbackState;
        lm0 scope = (lm0) scopeArg;
        bj2 composer = (bj2) composerArg;
        // changedArg must be a non-null Integer; unboxing null throws a NullPointerException
        // before anything is drawn.
        int intValue = (Integer) changedArg;
        // getClass() throws a NullPointerException for a null scope; the returned class itself is
        // unused.
        scope.getClass();
        // When bits 2 and 4 of the incoming flags are both clear, the scope is tested and 4 or 2
        // is merged in. With changedArg 0 and composer.h(scope) true, intValue becomes 4; with h
        // false it becomes 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.h(scope) ? 4 : 2;
        }
        // The second argument to U is false only when intValue & 19 equals 18, meaning bits 16 and
        // 2 are set and bits 1 and 0 are clear. For intValue 4 the masked value is 4, so the
        // argument is true. When U returns false, X runs and nothing is drawn.
        if (!composer.U(intValue & 1, (intValue & 19) != 18)) {
            composer.X();
            return o57.a;
        }
        Object remembered = composer.P();
        // The object P returns is reused as the ud2 unless it is the pt0.a marker, in which case
        // va2.g supplies one.
        ud2 animationState = (ud2) (remembered == pt0.a ? va2.g(composer) : remembered);
        String contentKey = ym6.d("component-entry-source:", entryKey);
        // Falls back in steps: first the source's own b, then the a of whatever il0.a1 yields from
        // catalog.c(), then the empty string. selectedId is therefore never null, and a source
        // with no b and no usable first entry animates toward "".
        String selectedId = source.name;
        if (selectedId == null) {
            DataSourceInfo firstEntry = (DataSourceInfo) il0.a1(catalog.dataSources);
            String firstId = firstEntry != null ? firstEntry.id : null;
            selectedId = firstId != null ? firstId : "";
        }
        // The nested instance goes through the lm0/Component/ComponentEditor constructor, so it runs as variant 8
        // with this call's scope as its parent scope. 24640 and 8 are passed through unchanged.
        de2.b(contentKey, animationState, selectedId, false, cm0.W(-2075618089, new SettingsPanelContent(scope, catalog, source, viewModel, uiState, host, controller), composer), composer, 24640, 8);
        return o57.a;
    }

    /**
     * Variant 9 fills the scope, via lm0.b with q34.b, with kv3.F driven by scrollState. The other
     * six fields go to yv through its six-argument constructor, which carries no tag.
     */
    private final Object renderContentSection(Object scopeArg, Object composerArg, Object changedArg) {
        aw5 scrollState = (aw5) this.stateHolder;
        w41 source = (w41) this.sourceData;
        SettingsBundle preferences = (SettingsBundle) this.contentState;
        MessageHost store = (MessageHost) this.resourceState;
        ud2 animationState = (ud2) this.titleText;
        d94 editor = (d94) this.listState;
        nd6 error = (nd6) this.callbackState;
        lm0 scope = (lm0) scopeArg;
        bj2 composer = (bj2) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        if ((intValue & 6) == 0) {
            intValue |= composer.h(scope) ? 4 : 2;
        }
        if (!composer.U(intValue & 1, (intValue & 19) != 18)) {
            composer.X();
            return o57.a;
        }
        kv3.F(lm0.b(scope, q34.b), scrollState, cm0.W(360615083, new yv(source, preferences, store, animationState, editor, error), composer), composer, 384, 0);
        return o57.a;
    }

    /**
     * Variant 10 uses the same scroll shell. The list and five d94 states pass unchanged into yv
     * with tag 4, whereas variant 6 uses tag 0 for its own set.
     */
    private final Object renderPeopleSection(Object scopeArg, Object composerArg, Object changedArg) {
        aw5 scrollState = (aw5) this.stateHolder;
        List items = (List) this.sourceData;
        d94 firstState = (d94) this.listState;
        d94 secondState = (d94) this.contentState;
        d94 thirdState = (d94) this.resourceState;
        d94 fourthState = (d94) this.titleText;
        d94 fifthState = (d94) this.callbackState;
        lm0 scope = (lm0) scopeArg;
        bj2 composer = (bj2) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        if ((intValue & 6) == 0) {
            intValue |= composer.h(scope) ? 4 : 2;
        }
        if (!composer.U(intValue & 1, (intValue & 19) != 18)) {
            composer.X();
            return o57.a;
        }
        // 384 and 0 are the same trailing integers the other scroll shells pass to kv3.F.
        kv3.F(lm0.b(scope, q34.b), scrollState, cm0.W(-927821272, new yv((Object) items, (Object) firstState, (Object) secondState, (Object) thirdState, (Object) fourthState, (Object) fifthState, 4), composer), composer, 384, 0);
        return o57.a;
    }

    /**
     * Variant 11 derives an animation target from the selected panel and hands it to de2.b. The
     * content key changes whenever the item, panel or panel argument changes.
     */
    private final Object renderDetailPanel(Object scopeArg, Object composerArg, Object changedArg) {
        MediaIdentity item = (MediaIdentity) this.stateHolder;
        ud2 animationState = (ud2) this.sourceData;
        String target = (String) this.titleText;
        d94 selectedPanel = (d94) this.listState;
        d94 panelArgs = (d94) this.contentState;
        d94 tracks = (d94) this.resourceState;
        nd6 kernel = (nd6) this.callbackState;
        // Unlike the lm0-scoped variants, the first argument is a hi2 content lambda, and its
        // changed bit is tested with composer.j rather than composer.h.
        hi2 content = (hi2) scopeArg;
        bj2 composer = (bj2) composerArg;
        int intValue = (Integer) changedArg;
        content.getClass();
        if ((intValue & 6) == 0) {
            intValue |= composer.j(content) ? 4 : 2;
        }
        if (!composer.U(intValue & 1, (intValue & 19) != 18)) {
            composer.X();
            return o57.a;
        }
        String panel = (String) selectedPanel.getValue();
        Object argKey;
        // Only panels listed in ej1.c carry an argument. ej1.r(panelArgs) is wrapped in yk5, or
        // left null if it returns null; every other panel uses the empty string.
        if (il0.S0((Iterable) PlayerRenderModels.DIRECT_TAB_IDS, (String) selectedPanel.getValue())) {
            String arg = PlayerRenderModels.focusedSourceIdOf(panelArgs);
            argKey = arg != null ? new SourceId(arg) : null;
        } else {
            argKey = "";
        }
        // Java concatenation writes null as "null". An item whose string form is X, a null panel
        // and an argKey of "" give "detail-panel:X:null:".
        String contentKey = "detail-panel:" + item + ":" + panel + ":" + argKey;
        String currentPanel = (String) selectedPanel.getValue();
        // The null test is required because a Java switch on a null String throws a
        // NullPointerException; a null panel goes straight to "close".
        if (currentPanel != null) {
            switch (currentPanel) {
                // subtitle and audio aim at a track id from the DetailState in tracks (its subtitle
                // and audio choice), and kernel prefixes the kernel state's value. versions
                // and the four source panels keep the incoming titleText.
                case "subtitle":
                    target = "track:" + ((DetailState) tracks.getValue()).subtitle;
                    break;
                case "versions":
                    break;
                case "source-actions":
                    break;
                case "source-routes":
                    break;
                case "kernel":
                    target = ym6.d("kernel:", (String) kernel.getValue());
                    break;
                case "source-videos":
                    break;
                case "audio":
                    target = "track:" + ((DetailState) tracks.getValue()).audio;
                    break;
                case "source-match":
                    break;
                // Any panel name not listed animates to "close", so a new panel name needs its own
                // case here to show content.
                default:
                    target = "close";
                    break;
            }
        } else {
            target = "close";
        }
        // t4 with tag 2 wraps the hi2 content, so the same content lambda is drawn for whatever
        // target is chosen.
        de2.b(contentKey, animationState, target, false, cm0.W(-508757852, new t4(2, content), composer), composer, 24640, 8);
        return o57.a;
    }

    /**
     * Variant 12 uses the same scroll shell as variant 9. The yv receives source, sourceInfo and
     * animationState first, followed by store, preferences and error.
     */
    private final Object renderSourceSection(Object scopeArg, Object composerArg, Object changedArg) {
        aw5 scrollState = (aw5) this.stateHolder;
        SettingsItemHolder source = (SettingsItemHolder) this.sourceData;
        InputState sourceInfo = (InputState) this.listState;
        ud2 animationState = (ud2) this.contentState;
        MessageHost store = (MessageHost) this.resourceState;
        SettingsBundle preferences = (SettingsBundle) this.titleText;
        nd6 error = (nd6) this.callbackState;
        lm0 scope = (lm0) scopeArg;
        bj2 composer = (bj2) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        if ((intValue & 6) == 0) {
            intValue |= composer.h(scope) ? 4 : 2;
        }
        if (!composer.U(intValue & 1, (intValue & 19) != 18)) {
            composer.X();
            return o57.a;
        }
        kv3.F(lm0.b(scope, q34.b), scrollState, cm0.W(-1118629405, new yv(source, sourceInfo, animationState, store, preferences, error), composer), composer, 384, 0);
        return o57.a;
    }

    /**
     * Variant 13 uses a fixed de2.b key and the fixed target "url", so the target never changes
     * between calls. r62 with tag 7 gets the scope, animationState and all other fields.
     */
    private final Object renderMoviePilotLink(Object scopeArg, Object composerArg, Object changedArg) {
        ud2 animationState = (ud2) this.stateHolder;
        nd6 urlState = (nd6) this.sourceData;
        MessageHost store = (MessageHost) this.listState;
        nd6 firstState = (nd6) this.contentState;
        nd6 secondState = (nd6) this.resourceState;
        th2 onChange = (th2) this.titleText;
        rh2 onDismiss = (rh2) this.callbackState;
        lm0 scope = (lm0) scopeArg;
        bj2 composer = (bj2) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        if ((intValue & 6) == 0) {
            intValue |= composer.h(scope) ? 4 : 2;
        }
        if (!composer.U(intValue & 1, (intValue & 19) != 18)) {
            composer.X();
            return o57.a;
        }
        // 25030 differs from the 24640 used by the other de2.b calls here; it is passed through as
        // given.
        de2.b("moviepilot", animationState, "url", false, cm0.W(-329826047, new r62(scope, urlState, animationState, store, firstState, secondState, onChange, onDismiss, 7), composer), composer, 25030, 8);
        return o57.a;
    }

    /**
     * Variant 14 draws Save and Cancel in a jq5 row scope. It skips the scope-bit step and
     * compares intValue & 17 with 16, so changedArg 16 skips drawing while 0 or 17 draws.
     */
    private final Object renderSaveCancelButtons(Object scopeArg, Object composerArg, Object changedArg) {
        g11 host = (g11) this.stateHolder;
        MessageHost store = (MessageHost) this.sourceData;
        rh2 onDismiss = (rh2) this.callbackState;
        String key = (String) this.titleText;
        d94 saving = (d94) this.listState;
        d94 draft = (d94) this.contentState;
        d94 selection = (d94) this.resourceState;
        jq5 rowScope = (jq5) scopeArg;
        bj2 composer = (bj2) composerArg;
        int intValue = (Integer) changedArg;
        rowScope.getClass();
        if (composer.U(intValue & 1, (intValue & 17) != 16)) {
            String chineseLabel;
            String englishLabel;
            // rc5.b(saving) chooses between the Saving… and Save text pairs. s27.b receives both
            // the Chinese and the English string of the chosen pair.
            if (rc5.b(saving)) {
                composer.d0(-2058247710);
                ce6 strings = b57.a;
                chineseLabel = "正在保存…";
                englishLabel = "Saving…";
            } else {
                composer.d0(-2058246852);
                ce6 strings = b57.a;
                chineseLabel = "保存";
                englishLabel = "Save";
            }
            String saveLabel = LocalizedStrings.stringResource(chineseLabel, englishLabel, composer);
            composer.s(false);
            // z9 is rebuilt only when host, store, onDismiss or key reports a change, or when P
            // returns the pt0.a marker. The saving, draft and selection states are handed in
            // without a change check of their own.
            boolean changed = composer.j(host) | composer.j(store) | composer.h(onDismiss) | composer.h(key);
            Object onSaveObj = composer.P();
            l97 empty = pt0.a;
            if (changed || onSaveObj == empty) {
                onSaveObj = new z9(host, saving, draft, selection, store, onDismiss, key);
                composer.n0(onSaveObj);
            }
            rh2 onSave = (rh2) onSaveObj;
            q34 baseModifier = q34.b;
            // 24576 and 104 are passed to z4.a for Save, while Cancel passes 0 and 120 together
            // with a false in the same boolean slot where Save passes true.
            UiComponents.a(saveLabel, onSave, de2.d(baseModifier, "save", null, composer, 54, 2), false, true, null, null, composer, 24576, 104);
            String cancelLabel = LocalizedStrings.stringResource("取消", "Cancel", composer);
            boolean dismissChanged = composer.h(onDismiss);
            Object onCancel = composer.P();
            if (dismissChanged || onCancel == empty) {
                // The cancel lambda qc5 gets onDismiss and saving with tag 1, and is rebuilt only
                // when composer.h(onDismiss) reports a change.
                onCancel = new qc5(onDismiss, saving, 1);
                composer.n0(onCancel);
            }
            UiComponents.a(cancelLabel, (rh2) onCancel, de2.d(baseModifier, "cancel", null, composer, 54, 2), false, false, null, null, composer, 0, 120);
        } else {
            composer.X();
        }
        return o57.a;
    }

    /**
     * Variant 15 draws a Resource icon heading, rows for the icon library, a custom image URL and
     * the default icon, and a closing hint text. The busy state gates all three rows.
     */
    private final Object renderIconSettings(Object scopeArg, Object composerArg, Object changedArg) {
        ox2 iconActions = (ox2) this.stateHolder;
        nd6 libraries = (nd6) this.sourceData;
        d94 pickerVisible = (d94) this.listState;
        nd6 busy = (nd6) this.resourceState;
        nd6 customUrl = (nd6) this.titleText;
        d94 urlEditorVisible = (d94) this.contentState;
        bs0 iconPreview = (bs0) this.callbackState;
        lm0 scope = (lm0) scopeArg;
        bj2 composer = (bj2) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        if (!composer.U(intValue & 1, (intValue & 17) != 16)) {
            composer.X();
            return o57.a;
        }
        ce6 strings = b57.a;
        SectionHeading.show(LocalizedStrings.stringResource("资源图标", "Resource icon", composer), true, composer, 48, 0);
        String libraryTitle = LocalizedStrings.stringResource("从图标库选择", "Choose from icon library", composer);
        String librarySummary;
        // The library summary depends on the installed list. An empty list gives a fixed message;
        // otherwise the list size is the only format argument for {0}, so three libraries pass 3.
        if (((List) libraries.getValue()).isEmpty()) {
            composer.d0(1235648983);
            librarySummary = LocalizedStrings.stringResource("尚未安装图标库", "No libraries installed", composer);
        } else {
            composer.d0(1235650441);
            librarySummary = LocalizedStrings.formattedStringResource("已安装 {0} 个图标库", "{0} libraries installed", Arrays.copyOf(new Object[]{Integer.valueOf(((List) libraries.getValue()).size())}, 1), composer);
        }
        composer.s(false);
        Object onPickObj = composer.P();
        l97 empty = pt0.a;
        // The lk4 lambdas (tag 22 for pickerVisible, 23 for urlEditorVisible) depend on no
        // compared input, so they are created once, when P first returns the marker, and reused
        // afterwards.
        if (onPickObj == empty) {
            onPickObj = new StateAction(pickerVisible, 22);
            composer.n0(onPickObj);
        }
        rh2 onPick = (rh2) onPickObj;
        q34 baseModifier = q34.b;
        // The last boolean is !busy, so all three rows receive false while busy holds true and
        // true otherwise.
        SettingsItemKt.select(libraryTitle, librarySummary, onPick, de2.d(baseModifier, "icons", null, composer, 54, 2), false, !((Boolean) busy.getValue()), composer, 384, 16);
        String urlTitle = LocalizedStrings.stringResource("自定义图片地址", "Custom image URL", composer);
        composer.d0(1235656816);
        String url = (String) customUrl.getValue();
        // A URL for which mf6.d0 is true shows Not set. The same test sets usesDefault, so the
        // default-icon row is checked exactly when the URL row reads Not set.
        String urlSummary = mf6.d0(url) ? LocalizedStrings.stringResource("未设置", "Not set", composer) : url;
        composer.s(false);
        Object onEditUrl = composer.P();
        if (onEditUrl == empty) {
            onEditUrl = new StateAction(urlEditorVisible, 23);
            composer.n0(onEditUrl);
        }
        SettingsItemKt.select(urlTitle, urlSummary, (rh2) onEditUrl, de2.d(baseModifier, "icon-url", null, composer, 54, 2), false, !((Boolean) busy.getValue()), composer, 384, 16);
        String defaultTitle = LocalizedStrings.stringResource("使用默认图标", "Use default icon", composer);
        boolean usesDefault = mf6.d0((String) customUrl.getValue());
        boolean actionsChanged = composer.j(iconActions);
        Object onUseDefault = composer.P();
        if (actionsChanged || onUseDefault == empty) {
            // wz4 with tag 8 wraps iconActions and is rebuilt when composer.j(iconActions) reports
            // a change. pd0 with tag 5 carries iconPreview into the default row as an extra
            // content lambda.
            onUseDefault = new wz4(8, iconActions);
            composer.n0(onUseDefault);
        }
        y10.q(defaultTitle, usesDefault, (rh2) onUseDefault, cm0.W(865193685, new pd0(iconPreview, 5), composer), de2.d(baseModifier, "icon-default", null, composer, 54, 2), null, false, !((Boolean) busy.getValue()), null, null, composer, 3072, 864);
        String hint = LocalizedStrings.stringResource("图标库需手动安装；安装或移除图库立即生效。图标选择需点击下方保存，取消则放弃本次选择。", "Install libraries manually. Installing or removing a library takes effect immediately. Save to apply an icon selection, or cancel to discard it.", composer);
        // The hint is offset by Dimens.DIMEN_q1 through kv3.n0 with mask 13, and drawn in the j() colour of
        // the am0.a scheme with the k text style.
        t34 hintModifier = kv3.n0(baseModifier, 0.0f, Dimens.DIMEN_q1, 0.0f, 0.0f, 13);
        aq6 style = ((z37) composer.l(a47.a)).k;
        cp6.b(hint, hintModifier, ((yl0) composer.l(am0.a)).j(), 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
        return o57.a;
    }

    /**
     * Variant 16 passes the scope and all seven fields to up4 and draws it through rc5.q. The four
     * d94 states come from listState, contentState, resourceState and stateHolder, in that order.
     */
    private final Object renderSettingsColumn(Object scopeArg, Object composerArg, Object changedArg) {
        d94 nameState = (d94) this.listState;
        d94 flagState = (d94) this.contentState;
        d94 valueState = (d94) this.resourceState;
        d94 extraState = (d94) this.stateHolder;
        RouteInfo route = (RouteInfo) this.sourceData;
        th2 onChange = (th2) this.titleText;
        rh2 onDismiss = (rh2) this.callbackState;
        lm0 scope = (lm0) scopeArg;
        bj2 composer = (bj2) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        if ((intValue & 6) == 0) {
            intValue |= composer.h(scope) ? 4 : 2;
        }
        if (!composer.U(intValue & 1, (intValue & 19) != 18)) {
            composer.X();
            return o57.a;
        }
        rc5.q(cm0.W(-426070620, new RouteEditorLambda((ComposeScope) scope, nameState, flagState, valueState, extraState, route, onChange, onDismiss), composer), composer, 6);
        return o57.a;
    }

    /**
     * Variant 17 draws Save and Cancel for a password entry in a jq5 row scope. It uses the same
     * 17-against-16 test as variant 14, so changedArg 16 skips drawing.
     */
    private final Object renderPasswordSave(Object scopeArg, Object composerArg, Object changedArg) {
        LibraryManager passwordStore = (LibraryManager) this.stateHolder;
        MediaServerResource target = (MediaServerResource) this.sourceData;
        // The resource's write state (ServerPanelContent hands the same object to the fields, ComposeScreenLambda case 9).
        ResourceWriteState owner = (ResourceWriteState) this.callbackState;
        String fieldKey = (String) this.titleText;
        d94 password = (d94) this.listState;
        d94 confirmation = (d94) this.contentState;
        d94 dialogVisible = (d94) this.resourceState;
        jq5 rowScope = (jq5) scopeArg;
        bj2 composer = (bj2) composerArg;
        int intValue = (Integer) changedArg;
        rowScope.getClass();
        if (!composer.U(intValue & 1, (intValue & 17) != 16)) {
            composer.X();
            return o57.a;
        }
        ce6 strings = b57.a;
        String saveLabel = LocalizedStrings.stringResource("保存", "Save", composer);
        boolean changed = composer.j(passwordStore) | composer.j(target);
        Object onSaveObj = composer.P();
        l97 empty = pt0.a;
        // ActionTask2 kind 18 (the server password change) receives the library manager, the server and both password states. It is rebuilt
        // only when passwordStore or target reports a change, or on the pt0.a marker.
        if (changed || onSaveObj == empty) {
            ActionTask2 saveAction = new ActionTask2(passwordStore, target, password, confirmation, 18);
            composer.n0(saveAction);
            onSaveObj = saveAction;
        }
        Supplier2 onSave = (Supplier2) onSaveObj;
        q34 baseModifier = q34.b;
        t34 saveModifier = de2.d(baseModifier, "save-password", null, composer, 54, 2);
        // The Save modifier is wrapped by a06.b with a th2 built by nl5(owner, fieldKey, 1), which
        // is rebuilt when owner or fieldKey changes.
        boolean semanticsChanged = composer.j(owner) | composer.h(fieldKey);
        Object semantics = composer.P();
        if (semanticsChanged || semantics == empty) {
            semantics = new nl5(owner, fieldKey, 1);
            composer.n0(semantics);
        }
        UiComponents.a(saveLabel, onSave, a06.b(saveModifier, false, (th2) semantics), false, true, null, null, composer, 24576, 104);
        String cancelLabel = LocalizedStrings.stringResource("取消", "Cancel", composer);
        Object onCancel = composer.P();
        // Cancel only touches dialogVisible through ql5 with tag 0, so it is created once and then
        // reused.
        if (onCancel == empty) {
            onCancel = new ql5(dialogVisible, 0);
            composer.n0(onCancel);
        }
        UiComponents.a(cancelLabel, (rh2) onCancel, de2.d(baseModifier, "cancel-password", null, composer, 54, 2), false, false, null, null, composer, 48, 120);
        return o57.a;
    }

    /**
     * Variant 4 draws one SubtitleSection section. The q constant gets a font block of import, font family and
     * reset; every other section loops over its r36 settings. Any error message follows in both
     * cases.
     */
    private final Object renderSubtitleStyle(Object scopeArg, Object composerArg, Object changedArg) {
        SubtitleSection section = (SubtitleSection) this.stateHolder;
        d94 importPicker = (d94) this.listState;
        SettingsBundle preferences = (SettingsBundle) this.sourceData;
        d94 fontPicker = (d94) this.contentState;
        MessageHost store = (MessageHost) this.resourceState;
        ud2 animationState = (ud2) this.titleText;
        nd6 error = (nd6) this.callbackState;
        lm0 scope = (lm0) scopeArg;
        bj2 composer = (bj2) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        if (!composer.U(intValue & 1, (intValue & 17) != 16)) {
            composer.X();
            return o57.a;
        }
        // fontName stays null in every branch except the q branch. There it is set either from the
        // stored family or from the localized Default label.
        String fontName = null;
        switch (section) {
            case FONTS: {
                composer.d0(-655265415);
                ce6 strings = b57.a;
                String importLabel = LocalizedStrings.stringResource("导入字幕字体", "Import subtitle font", composer);
                boolean importChanged = composer.h(importPicker);
                Object onImportObj = composer.P();
                l97 empty = pt0.a;
                if (importChanged || onImportObj == empty) {
                    onImportObj = new ql5(importPicker, 14);
                    composer.n0(onImportObj);
                }
                rh2 onImport = (rh2) onImportObj;
                q34 baseModifier = q34.b;
                UiComponents.a(importLabel, onImport, de2.d(baseModifier, "font-import", null, composer, 54, 2), false, false, null, null, composer, 0, 120);
                String familyLabel = LocalizedStrings.stringResource("字体族", "Font family", composer);
                List defaults = PlayerSettings.settingDefinitions;
                // The stored font counts only if it is an JsonPrimitive whose a() is non-null and not
                // matched by mf6.d0. A missing key, another type or a rejected family all fall
                // back to Default.
                Object storedFont = PlayerSettings.getSettingsMap(preferences).get("subtitleFont");
                JsonPrimitive fontValue = storedFont instanceof JsonPrimitive ? (JsonPrimitive) storedFont : null;
                if (fontValue != null) {
                    String family = kotlinx.serialization.json.JsonElementKt.getContentOrNull(fontValue);
                    if (family != null && !mf6.d0(family)) {
                        fontName = family;
                    }
                }
                if (fontName == null) {
                    composer.d0(-990957994);
                    fontName = LocalizedStrings.stringResource("默认", "Default", composer);
                } else {
                    composer.d0(-990961466);
                }
                composer.s(false);
                boolean fontChanged = composer.h(fontPicker);
                Object onPickFont = composer.P();
                if (fontChanged || onPickFont == empty) {
                    onPickFont = new ql5(fontPicker, 15);
                    composer.n0(onPickFont);
                }
                // Unlike the neighbouring buttons, this row is built on g86.a rather than q34.b.
                SettingsItemKt.select(familyLabel, fontName, (rh2) onPickFont, de2.d(g86.a, "subtitle-font", null, composer, 54, 2), false, false, composer, 0, 48);
                String resetLabel = LocalizedStrings.stringResource("恢复默认字体", "Reset subtitle font", composer);
                boolean storeChanged = composer.j(store);
                Object onReset = composer.P();
                if (storeChanged || onReset == empty) {
                    // qu with tag 5 needs only the store, so only a composer.j(store) change or
                    // the marker rebuilds it.
                    onReset = new qu(store, 5);
                    composer.n0(onReset);
                }
                UiComponents.a(resetLabel, (rh2) onReset, de2.d(baseModifier, "font-reset", null, composer, 54, 2), false, false, null, null, composer, 0, 120);
                composer.s(false);
                break;
            }
            default: {
                composer.d0(-654360215);
                composer.d0(-990938642);
                // position walks the settings list while index counts drawn entries from 0. Both
                // advance once per setting, so index equals the setting's zero-based place.
                ArrayList settings = section.settings();
                int size = settings.size();
                int position = 0;
                int index = 0;
                while (position < size) {
                    Object item = settings.get(position);
                    position++;
                    int nextIndex = index + 1;
                    // index goes negative only after wrapping past Integer.MAX_VALUE. In that case
                    // nl7.D0 runs, and if it returns, throw null raises a NullPointerException.
                    if (index < 0) {
                        nl7.D0();
                        throw null;
                    }
                    PlayerSetting setting = (PlayerSetting) item;
                    composer.b0(-423528723, setting.key);
                    // The sixth style entry opens the outline and shadow group.
                    if (section == SubtitleSection.STYLE && index == 5) {
                        composer.d0(-423525505);
                        ce6 strings = b57.a;
                        SectionHeading.show(LocalizedStrings.stringResource("描边与阴影", "Outline and shadow", composer), false, composer, 0, 2);
                    } else {
                        composer.d0(-244333988);
                    }
                    composer.s(false);
                    // In the ADVANCED section, a subtitle heading is placed before the setting
                    // whose a equals this exact key. A setting with a different key gets no
                    // heading.
                    if (section == SubtitleSection.ADVANCED && setting.key.equals("mpvSecondarySubtitleEnabled")) {
                        composer.d0(-423519418);
                        ce6 strings = b57.a;
                        SectionHeading.show(LocalizedStrings.stringResource("MPV 次字幕", "MPV secondary subtitles", composer), false, composer, 0, 2);
                    } else {
                        composer.d0(-244138564);
                    }
                    composer.s(false);
                    // Every setting, headed or not, is drawn by co5.f with the same preferences,
                    // store and animationState, with false and null defaults for the optional
                    // slots.
                    PlayerUiUtils.SettingItem(setting, preferences, (PlayerViewModel2) (Object) store, (FocusRegistry) animationState, false, null, null, null, composer, 4608, 240);
                    composer.s(false);
                    index = nextIndex;
                }
                composer.s(false);
                // Only ADVANCED receives the trailing rendering note; every other section takes
                // the empty branch.
                if (section == SubtitleSection.ADVANCED) {
                    composer.d0(-653731690);
                    ce6 strings = b57.a;
                    String note = LocalizedStrings.stringResource("EXO ASS 按脚本渲染；MPV 主／次 ASS 使用独立覆盖模式。次字幕以内核支持的文本轨道为准。", "EXO renders ASS scripts; MPV has separate primary/secondary overrides. Secondary subtitles follow kernel text-track support.", composer);
                    aq6 style = ((z37) composer.l(a47.a)).k;
                    cp6.b(note, null, ((yl0) composer.l(am0.a)).j(), 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                    composer.s(false);
                } else {
                    composer.d0(-653384769);
                    composer.s(false);
                }
                composer.s(false);
                break;
            }
        }
        // This runs after either branch of the switch, so the nd6 error text is shown under every
        // section in the c() colour and is skipped when it is null.
        String errorText = (String) error.getValue();
        if (errorText == null) {
            composer.d0(-653294312);
        } else {
            composer.d0(-653294311);
            aq6 style = ((z37) composer.l(a47.a)).k;
            cp6.b(errorText, null, ((yl0) composer.l(am0.a)).c(), 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
        }
        composer.s(false);
        return o57.a;
    }

    /**
     * Dispatches on variant. Variants 0, 1, 2, 3, 5, 6, 8 and the default branch are drawn inline;
     * the rest forward the same three arguments to a private render method.
     */
    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        q34 baseModifier = q34.b;
        l97 empty = pt0.a;
        Unit unit = o57.a;
        // Each variant renders a different settings or player panel.
        switch (variant) {
            // Variant 0 draws a home-page editor: a carousel toggle with a status hint, one row
            // per home section with its own status, and Add and Restore buttons.
            case 0: {
                HomeSettingsViewModel viewModel = (HomeSettingsViewModel) this.stateHolder;
                Component catalog = (Component) this.sourceData;
                d94 uiState = (d94) this.listState;
                String entryKey = (String) this.titleText;
                String sourceKey = (String) this.callbackState;
                d94 editTarget = (d94) this.contentState;
                d94 restoreDialog = (d94) this.resourceState;
                lm0 scope = (lm0) scopeArg;
                bj2 composer = (bj2) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                    ce6 strings = b57.a;
                    SectionHeading.show(LocalizedStrings.stringResource("轮播", "Carousel", composer), true, composer, 48, 0);
                    String showLabel = LocalizedStrings.stringResource("显示轮播", "Show carousel", composer);
                    // The toggle and the hint read the carousel state from uiState, while the
                    // status check below reads viewModel.c. Both hold ComponentHomeState values.
                    boolean carouselShown = ((ComponentHomeState) uiState.getValue()).carousel.enabled;
                    boolean changed = composer.j(viewModel);
                    Object onToggle = composer.P();
                    if (changed || onToggle == empty) {
                        // z receives viewModel, HomeSettingsViewModel.class and the name and descriptor of
                        // setCarouselEnabled. It is rebuilt when composer.j(viewModel) reports a
                        // change.
                        onToggle = new CarouselToggleReference(1, viewModel, HomeSettingsViewModel.class, "setCarouselEnabled", "setCarouselEnabled(Z)V", 0, 0, 3);
                        composer.n0(onToggle);
                    }
                    SettingsItemKt.row(showLabel, carouselShown, (Callback) onToggle, de2.d(q34.b, "carousel", null, composer, 54, 2), null, false, false, composer, 0, 112);
                    ComponentHomeState current = (ComponentHomeState) viewModel.state.getValue();
                    Component currentCatalog = current.component;
                    fe7 complete = fe7.a;
                    ge7 missing = ge7.a;
                    Object carouselStatus;
                    // carouselStatus stays null without a catalog or a chosen source id. An id the
                    // catalog cannot resolve, or whose entry fails b(), gives ge7.a. Otherwise the
                    // fields ca5.y reports for the entry's parameter map decide: none gives fe7.a,
                    // some give an ee7 listing them.
                    if (currentCatalog != null) {
                        WidgetHomeCarousel carousel = current.carousel;
                        String carouselSourceId = carousel.dataSourceId;
                        if (carouselSourceId != null) {
                            JsonObject params = carousel.params;
                            params.getClass();
                            DataSourceInfo entry = currentCatalog.findDataSource(carouselSourceId);
                            if (entry != null) {
                                // An entry for which b() is false is treated exactly as if the
                                // catalog had no entry under that id.
                                if (!entry.isAvailable()) {
                                    entry = null;
                                }
                                if (entry != null) {
                                    Map paramMap = IconPackHelpersKt.toStringMap(params);
                                    ArrayList missingFields = new ArrayList(IconPackHelpersKt.buildFormValues(Settings2.visibleParams(entry, paramMap), paramMap).missing);
                                    if (missingFields.isEmpty()) {
                                        carouselStatus = complete;
                                    } else {
                                        carouselStatus = new ee7(missingFields);
                                    }
                                } else {
                                    carouselStatus = missing;
                                }
                            } else {
                                carouselStatus = missing;
                            }
                        } else {
                            carouselStatus = null;
                        }
                    } else {
                        carouselStatus = null;
                    }
                    String carouselHint;
                    // A hint appears only while the carousel is enabled. Without a chosen source
                    // it asks for content; ge7.a says the source is gone; an ee7 lists fields to
                    // edit; fe7.a or null shows nothing.
                    if (((ComponentHomeState) uiState.getValue()).carousel.enabled) {
                        if (((ComponentHomeState) uiState.getValue()).carousel.dataSourceId == null) {
                            composer.d0(-1589867352);
                            carouselHint = LocalizedStrings.stringResource("请选择轮播内容", "Choose the carousel content", composer);
                            composer.s(false);
                        } else if (z33.s(carouselStatus, missing)) {
                            composer.d0(-1589863191);
                            carouselHint = LocalizedStrings.stringResource("数据源已不存在", "Data source no longer exists", composer);
                            composer.s(false);
                        } else if (!(carouselStatus instanceof ee7)) {
                            composer.d0(-2040829279);
                            composer.s(false);
                            carouselHint = null;
                        } else {
                            composer.d0(-1589859047);
                            // The two templates read different slots. {0} takes the fields joined
                            // with "、", and {1} takes il0.g1 of the same fields with no separator
                            // given, so both slots are always filled from one list.
                            Object[] args = new Object[2];
                            ArrayList fields = ((ee7) carouselStatus).a;
                            args[0] = il0.g1(fields, "、", null, null, null, 62);
                            args[1] = il0.g1(fields, null, null, null, null, 63);
                            carouselHint = LocalizedStrings.formattedStringResource("需编辑：{0}", "Needs edit: {1}", Arrays.copyOf(args, 2), composer);
                            composer.s(false);
                        }
                    } else {
                        composer.d0(-2041324287);
                        composer.s(false);
                        carouselHint = null;
                    }
                    boolean carouselEnabled = ((ComponentHomeState) uiState.getValue()).carousel.enabled;
                    t34 contentModifier = de2.d(g86.a, "carousel-content", null, composer, 54, 2);
                    boolean editChanged = composer.j(viewModel);
                    Object onEdit = composer.P();
                    if (editChanged || onEdit == empty) {
                        onEdit = new rp0(viewModel, 0);
                        composer.n0(onEdit);
                    }
                    // The carousel row is drawn even while disabled; carouselEnabled is passed in
                    // the fifth slot next to the content modifier.
                    fn0.o(false, (rh2) onEdit, SettingsPanelSingletons.d, contentModifier, carouselEnabled, cm0.W(-1583356287, new h6(5, uiState, carouselHint, catalog, entryKey, sourceKey), composer), null, SettingsPanelSingletons.e, null, null, null, null, null, composer, 817889670, 0, 130400);
                    SectionHeading.show(LocalizedStrings.stringResource("首页栏目", "Home sections", composer), false, composer, 0, 2);
                    // An empty section list shows a prompt to add or restore. The loop below then
                    // runs zero times.
                    if (((ComponentHomeState) uiState.getValue()).sections.isEmpty()) {
                        composer.d0(-2039679023);
                        String emptyText = LocalizedStrings.stringResource("还没有栏目。添加栏目，或恢复默认栏目。", "No sections yet. Add one or restore the defaults.", composer);
                        aq6 style = ((z37) composer.l(a47.a)).k;
                        cp6.b(emptyText, null, ((yl0) composer.l(am0.a)).j(), 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                        composer.s(false);
                    } else {
                        composer.d0(-2039474330);
                        composer.s(false);
                    }
                    composer.d0(-1589807092);
                    for (HomeSectionInfo homeSection : (List<HomeSectionInfo>) ((ComponentHomeState) uiState.getValue()).sections) {
                        composer.b0(1113152100, homeSection.id);
                        // Each section's status is recomputed from the catalog in viewModel.c
                        // through v75.P. With no catalog there, every section counts as ge7.a.
                        Component sectionCatalog = ((ComponentHomeState) viewModel.state.getValue()).component;
                        he7 sectionStatus;
                        if (sectionCatalog != null) {
                            sectionStatus = he7.of(sectionCatalog, homeSection);
                        } else {
                            sectionStatus = missing;
                        }
                        String sectionHint;
                        if (sectionStatus.equals(complete)) {
                            composer.d0(148148566);
                            composer.s(false);
                            sectionHint = null;
                        } else if (sectionStatus.equals(missing)) {
                            composer.d0(1113160244);
                            sectionHint = LocalizedStrings.stringResource("数据源已不存在", "Data source no longer exists", composer);
                            composer.s(false);
                        } else {
                            // A status that equals neither fe7.a nor ge7.a and is not an ee7 ends
                            // in the exception from k85.c, so any new status kind must be handled
                            // here.
                            if (!(sectionStatus instanceof ee7)) {
                                throw k85.c(1113155413, composer, false);
                            }
                            composer.d0(1113164148);
                            Object[] args = new Object[2];
                            ArrayList fields = ((ee7) sectionStatus).a;
                            args[0] = il0.g1(fields, "、", null, null, null, 62);
                            args[1] = il0.g1(fields, null, null, null, null, 63);
                            sectionHint = LocalizedStrings.formattedStringResource("需编辑：{0}", "Needs edit: {1}", Arrays.copyOf(args, 2), composer);
                            composer.s(false);
                        }
                        // The modifier key is "section:" plus the section's a, so two sections
                        // with the same a share a key.
                        t34 sectionModifier = de2.d(g86.a, "section:".concat(homeSection.id), null, composer, 6, 2);
                        boolean sectionChanged = composer.j(homeSection);
                        Object onSectionClick = composer.P();
                        if (sectionChanged || onSectionClick == empty) {
                            // h with tag 25 receives the section's id and editTarget. It is rebuilt
                            // when composer.j(homeSection) reports a change.
                            onSectionClick = new PairAction(6, homeSection.id, editTarget);
                            composer.n0(onSectionClick);
                        }
                        fn0.o(false, (rh2) onSectionClick, cm0.W(88396666, new gj1(6, homeSection), composer), sectionModifier, false, cm0.W(1564676309, new h6(sectionHint, catalog, homeSection, entryKey, sourceKey, 6), composer), null, SettingsPanelSingletons.f, null, null, null, null, null, composer, 817889670, 0, 130416);
                        composer.s(false);
                    }
                    composer.s(false);
                    String addLabel = LocalizedStrings.stringResource("添加栏目", "Add section", composer);
                    Modifier2 fillWidth = g86.a;
                    Modifier2 addModifier = de2.d(fillWidth, "add-section", null, composer, 54, 2);
                    // Add is enabled only when this instance's catalog has entries from c(). The
                    // catalog in viewModel.c is not consulted here.
                    boolean canAdd = !catalog.dataSources.isEmpty();
                    boolean addChanged = composer.j(viewModel);
                    Object onAdd = composer.P();
                    if (addChanged || onAdd == empty) {
                        onAdd = new rp0(viewModel, 1);
                        composer.n0(onAdd);
                    }
                    y10.m(addLabel, (rh2) onAdd, addModifier, null, false, canAdd, SettingsPanelSingletons.g, composer, 1572864, 24);
                    String restoreLabel = LocalizedStrings.stringResource("恢复默认栏目", "Restore default sections", composer);
                    Object onRestore = composer.P();
                    if (onRestore == empty) {
                        // Restore only uses restoreDialog, through m6 with tag 18, so it is
                        // created once.
                        onRestore = new StateAction(restoreDialog, 18);
                        composer.n0(onRestore);
                    }
                    y10.m(restoreLabel, (rh2) onRestore, de2.d(fillWidth, "restore", null, composer, 54, 2), null, false, false, SettingsPanelSingletons.h, composer, 1572912, 56);
                } else {
                    composer.X();
                }
                return unit;
            }
            // Variant 1 draws a choice list for one ng7 field: one row per pg7 option, plus a
            // Custom… entry for fields that are not ENUM.
            case 1: {
                Iterable options = (List) this.sourceData;
                ParamInfo field = (ParamInfo) this.contentState;
                d94 uiState = (d94) this.listState;
                String selectedValue = (String) this.titleText;
                OptionHandler viewModel = (OptionHandler) this.stateHolder;
                g11 host = (g11) this.resourceState;
                qe2 controller = (qe2) this.callbackState;
                lm0 scope = (lm0) scopeArg;
                bj2 composer = (bj2) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                    composer.d0(-929052566);
                    for (WidgetParamOption option : (Iterable<WidgetParamOption>) options) {
                        String optionLabel = option.label;
                        // A row is marked selected when z33.s(option.value, selectedValue) holds. The
                        // option's b supplies its label, and its a supplies the row key.
                        boolean isSelected = z33.s(option.value, selectedValue);
                        // lo0 depends on six inputs, option among them, so each loop pass builds
                        // its own lo0. Any one of the six reporting a change rebuilds it.
                        boolean optionChanged = composer.j(viewModel) | composer.j(field) | composer.j(option) | composer.h(uiState) | composer.j(host) | composer.j(controller);
                        Object onSelect = composer.P();
                        if (optionChanged || onSelect == empty) {
                            onSelect = new lo0(viewModel, field, option, uiState, host, controller);
                            composer.n0(onSelect);
                        }
                        SettingsItemKt.selectableItem(optionLabel, isSelected, (rh2) onSelect, de2.d(g86.a, option.value, null, composer, 6, 2), null, false, false, null, composer, 0, 240);
                    }
                    composer.s(false);
                    // For fields whose c is rg7.ENUM, no Custom… entry is drawn. For other fields,
                    // bq0 with tag 1 handles it and is rebuilt when uiState or the field changes.
                    if (field.type != ParamType.ENUM) {
                        composer.d0(-929039799);
                        ce6 strings = b57.a;
                        String customLabel = LocalizedStrings.stringResource("自定义…", "Custom…", composer);
                        boolean customChanged = composer.h(uiState) | composer.j(field);
                        Object onCustom = composer.P();
                        if (customChanged || onCustom == empty) {
                            onCustom = new bq0(field, uiState, 1);
                            composer.n0(onCustom);
                        }
                        y10.m(customLabel, (rh2) onCustom, de2.d(g86.a, "custom", null, composer, 54, 2), null, false, false, SettingsPanelSingletons.n, composer, 1572864, 56);
                        composer.s(false);
                    } else {
                        composer.d0(1264730466);
                        composer.s(false);
                    }
                } else {
                    composer.X();
                }
                return unit;
            }
            // Variant 2 draws a row: optional leading content, an image or placeholder, then a
            // weighted column with the label and, for items with several endpoints, the current
            // address.
            case 2: {
                ii2 leadingContent = (ii2) this.stateHolder;
                String imageUrl = (String) this.titleText;
                String imageVersion = (String) this.callbackState;
                String imageDescription = (String) this.sourceData;
                String errorMessage = (String) this.listState;
                String label = (String) this.contentState;
                dr4 endpoints = (dr4) this.resourceState;
                lm0 scope = (lm0) scopeArg;
                bj2 composer = (bj2) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.h(scope) ? 4 : 2;
                }
                if (composer.U(intValue & 1, (intValue & 19) != 18)) {
                    // Only bits 2, 4 and 8 of intValue (mask 14) are passed on to the leading
                    // content's e.
                    leadingContent.e(scope, composer, intValue & 14);
                    Modifier2 fillWidth = g86.a;
                    float defaultSpacing = Dimens.DIMEN_A;
                    // The row uses an nl arrangement of 20.0f with ta.u; the column below uses
                    // Dimens.DIMEN_q1 with ta.x. Each container is set up through the composer.S branch and
                    // then four rc5.L calls for policy, locals, key and modifier.
                    iq5 rowPolicy = gq5.a(new nl(20.0f, true, new ob(27)), ta.u, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    vo4 locals = composer.n();
                    t34 rowModifier = zn0.O(composer, fillWidth);
                    jt0.c.getClass();
                    composer.g0();
                    boolean inserting = composer.S;
                    o93 nodeFactory = u93.d0;
                    if (inserting) {
                        composer.m(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    ds0 setPolicy = ta.N;
                    rc5.L(setPolicy, composer, rowPolicy);
                    ds0 setLocals = ta.M;
                    rc5.L(setLocals, composer, locals);
                    Integer compositeKey = hashCode;
                    ds0 setKey = ta.O;
                    rc5.L(setKey, composer, compositeKey);
                    rc5.I(composer);
                    ds0 setModifier = ta.L;
                    rc5.L(setModifier, composer, rowModifier);
                    // A non-null imageUrl draws fq0.w, keyed by k85.k from the URL, "#" and
                    // imageVersion, so a changed version string gives a new key for the same URL.
                    // A null URL draws the co5.n placeholder at the same Dimens.DIMEN_F size.
                    if (imageUrl != null) {
                        composer.d0(-1903825617);
                        composer.b0(631635923, imageUrl);
                        String imageKey = k85.k(new StringBuilder().append(imageUrl), "#", imageVersion);
                        t34 iconModifier = g86.k(baseModifier, Dimens.DIMEN_F);
                        // The oo3 semantics lambda depends only on imageDescription and is rebuilt
                        // when that string changes.
                        boolean descriptionChanged = composer.h(imageDescription);
                        Object semantics = composer.P();
                        if (descriptionChanged || semantics == empty) {
                            semantics = new ContentDescriptionSetter(imageDescription, 8);
                            composer.n0(semantics);
                        }
                        fq0.w(imageKey, a06.b(iconModifier, false, (Callback) semantics), composer, 0);
                        composer.s(false);
                        composer.s(false);
                    } else {
                        composer.d0(631641132);
                        co5.n(g86.k(baseModifier, Dimens.DIMEN_F), null, composer, 0, 2);
                        composer.s(false);
                    }
                    // la3(1.0f, true) gives the column the remaining row width after the image.
                    la3 weight = new la3(1.0f, true);
                    float spacing = Dimens.DIMEN_q1;
                    km0 columnPolicy = jm0.a(new nl(spacing, true, new ob(27)), ta.x, composer, 0);
                    int columnHashCode = Long.hashCode(composer.T);
                    vo4 columnLocals = composer.n();
                    t34 columnModifier = zn0.O(composer, weight);
                    composer.g0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    rc5.L(setPolicy, composer, columnPolicy);
                    rc5.L(setLocals, composer, columnLocals);
                    k85.p(columnHashCode, composer, setKey, composer);
                    rc5.L(setModifier, composer, columnModifier);
                    ce6 typography = a47.a;
                    aq6 style = ((z37) composer.l(typography)).k;
                    long color;
                    // A non-null errorMessage colours the label with c() of the am0.a scheme
                    // instead of i(); the message text itself is not drawn here.
                    if (errorMessage != null) {
                        composer.d0(1416428706);
                        color = ((yl0) composer.l(am0.a)).c();
                    } else {
                        composer.d0(1416429894);
                        color = ((yl0) composer.l(am0.a)).i();
                    }
                    composer.s(false);
                    cp6.b(label, fillWidth, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
                    List endpointList;
                    int endpointCount;
                    // The endpoint count is 0 when endpoints or its e list is null. The address
                    // line needs more than one endpoint and a non-null f, so a single-endpoint
                    // item never shows it.
                    if (endpoints != null && (endpointList = endpoints.e) != null) {
                        endpointCount = endpointList.size();
                    } else {
                        endpointCount = 0;
                    }
                    if (endpointCount > 1) {
                        composer.d0(1416433286);
                        String currentEndpoint;
                        if (endpoints != null) {
                            currentEndpoint = endpoints.f;
                        } else {
                            currentEndpoint = null;
                        }
                        if (currentEndpoint == null) {
                            composer.d0(959758907);
                            composer.s(false);
                        } else {
                            composer.d0(959758908);
                            String currentText = LocalizedStrings.stringResource("当前地址：", "Current address: ", composer).concat(currentEndpoint);
                            aq6 currentStyle = ((z37) composer.l(typography)).k;
                            cp6.b(currentText, fillWidth, ((yl0) composer.l(am0.a)).j(), 0L, 0L, null, 0L, 0, false, 0, 0, null, currentStyle, composer, 48, 0, 65528);
                            composer.s(false);
                        }
                        composer.s(false);
                    } else {
                        composer.d0(960013573);
                        composer.s(false);
                    }
                    composer.s(true);
                    composer.s(true);
                } else {
                    composer.X();
                }
                return unit;
            }
            // Variant 3 draws a player side panel named by titleText. It has two effects keyed on
            // the panel, an error line, a scrolled content area per panel, and a Close button.
            case 3: {
                String panel = (String) this.titleText;
                PlayerStateValue playerState = (PlayerStateValue) this.stateHolder;
                PlaybackController player = (PlaybackController) this.sourceData;
                lm0 parentScope = (lm0) this.listState;
                Map scrollStates = (Map) this.contentState;
                Supplier2 onClose = (Supplier2) this.resourceState;
                SearchBarState sheetState = (SearchBarState) this.callbackState;
                qe2 controller = (qe2) scopeArg;
                bj2 composer = (bj2) composerArg;
                int intValue = (Integer) changedArg;
                controller.getClass();
                // The controller bits merge in as elsewhere, except that bit 8 chooses composer.j
                // over composer.h for the test. For intValue 8 the j result decides between 4 and
                // 2.
                int flags = (intValue & 6) == 0 ? intValue | (((intValue & 8) == 0 ? composer.h(controller) : composer.j(controller)) ? 4 : 2) : intValue;
                if (composer.U(flags & 1, (flags & 19) != 18)) {
                    List items = playerState.C;
                    boolean panelChanged = composer.h(panel);
                    int controllerBits = flags & 14;
                    // The oe effect with tag 21 is rebuilt when the panel, playerState or player
                    // reports a change, or the controller counts as changed. That happens when
                    // controllerBits is 4, or bit 8 is set and composer.j(controller) is true.
                    boolean changed = panelChanged | (controllerBits == 4 || (flags & 8) != 0 && composer.j(controller)) | composer.j(playerState) | composer.j(player);
                    Object itemsEffect = composer.P();
                    if (changed || itemsEffect == empty) {
                        itemsEffect = new oe(panel, controller, playerState, player, null, 21);
                        composer.n0(itemsEffect);
                    }
                    kv3.l(panel, items, (hi2) itemsEffect, composer);
                    Object titleKeys;
                    // titleKeys is oy1.k for every panel except danmaku-search. For that panel
                    // each result of playerState.B.c(playerState.y) becomes "dm-title:" plus its
                    // a, so results with a values 1, 2 and 3 give dm-title:1, dm-title:2 and
                    // dm-title:3.
                    if (!z33.s(panel, "danmaku-search")) {
                        titleKeys = oy1.k;
                    } else {
                        ArrayList results = playerState.danmakuSearch.buildGroups(playerState.danmakuSources);
                        ArrayList keys = new ArrayList<>(kl0.K0(results, 10));
                        int size = results.size();
                        int position = 0;
                        while (position < size) {
                            Object result = results.get(position);
                            position++;
                            keys.add("dm-title:" + ((DanmakuGroup) result).id);
                        }
                        titleKeys = keys;
                    }
                    boolean keysChanged = composer.h(panel) | (controllerBits == 4 || (flags & 8) != 0 && composer.j(controller)) | composer.j(titleKeys) | composer.j(player);
                    Object keysEffect = composer.P();
                    if (keysChanged || keysEffect == empty) {
                        // The second oe effect, with tag 22, is keyed on titleKeys instead of
                        // items, so a new result list rebuilds it even when the panel is
                        // unchanged.
                        keysEffect = new oe(panel, controller, titleKeys, player, null, 22);
                        composer.n0(keysEffect);
                    }
                    kv3.l(panel, titleKeys, (hi2) keysEffect, composer);
                    // The sources panel shows the player's switch error: a fixed retry message
                    // when its a is m12.UNKNOWN, otherwise the text from co5.R. Any other panel
                    // shows the message stored under its name in playerState.M, if there is one.
                    if (z33.s(panel, "sources")) {
                        composer.d0(-1441802066);
                        ErrorDetails switchError = playerState.s;
                        if (switchError == null) {
                            composer.d0(-1441802067);
                            composer.s(false);
                        } else {
                            composer.d0(-1441802066);
                            String message;
                            if (switchError.code == ErrorCode.UNKNOWN) {
                                composer.d0(747523825);
                                message = LocalizedStrings.stringResource("无法切换到所选资源，请重试", "Unable to switch to the selected source. Please retry.", composer);
                                composer.s(false);
                            } else {
                                composer.d0(747527197);
                                message = PlayerUiUtils.errorText(switchError, composer);
                                composer.s(false);
                            }
                            aq6 style = ((z37) composer.l(a47.a)).k;
                            cp6.b(message, null, ((yl0) composer.l(am0.a)).c(), 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                            composer.s(false);
                        }
                        composer.s(false);
                    } else {
                        composer.d0(-1441472226);
                        String message = (String) playerState.M.get(panel);
                        if (message == null) {
                            composer.d0(-1441472227);
                            composer.s(false);
                        } else {
                            composer.d0(-1441472226);
                            aq6 style = ((z37) composer.l(a47.a)).k;
                            cp6.b(message, null, ((yl0) composer.l(am0.a)).c(), 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                            composer.s(false);
                        }
                        composer.s(false);
                    }
                    t34 panelModifier = parentScope.a(baseModifier, false);
                    // Scroll positions live in the shared scrollStates map. The first visit to a
                    // panel puts a new aw5(0) under its name, and later visits with the same map
                    // reuse it, so each panel keeps its own object.
                    Object scrollState = scrollStates.get(panel);
                    if (scrollState == null) {
                        scrollState = new aw5(0);
                        scrollStates.put(panel, scrollState);
                    }
                    // yq0 with tag 9 receives the panel, player, playerState, onClose and
                    // sheetState for the scrolled content.
                    tl0.x(panelModifier, (aw5) scrollState, cm0.W(48217218, new ComposeBlock2(panel, player, playerState, (Object) sheetState, (Object) onClose, 9), composer), composer, 384, 0);
                    // onClose goes straight to the Close button with no wrapping lambda.
                    y10.m(LocalizedStrings.stringResource("关闭", "Close", composer), onClose, de2.d(g86.a, "panel-close", null, composer, 54, 2), null, true, false, null, composer, 24576, 104);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 4:
                return renderSubtitleStyle(scopeArg, composerArg, changedArg);
            // Variant 5 draws a search body. It hands the ga effect to kv3.k together with the
            // current query text, then draws the results list through s with tag 4, and a footer
            // through m4 with tag 1 and onDismiss.
            case 5: {
                nd6 results = (nd6) this.stateHolder;
                lm0 parentScope = (lm0) this.sourceData;
                d94 query = (d94) this.listState;
                ud2 animationState = (ud2) this.resourceState;
                MessageHost store = (MessageHost) this.titleText;
                d94 selection = (d94) this.contentState;
                rh2 onDismiss = (rh2) this.callbackState;
                qe2 controller = (qe2) scopeArg;
                bj2 composer = (bj2) composerArg;
                int intValue = (Integer) changedArg;
                controller.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.h(controller) : composer.j(controller)) ? 4 : 2;
                }
                if (composer.U(intValue & 1, (intValue & 19) != 18)) {
                    String queryText = (String) query.getValue();
                    boolean resultsChanged = composer.h(results);
                    // ga is rebuilt when the controller counts as changed, by the same bit test as
                    // variant 3, or when composer.h(results) reports a change. query is passed in
                    // without a check of its own.
                    boolean changed = ((intValue & 14) == 4 || (intValue & 8) != 0 && composer.j(controller)) | resultsChanged;
                    Object queryEffect = composer.P();
                    if (changed || queryEffect == empty) {
                        queryEffect = new ga(controller, query, results, null);
                        composer.n0(queryEffect);
                    }
                    kv3.k((hi2) queryEffect, composer, queryText);
                    kv3.F(lm0.b(parentScope, baseModifier), null, cm0.W(-1704974788, new ComposeScreenLambda(animationState, store, results, selection, 4), composer), composer, 384, 2);
                    kv3.D(cm0.W(1636668399, new m4(1, onDismiss), composer), composer, 6);
                } else {
                    composer.X();
                }
                return unit;
            }
            // Variant 6 uses the same scroll shell as variants 9, 10 and 12, passing store and
            // five states into yv with tag 0.
            case 6: {
                aw5 scrollState = (aw5) this.stateHolder;
                MessageHost store = (MessageHost) this.sourceData;
                d94 firstState = (d94) this.listState;
                d94 secondState = (d94) this.contentState;
                d94 thirdState = (d94) this.resourceState;
                nd6 fourthState = (nd6) this.titleText;
                nd6 fifthState = (nd6) this.callbackState;
                lm0 scope = (lm0) scopeArg;
                bj2 composer = (bj2) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.h(scope) ? 4 : 2;
                }
                if (composer.U(intValue & 1, (intValue & 19) != 18)) {
                    kv3.F(lm0.b(scope, baseModifier), scrollState, cm0.W(-1005789066, new yv((Object) store, (Object) firstState, (Object) secondState, (Object) thirdState, (Object) fourthState, (Object) fifthState, 0), composer), composer, 384, 0);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 7:
                return renderComponentEntry(scopeArg, composerArg, changedArg);
            // Variant 8 is built by variant 7 as its animated content. It draws tl0.x inside the
            // parent scope and passes catalog, source, viewModel, uiState, host and controller to
            // yv with tag 2. Its own qe2 argument is only null-checked.
            case 8: {
                lm0 parentScope = (lm0) this.contentState;
                Component catalog = (Component) this.sourceData;
                ComponentEditor source = (ComponentEditor) this.resourceState;
                HomeSettingsViewModel viewModel = (HomeSettingsViewModel) this.stateHolder;
                d94 uiState = (d94) this.listState;
                g11 host = (g11) this.titleText;
                qe2 controller = (qe2) this.callbackState;
                qe2 sheetController = (qe2) scopeArg;
                bj2 composer = (bj2) composerArg;
                int intValue = (Integer) changedArg;
                sheetController.getClass();
                if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                    tl0.x(lm0.b(parentScope, baseModifier), null, cm0.W(-678987917, new yv(catalog, source, viewModel, uiState, host, controller, 2), composer), composer, 384, 2);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 9:
                return renderContentSection(scopeArg, composerArg, changedArg);
            case 10:
                return renderPeopleSection(scopeArg, composerArg, changedArg);
            case 11:
                return renderDetailPanel(scopeArg, composerArg, changedArg);
            case 12:
                return renderSourceSection(scopeArg, composerArg, changedArg);
            case 13:
                return renderMoviePilotLink(scopeArg, composerArg, changedArg);
            case 14:
                return renderSaveCancelButtons(scopeArg, composerArg, changedArg);
            case 15:
                return renderIconSettings(scopeArg, composerArg, changedArg);
            case 16:
                return renderSettingsColumn(scopeArg, composerArg, changedArg);
            case 17:
                return renderPasswordSave(scopeArg, composerArg, changedArg);
            // Variant 18, and any other number outside 0 to 17, draws a scrolling column with
            // Media and People choice chips, followed by a Close button.
            default: {
                lm0 parentScope = (lm0) this.stateHolder;
                th2 onAction = (th2) this.sourceData;
                g11 host = (g11) this.contentState;
                d94 uiState = (d94) this.listState;
                qe2 controller = (qe2) this.resourceState;
                SearchState searchMode = (SearchState) this.titleText;
                ContentViewModel viewModel = (ContentViewModel) this.callbackState;
                qe2 sheetController = (qe2) scopeArg;
                bj2 composer = (bj2) composerArg;
                int intValue = (Integer) changedArg;
                sheetController.getClass();
                if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                    q34 modifier = q34.b;
                    // The column's modifier combines the parent scope's weight through lm0.b with
                    // y10.Q and the scroll state y10.O supplies, so the chips scroll inside the
                    // parent.
                    t34 scrollModifier = y10.Q(lm0.b(parentScope, modifier), y10.O(composer), true);
                    float spacing = Dimens.DIMEN_u1;
                    km0 columnPolicy = jm0.a(new nl(spacing, true, new ob(27)), ta.x, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    vo4 locals = composer.n();
                    t34 columnModifier = zn0.O(composer, scrollModifier);
                    jt0.c.getClass();
                    composer.g0();
                    if (composer.S) {
                        composer.m(u93.d0);
                    } else {
                        composer.q0();
                    }
                    rc5.L(ta.N, composer, columnPolicy);
                    rc5.L(ta.M, composer, locals);
                    Integer compositeKey = hashCode;
                    rc5.L(ta.O, composer, compositeKey);
                    rc5.I(composer);
                    rc5.L(ta.L, composer, columnModifier);
                    ce6 strings = b57.a;
                    String mediaLabel = LocalizedStrings.stringResource("媒体", "Media", composer);
                    // One flag drives both chips: searchMode.b false selects Media and true
                    // selects People, so exactly one chip is ever selected.
                    boolean mediaSelected = !searchMode.people;
                    boolean mediaChanged = composer.j(viewModel) | composer.h(onAction) | composer.j(host) | composer.h(uiState) | composer.j(controller);
                    Object onMedia = composer.P();
                    if (mediaChanged || onMedia == empty) {
                        // Both chips use zw5 with identical inputs and differ only in the tag, 0
                        // for Media and 1 for People. Either is rebuilt when any of the five
                        // compared inputs changes.
                        onMedia = new zw5(viewModel, onAction, host, controller, uiState, 0);
                        composer.n0(onMedia);
                    }
                    SettingsItemKt.selectableItem(mediaLabel, mediaSelected, (rh2) onMedia, de2.d(modifier, "media", null, composer, 54, 2), null, false, false, null, composer, 0, 240);
                    String peopleLabel = LocalizedStrings.stringResource("演员", "People", composer);
                    boolean peopleSelected = searchMode.people;
                    boolean peopleChanged = composer.j(viewModel) | composer.h(onAction) | composer.j(host) | composer.h(uiState) | composer.j(controller);
                    Object onPeople = composer.P();
                    if (peopleChanged || onPeople == empty) {
                        onPeople = new zw5(viewModel, onAction, host, controller, uiState, 1);
                        composer.n0(onPeople);
                    }
                    SettingsItemKt.selectableItem(peopleLabel, peopleSelected, (rh2) onPeople, de2.d(modifier, "people", null, composer, 54, 2), null, false, false, null, composer, 0, 240);
                    composer.s(true);
                    String closeLabel = LocalizedStrings.stringResource("关闭", "Close", composer);
                    boolean closeChanged = composer.h(onAction) | composer.j(host) | composer.h(uiState) | composer.j(controller);
                    Object onClose = composer.P();
                    if (closeChanged || onClose == empty) {
                        // gx5 with tag 3 gets the same inputs as the chips minus viewModel, so a
                        // viewModel change alone does not rebuild it.
                        onClose = new gx5(onAction, host, controller, uiState, 3);
                        composer.n0(onClose);
                    }
                    UiComponents.a(closeLabel, (rh2) (ti2) onClose, null, false, false, null, null, composer, 0, 124);
                } else {
                    composer.X();
                }
                return unit;
            }
        }
    }

    /**
     * Variant 8 constructor, used by renderComponentEntry. The parent lm0 goes into contentState,
     * the ComponentEditor source into resourceState and the g11 host into titleText.
     */
    public SettingsPanelContent(lm0 contentState, Component sourceData, ComponentEditor resourceState, HomeSettingsViewModel stateHolder, d94 listState, g11 titleText, qe2 callbackState) {
        this.variant = 8;
        this.contentState = contentState;
        this.sourceData = sourceData;
        this.resourceState = resourceState;
        this.stateHolder = stateHolder;
        this.listState = listState;
        this.titleText = titleText;
        this.callbackState = callbackState;
    }

    /**
     * Variant 0 constructor. The entry and source key strings land in titleText and callbackState,
     * the section edit target in contentState and the restore dialog state in resourceState.
     */
    public SettingsPanelContent(HomeSettingsViewModel stateHolder, Component sourceData, d94 listState, String titleText, String callbackState, d94 contentState, d94 resourceState) {
        this.variant = 0;
        this.stateHolder = stateHolder;
        this.sourceData = sourceData;
        this.listState = listState;
        this.titleText = titleText;
        this.callbackState = callbackState;
        this.contentState = contentState;
        this.resourceState = resourceState;
    }

    /**
     * Variant 2 constructor. It takes five strings in the order image URL, version, description,
     * error message and label, then the dr4 endpoint holder, which may be null.
     */
    public SettingsPanelContent(ii2 stateHolder, String titleText, String callbackState, String sourceData, String listState, String contentState, dr4 resourceState) {
        this.variant = 2;
        this.stateHolder = stateHolder;
        this.titleText = titleText;
        this.callbackState = callbackState;
        this.sourceData = sourceData;
        this.listState = listState;
        this.contentState = contentState;
        this.resourceState = resourceState;
    }

    /**
     * Variant 11 constructor. The incoming titleText is the fallback target for panels that keep
     * it, such as versions and the source panels.
     */
    public SettingsPanelContent(MediaIdentity stateHolder, ud2 sourceData, String titleText, d94 listState, d94 contentState, d94 resourceState, nd6 callbackState) {
        this.variant = 11;
        this.stateHolder = stateHolder;
        this.sourceData = sourceData;
        this.titleText = titleText;
        this.listState = listState;
        this.contentState = contentState;
        this.resourceState = resourceState;
        this.callbackState = callbackState;
    }

    /**
     * Variant 16 constructor. Three d94 states come first, then a fourth d94 stored in
     * stateHolder, the RouteInfo route, the change callback and onDismiss.
     */
    public SettingsPanelContent(d94 listState, d94 contentState, d94 resourceState, d94 stateHolder, RouteInfo sourceData, th2 titleText, rh2 callbackState) {
        this.variant = 16;
        this.listState = listState;
        this.contentState = contentState;
        this.resourceState = resourceState;
        this.stateHolder = stateHolder;
        this.sourceData = sourceData;
        this.titleText = titleText;
        this.callbackState = callbackState;
    }

    /**
     * Variant 9 constructor. It pairs the scroll state with the six values forwarded to yv.
     */
    public SettingsPanelContent(aw5 stateHolder, w41 sourceData, SettingsBundle contentState, MessageHost resourceState, ud2 titleText, d94 listState, nd6 callbackState) {
        this.variant = 9;
        this.stateHolder = stateHolder;
        this.sourceData = sourceData;
        this.contentState = contentState;
        this.resourceState = resourceState;
        this.titleText = titleText;
        this.listState = listState;
        this.callbackState = callbackState;
    }

    /**
     * Variant 4 constructor. The SubtitleSection section chooses the font block or the settings loop, and the
     * two d94 states are the import and font pickers.
     */
    public SettingsPanelContent(SubtitleSection stateHolder, d94 listState, SettingsBundle sourceData, d94 contentState, MessageHost resourceState, ud2 titleText, nd6 callbackState) {
        this.variant = 4;
        this.stateHolder = stateHolder;
        this.listState = listState;
        this.sourceData = sourceData;
        this.contentState = contentState;
        this.resourceState = resourceState;
        this.titleText = titleText;
        this.callbackState = callbackState;
    }

    /**
     * Generic constructor: the caller supplies variant, so nothing here ties the argument types to
     * the branch that will cast them. Listing the two d94 states and the di2 callback explicitly
     * is the only difference from the next constructor.
     */
    public SettingsPanelContent(Object stateHolder, Object sourceData, d94 listState, Object resourceState, Object titleText, d94 contentState, di2 callbackState, int variant) {
        this.variant = variant;
        this.stateHolder = stateHolder;
        this.sourceData = sourceData;
        this.listState = listState;
        this.resourceState = resourceState;
        this.titleText = titleText;
        this.contentState = contentState;
        this.callbackState = callbackState;
    }

    /**
     * Fully untyped constructor: any of the seven fields may hold anything. The chosen variant's
     * casts in e fail at draw time if the order does not match.
     */
    public SettingsPanelContent(Object stateHolder, Object sourceData, Object listState, Object contentState, Object resourceState, Object titleText, Object callbackState, int variant) {
        this.variant = variant;
        this.stateHolder = stateHolder;
        this.sourceData = sourceData;
        this.listState = listState;
        this.contentState = contentState;
        this.resourceState = resourceState;
        this.titleText = titleText;
        this.callbackState = callbackState;
    }

    /**
     * Generic constructor with a String key and three d94 states; its shape matches what variants
     * 14 and 17 read back.
     */
    public SettingsPanelContent(Object stateHolder, Object sourceData, Object callbackState, String titleText, d94 listState, d94 contentState, d94 resourceState, int variant) {
        this.variant = variant;
        this.stateHolder = stateHolder;
        this.sourceData = sourceData;
        this.callbackState = callbackState;
        this.titleText = titleText;
        this.listState = listState;
        this.contentState = contentState;
        this.resourceState = resourceState;
    }

    /**
     * Variant 7 constructor. titleText carries the entry key used in the de2.b content key.
     */
    public SettingsPanelContent(String titleText, ComponentEditor contentState, Component sourceData, HomeSettingsViewModel stateHolder, d94 listState, g11 resourceState, qe2 callbackState) {
        this.variant = 7;
        this.titleText = titleText;
        this.contentState = contentState;
        this.sourceData = sourceData;
        this.stateHolder = stateHolder;
        this.listState = listState;
        this.resourceState = resourceState;
        this.callbackState = callbackState;
    }

    /**
     * Variant 3 constructor. The Map in contentState is stored by reference, and variant 3 writes
     * new scroll states into it, so the caller's map grows as panels are visited.
     */
    public SettingsPanelContent(String titleText, PlayerStateValue stateHolder, PlaybackController sourceData, ColumnLayoutScope listState, Map contentState, Supplier2 resourceState, SearchBarState callbackState) {
        this.variant = 3;
        this.titleText = titleText;
        this.stateHolder = stateHolder;
        this.sourceData = sourceData;
        this.listState = listState;
        this.contentState = contentState;
        this.resourceState = resourceState;
        this.callbackState = callbackState;
    }

    /**
     * Variant 1 constructor. The options list goes into sourceData and the current value string
     * into titleText for the selection comparison.
     */
    public SettingsPanelContent(List sourceData, ParamInfo contentState, d94 listState, String titleText, OptionHandler stateHolder, g11 resourceState, qe2 callbackState) {
        this.variant = 1;
        this.sourceData = sourceData;
        this.contentState = contentState;
        this.listState = listState;
        this.titleText = titleText;
        this.stateHolder = stateHolder;
        this.resourceState = resourceState;
        this.callbackState = callbackState;
    }
}
