/*
 * Composes the home-section settings screen for one component, with dialogs layered over it. e
 * builds the screen with a ConfigScreenContent body, then reads three shared states. It shows an edit dialog for
 * the section whose id is in selectedSection, a restore-defaults confirmation while restoreDefault
 * is true, and a carousel editor while the sections state has an editor open. Callbacks are cached
 * between calls and rebuilt only when scope, carouselState, the key or the item scope changed. A
 * selection whose id matches no section is cleared.
 */
package unnamed;

import java.util.List;

public final class SectionsSettingsContent implements pg2 {
    public final rh2 onBack;
    public final CoroutineScope2 listState;
    public final CoroutineScope scope;
    public final String componentName;
    public final HomeSettingsViewModel carouselState;
    public final Component dataSource;
    public final d94 sectionsFlow;
    public final String sectionKey;
    public final String sectionTitle;
    public final String emptyHint;
    public final d94 selectedSection;
    public final d94 restoreDefault;

    public SectionsSettingsContent(rh2 onBack, CoroutineScope scope, CoroutineScope2 listState, String componentName, HomeSettingsViewModel carouselState, Component dataSource, d94 sectionsFlow, String sectionKey, String sectionTitle, String emptyHint, d94 selectedSection, d94 restoreDefault) {
        this.onBack = onBack;
        this.scope = scope;
        this.listState = listState;
        this.componentName = componentName;
        this.carouselState = carouselState;
        this.dataSource = dataSource;
        this.sectionsFlow = sectionsFlow;
        this.sectionKey = sectionKey;
        this.sectionTitle = sectionTitle;
        this.emptyHint = emptyHint;
        this.selectedSection = selectedSection;
        this.restoreDefault = restoreDefault;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        qe2 itemScope = (qe2) obj;
        bj2 composer = (bj2) obj2;
        int flags = (Integer) obj3;
        itemScope.getClass();
        // When the bits in 6 are clear, changed gets 4 if the check on itemScope returns true and
        // 2 otherwise; that check is h, or j when bit 8 is set. Example: flags 0 with h returning
        // true gives changed 4.
        int changed = (flags & 6) == 0
                ? flags | (((flags & 8) == 0 ? composer.h(itemScope) : composer.j(itemScope)) ? 4 : 2)
                : flags;
        // The body runs only when U returns true; otherwise X is called. Example: changed & 0x13
        // equal to 18 passes false as the second argument.
        if (composer.U(changed & 1, (changed & 0x13) != 18)) {
            ce6 ignored = b57.a;
            String title = LocalizedStrings.stringResource("\u9996\u9875\u8bbe\u7f6e", "Home settings", composer);
            ConfigScreenContent content = new ConfigScreenContent(this.dataSource, this.sectionsFlow, this.sectionKey, this.carouselState, this.sectionTitle,
                    this.emptyHint, this.selectedSection, this.restoreDefault, this.componentName, this.onBack);
            // While Restore default sections asks first, its confirm sheet shows in the page's place: under the page it lay
            // below the screen, and the D-pad left it for the page's rows.
            boolean restoring = (Boolean) this.restoreDefault.getValue();
            composer.d0(restoring ? -786509687 : -786509688);
            if (!restoring) {
                UiComponents.showHeading(title, this.onBack, null, null, 0.0F, cm0.W(-786509686, content, composer), composer, 196608, 28);
            }
            composer.s(false);
            // Finds the selected id by a linear scan; index stays -1 when nothing is selected or
            // no entry matches.
            String selected = (String) this.selectedSection.getValue();
            int index = -1;
            if (selected != null) {
                int position = 0;
                for (HomeSectionInfo entry : (List<HomeSectionInfo>) ((ComponentHomeState) this.sectionsFlow.getValue()).sections) {
                    if (entry.id.equals(selected)) {
                        index = position;
                        break;
                    }
                    position++;
                }
            }
            String selectedNow = (String) this.selectedSection.getValue();
            l97 empty = pt0.a;
            if (selectedNow != null && index >= 0) {
                composer.d0(251379680);
                String key = (String) this.selectedSection.getValue();
                if (key == null) {
                    key = "";
                }
                // The bitwise | makes every check run instead of stopping at the first true one.
                // onSave is rebuilt when scope, itemScope or key changed.
                boolean invalid = composer.j(this.scope)
                        | ((changed & 0xe) == 4 || (changed & 8) != 0 && composer.j(itemScope))
                        | composer.h(key);
                Object remembered = composer.P();
                // The cached object is reused unless invalid is true or P returned the marker
                // pt0.a; in that case a new one is built and handed to n0.
                if (invalid || remembered == empty) {
                    remembered = new SelectSectionAction(key, this.selectedSection, this.scope, itemScope, 1);
                    composer.n0(remembered);
                }
                rh2 onSave = (rh2) remembered;
                composer.d0(146660569);
                String sectionName = ((HomeSectionInfo) ((ComponentHomeState) this.sectionsFlow.getValue()).sections.get(index)).title;
                // When mf6.d0 holds for the section title, a localized generic label is used
                // instead.
                String dialogTitle = mf6.d0(sectionName) ? LocalizedStrings.stringResource("\u680f\u76ee", "Section", composer) : sectionName;
                composer.s(false);
                boolean saveChanged = composer.h(onSave);
                Object dismiss = composer.P();
                if (saveChanged || dismiss == empty) {
                    // The dismiss callback wraps onSave, so it is rebuilt whenever onSave changes.
                    dismiss = new SwitchingCallable(2, onSave);
                    composer.n0(dismiss);
                }
                rh2 onDismiss = (rh2) dismiss;
                ComposableBlock dialogContent = new ComposableBlock(key, this.carouselState, index, onSave, this.scope, itemScope,
                        this.selectedSection, this.sectionsFlow, 1);
                Dialogs.ConfirmDialog(dialogTitle, onDismiss, null, cm0.W(606458549, dialogContent, composer), composer, 3072, 4);
                composer.s(false);
            } else if ((String) this.selectedSection.getValue() != null) {
                // The selected section no longer exists, so clear the selection.
                composer.d0(146701227);
                composer.s(false);
                // Writing null here means the next call takes the final else branch.
                this.selectedSection.setValue(null);
            } else {
                composer.d0(252787080);
                composer.s(false);
            }
            boolean restoreShown = (Boolean) this.restoreDefault.getValue();
            if (restoreShown) {
                composer.d0(146703075);
                String restoreTitle = LocalizedStrings.stringResource("\u6062\u590d\u9ed8\u8ba4\u680f\u76ee", "Restore default sections", composer);
                String restoreMessage = LocalizedStrings.stringResource("\u6309\u7ec4\u4ef6\u5f53\u524d\u6570\u636e\u6e90\u91cd\u65b0\u751f\u6210\u680f\u76ee\uff0c\u5e76\u5173\u95ed\u8f6e\u64ad\u3002\u672a\u4fdd\u5b58\u7684\u4fee\u6539\u4f1a\u88ab\u66ff\u6362\u3002",
                        "Rebuild the sections from the component's data sources and turn the carousel off. Unsaved changes are replaced.",
                        composer);
                // StringConcat.concat builds the dialog key from a fixed prefix and componentName, giving each
                // component its own key.
                String dialogKey = StringConcat.concat("component-restore:", this.componentName);
                boolean scopeChanged = composer.j(this.scope);
                int scopeBits = changed & 0xe;
                // onDismiss depends only on scope and itemScope, while onConfirm also depends on
                // carouselState, so the two are invalidated separately.
                boolean dismissInvalid = scopeChanged | (scopeBits == 4 || (changed & 8) != 0 && composer.j(itemScope));
                Object dismiss = composer.P();
                if (dismissInvalid || dismiss == empty) {
                    dismiss = new DialogActionTask(this.restoreDefault, this.scope, itemScope, 1);
                    composer.n0(dismiss);
                }
                rh2 onDismiss = (rh2) dismiss;
                boolean modelChanged = composer.j(this.carouselState) | composer.j(this.scope);
                boolean confirmInvalid = (scopeBits == 4 || (changed & 8) != 0 && composer.j(itemScope)) | modelChanged;
                Object confirm = composer.P();
                if (confirmInvalid || confirm == empty) {
                    confirm = new ActionTask2(this.carouselState, this.restoreDefault, this.scope, itemScope, 3);
                    composer.n0(confirm);
                }
                rh2 onConfirm = (rh2) confirm;
                UiComponents.showSheet(restoreTitle, restoreMessage, this.listState, dialogKey, onDismiss, onConfirm, composer, 512);
                composer.s(false);
            } else {
                composer.d0(253205704);
                composer.s(false);
            }
            // The carousel editor appears only while the sections state has an editor open; both
            // branches share the single s(false) after the if.
            if (((ComponentHomeState) this.sectionsFlow.getValue()).editor == null) {
                composer.d0(253232766);
            } else {
                composer.d0(253232767);
                boolean scopeChanged = composer.j(this.scope);
                boolean invalid = ((changed & 0xe) == 4 || (changed & 8) != 0 && composer.j(itemScope)) | scopeChanged;
                Object onChange = composer.P();
                if (invalid || onChange == empty) {
                    // The change callback captures only scope and itemScope, which is why only
                    // those two are checked.
                    onChange = new CarouselToggleCallback(this.scope, itemScope, 0);
                    composer.n0(onChange);
                }
                UiHelpers.renderStatus(this.carouselState, this.componentName, this.listState, this.sectionKey, (th2) onChange, composer, 520);
            }
            composer.s(false);
        } else {
            composer.X();
        }
        return o27.a;
    }
}
