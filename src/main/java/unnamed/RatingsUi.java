/*
 * Renders a media item's ratings as a wrapping row of badges, each pairing a provider icon with a
 * formatted score. MovieRatings builds a lookup key from the item's TMDB id and content kind, then
 * starts or reuses a shared rating request held in the requests map of the service read from a
 * composition local, and collects that request's state flow. Scores from the loaded response come
 * first. Channel-supplied scores then fill in sources the response lacks, and the item's plain
 * rating appears only when nothing else does. RatingBadge lays out one icon box beside its label,
 * and validRating and formatRating filter and format the scores.
 */
package unnamed;

import com.renvorio.capyplayer.tv.R;
import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class RatingsUi {
    /**
     * Composition local that MovieRatings reads and casts to AuthService; the value it yields may
     * be null, in which case no rating request is made.
     */
    public static final RatingCache ratingCache = LocalCachedRatingResult.getValue;

    /**
     * Maps each source key to a RatingInfo made of a drawable, two display labels and a flag. The
     * keys are the same source strings that MovieRatings puts into its NamePair entries.
     */
    public static final Map providers = MapsKt.mapOf(new Pair2[]{new Pair2("tmdb", new RatingInfo(R.drawable.rating_tmdb, "TMDB", "TMDB", true)), new Pair2("imdb", new RatingInfo(R.drawable.rating_imdb, "IMDb", "IMDb", true)), new Pair2("tomatoes", new RatingInfo(R.drawable.rating_rotten_tomatoes, "烂番茄", "Rotten Tomatoes", false)), new Pair2("popcorn", new RatingInfo(R.drawable.rating_popcorn, "烂番茄观众", "Rotten Tomatoes audience", false)), new Pair2("letterboxd", new RatingInfo(R.drawable.rating_letterboxd, "Letterboxd", "Letterboxd", false)), new Pair2("trakt", new RatingInfo(R.drawable.rating_trakt, "Trakt", "Trakt", false)), new Pair2("metacritic", new RatingInfo(R.drawable.rating_metacritic, "Metacritic", "Metacritic", false)), new Pair2("douban", new RatingInfo(R.drawable.rating_douban, "豆瓣", "Douban", false))});

    /**
     * Emits one badge: a row spaced by Dimens.badgeSpacing holding a square box of side f with the
     * icon content, followed by the label text in the theme text color and the given style. The
     * incoming flags are merged with a changed or unchanged bit for label, textStyle and f, so the
     * body can be skipped when none of them changed.
     */
    public static final void RatingBadge(final String label, final TextStyle textStyle, final float f, final ComposableLambdaImpl composableLambdaImpl, Composer composer, final int i) {
        composer.startRestartGroup(-290111787);
        int i2 = i | (composer.changed(label) ? 4 : 2) | (composer.changed(textStyle) ? 32 : 16) | (composer.changedFloat(f) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            // Remembering the semantics callback once means recompositions reuse the same instance
            // instead of allocating a new lambda each time.
            Object objP = composer.rememberedValue();
            if (objP == ComposerEmptyValue.EMPTY) {
                // The badge's semantics block (merging its icon and value) sets nothing of its own.
                objP = (Callback) semantics -> kotlin.Unit.INSTANCE;
                composer.updateRememberedValue(objP);
            }
            Callback callback = (Callback) objP;
            Modifier2 modifier2A06 = SemanticsModifiers.semantics(DefaultModifier.instance, true, callback);
            iq5 rowMeasurePolicyA = RowPolicies.rowMeasurePolicy(new SpacedAlignedArrangement(Dimens.badgeSpacing, true, new ExitInfoCast(27)), WindowBoundsProvider.CenterHorizontal, composer, 48);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            PersistentSetMap persistentSetMapN = composer.currentCompositionLocalMap();
            Modifier2 modifier = Delay.materializeModifier(composer, modifier2A06);
            // A reusable layout node is created on first insertion and reused afterwards. The set
            // calls that follow must run in the same order on both paths.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            kotlin.jvm.functions.Function0 defaultValueSupplier = PlaybackNode.factory;
            if (inserting) {
                composer.createNode(defaultValueSupplier);
            } else {
                composer.useNode();
            }
            // Stores the measure policy, the composition locals and the compound key hash. The
            // modifier is set only after finishNodeUpdate.
            ComposeHelpers2.set(WindowBoundsProvider.KeyHome, composer, rowMeasurePolicyA);
            ComposeHelpers2.set(WindowBoundsProvider.KeyMove, composer, persistentSetMapN);
            ComposeHelpers2.set(WindowBoundsProvider.KeyEnd, composer, Integer.valueOf(i3));
            ComposeHelpers2.finishNodeUpdate(composer);
            ComposeHelpers2.set(WindowBoundsProvider.KeyPageDown, composer, modifier);
            // The icon box has both width and height equal to f, so the icon area stays square
            // whatever the text size.
            Modifier2 modifierA = IconSet.size(f, f);
            UiState uiStateD = BoxLayouts.boxMeasurePolicy(WindowBoundsProvider.Center, false);
            int i5 = Long.hashCode(composer.compoundKeyHash);
            PersistentSetMap persistentSetMapN2 = composer.currentCompositionLocalMap();
            Modifier2 modifier2 = Delay.materializeModifier(composer, modifierA);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(defaultValueSupplier);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(WindowBoundsProvider.KeyHome, composer, uiStateD);
            ComposeHelpers2.set(WindowBoundsProvider.KeyMove, composer, persistentSetMapN2);
            ComposeHelpers2.set(WindowBoundsProvider.KeyEnd, composer, Integer.valueOf(i5));
            ComposeHelpers2.set(WindowBoundsProvider.KeyPageDown, composer, modifier2);
            // The icon content is composed inside the box. The end(true) call that follows closes
            // the box, so the label becomes the row's second child rather than a child of the box.
            composableLambdaImpl.invoke(composer, 6);
            composer.end(true);
            NoteTextKt.text(label, null, ((ColorScheme) composer.consume(ThemeColorResolver.LocalThemeColors)).textColor(), 0L, 0L, null, 0L, 0,
                    false, 1, 0, null, textStyle, composer, 0, 0, 32762);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own. Its
        // block re-runs RatingBadge with the same arguments and the original flags ORed with 1.
        Recomposer qFV = composer.endRestartGroup();
        if (qFV != null) {
            qFV.block = (restartComposer, restartChanged) -> {
                RatingBadge(label, textStyle, f, composableLambdaImpl, (Composer) restartComposer, i | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Composes the ratings row for one item. The i2 flags mark defaulted parameters: when bit 4 is
     * set, the caption style from the typography local replaces textStyle.
     */
    public static final void MovieRatings(final MediaItem mediaItem, Modifier2 modifier2, TextStyle textStyle, Composer composer, final int i, final int i2) {
        Double rating = mediaItem.rating;
        final MediaIdentity identity = mediaItem.identity;
        composer.startRestartGroup(933073261);
        int i3 = ((i & 6) == 0 ? (composer.changedInstance(mediaItem) ? 4 : 2) | i : i) | 48;
        TextStyle style;
        // The style's change bit is computed only when the caller has not already supplied it in
        // i. A defaulted style is treated as unchanged.
        if ((i & 384) == 0) {
            int styleBits;
            if ((i2 & 4) == 0) {
                style = textStyle;
                if (composer.changed(textStyle)) {
                    styleBits = 256;
                } else {
                    styleBits = 128;
                }
            } else {
                style = textStyle;
                styleBits = 128;
            }
            i3 |= styleBits;
        } else {
            style = textStyle;
        }
        Modifier2 modifier;
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            composer.startDefaults();
            // On recomposition with valid defaults, the passed modifier and style are kept and the
            // defaults block is skipped.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier = modifier2;
            } else {
                int styleDefault = i2 & 4;
                modifier = DefaultModifier.instance;
                if (styleDefault != 0) {
                    style = ((Typography) composer.consume(CacheHolder.cache)).captionStyle;
                }
            }
            composer.endDefaults();
            final AuthService authService = (AuthService) composer.consume(RatingsUi.ratingCache);
            String tmdbId = mediaItem.externalIds.tmdbId;
            // Only a positive numeric TMDB id of a movie or series can be looked up
            MediaRatingKey key;
            // For example, tmdbId " 550 " is trimmed to "550" and parsed to 550, which gives
            // MediaRatingKey(550, "movie") for a movie or (550, "show") for a series. Values such
            // as "0", "-3" or "abc", and any other content kind, leave the key null.
            if (tmdbId != null) {
                String trimmed = StringUtils.trim(tmdbId).toString();
                if (trimmed != null) {
                    Long id = NumberParsing.toLongOrNull(trimmed, 10);
                    if (id != null) {
                        if (id.longValue() <= 0L) {
                            id = null;
                        }
                        if (id != null) {
                            long idValue = id;
                            ContentKind kind = identity.kind;
                            switch (kind) {
                                case MOVIE:
                                    key = new MediaRatingKey(idValue, "movie");
                                    break;
                                case SERIES:
                                    key = new MediaRatingKey(idValue, "show");
                                    break;
                                default:
                                    key = null;
                                    break;
                            }
                        } else {
                            key = null;
                        }
                    } else {
                        key = null;
                    }
                } else {
                    key = null;
                }
            } else {
                key = null;
            }
            // The request state is looked up again only on first composition or when the service
            // or the key changes. Otherwise the remembered flow is reused.
            boolean zH = composer.changed(authService) | composer.changed(key);
            Object objP2 = composer.rememberedValue();
            if (zH || objP2 == ComposerEmptyValue.EMPTY) {
                if (key != null && authService != null) {
                    ConcurrentHashMap requests = authService.requests;
                    final MediaRatingKey ratingKey = key;
                    // computeIfAbsent keeps one request per key in the service's map, so every
                    // item with the same key shares a single load. Calling start on the job again
                    // does nothing once it has started.
                    Object request = requests.computeIfAbsent(key, k -> RatingLoads.request(authService, ratingKey));
                    ((RatingRequest) request).job.start();
                    objP2 = ((RatingRequest) request).state;
                } else {
                    objP2 = null;
                }
                composer.updateRememberedValue(objP2);
            }
            kotlinx.coroutines.flow.StateFlow closeable2 = (kotlinx.coroutines.flow.StateFlow) objP2;
            androidx.compose.runtime.State stateFlowC;
            // The two replace groups have distinct keys, so switching between "no flow" and
            // "collecting a flow" swaps a whole group instead of confusing slot positions.
            if (closeable2 == null) {
                composer.startReplaceGroup(157502039);
                composer.end(false);
                stateFlowC = null;
            } else {
                composer.startReplaceGroup(-964750614);
                stateFlowC = StateCollectors.collectAsState(closeable2, composer, 0);
                composer.end(false);
            }
            RatingsState ratingsState;
            // When there is no flow, or its value is null, the state falls back to a loaded state
            // with a null response. That state behaves like a load with no ratings, so channel and
            // plain ratings can still appear.
            if (stateFlowC == null || (ratingsState = (RatingsState) stateFlowC.getValue()) == null) {
                ratingsState = new RatingsLoaded(null);
            }
            // While the state is loading, the list stays empty and the channel fallback below is
            // skipped entirely.
            boolean loading = ratingsState.equals(RatingsLoading.INSTANCE);
            List list = EmptyList.INSTANCE;
            if (!loading) {
                // Any RatingsState other than loading or loaded ends in an exception here.
                if (!(ratingsState instanceof RatingsLoaded)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                RatingsResponse response = ((RatingsLoaded) ratingsState).response;
                ArrayList ratings;
                if (response != null) {
                    ratings = response.ratings;
                } else {
                    ratings = null;
                }
                if (ratings != null) {
                    list = ratings;
                }
                int size = CollectionUtils.collectionSizeOrDefault(list, 10);
                ArrayList arrayList = new ArrayList<>(size);
                for (RatingEntry ratingEntry : (List<RatingEntry>) list) {
                    Locale locale = Locale.ROOT;
                    int maxValue = ratingEntry.maxValue;
                    String source = ratingEntry.source;
                    // Locale.ROOT keeps a dot as the decimal separator. For example, maxValue 100
                    // with value 87.4 gives "87", and maxValue 10 with value 7.84 gives "7.8".
                    String formatted = String.format(locale, maxValue == 100 ? "%.0f" : "%.1f",
                            Arrays.copyOf(new Object[]{Double.valueOf(ratingEntry.value)}, 1));
                    // Percent-style sources get a trailing "%", for example 87 becomes "87%".
                    // Without maxValue 100 the result keeps a decimal, as in "87.0%".
                    if (source.equals("tomatoes") || source.equals("popcorn") || source.equals("trakt")) {
                        formatted = formatted.concat("%");
                    }
                    arrayList.add(new NamePair(source, formatted));
                }
                // Holds the source keys already present in the loaded list, so the channel values
                // below skip those sources.
                HashSet loadedSources = new HashSet<>();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    loadedSources.add(((RatingEntry) it.next()).source);
                }
                // Ratings from the channel only fill in sources the loaded list lacks
                Ratings channel = mediaItem.ratings;
                // The TMDB score comes from the channel first. Failing that, it comes from the
                // item's own rating, but only when the identity's source equals
                // NotConnectedSource.INSTANCE.
                Double tmdb = validRating(channel != null ? channel.tmdb : null);
                if (tmdb == null) {
                    tmdb = validRating(rating != null && Intrinsics.areEqual(identity.source, NotConnectedSource.INSTANCE) ? rating : null);
                }
                Double imdb = validRating(channel != null ? channel.imdb : null);
                NamePair imdbPair;
                if (imdb != null) {
                    if (loadedSources.contains("imdb")) {
                        imdb = null;
                    }
                    if (imdb != null) {
                        // IMDb uses formatRating's single decimal, so 7.0 becomes "7.0".
                        imdbPair = new NamePair("imdb", formatRating(imdb.doubleValue()));
                    } else {
                        imdbPair = null;
                    }
                } else {
                    imdbPair = null;
                }
                Double tomatoes = validRating(channel != null ? channel.rottenTomatoes : null);
                NamePair tomatoesPair;
                if (tomatoes != null) {
                    if (loadedSources.contains("tomatoes")) {
                        tomatoes = null;
                    }
                    if (tomatoes != null) {
                        double dDoubleValue = tomatoes.doubleValue();
                        Object[] objArr = new Object[1];
                        Locale locale = Locale.ROOT;
                        objArr[0] = dDoubleValue;
                        // Channel Rotten Tomatoes scores are shown as whole percentages, for
                        // example 91.4 becomes "91%".
                        tomatoesPair = new NamePair("tomatoes", String.format(locale, "%.0f%%", Arrays.copyOf(objArr, 1)));
                    } else {
                        tomatoesPair = null;
                    }
                } else {
                    tomatoesPair = null;
                }
                Double popcorn = validRating(channel != null ? channel.audienceScore : null);
                NamePair popcornPair;
                if (popcorn != null) {
                    if (loadedSources.contains("popcorn")) {
                        popcorn = null;
                    }
                    if (popcorn != null) {
                        double dDoubleValue2 = popcorn.doubleValue();
                        Object[] objArr2 = new Object[1];
                        Locale locale2 = Locale.ROOT;
                        objArr2[0] = dDoubleValue2;
                        popcornPair = new NamePair("popcorn", String.format(locale2, "%.0f%%", Arrays.copyOf(objArr2, 1)));
                    } else {
                        popcornPair = null;
                    }
                } else {
                    popcornPair = null;
                }
                NamePair tmdbPair;
                if (tmdb != null) {
                    if (loadedSources.contains("tmdb")) {
                        tmdb = null;
                    }
                    if (tmdb != null) {
                        tmdbPair = new NamePair("tmdb", formatRating(tmdb.doubleValue()));
                    } else {
                        tmdbPair = null;
                    }
                } else {
                    tmdbPair = null;
                }
                // Douban is added without checking loadedSources, so a loaded douban entry and a
                // channel one can both appear.
                Double douban = validRating(channel != null ? channel.douban : null);
                NamePair doubanPair;
                if (douban != null) {
                    doubanPair = new NamePair("douban", formatRating(douban.doubleValue()));
                } else {
                    doubanPair = null;
                }
                // Final order: loaded entries in response order, then imdb, tomatoes, popcorn,
                // tmdb and douban. Any null pairs are dropped.
                list = ListUtils.plus(arrayList, JoinUtils.filterNotNull(new NamePair[]{imdbPair, tomatoesPair, popcornPair, tmdbPair, doubanPair}));
            }
            // The item's own rating is shown only when no other rating is available
            if (rating != null) {
                double ratingValue = rating.doubleValue();
                // The plain rating survives only if the state is loaded, the list is empty, the
                // value is finite (the abs check rejects NaN and infinities) and it is above zero.
                // For example, 6.5 with an empty loaded list is kept, while the same value during
                // loading becomes null.
                if (!(ratingsState instanceof RatingsLoaded) || !list.isEmpty() || !(Math.abs(ratingValue) <= Double.MAX_VALUE)
                        || !(ratingValue > 0.0)) {
                    rating = null;
                }
            } else {
                rating = null;
            }
            final TextStyle textStyleH = style;
            // The style's font size, converted to dp, constrains the row's height and is handed to
            // the row content together with the text color.
            float fG2 = ((he1) composer.consume(CompositionLocals.localDensity)).toDp(textStyleH.spanStyle.fontSize);
            long jJ = ((ColorScheme) composer.consume(ThemeColorResolver.LocalThemeColors)).textColor();
            Modifier2 rowModifier = IconSet.heightIn(modifier.then(IconSet.fillMaxWidth), fG2, 0.0F, 2);
            float spacing = Dimens.rowSpacing;
            ExitInfoCast alignment = new ExitInfoCast(27);
            // The flow row wraps badges onto new lines when they don't fit. ProgressRowContent
            // receives the final list and the surviving rating.
            PlayerUtils.renderFlowRow(rowModifier, new SpacedAlignedArrangement(spacing, true, alignment), null, LayoutConstants.ROW_CENTER, 0, 1, CommonUtilsKt.composableLambda(-1696938136, new ProgressRowContent(list, rating, textStyleH, fG2, jJ), composer), (UiComposer) composer,
                    1772544, 20);
        } else {
            composer.skipToGroupEnd();
            modifier = modifier2;
        }
        // The restart block re-runs MovieRatings with the modifier and style resolved in this
        // pass, and the original flags ORed with 1.
        Recomposer qFV = composer.endRestartGroup();
        if (qFV != null) {
            final Modifier2 restartModifier = modifier;
            final TextStyle restartStyle = style;
            qFV.block = (restartComposer, restartChanged) -> {
                MovieRatings(mediaItem, restartModifier, restartStyle, (Composer) restartComposer, i | 1, i2);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Always uses one decimal with Locale.ROOT, for example 7.84 gives "7.8" and 8 gives "8.0".
     */
    public static final String formatRating(double d) {
        return String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
    }

    /**
     * Returns null for a null, NaN, infinite, zero or negative value, and the value itself
     * otherwise. For example, 0.0 gives null and 8.1 gives 8.1.
     */
    public static final Double validRating(Double d) {
        if (d == null || !Double.isFinite(d.doubleValue()) || d.doubleValue() <= 0.0d) {
            return null;
        }
        return d;
    }
}
