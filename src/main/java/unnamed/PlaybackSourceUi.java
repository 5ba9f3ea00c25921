package unnamed;

/**
 * The playback source UI's pieces that Java lambdas call under this name. The detail screen's
 * sources part itself is PlayerRenderModels (PlaybackSourceUi.kt).
 */
public final class PlaybackSourceUi {
    private PlaybackSourceUi() {
    }

    /**
     * An item's content source as a focusable line (SwitchLambda3 case 10): the item's title and
     * where it comes from (a server, a component's section, or TMDB); clicking it runs action.
     */
    public static void entry(CacheEntry entry, MediaItem item, rh2 action, bj2 composer, int changed) {
        composer.startReplaceGroup(-1093772417);
        String label = item.title + " \u00b7 " + sourceLabel(entry, composer);
        SheetHost.action(label, action, composer);
        composer.endReplaceGroup();
    }

    /** Where an item comes from, as the sources sheet names it. */
    static String sourceLabel(CacheEntry entry, Composer composer) {
        if (entry instanceof ConnectedSource) {
            return LocalizedStrings.stringResource("\u670d\u52a1\u5668", "Server", composer) + " " + ((ConnectedSource) entry).id;
        }
        if (entry instanceof ComponentSource) {
            ComponentSource source = (ComponentSource) entry;
            return source.sectionId != null ? source.componentId + " / " + source.sectionId : source.componentId;
        }
        return "TMDB";
    }
}
