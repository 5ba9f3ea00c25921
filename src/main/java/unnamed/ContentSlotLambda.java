/*
 * Draws one list row, picked by index from items, in one of three layouts chosen by variant: a
 * track info card, a clickable genre entry, or a boxed server row with name, selection state and
 * icon. Each branch first fills in the change bits for the scope and the index. It then either
 * calls composer.X() or reads the item, keeps or rebuilds its click action through composer.P and
 * composer.n0, builds a keyed modifier and emits the row. items and the three extras are shared
 * unchanged by every call.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * One item-content lambda whose meaning depends on variant. The variant fixes the runtime types
 * expected. 0 expects TrackSource items, with first, second and third as SuspendFunction2,
 * FetchPolicy and MutableValueHolder. 1 expects Genre items, with SuspendFunction2, MediaItem and
 * FlingState. Any other value expects MediaServerResource items, with FlingController, a nullable
 * String and Callback. A mismatch fails with ClassCastException in invoke.
 */
public final class ContentSlotLambda implements ComposableItem {
    public final int variant;
    public final List items;
    public final Object first;
    public final Object second;
    public final Object third;

    public ContentSlotLambda(List list, Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.items = list;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue;
        int i2;
        int i3;
        int intValue2;
        int i4;
        int i5;
        ItemScope itemScope = (ItemScope) obj;
        // obj2 is the row index. It selects the item and feeds the check on bits 16 and 32.
        intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        // obj4 carries change bits from the caller. The branches below only add bits to it.
        intValue2 = ((Number) obj4).intValue();
        switch (this.variant) {
            case 0:
                i4 = 4;
                // Bits 2 and 4 (mask 6) describe itemScope. When neither is set,
                // composer.h(itemScope) decides: 4 when it returns true, 2 when it returns false.
                if ((6 & intValue2) == 0) {
                    if (!composer.h(itemScope)) {
                        i4 = 2;
                    }
                    intValue2 |= i4;
                }
                // Bits 16 and 32 (mask 48) do the same for the index: 32 when composer.f(intValue)
                // is true, else 16.
                if ((intValue2 & 48) == 0) {
                    if (composer.f(intValue)) {
                        i3 = 32;
                    } else {
                        i3 = 16;
                    }
                    intValue2 |= i3;
                }
                // Mask 147 keeps bits 1, 2, 16 and 128. The second argument is false only when the
                // result is exactly 146, for example scope bit 2 plus index bit 16 plus bit 128
                // with bit 1 clear. A false result from U sends control to X().
                if (composer.U(intValue2 & 1, (intValue2 & 147) != 146)) {
                    // get throws IndexOutOfBoundsException for an index outside items, and the
                    // cast fails if the item is not a TrackSource.
                    TrackSource trackSource = (TrackSource) this.items.get(intValue);
                    composer.d0(961130938);
                    // This key from the track is used twice: for the keyed modifier and as an
                    // input of the KeyedLambda below.
                    String buildCacheKey = AppUtils2.buildCacheKey(trackSource.getTrack());
                    // Bitwise | runs all three checks on every pass, even after one returns true.
                    // With || the later calls would be skipped.
                    boolean changed = composer.h((SuspendFunction2) this.first) | composer.j(trackSource) | composer.j((FetchPolicy) this.second);
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.first;
                    FetchPolicy fetchPolicy = (FetchPolicy) this.second;
                    Object remembered = composer.P();
                    // The runnable is rebuilt only when an input changed or P returned
                    // ComposerEmptyValue.INSTANCE. Otherwise the object from P is kept, so the
                    // card keeps the same action from pass to pass.
                    if (changed || remembered == ComposerEmptyValue.INSTANCE) {
                        remembered = new ActionRunnable(suspendFunction2, trackSource, fetchPolicy, 0);
                        composer.n0(remembered);
                    }
                    Supplier2 supplier2 = (Supplier2) remembered;
                    Modifier2 modifier = RememberIconPainter.keyedModifier(DefaultModifier.instance, buildCacheKey, null, composer, 6, 2);
                    float f = Dimens.infoCardDimen;
                    DimenValue dimenValue = new DimenValue(f);
                    // A new track key yields a new KeyedLambda bound to the current holder, and an
                    // unchanged key keeps the stored one.
                    boolean keyChanged = composer.h((MutableValueHolder) this.third) | composer.h(buildCacheKey);
                    MutableValueHolder mutableValueHolder = (MutableValueHolder) this.third;
                    Object remembered2 = composer.P();
                    if (keyChanged || remembered2 == ComposerEmptyValue.INSTANCE) {
                        remembered2 = new KeyedLambda(0, buildCacheKey, mutableValueHolder);
                        composer.n0(remembered2);
                    }
                    // The card is shown in Information mode with the fixed info-card size. The
                    // runnable and the KeyedLambda fill two of its callback parameters.
                    ContentCards.ContentInfoCard(trackSource, (rh2) supplier2, modifier, DisplayMode3.Information, null, dimenValue, null, false, false, true, null, (rh2) remembered2, null, false, false, (bj2) composer, 3072, 6, 60336);
                    // Ends the body that began after d0(961130938). The skip branch calls X()
                    // instead and emits nothing.
                    composer.s(false);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            case 1:
                i5 = 4;
                if ((intValue2 & 6) == 0) {
                    if (!composer.h(itemScope)) {
                        i5 = 2;
                    }
                    intValue2 |= i5;
                }
                if ((intValue2 & 48) == 0) {
                    if (composer.f(intValue)) {
                        i2 = 32;
                    } else {
                        i2 = 16;
                    }
                    intValue2 |= i2;
                }
                if (composer.U(intValue2 & 1, (intValue2 & 147) != 146)) {
                    Genre genre = (Genre) this.items.get(intValue);
                    composer.d0(-210307260);
                    // Same rule as the track branch: all three checks always run. The runnable
                    // binds the media item and the genre, and its last constructor argument is 1
                    // here and 0 for tracks.
                    boolean changed2 = composer.h((SuspendFunction2) this.first) | composer.j((MediaItem) this.second) | composer.j(genre);
                    SuspendFunction2 suspendFunction22 = (SuspendFunction2) this.first;
                    MediaItem mediaItem = (MediaItem) this.second;
                    Object remembered3 = composer.P();
                    if (changed2 || remembered3 == ComposerEmptyValue.INSTANCE) {
                        remembered3 = new ActionRunnable(suspendFunction22, mediaItem, genre, 1);
                        composer.n0(remembered3);
                    }
                    Supplier2 supplier22 = (Supplier2) remembered3;
                    Modifier2 baseModifier = SettingsItemKt.modifierFrom((FlingState) this.third);
                    // Key example: a genre with a null id and the name "Jazz" gives "genre:", then
                    // the item key, then ":Jazz". A non-null id replaces the name.
                    String buildCacheKey2 = AppUtils2.buildCacheKey(mediaItem.identity);
                    String str = genre.id;
                    // The row content comes from IndexedLambda(1, genre), wrapped by
                    // rememberFlowState under its own fixed integer.
                    ListUtils2.clickableItem(supplier22, RememberIconPainter.keyedModifier(baseModifier, StringJoiners.concat("genre:", buildCacheKey2, ":", str == null ? genre.name : str), null, composer, 0, 2), false, null, CommonUtilsKt.rememberFlowState(1172260423, new IndexedLambda(1, genre), composer), composer, 0, 4092);
                    composer.s(false);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            default:
                i4 = 4;
                if ((6 & intValue2) == 0) {
                    if (!composer.h(itemScope)) {
                        i4 = 2;
                    }
                    intValue2 |= i4;
                }
                if ((intValue2 & 48) == 0) {
                    if (composer.f(intValue)) {
                        i3 = 32;
                    } else {
                        i3 = 16;
                    }
                    intValue2 |= i3;
                }
                if (composer.U(intValue2 & 1, (intValue2 & 147) != 146)) {
                    // Server rows need a MediaServerResource item, a FlingController first, a
                    // nullable String second and a Callback third.
                    MediaServerResource mediaServerResource = (MediaServerResource) this.items.get(intValue);
                    composer.d0(933346554);
                    // The controller's offset flow object serves as the box's base modifier. The
                    // cast fails if it is not a Modifier2.
                    Modifier2 baseModifier2 = (Modifier2) ((FlingController) this.first).getOffsetFlow();
                    UiState uiState = BoxMeasure.measurePolicy(NodeDefaults.TOP_START, false);
                    // The hash of composer.T is stored into the node below through SET_KEY_HASH.
                    int i6 = Long.hashCode(composer.T);
                    PersistentSetMap locals = composer.n();
                    Modifier2 materialized = CoroutinesKt.materializeModifier(composer, baseModifier2);
                    NodeDefaults.INSTANCE.getClass();
                    composer.g0();
                    // composer.S chooses between creating the node from PlaybackNode.factory and
                    // the q0 path. Either way the setters below run next.
                    if (composer.S) {
                        composer.m(PlaybackNode.factory);
                    } else {
                        composer.q0();
                    }
                    // Setter order: layout policy, locals, key hash, then applyInitialValue, then
                    // the modifier materialized from the base above.
                    ComposeHelpers2.rememberIfChanged(NodeDefaults.SET_LAYOUT_POLICY, composer, uiState);
                    ComposeHelpers2.rememberIfChanged(NodeDefaults.SET_LOCALS, composer, locals);
                    ComposeHelpers2.rememberIfChanged(NodeDefaults.SET_KEY_HASH, composer, Integer.valueOf(i6));
                    ComposeHelpers2.applyInitialValue(composer);
                    ComposeHelpers2.rememberIfChanged(NodeDefaults.SET_MODIFIER, composer, materialized);
                    String str2 = mediaServerResource.name;
                    String str3 = mediaServerResource.id;
                    String sourceKey = Utils.concat("source:", str3);
                    String str4 = (String) this.second;
                    // The row is marked selected only when second is a non-null String equal to
                    // the server id. A null second selects nothing.
                    boolean b = str4 == null ? false : str4.equals(str3);
                    boolean changed3 = composer.h((Callback) this.third) | composer.j(mediaServerResource);
                    Callback callback = (Callback) this.third;
                    Object remembered4 = composer.P();
                    if (changed3 || remembered4 == ComposerEmptyValue.INSTANCE) {
                        // The KeyedLambda, with first argument 3, binds the callback to this
                        // server and is rebuilt when either of them changes.
                        remembered4 = new KeyedLambda(3, callback, mediaServerResource);
                        composer.n0(remembered4);
                    }
                    UiUtils.SearchField(str2, sourceKey, b, (Supplier2) remembered4, mediaServerResource.accessKey, CommonUtilsKt.rememberFlowState(841541266, (SuspendFunction2) (c, f) -> {
                        // The row's icon: the server's mark.
                        SourceArtwork.serverIcon(mediaServerResource.type, mediaServerResource.accessKey, DefaultModifier.instance, null, null, null, (Composer) c, 0, 56);
                        return Unit.INSTANCE;
                    }, composer), composer, 196608, 0);
                    // s(true) follows the box content, then s(false), as in the other branches.
                    composer.s(true);
                    composer.s(false);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
        }
    }
}
