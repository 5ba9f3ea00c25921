package unnamed;


/**
 * The supporting lines of the home-page editor's rows (SettingsPanelContent variant 0), by kind:
 * 5 the carousel row (the data source it shows, then its hint), 6 a section row (its data
 * source, then its status hint). A data source the component no longer has shows by its id.
 */
public final class h6 implements SuspendFunction2 {
    public final int kind;
    public final Object state;
    public final String hint;
    public final Component catalog;
    public final String entryKey;
    public final String sourceKey;

    /** Kind 5: the carousel row, over the editor's state. */
    public h6(int kind, d94 uiState, String hint, Component catalog, String entryKey, String sourceKey) {
        this.kind = kind;
        this.state = uiState;
        this.hint = hint;
        this.catalog = catalog;
        this.entryKey = entryKey;
        this.sourceKey = sourceKey;
    }

    /** Kind 6: a section row. */
    public h6(String hint, Component catalog, HomeSectionInfo section, String entryKey, String sourceKey, int kind) {
        this.kind = kind;
        this.state = section;
        this.hint = hint;
        this.catalog = catalog;
        this.entryKey = entryKey;
        this.sourceKey = sourceKey;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String sourceId = kind == 5
                ? ((ComponentHomeState) ((d94) state).getValue()).carousel.dataSourceId
                : ((HomeSectionInfo) state).dataSourceId;
        ThemeTextStyles styles = (ThemeTextStyles) composer.consume(CacheHolder.cache);
        if (sourceId != null) {
            DataSourceInfo source = catalog.findDataSource(sourceId);
            RowComponents.text(source != null ? source.name : sourceId, styles.bodySmall, 1, composer);
        }
        if (hint != null) {
            RowComponents.text(hint, styles.bodySmall, 2, composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
