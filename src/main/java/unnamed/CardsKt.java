package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The media cards as the person cards use them: a card (the media card's surface, ComposeScreenLambda case 5's, around its
 * image block of the card size, the title and a subtitle under it) and a wide card (the image block beside the text, across the
 * width), with the card's statuses (the media cards' watched mark) after the image. A click (the D-pad centre key)
 * runs onClick, a long click onLongClick. A card's lines under its subtitle (extra20, a season cover's episode count) follow it.
 * A selected card (the season cover of the season shown) has its focused border at rest too.
 * The slots the person cards leave at their defaults (progress, tags and their looks: the other extra arguments) are not read here.
 */
public final class CardsKt {
    /** A card's long click when none is given: nothing. */
    public static final NoArgCallback DEFAULT_ON_LONG_CLICK = () -> Unit.INSTANCE;

    private CardsKt() {
    }

    public static void renderCard(CardSize cardSize, String title, Supplier2 onClick, Object extra3, androidx.compose.ui.Modifier modifier,
            String subtitle, int extra6, Supplier2 onLongClick, Object extra8, Object extra9, Object extra10, Object extra11,
            boolean extra12, int extra13, Object extra14, int extra15, boolean selected, float extra17, float extra18, float extra19,
            Object extra20, boolean extra21, Object extra22, Supplier2 onImageError, Object image, Composer composer, int changed,
            int changed1, int changed2, int defaults) {
        float width = DimensRes.resolve(cardSize.baseDimen, composer);
        MutableInteractionSource source = UiFactories.rememberInteractionSource(composer);
        Shape shape = cardSize == CardSize.Person ? CornerShapes.DefaultShape : CornerShapes.roundedCorners(12.0F);
        Modifier2 scaled = LocalizedStrings2.scaleOnFocus(SizeModifiers.width(modifier, width), source, 1.15F, Easings.standard, shape, null,
                composer, 0x180, 16);
        // the media card's surface (ComposeScreenLambda case 5's Card: CardDefaults' focused border, no glow) around the column;
        // a selected card (the season shown) keeps the focused border unfocused too
        ClickableSurfaceBorder border = IconUtils.cardBorder(false, null, composer, 3);
        if (selected) {
            border = new ClickableSurfaceBorder(border.focusedBorder, border.focusedBorder, border.pressedBorder, border.disabledBorder,
                    border.focusedDisabledBorder);
        }
        SettingRowHelper.card(onClick, scaled, onLongClick, SettingRowHelper.shapeFor(cardSize), null, IconUtils.cardColors(),
                border, IconUtils.cardGlow(), source,
                CommonUtilsKt.composableLambda(-1052113431, (TriFunction) (scope, inner, innerChanged) -> {
                    SheetHost.column(DefaultModifier.instance, (c, cChanged) -> {
                        // the image block: a box at the card's width and aspect ratio, its children stacked (a season cover's image
                        // fills it over its placeholder); the slot keeps the column's scope
                        SettingsItemKt.render(AspectModifiers.aspectRatio(SizeModifiers.FILL_MAX_WIDTH, cardSize.aspectRatio, false), null, false,
                                (Function3) (boxScope, ic, icChanged) -> ((Function3) image).invoke(ComposeScope.INSTANCE, ic, 0), (Composer) c, 0, 0);
                        statuses(extra9, (Composer) c);
                        text(title, (Composer) c);
                        if (subtitle != null) {
                            text(subtitle, (Composer) c);
                        }
                        if (extra20 != null) {
                            ((Function3) extra20).invoke(ComposeScope.INSTANCE, c, 0);
                        }
                        return Unit.INSTANCE;
                    }, (Composer) inner);
                    return Unit.INSTANCE;
                }, composer), composer, 0x30000000, onLongClick == null ? 0x14 : 0x10);
    }

    public static void renderWideCard(String title, Supplier2 onClick, androidx.compose.ui.Modifier modifier, Object extra3, String subtitle,
            int extra5, float extra6, Object extra7, Object extra8, Object extra9, Object extra10, boolean extra11, Object extra12,
            Supplier2 onImageError, Object image, Composer composer, int changed, int changed1, int defaults) {
        Modifier2 cardModifier = clickable(modifier, onClick, null, composer);
        SectionViews.row(cardModifier, (inner, innerChanged) -> {
            Composer c = (Composer) inner;
            // the image block at the card's width (extra6), beside the text
            SheetHost.column(SizeModifiers.width(DefaultModifier.instance, extra6), (imageComposer, imageChanged) -> {
                ((Function3) image).invoke(ComposeScope.INSTANCE, imageComposer, 0);
                return Unit.INSTANCE;
            }, c);
            statuses(extra8, c);
            SheetHost.column((textComposer, textChanged) -> {
                text(title, (Composer) textComposer);
                if (subtitle != null) {
                    text(subtitle, (Composer) textComposer);
                }
                return Unit.INSTANCE;
            }, c);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A card's focus block on modifier: its focusProperties (the block decides whether focus may come in). */
    public static Modifier2 onFocusModifier(androidx.compose.ui.Modifier modifier, ValueCallback properties) {
        return FocusModifiers.focusProperties(modifier, properties);
    }

    /** A card's statuses over its image (ContentCards' badges: the watched mark, TvCardStatus), each its label. */
    private static void statuses(Object badges, Composer composer) {
        if (badges != null) {
            for (Object status : (java.util.List) badges) {
                text(((TvCardStatus) status).label, composer);
            }
        }
    }

    private static void text(String text, Composer composer) {
        Texts.text(text, DefaultModifier.instance, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, SheetHost.TEXT_DEFAULTS);
    }

    private static Modifier2 clickable(androidx.compose.ui.Modifier modifier, Function0 onClick, Function0 onLongClick, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY) {
            remembered = UiFactories.rememberInteractionSource(composer);
            composer.updateRememberedValue(remembered);
        }
        MutableInteractionSource source = (MutableInteractionSource) remembered;
        return CommonUtils.focusable(LayoutUtils.thenElement(SettingsItemKt.modifier2(modifier),
                new ClickHandlingElement(2, source, onLongClick, onClick, true)), source, 1);
    }
}
