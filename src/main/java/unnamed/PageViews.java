package unnamed;

/** A page of a paged sheet (ComposeBlock kind 1 restarts it). */
public final class PageViews {
    private PageViews() {
    }

    /** The page's title, then one row an entry (a click hands the entry to onChange), then a Back row that runs onBack. */
    public static void pageContent(PageState page, TaskScope scope, SimpleCallback onBack, ValueCallback onChange, Composer composer,
            int changed) {
        composer.startReplaceGroup(1330614127);
        NoteTextKt.text(page.title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        for (Object entry : page.entries) {
            composer.startMovableGroup(1330614128, entry);
            UiComponents.showActionButton(String.valueOf(entry), () -> onChange.invoke(entry), DefaultModifier.instance, true, false, null, null,
                    composer, 0, 0);
            composer.endMovableGroup();
        }
        UiComponents.showActionButton(LocalizedStrings.stringResource("返回", "Back", composer), onBack, DefaultModifier.instance, true, false,
                null, null, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
