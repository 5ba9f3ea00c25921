/*
 * Builds the player's settings overlay panels. playerPanel takes a panel name, works out a
 * localized title, the key of the row that gets focus first, and a FocusRequester. It then draws
 * either a details sheet through panelSheet or a scaffold whose content is PlayerPanelContent. The
 * per-panel composables (audio, subtitle, video, speed, aspect, routes, sources, kernel, skip,
 * danmaku, enhancement, more) emit selectable, toggle, option and stepper rows whose actions call
 * back into PlaybackController. Most of them share one Compose shape: a restart group, dirty bits
 * from the parameters, a skip check, a remembered action per row that is rebuilt only when its
 * inputs change, and a restart-scope block that gets the original arguments. Focus keys written on
 * rows must equal the keys playerPanel computes, and saveDanmakuDisplay updates both the shared ui
 * state flow and a persisted preference map.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members. Being abstract, it can't be instantiated directly, and panelKeys is
 * its only static field, read by playerPanel when it chooses a FocusRequester.
 */
public abstract class PlayerPanelsKt {
    // Panels that keep their own focus requester between openings.
    public static final Set panelKeys = ListUtils.toSet(new String[]{"audio", "subtitle", "video", "routes", "sources",
            "speed", "aspect", "kernel"});

    /**
     * Builds the summary line for a danmaku search group from four parts in order: the source name
     * (when showSource is true), a localized type from the first episode's animeType, the episode
     * count, and a year from the first episode's startDate. Nulls are filtered out and the rest go
     * to ListUtils.g1 with a ' · ' separator. Only the first episode is read for type and date.
     */
    public static final String episodeSummary(DanmakuGroup group, boolean showSource, ComposerImpl composer) {
        DanmakuSource source = group.source;
        List episodes = group.episodes;
        String sourceName = source.name;
        String year = null;
        // With showSource false the name is nulled before joining. danmakuSearchSection passes
        // false when a source filter is set or there is at most one source; danmakuEpisodesSection
        // passes false when there is at most one source.
        if (!showSource) {
            sourceName = null;
        }
        String type = ((DanmakuEpisode) ListUtils.first(episodes)).animeType;
        // A null type still opens and closes its own keyed replace group. This lets the composer
        // swap the untyped group for the typed one cleanly when the first episode changes. The
        // null type then drops out of the summary.
        if (type == null) {
            composer.startReplaceGroup(1589968364);
            composer.end(false);
            type = null;
        } else {
            composer.startReplaceGroup(1589968365);
            // Matching uses the Locale.ROOT lower-cased copy, so 'TVSeries' and 'tvseries' map the
            // same way whatever the device locale is. The getClass() call on the result is only a
            // null check.
            String lowerType = type.toLowerCase(Locale.ROOT);
            lowerType.getClass();
            // The labeled blocks are exits from the switch. localizePair localizes a pair after
            // the switch, the fall-out below the switch localizes the movie-like pair, closeGroup
            // only closes the case group, and done jumps past to the outer end. Every path closes
            // its case group before reaching the outer end at the bottom.
            done: {
                String pairChinese;
                String pairEnglish;
                localizePair: {
                    closeGroup: {
                        unknownType: {
                            String episodicChinese;
                            String episodicEnglish;
                            String movieChinese;
                            String movieEnglish;
                            switch (lowerType) {
                                case "tvspecial":
                                    composer.startReplaceGroup(1630262417);
                                    pairChinese = "\u7279\u522b\u7bc7";
                                    pairEnglish = "TV special";
                                    break localizePair;
                                case "jpdrama":
                                    composer.startReplaceGroup(1630268852);
                                    episodicChinese = "\u65e5\u5267";
                                    episodicEnglish = "Japanese drama";
                                    type = LocalizedStrings.stringResource(episodicChinese, episodicEnglish, composer);
                                    composer.end(false);
                                    break done;
                                case "jpmovie":
                                    composer.startReplaceGroup(1630265067);
                                    movieChinese = "\u7535\u5f71";
                                    movieEnglish = "Movie";
                                    break;
                                // The three movie-like values (jpmovie, tmdbmovie, movie) share
                                // group key 1630265067 and the same pair. They reach the shared
                                // localization below the switch through a plain break.
                                case "tmdbmovie":
                                    composer.startReplaceGroup(1630265067);
                                    movieChinese = "\u7535\u5f71";
                                    movieEnglish = "Movie";
                                    break;
                                case "tmdbtv":
                                    composer.startReplaceGroup(1630270256);
                                    episodicChinese = "\u7535\u89c6\u5267";
                                    episodicEnglish = "TV series";
                                    type = LocalizedStrings.stringResource(episodicChinese, episodicEnglish, composer);
                                    composer.end(false);
                                    break done;
                                case "musicvideo":
                                    composer.startReplaceGroup(1630266323);
                                    movieChinese = "\u97f3\u4e50\u89c6\u9891";
                                    movieEnglish = "Music video";
                                    break;
                                // 'ova' becomes the fixed text OVA without a resource lookup, so
                                // its group is opened and closed before the assignment.
                                case "ova":
                                    composer.startReplaceGroup(-1001356961);
                                    composer.end(false);
                                    type = "OVA";
                                    break done;
                                case "web":
                                    composer.startReplaceGroup(1630267691);
                                    episodicChinese = "\u7f51\u7edc\u653e\u9001";
                                    episodicEnglish = "Web";
                                    type = LocalizedStrings.stringResource(episodicChinese, episodicEnglish, composer);
                                    composer.end(false);
                                    break done;
                                case "movie":
                                    composer.startReplaceGroup(1630265067);
                                    movieChinese = "\u7535\u5f71";
                                    movieEnglish = "Movie";
                                    break;
                                // 'other' is localized inside its group and then exits through
                                // closeGroup. That exit shares its single end call with the
                                // unknown-type path.
                                case "other":
                                    composer.startReplaceGroup(1630271595);
                                    type = LocalizedStrings.stringResource("\u5176\u4ed6", "Other", composer);
                                    break closeGroup;
                                case "tvseries":
                                    composer.startReplaceGroup(1630261009);
                                    pairChinese = "TV \u52a8\u753b";
                                    pairEnglish = "TV anime";
                                    break localizePair;
                                // An unrecognised type keeps the original string, not the
                                // lower-cased one, so a value such as 'Special' is shown verbatim.
                                // Only the fallback group 1630272570 is opened, and the closeGroup
                                // exit closes it.
                                default:
                                    break unknownType;
                            }
                            type = LocalizedStrings.stringResource(movieChinese, movieEnglish, composer);
                            composer.end(false);
                            break done;
                        }
                        composer.startReplaceGroup(1630272570);
                    }
                    composer.end(false);
                    break done;
                }
                type = LocalizedStrings.stringResource(pairChinese, pairEnglish, composer);
                composer.end(false);
            }
            // Closes the outer group opened for a non-null type. Each case path has already closed
            // its own group on the way here.
            composer.end(false);
        }
        // The count is the size of the whole group.episodes list. A group of 12 episodes fills the
        // '{0} episodes' resource with 12.
        String countText = LocalizedStrings.formattedStringResource("{0} \u96c6", "{0} episodes",
                new Object[]{episodes.size()}, composer);
        String date = ((DanmakuEpisode) ListUtils.first(episodes)).startDate;
        if (date != null) {
            // A startDate shorter than four characters is dropped rather than cut, so substring(0,
            // 4) can't throw. A startDate of length 10 keeps only its first four characters as the
            // year.
            if (date.length() < 4) {
                date = null;
            }
            if (date != null) {
                year = date.substring(0, 4);
            }
        }
        // The parts array always has four slots in a fixed order. filterNotNull removes the ones
        // set to null above before g1 receives them, so a group with no type, no date and
        // showSource false passes only the count text.
        return ListUtils.g1(ListUtils.filterNotNull(new String[]{sourceName, type, countText, year}),
                " \u00b7 ", null, null, null, 62);
    }

    /**
     * Maps a level number to a localized word: 1 Low, 2 Medium, 3 High, and every other value (0,
     * negatives, 4 and up) Off. enhancementPanel and morePanel use it for both the fsr level and
     * the SDR-to-HDR level, so a stored level outside 1..3 must be clamped before it gets here.
     */
    public static final String levelLabel(int level, ComposerImpl composer) {
        String chinese;
        String english;
        if (level != 1) {
            if (level != 2) {
                if (level != 3) {
                    composer.startReplaceGroup(-473620140);
                    chinese = "\u5173\u95ed";
                    english = "Off";
                } else {
                    composer.startReplaceGroup(-473621068);
                    chinese = "\u9ad8";
                    english = "High";
                }
            } else {
                composer.startReplaceGroup(-473621962);
                chinese = "\u4e2d";
                english = "Medium";
            }
        } else {
            composer.startReplaceGroup(-473622765);
            chinese = "\u4f4e";
            english = "Low";
        }
        // Each branch opened its own keyed group above. This single end closes whichever one was
        // opened, after the lookup runs inside it.
        String label = LocalizedStrings.stringResource(chinese, english, composer);
        composer.end(false);
        return label;
    }

    /**
     * Formats one skip-marker summary for skipPanel: a time or time range, followed by either ' ·
     * ' and the marker source or, when there is no source, the 'Marked at {0}' resource wrapping
     * the range.
     */
    public static final String markerSummary(long position, Long end, String source, String serverName,
            ComposerImpl composer) {
        String range;
        // A range is shown only when end falls in a later whole second than position, since both
        // are integer-divided by 1000. Position 1500 with end 1999 gives only the start time
        // because both are second 1, while end 2000 gives 'start-end'. A null end, which skipPanel
        // passes for an outro with unknown duration, gives just the start.
        if (end != null && end / 1000L > position / 1000L) {
            range = va2.p(TimeFormat.formatDuration(position), "-", TimeFormat.formatDuration(end));
        } else {
            range = TimeFormat.formatDuration(position);
        }
        // The literal source 'server' is replaced by the server's own name, or by the localized
        // Server label when the name is null or blank. Any other source string passes through
        // unchanged.
        if (Intrinsics.areEqual(source, "server")) {
            composer.startReplaceGroup(-1200481276);
            if (serverName == null || StringsKt.isBlank(serverName)) {
                serverName = null;
            }
            // The inner groups 515465428 and 515464126 separate the lookup path from the plain
            // name path. The label's resource read stays inside its own keyed group.
            if (serverName == null) {
                composer.startReplaceGroup(515465428);
                String serverLabel = LocalizedStrings.stringResource("\u670d\u52a1\u5668", "Server", composer);
                composer.end(false);
                source = serverLabel;
            } else {
                composer.startReplaceGroup(515464126);
                composer.end(false);
                source = serverName;
            }
        } else {
            composer.startReplaceGroup(515466339);
        }
        // Closes whichever outer group the if/else opened, -1200481276 or 515466339, so both
        // branches leave the composer at the same depth.
        composer.end(false);
        // An empty or null source after the substitution gives the 'Marked at {0}' text. A marker
        // with source null starting at 90000 ms yields that resource filled with the formatted
        // 90000, with no ' · ' part.
        if (source != null && source.length() != 0) {
            composer.startReplaceGroup(515469327);
            composer.end(false);
            return range + " \u00b7 " + source;
        }
        composer.startReplaceGroup(515467846);
        String marked = LocalizedStrings.formattedStringResource("\u6807\u8bb0\u4e8e {0}", "Marked at {0}",
                new Object[]{range}, composer);
        composer.end(false);
        return marked;
    }

    /**
     * Labels the skip mode stored under autoSkipIntroOutro: 1 show a skip button, 2 skip
     * automatically, any other value Off. skipPanel builds its three options from 0..2 with it,
     * and morePanel shows it as the Intro/outro summary.
     */
    public static final String skipModeLabel(int mode, ComposerImpl composer) {
        String chinese;
        String english;
        if (mode != 1) {
            if (mode != 2) {
                composer.startReplaceGroup(746567134);
                chinese = "\u5173\u95ed";
                english = "Off";
            } else {
                composer.startReplaceGroup(746565679);
                chinese = "\u81ea\u52a8\u8df3\u8fc7";
                english = "Skip automatically";
            }
        } else {
            composer.startReplaceGroup(746564303);
            chinese = "\u663e\u793a\u8df3\u8fc7\u6309\u94ae";
            english = "Show skip button";
        }
        String label = LocalizedStrings.stringResource(chinese, english, composer);
        composer.end(false);
        return label;
    }

    /**
     * Returns the secondary line for a subtitle row, or null. Language is kept only when it is
     * non-blank and differs from the title, format only when non-blank, and the External label
     * only for external tracks. An internal track whose language equals its title and whose
     * formatId is blank keeps no part, and the blank result is returned as null.
     */
    public static final String subtitleTrackDetail(UnifiedSubtitleTrack track, ComposerImpl composer) {
        String language = track.language;
        if (StringsKt.isBlank(language) || language.equals(track.title)) {
            language = null;
        }
        String format = track.formatId;
        if (StringsKt.isBlank(format)) {
            format = null;
        }
        String externalLabel;
        // The external branch opens its own group because the label needs a resource read. The
        // other branch opens and closes an empty group so the two states swap one group for
        // another.
        if (track.external) {
            composer.startReplaceGroup(-1438070722);
            externalLabel = LocalizedStrings.stringResource("\u5916\u6302", "External", composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1630490281);
            composer.end(false);
            externalLabel = null;
        }
        String detail = ListUtils.g1(
                ListUtils.filterNotNull(new String[]{language, format, externalLabel}), " \u00b7 ", null, null, null, 62);
        if (StringsKt.isBlank(detail)) {
            return null;
        }
        return detail;
    }

    /**
     * Gives a subtitle row its title: the track title, else its language, else 'Subtitle {0}'
     * filled with index + 1. The track at index 0 with neither title nor language becomes Subtitle
     * 1. The body sits in one fixed group because the formatted lookup happens on only one branch.
     */
    public static final String subtitleTrackTitle(UnifiedSubtitleTrack track, int index, ComposerImpl composer) {
        composer.startReplaceGroup(2050929622);
        String label = track.title;
        if (StringsKt.isBlank(label)) {
            label = track.language;
        }
        String title = StringsKt.isBlank(label)
                ? LocalizedStrings.formattedStringResource("\u5b57\u5e55 {0}", "Subtitle {0}",
                        new Object[]{Integer.valueOf(index + 1)}, composer)
                : label;
        composer.end(false);
        return title;
    }

    /**
     * Lists every entry of AiLanguage.ALL as a selectable row. Choosing one runs SelectionAction
     * tag 21, built with the controller, the language and onClose.
     */
    public static final void aiLanguagePanel(PlaybackController controller, PlayerUiState state, Function0 onClose,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1859709249);
        // Each parameter gets a three-bit slot in dirty: 4 when changedInstance reports a new
        // instance, 2 otherwise, shifted to 4/2, 32/16 and 256/128 for controller, state and
        // onClose. The mask 0x93 keeps the force bit plus the three 'unchanged' bits. 146 is 2 +
        // 16 + 128, the value when none changed, so any other value makes the second argument to
        // composer.U true.
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2)
                | (composer.changedInstance(state) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            // A language row can be selected only while the controller reports
            // AiSubtitleMode.LIVE. In any other mode no row is highlighted, even when
            // state.aiLanguage holds a value.
            int live = controller.aiSubtitleMode() == AiSubtitleMode.LIVE ? 1 : 0;
            for (AiLanguage language : (List<AiLanguage>) AiLanguage.ALL) {
                // The movable group is keyed by the language code. Each row's remembered action
                // stays attached to its language even if AiLanguage.ALL changes order.
                composer.startMovableGroup(-778323701, language.code);
                String label = language.label;
                boolean selected = live != 0 && Intrinsics.areEqual(state.aiLanguage, language);
                // The non-short-circuit | evaluates every changed call on every pass, so the
                // composer's slot reads stay in the same order. The action is rebuilt when the
                // controller slot is 4 or changedInstance sees a new controller, when the language
                // instance is new, or when onClose's slot (0x380) reads 256.
                boolean invalid = ((dirty & 0xe) == 4 | composer.changedInstance(controller))
                        | composer.changedInstance(language) | (dirty & 0x380) == 256;
                Object action = composer.rememberedValue();
                // The remembered SelectionAction is replaced when an input changed, or when the
                // slot still holds pt0.a on the first pass at this position.
                if (invalid || action == pt0.a) {
                    action = new SelectionAction(controller, language, onClose, 21);
                    composer.updateRememberedValue(action);
                }
                // The focus key 'ai-lang:' + code is the same expression playerPanel uses for the
                // subtitle-ai panel. That lets initial focus land on the chosen language, or on
                // the first one.
                SettingsItemKt.selectableItem(label, selected, (Function0) action,
                        FocusGroups.focusKey(g86.a, "ai-lang:".concat(language.code), null, composer, 6, 2), null,
                        true, false, null, composer, 196608, 208);
                composer.end(false);
            }
        } else {
            // When composer.U returns false, the composer skips to the end of the group and keeps
            // the previous output; the scope below is still updated.
            composer.skipToGroupEnd();
        }
        // The block stored in the scope gets the original changed value, not the computed dirty
        // bits, along with the same controller, state and onClose.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRecompose(controller, state, onClose, changed, 0);
        }
    }

    /**
     * Lists the AspectMode entries in declaration order with the current mode selected; a choice
     * runs SelectionAction tag 27. The rows have no movable groups, so their identity follows
     * their position in the enum's fixed entry list.
     */
    public static final void aspectPanel(PlaybackController controller, Function0 onClose, ComposerImpl composer,
            int changed) {
        composer.startRestartGroup(-1521512021);
        // There are only two parameter slots here. 0x13 keeps the force bit and the unchanged bits
        // 2 and 16, and 18 is the value when neither controller nor onClose changed.
        int dirty = (composer.changedInstance(controller) ? 4 : 2) | changed
                | (composer.changedInstance(onClose) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            AspectMode current = controller.aspectMode();
            EnumEntries entries = AspectMode.entries;
            entries.getClass();
            // The entries are walked with h1 starting at 0. The current mode is read once before
            // the loop, so every row is compared against the same value.
            h1 iterator = new h1(0, entries);
            while (iterator.hasNext()) {
                AspectMode mode = (AspectMode) iterator.next();
                int ordinal = mode.ordinal();
                String label;
                String chinese;
                String english;
                // Labels go by ordinal: 0 Fit, 1 Fill, 2 Stretch, 3 Fit width, 4 Fit height. Any
                // other ordinal reaches the throw built by k85.c, so adding an AspectMode constant
                // needs a new branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            String fitChinese;
                            String fitEnglish;
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw k85.c(-1058759695, composer, false);
                                }
                                composer.startReplaceGroup(-1058751947);
                                fitChinese = "\u6309\u9ad8\u5ea6";
                                fitEnglish = "Fit height";
                            } else {
                                composer.startReplaceGroup(-1058753804);
                                fitChinese = "\u6309\u5bbd\u5ea6";
                                fitEnglish = "Fit width";
                            }
                            label = LocalizedStrings.stringResource(fitChinese, fitEnglish, composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1058755631);
                            chinese = "\u62c9\u4f38";
                            english = "Stretch";
                            label = LocalizedStrings.stringResource(chinese, english, composer);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(-1058757202);
                        chinese = "\u586b\u5145";
                        english = "Fill";
                        label = LocalizedStrings.stringResource(chinese, english, composer);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-1058758643);
                    chinese = "\u9002\u5e94";
                    english = "Fit";
                    label = LocalizedStrings.stringResource(chinese, english, composer);
                    composer.end(false);
                }
                boolean selected = mode == current;
                // The mode is compared through its ordinal with composer.changed rather than by
                // instance. The same enum constant keeps its remembered action across passes.
                boolean invalid = ((dirty & 0xe) == 4 | composer.changedInstance(controller))
                        | composer.changed(mode.ordinal()) | (dirty & 0x70) == 32;
                Object action = composer.rememberedValue();
                if (invalid || action == pt0.a) {
                    action = new SelectionAction(controller, mode, onClose, 27);
                    composer.updateRememberedValue(action);
                }
                // 'aspect:' + mode uses the enum's string form, the same expression playerPanel
                // uses for this panel's initial focus key.
                SettingsItemKt.selectableItem(label, selected, (Function0) action,
                        FocusGroups.focusKey(g86.a, "aspect:" + mode, null, composer, 6, 2), null, true, false, null,
                        composer, 196608, 208);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelLambdas(controller, onClose, changed, 7);
        }
    }

    /**
     * Shows the audio tracks from state.tracks with language, codec and channel details. A null
     * tracks object or null list is treated as empty and produces only the 'No audio tracks
     * available' note.
     */
    public static final void audioPanel(PlaybackController controller, PlayerUiState state, Function0 onClose,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1032000347);
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2)
                | (composer.changedInstance(state) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            PlayerTracks tracks = state.tracks;
            List audioTracks;
            if (tracks != null) {
                audioTracks = tracks.audioTracks;
            } else {
                audioTracks = null;
            }
            if (audioTracks == null) {
                audioTracks = EmptyList.INSTANCE;
            }
            // Both branches open a keyed group that the shared end below closes. The note can
            // appear or disappear without disturbing the groups of the rows after it.
            if (audioTracks.isEmpty()) {
                composer.startReplaceGroup(385117150);
                panelNote(LocalizedStrings.stringResource("\u6ca1\u6709\u53ef\u9009\u7684\u97f3\u8f68",
                        "No audio tracks available", composer), composer, 0);
            } else {
                composer.startReplaceGroup(-946215459);
            }
            composer.end(false);
            // index counts from 0 and number is index + 1. number is used for the 'Track {0}'
            // fallback and becomes the next index.
            Iterator iterator = audioTracks.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int number = index + 1;
                // index turns negative only after an int overflow past Integer.MAX_VALUE items.
                // That path calls nl7.D0 and then throw null, which raises a NullPointerException.
                if (index < 0) {
                    nl7.D0();
                    throw null;
                }
                AudioTrack track = (AudioTrack) item;
                int trackId = track.id;
                String label = track.label;
                String language = track.language;
                // Each row's movable group is keyed by the track id, so a remembered action
                // follows its track if the list order changes.
                composer.startMovableGroup(1439909238, trackId);
                // The language is added to the detail only when it is non-blank and not identical
                // to the label. A track labelled 'jpn' with language 'jpn' doesn't show it twice.
                String languageDetail = !StringsKt.isBlank(language) && !language.equals(label) ? language : null;
                String codec = track.codec;
                if (StringsKt.isBlank(codec)) {
                    codec = null;
                }
                // A channel count of zero or less means unknown and is left out. A count of 6
                // fills the '{0} ch' resource with 6 inside its own keyed group.
                int channels = track.channels;
                Number channelCount = channels;
                if (channels <= 0) {
                    channelCount = null;
                }
                String channelText;
                if (channelCount == null) {
                    composer.startReplaceGroup(1687710486);
                    composer.end(false);
                    channelText = null;
                } else {
                    composer.startReplaceGroup(1687710487);
                    channelText = LocalizedStrings.formattedStringResource("{0} \u58f0\u9053", "{0} ch",
                            new Object[]{channelCount.intValue()}, composer);
                    composer.end(false);
                }
                String joined = ListUtils.g1(
                        ListUtils.filterNotNull(new String[]{languageDetail, codec, channelText}), " \u00b7 ", null,
                        null, null, 62);
                // For label 'Main', language 'jpn', a blank codec and 6 channels, the detail parts
                // are 'jpn' and the channel text. A blank joined result becomes null, so the row
                // shows no second line.
                String detail = StringsKt.isBlank(joined) ? null : joined;
                composer.startReplaceGroup(1439920092);
                // The title falls back from label to language, then to 'Track {0}' with the
                // one-based position. The third track with neither gets Track 3.
                if (StringsKt.isBlank(label)) {
                    label = language;
                }
                if (StringsKt.isBlank(label)) {
                    label = LocalizedStrings.formattedStringResource("\u97f3\u8f68 {0}", "Track {0}",
                            new Object[]{number}, composer);
                }
                composer.end(false);
                boolean selected = track.selected;
                // The track object itself is compared with composer.changed. A new track value
                // with different fields rebuilds SelectionAction tag 24, which is built from that
                // track.
                boolean invalid = ((dirty & 0xe) == 4 | composer.changedInstance(controller))
                        | composer.changed(track) | (dirty & 0x380) == 256;
                Object action = composer.rememberedValue();
                if (invalid || action == pt0.a) {
                    action = new SelectionAction(controller, track, onClose, 24);
                    composer.updateRememberedValue(action);
                }
                // The focus key comes from va2.m with 'audio-' and the track id, the same call
                // playerPanel makes for the selected track when it chooses initial focus.
                SettingsItemKt.selectableItem(label, selected, (Function0) action,
                        FocusGroups.focusKey(g86.a, va2.m("audio-", track.id), null, composer, 6, 2), detail, true,
                        false, null, composer, 196608, 192);
                composer.end(false);
                index = number;
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The scope block gets PanelRecompose tag 4 with the original arguments.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRecompose(controller, state, onClose, changed, 4);
        }
    }

    /**
     * Draws a Chapters header and one row per chapter, marking the chapter that holds the current
     * position. With no media or no chapters it draws nothing and returns early. skipPanel calls
     * it last, passing its own controller bits with 8 added and its onClose bits moved into this
     * function's second slot.
     */
    public static final void chaptersSection(PlaybackController controller, Function0 onClose, ComposerImpl composer,
            int changed) {
        composer.startRestartGroup(673356857);
        int dirty = (composer.changedInstance(controller) ? 4 : 2) | changed;
        // onClose is compared here only when the caller left its slot (0x30) empty. skipPanel
        // fills that slot from its own dirty bits, so its verdict is used instead.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClose) ? 32 : 16) : dirty;
        RestartScope scope;
        ChaptersRecompose recompose;
        if (composer.U(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            // The media is read from the controller's ui state flow value rather than from a state
            // parameter, so the section uses whatever value is current when it composes.
            PlayerMedia media = ((PlayerUiState) controller.uiState.flow.getValue()).media;
            List chapters = EmptyList.INSTANCE;
            // Chapters come from one of three sources in order. First the player's own chapters,
            // converted to Chapter2 with a null marker type. If that gives none, the media item's
            // chapters. If those are empty too, the resolved playback chapters. The chosen list is
            // sorted with Comparators(1) before display.
            if (media != null) {
                PlaybackSession player = controller.player;
                List playerChapters;
                if (player != null) {
                    playerChapters = player.chapters();
                } else {
                    playerChapters = null;
                }
                if (playerChapters != null) {
                    chapters = playerChapters;
                }
                // The capacity comes from ListUtils.collectionSizeOrDefault with 10 as the
                // default. converted starts as the source and is replaced only when it stays
                // empty.
                ArrayList converted = new ArrayList<>(ListUtils.collectionSizeOrDefault(chapters, 10));
                List source = converted;
                for (ChapterEntry entry : (List<ChapterEntry>) chapters) {
                    converted.add(new Chapter2(entry.position, entry.title, null));
                }
                if (converted.isEmpty()) {
                    List itemChapters = media.item.chapters;
                    source = itemChapters.isEmpty() ? media.resolved.chapters : itemChapters;
                }
                chapters = ListUtils.sortedWith(source, new Comparators(1));
            }
            // With no chapters, the restart group is closed here and the function returns before
            // the header, so skipPanel ends without an empty Chapters section. The early path
            // still installs ChaptersRecompose tag 0.
            if (chapters.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    recompose = new ChaptersRecompose(controller, onClose, changed, 0);
                    scope.block = recompose;
                    return;
                }
                return;
            }
            SettingsWidgets.sectionHeader(LocalizedStrings.stringResource("\u7ae0\u8282", "Chapters", composer), false,
                    composer, 0, 2);
            // The position is sampled once per pass, so the current flag reflects the moment this
            // section last composed.
            long position = controller.getPositionMs();
            Iterator iterator = chapters.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int next = index + 1;
                if (index < 0) {
                    nl7.D0();
                    throw null;
                }
                Chapter2 chapter = (Chapter2) item;
                long start = chapter.startMs;
                // The movable key joins index and start time, for example 'chapter:2:120000'. Two
                // chapters with equal starts still get different groups.
                composer.startMovableGroup(-2053102022, "chapter:" + index + ":" + start);
                // A chapter is current when the position is at or after its start and before the
                // next chapter's start, or when it is the last chapter. With starts 0, 60000 and
                // 120000 and position 90000, only the second row qualifies. A position before the
                // first start marks none.
                boolean current = position >= start
                        && (index == chapters.size() - 1 || position < ((Chapter2) chapters.get(next)).startMs);
                String marker = chapter.markerType;
                String title;
                resolved: {
                    // Known marker types get fixed titles: IntroStart, IntroEnd, CreditsStart and
                    // Recap. The string switch matches hashCode first and then equals, so a
                    // different string with a colliding hash falls through to the name path.
                    if (marker != null) {
                        String chinese;
                        String english;
                        switch (marker.hashCode()) {
                            case -1055298186:
                                if (marker.equals("IntroStart")) {
                                    composer.startReplaceGroup(-502829358);
                                    chinese = "\u7247\u5934\u5f00\u59cb";
                                    english = "Intro start";
                                    title = LocalizedStrings.stringResource(chinese, english, composer);
                                    composer.end(false);
                                    break resolved;
                                }
                                break;
                            case -104971256:
                                if (!marker.equals("CreditsStart")) {
                                    break;
                                }
                                composer.startReplaceGroup(-502826316);
                                title = LocalizedStrings.stringResource("\u7247\u5c3e\u5f00\u59cb", "Credits start",
                                        composer);
                                composer.end(false);
                                break resolved;
                            case 78835871:
                                if (!marker.equals("Recap")) {
                                    break;
                                }
                                composer.startReplaceGroup(-502824916);
                                title = LocalizedStrings.stringResource("\u524d\u60c5\u63d0\u8981", "Recap", composer);
                                composer.end(false);
                                break resolved;
                            case 646932207:
                                if (!marker.equals("IntroEnd")) {
                                    break;
                                }
                                composer.startReplaceGroup(-502827920);
                                chinese = "\u7247\u5934\u7ed3\u675f";
                                english = "Intro end";
                                title = LocalizedStrings.stringResource(chinese, english, composer);
                                composer.end(false);
                                break resolved;
                            default:
                                break;
                        }
                    }
                    // Chapters with no marker, or an unrecognised one, use the chapter name. A
                    // null or blank name gets 'Chapter {0}' with the one-based number. This path
                    // opens two groups, the outer 1592334455 and an inner one per branch, and
                    // closes both before the row.
                    composer.startReplaceGroup(1592334455);
                    title = chapter.name;
                    if (title == null || StringsKt.isBlank(title)) {
                        title = null;
                    }
                    if (title == null) {
                        composer.startReplaceGroup(-502822337);
                        title = LocalizedStrings.formattedStringResource("\u7ae0\u8282 {0}", "Chapter {0}",
                                new Object[]{next}, composer);
                    } else {
                        composer.startReplaceGroup(-502823701);
                    }
                    composer.end(false);
                    composer.end(false);
                }
                // The chapter instance is part of the key, so a new chapter list rebuilds each
                // row's SelectionAction tag 23. The row's detail is the start time formatted by
                // TimeFormat.formatDuration.
                boolean invalid = ((dirtyAll & 0xe) == 4 | composer.changedInstance(controller))
                        | composer.changedInstance(chapter) | (dirtyAll & 0x70) == 32;
                Object action = composer.rememberedValue();
                if (invalid || action == pt0.a) {
                    action = new SelectionAction(controller, chapter, onClose, 23);
                    composer.updateRememberedValue(action);
                }
                // The focus key uses only the index, 'chapter:' plus the position in the sorted
                // list. Focus therefore follows the slot, not a particular chapter.
                SettingsItemKt.selectableItem(title, current, (Function0) action,
                        FocusGroups.focusKey(g86.a, va2.m("chapter:", index), null, composer, 6, 2),
                        TimeFormat.formatDuration(start), true, false, null, composer, 196608, 192);
                composer.end(false);
                index = next;
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The normal exit installs ChaptersRecompose tag 1. The empty-list exit above uses tag 0.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        recompose = new ChaptersRecompose(controller, onClose, changed, 1);
        scope.block = recompose;
    }

    /**
     * Draws the full danmaku settings page: a show toggle, a match row, display options (size,
     * opacity, speed, time offset, vertical position, line height, line limits, bold, outline),
     * filtering toggles, a blocked-words field with a save action, and a restore-defaults action.
     * Display changes go through PlaybackUpdateLambda, DanmakuDelayAction or DanmakuOffsetAction
     * objects built from the current DanmakuDisplay and the controller.
     */
    public static final void danmakuSection(PlaybackController controller, PlayerUiState state, PanelInputs inputs,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(1898841336);
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2)
                | (composer.changedInstance(state) ? 32 : 16) | (composer.changed(inputs) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            DanmakuDisplay display = state.danmakuDisplay;
            float strokeWidth = display.strokeWidth;
            float lineHeight = display.lineHeight;
            float speed = display.speed;
            float opacity = display.opacity;
            float fontSize = display.fontSize;
            MutableState filterText = inputs.danmakuFilter;
            String showLabel = LocalizedStrings.stringResource("\u663e\u793a\u5f39\u5e55", "Show danmaku", composer);
            boolean enabled = display.enabled;
            // controllerBits is the controller's three-bit slot. A value of 4 means the caller
            // already reported a new controller, which alone forces every action below to rebuild.
            int controllerBits = dirty & 0xe;
            // The non-short-circuit | still calls changedInstance and changed on every pass, so
            // the composer's slot reads keep the same order. The display term means any new
            // DanmakuDisplay value recreates the lambdas, since each captures the snapshot it
            // copies from.
            boolean invalid = (controllerBits == 4 | composer.changedInstance(controller)) | composer.changed(display);
            Object toggleAction = composer.rememberedValue();
            l97 empty = pt0.a;
            if (invalid || toggleAction == empty) {
                toggleAction = new PlaybackUpdateLambda(display, controller, 0);
                composer.updateRememberedValue(toggleAction);
            }
            Modifier enabledModifier = FocusGroups.focusKey(g86.a, "danmaku-enabled", null, composer, 54, 2);
            SettingsItemKt.toggleItem(showLabel, enabled, (Function1) toggleAction, enabledModifier, null, true, false,
                    composer, 196608, 80);
            String matchLabel = LocalizedStrings.stringResource("\u5f39\u5e55\u5339\u914d", "Danmaku match", composer);
            DanmakuEpisode episode = state.danmakuEpisode;
            int commentCount = state.danmakuComments.size();
            String matchSummary;
            // The match summary has four cases. While loading, or while an episode is being
            // selected, it reads 'Loading danmaku…'. With a matched episode it joins anime title
            // (episode title when blank), episode title, source name and comment count. With
            // comments but no episode it shows the loaded count. Otherwise it prompts the user to
            // press OK and search.
            if (!state.danmakuLoading && ((DanmakuSearchState) state.danmakuSearch).selecting == null) {
                if (episode != null) {
                    composer.startReplaceGroup(2002013215);
                    String animeTitle = episode.animeTitle;
                    if (StringsKt.isBlank(animeTitle)) {
                        animeTitle = episode.title;
                    }
                    String episodeTitle = episode.episodeTitle;
                    if (StringsKt.isBlank(episodeTitle)) {
                        episodeTitle = null;
                    }
                    // The source name is found by matching each DanmakuSource id against
                    // episode.sourceId. When none matches, the name part is null and drops out of
                    // the summary.
                    Iterator iterator = state.danmakuSources.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!Intrinsics.areEqual(((DanmakuSource) found).id, episode.sourceId));
                    DanmakuSource source = (DanmakuSource) found;
                    matchSummary = ListUtils.g1(ListUtils.filterNotNull(new String[]{animeTitle,
                            episodeTitle, source != null ? source.name : null,
                            LocalizedStrings.formattedStringResource("{0} \u6761", "{0} comments",
                                    new Object[]{commentCount}, composer)}), " \u00b7 ", null, null, null, 62);
                    composer.end(false);
                } else if (commentCount > 0) {
                    composer.startReplaceGroup(2002014557);
                    matchSummary = LocalizedStrings.formattedStringResource("\u5df2\u52a0\u8f7d {0} \u6761",
                            "{0} comments loaded", new Object[]{commentCount}, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(2002016675);
                    matchSummary = LocalizedStrings.stringResource(
                            "\u672a\u5339\u914d\u5f39\u5e55\uff0c\u786e\u8ba4\u641c\u7d22",
                            "Not matched. Press OK to search", composer);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(2002004081);
                matchSummary = LocalizedStrings.stringResource("\u6b63\u5728\u52a0\u8f7d\u5f39\u5e55\u2026",
                        "Loading danmaku\u2026", composer);
                composer.end(false);
            }
            // The match row's action depends only on the controller, so it has no display or
            // inputs term. ControllerAction tag 14 runs when the row is chosen.
            int controllerChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object matchAction = composer.rememberedValue();
            if (controllerChanged != 0 || matchAction == empty) {
                matchAction = new ControllerAction(controller, 14);
                composer.updateRememberedValue(matchAction);
            }
            SettingsItemKt.navigationItem(matchLabel, matchSummary, (Function0) matchAction,
                    FocusGroups.focusKey(g86.a, "danmaku-match", null, composer, 54, 2), true, false, composer, 24576,
                    32);
            SettingsWidgets.sectionHeader(LocalizedStrings.stringResource("\u663e\u793a", "Display", composer), false,
                    composer, 0, 2);
            String fontLabel = LocalizedStrings.stringResource("\u5b57\u53f7", "Font size", composer);
            Float fontValue = fontSize;
            // Font options come from RangesKt.R(2, …) applied to x23(12, 36, 1). Each integer the
            // iterator yields becomes a Float value, paired with the label from
            // SettingsWidgets.formatNumber.
            v23 fontRange = RangesKt.R(2, new x23(12, 36, 1));
            ArrayList fontOptions = new ArrayList<>(ListUtils.collectionSizeOrDefault(fontRange, 10));
            Iterator fontIterator = fontRange.iterator();
            while (((IntProgressionIterator) fontIterator).hasNextValue) {
                int size = ((p23) fontIterator).nextInt();
                Float sizeValue = (float) size;
                String sizeText = SettingsWidgets.formatNumber(size);
                fontOptions.add(new Pair2(sizeValue, sizeText));
            }
            // PlaybackUpdateLambda tag 10 backs the font-size option. Like the other option
            // actions, it is rebuilt when the controller or the display value changes.
            boolean fontInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(display);
            Object fontAction = composer.rememberedValue();
            if (fontInvalid || fontAction == empty) {
                fontAction = new PlaybackUpdateLambda(display, controller, 10);
                composer.updateRememberedValue(fontAction);
            }
            SettingsWidgets.optionItem(fontLabel, fontValue, fontOptions, "danmaku-font", (Function1) fontAction, null,
                    SettingsWidgets.formatNumber(fontSize), false, composer, 3072, 160);
            String opacityLabel = LocalizedStrings.stringResource("\u4e0d\u900f\u660e\u5ea6", "Opacity", composer);
            Float opacityValue = opacity;
            v23 opacityRange = new x23(1, 10, 1);
            ArrayList opacitySteps = new ArrayList<>(
                    ListUtils.collectionSizeOrDefault(opacityRange, 10));
            Iterator opacityIterator = opacityRange.iterator();
            while (((IntProgressionIterator) opacityIterator).hasNextValue) {
                // Each opacity integer is divided by 10, so 7 becomes 0.7. Its label is k85.h
                // applied to '%' and kv3.t0(0.7 × 100), the same way the current-value text is
                // built below.
                opacitySteps.add(Float.valueOf(((p23) opacityIterator).nextInt() / 10.0F));
            }
            ArrayList opacityOptions = new ArrayList<>(
                    ListUtils.collectionSizeOrDefault(opacitySteps, 10));
            int opacityCount = opacitySteps.size();
            int opacityIndex = 0;
            while (opacityIndex < opacityCount) {
                Object step = opacitySteps.get(opacityIndex);
                opacityIndex++;
                float stepValue = ((Number) step).floatValue();
                Float boxed = stepValue;
                String percent = k85.h("%", kv3.t0(stepValue * 100.0F));
                opacityOptions.add(new Pair2(boxed, percent));
            }
            boolean opacityInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(display);
            Object opacityAction = composer.rememberedValue();
            if (opacityInvalid || opacityAction == empty) {
                opacityAction = new PlaybackUpdateLambda(display, controller, 11);
                composer.updateRememberedValue(opacityAction);
            }
            // The current opacity is given both as the selected value and, formatted through the
            // same helpers, as the option item's seventh argument.
            SettingsWidgets.optionItem(opacityLabel, opacityValue, opacityOptions, "danmaku-opacity",
                    (Function1) opacityAction, null, k85.h("%", kv3.t0(opacity * 100.0F)), false, composer, 3072, 160);
            String speedLabel = LocalizedStrings.stringResource("\u6eda\u52a8\u901f\u5ea6", "Scroll speed", composer);
            Float speedValue = speed;
            // The speed range bounds are the ints kv3.t0 returns for 2.0 and 8.0. Each yielded
            // integer is divided by 4, so 6 gives 1.5.
            v23 speedRange = new x23(kv3.t0(2.0F), kv3.t0(8.0F), 1);
            ArrayList speedSteps = new ArrayList<>(ListUtils.collectionSizeOrDefault(speedRange, 10));
            Iterator speedIterator = speedRange.iterator();
            while (((IntProgressionIterator) speedIterator).hasNextValue) {
                speedSteps.add(Float.valueOf(((p23) speedIterator).nextInt() / 4.0F));
            }
            ArrayList speedOptions = new ArrayList<>(ListUtils.collectionSizeOrDefault(speedSteps, 10));
            int speedCount = speedSteps.size();
            int speedIndex = 0;
            while (speedIndex < speedCount) {
                Object step = speedSteps.get(speedIndex);
                speedIndex++;
                float stepValue = ((Number) step).floatValue();
                Float boxed = stepValue;
                // Speed labels append '×' to the formatted number through k85.i. The current speed
                // gets the same treatment for the seventh argument below.
                String text = k85.i(SettingsWidgets.formatNumber(stepValue), "\u00d7");
                speedOptions.add(new Pair2(boxed, text));
            }
            boolean speedInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(display);
            Object speedAction = composer.rememberedValue();
            if (speedInvalid || speedAction == empty) {
                speedAction = new PlaybackUpdateLambda(display, controller, 12);
                composer.updateRememberedValue(speedAction);
            }
            SettingsWidgets.optionItem(speedLabel, speedValue, speedOptions, "danmaku-speed", (Function1) speedAction,
                    null, k85.i(SettingsWidgets.formatNumber(speed), "\u00d7"), false, composer, 3072, 160);
            String offsetLabel = LocalizedStrings.stringResource("\u65f6\u95f4\u504f\u79fb", "Time offset", composer);
            float delay = display.delay;
            // The offset text uses one decimal with Locale.ROOT, so the separator is '.' on every
            // device, and adds '+' only for positive delays. 1.5 prints '+1.5 s', -0.5 prints
            // '-0.5 s' and 0 prints '0.0 s'.
            String delayText = delay > 0.0F
                    ? String.format(Locale.ROOT, "+%.1f s", Arrays.copyOf(new Object[]{Float.valueOf(delay)}, 1))
                    : String.format(Locale.ROOT, "%.1f s", Arrays.copyOf(new Object[]{Float.valueOf(delay)}, 1));
            String earlierHalf = LocalizedStrings.stringResource("\u63d0\u524d 0.5 \u79d2", "0.5 seconds earlier",
                    composer);
            // DanmakuDelayAction tags 0 to 4 pair with the five rows in order: 0.5 s earlier, 0.5
            // s later, 5 s earlier, 5 s later, reset. Each captures the display it was built from,
            // which is why display is part of every key.
            boolean earlierHalfInvalid = composer.changed(display)
                    | (controllerBits == 4 | composer.changedInstance(controller));
            Object earlierHalfAction = composer.rememberedValue();
            if (earlierHalfInvalid || earlierHalfAction == empty) {
                earlierHalfAction = new DanmakuDelayAction(display, controller, 0);
                composer.updateRememberedValue(earlierHalfAction);
            }
            Pair2 earlierHalfItem = new Pair2(earlierHalf, (Function0) earlierHalfAction);
            String laterHalf = LocalizedStrings.stringResource("\u5ef6\u540e 0.5 \u79d2", "0.5 seconds later",
                    composer);
            boolean laterHalfInvalid = composer.changed(display)
                    | (controllerBits == 4 | composer.changedInstance(controller));
            Object laterHalfAction = composer.rememberedValue();
            if (laterHalfInvalid || laterHalfAction == empty) {
                laterHalfAction = new DanmakuDelayAction(display, controller, 1);
                composer.updateRememberedValue(laterHalfAction);
            }
            Pair2 laterHalfItem = new Pair2(laterHalf, (Function0) laterHalfAction);
            String earlierFive = LocalizedStrings.stringResource("\u63d0\u524d 5 \u79d2", "5 seconds earlier",
                    composer);
            boolean earlierFiveInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(display);
            Object earlierFiveAction = composer.rememberedValue();
            if (earlierFiveInvalid || earlierFiveAction == empty) {
                earlierFiveAction = new DanmakuDelayAction(display, controller, 2);
                composer.updateRememberedValue(earlierFiveAction);
            }
            Pair2 earlierFiveItem = new Pair2(earlierFive, (Function0) earlierFiveAction);
            String laterFive = LocalizedStrings.stringResource("\u5ef6\u540e 5 \u79d2", "5 seconds later", composer);
            boolean laterFiveInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(display);
            Object laterFiveAction = composer.rememberedValue();
            if (laterFiveInvalid || laterFiveAction == empty) {
                laterFiveAction = new DanmakuDelayAction(display, controller, 3);
                composer.updateRememberedValue(laterFiveAction);
            }
            Pair2 laterFiveItem = new Pair2(laterFive, (Function0) laterFiveAction);
            String resetDelay = LocalizedStrings.stringResource("\u91cd\u7f6e\u4e3a 0", "Reset to 0", composer);
            boolean resetDelayInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(display);
            Object resetDelayAction = composer.rememberedValue();
            if (resetDelayInvalid || resetDelayAction == empty) {
                resetDelayAction = new DanmakuDelayAction(display, controller, 4);
                composer.updateRememberedValue(resetDelayAction);
            }
            // The five Pair2(label, action) entries go to stepperItem in a fixed order under the
            // focus key 'danmaku-delay'. Reordering the array reorders the rows.
            Pair2[] delayItems = new Pair2[5];
            delayItems[0] = earlierHalfItem;
            delayItems[1] = laterHalfItem;
            delayItems[2] = earlierFiveItem;
            delayItems[3] = laterFiveItem;
            delayItems[4] = new Pair2(resetDelay, (Function0) resetDelayAction);
            SettingsWidgets.stepperItem(offsetLabel, delayText, "danmaku-delay", nl7.i0(delayItems), null, composer,
                    384);
            // topOffset is stored as a fraction, so 0.04 becomes the int kv3.t0(0.04 × 100).
            // setDanmakuTopOffset divides by 100 on the way back.
            int topPercent = kv3.t0(display.topOffset * 100.0F);
            int defaultTopPercent = kv3.t0(4.0F);
            String positionLabel = LocalizedStrings.stringResource("\u5782\u76f4\u4f4d\u7f6e", "Vertical position",
                    composer);
            String positionText = k85.h("%", topPercent);
            String upOne = LocalizedStrings.stringResource("\u4e0a\u79fb 1%", "Up 1%", composer);
            // The offset actions also key on topPercent, because each DanmakuOffsetAction captures
            // the percent it starts from. Tags 0 to 3 pair with the Up 1%, Down 1%, Up 5% and Down
            // 5% rows.
            boolean upOneInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(display) | composer.changed(topPercent);
            Object upOneAction = composer.rememberedValue();
            if (upOneInvalid || upOneAction == empty) {
                upOneAction = new DanmakuOffsetAction(topPercent, display, controller, 0);
                composer.updateRememberedValue(upOneAction);
            }
            Pair2 upOneItem = new Pair2(upOne, (Function0) upOneAction);
            String downOne = LocalizedStrings.stringResource("\u4e0b\u79fb 1%", "Down 1%", composer);
            boolean downOneInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(display) | composer.changed(topPercent);
            Object downOneAction = composer.rememberedValue();
            if (downOneInvalid || downOneAction == empty) {
                downOneAction = new DanmakuOffsetAction(topPercent, display, controller, 1);
                composer.updateRememberedValue(downOneAction);
            }
            Pair2 downOneItem = new Pair2(downOne, (Function0) downOneAction);
            String upFive = LocalizedStrings.stringResource("\u4e0a\u79fb 5%", "Up 5%", composer);
            boolean upFiveInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(display) | composer.changed(topPercent);
            Object upFiveAction = composer.rememberedValue();
            if (upFiveInvalid || upFiveAction == empty) {
                upFiveAction = new DanmakuOffsetAction(topPercent, display, controller, 2);
                composer.updateRememberedValue(upFiveAction);
            }
            Pair2 upFiveItem = new Pair2(upFive, (Function0) upFiveAction);
            String downFive = LocalizedStrings.stringResource("\u4e0b\u79fb 5%", "Down 5%", composer);
            boolean downFiveInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(display) | composer.changed(topPercent);
            Object downFiveAction = composer.rememberedValue();
            if (downFiveInvalid || downFiveAction == empty) {
                downFiveAction = new DanmakuOffsetAction(topPercent, display, controller, 3);
                composer.updateRememberedValue(downFiveAction);
            }
            Pair2 downFiveItem = new Pair2(downFive, (Function0) downFiveAction);
            // The reset row's label and action both use defaultTopPercent. Tag 4 is built with
            // that value instead of the current percent, and the key watches it.
            String resetTop = LocalizedStrings.formattedStringResource("\u91cd\u7f6e\u4e3a {0}%", "Reset to {0}%",
                    new Object[]{defaultTopPercent}, composer);
            boolean resetTopInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(display) | composer.changed(defaultTopPercent);
            Object resetTopAction = composer.rememberedValue();
            if (resetTopInvalid || resetTopAction == empty) {
                resetTopAction = new DanmakuOffsetAction(defaultTopPercent, display, controller, 4);
                composer.updateRememberedValue(resetTopAction);
            }
            Pair2[] positionItems = new Pair2[5];
            positionItems[0] = upOneItem;
            positionItems[1] = downOneItem;
            positionItems[2] = upFiveItem;
            positionItems[3] = downFiveItem;
            positionItems[4] = new Pair2(resetTop, (Function0) resetTopAction);
            SettingsWidgets.stepperItem(positionLabel, positionText, "danmaku-top", nl7.i0(positionItems), null,
                    composer, 384);
            String lineHeightLabel = LocalizedStrings.stringResource("\u884c\u9ad8", "Line height", composer);
            Float lineHeightValue = lineHeight;
            // Line heights are the yielded integers divided by 20, so 24 gives 1.2, labelled with
            // formatNumber(1.2) and '×'.
            v23 lineHeightRange = new x23(kv3.t0(20.0F), kv3.t0(40.0F), 1);
            ArrayList lineHeightSteps = new ArrayList<>(
                    ListUtils.collectionSizeOrDefault(lineHeightRange, 10));
            Iterator lineHeightIterator = lineHeightRange.iterator();
            while (((IntProgressionIterator) lineHeightIterator).hasNextValue) {
                lineHeightSteps.add(Float.valueOf(((p23) lineHeightIterator).nextInt() / 20.0F));
            }
            ArrayList lineHeightOptions = new ArrayList<>(
                    ListUtils.collectionSizeOrDefault(lineHeightSteps, 10));
            int lineHeightCount = lineHeightSteps.size();
            int lineHeightIndex = 0;
            while (lineHeightIndex < lineHeightCount) {
                Object step = lineHeightSteps.get(lineHeightIndex);
                lineHeightIndex++;
                float stepValue = ((Number) step).floatValue();
                Float boxed = stepValue;
                String text = k85.i(SettingsWidgets.formatNumber(stepValue), "\u00d7");
                lineHeightOptions.add(new Pair2(boxed, text));
            }
            boolean lineHeightInvalid = composer.changed(display)
                    | (controllerBits == 4 | composer.changedInstance(controller));
            Object lineHeightAction = composer.rememberedValue();
            if (lineHeightInvalid || lineHeightAction == empty) {
                lineHeightAction = new PlaybackUpdateLambda(display, controller, 1);
                composer.updateRememberedValue(lineHeightAction);
            }
            SettingsWidgets.optionItem(lineHeightLabel, lineHeightValue, lineHeightOptions, "danmaku-line-height",
                    (Function1) lineHeightAction, null, k85.i(SettingsWidgets.formatNumber(lineHeight), "\u00d7"),
                    false, composer, 3072, 160);
            // Line-count options 0..30 are built inside their own replace group because the label
            // branches per value. 0 gets 'Hidden' and every other count the '{0} lines' resource,
            // each branch in its own keyed group closed by endReplaceGroup.
            composer.startReplaceGroup(-574473968);
            v23 linesRange = new x23(0, 30, 1);
            ArrayList lineOptions = new ArrayList<>(ListUtils.collectionSizeOrDefault(linesRange, 10));
            Iterator linesIterator = linesRange.iterator();
            while (((IntProgressionIterator) linesIterator).hasNext()) {
                int lines = ((p23) linesIterator).nextInt();
                Integer linesValue = lines;
                String linesText;
                if (lines == 0) {
                    composer.startReplaceGroup(-1497938972);
                    linesText = LocalizedStrings.stringResource("\u4e0d\u663e\u793a", "Hidden", composer);
                } else {
                    composer.startReplaceGroup(-1497938035);
                    linesText = LocalizedStrings.formattedStringResource("{0} \u884c", "{0} lines",
                            new Object[]{lines}, composer);
                }
                composer.endReplaceGroup();
                lineOptions.add(new Pair2(linesValue, linesText));
            }
            composer.endReplaceGroup();
            String scrollLinesLabel = LocalizedStrings.stringResource("\u6eda\u52a8\u5f39\u5e55\u884c\u6570",
                    "Scrolling lines", composer);
            // The scrolling limit offers the full lineOptions list with PlaybackUpdateLambda tag
            // 2. Its seventh argument is null, unlike the numeric options above.
            Integer maxScrollLines = display.maxScrollLines;
            boolean scrollLinesInvalid = composer.changed(display)
                    | (controllerBits == 4 | composer.changedInstance(controller));
            Object scrollLinesAction = composer.rememberedValue();
            if (scrollLinesInvalid || scrollLinesAction == empty) {
                scrollLinesAction = new PlaybackUpdateLambda(display, controller, 2);
                composer.updateRememberedValue(scrollLinesAction);
            }
            SettingsWidgets.optionItem(scrollLinesLabel, maxScrollLines, lineOptions, "danmaku-area",
                    (Function1) scrollLinesAction, null, null, false, composer, 3072, 224);
            // The top and bottom limits reuse the same Pair2 objects but keep only pairs whose
            // first value is at most 15. They therefore offer a prefix of the scrolling list.
            ArrayList edgeLineOptions = new ArrayList<>();
            int lineOptionCount = lineOptions.size();
            int lineOptionIndex = 0;
            while (lineOptionIndex < lineOptionCount) {
                Object option = lineOptions.get(lineOptionIndex);
                lineOptionIndex++;
                if (((Number) ((Pair2) option).first).intValue() <= 15) {
                    edgeLineOptions.add(option);
                }
            }
            String topLinesLabel = LocalizedStrings.stringResource("\u9876\u90e8\u5f39\u5e55\u884c\u6570", "Top lines",
                    composer);
            Integer maxTopLines = display.maxTopLines;
            boolean topLinesInvalid = composer.changed(display)
                    | (controllerBits == 4 | composer.changedInstance(controller));
            Object topLinesAction = composer.rememberedValue();
            if (topLinesInvalid || topLinesAction == empty) {
                topLinesAction = new PlaybackUpdateLambda(display, controller, 3);
                composer.updateRememberedValue(topLinesAction);
            }
            // Top and bottom limits share edgeLineOptions and differ only in their stored field,
            // via PlaybackUpdateLambda tags 3 and 4, and in their focus keys.
            SettingsWidgets.optionItem(topLinesLabel, maxTopLines, edgeLineOptions, "danmaku-top-lines",
                    (Function1) topLinesAction, null, null, false, composer, 3072, 224);
            String bottomLinesLabel = LocalizedStrings.stringResource("\u5e95\u90e8\u5f39\u5e55\u884c\u6570",
                    "Bottom lines", composer);
            Integer maxBottomLines = display.maxBottomLines;
            boolean bottomLinesInvalid = composer.changed(display)
                    | (controllerBits == 4 | composer.changedInstance(controller));
            Object bottomLinesAction = composer.rememberedValue();
            if (bottomLinesInvalid || bottomLinesAction == empty) {
                bottomLinesAction = new PlaybackUpdateLambda(display, controller, 4);
                composer.updateRememberedValue(bottomLinesAction);
            }
            SettingsWidgets.optionItem(bottomLinesLabel, maxBottomLines, edgeLineOptions, "danmaku-bottom-lines",
                    (Function1) bottomLinesAction, null, null, false, composer, 3072, 224);
            String boldLabel = LocalizedStrings.stringResource("\u7c97\u4f53", "Bold", composer);
            boolean bold = display.bold;
            boolean boldInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(display);
            Object boldAction = composer.rememberedValue();
            if (boldInvalid || boldAction == empty) {
                boldAction = new PlaybackUpdateLambda(display, controller, 5);
                composer.updateRememberedValue(boldAction);
            }
            // From here on, row modifiers are built from g86.d(modifierArgument) instead of the
            // g86.a used above.
            q34 modifierArgument = q34.b;
            SettingsItemKt.toggleItem(boldLabel, bold, (Function1) boldAction,
                    FocusGroups.focusKey(g86.d(modifierArgument), "danmaku-bold", null, composer, 54, 2), null, true,
                    false, composer, 196608, 80);
            String strokeLabel = LocalizedStrings.stringResource("\u63cf\u8fb9\u7c97\u7ec6", "Outline width",
                    composer);
            Float strokeValue = strokeWidth;
            composer.startReplaceGroup(-574439977);
            // Outline widths are the yielded integers halved, so 3 gives 1.5. The value 0 gets the
            // localized None label instead of a number. Both branches open and close their own
            // keyed group before the pair is added.
            v23 strokeRange = new x23(kv3.t0(0.0F), kv3.t0(20.0F), 1);
            ArrayList strokeSteps = new ArrayList<>(ListUtils.collectionSizeOrDefault(strokeRange, 10));
            Iterator strokeIterator = strokeRange.iterator();
            while (((IntProgressionIterator) strokeIterator).hasNext()) {
                strokeSteps.add(Float.valueOf(((p23) strokeIterator).nextInt() / 2.0F));
            }
            ArrayList strokeOptions = new ArrayList<>(
                    ListUtils.collectionSizeOrDefault(strokeSteps, 10));
            int strokeCount = strokeSteps.size();
            int strokeIndex = 0;
            while (strokeIndex < strokeCount) {
                Object step = strokeSteps.get(strokeIndex);
                strokeIndex++;
                float stepValue = ((Number) step).floatValue();
                Float boxed = stepValue;
                String text;
                if (stepValue == 0.0F) {
                    composer.startReplaceGroup(-545782015);
                    text = LocalizedStrings.stringResource("\u65e0", "None", composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-545781224);
                    composer.endReplaceGroup();
                    text = SettingsWidgets.formatNumber(stepValue);
                }
                strokeOptions.add(new Pair2(boxed, text));
            }
            // Closes group -574439977, which wrapped the whole outline option build, so the
            // per-value groups stay inside one stable parent.
            composer.endReplaceGroup();
            boolean strokeInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(display);
            Object strokeAction = composer.rememberedValue();
            if (strokeInvalid || strokeAction == empty) {
                strokeAction = new PlaybackUpdateLambda(display, controller, 6);
                composer.updateRememberedValue(strokeAction);
            }
            SettingsWidgets.optionItem(strokeLabel, strokeValue, strokeOptions, "danmaku-stroke",
                    (Function1) strokeAction, null, SettingsWidgets.formatNumber(strokeWidth), false, composer, 3072,
                    160);
            // The filtering toggles after this header (merge, overlap, heatmap) use
            // PlaybackUpdateLambda tags 7, 8 and 9 and follow the same rebuild rule as the display
            // rows.
            SettingsWidgets.sectionHeader(LocalizedStrings.stringResource("\u8fc7\u6ee4\u4e0e\u8f85\u52a9",
                    "Filtering and helpers", composer), false, composer, 0, 2);
            String mergeLabel = LocalizedStrings.stringResource("\u5408\u5e76\u91cd\u590d\u5f39\u5e55",
                    "Merge duplicates", composer);
            boolean merge = display.mergeDuplicates;
            boolean mergeInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(display);
            Object mergeAction = composer.rememberedValue();
            if (mergeInvalid || mergeAction == empty) {
                mergeAction = new PlaybackUpdateLambda(display, controller, 7);
                composer.updateRememberedValue(mergeAction);
            }
            SettingsItemKt.toggleItem(mergeLabel, merge, (Function1) mergeAction,
                    FocusGroups.focusKey(g86.d(modifierArgument), "danmaku-merge", null, composer, 54, 2), null, true,
                    false, composer, 196608, 80);
            String overlapLabel = LocalizedStrings.stringResource("\u9632\u6b62\u5f39\u5e55\u91cd\u53e0",
                    "Prevent overlap", composer);
            boolean preventOverlap = display.preventOverlap;
            boolean overlapInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(display);
            Object overlapAction = composer.rememberedValue();
            if (overlapInvalid || overlapAction == empty) {
                overlapAction = new PlaybackUpdateLambda(display, controller, 8);
                composer.updateRememberedValue(overlapAction);
            }
            SettingsItemKt.toggleItem(overlapLabel, preventOverlap, (Function1) overlapAction,
                    FocusGroups.focusKey(g86.d(modifierArgument), "danmaku-overlap", null, composer, 54, 2), null,
                    true, false, composer, 196608, 80);
            String heatmapLabel = LocalizedStrings.stringResource("\u5f39\u5e55\u70ed\u529b\u56fe", "Danmaku heatmap",
                    composer);
            boolean showHeatmap = display.showHeatmap;
            boolean heatmapInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(display);
            Object heatmapAction = composer.rememberedValue();
            if (heatmapInvalid || heatmapAction == empty) {
                heatmapAction = new PlaybackUpdateLambda(display, controller, 9);
                composer.updateRememberedValue(heatmapAction);
            }
            SettingsItemKt.toggleItem(heatmapLabel, showHeatmap, (Function1) heatmapAction,
                    FocusGroups.focusKey(g86.d(modifierArgument), "danmaku-heatmap", null, composer, 54, 2), null,
                    true, false, composer, 196608, 80);
            String filterLabel = LocalizedStrings.stringResource(
                    "\u5c4f\u853d\u8bcd\uff08\u9017\u53f7\u5206\u9694\uff09", "Blocked words (comma separated)",
                    composer);
            // The blocked-words field edits inputs.danmakuFilter directly through TextChangeAction
            // tag 14. Nothing reaches the controller until the save row's TextSubmitAction tag 1
            // runs with the controller and that same MutableState.
            String filterValue = (String) filterText.getValue();
            boolean filterChanged = composer.changed(filterText);
            Object filterAction = composer.rememberedValue();
            if (filterChanged || filterAction == empty) {
                filterAction = new TextChangeAction(filterText, 14);
                composer.updateRememberedValue(filterAction);
            }
            Modifier filterModifier = FocusGroups.focusKey(g86.d(modifierArgument), "danmaku-filter", null, composer,
                    54, 2);
            ActionButton.textField(filterLabel, filterValue, (Function1) filterAction, filterModifier, false, false,
                    false, false, null, null, composer, 0, 1008);
            String saveLabel = LocalizedStrings.stringResource("\u4fdd\u5b58\u5c4f\u853d\u8bcd", "Save blocked words",
                    composer);
            // The save action keys on filterText, the MutableState object rather than its text, so
            // typing doesn't rebuild it.
            boolean saveInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(filterText);
            Object saveAction = composer.rememberedValue();
            if (saveInvalid || saveAction == empty) {
                saveAction = new TextSubmitAction(controller, filterText, 1);
                composer.updateRememberedValue(saveAction);
            }
            SettingsItemKt.actionItem(saveLabel, (Function0) saveAction,
                    FocusGroups.focusKey(g86.d(modifierArgument), "danmaku-filter-save", null, composer, 54, 2), null,
                    true, false, null, composer, 24576, 104);
            String restoreLabel = LocalizedStrings.stringResource("\u6062\u590d\u9ed8\u8ba4\u663e\u793a",
                    "Restore display defaults", composer);
            // Restoring defaults depends only on the controller; ControllerAction tag 15 runs it.
            int restoreChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object restoreAction = composer.rememberedValue();
            if (restoreChanged != 0 || restoreAction == empty) {
                restoreAction = new ControllerAction(controller, 15);
                composer.updateRememberedValue(restoreAction);
            }
            SettingsItemKt.actionItem(restoreLabel, (Function0) restoreAction,
                    FocusGroups.focusKey(g86.d(modifierArgument), "danmaku-reset", null, composer, 54, 2), null, true,
                    false, null, composer, 24576, 104);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This panel gives its recompose block to scope.updateScope instead of assigning
            // scope.block directly; the block is InputPanelRecompose tag 1.
            scope.updateScope(new InputPanelRecompose(controller, state, inputs, changed, 1));
        }
    }

    /**
     * Moves the danmaku delay by delta seconds and saves it. The sum is scaled by 10, turned into
     * an int by kv3.t0 and divided by 10, so the stored delay is a multiple of 0.1. For example
     * 1.2 + 0.5 goes through the int 17 to 1.7. Mask 32765 has every bit set except bit 1, so
     * under Kotlin's copy-with-defaults convention only the second field, delay, takes the new
     * value.
     */
    public static final void shiftDanmakuDelay(DanmakuDisplay display, PlaybackController controller, float delta) {
        saveDanmakuDisplay(controller, DanmakuDisplay.copy(display, false, kv3.t0((display.delay + delta) * 10.0F) / 10.0F,
                0.0F, 0.0F, 0, 0, 0, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, false, 32765));
    }

    /**
     * Stores a whole percent as a fraction, so 5 becomes 0.05. Mask 32763 clears only bit 2, so
     * the third field, topOffset, is the only one replaced.
     */
    public static final void setDanmakuTopOffset(DanmakuDisplay display, PlaybackController controller, int percent) {
        saveDanmakuDisplay(controller, DanmakuDisplay.copy(display, false, 0.0F, percent / 100.0F, 0.0F, 0, 0, 0, 0.0F,
                0.0F, 0.0F, false, 0.0F, false, false, false, 32763));
    }

    /**
     * Applies a danmaku display to the shared ui state, then persists it. Both the delay and
     * offset helpers above funnel through here.
     */
    public static final void saveDanmakuDisplay(PlaybackController controller, DanmakuDisplay display) {
        // getClass() on the controller is a null check before the state flow is touched.
        controller.getClass();
        qd6 stateFlow = controller.state;
        Object value;
        // Repeats until stateFlow.j returns true, reading the current value again on each pass so
        // the copy starts from the latest state. Mask -8388609 has only bit 23 clear, so only the
        // 24th field, the danmaku display, takes display.normalized(); 2047 covers the remaining
        // parameters.
        while (!stateFlow.j(value = stateFlow.getValue(),
                PlayerUiState.copy((PlayerUiState) value, null, false, false, null, null, null, 0.0, null, false, null,
                        null, false, false, null, null, false, false, null, null, null, null, null, null,
                        display.normalized(), null, null, false, null, null, false, false, null, null, null, false, null,
                        null, null, null, 0L, 0L, false, -8388609, 2047))) {}
        // The preference map is built from display as passed, not from the normalized copy. Floats
        // are widened to Double and the fifteen pairs are stored under 'nativeDanmakuDisplay' in
        // the order enabled through showHeatmap.
        Pair2[] entries = new Pair2[15];
        Boolean enabled = display.enabled;
        Pair2 enabledEntry = new Pair2("enabled", enabled);
        Double delay = (double) display.delay;
        Pair2 delayEntry = new Pair2("delay", delay);
        Double topOffset = (double) display.topOffset;
        Pair2 topOffsetEntry = new Pair2("topOffset", topOffset);
        Double lineHeight = (double) display.lineHeight;
        Pair2 lineHeightEntry = new Pair2("lineHeight", lineHeight);
        Integer maxScrollLines = display.maxScrollLines;
        Pair2 maxScrollLinesEntry = new Pair2("maxScrollLines", maxScrollLines);
        Integer maxTopLines = display.maxTopLines;
        Pair2 maxTopLinesEntry = new Pair2("maxTopLines", maxTopLines);
        Integer maxBottomLines = display.maxBottomLines;
        Pair2 maxBottomLinesEntry = new Pair2("maxBottomLines", maxBottomLines);
        Double fontSize = (double) display.fontSize;
        Pair2 fontSizeEntry = new Pair2("fontSize", fontSize);
        Double opacity = (double) display.opacity;
        Pair2 opacityEntry = new Pair2("opacity", opacity);
        Double speed = (double) display.speed;
        Pair2 speedEntry = new Pair2("speed", speed);
        Boolean bold = display.bold;
        Pair2 boldEntry = new Pair2("bold", bold);
        Double strokeWidth = (double) display.strokeWidth;
        Pair2 strokeWidthEntry = new Pair2("strokeWidth", strokeWidth);
        Boolean mergeDuplicates = display.mergeDuplicates;
        Pair2 mergeDuplicatesEntry = new Pair2("mergeDuplicates", mergeDuplicates);
        Boolean preventOverlap = display.preventOverlap;
        Pair2 preventOverlapEntry = new Pair2("preventOverlap", preventOverlap);
        Boolean showHeatmap = display.showHeatmap;
        Pair2 showHeatmapEntry = new Pair2("showHeatmap", showHeatmap);
        entries[0] = enabledEntry;
        entries[1] = delayEntry;
        entries[2] = topOffsetEntry;
        entries[3] = lineHeightEntry;
        entries[4] = maxScrollLinesEntry;
        entries[5] = maxTopLinesEntry;
        entries[6] = maxBottomLinesEntry;
        entries[7] = fontSizeEntry;
        entries[8] = opacityEntry;
        entries[9] = speedEntry;
        entries[10] = boldEntry;
        entries[11] = strokeWidthEntry;
        entries[12] = mergeDuplicatesEntry;
        entries[13] = preventOverlapEntry;
        entries[14] = showHeatmapEntry;
        // The map from MapsKt.mapOf is cast to Serializable for savePlayerPreference.
        controller.savePlayerPreference("nativeDanmakuDisplay", (Serializable) MapsKt.mapOf(entries));
    }

    /**
     * Lists the episodes of the danmaku search group that is currently open, named by
     * search.openTitle, under a summary note. Choosing an episode runs ItemAction tag 9 with it.
     */
    public static final void danmakuEpisodesSection(PlaybackController controller, PlayerUiState state,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(1213626208);
        int dirty = (composer.changedInstance(controller) ? 4 : 2) | changed
                | (composer.changedInstance(state) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            DanmakuSearchState search = state.danmakuSearch;
            List sources = state.danmakuSources;
            // Groups are rebuilt from the current sources on each pass and searched linearly for
            // the open id. A miss means the open group is gone from the results.
            ArrayList groups = search.buildGroups(sources);
            int size = groups.size();
            int index = 0;
            Object found;
            do {
                if (index >= size) {
                    found = null;
                    break;
                }
                found = groups.get(index);
                index++;
            } while (!Intrinsics.areEqual(((DanmakuGroup) found).id, search.openTitle));
            DanmakuGroup group = (DanmakuGroup) found;
            // A missing group shows a note asking the user to go back and choose again. The
            // replace group and the restart group are both closed, and the function returns with
            // DispatchingInvoker tag 2 installed.
            if (group == null) {
                composer.startReplaceGroup(103895814);
                panelNote(LocalizedStrings.stringResource(
                        "\u641c\u7d22\u7ed3\u679c\u5df2\u53d8\u5316\uff0c\u8bf7\u8fd4\u56de\u91cd\u65b0\u9009\u62e9",
                        "The search results changed. Go back and choose again.", composer), composer, 0);
                composer.end(false);
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new DispatchingInvoker(controller, state, changed, 2);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(104014978);
            composer.end(false);
            // The summary names the source only when more than one danmaku source exists.
            panelNote(episodeSummary(group, sources.size() > 1, composer), composer, 0);
            for (DanmakuEpisode episode : (List<DanmakuEpisode>) group.episodes) {
                String episodeId = episode.id;
                // Episodes are keyed by their id in movable groups, so each row's remembered
                // action and status follow the episode.
                composer.startMovableGroup(744488569, episodeId);
                String status;
                // The episode being loaded shows 'Loading danmaku…', the one in search.empty shows
                // 'No danmaku for this episode', and all others show nothing. Each case has its
                // own keyed group.
                if (Intrinsics.areEqual(episodeId, search.selecting)) {
                    composer.startReplaceGroup(744491194);
                    status = LocalizedStrings.stringResource("\u6b63\u5728\u52a0\u8f7d\u5f39\u5e55\u2026",
                            "Loading danmaku\u2026", composer);
                    composer.end(false);
                } else if (Intrinsics.areEqual(episodeId, search.empty)) {
                    composer.startReplaceGroup(744493444);
                    status = LocalizedStrings.stringResource("\u8be5\u96c6\u6ca1\u6709\u5f39\u5e55",
                            "No danmaku for this episode", composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1604530376);
                    composer.end(false);
                    status = null;
                }
                String title = episode.episodeTitle;
                if (StringsKt.isBlank(title)) {
                    title = episode.title;
                }
                DanmakuEpisode current = state.danmakuEpisode;
                // Both the source id and the episode id must match the current danmaku episode, so
                // an equal id from another source isn't highlighted.
                boolean selected = current != null && Intrinsics.areEqual(current.sourceId, episode.sourceId)
                        && Intrinsics.areEqual(current.id, episodeId);
                boolean invalid = ((dirty & 0xe) == 4 | composer.changedInstance(controller))
                        | composer.changedInstance(episode);
                Object action = composer.rememberedValue();
                if (invalid || action == pt0.a) {
                    action = new ItemAction(9, controller, episode);
                    composer.updateRememberedValue(action);
                }
                // The focus key is built by ym6.d from 'dm-ep:' and the id, the same call
                // playerPanel makes for this panel's target episode.
                SettingsItemKt.selectableItem(title, selected, (Function0) action,
                        FocusGroups.focusKey(g86.a, ym6.d("dm-ep:", episodeId), null, composer, 6, 2), status, true,
                        false, null, composer, 196608, 192);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchingInvoker(controller, state, changed, 3);
        }
    }

    /**
     * Draws the danmaku search page: a title field bound to inputs.keyword, a Search action, an
     * optional source filter, one link row per result group, and then a hint, a placeholder column
     * or a failure note depending on the search state.
     */
    public static final void danmakuSearchSection(PlaybackController controller, PlayerUiState state,
            PanelInputs inputs, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-478849808);
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2)
                | (composer.changedInstance(state) ? 32 : 16) | (composer.changed(inputs) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            MutableState keyword = inputs.keyword;
            DanmakuSearchState search = state.danmakuSearch;
            List sources = state.danmakuSources;
            int controllerBits = dirty & 0xe;
            boolean effectInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(keyword);
            Object effect = composer.rememberedValue();
            l97 empty = pt0.a;
            // KeywordEffect tag 4 is remembered per controller and keyword state and handed to
            // kv3.k with Unit.INSTANCE. It is built from the same keyword MutableState the text
            // field edits.
            if (effectInvalid || effect == empty) {
                effect = new KeywordEffect(controller, keyword, null, 4);
                composer.updateRememberedValue(effect);
            }
            kv3.k((Function2) effect, composer, Unit.INSTANCE);
            String titleLabel = LocalizedStrings.stringResource("\u4f5c\u54c1\u540d", "Title", composer);
            String keywordValue = (String) keyword.getValue();
            boolean keywordChanged = composer.changed(keyword);
            Object keywordAction = composer.rememberedValue();
            if (keywordChanged || keywordAction == empty) {
                keywordAction = new TextChangeAction(keyword, 12);
                composer.updateRememberedValue(keywordAction);
            }
            v92 modifierCompanion = g86.a;
            ActionButton.textField(titleLabel, keywordValue, (Function1) keywordAction,
                    FocusGroups.focusKey(modifierCompanion, "danmaku-keyword", null, composer, 54, 2), false, false,
                    false, false, null, null, composer, 0, 1008);
            // hasSelection switches the action label to 'Searching…'. The two label choices open
            // separate keyed groups that close after the lookup.
            boolean searching = search.hasSelection();
            String sourceFilter = search.sourceId;
            String chinese;
            String english;
            if (searching) {
                composer.startReplaceGroup(-613149843);
                chinese = "\u6b63\u5728\u641c\u7d22\u2026";
                english = "Searching\u2026";
            } else {
                composer.startReplaceGroup(-613148730);
                chinese = "\u641c\u7d22";
                english = "Search";
            }
            String searchLabel = LocalizedStrings.stringResource(chinese, english, composer);
            composer.end(false);
            boolean searchInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(keyword);
            Object searchAction = composer.rememberedValue();
            if (searchInvalid || searchAction == empty) {
                // The Search action, TextSubmitAction tag 0, keys on the keyword state object, so
                // it is rebuilt when that state instance changes, not on every keystroke.
                searchAction = new TextSubmitAction(controller, keyword, 0);
                composer.updateRememberedValue(searchAction);
            }
            SettingsItemKt.actionItem(searchLabel, (Function0) searchAction,
                    FocusGroups.focusKey(modifierCompanion, "danmaku-search-run", null, composer, 54, 2), null, true,
                    false, null, composer, 24576, 104);
            List sourceList;
            // The source picker appears only with more than one source. Its first option is paired
            // with the All sources label and is what a null search.sourceId selects; each source
            // then adds Pair2(id, name). DanmakuSourceAction gets the controller and the keyword
            // state.
            if (sources.size() > 1) {
                composer.startReplaceGroup(-1827553460);
                String allSources = LocalizedStrings.stringResource("\u5168\u90e8\u6765\u6e90", "All sources",
                        composer);
                String sourceLabel = LocalizedStrings.stringResource("\u5f39\u5e55\u6765\u6e90", "Danmaku source",
                        composer);
                String selectedSource = sourceFilter == null ? "" : sourceFilter;
                List allOption = nl7.h0(new Pair2("", allSources));
                ArrayList sourceOptions = new ArrayList<>(
                        ListUtils.collectionSizeOrDefault(sourceList = sources, 10));
                for (DanmakuSource source : (List<DanmakuSource>) sourceList) {
                    String sourceId = source.id;
                    String sourceName = source.name;
                    sourceOptions.add(new Pair2(sourceId, sourceName));
                }
                ArrayList options = ListUtils.plus(allOption, sourceOptions);
                boolean sourceInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                        | composer.changed(keyword);
                Object sourceAction = composer.rememberedValue();
                if (sourceInvalid || sourceAction == empty) {
                    sourceAction = new DanmakuSourceAction(controller, keyword);
                    composer.updateRememberedValue(sourceAction);
                }
                SettingsWidgets.optionItem(sourceLabel, selectedSource, options, "danmaku-source",
                        (Function1) sourceAction, null, allSources, false, composer, 3072, 160);
                composer.end(false);
            } else {
                sourceList = sources;
                composer.startReplaceGroup(-1827240174);
                composer.end(false);
            }
            // sourceList equals sources on both branches above. Groups for the rows are rebuilt
            // from it on every pass.
            ArrayList groups = search.buildGroups(sourceList);
            // Group summaries name their source only when no filter is set and more than one
            // source exists.
            boolean showSource = sourceFilter == null && sourceList.size() > 1;
            composer.startReplaceGroup(-613127699);
            int groupCount = groups.size();
            int groupIndex = 0;
            while (groupIndex < groupCount) {
                Object item = groups.get(groupIndex);
                groupIndex++;
                DanmakuGroup group = (DanmakuGroup) item;
                // Group rows use movable groups keyed by group.id. The title is the first
                // episode's anime title, or its plain title when that is blank, and ItemAction tag
                // 8 opens the group.
                composer.startMovableGroup(567994052, group.id);
                List episodes = group.episodes;
                String title = ((DanmakuEpisode) ListUtils.first(episodes)).animeTitle;
                if (StringsKt.isBlank(title)) {
                    title = ((DanmakuEpisode) ListUtils.first(episodes)).title;
                }
                boolean groupInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                        | composer.changedInstance(group);
                Object groupAction = composer.rememberedValue();
                if (groupInvalid || groupAction == empty) {
                    groupAction = new ItemAction(8, controller, group);
                    composer.updateRememberedValue(groupAction);
                }
                SettingsItemKt.linkItem(title, (Function0) groupAction,
                        FocusGroups.focusKey(g86.a, ym6.d("dm-title:", group.id), null, composer, 6, 2),
                        episodeSummary(group, showSource, composer), true, false, null, composer, 24576, 96);
                composer.end(false);
            }
            composer.end(false);
            // After the rows exactly one state is shown. With no query yet, a hint to enter a
            // title. While searching, a column of placeholder rows. With a finished search and no
            // groups, an error or a no-match note. Otherwise nothing.
            if (search.query == null) {
                composer.startReplaceGroup(-613117387);
                panelNote(LocalizedStrings.stringResource(
                        "\u8f93\u5165\u4f5c\u54c1\u540d\u641c\u7d22\u5f39\u5e55",
                        "Enter a title to search for danmaku", composer), composer, 0);
                composer.end(false);
            } else if (search.hasSelection()) {
                composer.startReplaceGroup(-613114035);
                Modifier columnModifier = nl7.H0(composer, g86.a);
                float spacing = Dimens.itemSpacing;
                km0 measurePolicy = jm0.a(new nl(spacing, true, new ob(27)), ta.x, composer, 0);
                // The placeholder column is emitted by hand: startReusableNode, then createNode
                // while the composer is inserting and useNode when it is not, then four rc5.L
                // calls and one rc5.I call before the children.
                int hashCode = Long.hashCode(composer.compositeKeyHashCode);
                vo4 localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = zn0.O(composer, columnModifier);
                jt0.c.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(u93.d0);
                } else {
                    composer.useNode();
                }
                rc5.L(ta.N, composer, measurePolicy);
                rc5.L(ta.M, composer, localMap);
                Integer boxedHash = hashCode;
                rc5.L(ta.O, composer, boxedHash);
                rc5.I(composer);
                rc5.L(ta.L, composer, materialized);
                composer.startReplaceGroup(-1251230845);
                // Three placeholder rows appear while no groups exist yet and a single one below
                // groups already listed.
                int placeholders = groups.isEmpty() ? 3 : 1;
                for (int placeholder = 0; placeholder < placeholders; placeholder++) {
                    nl7.A(g86.a, ((z37) composer.consume(a47.a)).k, 2, composer, 390, 0);
                }
                va2.y(composer, false, true, false);
            } else if (groups.isEmpty()) {
                composer.startReplaceGroup(-613104176);
                // Only sources that pass the filter are checked. The first whose entry in
                // search.results carries an error supplies the message, so a failing source is
                // reported instead of the generic no-match text.
                ArrayList matchingSources = new ArrayList<>();
                Iterator iterator = sourceList.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    DanmakuSource source = (DanmakuSource) next;
                    if (sourceFilter == null || Intrinsics.areEqual(source.id, sourceFilter)) {
                        matchingSources.add(next);
                    }
                }
                int matchingCount = matchingSources.size();
                int matchingIndex = 0;
                String message;
                do {
                    if (matchingIndex >= matchingCount) {
                        message = null;
                        break;
                    }
                    Object next = matchingSources.get(matchingIndex);
                    matchingIndex++;
                    DanmakuSource source = (DanmakuSource) next;
                    DanmakuSourceResult result = (DanmakuSourceResult) search.results.get(source.id);
                    if (result != null) {
                        message = result.error;
                    } else {
                        message = null;
                    }
                } while (message == null);
                // The generic 'No matching danmaku found' text is used only when no matching
                // source recorded an error. Both outcomes open their own group before the shared
                // end.
                if (message == null) {
                    composer.startReplaceGroup(-613102689);
                    message = LocalizedStrings.stringResource("\u672a\u627e\u5230\u5339\u914d\u7684\u5f39\u5e55",
                            "No matching danmaku found", composer);
                } else {
                    composer.startReplaceGroup(-613103867);
                }
                composer.end(false);
                panelNote(message, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1826262062);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InputPanelRecompose(controller, state, inputs, changed, 0);
        }
    }

    /**
     * Shows one line of text with a style and color read from composition locals. Panels use it
     * for empty states, hints, errors and footnotes.
     */
    public static final void panelNote(String text, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-974849764);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // This composable has a single parameter. 3 keeps the force bit and bit 1, and 2 means
        // text is unchanged, so the body is skipped only when the text string is equal to the last
        // one.
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            aq6 style = ((z37) composer.consume(a47.a)).k;
            cp6.b(text, null, ((yl0) composer.consume(am0.a)).j(), 0L, 0L, null, 0L, 0, false, 0, 0, null, style,
                    composer, dirty & 0xe, 0, 65530);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // NoteRecompose tag 8 keeps only the text and the caller's changed value.
            scope.block = new NoteRecompose(text, changed, 8);
        }
    }

    /**
     * Draws the video enhancement page with three selectable groups: fsr level, the Anime4K-header
     * mode group and SDR-to-HDR level. All values are read from a settings snapshot and written
     * through PlayerSettingsAction tags 0, 1 and 2.
     */
    public static final void enhancementPanel(PlaybackController controller, PlayerUiState state,
            ComposerImpl composer, int changed) {
        l97 empty = pt0.a;
        composer.startRestartGroup(362461499);
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2)
                | (composer.changedInstance(state) ? 32 : 16);
        boolean itemEnabled = true;
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            // One snapshot is taken per pass, so all three groups are drawn from the same settings
            // values.
            SettingsSnapshot settings = controller.settings.snapshot();
            // mpvSuperResolutionType holds one value for both upscalers, and 4 selects the fsr
            // group. Its level comes from mpvFsrLevel clamped to 1..3. Any other type shows fsr
            // level 0, the Off row. Type 4 with a stored level of 7 selects High (3).
            int superResolution = settings.getInt("mpvSuperResolutionType", 1);
            int fsrLevel = superResolution == 4 ? RangesKt.coerceIn(settings.getInt("mpvFsrLevel", 2), 1, 3) : 0;
            // The HDR level is clamped to 0..3, so a stored -1 shows as Off and a stored 5 as
            // High.
            int hdrLevel = RangesKt.coerceIn(settings.getInt("mpvSdrToHdrLevel", 0), 0, 3);
            boolean enhancementAvailable = controller.supportsVideoEnhancement();
            PlaybackSession player = controller.player;
            boolean isMpv = player instanceof MpvPlayerCore;
            String hdrError = null;
            MpvPlayerCore mpvSession;
            if (isMpv) {
                mpvSession = (MpvPlayerCore) player;
            } else {
                mpvSession = null;
            }
            int displayHdr;
            // HDR output support is known only for an MpvPlayerCore. Any other player counts as
            // unsupported.
            if (mpvSession != null && mpvSession.hdrState.isHdrSupported()) {
                displayHdr = 1;
            } else {
                displayHdr = 0;
            }
            int idle;
            // idle is 1 only when neither loading nor preparing. Every enhancement row checks it,
            // so the whole page is disabled while playback is starting.
            if (!state.loading && !state.preparing) {
                idle = 1;
            } else {
                idle = 0;
            }
            SettingsWidgets.sectionHeader(LocalizedStrings.stringResource("\u901a\u7528\u8d85\u5206\uff08FSR\uff09",
                    "FSR upscaling", composer), true, composer, 48, 0);
            composer.startReplaceGroup(433167660);
            // Both level groups iterate the same four integers 0..3 that levelLabel accepts. Each
            // row's key includes its level, because PlayerSettingsAction captures it.
            Iterator fsrIterator = new x23(0, 3, 1).iterator();
            while (((IntProgressionIterator) fsrIterator).hasNextValue) {
                int level = ((p23) fsrIterator).nextInt();
                String label = levelLabel(level, composer);
                boolean selected = fsrLevel == level;
                boolean invalid = ((dirty & 0xe) == 4 | composer.changedInstance(controller))
                        | composer.changed(level);
                Object action = composer.rememberedValue();
                if (invalid || action == empty) {
                    action = new PlayerSettingsAction(controller, level, 0);
                    composer.updateRememberedValue(action);
                }
                Function0 onSelect = (Function0) action;
                Modifier itemModifier = FocusGroups.focusKey(g86.a, va2.m("enh-fsr:", level), null, composer, 6, 2);
                // itemEnabled turns false when the player is busy, or when a non-zero level is
                // shown without enhancement support. It is reset to true after the row so the next
                // level starts enabled again, which means level 0 stays enabled whenever the
                // player is idle.
                if (idle == 0 || level != 0 && !enhancementAvailable) {
                    itemEnabled = false;
                }
                SettingsItemKt.selectableItem(label, selected, onSelect, itemModifier, null, true, itemEnabled, null,
                        composer, 196608, 144);
                itemEnabled = true;
            }
            composer.end(false);
            SettingsWidgets.sectionHeader("Anime4K", false, composer, 6, 2);
            composer.startReplaceGroup(433179677);
            // The three mode values 1, 2 and 3 are paired with Off, Efficient and Quality, so 1
            // doubles as the group's off value.
            Pair2[] anime4kModes = new Pair2[3];
            Integer offMode = 1;
            String offLabel = LocalizedStrings.stringResource("\u5173\u95ed", "Off", composer);
            anime4kModes[0] = new Pair2(offMode, offLabel);
            Integer efficientMode = 2;
            String efficientLabel = LocalizedStrings.stringResource("\u9ad8\u6548", "Efficient", composer);
            anime4kModes[1] = new Pair2(efficientMode, efficientLabel);
            Integer qualityMode = 3;
            String qualityLabel = LocalizedStrings.stringResource("\u753b\u8d28", "Quality", composer);
            anime4kModes[2] = new Pair2(qualityMode, qualityLabel);
            for (Pair2 mode : (List<Pair2>) nl7.i0(anime4kModes)) {
                int modeValue = ((Number) mode.first).intValue();
                String modeLabel = (String) mode.second;
                // Types 2 and 3 select their own mode row; every other type, including the fsr
                // value 4, selects mode 1. With fsr active, both an fsr level row and this group's
                // Off row appear selected.
                boolean selected = (2 <= superResolution && superResolution < 4 ? superResolution : 1) == modeValue;
                boolean invalid = ((dirty & 0xe) == 4 | composer.changedInstance(controller))
                        | composer.changed(modeValue);
                Object action = composer.rememberedValue();
                if (invalid || action == empty) {
                    action = new PlayerSettingsAction(controller, modeValue, 1);
                    composer.updateRememberedValue(action);
                }
                // A mode row is enabled when idle and either it is mode 1 or enhancement is
                // supported, so turning upscaling off never needs support.
                SettingsItemKt.selectableItem(modeLabel, selected, (Function0) action,
                        FocusGroups.focusKey(g86.a, va2.m("enh-anime4k:", modeValue), null, composer, 6, 2), null,
                        true, idle != 0 && (modeValue == 1 || enhancementAvailable), null, composer, 196608, 144);
            }
            composer.end(false);
            SettingsWidgets.sectionHeader(LocalizedStrings.stringResource("SDR \u8f6c HDR", "SDR to HDR", composer),
                    false, composer, 0, 2);
            composer.startReplaceGroup(433190172);
            Iterator hdrIterator = new x23(0, 3, 1).iterator();
            while (((IntProgressionIterator) hdrIterator).hasNextValue) {
                int level = ((p23) hdrIterator).nextInt();
                String label = levelLabel(level, composer);
                boolean selected = hdrLevel == level;
                boolean invalid = ((dirty & 0xe) == 4 | composer.changedInstance(controller))
                        | composer.changed(level);
                Object action = composer.rememberedValue();
                if (invalid || action == empty) {
                    action = new PlayerSettingsAction(controller, level, 2);
                    composer.updateRememberedValue(action);
                }
                // HDR levels above 0 need enhancement support and a display that reports HDR.
                // Level 0 needs only the idle state.
                SettingsItemKt.selectableItem(label, selected, (Function0) action,
                        FocusGroups.focusKey(g86.a, va2.m("enh-sdr:", level), null, composer, 6, 2), null, true,
                        idle != 0 && (level == 0 || enhancementAvailable && displayHdr != 0), null, composer, 196608,
                        144);
            }
            composer.end(false);
            // When enhancement is supported but the display lacks HDR, a reason is shown under the
            // list. For an MpvPlayerCore, supportedTypes 0 gives DISPLAY_HDR_UNSUPPORTED, and
            // types sharing no bit with the mask from DisplayHdrInfo.hdrConfig give
            // EGL_COLORSPACE_UNSUPPORTED. Other players, and overlapping bits, fall back to
            // DISPLAY_HDR_UNSUPPORTED.
            if (enhancementAvailable && displayHdr == 0) {
                composer.startReplaceGroup(544278119);
                PlaybackSession currentPlayer = controller.player;
                MpvPlayerCore currentMpv;
                if (currentPlayer instanceof MpvPlayerCore) {
                    currentMpv = (MpvPlayerCore) currentPlayer;
                } else {
                    currentMpv = null;
                }
                String defaultError = "DISPLAY_HDR_UNSUPPORTED";
                if (currentMpv != null) {
                    DisplayHdrState hdrState = currentMpv.hdrState;
                    hdrState.getClass();
                    LazyValue colorSpaceSupport = DisplayHdrInfo.hdrConfig;
                    int supportedTypes = hdrState.supportedTypes;
                    if (supportedTypes == 0) {
                        hdrError = "DISPLAY_HDR_UNSUPPORTED";
                    } else if ((supportedTypes & ((ColorSpaceSupport) DisplayHdrInfo.hdrConfig.getValue()).mask) == 0) {
                        hdrError = "EGL_COLORSPACE_UNSUPPORTED";
                    }
                }
                // ErrorMessages.describe turns the error code into display text, and it is drawn
                // with the same style lookups panelNote uses.
                String message = ErrorMessages.describe(hdrError != null ? hdrError : defaultError, composer);
                aq6 style = ((z37) composer.consume(a47.a)).k;
                cp6.b(message, null, ((yl0) composer.consume(am0.a)).j(), 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        style, composer, 0, 0, 65530);
                composer.end(false);
            } else {
                composer.startReplaceGroup(544462631);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchingInvoker(controller, state, changed, 0);
        }
    }

    /**
     * Offers the two backends, EXO then MPV, with the current one selected. A choice runs
     * SwitchAction tag 5, which also receives whether the row was already selected.
     */
    public static final void kernelPanel(PlaybackController controller, PlayerUiState state, Function0 onClose,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(2124455170);
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2)
                | (composer.changedInstance(state) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            for (PlayerBackend kernel : (List<PlayerBackend>) nl7
                    .i0(new PlayerBackend[]{PlayerBackend.EXO, PlayerBackend.MPV})) {
                boolean selected;
                if (controller.backend == kernel) {
                    selected = true;
                } else {
                    selected = false;
                }
                String name = kernel.name();
                Modifier itemModifier = FocusGroups.focusKey(g86.a, ym6.d("kernel:", kernel.name()), null, composer, 6,
                        2);
                // The current backend's row is always enabled. The other is disabled while the
                // player is loading or preparing.
                boolean enabled = selected || !state.loading && !state.preparing;
                // selected is part of the key because SwitchAction captures it. After a switch,
                // both rows rebuild their actions on the next pass.
                boolean invalid = composer.changed(selected)
                        | ((dirty & 0xe) == 4 | composer.changedInstance(controller))
                        | composer.changed(kernel.ordinal()) | (dirty & 0x380) == 256;
                Object action = composer.rememberedValue();
                if (invalid || action == pt0.a) {
                    SwitchAction switchAction = new SwitchAction(5, controller, kernel, onClose, selected);
                    composer.updateRememberedValue(switchAction);
                    action = switchAction;
                }
                SettingsItemKt.selectableItem(name, selected, (Function0) action, itemModifier, null, true, enabled,
                        null, composer, 196608, 144);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRecompose(controller, state, onClose, changed, 9);
        }
    }

    /**
     * Draws the entry page: rows leading to the danmaku and skip pages, the enhancement page on
     * PlayerBackend.MPV only, routes when several exist, kernel and details, plus the OSD toggle
     * and, while the OSD is visible, a row to read its information. The navigation and action rows
     * use ControllerAction tags 16 to 22 keyed only on the controller.
     */
    public static final void morePanel(PlaybackController controller, PlayerUiState state, ComposerImpl composer,
            int changed) {
        composer.startRestartGroup(-995582026);
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2)
                | (composer.changedInstance(state) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            DanmakuDisplay display = state.danmakuDisplay;
            PlayerMedia media = state.media;
            PlayerBackend kernel = controller.backend;
            List comments = state.danmakuComments;
            String danmakuSummary;
            // The danmaku summary is Off when disabled, 'On · {0} comments' when comments are
            // loaded, and plain On otherwise.
            if (!display.enabled) {
                composer.startReplaceGroup(1023387273);
                danmakuSummary = LocalizedStrings.stringResource("\u5173\u95ed", "Off", composer);
                composer.end(false);
            } else if (!comments.isEmpty()) {
                composer.startReplaceGroup(1023389204);
                danmakuSummary = LocalizedStrings.formattedStringResource("\u5f00\u542f \u00b7 {0} \u6761",
                        "On \u00b7 {0} comments", new Object[]{comments.size()}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1023391688);
                danmakuSummary = LocalizedStrings.stringResource("\u5f00\u542f", "On", composer);
                composer.end(false);
            }
            String danmakuLabel = LocalizedStrings.stringResource("\u5f39\u5e55", "Danmaku", composer);
            int controllerBits = dirty & 0xe;
            int danmakuChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object danmakuAction = composer.rememberedValue();
            l97 empty = pt0.a;
            if (danmakuChanged != 0 || danmakuAction == empty) {
                danmakuAction = new ControllerAction(controller, 16);
                composer.updateRememberedValue(danmakuAction);
            }
            v92 modifierCompanion = g86.a;
            SettingsItemKt.navigationItem(danmakuLabel, danmakuSummary, (Function0) danmakuAction,
                    FocusGroups.focusKey(modifierCompanion, "more:danmaku", null, composer, 54, 2), true, false,
                    composer, 24576, 32);
            String skipLabel = LocalizedStrings.stringResource("\u7247\u5934\u7247\u5c3e", "Intro/outro", composer);
            // The skip summary reads autoSkipIntroOutro from a fresh snapshot with default 0,
            // which skipModeLabel shows as Off.
            String skipSummary = skipModeLabel(controller.settings.snapshot().getInt("autoSkipIntroOutro", 0),
                    composer);
            int skipChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object skipAction = composer.rememberedValue();
            if (skipChanged != 0 || skipAction == empty) {
                skipAction = new ControllerAction(controller, 17);
                composer.updateRememberedValue(skipAction);
            }
            SettingsItemKt.navigationItem(skipLabel, skipSummary, (Function0) skipAction,
                    FocusGroups.focusKey(modifierCompanion, "more:skip", null, composer, 54, 2), true, false,
                    composer, 24576, 32);
            PlayerBackend mpv = PlayerBackend.MPV;
            String detailsSubtitle = null;
            if (kernel == mpv) {
                composer.startReplaceGroup(1023406373);
                String enhancementLabel = LocalizedStrings.stringResource("\u753b\u8d28\u589e\u5f3a",
                        "Video enhancement", composer);
                SettingsSnapshot settings = controller.settings.snapshot();
                int superResolution = settings.getInt("mpvSuperResolutionType", 1);
                String upscaleText;
                // The upscale summary comes from mpvSuperResolutionType. 2 and 3 give the fixed
                // prefix with Efficient or Quality, 4 gives the upscaling label followed by
                // levelLabel of the clamped mpvFsrLevel, and any other value adds nothing.
                if (superResolution != 2) {
                    if (superResolution != 3) {
                        if (superResolution != 4) {
                            composer.startReplaceGroup(-274788757);
                            composer.end(false);
                            upscaleText = null;
                        } else {
                            composer.startReplaceGroup(-563057161);
                            upscaleText = LocalizedStrings.stringResource("\u901a\u7528\u8d85\u5206", "FSR", composer)
                                    + " " + levelLabel(RangesKt.coerceIn(settings.getInt("mpvFsrLevel", 2), 1, 3),
                                            composer);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(-563058826);
                        upscaleText = "Anime4K ".concat(LocalizedStrings.stringResource("\u753b\u8d28", "Quality",
                                composer));
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-563060488);
                    upscaleText = "Anime4K ".concat(LocalizedStrings.stringResource("\u9ad8\u6548", "Efficient",
                            composer));
                    composer.end(false);
                }
                // The HDR part is added only for a clamped level above 0. Type 4 with level 2 and
                // HDR 1 yields the Medium and SDR-to-HDR Low parts; with neither part, the summary
                // is Off.
                int hdrLevel = RangesKt.coerceIn(settings.getInt("mpvSdrToHdrLevel", 0), 0, 3);
                Number hdrNumber = hdrLevel;
                if (hdrLevel <= 0) {
                    hdrNumber = null;
                }
                String hdrText;
                if (hdrNumber == null) {
                    composer.startReplaceGroup(-274680412);
                    composer.end(false);
                    hdrText = null;
                } else {
                    composer.startReplaceGroup(-274680411);
                    int level = hdrNumber.intValue();
                    hdrText = LocalizedStrings.stringResource("SDR \u8f6c HDR", "SDR to HDR", composer) + " "
                            + levelLabel(level, composer);
                    composer.end(false);
                }
                composer.startReplaceGroup(-563045647);
                String joined = ListUtils.g1(
                        ListUtils.filterNotNull(new String[]{upscaleText, hdrText}), " \u00b7 ", null, null, null, 62);
                String enhancementSummary = joined.length() == 0
                        ? LocalizedStrings.stringResource("\u5173\u95ed", "Off", composer)
                        : joined;
                composer.end(false);
                int enhancementChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
                Object enhancementAction = composer.rememberedValue();
                if (enhancementChanged != 0 || enhancementAction == empty) {
                    enhancementAction = new ControllerAction(controller, 18);
                    composer.updateRememberedValue(enhancementAction);
                }
                SettingsItemKt.navigationItem(enhancementLabel, enhancementSummary, (Function0) enhancementAction,
                        FocusGroups.focusKey(modifierCompanion, "more:enhancement", null, composer, 54, 2), true,
                        false, composer, 24576, 32);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1661025420);
                composer.end(false);
            }
            MediaServerResource resource;
            // The route row appears only when the media has a resource whose getRoutesForNames
            // returns more than one route. A single route hides it.
            if (media != null) {
                resource = media.resource;
                if (resource != null) {
                    MediaServerResource mediaResource;
                    List routes;
                    if (media != null && (mediaResource = media.resource) != null) {
                        routes = mediaResource.getRoutesForNames();
                    } else {
                        routes = null;
                    }
                    if ((routes == null ? EmptyList.INSTANCE : routes).size() <= 1) {
                        resource = null;
                    }
                } else {
                    resource = null;
                }
            } else {
                resource = null;
            }
            if (resource == null) {
                composer.startReplaceGroup(1661088318);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1661088319);
                String routeLabel = LocalizedStrings.stringResource("\u7ebf\u8def", "Route", composer);
                // The row's summary is RouteLabels.routeLabel for the active route, the same call
                // routesPanel makes for each of its rows.
                String routeSummary = RouteLabels.routeLabel(resource, resource.getActiveRoute(), composer, 0);
                int routeChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
                Object routeAction = composer.rememberedValue();
                if (routeChanged != 0 || routeAction == empty) {
                    routeAction = new ControllerAction(controller, 19);
                    composer.updateRememberedValue(routeAction);
                }
                SettingsItemKt.navigationItem(routeLabel, routeSummary, (Function0) routeAction,
                        FocusGroups.focusKey(modifierCompanion, "more:routes", null, composer, 54, 2), true, false,
                        composer, 24576, 32);
                composer.end(false);
            }
            String kernelLabel = LocalizedStrings.stringResource("\u64ad\u653e\u5185\u6838", "Playback kernel",
                    composer);
            // The kernel summary is the enum constant's name, as kernelPanel uses for its row
            // titles.
            String kernelName = kernel.name();
            int kernelChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object kernelAction = composer.rememberedValue();
            if (kernelChanged != 0 || kernelAction == empty) {
                kernelAction = new ControllerAction(controller, 20);
                composer.updateRememberedValue(kernelAction);
            }
            SettingsItemKt.navigationItem(kernelLabel, kernelName, (Function0) kernelAction,
                    FocusGroups.focusKey(modifierCompanion, "more:kernel", null, composer, 54, 2), true, false,
                    composer, 24576, 32);
            String detailsLabel = LocalizedStrings.stringResource("\u5f71\u7247\u8be6\u60c5", "Details", composer);
            int detailsChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object detailsAction = composer.rememberedValue();
            if (detailsChanged != 0 || detailsAction == empty) {
                detailsAction = new ControllerAction(controller, 21);
                composer.updateRememberedValue(detailsAction);
            }
            Function0 onDetails = (Function0) detailsAction;
            Modifier detailsModifier = FocusGroups.focusKey(modifierCompanion, "more:details", null, composer, 54, 2);
            // The details subtitle is the series name, or the item title when there is no series
            // name. With no media item it stays null.
            if (media != null) {
                MediaItem item = media.item;
                if (item != null) {
                    String displayTitle = item.seriesName;
                    detailsSubtitle = displayTitle == null ? item.title : displayTitle;
                }
            }
            SettingsItemKt.actionItem(detailsLabel, onDetails, detailsModifier, detailsSubtitle, true, false, null,
                    composer, 24576, 96);
            String osdLabel = LocalizedStrings.stringResource("OSD \u4fe1\u606f", "OSD information", composer);
            boolean osdVisible = state.osdVisible;
            int osdChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object osdAction = composer.rememberedValue();
            if (osdChanged != 0 || osdAction == empty) {
                // The OSD toggle hands its new value to PlaybackController.showOsd through a
                // method reference remembered per controller, so no wrapper lambda is needed.
                MethodReference1 showOsd = new MethodReference1(1, controller, PlaybackController.class, "showOsd",
                        "showOsd(Z)V", 0, 0, 27);
                composer.updateRememberedValue(showOsd);
                osdAction = showOsd;
            }
            SettingsItemKt.toggleItem(osdLabel, osdVisible, (Function1) (ti2) osdAction,
                    FocusGroups.focusKey(modifierCompanion, "more:info", null, composer, 54, 2),
                    LocalizedStrings.stringResource("\u5de6\u4e0a\u89d2\u5b9e\u65f6\u64ad\u653e\u4fe1\u606f",
                            "Live playback information at the top left", composer),
                    true, false, composer, 196608, 64);
            // The read-OSD row exists only while state.osdVisible is true. The two branches use
            // different group keys, so toggling inserts or removes just this row.
            if (state.osdVisible) {
                composer.startReplaceGroup(1023443963);
                String readLabel = LocalizedStrings.stringResource("\u9605\u8bfb OSD \u4fe1\u606f",
                        "Read OSD information", composer);
                int readChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
                Object readAction = composer.rememberedValue();
                if (readChanged != 0 || readAction == empty) {
                    readAction = new ControllerAction(controller, 22);
                    composer.updateRememberedValue(readAction);
                }
                SettingsItemKt.actionItem(readLabel, (Function0) readAction,
                        FocusGroups.focusKey(modifierCompanion, "more:osd-read", null, composer, 54, 2),
                        LocalizedStrings.stringResource(
                                "\u4e0a\u4e0b\u952e\u9605\u8bfb\u5168\u90e8\u6280\u672f\u53c2\u6570",
                                "Scroll all technical parameters with Up / Down", composer),
                        true, false, null, composer, 24576, 96);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1662242604);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // DispatchingInvoker tag 1 is installed for this panel with the original changed
            // value.
            scope.block = new DispatchingInvoker(controller, state, changed, 1);
        }
    }

    /**
     * Entry point for any panel, chosen by name. It resolves a localized title, picks the key of
     * the row to focus first, selects a FocusRequester, and draws either the details sheet or a
     * scaffold holding PlayerPanelContent. The getClass() calls are null checks on the parameters
     * before any composer work.
     */
    public static final void playerPanel(PlaybackController controller, PlayerUiState state, String panel,
            FocusRequester focusRequester, PanelInputs inputs, Function0 onClose, ComposerImpl composer, int changed) {
        controller.getClass();
        state.getClass();
        PlayerTracks tracks = state.tracks;
        List sources = state.danmakuSources;
        DanmakuSearchState search = state.danmakuSearch;
        String selectedGroupId = search.openTitle;
        PlayerMedia media = state.media;
        panel.getClass();
        focusRequester.getClass();
        inputs.getClass();
        onClose.getClass();
        composer.startRestartGroup(754962591);
        // Six parameters fill six three-bit slots. 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536,
        // the pattern where all of them report unchanged, and 0x12493 masks the force bit plus
        // those six bits.
        int dirtyStart = changed | (composer.changedInstance(controller) ? 4 : 2)
                | (composer.changedInstance(state) ? 32 : 16) | (composer.changed(panel) ? 256 : 128)
                | (composer.changedInstance(focusRequester) ? 2048 : 1024) | (composer.changed(inputs) ? 16384 : 8192);
        int dirty = (composer.changedInstance(onClose) ? 131072 : 65536) | dirtyStart;
        if (composer.U(dirty & 1, (0x12493 & dirty) != 74898)) {
            // 'osd-reading' draws nothing: the restart group is closed at once and the function
            // returns. A recompose block with tag 0 is still installed, so the function runs again
            // if invalidated.
            if (panel.equals("osd-reading")) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new PlayerPanelRecompose(controller, state, panel, focusRequester, inputs, onClose,
                            changed, 0);
                    return;
                }
                return;
            }
            Function0 noBack = null;
            String title;
            // The title lookup uses nested labeled blocks as exits. titleAssigned is for cases
            // that closed their own group, localizePair for pairs localized below, resolved for
            // cases done in place, localizeFallback for kernel and unknown names, and titleDone
            // after all of them. A hash match that fails equals breaks out of the switch into
            // unknownPanel.
            titleDone: {
                titleAssigned: {
                    String fallbackChinese;
                    String fallbackEnglish;
                    localizeFallback: {
                        unknownPanel: {
                            resolved: {
                                String pairChinese;
                                String pairEnglish;
                                localizePair: {
                                    String styleChinese;
                                    String styleEnglish;
                                    String searchChinese;
                                    String searchEnglish;
                                    switch (panel.hashCode()) {
                                        case -2060497896:
                                            if (!panel.equals("subtitle")) {
                                                break;
                                            }
                                            composer.startReplaceGroup(-330411368);
                                            title = LocalizedStrings.stringResource("\u5b57\u5e55", "Subtitles",
                                                    composer);
                                            composer.end(false);
                                            break titleAssigned;
                                        case -2021876808:
                                            if (!panel.equals("sources")) {
                                                break;
                                            }
                                            composer.startReplaceGroup(-330406986);
                                            searchChinese = "\u8d44\u6e90";
                                            searchEnglish = "Sources";
                                            title = LocalizedStrings.stringResource(searchChinese, searchEnglish,
                                                    composer);
                                            composer.end(false);
                                            break titleAssigned;
                                        case -1408297896:
                                            if (!panel.equals("aspect")) {
                                                break;
                                            }
                                            composer.startReplaceGroup(-330391235);
                                            title = LocalizedStrings.stringResource("\u753b\u9762\u6bd4\u4f8b",
                                                    "Aspect ratio", composer);
                                            composer.end(false);
                                            break titleAssigned;
                                        case -1215835892:
                                            if (!panel.equals("enhancement")) {
                                                break;
                                            }
                                            composer.startReplaceGroup(-330384382);
                                            title = LocalizedStrings.stringResource("\u753b\u8d28\u589e\u5f3a",
                                                    "Video enhancement", composer);
                                            composer.end(false);
                                            break titleAssigned;
                                        case -1134867395:
                                            if (!panel.equals("kernel")) {
                                                break;
                                            }
                                            composer.startReplaceGroup(-330382592);
                                            fallbackChinese = "\u64ad\u653e\u5185\u6838";
                                            fallbackEnglish = "Playback kernel";
                                            break localizeFallback;
                                        case -992855811:
                                            if (!panel.equals("subtitle-search")) {
                                                break;
                                            }
                                            composer.startReplaceGroup(-330409600);
                                            searchChinese = "\u5b57\u5e55\u641c\u7d22";
                                            searchEnglish = "Subtitle search";
                                            title = LocalizedStrings.stringResource(searchChinese, searchEnglish,
                                                    composer);
                                            composer.end(false);
                                            break titleAssigned;
                                        case -925132982:
                                            if (!panel.equals("routes")) {
                                                break;
                                            }
                                            composer.startReplaceGroup(-330405580);
                                            title = LocalizedStrings.stringResource("\u7ebf\u8def", "Route", composer);
                                            composer.end(false);
                                            break titleAssigned;
                                        case -620178947:
                                            if (!panel.equals("subtitle-ai")) {
                                                break;
                                            }
                                            composer.startReplaceGroup(-330386210);
                                            // The subtitle-ai title depends on the controller's
                                            // current mode through aiTranslateLabel, so it matches
                                            // the row label in subtitlePanel.
                                            title = aiTranslateLabel(controller.aiSubtitleMode(), composer);
                                            composer.end(false);
                                            break resolved;
                                        case 3357525:
                                            if (!panel.equals("more")) {
                                                break;
                                            }
                                            composer.startReplaceGroup(-330392333);
                                            title = LocalizedStrings.stringResource("\u66f4\u591a", "More", composer);
                                            composer.end(false);
                                            break resolved;
                                        case 3532159:
                                            if (!panel.equals("skip")) {
                                                break;
                                            }
                                            composer.startReplaceGroup(-330401988);
                                            pairChinese = "\u7247\u5934\u7247\u5c3e";
                                            pairEnglish = "Intro/outro";
                                            break localizePair;
                                        case 93166550:
                                            if (panel.equals("audio")) {
                                                composer.startReplaceGroup(-330412556);
                                                title = LocalizedStrings.stringResource("\u97f3\u9891", "Audio",
                                                        composer);
                                                composer.end(false);
                                                break resolved;
                                            }
                                            break;
                                        case 109641799:
                                            if (!panel.equals("speed")) {
                                                break;
                                            }
                                            composer.startReplaceGroup(-330404268);
                                            pairChinese = "\u500d\u901f";
                                            pairEnglish = "Speed";
                                            break localizePair;
                                        case 112202875:
                                            if (!panel.equals("video")) {
                                                break;
                                            }
                                            composer.startReplaceGroup(-330408140);
                                            title = LocalizedStrings.stringResource("\u89c6\u9891", "Video", composer);
                                            composer.end(false);
                                            break resolved;
                                        case 1215368124:
                                            if (!panel.equals("subtitle-style")) {
                                                break;
                                            }
                                            composer.startReplaceGroup(-330389345);
                                            styleChinese = "\u5b57\u5e55\u6837\u5f0f";
                                            styleEnglish = "Subtitle style";
                                            title = LocalizedStrings.stringResource(styleChinese, styleEnglish,
                                                    composer);
                                            composer.end(false);
                                            break resolved;
                                        case 1438013711:
                                            if (!panel.equals("danmaku")) {
                                                break;
                                            }
                                            composer.startReplaceGroup(-330403114);
                                            pairChinese = "\u5f39\u5e55";
                                            pairEnglish = "Danmaku";
                                            break localizePair;
                                        case 1557721666:
                                            if (!panel.equals("details")) {
                                                break;
                                            }
                                            composer.startReplaceGroup(-330387848);
                                            styleChinese = "\u5f71\u7247\u8be6\u60c5";
                                            styleEnglish = "Details";
                                            title = LocalizedStrings.stringResource(styleChinese, styleEnglish,
                                                    composer);
                                            composer.end(false);
                                            break resolved;
                                        case 1724381222:
                                            if (!panel.equals("danmaku-search")) {
                                                break;
                                            }
                                            composer.startReplaceGroup(-330400129);
                                            title = LocalizedStrings.stringResource("\u641c\u7d22\u5f39\u5e55",
                                                    "Search danmaku", composer);
                                            composer.end(false);
                                            break resolved;
                                        case 2046356694:
                                            {
                                                if (!panel.equals("danmaku-episodes")) {
                                                    break;
                                                }
                                                // For the episode list, the title is the open
                                                // group's first anime title, or that episode's plain
                                                // title when blank. A missing group gives 'Choose an
                                                // episode'. The outer group and the inner one both
                                                // close before leaving.
                                                composer.startReplaceGroup(-1652402879);
                                                ArrayList groups = search.buildGroups(sources);
                                                int size = groups.size();
                                                int index = 0;
                                                Object found;
                                                do {
                                                    if (index >= size) {
                                                        found = null;
                                                        break;
                                                    }
                                                    found = groups.get(index);
                                                    index++;
                                                } while (!Intrinsics.areEqual(((DanmakuGroup) found).id,
                                                        selectedGroupId));
                                                DanmakuGroup group = (DanmakuGroup) found;
                                                if (group != null) {
                                                    List episodes = group.episodes;
                                                    title = ((DanmakuEpisode) ListUtils
                                                            .first(episodes)).animeTitle;
                                                    if (StringsKt.isBlank(title)) {
                                                        title = ((DanmakuEpisode) ListUtils
                                                                .first(episodes)).title;
                                                    }
                                                } else {
                                                    title = null;
                                                }
                                                if (title == null) {
                                                    composer.startReplaceGroup(-330394046);
                                                    title = LocalizedStrings.stringResource(
                                                            "\u9009\u62e9\u5267\u96c6", "Choose an episode", composer);
                                                } else {
                                                    composer.startReplaceGroup(-330397983);
                                                }
                                                composer.end(false);
                                                composer.end(false);
                                                break resolved;
                                            }
                                        default:
                                            break;
                                    }
                                    break unknownPanel;
                                }
                                title = LocalizedStrings.stringResource(pairChinese, pairEnglish, composer);
                                composer.end(false);
                            }
                            break titleDone;
                        }
                        // Unknown panel names and hash collisions end here with 'Playback options'
                        // as the title.
                        composer.startReplaceGroup(-330381215);
                        fallbackChinese = "\u64ad\u653e\u9009\u9879";
                        fallbackEnglish = "Playback options";
                    }
                    title = LocalizedStrings.stringResource(fallbackChinese, fallbackEnglish, composer);
                    composer.end(false);
                }
            }
            // Key of the item that receives focus when the panel opens.
            String focusKey;
            // Each case builds a key that matches the focus key of a row inside that panel. Names
            // with nothing to target, and targets that can't be resolved, end with null and get
            // 'panel-close' below.
            switch (panel.hashCode()) {
                case -2060497896:
                    if (!panel.equals("subtitle")) {
                        focusKey = null;
                        break;
                    }
                    // Missing tracks, or no selected subtitle, send focus to 'sub-off', the off
                    // row subtitlePanel draws first.
                    if (tracks != null) {
                        Iterable subtitleTracks = tracks.subtitleTracks;
                        if (subtitleTracks != null) {
                            Iterator iterator = subtitleTracks.iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (!((UnifiedSubtitleTrack) found).selected);
                            UnifiedSubtitleTrack track = (UnifiedSubtitleTrack) found;
                            if (track != null) {
                                focusKey = va2.m("sub-", track.index);
                                break;
                            }
                        }
                    }
                    focusKey = "sub-off";
                    break;
                case -2021876808:
                    {
                        // The sources and routes keys need a media resource. 'res:' + id is built
                        // with ym6.d, the same call sourcesPanel uses for its rows.
                        if (!panel.equals("sources") || media == null) {
                            focusKey = null;
                            break;
                        }
                        MediaServerResource resource = media.resource;
                        if (resource != null) {
                            focusKey = ym6.d("res:", resource.id);
                            break;
                        }
                        focusKey = null;
                        break;
                    }
                case -1408297896:
                    if (!panel.equals("aspect")) {
                        focusKey = null;
                        break;
                    }
                    // Same expression as aspectPanel's row keys, so the current mode's row gets
                    // focus.
                    focusKey = "aspect:" + controller.aspectMode();
                    break;
                case -1215835892:
                    {
                        if (!panel.equals("enhancement")) {
                            focusKey = null;
                            break;
                        }
                        SettingsSnapshot settings = controller.settings.snapshot();
                        // Uses the same clamp as enhancementPanel. With mpvSuperResolutionType 4
                        // and a stored level of 9, focus goes to the level-3 row's key; any other
                        // type focuses the level-0 row.
                        focusKey = va2.m("enh-fsr:",
                                settings.getInt("mpvSuperResolutionType", 1) == 4
                                        ? RangesKt.coerceIn(settings.getInt("mpvFsrLevel", 2), 1, 3)
                                        : 0);
                        break;
                    }
                case -1134867395:
                    if (!panel.equals("kernel")) {
                        focusKey = null;
                        break;
                    }
                    // ym6.d with 'kernel:' and the backend name matches kernelPanel's row keys for
                    // the current backend.
                    focusKey = ym6.d("kernel:", controller.backend.name());
                    break;
                case -992855811:
                    if (!panel.equals("subtitle-search")) {
                        focusKey = null;
                        break;
                    }
                    focusKey = "subtitle-keyword";
                    break;
                case -925132982:
                    {
                        if (!panel.equals("routes") || media == null) {
                            focusKey = null;
                            break;
                        }
                        MediaServerResource resource = media.resource;
                        if (resource != null) {
                            // 'route:' + the active route matches the row routesPanel draws for
                            // that route.
                            focusKey = "route:".concat(resource.getActiveRoute());
                            break;
                        }
                        focusKey = null;
                        break;
                    }
                case -620178947:
                    {
                        if (!panel.equals("subtitle-ai")) {
                            focusKey = null;
                            break;
                        }
                        AiLanguage language = state.aiLanguage;
                        // With no chosen language, the first entry of AiLanguage.ALL gets focus.
                        focusKey = "ai-lang:".concat(
                                (language == null ? (AiLanguage) ListUtils.first(AiLanguage.ALL)
                                        : language).code);
                        break;
                    }
                case 3357525:
                    if (!panel.equals("more")) {
                        focusKey = null;
                        break;
                    }
                    // Fixed keys for panels whose first row is always the same: the danmaku entry,
                    // the skip mode option, the subtitle delay stepper, the danmaku show toggle
                    // and the keyword fields.
                    focusKey = "more:danmaku";
                    break;
                case 3532159:
                    if (!panel.equals("skip")) {
                        focusKey = null;
                        break;
                    }
                    focusKey = "skip-mode";
                    break;
                case 93166550:
                    // An audio panel without a selected track leaves focusKey null, so focus falls
                    // back to 'panel-close'.
                    if (panel.equals("audio") && tracks != null) {
                        Iterable audioTracks = tracks.audioTracks;
                        if (audioTracks != null) {
                            Iterator iterator = audioTracks.iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (!((AudioTrack) found).selected);
                            AudioTrack track = (AudioTrack) found;
                            if (track != null) {
                                focusKey = va2.m("audio-", track.id);
                                break;
                            }
                        }
                    }
                    focusKey = null;
                    break;
                case 109641799:
                    if (!panel.equals("speed")) {
                        focusKey = null;
                        break;
                    }
                    // The key uses the double's string form, like speedPanel's row keys, so focus
                    // lands on a row only when its speed equals state.speed exactly.
                    focusKey = "speed:" + state.speed;
                    break;
                case 112202875:
                    {
                        if (!panel.equals("video") || media == null) {
                            focusKey = null;
                            break;
                        }
                        // The video key is built from the resolved request's mediaSourceId, the id
                        // videoPanel compares to mark its selected row. A missing request or id
                        // leaves the key null.
                        SearchOptions playback = media.resolved;
                        if (playback != null) {
                            Timeline source = playback.request;
                            if (source != null) {
                                String sourceId = source.mediaSourceId;
                                if (sourceId != null) {
                                    focusKey = "video:".concat(sourceId);
                                    break;
                                }
                            }
                        }
                        focusKey = null;
                        break;
                    }
                case 1215368124:
                    if (!panel.equals("subtitle-style")) {
                        focusKey = null;
                        break;
                    }
                    focusKey = "subtitle-delay";
                    break;
                case 1438013711:
                    if (!panel.equals("danmaku")) {
                        focusKey = null;
                        break;
                    }
                    focusKey = "danmaku-enabled";
                    break;
                case 1724381222:
                    if (!panel.equals("danmaku-search")) {
                        focusKey = null;
                        break;
                    }
                    focusKey = "danmaku-keyword";
                    break;
                case 2046356694:
                    {
                        if (!panel.equals("danmaku-episodes")) {
                            focusKey = null;
                            break;
                        }
                        ArrayList groups = search.buildGroups(sources);
                        int size = groups.size();
                        int index = 0;
                        Object found;
                        do {
                            if (index >= size) {
                                found = null;
                                break;
                            }
                            found = groups.get(index);
                            index++;
                        } while (!Intrinsics.areEqual(((DanmakuGroup) found).id, selectedGroupId));
                        DanmakuGroup group = (DanmakuGroup) found;
                        if (group != null) {
                            List episodes = group.episodes;
                            if (episodes != null) {
                                // Episode focus tries three things in order: the current danmaku
                                // episode within the open group (same source id and id), then an
                                // episode whose number equals the media item's episodeNumber, then
                                // the group's first episode.
                                DanmakuEpisode current = state.danmakuEpisode;
                                MediaItem item;
                                Number episodeNumber;
                                if (media != null && (item = media.item) != null) {
                                    episodeNumber = item.episodeNumber;
                                } else {
                                    episodeNumber = null;
                                }
                                Iterator iterator = episodes.iterator();
                                Object candidate;
                                DanmakuEpisode candidateEpisode;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    candidateEpisode = (DanmakuEpisode) candidate;
                                } while (current == null || !Intrinsics.areEqual(candidateEpisode.sourceId, current.sourceId)
                                        || !Intrinsics.areEqual(candidateEpisode.id, current.id));
                                DanmakuEpisode target = (DanmakuEpisode) candidate;
                                if (target == null) {
                                    if (episodeNumber != null) {
                                        int wanted = episodeNumber.intValue();
                                        Iterator numberIterator = episodes.iterator();
                                        while (true) {
                                            Object match;
                                            if (numberIterator.hasNext()) {
                                                match = numberIterator.next();
                                                DanmakuEpisode episode = (DanmakuEpisode) match;
                                                episode.getClass();
                                                // An episode's number comes from
                                                // EpisodeNumbers.parse on its title. When that
                                                // fails, the id is numeric and id / 10000 equals a
                                                // positive animeId, the id mod 10000 is used. For
                                                // animeId 1234 and id '12340007', 12340007 / 10000
                                                // is 1234, so the number is 7; '99990007' gives
                                                // none.
                                                Integer number = EpisodeNumbers.parse(episode.episodeTitle);
                                                if (number == null) {
                                                    Long numericId = StringsKt
                                                            .toLongOrNull(episode.id);
                                                    if (numericId != null) {
                                                        long idValue = numericId.longValue();
                                                        int animeId = episode.animeId;
                                                        if (animeId <= 0 || idValue / 10000L != animeId) {
                                                            numericId = null;
                                                        }
                                                        if (numericId != null) {
                                                            number = (int) (numericId % 10000L);
                                                        } else {
                                                            number = null;
                                                        }
                                                    } else {
                                                        number = null;
                                                    }
                                                }
                                                if (number == null || number.intValue() != wanted) {
                                                    continue;
                                                }
                                            } else {
                                                match = null;
                                            }
                                            target = (DanmakuEpisode) match;
                                            break;
                                        }
                                    } else {
                                        target = null;
                                    }
                                    // When neither the current episode nor a numbered match
                                    // exists, the group's first episode is targeted.
                                    if (target == null) {
                                        target = (DanmakuEpisode) ListUtils.first(episodes);
                                    }
                                }
                                focusKey = ym6.d("dm-ep:", target.id);
                                break;
                            }
                        }
                        focusKey = null;
                        break;
                    }
                default:
                    focusKey = null;
                    break;
            }
            // 'panel-close' is the fallback whenever no target was found. panelSheet gives the
            // same key to its focus group.
            if (focusKey == null) {
                focusKey = "panel-close";
            }
            // Two maps are remembered at this call site. One holds a FocusRequester per panel
            // name, and the other is passed to PlayerPanelContent as panelState. Both start empty,
            // and nothing in this function clears them.
            Object remembered = composer.rememberedValue();
            l97 empty = pt0.a;
            if (remembered == empty) {
                remembered = new LinkedHashMap<>();
                composer.updateRememberedValue(remembered);
            }
            Map focusRequesters = (Map) remembered;
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = new LinkedHashMap<>();
                composer.updateRememberedValue(rememberedState);
            }
            Map panelState = (Map) rememberedState;
            FocusRequester panelFocus;
            // Panels listed in panelKeys get a requester created on first open and reused on later
            // openings. Any other panel uses the caller's focusRequester.
            if (PlayerPanelsKt.panelKeys.contains(panel)) {
                Object existing = focusRequesters.get(panel);
                if (existing == null) {
                    existing = new FocusRequester();
                    focusRequesters.put(panel, existing);
                }
                panelFocus = (FocusRequester) existing;
            } else {
                panelFocus = focusRequester;
            }
            // Details opens as a sheet keyed by the session key and panel name instead of the
            // scaffold. The restart group is closed here and the function returns with its own
            // recompose tag 1.
            if (panel.equals("details")) {
                composer.startReplaceGroup(-1650100819);
                panelSheet(va2.q("player:", controller.sessionKey, ":panel:", panel), panelFocus, onClose,
                        cm0.W(-1426405575, new PlayerDetailsContent(state, 1), composer), composer,
                        0x6230 | dirty >> 6 & 0x1c00);
                composer.end(false);
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new PlayerPanelRecompose(controller, state, panel, focusRequester, inputs, onClose,
                            changed, 1);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1649925917);
            composer.end(false);
            // Only the more panel gets a back action, which is onClose itself; every other panel
            // passes null. dirty >> 12 & 0x70 moves onClose's bits into the scaffold's second
            // slot, and 0xc00 presets its fourth.
            PanelScaffoldKt.panelScaffold(title, onClose, panel.equals("more") ? onClose : noBack,
                    cm0.W(-460373099,
                            new PlayerPanelContent(controller, panel, panelFocus, focusKey, state, panelState, onClose,
                                    inputs, 9),
                            composer),
                    composer, dirty >> 12 & 0x70 | 0xc00, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlayerPanelRecompose(controller, state, panel, focusRequester, inputs, onClose, changed,
                    2);
        }
    }

    /**
     * Hosts sheet content inside a focus group named by key. It remembers a scroll state and a
     * scroll helper, keeps the object from kv3.U for the life of the call site, converts the sheet
     * padding to pixels, and hands all of these to PanelSheetContent. A slot the caller already
     * filled in changed is not compared again.
     */
    public static final void panelSheet(String key, FocusRequester focusRequester, Function0 onClose, bs0 content,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(-735876569);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 0x30 is compared against null, since no parameter sits in that position;
        // playerPanel presets it.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 from the caller makes focusRequester be compared by identity; without it,
            // equality is used.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(focusRequester)
                    : composer.changedInstance(focusRequester)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClose) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 0x2493 covers the force bit and four unchanged bits; 9362 is 2 + 16 + 128 + 1024 + 8192,
        // meaning key, the null slot, focusRequester and onClose are unchanged and the content
        // slot was not checked.
        if (composer.U(dirty & 1, (dirty & 0x2493) != 9362)) {
            aw5 scrollState = SettingsItemKt.rememberPanelScrollState(composer);
            m27 scrollHelper = tc5.G(scrollState, composer, 0);
            // The value from kv3.U is remembered once and reused as the coroutine scope on every
            // later pass.
            Object remembered = composer.rememberedValue();
            if (remembered == pt0.a) {
                remembered = kv3.U(composer);
                composer.updateRememberedValue(remembered);
            }
            g11 coroutineScope = (g11) remembered;
            float paddingPx = ((he1) composer.consume(pu0.h)).g0(Dimens.sheetPadding);
            // 'panel-close' is given to FocusRestore.focusGroup alongside the key and requester.
            // It is the same fallback playerPanel uses when it finds no row to focus.
            FocusRestore.focusGroup(key, focusRequester, "panel-close", false,
                    cm0.W(1785905520,
                            new PanelSheetContent(onClose, scrollState, coroutineScope, scrollHelper, paddingPx, content),
                            composer),
                    composer, dirty & 0xe | 0x61c0 | dirty >> 3 & 0x70, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SheetRecompose(key, focusRequester, onClose, content, changed, 6);
        }
    }

    /**
     * Lists the routes of the current media resource, marking the active one and showing each
     * route's stats. With no media or no resource it closes the restart group and returns with tag
     * 2.
     */
    public static final void routesPanel(PlaybackController controller, PlayerUiState state, Function0 onClose,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1086995179);
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2)
                | (composer.changedInstance(state) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128);
        RestartScope scope;
        PanelRecompose recompose;
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            PlayerMedia media = state.media;
            MediaServerResource resource;
            if (media == null || (resource = media.resource) == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    recompose = new PanelRecompose(controller, state, onClose, changed, 2);
                    scope.block = recompose;
                    return;
                }
                return;
            }
            ArrayList routes = resource.getRoutesForNames();
            int size = routes.size();
            int index = 0;
            while (index < size) {
                Object item = routes.get(index);
                index++;
                String route = (String) item;
                // Routes are keyed by their own string in movable groups, so a reordered route
                // list keeps each row's action.
                composer.startMovableGroup(-1209534587, route);
                boolean selected = Intrinsics.areEqual(route, resource.getActiveRoute());
                String label = RouteLabels.routeLabel(resource, route, composer, 0);
                // selected is in the key because SwitchAction captures it along with onClose, the
                // controller and the route.
                boolean invalid = composer.changed(selected) | (dirty & 0x380) == 256
                        | ((dirty & 0xe) == 4 | composer.changedInstance(controller)) | composer.changed(route);
                Object action = composer.rememberedValue();
                if (invalid || action == pt0.a) {
                    action = new SwitchAction(selected, onClose, controller, route);
                    composer.updateRememberedValue(action);
                }
                // The detail line is RouteFormat.formatStats of the route found by
                // resource.findRoute; the focus key 'route:' + route matches playerPanel's target.
                SettingsItemKt.selectableItem(label, selected, (Function0) action,
                        FocusGroups.focusKey(g86.a, "route:".concat(route), null, composer, 6, 2),
                        RouteFormat.formatStats(resource.findRoute(route)), true, false, null, composer, 196608, 192);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        recompose = new PanelRecompose(controller, state, onClose, changed, 3);
        scope.block = recompose;
    }

    /**
     * Draws the intro/outro settings: a skip mode option, a preferred data source option, a season
     * toggle, four manual marker actions with summaries of the current markers, and finally the
     * chapters section.
     */
    public static final void skipPanel(PlaybackController controller, PlayerUiState state, PanelInputs inputs,
            Function0 onClose, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-976306144);
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2)
                | (composer.changedInstance(state) ? 32 : 16) | (composer.changed(inputs) ? 256 : 128)
                | (composer.changedInstance(onClose) ? 2048 : 1024);
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            SettingsSnapshot settings = controller.settings.snapshot();
            MutableState applyToSeason = inputs.applyToSeason;
            // The source option values come from the 'introOutroSource' entry of
            // PlayerSettings.settingDefinitions, read as JSON primitive contents. If no such entry
            // exists, Errors.m is called with the predicate message and the function returns.
            Iterator definitions = PlayerSettings.settingDefinitions.iterator();
            PlayerSetting definition;
            do {
                if (!definitions.hasNext()) {
                    Errors.m("Collection contains no element matching the predicate.");
                    return;
                }
                definition = (PlayerSetting) definitions.next();
            } while (!definition.key.equals("introOutroSource"));
            Iterable options = definition.options;
            ArrayList sourceValues = new ArrayList<>(ListUtils.collectionSizeOrDefault(options, 10));
            for (kotlinx.serialization.json.JsonPrimitive option : (Iterable<kotlinx.serialization.json.JsonPrimitive>) options) {
                sourceValues.add(option.getContent());
            }
            String modeLabel = LocalizedStrings.stringResource("\u8df3\u8fc7\u65b9\u5f0f", "Skip mode", composer);
            // Mode options are 0, 1 and 2, labelled by skipModeLabel inside group -1927321025.
            // SettingChangeAction tag 0 saves a choice.
            Integer mode = settings.getInt("autoSkipIntroOutro", 0);
            composer.startReplaceGroup(-1927321025);
            v23 modeRange = new x23(0, 2, 1);
            ArrayList modeOptions = new ArrayList<>(ListUtils.collectionSizeOrDefault(modeRange, 10));
            Iterator modeIterator = modeRange.iterator();
            while (((IntProgressionIterator) modeIterator).hasNextValue) {
                int modeValue = ((p23) modeIterator).nextInt();
                Integer boxed = modeValue;
                String label = skipModeLabel(modeValue, composer);
                modeOptions.add(new Pair2(boxed, label));
            }
            composer.end(false);
            int controllerBits = dirty & 0xe;
            int modeChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object modeAction = composer.rememberedValue();
            l97 empty = pt0.a;
            if (modeChanged != 0 || modeAction == empty) {
                modeAction = new SettingChangeAction(controller, 0);
                composer.updateRememberedValue(modeAction);
            }
            SettingsWidgets.optionItem(modeLabel, mode, modeOptions, "skip-mode", (Function1) modeAction, null, null,
                    false, composer, 3072, 224);
            String sourceLabel = LocalizedStrings.stringResource("\u9996\u9009\u6570\u636e\u6e90", "Preferred source",
                    composer);
            String selectedSource = "off";
            // A null stored source falls back to 'off', the same default passed to getString.
            String storedSource = settings.getString("introOutroSource", "off");
            if (storedSource != null) {
                selectedSource = storedSource;
            }
            composer.startReplaceGroup(-1927313725);
            ArrayList sourceOptions = new ArrayList<>(
                    ListUtils.collectionSizeOrDefault(sourceValues, 10));
            int sourceCount = sourceValues.size();
            int sourceIndex = 0;
            while (sourceIndex < sourceCount) {
                Object item = sourceValues.get(sourceIndex);
                sourceIndex++;
                String value = (String) item;
                // Three option values, 'introdb', 'theintrodb' and 'todb', get fixed names; every
                // other value, including 'off', gets the localized Off. Matching is by hashCode
                // and then equals, and all three fallback branches share group key 2147482753.
                int hashCode = value.hashCode();
                String label;
                if (hashCode != 3565625) {
                    if (hashCode != 1571198553) {
                        if (hashCode == 1958447082 && value.equals("introdb")) {
                            composer.startReplaceGroup(1475521171);
                            composer.end(false);
                            label = "IntroDB";
                        } else {
                            composer.startReplaceGroup(2147482753);
                            label = LocalizedStrings.stringResource("\u5173\u95ed", "Off", composer);
                            composer.end(false);
                        }
                    } else if (value.equals("theintrodb")) {
                        composer.startReplaceGroup(-1213202913);
                        composer.end(false);
                        label = "TheIntroDB";
                    } else {
                        composer.startReplaceGroup(2147482753);
                        label = LocalizedStrings.stringResource("\u5173\u95ed", "Off", composer);
                        composer.end(false);
                    }
                } else if (value.equals("todb")) {
                    composer.startReplaceGroup(-2144947131);
                    composer.end(false);
                    label = "TODB";
                } else {
                    composer.startReplaceGroup(2147482753);
                    label = LocalizedStrings.stringResource("\u5173\u95ed", "Off", composer);
                    composer.end(false);
                }
                sourceOptions.add(new Pair2(value, label));
            }
            composer.end(false);
            int sourceChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object sourceAction = composer.rememberedValue();
            if (sourceChanged != 0 || sourceAction == empty) {
                sourceAction = new SettingChangeAction(controller, 1);
                composer.updateRememberedValue(sourceAction);
            }
            SettingsWidgets.optionItem(sourceLabel, selectedSource, sourceOptions, "skip-source",
                    (Function1) sourceAction, null, null, false, composer, 3072, 224);
            SettingsWidgets.sectionHeader(LocalizedStrings.stringResource("\u624b\u52a8\u6807\u8bb0", "Manual markers",
                    composer), false, composer, 0, 2);
            String seasonLabel = LocalizedStrings.stringResource("\u5e94\u7528\u5230\u5f53\u524d\u5b63",
                    "Apply to this season", composer);
            // applyToSeason is read from inputs and edited by TextChangeAction tag 13, which is
            // remembered per state object.
            boolean applySeason = (Boolean) applyToSeason.getValue();
            boolean seasonChanged = composer.changed(applyToSeason);
            Object seasonAction = composer.rememberedValue();
            if (seasonChanged || seasonAction == empty) {
                seasonAction = new TextChangeAction(applyToSeason, 13);
                composer.updateRememberedValue(seasonAction);
            }
            v92 modifierCompanion = g86.a;
            PlayerMedia media = state.media;
            String outroSummary = null;
            MediaItem item;
            String seasonId;
            if (media != null && (item = media.item) != null) {
                seasonId = item.seasonId;
            } else {
                seasonId = null;
            }
            // The season toggle is drawn disabled when the current item has no seasonId.
            SettingsItemKt.toggleItem(seasonLabel, applySeason, (Function1) seasonAction, modifierCompanion, null, true,
                    seasonId != null, composer, 199680, 16);
            IntroOutroMarkers markers = state.introOutroMarkers;
            // A duration of zero or less is treated as unknown. markers.outroStart then receives
            // 0, and the outro summary gets no end time.
            long duration = controller.getDurationMs();
            Long knownDuration = duration;
            if (duration <= 0L) {
                knownDuration = null;
            }
            PlayerMedia currentMedia = state.media;
            MediaServerResource resource;
            String serverName;
            if (currentMedia != null && (resource = currentMedia.resource) != null) {
                serverName = resource.name;
            } else {
                serverName = null;
            }
            Number introEnd;
            // The intro summary needs an introEnd above 0. A missing or negative introStart
            // becomes 0, and a start at or past the end is also shown as 0, so introStart 90000
            // with introEnd 90000 shows the range from 0 to 90000.
            if (markers == null || (introEnd = markers.introEnd) == null || introEnd.longValue() <= 0L) {
                introEnd = null;
            }
            String introSummary;
            if (introEnd == null) {
                composer.startReplaceGroup(383479729);
                composer.end(false);
                introSummary = null;
            } else {
                composer.startReplaceGroup(383479730);
                long endValue = introEnd.longValue();
                Long introStart = markers.introStart;
                long startValue;
                if (introStart == null || (startValue = introStart) < 0L) {
                    startValue = 0L;
                }
                introSummary = markerSummary(startValue >= endValue ? 0L : startValue, endValue, markers.introSource,
                        serverName, composer);
                composer.end(false);
            }
            Number outroStart;
            // The outro summary runs from outroStart to the known duration and is hidden when
            // outroStart is zero or less. outroStart 1300000 with duration 1440000 gives a range;
            // an unknown duration gives only the start time.
            if (markers == null
                    || (outroStart = markers.outroStart(knownDuration != null ? knownDuration.longValue() : 0L)) == null
                    || outroStart.longValue() <= 0L) {
                outroStart = null;
            }
            if (outroStart == null) {
                composer.startReplaceGroup(383829502);
                composer.end(false);
            } else {
                composer.startReplaceGroup(383829503);
                outroSummary = markerSummary(outroStart.longValue(), knownDuration, markers.outroSource, serverName,
                        composer);
                composer.end(false);
            }
            String markIntroLabel = LocalizedStrings.stringResource(
                    "\u6b64\u5904\u6807\u8bb0\u7247\u5934\u7ed3\u675f", "Mark intro end here", composer);
            // The four marker actions all capture applyToSeason, so each is rebuilt when that
            // state object changes. TextSubmitAction tags 2 to 5 pair with mark intro end, clear
            // intro, mark outro start and clear outro.
            boolean markIntroInvalid = composer.changed(applyToSeason)
                    | (controllerBits == 4 | composer.changedInstance(controller));
            Object markIntroAction = composer.rememberedValue();
            if (markIntroInvalid || markIntroAction == empty) {
                markIntroAction = new TextSubmitAction(controller, applyToSeason, 2);
                composer.updateRememberedValue(markIntroAction);
            }
            SettingsItemKt.actionItem(markIntroLabel, (Function0) markIntroAction, modifierCompanion, introSummary,
                    true, false, null, composer, 24960, 96);
            String clearIntroLabel = LocalizedStrings.stringResource("\u6e05\u9664\u624b\u52a8\u7247\u5934",
                    "Clear manual intro", composer);
            boolean clearIntroInvalid = composer.changed(applyToSeason)
                    | (controllerBits == 4 | composer.changedInstance(controller));
            Object clearIntroAction = composer.rememberedValue();
            if (clearIntroInvalid || clearIntroAction == empty) {
                clearIntroAction = new TextSubmitAction(controller, applyToSeason, 3);
                composer.updateRememberedValue(clearIntroAction);
            }
            SettingsItemKt.actionItem(clearIntroLabel, (Function0) clearIntroAction, modifierCompanion, null, true,
                    false, null, composer, 24960, 104);
            String markOutroLabel = LocalizedStrings.stringResource(
                    "\u6b64\u5904\u6807\u8bb0\u7247\u5c3e\u5f00\u59cb", "Mark outro start here", composer);
            boolean markOutroInvalid = composer.changed(applyToSeason)
                    | (controllerBits == 4 | composer.changedInstance(controller));
            Object markOutroAction = composer.rememberedValue();
            if (markOutroInvalid || markOutroAction == empty) {
                markOutroAction = new TextSubmitAction(controller, applyToSeason, 4);
                composer.updateRememberedValue(markOutroAction);
            }
            SettingsItemKt.actionItem(markOutroLabel, (Function0) markOutroAction, modifierCompanion, outroSummary,
                    true, false, null, composer, 24960, 96);
            String clearOutroLabel = LocalizedStrings.stringResource("\u6e05\u9664\u624b\u52a8\u7247\u5c3e",
                    "Clear manual outro", composer);
            boolean clearOutroInvalid = composer.changed(applyToSeason)
                    | (controllerBits == 4 | composer.changedInstance(controller));
            Object clearOutroAction = composer.rememberedValue();
            if (clearOutroInvalid || clearOutroAction == empty) {
                clearOutroAction = new TextSubmitAction(controller, applyToSeason, 5);
                composer.updateRememberedValue(clearOutroAction);
            }
            SettingsItemKt.actionItem(clearOutroLabel, (Function0) clearOutroAction, modifierCompanion, null, true,
                    false, null, composer, 24960, 104);
            // 8 | controllerBits forwards the controller slot, and dirty >> 6 & 0x70 moves
            // onClose's bits from this function's fourth slot into chaptersSection's second.
            chaptersSection(controller, onClose, composer, 8 | controllerBits | dirty >> 6 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SkipPanelRecompose(controller, state, inputs, onClose, changed, 19);
        }
    }

    /**
     * Lists the source candidates from state.sources with the server name as the title and two
     * content lambdas, SourceContent and PanelLambdas, then a searching note and a refresh action.
     */
    public static final void sourcesPanel(PlaybackController controller, PlayerUiState state, Function0 onClose,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(506123395);
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2)
                | (composer.changedInstance(state) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startReplaceGroup(1053282524);
            Iterable candidates = state.sources;
            boolean findingSources = state.findingSources;
            Iterator iterator = candidates.iterator();
            l97 empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // empty is assigned pt0.a on every loop pass and stays set after the loop, where
                // the refresh action compares against it.
                empty = pt0.a;
                if (!hasNext) {
                    break;
                }
                SourceCandidate candidate = (SourceCandidate) iterator.next();
                MediaServerResource resource = candidate.resource;
                // Candidates are keyed by their resource id in movable groups; the same id forms
                // the 'res:' focus key playerPanel targets.
                composer.startMovableGroup(335720286, resource.id);
                MediaVersion mediaSource = candidate.mediaSource;
                String serverName = resource.name;
                boolean selected = candidate.selected;
                // SelectionAction tag 26 captures the candidate, onClose and the controller, so a
                // new candidate instance, a changed onClose or a new controller rebuilds it.
                boolean invalid = composer.changedInstance(candidate) | (dirty & 0x380) == 256
                        | ((dirty & 0xe) == 4 | composer.changedInstance(controller));
                Object action = composer.rememberedValue();
                if (invalid || action == empty) {
                    action = new SelectionAction(candidate, onClose, controller, 26);
                    composer.updateRememberedValue(action);
                }
                SettingsItemKt.resourceItem(serverName, selected, (Function0) action,
                        cm0.W(-297515661, new SourceContent(17, candidate), composer),
                        FocusGroups.focusKey(g86.a, ym6.d("res:", resource.id), null, composer, 6, 2),
                        cm0.W(-1100903064, new PanelLambdas(6, mediaSource, candidate), composer), true,
                        candidate.selected || mediaSource != null, null, null, composer, 1772544, 768);
                composer.end(false);
            }
            composer.end(false);
            // While state.findingSources is true, a note says the search is running and the
            // refresh action is disabled, so a second search can't be started from here.
            if (findingSources) {
                composer.startReplaceGroup(1053313198);
                panelNote(LocalizedStrings.stringResource(
                        "\u6b63\u5728\u67e5\u627e\u5176\u4ed6\u670d\u52a1\u5668\u4e0a\u7684\u8d44\u6e90\u2026",
                        "Finding this title on other servers\u2026", composer), composer, 0);
            } else {
                composer.startReplaceGroup(-1706957153);
            }
            composer.end(false);
            String refreshLabel = LocalizedStrings.stringResource("\u91cd\u65b0\u67e5\u627e\u8d44\u6e90",
                    "Find sources again", composer);
            int controllerChanged = (dirty & 0xe) != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object refreshAction = composer.rememberedValue();
            if (controllerChanged != 0 || refreshAction == empty) {
                refreshAction = new ControllerAction(controller, 28);
                composer.updateRememberedValue(refreshAction);
            }
            SettingsItemKt.actionItem(refreshLabel, (Function0) refreshAction,
                    FocusGroups.focusKey(g86.a, "resources-refresh", null, composer, 54, 2), null, true,
                    !findingSources, null, composer, 24576, 72);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRecompose(controller, state, onClose, changed, 8);
        }
    }

    /**
     * One row per value in PlaybackSpeeds.VALUES, labelled with the formatted number and '×'.
     * SpeedAction is built with the controller, the speed and onClose.
     */
    public static final void speedPanel(PlaybackController controller, PlayerUiState state, Function0 onClose,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(1764382164);
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2)
                | (composer.changedInstance(state) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            Iterator iterator = PlaybackSpeeds.VALUES.iterator();
            while (iterator.hasNext()) {
                double speed = ((Number) iterator.next()).doubleValue();
                String label = k85.i(SettingsWidgets.formatNumber(speed), "\u00d7");
                // Selection uses exact double equality with state.speed, so a stored speed not in
                // the list selects no row.
                boolean selected = speed == state.speed;
                boolean invalid = ((dirty & 0xe) == 4 | composer.changedInstance(controller))
                        | composer.changed(speed) | (dirty & 0x380) == 256;
                Object action = composer.rememberedValue();
                if (invalid || action == pt0.a) {
                    action = new SpeedAction(controller, speed, onClose);
                    composer.updateRememberedValue(action);
                }
                // The focus key 'speed:' + speed is the same string playerPanel builds from
                // state.speed.
                SettingsItemKt.selectableItem(label, selected, (Function0) action,
                        FocusGroups.focusKey(g86.a, "speed:" + speed, null, composer, 6, 2), null, true, false, null,
                        composer, 196608, 208);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRecompose(controller, state, onClose, changed, 5);
        }
    }

    public static final void subtitlePanel(PlaybackController controller, PlayerUiState state, Function0 onClose,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(-201755001);
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2)
                | (composer.changedInstance(state) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            PlayerTracks tracks = state.tracks;
            boolean translating = state.translating;
            List subtitleTracks;
            if (tracks != null) {
                subtitleTracks = tracks.subtitleTracks;
            } else {
                subtitleTracks = null;
            }
            // A null tracks object or null list becomes the empty list, which still leaves the off
            // row to draw.
            List trackList = subtitleTracks == null ? EmptyList.INSTANCE : subtitleTracks;
            String offLabel = LocalizedStrings.stringResource("\u5173\u95ed\u5b57\u5e55", "Subtitles off", composer);
            boolean noneSelected;
            // noneSelected is true for an empty list or when no track is selected; the first
            // selected track found ends the scan with false.
            decided: {
                allUnselected: {
                    if (!trackList.isEmpty()) {
                        Iterator iterator = trackList.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break allUnselected;
                            }
                        } while (!((UnifiedSubtitleTrack) iterator.next()).selected);
                        noneSelected = false;
                        break decided;
                    }
                }
                noneSelected = true;
            }
            int controllerBits = dirty & 0xe;
            int controllerChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            int closeBits = dirty & 0x380;
            // The off row's action keys on the controller and onClose only; ItemAction tag 6 gets
            // both.
            int offInvalid = controllerChanged | (closeBits == 256 ? 1 : 0);
            Object offAction = composer.rememberedValue();
            l97 empty = pt0.a;
            if (offInvalid != 0 || offAction == empty) {
                offAction = new ItemAction(6, controller, onClose);
                composer.updateRememberedValue(offAction);
            }
            SettingsItemKt.selectableItem(offLabel, noneSelected, (Function0) offAction,
                    FocusGroups.focusKey(g86.a, "sub-off", null, composer, 54, 2), null, true, false, null, composer,
                    196608, 208);
            composer.startReplaceGroup(-613016376);
            Iterator iterator = trackList.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int next = index + 1;
                if (index < 0) {
                    nl7.D0();
                    throw null;
                }
                UnifiedSubtitleTrack track = (UnifiedSubtitleTrack) item;
                // Primary rows use movable groups keyed by track.index and focus keys 'sub-' +
                // index, which playerPanel targets for the selected track.
                composer.startMovableGroup(-395386420, track.index);
                String title = subtitleTrackTitle(track, index, composer);
                boolean selected = track.selected;
                // The track is compared with composer.changed, so a track whose fields changed
                // rebuilds SelectionAction tag 22.
                boolean invalid = (controllerBits == 4 | composer.changedInstance(controller)) | composer.changed(track)
                        | closeBits == 256;
                Object action = composer.rememberedValue();
                if (invalid || action == empty) {
                    action = new SelectionAction(controller, track, onClose, 22);
                    composer.updateRememberedValue(action);
                }
                SettingsItemKt.selectableItem(title, selected, (Function0) action,
                        FocusGroups.focusKey(g86.a, va2.m("sub-", track.index), null, composer, 6, 2),
                        subtitleTrackDetail(track, composer), true, false, null, composer, 196608, 192);
                composer.end(false);
                index = next;
            }
            composer.end(false);
            String searchLabel = LocalizedStrings.stringResource("\u641c\u7d22\u5b57\u5e55", "Search subtitles",
                    composer);
            int searchChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object searchAction = composer.rememberedValue();
            if (searchChanged != 0 || searchAction == empty) {
                // Search and style open their own panels through ControllerAction tags 10 and 11;
                // their focus keys match the panel names playerPanel recognises.
                searchAction = new ControllerAction(controller, 10);
                composer.updateRememberedValue(searchAction);
            }
            v92 modifierCompanion = g86.a;
            SettingsItemKt.actionItem(searchLabel, (Function0) searchAction,
                    FocusGroups.focusKey(modifierCompanion, "subtitle-search", null, composer, 54, 2), null, true,
                    false, null, composer, 24576, 104);
            String styleLabel = LocalizedStrings.stringResource("\u5b57\u5e55\u6837\u5f0f", "Subtitle style",
                    composer);
            int styleChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object styleAction = composer.rememberedValue();
            if (styleChanged != 0 || styleAction == empty) {
                styleAction = new ControllerAction(controller, 11);
                composer.updateRememberedValue(styleAction);
            }
            SettingsItemKt.actionItem(styleLabel, (Function0) styleAction,
                    FocusGroups.focusKey(modifierCompanion, "subtitle-style", null, composer, 54, 2), null, true,
                    false, null, composer, 24576, 104);
            // aiTranslateLabel gives the same label playerPanel uses as the subtitle-ai panel
            // title, and ControllerAction tag 12 opens that panel.
            AiSubtitleMode aiMode = controller.aiSubtitleMode();
            String aiLabel = aiTranslateLabel(aiMode, composer);
            int aiChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object aiAction = composer.rememberedValue();
            if (aiChanged != 0 || aiAction == empty) {
                aiAction = new ControllerAction(controller, 12);
                composer.updateRememberedValue(aiAction);
            }
            Modifier aiModifier = FocusGroups.focusKey(modifierCompanion, "subtitle-ai", null, composer, 54, 2);
            String aiSummary;
            // While translating, the summary says 'Translating…' whatever the mode. In LIVE mode
            // it names the chosen language, or shows nothing when none is set.
            if (translating) {
                composer.startReplaceGroup(-612983451);
                aiSummary = LocalizedStrings.stringResource("\u7ffb\u8bd1\u4e2d\u2026", "Translating\u2026", composer);
                composer.end(false);
            } else if (aiMode == AiSubtitleMode.LIVE) {
                composer.startReplaceGroup(-1822521199);
                composer.end(false);
                AiLanguage language = state.aiLanguage;
                if (language != null) {
                    aiSummary = language.label;
                } else {
                    aiSummary = null;
                }
            } else {
                composer.startReplaceGroup(-1822490634);
                composer.end(false);
                aiSummary = null;
            }
            // The AI row is disabled in UNAVAILABLE mode, and also in TRANSLATE_FILE mode while a
            // translation runs; it stays enabled during a LIVE translation.
            SettingsItemKt.linkItem(aiLabel, (Function0) aiAction, aiModifier, aiSummary, true,
                    aiMode != AiSubtitleMode.UNAVAILABLE && (aiMode != AiSubtitleMode.TRANSLATE_FILE || !translating),
                    null, composer, 24576, 64);
            // The secondary list appears only on PlayerBackend.MPV with
            // mpvSecondarySubtitleEnabled set. It repeats the same tracks under movable keys
            // prefixed 'secondary:', distinct from the primary rows' keys.
            if (controller.backend == PlayerBackend.MPV
                    && controller.settings.snapshot().getBoolean("mpvSecondarySubtitleEnabled", false)) {
                composer.startReplaceGroup(-1822217523);
                SettingsWidgets.sectionHeader(LocalizedStrings.stringResource("\u6b21\u5b57\u5e55",
                        "Secondary subtitle", composer), false, composer, 0, 2);
                String secondaryOffLabel = LocalizedStrings.stringResource("\u5173\u95ed\u6b21\u5b57\u5e55",
                        "Secondary subtitle off", composer);
                int secondaryOffChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
                Object secondaryOffAction = composer.rememberedValue();
                if (secondaryOffChanged != 0 || secondaryOffAction == empty) {
                    secondaryOffAction = new ControllerAction(controller, 13);
                    composer.updateRememberedValue(secondaryOffAction);
                }
                SettingsItemKt.actionItem(secondaryOffLabel, (Function0) secondaryOffAction, modifierCompanion, null,
                        true, false, null, composer, 24960, 104);
                Iterator secondaryIterator = trackList.iterator();
                int secondaryIndex = 0;
                while (secondaryIterator.hasNext()) {
                    Object item = secondaryIterator.next();
                    int next = secondaryIndex + 1;
                    if (secondaryIndex < 0) {
                        nl7.D0();
                        throw null;
                    }
                    UnifiedSubtitleTrack track = (UnifiedSubtitleTrack) item;
                    composer.startMovableGroup(1097992395, "secondary:" + track.index);
                    String title = subtitleTrackTitle(track, secondaryIndex, composer);
                    boolean controllerInvalid = controllerBits == 4 | composer.changedInstance(controller);
                    boolean invalid = composer.changed(track) | controllerInvalid;
                    Object action = composer.rememberedValue();
                    if (invalid || action == empty) {
                        // Secondary rows are plain actions, not selectable rows, so none shows as
                        // selected; ItemAction tag 7 applies a track as secondary.
                        action = new ItemAction(7, controller, track);
                        composer.updateRememberedValue(action);
                    }
                    SettingsItemKt.actionItem(title, (Function0) action, g86.a, subtitleTrackDetail(track, composer),
                            true, false, null, composer, 24960, 96);
                    composer.end(false);
                    secondaryIndex = next;
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1821712037);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRecompose(controller, state, onClose, changed, 1);
        }
    }

    /**
     * Draws the subtitle search page: a keyword field, a Search action (TextSubmitAction tag 6),
     * an empty-result note, one row per result with its download status, and placeholder rows
     * while a search runs.
     */
    public static final void subtitleSearchPanel(PlaybackController controller, PlayerUiState state,
            PanelInputs inputs, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1790859691);
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2)
                | (composer.changedInstance(state) ? 32 : 16) | (composer.changed(inputs) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            MutableState keyword = inputs.keyword;
            String keywordLabel = LocalizedStrings.stringResource("\u5173\u952e\u8bcd", "Keyword", composer);
            String keywordValue = (String) keyword.getValue();
            boolean keywordChanged = composer.changed(keyword);
            Object keywordAction = composer.rememberedValue();
            l97 empty = pt0.a;
            if (keywordChanged || keywordAction == empty) {
                keywordAction = new TextChangeAction(keyword, 15);
                composer.updateRememberedValue(keywordAction);
            }
            v92 modifierCompanion = g86.a;
            ActionButton.textField(keywordLabel, keywordValue, (Function1) keywordAction,
                    FocusGroups.focusKey(modifierCompanion, "subtitle-keyword", null, composer, 54, 2), false, false,
                    false, false, null, null, composer, 0, 1008);
            // The button label follows state.subtitleSearching, while the placeholders below
            // follow the same flag read again.
            boolean searching = state.subtitleSearching;
            List results = state.subtitleResults;
            String chinese;
            String english;
            if (searching) {
                composer.startReplaceGroup(-1265712728);
                chinese = "\u6b63\u5728\u641c\u7d22\u2026";
                english = "Searching\u2026";
            } else {
                composer.startReplaceGroup(-1265711615);
                chinese = "\u641c\u7d22";
                english = "Search";
            }
            String searchLabel = LocalizedStrings.stringResource(chinese, english, composer);
            composer.end(false);
            int controllerBits = dirty & 0xe;
            boolean searchInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(keyword);
            Object searchAction = composer.rememberedValue();
            if (searchInvalid || searchAction == empty) {
                searchAction = new TextSubmitAction(controller, keyword, 6);
                composer.updateRememberedValue(searchAction);
            }
            SettingsItemKt.actionItem(searchLabel, (Function0) searchAction,
                    FocusGroups.focusKey(modifierCompanion, "subtitle-search-run", null, composer, 54, 2), null, true,
                    false, null, composer, 24576, 104);
            if (state.subtitleSearched && results.isEmpty()) {
                composer.startReplaceGroup(-1265704985);
                // A failed search shows why it failed (SearchLoader's subtitle-search error), not "no match".
                String noMatch = LocalizedStrings.stringResource("\u6ca1\u6709\u627e\u5230\u5339\u914d\u5b57\u5e55",
                        "No matching subtitles found", composer);
                String searchError = controller.getSubtitleSearchError();
                panelNote(searchError != null ? searchError : noMatch, composer, 0);
            } else {
                composer.startReplaceGroup(-582091209);
            }
            composer.end(false);
            composer.startReplaceGroup(-1265701604);
            for (SubtitleResult result : (List<SubtitleResult>) results) {
                String resultId = result.id;
                String language = result.language;
                String name = result.name;
                // Results are keyed by their id in movable groups, so status changes stay on the
                // right row when the list order changes.
                composer.startMovableGroup(-1730279646, resultId);
                // Download status comes from the state's two sets of result ids. Downloading wins
                // over downloaded, and only a downloading row gets the shared trailing indicator.
                boolean downloading = state.downloadingSubtitles.contains(resultId);
                boolean downloaded = state.downloadedSubtitles.contains(resultId);
                bs0 trailing = null;
                String status;
                if (downloading) {
                    composer.startReplaceGroup(-1730273356);
                    status = LocalizedStrings.stringResource("\u6b63\u5728\u4e0b\u8f7d\u2026", "Downloading\u2026",
                            composer);
                    composer.end(false);
                } else if (downloaded) {
                    composer.startReplaceGroup(-1730271376);
                    status = LocalizedStrings.stringResource("\u5df2\u4e0b\u8f7d", "Downloaded", composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-2098754232);
                    composer.end(false);
                    status = null;
                }
                // The row title is the result name, or its language when the name is blank. The
                // language goes into the detail only when it is non-blank and differs from the
                // name.
                String title = StringsKt.isBlank(name) ? language : name;
                Modifier itemModifier = FocusGroups.focusKey(g86.a, ym6.d("subtitle-result:", resultId), null,
                        composer, 6, 2);
                if (StringsKt.isBlank(language) || language.equals(name)) {
                    language = null;
                }
                String detail = ListUtils.g1(ListUtils.filterNotNull(new String[]{language, status}),
                        " \u00b7 ", null, null, null, 62);
                // A blank detail becomes null, so a finished result whose language repeats its
                // name shows a single line.
                if (StringsKt.isBlank(detail)) {
                    detail = null;
                }
                if (downloading) {
                    trailing = PlayerPanelsSingletons.downloadingIndicator;
                }
                boolean controllerInvalid = controllerBits == 4 | composer.changedInstance(controller);
                boolean invalid = composer.changedInstance(result) | controllerInvalid;
                Object action = composer.rememberedValue();
                if (invalid || action == empty) {
                    // ItemAction tag 10 captures the result; a new result instance or controller
                    // rebuilds it.
                    action = new ItemAction(10, controller, result);
                    composer.updateRememberedValue(action);
                }
                SettingsItemKt.actionItem(title, (Function0) action, itemModifier, detail, true, false, trailing,
                        composer, 24576, 32);
                composer.end(false);
            }
            composer.end(false);
            if (state.subtitleSearching) {
                composer.startReplaceGroup(-581182971);
                Modifier columnModifier = nl7.H0(composer, g86.a);
                float spacing = Dimens.itemSpacing;
                km0 measurePolicy = jm0.a(new nl(spacing, true, new ob(27)), ta.x, composer, 0);
                int hashCode = Long.hashCode(composer.compositeKeyHashCode);
                vo4 localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = zn0.O(composer, columnModifier);
                jt0.c.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(u93.d0);
                } else {
                    composer.useNode();
                }
                rc5.L(ta.N, composer, measurePolicy);
                rc5.L(ta.M, composer, localMap);
                Integer boxedHash = hashCode;
                rc5.L(ta.O, composer, boxedHash);
                rc5.I(composer);
                rc5.L(ta.L, composer, materialized);
                composer.startReplaceGroup(-702754142);
                // Three placeholders appear while no results exist yet, and one below existing
                // results.
                int placeholders = results.isEmpty() ? 3 : 1;
                for (int placeholder = 0; placeholder < placeholders; placeholder++) {
                    nl7.A(g86.a, ((z37) composer.consume(a47.a)).k, 2, composer, 390, 0);
                }
                va2.y(composer, false, true, false);
            } else {
                composer.startReplaceGroup(-580858153);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InputPanelRecompose(controller, state, inputs, changed, 2);
        }
    }

    /**
     * Draws the subtitle style page from one settings snapshot: delay, size, position, color,
     * border, shadow, bold, font import and reset, override modes, and on PlayerBackend.MPV the
     * ASS override and the secondary block. It ends with a restore action and a footnote for the
     * active backend.
     */
    public static final void subtitleStylePanel(PlaybackController controller, PlayerUiState state,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(-154777298);
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2)
                | (composer.changedInstance(state) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            SettingsSnapshot settings = controller.settings.snapshot();
            int isMpv;
            if (controller.backend == PlayerBackend.MPV) {
                isMpv = 1;
            } else {
                isMpv = 0;
            }
            l97 empty = pt0.a;
            // The font import dialog's visibility: the player's overlay draws the dialog over the player while it is set.
            MutableState showFontImport = controller.fontImportShown;
            // The delay is stored in seconds as a double with 0.0 as the default. Its text is the
            // formatted number followed by ' s'.
            double delay = settings.getDouble("subtitleDelaySeconds", 0.0);
            String delayLabel = LocalizedStrings.stringResource("\u5b57\u5e55\u5ef6\u8fdf", "Subtitle delay", composer);
            String delayText = k85.i(SettingsWidgets.formatNumber(delay), " s");
            String earlierLabel = LocalizedStrings.stringResource("\u63d0\u524d 0.5 \u79d2", "0.5 seconds earlier",
                    composer);
            int controllerBits = dirty & 0xe;
            // SubtitleDelayStep captures the delay it starts from, so delay is part of the key.
            // Tags 0 and 1 pair with the earlier and later rows, and ControllerAction tag 26
            // resets.
            boolean earlierInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(delay);
            Object earlierAction = composer.rememberedValue();
            if (earlierInvalid || earlierAction == empty) {
                earlierAction = new SubtitleDelayStep(controller, delay, 0);
                composer.updateRememberedValue(earlierAction);
            }
            Pair2 earlierItem = new Pair2(earlierLabel, (Function0) earlierAction);
            String laterLabel = LocalizedStrings.stringResource("\u5ef6\u540e 0.5 \u79d2", "0.5 seconds later",
                    composer);
            boolean laterInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(delay);
            Object laterAction = composer.rememberedValue();
            if (laterInvalid || laterAction == empty) {
                laterAction = new SubtitleDelayStep(controller, delay, 1);
                composer.updateRememberedValue(laterAction);
            }
            Pair2 laterItem = new Pair2(laterLabel, (Function0) laterAction);
            String resetLabel = LocalizedStrings.stringResource("\u91cd\u7f6e\u4e3a 0", "Reset to 0", composer);
            int resetChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object resetAction = composer.rememberedValue();
            if (resetChanged != 0 || resetAction == empty) {
                resetAction = new ControllerAction(controller, 26);
                composer.updateRememberedValue(resetAction);
            }
            Pair2[] delayItems = new Pair2[3];
            delayItems[0] = earlierItem;
            delayItems[1] = laterItem;
            delayItems[2] = new Pair2(resetLabel, (Function0) resetAction);
            SettingsWidgets.stepperItem(delayLabel, delayText, "subtitle-delay", nl7.i0(delayItems), null, composer,
                    384);
            v23 scaleRange = new x23(2, 10, 1);
            ArrayList scaleSteps = new ArrayList<>(ListUtils.collectionSizeOrDefault(scaleRange, 10));
            Iterator scaleIterator = scaleRange.iterator();
            while (((IntProgressionIterator) scaleIterator).hasNextValue) {
                // Scale steps are the yielded integers times 0.25, so 4 gives 1.0 and 6 gives 1.5.
                // The list is reused for the secondary size options.
                scaleSteps.add(Double.valueOf(((p23) scaleIterator).nextInt() * 0.25));
            }
            double scale = settings.getDouble("subtitleScale", 1.0);
            String sizeLabel = LocalizedStrings.stringResource("\u5b57\u5e55\u5927\u5c0f", "Subtitle size", composer);
            Double scaleValue = scale;
            ArrayList sizeOptions = new ArrayList<>(ListUtils.collectionSizeOrDefault(scaleSteps, 10));
            int scaleCount = scaleSteps.size();
            int scaleIndex = 0;
            while (scaleIndex < scaleCount) {
                Object step = scaleSteps.get(scaleIndex);
                scaleIndex++;
                double stepValue = ((Number) step).doubleValue();
                Double boxed = stepValue;
                String text = k85.i(SettingsWidgets.formatNumber(stepValue), "\u00d7");
                sizeOptions.add(new Pair2(boxed, text));
            }
            int sizeChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object sizeAction = composer.rememberedValue();
            if (sizeChanged != 0 || sizeAction == empty) {
                sizeAction = new SettingChangeAction(controller, 7);
                composer.updateRememberedValue(sizeAction);
            }
            SettingsWidgets.optionItem(sizeLabel, scaleValue, sizeOptions, "subtitle-size", (Function1) sizeAction,
                    null, k85.i(SettingsWidgets.formatNumber(scale), "\u00d7"), false, composer, 3072, 160);
            // The position defaults to 95 when unset, matching the 'Reset to 95%' row's text.
            // PlayerSettingsAction tags 5 and 6 capture the current position for the up and down
            // rows.
            int position = settings.getInt("subtitlePosition", 95);
            String positionLabel = LocalizedStrings.stringResource("\u5b57\u5e55\u4f4d\u7f6e", "Subtitle position",
                    composer);
            String positionText = k85.h("%", position);
            String upLabel = LocalizedStrings.stringResource("\u4e0a\u79fb 5%", "Up 5%", composer);
            boolean upInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(position);
            Object upAction = composer.rememberedValue();
            if (upInvalid || upAction == empty) {
                upAction = new PlayerSettingsAction(controller, position, 5);
                composer.updateRememberedValue(upAction);
            }
            Pair2 upItem = new Pair2(upLabel, (Function0) upAction);
            String downLabel = LocalizedStrings.stringResource("\u4e0b\u79fb 5%", "Down 5%", composer);
            boolean downInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                    | composer.changed(position);
            Object downAction = composer.rememberedValue();
            if (downInvalid || downAction == empty) {
                downAction = new PlayerSettingsAction(controller, position, 6);
                composer.updateRememberedValue(downAction);
            }
            Pair2 downItem = new Pair2(downLabel, (Function0) downAction);
            String resetPositionLabel = LocalizedStrings.stringResource("\u91cd\u7f6e\u4e3a 95%", "Reset to 95%",
                    composer);
            // The position reset is ControllerAction tag 27 and depends only on the controller, so
            // it isn't keyed on position.
            int resetPositionChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object resetPositionAction = composer.rememberedValue();
            if (resetPositionChanged != 0 || resetPositionAction == empty) {
                resetPositionAction = new ControllerAction(controller, 27);
                composer.updateRememberedValue(resetPositionAction);
            }
            Pair2[] positionItems = new Pair2[3];
            positionItems[0] = upItem;
            positionItems[1] = downItem;
            positionItems[2] = new Pair2(resetPositionLabel, (Function0) resetPositionAction);
            SettingsWidgets.stepperItem(positionLabel, positionText, "subtitle-position", nl7.i0(positionItems), null,
                    composer, 384);
            // Color values come from the 'subtitleColor' definition's options. When that
            // definition is absent, Errors.m is called and the function returns.
            List definitionList = PlayerSettings.settingDefinitions;
            Iterator definitions = PlayerSettings.settingDefinitions.iterator();
            PlayerSetting definition;
            do {
                if (!definitions.hasNext()) {
                    Errors.m("Collection contains no element matching the predicate.");
                    return;
                }
                definition = (PlayerSetting) definitions.next();
            } while (!definition.key.equals("subtitleColor"));
            Iterable colorDefinitions = definition.options;
            ArrayList colorValues = new ArrayList<>(
                    ListUtils.collectionSizeOrDefault(colorDefinitions, 10));
            for (kotlinx.serialization.json.JsonPrimitive option : (Iterable<kotlinx.serialization.json.JsonPrimitive>) colorDefinitions) {
                colorValues.add(option.getContent());
            }
            // Four localized color names are prepared in a fixed order and matched to option
            // values by position below.
            List colorNames = nl7.i0(new String[]{LocalizedStrings.stringResource("\u767d\u8272", "White", composer),
                    LocalizedStrings.stringResource("\u9ec4\u8272", "Yellow", composer),
                    LocalizedStrings.stringResource("\u9752\u8272", "Cyan", composer),
                    LocalizedStrings.stringResource("\u7eff\u8272", "Green", composer)});
            String colorLabel = LocalizedStrings.stringResource("\u5b57\u5e55\u989c\u8272", "Subtitle color", composer);
            // Both the getString default and the null fallback use the first option value.
            String storedColor = settings.getString("subtitleColor",
                    (String) ListUtils.first(colorValues));
            String selectedColor = storedColor == null ? (String) ListUtils.first(colorValues)
                    : storedColor;
            ArrayList colorOptions = new ArrayList<>(
                    ListUtils.collectionSizeOrDefault(colorValues, 10));
            int colorCount = colorValues.size();
            int colorCursor = 0;
            int colorIndex = 0;
            while (colorCursor < colorCount) {
                Object item = colorValues.get(colorCursor);
                colorCursor++;
                int next = colorIndex + 1;
                if (colorIndex < 0) {
                    nl7.D0();
                    throw null;
                }
                String color = (String) item;
                // The name comes from ListUtils.b1 at colorIndex in colorNames. When that gives
                // null, the raw option value is shown instead.
                String colorName = (String) ListUtils.b1(colorIndex, colorNames);
                if (colorName == null) {
                    colorName = color;
                }
                colorOptions.add(new Pair2(color, colorName));
                colorIndex = next;
            }
            int colorChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object colorAction = composer.rememberedValue();
            if (colorChanged != 0 || colorAction == empty) {
                colorAction = new SettingChangeAction(controller, 8);
                composer.updateRememberedValue(colorAction);
            }
            // SettingChangeAction tag 8 saves a color, and the 'Custom' label is passed as the
            // option item's seventh argument.
            SettingsWidgets.optionItem(colorLabel, selectedColor, colorOptions, "subtitle-color",
                    (Function1) colorAction, null, LocalizedStrings.stringResource("\u81ea\u5b9a\u4e49", "Custom",
                            composer),
                    false, composer, 3072, 160);
            double borderSize = settings.getDouble("subtitleBorderSize", 0.0);
            String borderLabel = LocalizedStrings.stringResource("\u5b57\u5e55\u63cf\u8fb9", "Subtitle border",
                    composer);
            Double borderValue = borderSize;
            v23 borderRange = new x23(0, 10, 1);
            ArrayList borderOptions = new ArrayList<>(
                    ListUtils.collectionSizeOrDefault(borderRange, 10));
            Iterator borderIterator = borderRange.iterator();
            while (((IntProgressionIterator) borderIterator).hasNextValue) {
                int step = ((p23) borderIterator).nextInt();
                // Border and shadow options are the yielded integers converted to Double, so they
                // are compared as doubles against values such as 2.0 read by getDouble.
                Double boxed = (double) step;
                String text = SettingsWidgets.formatNumber(step);
                borderOptions.add(new Pair2(boxed, text));
            }
            int borderChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object borderAction = composer.rememberedValue();
            if (borderChanged != 0 || borderAction == empty) {
                borderAction = new SettingChangeAction(controller, 9);
                composer.updateRememberedValue(borderAction);
            }
            SettingsWidgets.optionItem(borderLabel, borderValue, borderOptions, "subtitle-border",
                    (Function1) borderAction, null, SettingsWidgets.formatNumber(borderSize), false, composer, 3072,
                    160);
            double shadowOffset = settings.getDouble("subtitleShadowOffset", 0.0);
            String shadowLabel = LocalizedStrings.stringResource("\u5b57\u5e55\u9634\u5f71", "Subtitle shadow",
                    composer);
            Double shadowValue = shadowOffset;
            v23 shadowRange = new x23(0, 10, 1);
            ArrayList shadowOptions = new ArrayList<>(
                    ListUtils.collectionSizeOrDefault(shadowRange, 10));
            Iterator shadowIterator = shadowRange.iterator();
            while (((IntProgressionIterator) shadowIterator).hasNextValue) {
                int step = ((p23) shadowIterator).nextInt();
                Double boxed = (double) step;
                String text = SettingsWidgets.formatNumber(step);
                shadowOptions.add(new Pair2(boxed, text));
            }
            int shadowChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object shadowAction = composer.rememberedValue();
            if (shadowChanged != 0 || shadowAction == empty) {
                shadowAction = new SettingChangeAction(controller, 10);
                composer.updateRememberedValue(shadowAction);
            }
            SettingsWidgets.optionItem(shadowLabel, shadowValue, shadowOptions, "subtitle-shadow",
                    (Function1) shadowAction, null, SettingsWidgets.formatNumber(shadowOffset), false, composer, 3072,
                    160);
            String boldLabel = LocalizedStrings.stringResource("\u5b57\u5e55\u7c97\u4f53", "Bold subtitles", composer);
            // Bold is a plain toggle bound to subtitleBold through SettingChangeAction tag 2.
            boolean bold = settings.getBoolean("subtitleBold", false);
            int boldChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object boldAction = composer.rememberedValue();
            if (boldChanged != 0 || boldAction == empty) {
                boldAction = new SettingChangeAction(controller, 2);
                composer.updateRememberedValue(boldAction);
            }
            v92 modifierCompanion = g86.a;
            SettingsItemKt.toggleItem(boldLabel, bold, (Function1) boldAction, modifierCompanion, null, true, false,
                    composer, 199680, 80);
            // The display name falls back to the stored font value when blank. With both blank,
            // the import row says 'System default'.
            String fontDisplayName = "";
            String font = settings.getString("subtitleFont", "");
            if (font == null) {
                font = "";
            }
            String storedDisplayName = settings.getString("subtitleFontDisplayName", "");
            if (storedDisplayName != null) {
                fontDisplayName = storedDisplayName;
            }
            if (StringsKt.isBlank(fontDisplayName)) {
                fontDisplayName = font;
            }
            MediaServerViewModel importer = controller.fontImporter;
            // The import row exists only when the controller has a fontImporter. Its two branches
            // use separate group keys, so the row can appear without disturbing the rows after it.
            if (importer == null) {
                composer.startReplaceGroup(1827339969);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1827339970);
                String importLabel = LocalizedStrings.stringResource("\u5bfc\u5165\u5b57\u5e55\u5b57\u4f53",
                        "Import subtitle font", composer);
                Modifier importModifier = FocusGroups.focusKey(modifierCompanion, "subtitle-font", null, composer, 54,
                        2);
                String currentPrefix = LocalizedStrings.stringResource("\u5f53\u524d\uff1a", "Current: ", composer);
                composer.startReplaceGroup(1582974842);
                String currentFont = StringsKt.isBlank(fontDisplayName)
                        ? LocalizedStrings.stringResource("\u7cfb\u7edf\u9ed8\u8ba4", "System default", composer)
                        : fontDisplayName;
                composer.end(false);
                String currentText = currentPrefix.concat(currentFont);
                // The open action is built once from controller.fontImportShown through FlagAction
                // tag 10 and kept without keys.
                Object openAction = composer.rememberedValue();
                if (openAction == empty) {
                    openAction = new FlagAction(showFontImport, 10);
                    composer.updateRememberedValue(openAction);
                }
                SettingsItemKt.actionItem(importLabel, (Function0) openAction, importModifier, currentText, true, false,
                        null, composer, 24624, 96);
                composer.end(false);
            }
            // The reset row appears only when a font is stored; ControllerAction tag 23 clears it.
            if (!StringsKt.isBlank(font)) {
                composer.startReplaceGroup(1582984774);
                String resetFontLabel = LocalizedStrings.stringResource("\u6062\u590d\u9ed8\u8ba4\u5b57\u4f53",
                        "Reset subtitle font", composer);
                int resetFontChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
                Object resetFontAction = composer.rememberedValue();
                if (resetFontChanged != 0 || resetFontAction == empty) {
                    resetFontAction = new ControllerAction(controller, 23);
                    composer.updateRememberedValue(resetFontAction);
                }
                SettingsItemKt.actionItem(resetFontLabel, (Function0) resetFontAction,
                        FocusGroups.focusKey(modifierCompanion, "subtitle-font-reset", null, composer, 54, 2), null,
                        true, false, null, composer, 24576, 104);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1828156820);
                composer.end(false);
            }
            String overrideLabel = LocalizedStrings.stringResource(
                    "\u6587\u672c\u5b57\u5e55\u6837\u5f0f\u8986\u76d6", "Text subtitle style override", composer);
            // The text override defaults to 'force'. Its options are no, scale, force and auto,
            // labelled by overrideModeLabel inside group 1582999376.
            String storedOverride = settings.getString("subtitleOverrideMode", "force");
            String overrideMode = storedOverride == null ? "force" : storedOverride;
            composer.startReplaceGroup(1582999376);
            Iterable overrideModes = nl7.i0(new String[]{"no", "scale", "force", "auto"});
            ArrayList overrideOptions = new ArrayList<>(
                    ListUtils.collectionSizeOrDefault(overrideModes, 10));
            for (String mode : (Iterable<String>) overrideModes) {
                String modeLabel = overrideModeLabel(mode, composer);
                overrideOptions.add(new Pair2(mode, modeLabel));
            }
            composer.end(false);
            int overrideChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object overrideAction = composer.rememberedValue();
            if (overrideChanged != 0 || overrideAction == empty) {
                overrideAction = new SettingChangeAction(controller, 3);
                composer.updateRememberedValue(overrideAction);
            }
            SettingsWidgets.optionItem(overrideLabel, overrideMode, overrideOptions, "subtitle-override",
                    (Function1) overrideAction, null, null, false, composer, 3072, 224);
            // The ASS override uses a different set of five modes: no, yes, scale, force and
            // strip, defaulting to 'no'. It is stored under subtitleMpvAssOverrideMode.
            if (isMpv != 0) {
                composer.startReplaceGroup(1583003641);
                String assLabel = LocalizedStrings.stringResource("MPV \u4e3b ASS \u8986\u76d6",
                        "MPV primary ASS override", composer);
                String assMode = settings.getString("subtitleMpvAssOverrideMode", "no");
                if (assMode == null) {
                    assMode = "no";
                }
                composer.startReplaceGroup(1583009360);
                Iterable assModes = nl7.i0(new String[]{"no", "yes", "scale", "force", "strip"});
                ArrayList assOptions = new ArrayList<>(ListUtils.collectionSizeOrDefault(assModes, 10));
                for (String mode : (Iterable<String>) assModes) {
                    String modeLabel = overrideModeLabel(mode, composer);
                    assOptions.add(new Pair2(mode, modeLabel));
                }
                composer.end(false);
                int assChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
                Object assAction = composer.rememberedValue();
                if (assChanged != 0 || assAction == empty) {
                    assAction = new SettingChangeAction(controller, 4);
                    composer.updateRememberedValue(assAction);
                }
                SettingsWidgets.optionItem(assLabel, assMode, assOptions, "ass-override", (Function1) assAction, null,
                        null, false, composer, 3072, 224);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1828759956);
                composer.end(false);
            }
            // The secondary block reuses the primary's scale steps but has its own stored keys.
            // Position defaults to 0 and uses PlayerSettingsAction tags 3 and 4, the delay steps
            // are SubtitleDelayStep tags 2 and 3, and the resets are ControllerAction tags 24 and
            // 25.
            if (isMpv != 0 && settings.getBoolean("mpvSecondarySubtitleEnabled", false)) {
                composer.startReplaceGroup(1828890683);
                SettingsWidgets.sectionHeader(LocalizedStrings.stringResource("\u6b21\u5b57\u5e55",
                        "Secondary subtitle", composer), false, composer, 0, 2);
                double secondaryScale = settings.getDouble("subtitleSecondaryScale", 1.0);
                String secondarySizeLabel = LocalizedStrings.stringResource("\u6b21\u5b57\u5e55\u5927\u5c0f",
                        "Secondary size", composer);
                Double secondaryScaleValue = secondaryScale;
                ArrayList secondarySizeOptions = new ArrayList<>(
                        ListUtils.collectionSizeOrDefault(scaleSteps, 10));
                int secondaryCount = scaleSteps.size();
                int secondaryIndex = 0;
                while (secondaryIndex < secondaryCount) {
                    Object step = scaleSteps.get(secondaryIndex);
                    secondaryIndex++;
                    double stepValue = ((Number) step).doubleValue();
                    Double boxed = stepValue;
                    String text = k85.i(SettingsWidgets.formatNumber(stepValue), "\u00d7");
                    secondarySizeOptions.add(new Pair2(boxed, text));
                }
                int secondarySizeChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
                Object secondarySizeAction = composer.rememberedValue();
                if (secondarySizeChanged != 0 || secondarySizeAction == empty) {
                    secondarySizeAction = new SettingChangeAction(controller, 5);
                    composer.updateRememberedValue(secondarySizeAction);
                }
                SettingsWidgets.optionItem(secondarySizeLabel, secondaryScaleValue, secondarySizeOptions,
                        "secondary-size", (Function1) secondarySizeAction, null,
                        k85.i(SettingsWidgets.formatNumber(secondaryScale), "\u00d7"), false, composer, 3072, 160);
                int secondaryPosition = settings.getInt("subtitleSecondaryPosition", 0);
                String secondaryPositionLabel = LocalizedStrings.stringResource("\u6b21\u5b57\u5e55\u4f4d\u7f6e",
                        "Secondary position", composer);
                String secondaryPositionText = k85.h("%", secondaryPosition);
                String secondaryUpLabel = LocalizedStrings.stringResource("\u4e0a\u79fb 5%", "Up 5%", composer);
                boolean secondaryUpInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                        | composer.changed(secondaryPosition);
                Object secondaryUpAction = composer.rememberedValue();
                if (secondaryUpInvalid || secondaryUpAction == empty) {
                    secondaryUpAction = new PlayerSettingsAction(controller, secondaryPosition, 3);
                    composer.updateRememberedValue(secondaryUpAction);
                }
                Pair2 secondaryUpItem = new Pair2(secondaryUpLabel, (Function0) secondaryUpAction);
                String secondaryDownLabel = LocalizedStrings.stringResource("\u4e0b\u79fb 5%", "Down 5%", composer);
                boolean secondaryDownInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                        | composer.changed(secondaryPosition);
                Object secondaryDownAction = composer.rememberedValue();
                if (secondaryDownInvalid || secondaryDownAction == empty) {
                    secondaryDownAction = new PlayerSettingsAction(controller, secondaryPosition, 4);
                    composer.updateRememberedValue(secondaryDownAction);
                }
                Pair2 secondaryDownItem = new Pair2(secondaryDownLabel, (Function0) secondaryDownAction);
                String secondaryResetLabel = LocalizedStrings.stringResource("\u91cd\u7f6e\u4e3a 0%", "Reset to 0%",
                        composer);
                int secondaryResetChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
                Object secondaryResetAction = composer.rememberedValue();
                if (secondaryResetChanged != 0 || secondaryResetAction == empty) {
                    secondaryResetAction = new ControllerAction(controller, 24);
                    composer.updateRememberedValue(secondaryResetAction);
                }
                Pair2[] secondaryPositionItems = new Pair2[3];
                secondaryPositionItems[0] = secondaryUpItem;
                secondaryPositionItems[1] = secondaryDownItem;
                secondaryPositionItems[2] = new Pair2(secondaryResetLabel, (Function0) secondaryResetAction);
                SettingsWidgets.stepperItem(secondaryPositionLabel, secondaryPositionText, "secondary-position",
                        nl7.i0(secondaryPositionItems), null, composer, 384);
                double secondaryDelay = settings.getDouble("subtitleSecondaryDelaySeconds", 0.0);
                String secondaryDelayLabel = LocalizedStrings.stringResource("\u6b21\u5b57\u5e55\u5ef6\u8fdf",
                        "Secondary delay", composer);
                String secondaryDelayText = k85.i(SettingsWidgets.formatNumber(secondaryDelay), " s");
                String secondaryEarlierLabel = LocalizedStrings.stringResource("\u63d0\u524d 0.5 \u79d2",
                        "0.5 seconds earlier", composer);
                boolean secondaryEarlierInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                        | composer.changed(secondaryDelay);
                Object secondaryEarlierAction = composer.rememberedValue();
                if (secondaryEarlierInvalid || secondaryEarlierAction == empty) {
                    secondaryEarlierAction = new SubtitleDelayStep(controller, secondaryDelay, 2);
                    composer.updateRememberedValue(secondaryEarlierAction);
                }
                Pair2 secondaryEarlierItem = new Pair2(secondaryEarlierLabel, (Function0) secondaryEarlierAction);
                String secondaryLaterLabel = LocalizedStrings.stringResource("\u5ef6\u540e 0.5 \u79d2",
                        "0.5 seconds later", composer);
                boolean secondaryLaterInvalid = (controllerBits == 4 | composer.changedInstance(controller))
                        | composer.changed(secondaryDelay);
                Object secondaryLaterAction = composer.rememberedValue();
                if (secondaryLaterInvalid || secondaryLaterAction == empty) {
                    secondaryLaterAction = new SubtitleDelayStep(controller, secondaryDelay, 3);
                    composer.updateRememberedValue(secondaryLaterAction);
                }
                Pair2 secondaryLaterItem = new Pair2(secondaryLaterLabel, (Function0) secondaryLaterAction);
                String secondaryDelayResetLabel = LocalizedStrings.stringResource("\u91cd\u7f6e\u4e3a 0",
                        "Reset to 0", composer);
                int secondaryDelayResetChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
                Object secondaryDelayResetAction = composer.rememberedValue();
                if (secondaryDelayResetChanged != 0 || secondaryDelayResetAction == empty) {
                    secondaryDelayResetAction = new ControllerAction(controller, 25);
                    composer.updateRememberedValue(secondaryDelayResetAction);
                }
                Pair2[] secondaryDelayItems = new Pair2[3];
                secondaryDelayItems[0] = secondaryEarlierItem;
                secondaryDelayItems[1] = secondaryLaterItem;
                secondaryDelayItems[2] = new Pair2(secondaryDelayResetLabel, (Function0) secondaryDelayResetAction);
                SettingsWidgets.stepperItem(secondaryDelayLabel, secondaryDelayText, "secondary-delay",
                        nl7.i0(secondaryDelayItems), null, composer, 384);
                String secondaryAssLabel = LocalizedStrings.stringResource("MPV \u6b21 ASS \u8986\u76d6",
                        "MPV secondary ASS override", composer);
                // A null stored secondary mode falls back to 'no', the same default passed to
                // getString.
                String storedSecondaryAss = settings.getString("subtitleSecondaryMpvAssOverrideMode", "no");
                String secondaryAssMode = storedSecondaryAss == null ? "no" : storedSecondaryAss;
                composer.startReplaceGroup(1583071952);
                Iterable secondaryAssModes = nl7.i0(new String[]{"no", "yes", "scale", "force", "strip"});
                ArrayList secondaryAssOptions = new ArrayList<>(
                        ListUtils.collectionSizeOrDefault(secondaryAssModes, 10));
                for (String mode : (Iterable<String>) secondaryAssModes) {
                    String modeLabel = overrideModeLabel(mode, composer);
                    secondaryAssOptions.add(new Pair2(mode, modeLabel));
                }
                composer.end(false);
                int secondaryAssChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
                Object secondaryAssAction = composer.rememberedValue();
                if (secondaryAssChanged != 0 || secondaryAssAction == empty) {
                    secondaryAssAction = new SettingChangeAction(controller, 6);
                    composer.updateRememberedValue(secondaryAssAction);
                }
                SettingsWidgets.optionItem(secondaryAssLabel, secondaryAssMode, secondaryAssOptions,
                        "secondary-ass-override", (Function1) secondaryAssAction, null, null, false, composer, 3072,
                        224);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1830729076);
                composer.end(false);
            }
            String restoreLabel = LocalizedStrings.stringResource("\u6062\u590d\u9ed8\u8ba4\u8bbe\u7f6e",
                    "Restore defaults", composer);
            int restoreChanged = controllerBits != 4 & !composer.changedInstance(controller) ? 0 : 1;
            Object restoreAction = composer.rememberedValue();
            if (restoreChanged != 0 || restoreAction == empty) {
                // Restore defaults calls PlaybackController.resetSubtitleStyle through a method
                // reference remembered per controller.
                restoreAction = new MethodCallReference(0, controller, PlaybackController.class, "resetSubtitleStyle",
                        "resetSubtitleStyle()V", 0, 0, 28);
                composer.updateRememberedValue(restoreAction);
            }
            SettingsItemKt.actionItem(restoreLabel, (Function0) (ti2) restoreAction,
                    FocusGroups.focusKey(g86.a, "subtitle-reset", null, composer, 54, 2), null, true, false, null,
                    composer, 24576, 104);
            String footnote;
            // The footnote text depends on whether the backend is PlayerBackend.MPV and is drawn
            // last with panelNote.
            if (isMpv != 0) {
                composer.startReplaceGroup(1583082195);
                footnote = LocalizedStrings.stringResource(
                        "MPV \u652f\u6301\u4e3b\uff0f\u6b21\u5b57\u5e55\u548c ASS \u6837\u5f0f\u8986\u76d6\u3002",
                        "MPV supports primary/secondary subtitles and ASS style overrides.", composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1583085846);
                footnote = LocalizedStrings.stringResource("EXO ASS \u5b57\u5e55\u6309\u811a\u672c\u6e32\u67d3\u3002",
                        "EXO renders ASS using the subtitle script.", composer);
                composer.end(false);
            }
            panelNote(footnote, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchingInvoker(controller, state, changed, 4);
        }
    }

    /**
     * Lists the state's video versions. Each is described from a matching MediaVersion when one
     * exists, or from a MediaVersion built from the version's own fields.
     */
    public static final void videoPanel(PlaybackController controller, PlayerUiState state, Function0 onClose,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(1877085728);
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2)
                | (composer.changedInstance(state) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128);
        RestartScope scope;
        PanelRecompose recompose;
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            ArrayList versions = state.videoVersions();
            // The empty note is drawn before the media check, so with no versions and no media the
            // note still appears before the early return.
            if (versions.isEmpty()) {
                composer.startReplaceGroup(-6874819);
                panelNote(LocalizedStrings.stringResource("\u6ca1\u6709\u53ef\u9009\u7684\u89c6\u9891\u7248\u672c",
                        "No video versions available", composer), composer, 0);
            } else {
                composer.startReplaceGroup(-213060766);
            }
            composer.end(false);
            PlayerMedia media = state.media;
            // With no media, the restart group is closed and the function returns with
            // PanelRecompose tag 6, drawing only the note above, if any.
            if (media == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    recompose = new PanelRecompose(controller, state, onClose, changed, 6);
                    scope.block = recompose;
                    return;
                }
                return;
            }
            SearchOptions playback = media.resolved;
            int size = versions.size();
            int index = 0;
            while (index < size) {
                Object item = versions.get(index);
                index++;
                PlayerVideoVersion version = (PlayerVideoVersion) item;
                String versionId = version.id;
                composer.startMovableGroup(850776930, versionId);
                // The version's MediaVersion is looked up first in the resolved playback sources,
                // then in the media item's sources.
                Iterator iterator = playback.sources.iterator();
                String title;
                Object found;
                do {
                    boolean hasNext = iterator.hasNext();
                    title = null;
                    if (!hasNext) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((MediaVersion) found).id, versionId));
                MediaVersion known = (MediaVersion) found;
                if (known == null) {
                    Iterator itemIterator = media.item.mediaSources.iterator();
                    while (true) {
                        Object match;
                        if (itemIterator.hasNext()) {
                            match = itemIterator.next();
                            if (!Intrinsics.areEqual(((MediaVersion) match).id, versionId)) {
                                continue;
                            }
                        } else {
                            match = null;
                        }
                        known = (MediaVersion) match;
                        break;
                    }
                }
                MediaVersion source;
                resolved: {
                    if (known != null) {
                        // A synthetic version never uses the found MediaVersion. It, and any
                        // version without a match, gets a built MediaVersion: the found name when
                        // there is one, else the version's name, plus size, bitrate and one video
                        // stream carrying width, height and a range tag when version.dolbyVision
                        // is set.
                        if (!version.synthetic) {
                            source = known;
                        } else {
                            source = null;
                        }
                        if (source != null) {
                            break resolved;
                        }
                    }
                    String sourceId = version.id;
                    String name;
                    if (known == null || (name = known.name) == null) {
                        name = version.name;
                    }
                    Long size2 = version.size;
                    Long bitrate = version.bitrate;
                    List streams = nl7.h0(new MediaStreamInfo(StreamType.VIDEO, 0, null, null, null, null, null, null,
                            false, version.width, version.height, null, null, null, null, false,
                            version.dolbyVision ? "Dolby Vision" : null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, false, false, null, -134148, 3));
                    source = new MediaVersion(sourceId, null, size2, name, null, bitrate, 0L, false, false, false,
                            false, null, streams, null, 12242);
                }
                // The title is the source name when non-blank, otherwise the source id, so an
                // unnamed version shows its id.
                String sourceName = source.name;
                if (sourceName != null) {
                    if (!StringsKt.isBlank(sourceName)) {
                        title = sourceName;
                    }
                    if (title == null) {
                        title = source.id;
                    }
                } else {
                    title = source.id;
                }
                // A row is selected when the version id equals the resolved request's
                // mediaSourceId, and disabled while the player is loading or preparing.
                boolean selected = Intrinsics.areEqual(versionId, playback.request.mediaSourceId);
                boolean invalid = ((dirty & 0xe) == 4 | composer.changedInstance(controller))
                        | composer.changedInstance(version) | (dirty & 0x380) == 256;
                Object action = composer.rememberedValue();
                if (invalid || action == pt0.a) {
                    action = new SelectionAction(controller, version, onClose, 25);
                    composer.updateRememberedValue(action);
                }
                Function0 onSelect = (Function0) action;
                Modifier itemModifier = FocusGroups.focusKey(g86.a, ym6.d("video:", versionId), null, composer, 6, 2);
                // MediaSourceText.describe receives the same MediaVersion, known or built, that
                // the title came from.
                String description = MediaSourceText.describe(source);
                boolean enabled;
                if (!state.loading && !state.preparing) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                SettingsItemKt.selectableItem(title, selected, onSelect, itemModifier, description, false, enabled,
                        null, composer, 0, 160);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        recompose = new PanelRecompose(controller, state, onClose, changed, 7);
        scope.block = recompose;
    }

    /**
     * LIVE mode gets the live-translation label; every other mode, including UNAVAILABLE and
     * TRANSLATE_FILE, gets the translate-subtitles label. It supplies both the subtitle-ai panel
     * title and the AI row in subtitlePanel.
     */
    public static final String aiTranslateLabel(AiSubtitleMode mode, ComposerImpl composer) {
        String chinese;
        String english;
        if (mode == AiSubtitleMode.LIVE) {
            composer.startReplaceGroup(1830742581);
            chinese = "AI \u5b9e\u65f6\u7ffb\u8bd1";
            english = "AI live translation";
        } else {
            composer.startReplaceGroup(1830744056);
            chinese = "AI \u7ffb\u8bd1\u5b57\u5e55";
            english = "AI translate subtitles";
        }
        String label = LocalizedStrings.stringResource(chinese, english, composer);
        composer.end(false);
        return label;
    }

    /**
     * Localizes the six known override modes. Any other string is returned unchanged, but it still
     * opens and closes its own empty group, so each call leaves exactly one keyed group.
     */
    public static final String overrideModeLabel(String mode, ComposerImpl composer) {
        switch (mode) {
            case "no":
                {
                    composer.startReplaceGroup(1535750158);
                    String label = LocalizedStrings.stringResource("\u4e0d\u8986\u76d6", "No override", composer);
                    composer.end(false);
                    return label;
                }
            case "yes":
                {
                    composer.startReplaceGroup(1535751411);
                    String label = LocalizedStrings.stringResource("\u8986\u76d6\u6837\u5f0f", "Override styles",
                            composer);
                    composer.end(false);
                    return label;
                }
            case "auto":
                {
                    composer.startReplaceGroup(1535757035);
                    String label = LocalizedStrings.stringResource("\u81ea\u52a8", "Automatic", composer);
                    composer.end(false);
                    return label;
                }
            case "force":
                {
                    composer.startReplaceGroup(1535754258);
                    String label = LocalizedStrings.stringResource("\u5f3a\u5236\u8986\u76d6", "Force override",
                            composer);
                    composer.end(false);
                    return label;
                }
            case "scale":
                {
                    composer.startReplaceGroup(1535752877);
                    String label = LocalizedStrings.stringResource("\u4ec5\u7f29\u653e", "Scale only", composer);
                    composer.end(false);
                    return label;
                }
            case "strip":
                {
                    composer.startReplaceGroup(1535755696);
                    String label = LocalizedStrings.stringResource("\u79fb\u9664\u6837\u5f0f", "Strip styles",
                            composer);
                    composer.end(false);
                    return label;
                }
            default:
                break;
        }
        composer.startReplaceGroup(1535758135);
        composer.end(false);
        return mode;
    }

    /**
     * A prompt over the player (PlayerUiState.pendingPrompt): its text on the panels' surface in the middle of the screen and
     * an OK that dismisses it, the overlay's focus going to it (registry); Back dismisses it too (the player's back layers).
     */
    public static final void promptPanel(PlaybackController controller, PlayerUiState state, String prompt, PersistentValueState registry,
            Supplier2 onDismiss, Composer composer) {
        // The surface column is centered in the box scope with the sheet padding. Its content
        // lambda draws the prompt text and then a focus section holding the OK button.
        SheetHost.surfaceColumn(IconSet.padding(BoxContentScope.INSTANCE.align(DefaultModifier.instance, ua.Center), Dimens.sheetPadding),
                (inner, innerChanged) -> {
                    SheetHost.text(prompt, (Composer) inner);
                    // 'prompt-ok' is given both to renderFocusSection and as the button's focus
                    // key, so the section's focus target and the button agree.
                    FocusRegistry.renderFocusSection("player-prompt", registry, "prompt-ok", true,
                            (kotlin.jvm.functions.Function3) (receiver, button, buttonChanged) -> {
                                // The button's action is onDismiss itself, passed straight to
                                // ActionButton.show with the localized OK label.
                                ActionButton.show(LocalizedStrings.stringResource("\u786e\u5b9a", "OK", (Composer) button), onDismiss,
                                        FocusGroups.focusKey(DefaultModifier.instance, "prompt-ok", null, (Composer) button, 0, 2), true, true, null,
                                        null, (Composer) button, 0, 0);
                                return kotlin.Unit.INSTANCE;
                            }, (Composer) inner, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }, composer);
    }
}
