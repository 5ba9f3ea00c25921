package unnamed;

import java.util.List;

/**
 * The body of the detail screen's generic page panel (DetailScreenLambda branch 0): on the
 * "source-actions" step, the chosen source's actions (play; shuffle when the options allow it);
 * otherwise the page's entries, the sources (items) on "versions" and the tab's own entries
 * (extraItems) on the other tabs. Choosing a source opens its actions; choosing another entry hands
 * it to the page callback. On "subscription" (J31) the entries are the item's MoviePilot subscription (a series' one a
 * season), each marked once subscribed; choosing one hands its key to the page callback, which subscribes it.
 */
public final class PanelBody implements hi2 {
    private final MutableValueHolder tab;
    private final List items;
    private final th2 pageCallback;
    private final MutableValueHolder step;
    private final MutableValueHolder selectedSource;
    private final List extraItems;
    private final DetailOptions options;
    private final DetailActions actions;
    private final MediaItem item;
    private final MutableValueHolder moviePilot;
    private final MutableValueHolder detailState;

    public PanelBody(MutableValueHolder tab, MediaItem item, List items, th2 pageCallback, PlayerViewModel controller,
            MutableValueHolder step, MutableValueHolder loading, FlagState focusTarget, MutableValueHolder selectedSource,
            MutableValueHolder extra, TaskScope scope, ContentRepository repository, List extraItems, SourceSelection selection,
            DetailOptions options, ClickAction2 calendarAction, boolean needsBack, MutableValueHolder detailState,
            DetailActions actions, FlowProperty loaderFlow, FlowSource navState, MutableValueHolder playerState) {
        this.tab = tab;
        this.items = items;
        this.pageCallback = pageCallback;
        this.step = step;
        this.selectedSource = selectedSource;
        this.extraItems = extraItems;
        this.options = options;
        this.actions = actions;
        this.item = item;
        this.moviePilot = playerState;
        this.detailState = detailState;
    }

    @Override
    public Object l(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        SheetHost.column((inner, innerChanged) -> {
            Composer c = (Composer) inner;
            if ("source-actions".equals(step.getValue())) {
                Object source = selectedSource.getValue();
                // The step's actions are a focus group of the panel's registry, which focuses Play when the step opens.
                FocusRegistry.renderFocusSection("source-actions", c.consume(FocusRegistry.LOCAL_REGISTRY), "source-play", false,
                        (kotlin.jvm.functions.Function3) (registry, actionsComposer, actionsChanged) -> {
                    Composer a = (Composer) actionsComposer;
                    SheetHost.action(1, LocalizedStrings.stringResource("\u64ad\u653e", "Play", a), () -> {
                        actions.play(source);
                        return kotlin.Unit.INSTANCE;
                    }, null, FocusRegistry.focusKey(DefaultModifier.instance, "source-play", null, a, 0, 0), a);
                    if (options != null && options.canShuffle) {
                        SheetHost.action(LocalizedStrings.stringResource("\u968f\u673a\u64ad\u653e", "Shuffle", a), () -> {
                            actions.shuffle(items);
                            return kotlin.Unit.INSTANCE;
                        }, a);
                    }
                    return kotlin.Unit.INSTANCE;
                }, c, 0, 0);
            } else if ("subscription".equals(tab.getValue())) {
                subscriptionEntries(c);
            } else {
                boolean sources = "versions".equals(tab.getValue());
                for (Object listed : sources ? items : extraItems) {
                    // A server's group (J26): its name, then its versions.
                    boolean group = listed instanceof ServerSourceGroup;
                    if (group) {
                        SheetHost.text(label(listed), c);
                    }
                    for (Object entry : group ? ((ServerSourceGroup) listed).options : java.util.List.of(listed)) {
                        // Keyed by the entry: two servers' versions may share a label. The first is the panel's "source" row,
                        // which the panel's focus group focuses when it opens (DetailScreenLambda's key).
                        SheetHost.action(java.util.Objects.hashCode(entry), label(entry), () -> {
                            if (sources) {
                                selectedSource.setValue(entry);
                                step.setValue("source-actions");
                            } else {
                                pageCallback.a(entry);
                            }
                            return kotlin.Unit.INSTANCE;
                        }, null, FocusRegistry.focusKey(DefaultModifier.instance, "entry:" + java.util.Objects.hashCode(entry), "source", c, 0, 0), c);
                        // J91: a version's badges, those the selected pack's rules give for its media facts (its name and
                        // video information), when badges and source badges are on.
                        MediaVersion version = entry instanceof DetailSourceVersion ? ((DetailSourceVersion) entry).source
                                : entry instanceof MediaVersion ? (MediaVersion) entry : null;
                        if (sources && version != null) {
                            ThumbnailCacheKt.LoadCachedImage(badgeFacts(version), null, false,
                                    null, null, (bj2) c, 0, 2 | 8 | 16);
                        }
                    }
                }
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
        return kotlin.Unit.INSTANCE;
    }

    /** The media facts a version's badges are matched on (J91, J32): its name and video information. */
    static String badgeFacts(MediaVersion version) {
        return version == null ? "" : version.name + " " + AppUtils2Kt.buildVideoInfoText(version);
    }

    /**
     * The subscription panel: the movie, or each season of a series as its page lists them (season 1 when none is
     * listed), with the last error.
     */
    private void subscriptionEntries(Composer c) {
        MoviePilotState state = (MoviePilotState) moviePilot.getValue();
        java.util.List<Integer> seasons = new java.util.ArrayList<>();
        if (item.identity.kind == com.renvorio.capyplayer.tv.core.model.ContentKind.SERIES) {
            for (Object season : ((DetailState) detailState.getValue()).seasons) {
                if (season instanceof Season) {
                    seasons.add(((Season) season).seasonNumber);
                }
            }
            if (seasons.isEmpty()) {
                seasons.add(1);
            }
        } else {
            seasons.add(null);
        }
        for (Integer season : seasons) {
            MoviePilotKey key = SubscriptionKeyKt.subscriptionKeyOf(item, season);
            if (key == null) {
                SheetHost.text(LocalizedStrings.stringResource("\u4f5c\u54c1\u7f3a\u5c11 TMDB\uff0f\u8c46\u74e3 ID", "The title has no TMDB / Douban ID", c), c);
                break;
            }
            String label = season == null ? LocalizedStrings.stringResource("\u8ba2\u9605", "Subscribe", c)
                    : LocalizedStrings.formattedStringResource("\u8ba2\u9605\u7b2c {0} \u5b63", "Subscribe season {0}", new Object[]{season}, c);
            String mark = state.subscribed.contains(key) ? LocalizedStrings.stringResource("\u5df2\u8ba2\u9605", "Subscribed", c)
                    : state.pending.contains(key) ? LocalizedStrings.stringResource("\u8ba2\u9605\u4e2d\u2026", "Subscribing\u2026", c) : null;
            SheetHost.action(key.hashCode(), mark == null ? label : label + " \u00b7 " + mark, () -> {
                pageCallback.a(key);
                return kotlin.Unit.INSTANCE;
            }, null, c);
        }
        if (state.error != null) {
            SheetHost.text(state.error.message, c);
        }
    }

    /** The app's badge packs (its container's), none before the app has started. */
    /** An entry's line: a version's label, an item's title, else its text. */
    static String label(Object entry) {
        if (entry instanceof ServerSourceGroup) {
            MediaServerResource server = ((ServerSourceGroup) entry).server;
            return server.name != null ? server.name : server.id;
        }
        if (entry instanceof DetailSourceVersion) {
            MediaVersion version = ((DetailSourceVersion) entry).source;
            return version != null ? MediaText.versionLabel(version) : ((DetailSourceVersion) entry).playbackItem.title;
        }
        if (entry instanceof MediaVersion) {
            return MediaText.versionLabel((MediaVersion) entry);
        }
        if (entry instanceof MediaItem) {
            return ((MediaItem) entry).title;
        }
        return String.valueOf(entry);
    }
}
