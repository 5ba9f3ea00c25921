/*
 * Composable body for one category card. It derives the title from itemFactory and an image URL
 * from the link's image or its first preview poster. It then remembers a loaded flag, a palette
 * supplier, an action, focus modifiers and a focus callback, each rebuilt only when its listed
 * inputs change. For the TMDB categories "rec_calendar" and "tmdb_networks" it renders a row of up
 * to three poster painters with an optional network icon. Every other link renders as a single
 * image through SettingsRow.render.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class CategoryRowComposable implements ComposableItem {
    public final Context context;
    public final int itemWidth;
    public final int itemHeight;
    public final MutableValueHolder selectedState;
    public final ComposableLambda3 itemFactory;
    public final ChannelInfo categoryRef;
    public final String categoryKey;
    public final MutableValueHolder focusedState;
    public final int columnCount;
    public final int rowCount;

    public CategoryRowComposable(ComposableLambda3 itemFactory, ChannelInfo channelInfo, String str, MutableValueHolder mutableValueHolder, MutableValueHolder mutableValueHolder2, Context context, int i, int i2, int i3, int i4) {
        this.itemFactory = itemFactory;
        this.categoryRef = channelInfo;
        this.categoryKey = str;
        this.selectedState = mutableValueHolder;
        this.focusedState = mutableValueHolder2;
        this.context = context;
        this.columnCount = i;
        this.rowCount = i2;
        this.itemWidth = i3;
        this.itemHeight = i4;
    }

    @Override // unnamed.ComposableItem
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        CategoryLink link = (CategoryLink) obj;
        Supplier2 load = (Supplier2) obj2;
        Composer composer = (Composer) obj3;
        // intValue & 14 passes only bits 1 to 3 of the changed flags on; for example 23 & 14 is 6.
        int intValue = (Integer) obj4;
        link.getClass();
        List list = link.previewPosters;
        load.getClass();
        FetchPolicy query = link.query;
        SourceBacked querySource = query.source;
        // Non-TMDB sources give null here, which later selects the single-image branch.
        TmdbCategory tmdbCategory = querySource instanceof TmdbCategory ? (TmdbCategory) querySource : null;
        String str = (String) this.itemFactory.invoke(link, composer, Integer.valueOf(intValue & 14));
        String str2 = link.imageUrl;
        // Without an image URL the first preview poster is used, and an empty list leaves str2
        // null.
        if (str2 == null) {
            str2 = (String) ListUtils.firstOrNull(list);
        }
        // The non-short-circuit | makes every changed() call run on each composition, so each
        // input is compared and recorded.
        boolean changed = composer.changed(str2) | composer.changed(this.categoryRef);
        Object rememberedValue = composer.rememberedValue();
        Object composerEmptyValue = ComposerEmptyValue.EMPTY;
        if (changed || rememberedValue == composerEmptyValue) {
            // A false boolean state, reset when the URL or categoryRef changes. It is shared by
            // the palette lookup, the first poster's success callback and the single-image
            // content.
            rememberedValue = ComposeHelpers2.createMutableState(Boolean.FALSE);
            composer.updateRememberedValue(rememberedValue);
        }
        MutableValueHolder mutableValueHolder = (MutableValueHolder) rememberedValue;
        nd6 rememberPaletteState = PosterUiKt.rememberPaletteState(str2, mutableValueHolder, composer, 0, 0);
        boolean changed2 = composer.changed(rememberPaletteState);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == composerEmptyValue) {
            // the card's palette, read when drawn
            rememberedValue2 = (Supplier2) rememberPaletteState::getValue;
            composer.updateRememberedValue(rememberedValue2);
        }
        Supplier2 supplier22 = (Supplier2) rememberedValue2;
        boolean changed3 = composer.changed(query) | composer.changed(str);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed3 || rememberedValue3 == composerEmptyValue) {
            // The action is rebuilt when the query or the title changes.
            rememberedValue3 = new ActionRunner(link, str, this.focusedState, 2);
            composer.updateRememberedValue(rememberedValue3);
        }
        Supplier2 supplier23 = (Supplier2) rememberedValue3;
        // The key is built from the query's string form. The card's focus key is the home's (HomeFocus.focusKey, as its retry
        // lines take theirs): the home's focus local says whether the hero is missing, not whether its cards may take focus.
        // A home row's card is also tagged in the row's focus registry by categoryKey ("<sectionId>:<index>"; null: none).
        Modifier2 rememberIconPainter = HomeFocus.focusKey(DefaultModifier.instance, "category:" + query, this.categoryKey, composer, 6, 0);
        rememberIconPainter = this.categoryKey == null ? rememberIconPainter : FocusRegistry.focusKey(rememberIconPainter, this.categoryKey, null, composer, 0, 2);
        MutableValueHolder mutableValueHolder2 = this.selectedState;
        boolean changed4 = composer.changed(mutableValueHolder2) | composer.changed(str2);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed4 || rememberedValue4 == composerEmptyValue) {
            // The focus callback is rebuilt when selectedState or the image URL changes.
            Callback clickCallback = new ClickCallback(2, str2, mutableValueHolder2);
            composer.updateRememberedValue(clickCallback);
            rememberedValue4 = clickCallback;
        }
        // ClickCallback kind 2 hears the card's focus changes (onFocusChanged)
        Modifier2 withCallback = FocusModifiers.onFocusChanged(rememberIconPainter, (Callback) rememberedValue4);
        // Null for non-TMDB links; nullSafeEquals accepts null, so neither check matches.
        String str3 = tmdbCategory != null ? tmdbCategory.category : null;
        boolean nullSafeEquals = MediaDetailsKt.nullSafeEquals(str3, "rec_calendar");
        Context context = this.context;
        // Each branch opens its own group key, so the slots of the two layouts stay apart.
        if (nullSafeEquals || MediaDetailsKt.nullSafeEquals(str3, "tmdb_networks")) {
            composer.startGroup(-1460821390);
            // tmdbCategory is non-null here because str3 matched. The network id may be absent.
            String str4 = (String) tmdbCategory.parameters.get("with_networks");
            boolean changed5 = composer.changed(str4);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed5 || rememberedValue5 == composerEmptyValue) {
                rememberedValue5 = null;
                if (str4 != null) {
                    // An icon lambda is made only when platformIcon knows the id. Otherwise
                    // triFunction is null and the row has no icon.
                    if (MediaUiHelper.platformIcon(str4) == null) {
                        str4 = null;
                    }
                    if (str4 != null) {
                        rememberedValue5 = new ComposableLambdaImpl(987647923, true, new NetworkIconLambda(str4, 1));
                    }
                }
                composer.updateRememberedValue(rememberedValue5);
            }
            TriFunction triFunction = (TriFunction) rememberedValue5;
            ArrayList arrayList = new ArrayList();
            for (Object item : list) {
                // Blank poster URLs are dropped before slots are counted.
                if (!StringUtil.isBlank((String) item)) {
                    arrayList.add(item);
                }
            }
            // Three placeholder slots are shown while no preview poster is available.
            int size = 3;
            // Example: five usable posters give 3 slots, two give 2 slots, and none gives 3 slots
            // whose getOrNull lookups are all null.
            List take = ListUtils.take(arrayList, 3);
            if (!take.isEmpty()) {
                size = take.size();
            }
            composer.startGroup(-1432567264);
            ArrayList arrayList2 = new ArrayList(size);
            int i = 0;
            while (i < size) {
                // Each slot's group is keyed by its index, so slots keep their own remembered
                // values.
                composer.startGroup(-47618110, i);
                String str6 = (String) ListUtils.getOrNull(i, take);
                no posterItem;
                // An empty slot still opens and closes a group, and null is added as its
                // placeholder.
                if (str6 == null) {
                    composer.startGroup(-1476080933);
                    composer.endGroup(false);
                    posterItem = null;
                } else {
                    composer.startGroup(-1476042802);
                    boolean changed6 = composer.changed(context) | composer.changed(str6);
                    int i2 = this.columnCount;
                    boolean changed7 = changed6 | composer.changed(i2);
                    int i3 = this.rowCount;
                    boolean changed8 = changed7 | composer.changed(i3);
                    Object rememberedValue6 = composer.rememberedValue();
                    // The request is remembered on context, URL, columnCount and rowCount, is
                    // sized with columnCount and rowCount as given, and uses inexact precision.
                    if (changed8 || rememberedValue6 == composerEmptyValue) {
                        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
                        imageRequestBuilder.data = str6;
                        imageRequestBuilder.size(i2, i3);
                        imageRequestBuilder.precision = Precision.INEXACT;
                        rememberedValue6 = imageRequestBuilder.build();
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    ImageRequest imageRequest = (ImageRequest) rememberedValue6;
                    // The poster's group is keyed by categoryRef, so a new categoryRef starts
                    // fresh remembered values.
                    composer.startGroup(-47600201, this.categoryRef);
                    Callback callback;
                    // Only the first poster gets a success callback, StateSetter kind 9 on the
                    // loaded flag.
                    if (i == 0) {
                        composer.startGroup(-1475382626);
                        boolean changed9 = composer.changed(mutableValueHolder);
                        Object rememberedValue7 = composer.rememberedValue();
                        if (changed9 || rememberedValue7 == composerEmptyValue) {
                            rememberedValue7 = new StateSetter(mutableValueHolder, 9);
                            composer.updateRememberedValue(rememberedValue7);
                        }
                        callback = (Callback) rememberedValue7;
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1475312133);
                        composer.endGroup(false);
                        callback = null;
                    }
                    // Coil's AsyncImageState (the request, the model equality local, the image loader) and
                    // rememberAsyncImagePainter(state, default transform, onSuccess, ContentScale.Fit)
                    AsyncImageState posterState = new AsyncImageState(imageRequest, composer.consume(LocalImageLoader.KEY), this.categoryRef);
                    posterItem = AsyncImagePainters.remember(posterState, no.G, callback == null ? null : callback::handle, ContentScales.DEFAULT, composer);
                    composer.endGroup(false);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                arrayList2.add(posterItem);
                i++;
            }
            composer.endGroup(false);
            // Renders the poster row with the painters, placeholders included, plus the action,
            // focus modifier, palette and optional icon.
            SettingsRow.renderRows(str, supplier23, arrayList2, withCallback, 0.0f, 0.0f, null, supplier22, triFunction, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startGroup(-1458519020);
            // Single-image path: AsyncImageComposable loads at itemWidth by itemHeight and shares
            // the loaded flag; the flag value 1572864 is passed through as it is.
            SettingsRow.render(str, supplier23, withCallback, 0.0f, null, supplier22, CommonUtilsKt.rememberFlowState(778110236, new AsyncImageComposable(link, context, this.itemWidth, this.itemHeight, this.categoryRef, (MutableState) mutableValueHolder), composer), composer, 1572864);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
