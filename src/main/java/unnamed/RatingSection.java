/*
 * Draws a poster card inside an alignment scope. The card holds an image that fills the width, a
 * fallback icon, an optional rating label aligned top-start, and a bottom-end column containing a
 * badge row, an optional subtitle and an optional vote count. Remembered values are reused from
 * the composer unless the key check says otherwise or nothing is stored yet. Each layout node is
 * emitted by the same sequence: g0, a branch on S, then measure policy, locals map, key hash and
 * modifier, in that order.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.Unit;

public final class RatingSection implements TriFunction {
    public final ChannelInfo image;
    public final boolean highlighted;
    /**
     * Passed as the first argument to renderImage.
     */
    public final xy2 action;
    /**
     * Wrapped in a StateSetter with code 21 and handed to renderImage as the fifth argument.
     */
    public final MutableValueHolder onClick;
    /**
     * Drawn through renderIcon when the fallback condition holds.
     */
    public final MaterialIcon style;
    public final String ratingText;
    public final Long votes;
    public final Float score;
    public final List tags;
    /**
     * Added to the third padding value of the rating label only when tags is non-empty.
     */
    public final float spacing;
    /**
     * Passed as the style for both the rating text and the subtitle text.
     */
    public final PosterStyle icon;
    public final String subtitle;
    /**
     * Given to badgeRow together with badges.
     */
    public final Supplier2 layout;
    public final List badges;
    public final String title;

    public RatingSection(String str, ChannelInfo channelInfo, boolean z, xy2 imageModel, MutableValueHolder mutability3, MaterialIcon materialIcon, String str2, Long l, Float f, List list, float f2, PosterStyle posterStyle, String str3, List badges, Supplier2 layout) {
        this.title = str;
        this.image = channelInfo;
        this.highlighted = z;
        this.action = imageModel;
        this.onClick = mutability3;
        this.style = materialIcon;
        this.ratingText = str2;
        this.votes = l;
        this.score = f;
        this.tags = list;
        this.spacing = f2;
        this.icon = posterStyle;
        this.subtitle = str3;
        this.badges = badges;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ds0 compositionLocal = WindowBoundsProvider.KeyPageDown;
        ds0 compositionLocal2 = WindowBoundsProvider.KeyEnd;
        ds0 compositionLocal3 = WindowBoundsProvider.KeyMove;
        ds0 compositionLocal4 = WindowBoundsProvider.KeyHome;
        AlignScope scope = (AlignScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        BoxAlignment topStart = WindowBoundsProvider.TopStart;
        scope.getClass();
        // When bits 2 and 4 (mask 6) are both clear, one of them is set: 4 if h(scope) returns
        // true, otherwise 2. Example: incoming 0 becomes 4, and 4 & 19 is 4, which is not 18, so U
        // receives true as its second argument.
        if ((intValue & 6) == 0) {
            intValue |= composer.h(scope) ? 4 : 2;
        }
        if (composer.U(intValue & 1, (intValue & 19) != 18)) {
            // The remembered flag is rebuilt as false whenever the checks on title or image return
            // true, or when P returns the EMPTY marker. A new title or image therefore resets it.
            boolean h = composer.h(this.title) | composer.h(this.image);
            Object P = composer.P();
            Object arrangementStrategy = ComposerEmptyValue.EMPTY;
            if (h || P == arrangementStrategy) {
                P = ComposeHelpers2.createMutableState(Boolean.FALSE);
                composer.n0(P);
            }
            MutableValueHolder mutability7 = (MutableValueHolder) P;
            // Keyed by image, and paired with the s(false) call after renderImage.
            composer.b0(1274641407, this.image);
            DefaultModifier defaultModifier = DefaultModifier.instance;
            Modifier2 modifierC = IconSet.fillWidth(defaultModifier, 1.0f);
            // highlighted picks the HIGHLIGHTED image scale, and otherwise STANDARD.
            ImageScale contentScale = this.highlighted ? ImageScales.HIGHLIGHTED : ImageScales.STANDARD;
            MutableValueHolder mutability3 = this.onClick;
            boolean h2 = composer.h(mutability3);
            Object objP = composer.P();
            // Each StateSetter is rebuilt only when the check on its holder returns true or
            // nothing is stored yet. Code 22 wraps the remembered flag, which becomes
            // renderImage's sixth argument.
            if (h2 || objP == arrangementStrategy) {
                objP = new StateSetter(mutability3, 21);
                composer.n0(objP);
            }
            th2 clickHandler = (th2) objP;
            boolean h3 = composer.h(mutability7);
            Object objP2 = composer.P();
            if (h3 || objP2 == arrangementStrategy) {
                objP2 = new StateSetter(mutability7, 22);
                composer.n0(objP2);
            }
            th2 revealState2 = (th2) objP2;
            ChannelInfo channel = this.image;
            SettingsItemKt.renderImage(this.action, null, channel, modifierC, clickHandler, revealState2, null, contentScale, composer, 3120, 0, 62704);
            composer.s(false);
            // The icon is drawn when the title is null, when mf6.d0 holds for it, or when the
            // remembered flag is true. Both branches call d0 and then s(false), so the call
            // sequence has the same shape either way.
            if (this.title == null || mf6.d0(this.title) || ((Boolean) mutability7.getValue()).booleanValue()) {
                composer.d0(1274652955);
                PosterCardRenderer.renderIcon(this.style, IconSet.fillWidth(defaultModifier, 1.0f), composer, 48, 0);
            } else {
                composer.d0(859596486);
            }
            composer.s(false);
            if (this.ratingText == null) {
                composer.d0(859635731);
                composer.s(false);
            } else {
                composer.d0(859635732);
                Modifier2 modifierD = scope.align(defaultModifier, topStart).then(IconSet.FILL);
                float f = Dimens.SPACING;
                // The third padding value is f when tags is empty, and 2f plus spacing otherwise.
                // For f of 8 and spacing of 24 it is 40. The first two values are f and the fourth
                // is 0.
                Modifier2 modifierN0 = MediaUtils.padding(modifierD, f, f, (this.tags.isEmpty() ? f : (2.0f * f) + this.spacing), 0.0f, 8);
                UiState uiState = BoxPolicies.measurePolicy(topStart, false);
                int iRememberKey = Long.hashCode(composer.T);
                PersistentSetMap localMap = composer.n();
                Modifier2 modifierO = zn0.O(composer, modifierN0);
                TimeoutDefaults.INSTANCE.getClass();
                composer.g0();
                if (composer.S) {
                    composer.m(UnitNode.FACTORY);
                } else {
                    composer.q0();
                }
                ComposeHelpers2.rememberIfChanged(compositionLocal4, composer, uiState);
                ComposeHelpers2.rememberIfChanged(compositionLocal3, composer, localMap);
                StringBuilders2.setCompositeKeyHash(iRememberKey, composer, compositionLocal2, composer);
                ComposeHelpers2.rememberIfChanged(compositionLocal, composer, modifierO);
                Object[] objArr = {this.ratingText};
                RatingCache strings = ContentHelper.defaultOptions;
                // {0} in the Chinese or English template is replaced by ratingText. This string
                // becomes the semantics label through a CacheOperation rebuilt only when the
                // string changes, while the visible text stays the raw ratingText.
                String strFormattedStringResource = LocalizedStrings.formattedStringResource("评分 {0}", "Rating {0}", Arrays.copyOf(objArr, 1), composer);
                boolean h4 = composer.h(strFormattedStringResource);
                Object objP3 = composer.P();
                if (h4 || objP3 == arrangementStrategy) {
                    objP3 = new CacheOperation(strFormattedStringResource, 3);
                    composer.n0(objP3);
                }
                ThumbnailCacheKt.StyledText(this.ratingText, SemanticsModifiers.withLabel(defaultModifier, (th2) objP3), this.icon, composer, 0, 0);
                // The node block ends with s(true), and the d0 group is then followed by s(false).
                composer.s(true);
                composer.s(false);
            }
            Number number = this.votes;
            // The inset starts as VOTES_INSET when votes exist, and BASE_INSET otherwise. It
            // becomes padding only when score is non-null; for example, votes plus score give
            // VOTES_INSET plus SCORE_INSET as the fourth value.
            float fHashCode = number != null ? Dimens.VOTES_INSET : Dimens.BASE_INSET;
            Modifier2 bottomModifier = defaultModifier;
            if (this.score != null) {
                fHashCode = Dimens.SCORE_INSET + fHashCode;
                bottomModifier = MediaUtils.padding(defaultModifier, 0.0f, 0.0f, 0.0f, fHashCode, 7);
            }
            BoxAlignment bottomEnd = WindowBoundsProvider.BottomEnd;
            // The bottom column is aligned bottom-end, filled, and then padded by bottomModifier.
            Modifier2 modifierD2 = scope.align(defaultModifier, bottomEnd).then(IconSet.FILL).then(bottomModifier);
            HorizontalAlignment bottomAlignment = WindowBoundsProvider.BottomAlignment;
            ColumnPolicy columnPolicy = AffixMap.columnPolicy(p81.d, bottomAlignment, composer, 48);
            int iRememberKey2 = Long.hashCode(composer.T);
            PersistentSetMap localMap2 = composer.n();
            Modifier2 modifierO2 = zn0.O(composer, modifierD2);
            TimeoutDefaults.INSTANCE.getClass();
            composer.g0();
            if (composer.S) {
                composer.m(UnitNode.FACTORY);
            } else {
                composer.q0();
            }
            ComposeHelpers2.rememberIfChanged(compositionLocal4, composer, columnPolicy);
            ComposeHelpers2.rememberIfChanged(compositionLocal3, composer, localMap2);
            StringBuilders2.setCompositeKeyHash(iRememberKey2, composer, compositionLocal2, composer);
            ComposeHelpers2.rememberIfChanged(compositionLocal, composer, modifierO2);
            // An inner box holds the badge row and uses the same top-start policy as the rating
            // box.
            UiState rowMeasurePolicy = BoxPolicies.measurePolicy(topStart, false);
            int iRememberKey3 = Long.hashCode(composer.T);
            PersistentSetMap localMap3 = composer.n();
            Modifier2 modifierO3 = zn0.O(composer, IconSet.FILL);
            composer.g0();
            if (composer.S) {
                composer.m(UnitNode.FACTORY);
            } else {
                composer.q0();
            }
            ComposeHelpers2.rememberIfChanged(compositionLocal4, composer, rowMeasurePolicy);
            ComposeHelpers2.rememberIfChanged(compositionLocal3, composer, localMap3);
            StringBuilders2.setCompositeKeyHash(iRememberKey3, composer, compositionLocal2, composer);
            ComposeHelpers2.rememberIfChanged(compositionLocal, composer, modifierO3);
            DefaultAlignScope boxScope = DefaultAlignScope.INSTANCE;
            // Passes the badges, the layout supplier and false to badgeRow inside the inner box
            // scope.
            BlendModes.badgeRow(boxScope, this.badges, this.layout, false, composer, 6, 4);
            composer.s(true);
            if (this.subtitle == null) {
                composer.d0(977297986);
                composer.s(false);
            } else {
                composer.d0(977297987);
                // The subtitle box is padded horizontally and below by SPACING, and its text is
                // aligned bottom-end.
                Modifier2 modifierN02 = MediaUtils.padding(MediaUtils.paddingSymmetric(IconSet.FILL, Dimens.SPACING, 0.0f, 2), 0.0f, 0.0f, 0.0f, Dimens.SPACING, 7);
                UiState uiState2 = BoxPolicies.measurePolicy(topStart, false);
                int iRememberKey4 = Long.hashCode(composer.T);
                PersistentSetMap localMap4 = composer.n();
                Modifier2 modifierO4 = zn0.O(composer, modifierN02);
                composer.g0();
                if (composer.S) {
                    composer.m(UnitNode.FACTORY);
                } else {
                    composer.q0();
                }
                ComposeHelpers2.rememberIfChanged(compositionLocal4, composer, uiState2);
                ComposeHelpers2.rememberIfChanged(compositionLocal3, composer, localMap4);
                StringBuilders2.setCompositeKeyHash(iRememberKey4, composer, compositionLocal2, composer);
                ComposeHelpers2.rememberIfChanged(compositionLocal, composer, modifierO4);
                ThumbnailCacheKt.StyledText(this.subtitle, boxScope.align(defaultModifier, bottomEnd), this.icon, composer, 0, 0);
                composer.s(true);
                composer.s(false);
            }
            if (number == null) {
                composer.d0(977624385);
                composer.s(false);
            } else {
                composer.d0(977624386);
                Modifier2 modifierN03 = MediaUtils.padding(MediaUtils.paddingSymmetric(defaultModifier, Dimens.SPACING, 0.0f, 2), 0.0f, 0.0f, 0.0f, Dimens.SPACING, 7);
                // Draws the vote count from the long value of votes with the same padding as the
                // subtitle.
                FloatFormatter.countLabel(number.longValue(), modifierN03, composer, 0);
                composer.s(false);
            }
            // Follows the column's node block, matching the s(true) calls after the other nodes.
            composer.s(true);
        } else {
            // Nothing is drawn when U returns false.
            composer.X();
        }
        return Unit.INSTANCE;
    }
}
