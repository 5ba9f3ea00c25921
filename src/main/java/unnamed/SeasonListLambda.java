package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class SeasonListLambda implements ComposableItem {
    public final List seasons;
    public final ChannelInfo channelInfo;
    public final Context context;
    public final int width;
    public final int height;
    public final FlingState colors;
    public final MutableValueHolder uiState;
    public final List items;
    public final PlaybackViewModel onSelect;
    public final TextStyle transitionSpec;

    public SeasonListLambda(List seasons, ChannelInfo channelInfo, Context context, int width, int height, FlingState colors, MutableValueHolder uiState, List items, PlaybackViewModel onSelect, TextStyle transitionSpec) {
        this.seasons = seasons;
        this.channelInfo = channelInfo;
        this.context = context;
        this.width = width;
        this.height = height;
        this.colors = colors;
        this.uiState = uiState;
        this.items = items;
        this.onSelect = onSelect;
        this.transitionSpec = transitionSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        wa3 lazyItemScope = (wa3) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        if ((intValue2 & 6) == 0) {
            i = (composer.changed(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.changedInt(intValue) ? 32 : 16;
        }
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            List list = seasons;
            Season season = (Season) list.get(intValue);
            composer.startReplaceGroup(-1362493873);
            MutableValueHolder mutablevalueholder = uiState;
            Iterator it = ((DetailState) mutablevalueholder.getValue()).seasons.iterator();
            Object obj5 = null;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (MediaDetailsKt.nullSafeEquals(((Season) next).identity, season.identity)) {
                        obj5 = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            Season season2 = (Season) obj5;
            if (season2 == null) {
                season2 = season;
            }
            String str = season.posterUrl;
            MediaIdentity mediaIdentity = season.identity;
            String poster;
            if (str == null || (poster = StringUtil.trim(str).toString()) == null || poster.length() <= 0) {
                poster = null;
            }
            boolean flagChanged = composer.changed(mediaIdentity) | composer.changed(poster) | composer.changed(channelInfo);
            Object rememberedFlag = composer.rememberedValue();
            Object arrangementStrategy = ComposerEmptyValue.EMPTY;
            if (flagChanged || rememberedFlag == arrangementStrategy) {
                rememberedFlag = ComposeHelpers2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableValueHolder mutablevalueholder2 = (MutableValueHolder) rememberedFlag;
            boolean flagChanged2 = composer.changed(mediaIdentity) | composer.changed(poster) | composer.changed(channelInfo);
            Object rememberedFlag2 = composer.rememberedValue();
            if (flagChanged2 || rememberedFlag2 == arrangementStrategy) {
                rememberedFlag2 = ComposeHelpers2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag2);
            }
            MutableValueHolder mutablevalueholder3 = (MutableValueHolder) rememberedFlag2;
            nd6 posterState = PosterUiKt.rememberPaletteState(!((Boolean) mutablevalueholder2.getValue()).booleanValue() ? poster : null, mutablevalueholder3, composer, 0, 0);
            boolean posterStateChanged = composer.changed(posterState);
            Object rememberedToggle = composer.rememberedValue();
            if (posterStateChanged || rememberedToggle == arrangementStrategy) {
                rememberedToggle = new FlowLambda(posterState, 10);
                composer.updateRememberedValue(rememberedToggle);
            }
            Supplier2 toggle = (Supplier2) rememberedToggle;
            Context context2 = context;
            boolean requestChanged = composer.changed(context2) | composer.changed(poster) | composer.changedInt(width) | composer.changedInt(height);
            Object rememberedRequest = composer.rememberedValue();
            if (requestChanged || rememberedRequest == arrangementStrategy) {
                if (poster != null) {
                    ImageRequestBuilder imagerequestbuilder = new ImageRequestBuilder(context2);
                    imagerequestbuilder.data = poster;
                    imagerequestbuilder.size(width, height);
                    imagerequestbuilder.precision = Precision.INEXACT;
                    rememberedRequest = imagerequestbuilder.build();
                } else {
                    rememberedRequest = null;
                }
                composer.updateRememberedValue(rememberedRequest);
            }
            ImageRequest imageRequest = (ImageRequest) rememberedRequest;
            CardSize cardSize = CardSize.Poster;
            String str2 = season.title;
            String stringResource;
            if (MediaIdentities.isUnowned(mediaIdentity)) {
                composer.startReplaceGroup(-736641094);
                stringResource = LocalizedStrings.stringResource("", "Not in library", composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1361005410);
                composer.endGroup(false);
                stringResource = null;
            }
            Season season3 = ((DetailState) mutablevalueholder.getValue()).season;
            boolean equals = mediaIdentity.equals(season3 != null ? season3.identity : null);
            Modifier2 keyedModifier = RememberIconPainter.focusTag(SettingsItemKt.scrollAnchor(colors), "season:".concat(AppUtils2.buildCacheKey(mediaIdentity)), null, composer, 0, 2);
            boolean clickChanged = composer.changedInstance(season) | composer.changed(mutablevalueholder);
            int indexFlags = i & 0x70 ^ 0x30;
            clickChanged = clickChanged | (indexFlags > 32 && composer.changedInt(intValue) || (i & 0x30) == 32);
            List list2 = items;
            clickChanged = clickChanged | composer.changedInstance(list2);
            PlaybackViewModel playbackViewModel = onSelect;
            clickChanged = clickChanged | composer.changedInstance(playbackViewModel) | composer.changedInstance(season2);
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged || rememberedClick == arrangementStrategy) {
                rememberedClick = new SeasonClickLambda(season, intValue, list2, onSelect, season2, mutablevalueholder);
                composer.updateRememberedValue(rememberedClick);
            }
            Modifier2 clickModifier = FocusModifiers.onFocusChanged(keyedModifier, (Callback) rememberedClick);
            boolean longClickChanged = (indexFlags > 32 && composer.changedInt(intValue) || (i & 0x30) == 32) | composer.changedInstance(list2) | composer.changedInstance(playbackViewModel) | composer.changedInstance(season2);
            Object rememberedLongClick = composer.rememberedValue();
            if (longClickChanged || rememberedLongClick == arrangementStrategy) {
                rememberedLongClick = new SeasonLongClickLambda(intValue, list2, playbackViewModel, season2);
                composer.updateRememberedValue(rememberedLongClick);
            }
            Supplier2 supplier2 = (Supplier2) rememberedLongClick;
            CardsKt.renderCard(cardSize, str2, supplier2, null, clickModifier, stringResource, 0, null, null, null, null, null, false, 5, null, 0, equals, 0.0F, 0.0F, 0.0F, CommonUtilsKt.composableLambda(-1476848462, new SeasonHeaderLambda(0, season, transitionSpec), composer), false, null, toggle, CommonUtilsKt.composableLambda(1952115455, new ImageContent(imageRequest, mutablevalueholder3, season, poster, channelInfo, mutablevalueholder2), composer), composer, 6, 0, 196656, 14540744);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
