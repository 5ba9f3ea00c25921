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

    private static void line(String text, Composer composer) {
        NoteTextKt.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
