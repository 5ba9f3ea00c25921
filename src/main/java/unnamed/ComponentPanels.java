package unnamed;

/** The component install sheet's previews (ComposeBlock kind 0): what a component address holds, before it is installed. */
public final class ComponentPanels {
    private ComponentPanels() {
    }

    /** One component: its name and version, author, description, and whether it is installed already. */
    public static void componentInfo(SingleComponentState preview, Composer composer, int changed) {
        composer.startReplaceGroup(-1893416520);
        Component component = preview.component;
        line(component.name + " " + component.version, composer);
        if (!component.author.isEmpty()) {
            line(component.author, composer);
        }
        if (!component.description.isEmpty()) {
            line(component.description, composer);
        }
        if (preview.installed) {
            line(LocalizedStrings.stringResource("已安装", "Installed", composer), composer);
        }
        composer.endReplaceGroup();
    }

    /** A catalog: its title, description and the components it lists, one a line. */
    public static void catalogInfo(CatalogRef preview, Composer composer, int changed) {
        composer.startReplaceGroup(-1893416521);
        CatalogInfo catalog = preview.catalog;
        line(catalog.title, composer);
        if (catalog.description != null && !catalog.description.isEmpty()) {
            line(catalog.description, composer);
        }
        for (CatalogItem item : catalog.items) {
            composer.startMovableGroup(-1893416522, item.id);
            line(item.title.isEmpty() ? item.name : item.title, composer);
            composer.endMovableGroup();
        }
        composer.endReplaceGroup();
    }

    /**
     * The sheet's address row (ComposeBlock kind 5): the address it installs from, with what the sheet is doing under
     * it (reading, or the error); a click hands the address to onChange to edit. Once a preview is loaded, Install
     * installs it and then runs onInstalled.
     */
    public static void resourceRow(ComponentInstallHolder presenter, TaskScope scope, SimpleCallback onInstalled, ValueCallback onChange,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1893416523);
        ComponentInstallState state = (ComponentInstallState) StateCollectors.collectAsState(presenter.getState(), composer, 0).getValue();
        String address = state.address;
        String label = address.isEmpty() ? LocalizedStrings.stringResource("组件地址", "Component address", composer) : address;
        String note = state.busy ? LocalizedStrings.stringResource("正在读取组件…", "Reading the component…", composer) : state.error;
        Supplier2 edit = () -> onChange.invoke(address);
        if (note != null) {
            UiComponents.showLabeledButton(label, edit, DefaultModifier.instance, !state.busy, note, null, null, composer, 0);
        } else {
            UiComponents.showActionButton(label, edit, DefaultModifier.instance, !state.busy, false, null, null, composer, 0, 0);
        }
        if (state.preview != null && !state.busy) {
            UiComponents.showActionButton(LocalizedStrings.stringResource("安装", "Install", composer), () -> {
                presenter.install();
                return onInstalled.invoke();
            }, DefaultModifier.instance, true, true, null, null, composer, 0, 0);
        }
        composer.endReplaceGroup();
    }

    private static void line(String text, Composer composer) {
        NoteTextKt.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
