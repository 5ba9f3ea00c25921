/*
 * Composes the home-section settings screen for one component, with dialogs layered over it. e
 * builds the screen with a yo0 body, then reads three shared states. It shows an edit dialog for
 * the section whose id is in selectedSection, a restore-defaults confirmation while restoreDefault
 * is true, and a carousel editor whenever the sections state has a carousel. Callbacks are cached
 * between calls and rebuilt only when scope, carouselState, the key or the item scope changed. A
 * selection whose id matches no section is cleared.
 */
package unnamed;

import java.util.List;

public final class SectionsSettingsContent implements pg2 {
    public final yf2 onBack;
    public final dc2 listState;
    public final m01 scope;
    public final String componentName;
    public final HomeSettingsModel carouselState;
    public final ya7 dataSource;
    public final z64 sectionsFlow;
    public final String sectionKey;
    public final String sectionTitle;
    public final String emptyHint;
    public final z64 selectedSection;
    public final z64 restoreDefault;

    public SectionsSettingsContent(yf2 onBack, m01 scope, dc2 listState, String componentName, HomeSettingsModel carouselState, ya7 dataSource, z64 sectionsFlow, String sectionKey, String sectionTitle, String emptyHint, z64 selectedSection, z64 restoreDefault) {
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
        xc2 itemScope = (xc2) obj;
        ih2 composer = (ih2) obj2;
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
            eb6 ignored = b27.a;
            String title = LocalizedStrings.stringResource("\u9996\u9875\u8bbe\u7f6e", "Home settings", composer);
            yo0 content = new yo0(this.dataSource, this.sectionsFlow, this.sectionKey, this.carouselState, this.sectionTitle,
                    this.emptyHint, this.selectedSection, this.restoreDefault, this.componentName, this.onBack);
            SettingsUi.screen(title, this.onBack, null, null, 0.0F, gl0.X(-786509686, content, composer), composer, 196608, 28);
            // Finds the selected id by a linear scan; index stays -1 when nothing is selected or
            // no entry matches.
            String selected = (String) this.selectedSection.getValue();
            int index = -1;
            if (selected != null) {
                int position = 0;
                for (SectionEntry entry : (List<SectionEntry>) ((HomeSectionsState) this.sectionsFlow.getValue()).sections) {
                    if (entry.id.equals(selected)) {
                        index = position;
                        break;
                    }
                    position++;
                }
            }
            String selectedNow = (String) this.selectedSection.getValue();
            k67 empty = ws0.a;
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
                // ws0.a; in that case a new one is built and handed to n0.
                if (invalid || remembered == empty) {
                    remembered = new nv(key, this.selectedSection, this.scope, itemScope, 1);
                    composer.n0(remembered);
                }
                yf2 onSave = (yf2) remembered;
                composer.d0(146660569);
                String sectionName = ((SectionEntry) ((HomeSectionsState) this.sectionsFlow.getValue()).sections.get(index)).title;
                // When oc6.m0 holds for the section title, a localized generic label is used
                // instead.
                String dialogTitle = oc6.m0(sectionName) ? LocalizedStrings.stringResource("\u680f\u76ee", "Section", composer) : sectionName;
                composer.s(false);
                boolean saveChanged = composer.h(onSave);
                Object dismiss = composer.P();
                if (saveChanged || dismiss == empty) {
                    // The dismiss callback wraps onSave, so it is rebuilt whenever onSave changes.
                    dismiss = new zd0(2, onSave);
                    composer.n0(dismiss);
                }
                yf2 onDismiss = (yf2) dismiss;
                to0 dialogContent = new to0(key, this.carouselState, index, onSave, this.scope, itemScope,
                        this.selectedSection, this.sectionsFlow, 1);
                HomeSettingsUi.editDialog(dialogTitle, onDismiss, null, gl0.X(606458549, dialogContent, composer), composer, 3072, 4);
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
                // al6.d builds the dialog key from a fixed prefix and componentName, giving each
                // component its own key.
                String dialogKey = al6.d("component-restore:", this.componentName);
                boolean scopeChanged = composer.j(this.scope);
                int scopeBits = changed & 0xe;
                // onDismiss depends only on scope and itemScope, while onConfirm also depends on
                // carouselState, so the two are invalidated separately.
                boolean dismissInvalid = scopeChanged | (scopeBits == 4 || (changed & 8) != 0 && composer.j(itemScope));
                Object dismiss = composer.P();
                if (dismissInvalid || dismiss == empty) {
                    dismiss = new ap0(this.restoreDefault, this.scope, itemScope, 1);
                    composer.n0(dismiss);
                }
                yf2 onDismiss = (yf2) dismiss;
                boolean modelChanged = composer.j(this.carouselState) | composer.j(this.scope);
                boolean confirmInvalid = (scopeBits == 4 || (changed & 8) != 0 && composer.j(itemScope)) | modelChanged;
                Object confirm = composer.P();
                if (confirmInvalid || confirm == empty) {
                    confirm = new ca(this.carouselState, this.restoreDefault, this.scope, itemScope, 3);
                    composer.n0(confirm);
                }
                yf2 onConfirm = (yf2) confirm;
                SettingsUi.confirmDialog(restoreTitle, restoreMessage, this.listState, dialogKey, onDismiss, onConfirm, composer, 512);
                composer.s(false);
            } else {
                composer.d0(253205704);
                composer.s(false);
            }
            // The carousel editor appears only when the sections state holds a carousel; both
            // branches share the single s(false) after the if.
            if (((HomeSectionsState) this.sectionsFlow.getValue()).carousel == null) {
                composer.d0(253232766);
            } else {
                composer.d0(253232767);
                boolean scopeChanged = composer.j(this.scope);
                boolean invalid = ((changed & 0xe) == 4 || (changed & 8) != 0 && composer.j(itemScope)) | scopeChanged;
                Object onChange = composer.P();
                if (invalid || onChange == empty) {
                    // The change callback captures only scope and itemScope, which is why only
                    // those two are checked.
                    onChange = new gp0(this.scope, itemScope, 0);
                    composer.n0(onChange);
                }
                HomeSettingsUi.carouselEditor(this.carouselState, this.componentName, this.listState, this.sectionKey, (ag2) onChange, composer, 520);
            }
            composer.s(false);
        } else {
            composer.X();
        }
        return o27.a;
    }
}
