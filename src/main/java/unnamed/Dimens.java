package unnamed;

/**
 * Fixed float sizes and 12-column grid spans. Fields are set in textual order, and the static
 * block runs after all of them.
 */
public final class Dimens {
    /** The main screen's dimensions. */
    public static final DimenSet defaults = new DimenSet();
    /** How far a main screen page slides in when the tab changes. */
    public static final float tabSlideDistance = defaults.tabSlideDistance;
    /** The gap between a rating badge's logo and its value (RatingsUi.RatingBadge). */
    public static final float badgeSpacing = 4f;

    /** The navigation bar's fade: a tween of DimenSet.navFadeMillis. */
    public static androidx.compose.animation.core.AnimationSpec navAnimationSpec() {
        return androidx.compose.animation.core.AnimationSpecKt.tween(defaults.navFadeMillis, 0,
                androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
    }

    /**
     * columnSpan(2) = 2*72-20 = 124. DIMEN_C, DIMEN_I0, DIMEN_U and DIMEN_Z1 share this value.
     */
    public static final float DIMEN_A = columnSpan(2);
    public static final float DIMEN_B = ((float)10);
    public static final float DIMEN_C = columnSpan(2);
    public static final float DIMEN_D = columnSpan(5);
    public static final float DIMEN_E = columnSpan(1);
    public static final float DIMEN_F = columnSpan(3);
    /**
     * Aliases DIMEN_F, which is columnSpan(3) = 196.
     */
    public static final float DIMEN_G = DIMEN_F;
    public static final float DIMEN_H = ((float)80);
    public static final float DIMEN_I = ((float)34);
    public static final float DIMEN_J = ((float)50);
    public static final float DIMEN_K = ((float)10);
    public static final float DIMEN_L = ((float)6);
    public static final float DIMEN_M = ((float)88);
    public static final float DIMEN_N = ((float)34);
    public static final float DIMEN_O = ((float)2);
    public static final float DIMEN_P = ((float)2);
    public static final float DIMEN_Q = ((float)4);
    public static final float DIMEN_R = ((float)4);
    public static final float DIMEN_S = ((float)1);
    /**
     * DIMEN_T, DIMEN_b2 and DIMEN_c2 are assigned in the static block, not here.
     */
    public static final float[] DIMEN_T;
    public static final float DIMEN_U = columnSpan(2);
    public static final float DIMEN_V = columnSpan(4);
    public static final float DIMEN_W = columnSpan(3);
    public static final float DIMEN_X = ((float)8);
    public static final float DIMEN_Y = ((float)4);
    public static final float DIMEN_Z = ((float)40);
    public static final float DIMEN_a0 = columnSpan(3);
    public static final float DIMEN_b0 = ((float)64);
    public static final float DIMEN_c0 = columnSpan(3);
    public static final float DIMEN_d0 = ((float)8);
    public static final float DIMEN_e0 = ((float)12);
    public static final float DIMEN_f0 = ((float)12);
    public static final float DIMEN_g0 = ((float)16);
    public static final float DIMEN_h0 = ((float)12);
    public static final float DIMEN_i0 = ((float)24);
    public static final float DIMEN_j0 = ((float)8);
    public static final float DIMEN_k0 = ((float)4);
    public static final float DIMEN_l0 = ((float)16);
    public static final float DIMEN_m0 = ((float)4);
    public static final float DIMEN_n0 = ((float)4);
    public static final float DIMEN_o0 = ((float)24);
    public static final float DIMEN_p0 = ((float)8);
    public static final float DIMEN_q0 = ((float)18);
    public static final float DIMEN_r0 = ((float)14);
    public static final float DIMEN_s0 = ((float)12);
    public static final float DIMEN_t0 = ((float)10);
    public static final float DIMEN_u0 = ((float)4);
    public static final float DIMEN_v0 = ((float)2);
    public static final float DIMEN_x0 = ((float)380);
    public static final float DIMEN_y0 = ((float)32);
    public static final float DIMEN_z0 = columnSpan(7);
    public static final float DIMEN_A0 = ((float)28);
    public static final float DIMEN_B0 = ((float)40);
    public static final float DIMEN_C0 = columnSpan(5);
    public static final float DIMEN_D0 = columnSpan(4);
    public static final float DIMEN_E0 = ((float)16);
    public static final float DIMEN_F0 = ((float)24);
    public static final float DIMEN_G0 = ((float)48);
    public static final float DIMEN_H0 = ((float)40);
    public static final float DIMEN_I0 = columnSpan(2);
    public static final float DIMEN_J0 = ((float)24);
    public static final float DIMEN_K0 = ((float)4);
    public static final float DIMEN_L0 = ((float)16);
    public static final float DIMEN_M0 = ((float)4);
    public static final float DIMEN_N0 = ((float)16);
    public static final float DIMEN_O0 = ((float)16);
    public static final float DIMEN_P0 = ((float)6);
    public static final float DIMEN_Q0 = ((float)6);
    public static final float DIMEN_R0 = ((float)4);
    public static final float DIMEN_S0 = ((float)18);
    public static final float DIMEN_T0 = ((float)6);
    public static final float DIMEN_U0 = ((float)8);
    public static final float DIMEN_V0 = ((float)32);
    public static final float DIMEN_W0 = ((float)32);
    public static final float DIMEN_X0 = ((float)80);
    public static final float DIMEN_Y0 = ((float)2);
    public static final float DIMEN_Z0 = ((float)48);
    public static final float DIMEN_a1 = ((float)32);
    public static final float DIMEN_b1 = columnSpan(10);
    public static final float DIMEN_c1 = columnSpan(4);
    public static final float DIMEN_d1 = ((float)88);
    public static final float DIMEN_e1 = ((float)288);
    public static final float DIMEN_f1 = ((float)16);
    public static final float DIMEN_g1 = ((float)10);
    public static final float DIMEN_h1 = ((float)16);
    public static final float DIMEN_i1 = ((float)48);
    public static final float DIMEN_j1 = ((float)64);
    public static final float DIMEN_k1 = ((float)4);
    public static final float DIMEN_l1 = ((float)1);
    public static final float DIMEN_m1 = ((float)4);
    public static final float DIMEN_n1 = ((float)2);
    public static final float DIMEN_o1 = ((float)8);
    public static final float DIMEN_p1 = ((float)4);
    public static final float DIMEN_q1 = ((float)24);
    public static final float DIMEN_r1 = ((float)8);
    public static final float DIMEN_s1 = ((float)8);
    public static final float DIMEN_t1 = ((float)48);
    public static final float DIMEN_u1 = ((float)8);
    public static final float DIMEN_v1 = ((float)2);
    public static final float DIMEN_w1 = ((float)8);
    public static final float DIMEN_x1 = ((float)4);
    public static final float DIMEN_y1 = ((float)6);
    public static final float DIMEN_z1 = ((float)8);
    public static final float DIMEN_A1 = ((float)10);
    public static final float DIMEN_B1 = ((float)12);
    public static final float DIMEN_C1 = ((float)2);
    public static final float DIMEN_D1 = ((float)48);
    public static final float DIMEN_E1 = ((float)16);
    public static final float DIMEN_F1 = columnSpan(5);
    public static final float DIMEN_G1 = ((float)24);
    public static final float DIMEN_H1 = columnSpan(6);
    public static final float DIMEN_I1 = columnSpan(8);
    public static final float DIMEN_J1 = columnSpan(8);
    public static final float DIMEN_K1 = columnSpan(3);
    public static final float DIMEN_L1 = ((float)24);
    public static final float DIMEN_M1 = ((float)48);
    public static final float DIMEN_N1 = ((float)24);
    public static final float DIMEN_O1 = ((float)12);
    public static final float DIMEN_P1 = ((float)58);
    public static final float DIMEN_Q1 = ((float)12);
    public static final float DIMEN_R1 = ((float)16);
    public static final float DIMEN_S1 = ((float)40);
    public static final float DIMEN_T1 = ((float)24);
    public static final float DIMEN_U1 = ((float)12);
    public static final float DIMEN_V1 = ((float)4);
    public static final float DIMEN_W1 = ((float)24);
    public static final float DIMEN_X1 = columnSpan(7);
    public static final float DIMEN_Y1 = ((float)88);
    public static final float DIMEN_Z1 = columnSpan(2);
    public static final float DIMEN_a2 = columnSpan(4);
    public static final float[] DIMEN_b2;
    public static final float[] DIMEN_c2;
    public static final float DIMEN_d2 = ((float)2);
    public static final float DIMEN_e2 = ((float)20);
    public static final float DIMEN_f2 = ((float)20);
    public static final float DIMEN_g2 = ((float)48);
    public static final float DIMEN_h2 = ((float)60);
    public static final float DIMEN_i2 = ((float)16);
    /**
     * Blank final. It is assigned only in the static block, from DIMEN_C.
     */
    public static final float DIMEN_j2;
    public static final float DIMEN_k2 = ((float)16);

    /**
     * Width of v grid columns: v*72-20, so 1 gives 52, 7 gives 484 and 12 gives 844.
     */
    public static float columnSpan(int v) {
        float f = 0.0f;
        // Values outside 1..12, including 0 and negatives, log a warning and return 0.
        if (1 <= v && v < 13) {
            f = (float)(v * 72 + -20);
        } else {
            Logger2.warn(JsonMapUtils.concat("Grid has 12 columns: ", v));
        }
        return f;
    }

    public static final float getDimenQ1() {
        return DIMEN_Q1;
    }

    public static final float scaledByDensity(float dpi) {
        rr1 minimum = new rr1(DIMEN_d0);
        // For dpi 1: 124*1.5*0.07499999 ≈ 13.95, /4 = 3.49, ceil gives 4, so the result is 16.
        // This always rounds up to a multiple of 4.
        float rounded = (float) Math.ceil(DIMEN_C * dpi * 3.0F / 2.0F * 0.07499999F / 4.0F) * 4.0F;
        return ((rr1) Comparisons.maxOf(minimum, new rr1(rounded))).k;
    }

    public static final float gridWidth(float gridHeight, float itemCount) {
        // For gridHeight 10 and itemCount 2: 0.5*10 + 60*2 = 125, which rounds up to 128. DIMEN_i2
        // (16) is passed as the minimum.
        float totalWidth = (itemCount - 1f) / 2f * gridHeight + DIMEN_h2 * itemCount;
        rr1 minimum = new rr1(DIMEN_i2);
        float rounded = (float) Math.ceil(totalWidth / 4.0F) * 4.0F;
        return ((rr1) Comparisons.maxOf(minimum, new rr1(rounded))).k;
    }

    static {
        DIMEN_T = new float[]{((float)1), 0.82f, 0.72f};
        // DIMEN_b2 rises from 0 to 1 and DIMEN_c2 falls from 1 to 0, each over four stops.
        DIMEN_b2 = new float[]{0f, 0.4f, 0.75f, 1f};
        DIMEN_c2 = new float[]{1f, 0.75f, 0.3f, 0f};
        columnSpan(7);
        scaledByDensity(1.0f);
        // Depends on DIMEN_C already being set: 124*2.25*0.07499999 ≈ 20.93, +23 = 43.93, which
        // rounds up to 44.
        DIMEN_j2 = (float) Math.ceil((DIMEN_C * 1.5F * 3.0F / 2.0F * 0.07499999F + 69.0F - 16.0F - 30.0F) / 4.0F) * 4.0F;
    }

    /** How far a scrolling text moves for one D-pad press (DIMEN_g2). */
    public static final float DEFAULT_PADDING = DIMEN_g2;
    /** The spacing textSpacing and labels never go below (DIMEN_d0). */
    public static final float smallSpacing = DIMEN_d0;
    /** One dp, the unit these sizes are in. */
    public static final float baseUnit = 1.0F;
    /** The gap between two grid columns: columnSpan(n + 1) - columnSpan(n) - 52. */
    public static final float gutter = ((float)20);
    /** The space between items of a row or list (DIMEN_e0). */
    public static final float itemSpacing = DIMEN_e0;
    /** A row's side padding; the column count leaves 2 x 58dp of the width to it. */
    public static final float rowPadding = ((float)58);

    public static float times(float dp, float factor) {
        return dp * factor;
    }

    // Sizes UiComponents reads: a labelled button's minimum width, its outline width, a heading's height.
    public static final float minButtonWidth = 120f;
    public static final float borderWidth = 1f;
    public static final float headingHeight = 58f;

    // The space above and below a settings section label: small (DIMEN_d0) and large (DIMEN_g0).
    public static final float spacingSmall = DIMEN_d0;
    public static final float spacingLarge = DIMEN_g0;
    // The medium step between them (DIMEN_f0), PlayerUiUtils' rows and section headers.
    public static final float spacingMedium = DIMEN_f0;

    // The space between the items of a column (ShowSurface's and the settings panels' lists): the item spacing (DIMEN_e0).
    public static final float spacing = DIMEN_e0;

    // The names the settings screens' lists, tabs, chips and route rows read (ComposeScreenLambda).
    public static final float listSpacing = DIMEN_e0;
    public static final float base = DIMEN_d0;
    public static final float tabPadding = DIMEN_e0;
    public static final float tabGap = DIMEN_d0;
    public static final float chipPaddingHorizontal = DIMEN_e0;
    public static final float chipPaddingVertical = DIMEN_m0;
    /** The outline of a tag chip (AppUtils2.kt's tagChip). */
    public static final float chipBorderWidth = 1f;
    /** How far a component's log list scrolls per D-pad press (AppUtils2.kt's componentLogsDialog). */
    public static final float logScrollOffset = DIMEN_y0 * 3;
    public static final float iconSize = DIMEN_e2;
    public static final float iconGap = DIMEN_d0;
    public static final float routePadding = DIMEN_e0;
    public static final float routeSpacing = DIMEN_d0;

    /** The width of n grid columns (columnSpan), as the tabs' minimum width reads it. */
    public static float scaled(int n) {
        return columnSpan(n);
    }

    // The detail screen's play label (PlayerRenderModels.measureLabelWidth): its icon, the gap after it, its side padding and its least width.
    /** The player overlay's sizes (PlayerUiKt): the progress time's width, the gaps of its controls, menu rows, tags and sections, and the title logo's box. */
    public static final float progressTimeWidth = 72f;
    public static final float controlSpacing = DIMEN_e0;
    public static final float menuRowPadding = DIMEN_g0;
    public static final float tagSpacing = DIMEN_d0;
    public static final float tagIconGap = DIMEN_m0;
    public static final float sectionGap = DIMEN_g0;
    public static final float logoWidth = 200f;
    public static final float logoHeight = 60f;
    public static final float labelIconSize = 20f;
    public static final float labelIconGap = 8f;
    public static final float labelHorizontalPadding = 12f;
    public static final float labelMinWidth = minButtonWidth;
    /** The exit button's least width (a label's). */
    public static final float exitLabelMinWidth = labelMinWidth;
    // The detail screen's side padding (a row's) and the space between its sections.
    public static final float contentHorizontalPadding = rowPadding;
    public static final float sectionSpacing = spacingLarge;
    // The detail screen's base size (the side panel's share is taken of it) and the side panel's inset.
    public static final float detailBaseSize = columnSpan(4);

    public static float detailPanelInset() {
        return gutter;
    }

    // The home screen's rows: their side inset (a row's padding), the space between their items, and the gap between two
    // sections (less the offset the row's own bottom padding already gives).
    public static final float EDGE_PADDING = rowPadding;
    public static final float ITEM_SPACING = itemSpacing;
    public static final float SECTION_GAP = spacingLarge + gutter;
    public static final float SECTION_GAP_OFFSET = spacingSmall;
    // A screen's side inset (the rows' one) and a label's padding inside its box.
    public static final float screenPadding = rowPadding;
    public static final float labelPadding = spacingSmall;
    // The inner padding of the player's panel sheets.
    public static final float sheetPadding = spacingLarge;
    /** The padding above and below a sheet's content (the component install sheet's). */
    public static final float padding = sheetPadding;

    // The search screen (UiUtils.SearchContent): the search field's least width (its label and padding widen it), and how
    // far above a focused result row the list keeps it when it scrolls.
    public static final float searchFieldMinWidth = minButtonWidth;
    public static final float scrollOffset = rowPadding;
    // A track source's information card in the search results (ContentSlotLambda): four grid columns wide, as the
    // other wide cards.
    public static final float infoCardDimen = columnSpan(4);

    /** n units of baseUnit, in dp. */
    public static float units(int n) {
        return n * baseUnit;
    }

    // The media rows, cards and detail placeholders (MediaUiUtils): a row's vertical padding and item gap, the episode
    // cards' widths, paddings and thumbnails (regular and focused), the detail header's width, top padding, line gap and
    // title height, the meta line's padding, the action buttons' width and padding, a progress bar's least width.
    public static final float rowVerticalPadding = spacingLarge;
    // The continue-watching grid (ErrorScreenLambda kind 0): the rows' vertical padding, and the card width its grid is
    // computed with, a poster's (two grid columns) or a landscape card's (three).
    public static final float homeContentVerticalPadding = rowVerticalPadding;
    public static final float homeSpacingPortrait = columnSpan(2);
    public static final float homeSpacingLandscape = columnSpan(3);
    public static final float rowSpacing = itemSpacing;
    public static final float episodeSpacing = itemSpacing;
    public static final float cardWidth = columnSpan(3);
    public static final float cardWidthLarge = columnSpan(4);
    public static final float cardPadding = spacingSmall;
    public static final float cardPaddingLarge = spacingLarge;
    public static final float thumbnailSize = DIMEN_G0;
    public static final float thumbnailSizeLarge = DIMEN_b0;
    public static final float headerWidth = columnSpan(7);
    public static final float headerTopPadding = DIMEN_i0;
    public static final float headerSpacing = spacingMedium;
    public static final float titleMinHeight = DIMEN_G0;
    public static final float metaVerticalPadding = spacingSmall;
    public static final float buttonWidth = minButtonWidth;
    public static final float buttonPadding = DIMEN_e0;
    public static final float progressWidth = columnSpan(1);

    // The media cards (ContentCards): an information card's width (four grid columns, as infoCardDimen), the text width
    // under a cover and a small cover, and a compact (episode) card's width.
    public static final float informationCardWidth = infoCardDimen;
    public static final float coverTextWidth = columnSpan(3);
    public static final float smallCoverTextWidth = columnSpan(2);
    public static final float episodeCardWidth = columnSpan(4);

    /** The space above a screen's title (the components screen's). */
    public static final float TOP_PADDING = DIMEN_i0;
    /** The space above a settings page's box (the search history's), as TOP_PADDING. */
    public static final float topPadding = TOP_PADDING;
    /** A settings list row's side padding, also the gap after its leading part (ScreenLambda2 kind 1). */
    public static final float horizontalPadding = spacingLarge;
    /** The follow calendar dialog's spacings and width (FollowingScreen, FollowToggleButton). */
    public static final float columnSpacing = spacingLarge;
    public static final float contentSpacing = itemSpacing;
    public static final float buttonSpacing = itemSpacing;
    public static final float contentWidth = columnSpan(5);
    /** The box an icon row's icon is drawn in, before the interface scale (ScreenLambda2 kind 1). */
    public static final float iconWidth = iconSize;
    public static final float iconHeight = iconSize;
    /** The least width of a source card's badge box (ProfileTabContent, the detail page's sources). */
    public static final float trailingWidth = columnSpan(2);
    /** The space under the player's skip-segment button, which keeps it clear of the screen's bottom edge (DIMEN_G0). */
    public static final float skipButtonBottom = DIMEN_G0;
    // The section indicator (IndicatorKt, a row of tab-like sections): a section's side padding and its default vertical
    // padding, and the pill style's top and bottom padding.
    public static final float sectionHorizontalPadding = spacingLarge;
    public static final float sectionVerticalPadding = spacingSmall;
    public static final float pillTopPadding = DIMEN_P0;
    public static final float pillBottomPadding = DIMEN_Q0;
    // The detail page's season selector (SeasonListComposable's pill indicator): a pill's least width and its vertical padding.
    public static final float SPACING_A = DIMEN_J;
    public static final float SPACING_B = sectionVerticalPadding;
    // The player's bottom bar (its height) and the space under it, which the image viewer's position line keeps clear of
    // (OverlayContentLambda).
    public static final float BAR_HEIGHT = DIMEN_G0;
    public static final float BOTTOM_SPACING = spacingSmall;

    /** The width of n grid columns (columnSpan). */
    public static float columnWidth(int n) {
        return columnSpan(n);
    }

    /** The settings panels' sizes: the space above a panel's list, between a rating's star and number. */
    public static final float topGap = DIMEN_g0;
    public static final float ratingGap = DIMEN_m0;
    // The home hero's sizes (HeroRowContent): the poster's side gaps, the gaps between its items and after them, a button's
    // least width, the poster's top padding, the screen's side inset and the body's least width.
    public static final float heroTextGap = spacingSmall;
    public static final float heroItemSpacing = itemSpacing;
    public static final float heroExtraSpacing = spacingLarge;
    public static final float buttonMinWidth = minButtonWidth;
    public static final float posterTopPadding = TOP_PADDING;
    public static final float sideRailWidth = rowPadding;
    public static final float minContentWidth = contentWidth;

    /** n dp. */
    public static float dp(int n) {
        return (float) n;
    }

    /** The width of n of the 12 grid columns, as a screen's side-by-side panes split it (columnSpan). */
    public static float spacing(int n) {
        return columnSpan(n);
    }

    /** Padding around a pane's content and between a route's action buttons. */
    public static final float contentPadding = DIMEN_e0;
    public static final float actionSpacing = DIMEN_d0;
    /** The collection screen's header pane (its content and action row): five grid columns wide. */
    public static final float headerHeight = DIMEN_C0;
    /** The padding of the collection screen's action row and item column. */
    public static final float mediumPadding = DIMEN_e0;
    // The short names the settings forms and rows read (w17 is this class's other name): a is the gap between two
    // grid columns (the rows' 20dp arrangements), b(n) the width of n grid columns; D the space between a column's
    // lines, q1 a form column's item spacing and a message's vertical padding, p1 the space between a row's buttons,
    // H1 the vertical padding that keeps a focused field's border inside its column.
    public static final float a = gutter;
    /** The width of the hero's text column and the most its carousel page takes (six grid columns). */
    public static final float Y = columnSpan(6);
    public static final float D = spacingMedium;
    public static final float q1 = spacingLarge;
    public static final float p1 = spacingSmall;
    public static final float H1 = spacingSmall;
    /** G: the padding around a media track row's content (TrackSettingsContent). */
    public static final float G = contentPadding;

    public static float b(int n) {
        return columnSpan(n);
    }

    // The choice popup's sizes (ComposableBlock mode 3) and RatingSection's row spacing: SPACING the gap around and
    // between the rows, ITEM_HEIGHT a row's height, PADDING the popup's inner padding, MIN_WIDTH its least width, BASE
    // the gutter they start from.
    public static final float BASE = gutter;
    public static final float SPACING = spacingLarge;
    public static final float PADDING = spacingSmall;
    public static final float ITEM_HEIGHT = DIMEN_g2;
    public static final float MIN_WIDTH = columnSpan(4);

    // The badge strips and labels (ThumbnailCacheKt): a strip's (and a Default label's) height, then a Medium and a Large
    // label's, and their side paddings.
    public static final float sizeDefault = 24.0F;
    public static final float sizeMedium = 28.0F;
    public static final float sizeLarge = 32.0F;
    public static final float paddingSmall = spacingSmall;
    public static final float paddingMedium = 6.0F;
    public static final float paddingLarge = spacingLarge;

    // The episodes page's season chips (EpisodeListContent): a chip's corner, the gap between two chips, the space under
    // their row.
    public static final float unit = spacingSmall;
    public static final float itemGap = itemSpacing;
    public static final float bottomInset = spacingLarge;

    /** A size times a factor: scale(16, 1.35f) = 21.6. */
    public static float scale(float dp, float factor) {
        return dp * factor;
    }
}
