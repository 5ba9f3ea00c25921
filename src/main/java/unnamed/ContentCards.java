/*
 * Turns a media item into a TV card. ContentInfoCard reads a TrackSource and the display settings
 * from ListCache.holder, and from them derives the title, subtitle, rating text, episode count
 * text, watched badge, source name, progress and image URL. It passes all of these to
 * ContentImageCard, which fills in defaults for omitted arguments, sizes an image request for the
 * chosen orientation and hands off to one of three renderers: a wide information card, an episode
 * card or a poster/landscape card. resolveSubtitle picks the image URL and its primary flag, and
 * toCardOrientation maps a DisplayMode2 ordinal to a DisplayMode3. Both card methods pack
 * per-argument bits into int words and end by storing a restart object built from the values they
 * resolved.
 */
package unnamed;

import android.content.Context;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class ContentCards {
    /**
     * Kinds treated as series-like, built by gm.q1 from SERIES, SEASON and EPISODE; MOVIE is not
     * in it. ContentInfoCard uses it to allow a rating on these kinds as well as MOVIE, and passes
     * it to il0.S0 when choosing the subtitle layout.
     */
    public static final Set seriesLikeKinds = gm.q1(new ContentKind[]{ContentKind.SERIES, ContentKind.SEASON, ContentKind.EPISODE});

    /**
     * Renders one card from display values that are already derived. The changed word holds 3-bit
     * slots from bits 1–3 (title) up to 28–30 (subtitle), changed1 holds description through tags
     * in the same way, and a third word built here covers ratingText, episodeCountText and
     * positionMs. A set defaults bit, for example 0x10 for orientation, 0x80 for primaryImage or
     * 0x400000 for positionMs, means that argument was omitted. title, imageUrl, onClick,
     * modifier, rowIcon and onCardLongClick have no defaults bit and are always taken as passed.
     */
    public static final void ContentImageCard(String title, String imageUrl, rh2 onClick, t34 modifier,
            DisplayMode3 orientation, boolean compact, boolean primaryImage, RowIcon rowIcon, String subtitle,
            String description, String sourceName, Float progress, List badges, rr1 cardWidth, rh2 onCardLongClick,
            boolean selected, rh2 onMenuClick, rh2 onLongClick, List tags, String ratingText, String episodeCountText,
            Long positionMs, bj2 composer, int changed, int changed1, int defaults) {
        // getClass() throws NullPointerException on null, so title and onClick must be non-null;
        // the other object arguments are not checked this way here.
        title.getClass();
        onClick.getClass();
        composer.e0(63755247);
        int dirty;
        // Each slot is filled here only when the caller's slot is 0: it gets 4 when the check on
        // the value returns true and 2 otherwise, and a nonzero caller slot is kept as it is.
        // Title's slot is bits 1–3, so 4 and 2 are used unshifted.
        if ((changed & 6) == 0) {
            dirty = (composer.h(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(imageUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.j(onClick) ? 256 : 128;
        }
        // fallback1024, fallback8192, fallback33554432 and fallback268435456 hold the same
        // constants that are written inline for the first four words of slots. Later, badges,
        // cardWidth, onLongClick and tags reuse them as their "false" slot value.
        int fallback1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(modifier) ? 2048 : 1024;
        }
        // An omitted argument gets slot value 6 (both bits set), here 0x6000 at bits 13–15, so it
        // never asks for the body to run. Otherwise orientation is checked by ordinal, and -1
        // stands for null.
        int defaultOrientation = defaults & 0x10;
        int fallback8192 = 8192;
        if (defaultOrientation != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.f(orientation == null ? -1 : orientation.ordinal()) ? 16384 : 8192;
        }
        int defaultCompact = defaults & 0x20;
        if (defaultCompact != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.i(compact) ? 131072 : 65536;
        }
        // The slot at bits 19–21 depends only on defaults bit 0x40 and on a check of the constant
        // false, not on any argument.
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.i(false) ? 1048576 : 524288;
        }
        int defaultPrimaryImage = defaults & 0x80;
        int changed8388608 = 8388608;
        if (defaultPrimaryImage != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(primaryImage) ? 8388608 : 4194304;
        }
        // rowIcon has no defaults bit, and rowIcon.ordinal() runs whenever the caller's slot is 0,
        // so rowIcon must be non-null in that case.
        int fallback33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.f(rowIcon.ordinal()) ? 67108864 : 33554432;
        }
        int defaultSubtitle = defaults & 0x200;
        int fallback268435456 = 268435456;
        if (defaultSubtitle != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(subtitle) ? 536870912 : 268435456;
        }
        int defaultDescription = defaults & 0x400;
        // dirty1 starts from changed1, so slots the caller already supplied are kept. Only the
        // slots the caller left at 0 are filled, from description at bits 1–3 up to tags at bits
        // 28–30.
        int dirty1;
        if (defaultDescription != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(description) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultSourceName = defaults & 0x800;
        if (defaultSourceName != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(sourceName) ? 32 : 16;
        }
        int defaultProgress = defaults & 0x1000;
        if (defaultProgress != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(progress) ? 256 : 128;
        }
        int defaultBadges = defaults & 0x2000;
        if (defaultBadges != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            // For badges, bit 0x1000 of changed1 selects composer.j instead of composer.h as the
            // check. Tags does the same with bit 0x40000000.
            dirty1 |= ((changed1 & 0x1000) == 0 ? composer.h(badges) : composer.j(badges)) ? 2048 : fallback1024;
        }
        int defaultCardWidth = defaults & 0x4000;
        if (defaultCardWidth != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(cardWidth) ? 16384 : fallback8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.j(onCardLongClick) ? 131072 : 65536;
        }
        int defaultSelected = defaults & 0x10000;
        if (defaultSelected != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.i(selected) ? 1048576 : 524288;
        }
        int defaultOnMenuClick = defaults & 0x20000;
        if (defaultOnMenuClick != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            // The condition is written negated, but the result is the same as in the other slots:
            // 8388608 (bit 23, slot value 4) when j returns true and 4194304 (slot value 2)
            // otherwise.
            dirty1 |= !composer.j(onMenuClick) ? 4194304 : changed8388608;
        }
        int defaultOnLongClick = defaults & 0x40000;
        if (defaultOnLongClick != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.j(onLongClick) ? 67108864 : fallback33554432;
        }
        int defaultTags = defaults & 0x80000;
        if (defaultTags != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= ((changed1 & 0x40000000) == 0 ? composer.h(tags) : composer.j(tags)) ? 536870912
                    : fallback268435456;
        }
        // dirty2 is built from scratch rather than from a caller word, so ratingText,
        // episodeCountText and positionMs are always checked unless they were omitted.
        int defaultRatingText = defaults & 0x100000;
        int dirty2;
        if (defaultRatingText != 0) {
            dirty2 = 6;
        } else {
            dirty2 = composer.h(ratingText) ? 4 : 2;
        }
        int defaultEpisodeCountText = defaults & 0x200000;
        if (defaultEpisodeCountText != 0) {
            dirty2 |= 0x30;
        } else {
            dirty2 |= composer.h(episodeCountText) ? 32 : 16;
        }
        int defaultPositionMs = defaults & 0x400000;
        // positionMs occupies bits 7–9 of dirty2; 0x180 marks it omitted and 256 or 128 carry its
        // check result.
        dirty2 = defaultPositionMs != 0 ? dirty2 | 0x180 : dirty2 | (composer.h(positionMs) ? 256 : 128);
        DisplayMode3 orientationValue;
        String subtitleValue;
        String descriptionValue;
        String sourceNameValue;
        Float progressValue;
        List badgesValue;
        rr1 cardWidthValue;
        rh2 onMenuClickValue;
        rh2 onLongClickValue;
        List tagsValue;
        String ratingTextValue;
        String episodeCountTextValue;
        Long positionMsValue;
        // U receives bit 0 of dirty and a flag that is true when any slot lacks its low bit, that
        // is, when a slot holds 4. The mask 0x12492493 selects bit 0 and bits 1, 4, 7 … 28, and
        // 306783378 is 0x12492492, which is those low bits without bit 0. dirty2 is tested the
        // same way, comparing 0x93 with 146 (0x92) over its three slots. When U returns false, the
        // else branch only copies the arguments for the restart object.
        if (composer.U(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x93) != 146)) {
            composer.Z();
            l97 empty = pt0.a;
            xy2 imageRequest = null;
            // When bit 0 of changed is set and composer.B() returns false, every argument is kept
            // exactly as passed and no default is substituted. In all other cases the defaults
            // below replace the omitted arguments.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.X();
                orientationValue = orientation;
                subtitleValue = subtitle;
                descriptionValue = description;
                sourceNameValue = sourceName;
                progressValue = progress;
                badgesValue = badges;
                cardWidthValue = cardWidth;
                tagsValue = tags;
                ratingTextValue = ratingText;
                episodeCountTextValue = episodeCountText;
                positionMsValue = positionMs;
                onMenuClickValue = onMenuClick;
                onLongClickValue = onLongClick;
            } else {
                // Defaults are: Landscape orientation; compact, primaryImage and selected false;
                // subtitle, description, sourceName, progress, cardWidth, onMenuClick, ratingText,
                // episodeCountText and positionMs null; badges and tags the list oy1.k.
                if (defaultOrientation != 0) {
                    orientationValue = DisplayMode3.Landscape;
                } else {
                    orientationValue = orientation;
                }
                if (defaultCompact != 0) {
                    compact = false;
                }
                if (defaultPrimaryImage != 0) {
                    primaryImage = false;
                }
                if (defaultSubtitle != 0) {
                    subtitleValue = null;
                } else {
                    subtitleValue = subtitle;
                }
                descriptionValue = defaultDescription != 0 ? null : description;
                sourceNameValue = defaultSourceName != 0 ? null : sourceName;
                progressValue = defaultProgress != 0 ? null : progress;
                List emptyList = oy1.k;
                badgesValue = defaultBadges != 0 ? emptyList : badges;
                cardWidthValue = defaultCardWidth != 0 ? null : cardWidth;
                if (defaultSelected != 0) {
                    selected = false;
                }
                onMenuClickValue = defaultOnMenuClick != 0 ? null : onMenuClick;
                // When composer.P() returns pt0.a, SettingsRow.DEFAULT_ACTION is handed to
                // composer.n0 and used. Otherwise the value from P() is cast to rh2 and used.
                if (defaultOnLongClick != 0) {
                    Object remembered = composer.P();
                    if (remembered == empty) {
                        remembered = SettingsRow.DEFAULT_ACTION;
                        composer.n0(remembered);
                    }
                    onLongClickValue = (rh2) remembered;
                } else {
                    onLongClickValue = onLongClick;
                }
                tagsValue = defaultTags == 0 ? tags : emptyList;
                ratingTextValue = defaultRatingText != 0 ? null : ratingText;
                episodeCountTextValue = defaultEpisodeCountText != 0 ? null : episodeCountText;
                if (defaultPositionMs != 0) {
                    positionMsValue = null;
                } else {
                    positionMsValue = positionMs;
                }
            }
            composer.t();
            // The Config read from ImageLocals.LOCAL_IMAGE_LOADER decides when the imageLoaded
            // holder is rebuilt, and it is also passed into PosterContent.
            Config config = (Config) composer.l(ImageLocals.LOCAL_IMAGE_LOADER);
            int imageUrlDirty = dirty & 0x70;
            // imageUrlDirty == 32 means imageUrl's slot (bits 4–6) holds 4. That, or a true check
            // on config, makes a fresh rc5.D(Boolean.FALSE) replace the value from P().
            boolean loadedInvalid = imageUrlDirty == 32 | composer.h(config);
            Object loadedRemembered = composer.P();
            if (loadedInvalid || loadedRemembered == empty) {
                loadedRemembered = rc5.D(Boolean.FALSE);
                composer.n0(loadedRemembered);
            }
            d94 imageLoaded = (d94) loadedRemembered;
            // dirty >> 3 moves imageUrl's slot from bits 4–6 down to 1–3, so & 0xe hands it to
            // rememberPaletteState as that method's first slot. The same shifted word later gives
            // the renderers onClick's slot at bits 4–6.
            int dirtyShifted = dirty >> 3;
            nd6 palette = PosterUiKt.rememberPaletteState(imageUrl, imageLoaded, composer, dirtyShifted & 0xe, 0);
            boolean paletteChanged = composer.h(palette);
            Object paletteRemembered = composer.P();
            // The FlowLambda provider is rebuilt only when the check on palette returns true or
            // P() returns pt0.a, and it reaches the wide card and the plain card as
            // paletteProvider.
            if (paletteChanged || paletteRemembered == empty) {
                paletteRemembered = new FlowLambda(palette, 10);
                composer.n0(paletteRemembered);
            }
            rh2 paletteProvider = (rh2) paletteRemembered;
            bs0 sourceContent;
            // Without a source name no source content is built and the renderers receive null.
            // Both branches still call d0 and then s(false).
            if (sourceNameValue == null) {
                composer.d0(958314408);
                composer.s(false);
                sourceContent = null;
            } else {
                composer.d0(958314409);
                sourceContent = cm0.W(-458547976, new TextLambda(sourceNameValue, 3), composer);
                composer.s(false);
            }
            // dirty1 >> 21 brings onMenuClick's slot down from bits 22–24 to bits 1–3, so & 0xe
            // passes it as rememberStyle's first slot. The StyleHolder's style is added to
            // cardModifier, and its modifier reaches every renderer as styleAction.
            StyleHolder styleHolder = CoroutineRunner.rememberStyle(onMenuClickValue, composer, dirty1 >> 21 & 0xe);
            // onLongClick's slot is bits 25–27 of dirty1, and 67108864 is 4 << 24. The
            // CallbackLambda is therefore rebuilt when that slot holds 4 or when P() returns
            // pt0.a.
            int onLongClickInvalid = (dirty1 & 0xe000000) == 67108864 ? 1 : 0;
            Object callbackRemembered = composer.P();
            if (onLongClickInvalid != 0 || callbackRemembered == empty) {
                callbackRemembered = new CallbackLambda(1, onLongClickValue);
                composer.n0(callbackRemembered);
            }
            // Every renderer receives cardModifier, the caller's modifier wrapped with the
            // long-click callback and combined with the style. The wide card also adds
            // IconSet.ACCENT to it.
            t34 cardModifier = CoroutineRunner.withCallback(modifier, (th2) callbackRemembered).d(styleHolder.style);
            Supplier2 styleAction = styleHolder.modifier;
            float defaultWidth = DimensRes.resolve(Dimens.informationCardWidth, composer);
            DisplayMode3 information = DisplayMode3.Information;
            int small;
            // small applies only in Information orientation, and only when rr1.a, comparing the
            // effective width (cardWidth's k, or the resolved informationCardWidth) with that
            // default width, is negative.
            if (orientationValue == information
                    && rr1.a(cardWidthValue != null ? cardWidthValue.k : defaultWidth, defaultWidth) < 0) {
                small = 1;
            } else {
                small = 0;
            }
            // The small case selects PosterStyle.SmallCover and Dimens.smallCoverTextWidth; every
            // other case uses Cover and Dimens.coverTextWidth.
            PosterStyle posterStyle = small != 0 ? PosterStyle.SmallCover : PosterStyle.Cover;
            // Each badge is cast to TvCardStatus and getClass() is called on it. A badge of
            // another type therefore throws ClassCastException, and a null element throws
            // NullPointerException, before anything is rendered.
            if (badgesValue == null || !badgesValue.isEmpty()) {
                Iterator iterator = badgesValue.iterator();
                while (iterator.hasNext()) {
                    ((TvCardStatus) iterator.next()).getClass();
                }
            }
            float maxTextWidth;
            if (small != 0) {
                maxTextWidth = Dimens.smallCoverTextWidth;
            } else {
                maxTextWidth = Dimens.coverTextWidth;
            }
            Long shownPosition;
            // A resume position is shown only together with progress: positionMs must be non-null
            // and above 0, and progressValue must be non-null. For example, positionMs 0 with
            // progress 0.3 shows no position.
            if (positionMsValue != null) {
                long positionValue = positionMsValue.longValue();
                if ((progressValue != null && positionValue > 0L ? 1 : 0) != 0) {
                    shownPosition = positionMsValue;
                } else {
                    shownPosition = null;
                }
            } else {
                shownPosition = null;
            }
            Context context = (Context) composer.l(ad.b);
            he1 density = (he1) composer.l(pu0.h);
            DisplayMode3 portrait = DisplayMode3.Portrait;
            float imageWidth;
            // The base width follows the card type. Information uses cardWidth's k or the default
            // information width, compact uses episodeCardWidth, Portrait uses the poster size and
            // everything else the landscape size. compact is tested before Portrait, so a compact
            // portrait card still uses the episode width.
            if (orientationValue == information) {
                composer.d0(959504437);
                composer.s(false);
                imageWidth = cardWidthValue != null ? cardWidthValue.k : defaultWidth;
            } else if (compact) {
                composer.d0(1139334262);
                imageWidth = DimensRes.resolve(Dimens.episodeCardWidth, composer);
                composer.s(false);
            } else if (orientationValue == portrait) {
                composer.d0(1139337556);
                imageWidth = DimensRes.resolve(CardSize.Poster.baseDimen, composer);
                composer.s(false);
            } else {
                composer.d0(1139338996);
                imageWidth = DimensRes.resolve(CardSize.Landscape.baseDimen, composer);
                composer.s(false);
            }
            // Only non-compact portrait cards use the poster aspect ratio; every other case uses
            // 16:9, written as 1.7777778.
            float aspectRatio = !compact && orientationValue == portrait ? CardSize.Poster.aspectRatio : 1.7777778F;
            // The image is sized from 1.15 times the card width, converted with density.t0, and
            // both pixel sizes are kept at least 1. For example, a width that converts to 400 px
            // with 16:9 gives 400 / 1.7777778 = 225, which kv3.t0 turns into the height.
            int widthPx = density.t0(imageWidth * 1.15F);
            if (widthPx < 1) {
                widthPx = 1;
            }
            int heightPx = kv3.t0(widthPx / aspectRatio);
            if (heightPx < 1) {
                heightPx = 1;
            }
            // The request is rebuilt when context's check returns true, when imageUrl's slot holds
            // 4, or when either pixel size's check returns true. The operator is |, not ||, so all
            // four checks run on every pass.
            boolean requestInvalid = composer.h(context) | imageUrlDirty == 32 | composer.f(widthPx)
                    | composer.f(heightPx);
            Object requestRemembered = composer.P();
            if (requestInvalid || requestRemembered == empty) {
                // A null imageUrl, or one for which mf6.d0 returns true, leaves imageRequest null,
                // and that null is stored and later passed into PosterContent. Otherwise the uy2
                // builder is given the URL in c, the pixel pair through c(widthPx, heightPx) and
                // i75.INEXACT in r, and a() produces the request.
                if (imageUrl != null) {
                    String data;
                    if (!mf6.d0(imageUrl)) {
                        data = imageUrl;
                    } else {
                        data = null;
                    }
                    if (data != null) {
                        uy2 builder = new uy2(context);
                        builder.c = data;
                        builder.c(widthPx, heightPx);
                        builder.r = i75.INEXACT;
                        imageRequest = builder.a();
                    }
                }
                composer.n0(imageRequest);
                requestRemembered = imageRequest;
            }
            xy2 request = (xy2) requestRemembered;
            // posterContent bundles what the image area uses: the raw imageUrl, the loader,
            // primaryImage, the request, the imageLoaded holder, rowIcon, the texts,
            // shownPosition, progress, badges, sizing and tags. It is passed to whichever renderer
            // is chosen below.
            bs0 posterContent = cm0.W(-749510788,
                    new PosterContent(imageUrl, config, primaryImage, request, imageLoaded, rowIcon, ratingTextValue,
                            shownPosition, progressValue, badgesValue, maxTextWidth, posterStyle, episodeCountTextValue,
                            tagsValue, onCardLongClick, aspectRatio), composer);
            // The renderer is chosen in the same order as the width: Information first, then
            // compact, then a plain card. For the wide and episode cards, dirty & 0xe passes
            // title's slot unchanged and dirtyShifted & 0x70 moves onClick down from bits 7–9 to
            // 4–6.
            if (orientationValue == information) {
                composer.d0(1139441768);
                t34 informationModifier = cardModifier.d(IconSet.ACCENT);
                float width = cardWidthValue != null ? cardWidthValue.k : defaultWidth;
                int dirty1Shifted = dirty1 << 18;
                CardsKt.renderWideCard(title, onClick, informationModifier, subtitleValue, descriptionValue, 0,
                        width, progressValue, badgesValue, sourceContent, null, selected, styleAction, paletteProvider,
                        posterContent, composer,
                        0x70000 & dirty1 << 15 | (dirty & 0xe | 0xc00 | dirtyShifted & 0x70 | 0xe000 & dirty >> 15)
                        | dirty1Shifted & 0xe000000 | 0x70000000 & dirty1Shifted, dirty1 >> 12 & 0x380 | 0x30000, 2112);
                composer.s(false);
            } else if (compact) {
                composer.d0(1139462647);
                // The episode card receives the palette's current value instead of the provider, a
                // fixed 0.0F, and no badges, progress or source content.
                SettingsRow.renderEpisodeCard(title, onClick, cardModifier, subtitleValue, 0.0F,
                        (PosterPalette) palette.getValue(), styleAction, posterContent, composer,
                        dirty & 0xe | 0xc00000 | dirtyShifted & 0x70 | dirty >> 18 & 0x1c00);
                composer.s(false);
            } else {
                composer.d0(1139467761);
                // The plain card's CardSize is Poster for Portrait and Landscape otherwise.
                // cardSize takes its first slot, so dirty << 3 & 0x70 moves title up from bits 1–3
                // to 4–6, while onClick stays at bits 7–9.
                CardSize cardSize = orientationValue == portrait ? CardSize.Poster : CardSize.Landscape;
                int dirty1Shifted = dirty1 << 18;
                CardsKt.renderCard(cardSize, title, onClick, null, cardModifier, subtitleValue, 0,
                        onCardLongClick, progressValue, badgesValue, sourceContent, null, false, 0, null, 0, false, 0.0F,
                        0.0F, 0.0F, null, false, styleAction, paletteProvider, posterContent, composer,
                        0x70000 & dirty >> 12 | (dirty << 3 & 0x70 | dirty & 0x380) | dirty1 << 6 & 0x1c00000
                        | dirty1Shifted & 0xe000000 | 0x70000000 & dirty1Shifted, 0, 196608, 8386632);
                composer.s(false);
            }
        } else {
            // On this branch nothing is drawn. The arguments are copied unchanged, so the restart
            // object receives them without defaults applied.
            composer.X();
            orientationValue = orientation;
            subtitleValue = subtitle;
            descriptionValue = description;
            sourceNameValue = sourceName;
            progressValue = progress;
            onMenuClickValue = onMenuClick;
            onLongClickValue = onLongClick;
            tagsValue = tags;
            ratingTextValue = ratingText;
            episodeCountTextValue = episodeCountText;
            positionMsValue = positionMs;
            badgesValue = badges;
            cardWidthValue = cardWidth;
        }
        // When composer.v() returns a scope, its d field is set to a ContentImageCardRestart built
        // from the resolved values and the original changed, changed1 and defaults words.
        qf5 scope = composer.v();
        if (scope != null) {
            scope.d = new ContentImageCardRestart(title, imageUrl, onClick, modifier, orientationValue, compact,
                    primaryImage, rowIcon, subtitleValue, descriptionValue, sourceNameValue, progressValue, badgesValue,
                    cardWidthValue, onCardLongClick, selected, onMenuClickValue, onLongClickValue, tagsValue,
                    ratingTextValue, episodeCountTextValue, positionMsValue, changed, changed1, defaults);
        }
    }

    /**
     * Derives display values from item and renders them through ContentImageCard. The changed word
     * holds item at bits 1–3, onClick 4–6, modifier 7–9, orientation 10–12, homeTab 13–15,
     * cardWidth 19–21, onCardLongClick 22–24, showProgress 25–27 and showSource 28–30. changed1
     * holds selected, onMenuClick, onLongClick, tags, showPosition and useSeriesArt, from bits 1–3
     * upward.
     */
    public static final void ContentInfoCard(TrackSource item, rh2 onClick, t34 modifier, DisplayMode3 orientation,
            HomeTab homeTab, rr1 cardWidth, rh2 onCardLongClick, boolean showProgress, boolean showSource,
            boolean selected, rh2 onMenuClick, rh2 onLongClick, List tags, boolean showPosition, boolean useSeriesArt,
            bj2 composer, int changed, int changed1, int defaults) {
        // item and onClick must be non-null. orientation.ordinal() also runs whenever its caller
        // slot is 0, so orientation must be non-null then.
        item.getClass();
        onClick.getClass();
        composer.e0(1793820104);
        int dirtyHead;
        if ((changed & 6) == 0) {
            // Bit 3 of changed selects composer.j instead of composer.h as the check for item.
            dirtyHead = (((changed & 8) == 0 ? composer.h(item) : composer.j(item)) ? 4 : 2) | changed;
        } else {
            dirtyHead = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyHead |= composer.j(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyHead |= composer.h(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyHead |= composer.f(orientation.ordinal()) ? 2048 : 1024;
        }
        int defaultHomeTab = defaults & 0x10;
        if (defaultHomeTab != 0) {
            dirtyHead |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirtyHead |= composer.f(homeTab == null ? -1 : homeTab.ordinal()) ? 16384 : 8192;
        }
        // Bits 16–18 are preset to 0x30000, the pattern 6, so that slot never asks for the body.
        // With cardWidth omitted, 0x1b0000 sets the same bits plus 0x180000 for cardWidth's slot.
        int dirty = 0x30000 | dirtyHead;
        int defaultCardWidth = defaults & 0x40;
        if (defaultCardWidth != 0) {
            dirty = 0x1b0000 | dirtyHead;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.h(cardWidth) ? 1048576 : 524288;
        }
        rh2 onCardLongClickValue;
        // An omitted onCardLongClick gets slot value 2 (4194304, bit 22) rather than 6; a checked
        // one gets 8388608 when j returns true. The default is applied later, and 0xfe3fffff then
        // clears bits 22–24.
        if ((changed & 0xc00000) == 0) {
            int longClickBits;
            if ((defaults & 0x80) == 0) {
                onCardLongClickValue = onCardLongClick;
                if (composer.j(onCardLongClick)) {
                    longClickBits = 8388608;
                } else {
                    longClickBits = 4194304;
                }
            } else {
                onCardLongClickValue = onCardLongClick;
                longClickBits = 4194304;
            }
            dirty |= longClickBits;
        } else {
            onCardLongClickValue = onCardLongClick;
        }
        int defaultShowProgress = defaults & 0x100;
        if (defaultShowProgress != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.i(showProgress) ? 67108864 : 33554432;
        }
        int defaultShowSource = defaults & 0x200;
        if (defaultShowSource != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(showSource) ? 536870912 : 268435456;
        }
        int defaultSelected = defaults & 0x400;
        int dirty1;
        // When selected is omitted, dirty1 starts at 6 and the rest of changed1 is discarded.
        // onMenuClick, onLongClick and tags are checked without looking at their caller slots.
        if (defaultSelected != 0) {
            dirty1 = 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.i(selected) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultOnMenuClick = defaults & 0x800;
        if (defaultOnMenuClick != 0) {
            dirty1 |= 0x30;
        } else {
            dirty1 |= composer.j(onMenuClick) ? 32 : 16;
        }
        dirty1 |= composer.j(onLongClick) ? 256 : 128;
        int defaultTags = defaults & 0x2000;
        // 0x12000 gives showPosition (bits 13–15) and useSeriesArt (bits 16–18) the value 2, so
        // neither of them asks for the body to run.
        dirty1 = (defaultTags != 0 ? dirty1 | 0xc00 : dirty1 | (composer.h(tags) ? 2048 : 1024)) | 0x12000;
        HomeTab homeTabValue;
        rr1 cardWidthValue;
        rh2 onMenuClickValue;
        List tagsValue;
        // This is the same test as in ContentImageCard: 0x12493 covers bit 0 and the low bit of
        // six slots, and 74898 is 0x12492.
        if (composer.U(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            composer.Z();
            HomeTab continueWatching = HomeTab.ContinueWatching;
            List emptyList = oy1.k;
            HomeTab yearTab = HomeTab.Year;
            int dirty1Final;
            // Both branches build dirty1Final by clearing bits 13–18 (0x7e000), the showPosition
            // and useSeriesArt slots, because neither value is forwarded to ContentImageCard.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.X();
                onMenuClickValue = onMenuClick;
                tagsValue = tags;
                cardWidthValue = cardWidth;
                dirty1Final = dirty1 & ~0x7e000;
                dirty = (defaults & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
                homeTabValue = homeTab;
            } else {
                // Defaults are: homeTab Year, cardWidth null, onCardLongClick
                // SettingsRow.DEFAULT_ACTION, showProgress true, showSource false, tags oy1.k,
                // onMenuClick null and selected false.
                if (defaultHomeTab != 0) {
                    homeTabValue = yearTab;
                } else {
                    homeTabValue = homeTab;
                }
                cardWidthValue = defaultCardWidth != 0 ? null : cardWidth;
                if ((defaults & 0x80) != 0) {
                    onCardLongClickValue = SettingsRow.DEFAULT_ACTION;
                    dirty &= 0xfe3fffff;
                } else {
                    onCardLongClickValue = onCardLongClick;
                }
                if (defaultShowProgress != 0) {
                    showProgress = true;
                }
                if (defaultShowSource != 0) {
                    showSource = false;
                }
                tagsValue = defaultTags != 0 ? emptyList : tags;
                // On this branch showPosition and useSeriesArt are overwritten from homeTabValue,
                // whatever the caller passed, and both are true only on ContinueWatching. With the
                // default Year tab, both become false.
                showPosition = homeTabValue == continueWatching;
                dirty1Final = dirty1 & ~0x7e000;
                useSeriesArt = homeTabValue == continueWatching;
                onMenuClickValue = defaultOnMenuClick != 0 ? null : onMenuClick;
                selected = defaultSelected != 0 ? false : selected;
            }
            composer.t();
            ce6 settingsLocal = ListCache.holder;
            // settings supplies the hide flags used below: hideCoverWatchedBadge, hideCoverRating
            // and hideCoverEpisodeCount. data from AppUtils2.getItemData can be null and is
            // checked before its fields are read here.
            DisplayInfo settings = (DisplayInfo) composer.l(settingsLocal);
            MediaItem data = AppUtils2.getItemData(item);
            boolean isExtras = item instanceof MediaItemExtras;
            MediaItemExtras extras;
            if (isExtras) {
                extras = (MediaItemExtras) item;
            } else {
                extras = null;
            }
            // The image comes from resolveSubtitle with useSeriesArt as set above. On
            // ContinueWatching, therefore, a portrait EPISODE card considers only the series
            // poster.
            SubtitleText image = resolveSubtitle(item, orientation, useSeriesArt);
            String imageUrl = image != null ? image.url : null;
            ce6 languageLocal = LocalizedStrings.localeKey;
            // The watched label is the localized pair whose English text is "Watched". The badge
            // list is rebuilt only when the check on showWatched or on the label returns true, or
            // when P() returns pt0.a.
            String watchedLabel = LocalizedStrings.stringResource("\u5df2\u89c2\u770b", "Watched", composer);
            UserData userData;
            int played;
            if (data != null && (userData = data.userData) != null && userData.isPlayed) {
                played = 1;
            } else {
                played = 0;
            }
            boolean showWatched;
            // The watched badge appears only for a played item (userData.isPlayed) while
            // hideCoverWatchedBadge is off. The list then holds a single TvCardStatus; otherwise
            // it is oy1.k.
            if (played != 0 && !settings.hideCoverWatchedBadge) {
                showWatched = true;
            } else {
                showWatched = false;
            }
            boolean badgesInvalid = composer.i(showWatched) | composer.h(watchedLabel);
            Object badgesRemembered = composer.P();
            if (badgesInvalid || badgesRemembered == pt0.a) {
                List watchedBadges = showWatched ? nl7.h0(new TvCardStatus(watchedLabel)) : emptyList;
                composer.n0(watchedBadges);
                badgesRemembered = watchedBadges;
            }
            List badges = (List) badgesRemembered;
            MediaItem ratedItem = data;
            Set seriesKinds = ContentCards.seriesLikeKinds;
            String ratingText;
            if (ratedItem != null) {
                ContentKind ratedKind = ratedItem.identity.kind;
                MediaItem movieOrSeries;
                // Ratings apply to MOVIE and the series-like kinds. They must be finite (Math.abs
                // <= Double.MAX_VALUE rejects infinities, and NaN fails every comparison), above 0
                // and not hidden. %.1f turns 7.46 into 7.5, and String.format without a Locale
                // uses the default locale's decimal mark.
                if ((ratedKind != ContentKind.MOVIE && !seriesKinds.contains(ratedKind) ? 0 : 1) != 0) {
                    movieOrSeries = ratedItem;
                } else {
                    movieOrSeries = null;
                }
                if (movieOrSeries != null) {
                    Number rating = movieOrSeries.rating;
                    if (rating != null) {
                        double ratingValue = rating.doubleValue();
                        if ((!settings.hideCoverRating && (Math.abs(ratingValue) <= Double.MAX_VALUE ? 1 : 0) != 0
                                && ratingValue > 0.0 ? 1 : 0) == 0) {
                            rating = null;
                        }
                        if (rating != null) {
                            ratingText = String.format("%.1f",
                                    Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1));
                        } else {
                            ratingText = null;
                        }
                    } else {
                        ratingText = null;
                    }
                } else {
                    ratingText = null;
                }
            } else {
                ratingText = null;
            }
            Number episodeCount;
            if (ratedItem != null) {
                ContentKind countKind = ratedItem.identity.kind;
                // Episode counts apply only to SERIES and SEASON, not EPISODE. A count of 0 or
                // less, or hideCoverEpisodeCount being on, drops it; a count of 12 is placed into
                // the localized pattern whose English form is "{0} episodes".
                if ((countKind != ContentKind.SERIES && countKind != ContentKind.SEASON ? 0 : 1) == 0) {
                    ratedItem = null;
                }
                if (ratedItem != null) {
                    episodeCount = ratedItem.episodeCount;
                    if (episodeCount != null) {
                        int countValue = episodeCount.intValue();
                        if ((!settings.hideCoverEpisodeCount && countValue > 0 ? 1 : 0) == 0) {
                            episodeCount = null;
                        }
                    } else {
                        episodeCount = null;
                    }
                } else {
                    episodeCount = null;
                }
            } else {
                episodeCount = null;
            }
            String episodeCountText;
            if (episodeCount == null) {
                composer.d0(1713639378);
                composer.s(false);
                episodeCountText = null;
            } else {
                Object[] formatArgs = new Object[1];
                composer.d0(1713639379);
                formatArgs[0] = episodeCount.intValue();
                episodeCountText = LocalizedStrings.formattedStringResource("{0} \u96c6", "{0} episodes",
                        Arrays.copyOf(formatArgs, 1), composer);
                composer.s(false);
            }
            String displayTitle;
            // Title falls back in order: on ContinueWatching the series name, then the item title,
            // then the genre name of a MediaItemExtras item, then "". displayTitle is therefore
            // non-null when it reaches ContentImageCard's title check.
            if (homeTabValue == continueWatching && data != null) {
                displayTitle = data.seriesName;
            } else {
                displayTitle = null;
            }
            String subtitle = "";
            if (displayTitle == null) {
                if (data != null) {
                    displayTitle = data.title;
                } else {
                    displayTitle = null;
                }
                if (displayTitle == null) {
                    Genre genre;
                    if (extras != null && (genre = extras.genre) != null) {
                        displayTitle = genre.name;
                    } else {
                        displayTitle = null;
                    }
                    if (displayTitle == null) {
                        displayTitle = "";
                    }
                }
            }
            // hasExtras becomes ContentImageCard's compact argument. Every MediaItemExtras item is
            // thus drawn as an episode card unless the orientation is Information.
            boolean hasExtras;
            if (extras != null) {
                hasExtras = true;
            } else {
                hasExtras = false;
            }
            boolean primaryImage;
            if (image != null && image.isPrimary) {
                primaryImage = true;
            } else {
                primaryImage = false;
            }
            RowIcon rowIcon;
            // ServerItem gets RowIcon.SERVER and every other item RowIcon.MEDIA. Because
            // resolveSubtitle returns null for ServerItem, those cards have no image URL.
            if (item instanceof ServerItem) {
                rowIcon = RowIcon.SERVER;
            } else {
                rowIcon = RowIcon.MEDIA;
            }
            composer.d0(91493705);
            MediaItem subtitleData = AppUtils2.getItemData(item);
            MediaItemExtras subtitleExtras;
            if (isExtras) {
                subtitleExtras = (MediaItemExtras) item;
            } else {
                subtitleExtras = null;
            }
            // The Year tab shows only the year, which becomes null when absent or when mf6.d0
            // returns true for it. Other tabs choose by kind below, and the year-only case
            // replaces the initial subtitle only when year is non-null.
            if (homeTabValue == yearTab) {
                if (subtitleData == null || (subtitle = subtitleData.year) == null || mf6.d0(subtitle)) {
                    subtitle = null;
                }
                composer.s(false);
            } else {
                DisplayInfo subtitleSettings = (DisplayInfo) composer.l(settingsLocal);
                Iterable kinds = (Iterable) seriesKinds;
                MediaIdentity identity;
                ContentKind kind;
                if (subtitleData != null && (identity = subtitleData.identity) != null) {
                    kind = identity.kind;
                } else {
                    kind = null;
                }
                // seriesLike is the result of il0.S0 over seriesLikeKinds and the item's kind; the
                // kind is null when data or its identity is absent.
                boolean seriesLike = il0.S0(kinds, kind);
                // Without item data, only a MediaItemExtras with a non-null childCount gets a
                // subtitle: the localized pair whose English form is "Based on loaded content".
                if (subtitleData == null) {
                    composer.d0(2026117525);
                    if (subtitleExtras != null && subtitleExtras.childCount != null) {
                        composer.d0(2026118385);
                        subtitle = LocalizedStrings.stringResource("\u57fa\u4e8e\u5df2\u52a0\u8f7d\u5185\u5bb9",
                                "Based on loaded content", composer);
                    } else {
                        composer.d0(-1614795051);
                    }
                    composer.s(false);
                    composer.s(false);
                } else {
                    String year = subtitleData.year;
                    MediaIdentity subtitleIdentity = subtitleData.identity;
                    Number episodeNumber = subtitleData.episodeNumber;
                    // On ContinueWatching a series-like item shows an episode code followed by the
                    // episode name. The code is the season prefixed with S and the episode
                    // prefixed with E, joined with ":" by il0.g1, and the two parts are then
                    // joined with " · ".
                    if (seriesLike && homeTabValue == continueWatching) {
                        composer.d0(2026133564);
                        composer.s(false);
                        Number seasonNumber = subtitleData.seasonNumber;
                        String episodeCode = il0.g1(gm.Z0(new String[]{
                                seasonNumber != null ? MediaUtils.prefixedNumber("S", seasonNumber.intValue()) : null,
                                episodeNumber != null ? MediaUtils.prefixedNumber("E", episodeNumber.intValue()) : null}),
                                ":", null, null, null, 62);
                        if (mf6.d0(episodeCode)) {
                            episodeCode = null;
                        }
                        // The name is currentEpisodeName when present and not rejected by mf6.d0.
                        // Otherwise the item's own title is used, for EPISODE items only.
                        String episodeName = subtitleData.currentEpisodeName;
                        resolveName: {
                            if (episodeName != null) {
                                if (mf6.d0(episodeName)) {
                                    episodeName = null;
                                }
                                if (episodeName != null) {
                                    break resolveName;
                                }
                            }
                            // Fall back to the item's own title, but only for episodes
                            episodeName = subtitleData.title;
                            if (subtitleIdentity.kind != ContentKind.EPISODE || mf6.d0(episodeName)) {
                                episodeName = null;
                            }
                        }
                        subtitle = il0.g1(gm.Z0(new String[]{episodeCode, episodeName}), " \u00b7 ", null, null, null,
                                62);
                    } else if (subtitleIdentity.kind != ContentKind.MOVIE && !seriesLike) {
                        composer.d0(2026151100);
                        Number rating = subtitleData.rating;
                        String ratingPart;
                        if (rating != null) {
                            if (!(rating.doubleValue() > 0.0) || subtitleSettings.hideCoverRating) {
                                rating = null;
                            }
                            if (rating != null) {
                                ratingPart = String.format("%.1f",
                                        Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1));
                            } else {
                                ratingPart = null;
                            }
                        } else {
                            ratingPart = null;
                        }
                        long durationMs = subtitleData.durationMs;
                        Number duration = durationMs;
                        if (durationMs <= 0L) {
                            duration = null;
                        }
                        String durationPart = duration != null ? duration.longValue() / 60000L + " min" : null;
                        String contentRating = subtitleData.contentRating;
                        String episodePart;
                        // When hideCoverEpisodeCount is on, no episode part is added. Otherwise
                        // the episode number prefixed with E is preferred, with the localized
                        // episode count as the fallback.
                        if (subtitleSettings.hideCoverEpisodeCount) {
                            composer.d0(-1613963692);
                            composer.s(false);
                            episodePart = null;
                        } else {
                            composer.d0(-1613950361);
                            if (episodeNumber != null) {
                                episodePart = MediaUtils.prefixedNumber("E", episodeNumber.intValue());
                            } else {
                                episodePart = null;
                            }
                            if (episodePart == null) {
                                composer.d0(-1613878286);
                                Number count = subtitleData.episodeCount;
                                if (count == null) {
                                    composer.d0(-1613878287);
                                    composer.s(false);
                                    episodePart = null;
                                } else {
                                    composer.d0(-1613878286);
                                    episodePart = LocalizedStrings.formattedStringResource("{0} \u96c6", "{0} episodes",
                                            Arrays.copyOf(new Object[]{Integer.valueOf(count.intValue())}, 1),
                                            composer);
                                    composer.s(false);
                                }
                            } else {
                                composer.d0(2026147067);
                            }
                            composer.s(false);
                            composer.s(false);
                        }
                        subtitle = il0.g1(gm.Z0(new String[]{year, ratingPart, durationPart, contentRating, episodePart}),
                                " \u00b7 ", null, null, null, 62);
                        composer.s(false);
                    } else {
                        // MOVIE items, and series-like items outside ContinueWatching, show only
                        // the year.
                        composer.d0(2026136658);
                        composer.s(false);
                        if (year != null) {
                            subtitle = year;
                        }
                    }
                }
                if (mf6.d0(subtitle)) {
                    subtitle = null;
                }
                composer.s(false);
            }
            String description = data != null ? data.description : null;
            String sourceName;
            // A source name appears only when showSource is on and the track is not a COLLECTION,
            // and source must be non-null for getClass(). A ConnectedSource is looked up by id in
            // the PagedListUi.pageCache map, falling back to the localized "Server". A
            // ComponentSource is looked up by componentId in the PagedListUi.itemCache map,
            // falling back to "Component". Any other source is labelled TMDB.
            if (showSource && item.getTrack().kind != ContentKind.COLLECTION) {
                composer.d0(1579324874);
                CacheEntry source = item.getTrack().source;
                ce6 serverNamesLocal = (ce6) PagedListUi.pageCache;
                source.getClass();
                if (source instanceof ConnectedSource) {
                    composer.d0(-1679534308);
                    Map serverNames = (Map) composer.l(PagedListUi.pageCache);
                    sourceName = (String) MediaUtils.lookup(((ConnectedSource) source).id, serverNames);
                    if (sourceName == null) {
                        composer.d0(84370263);
                        sourceName = LocalizedStrings.stringResource("\u8d44\u6e90", "Server", composer);
                    } else {
                        composer.d0(84368806);
                    }
                    composer.s(false);
                    composer.s(false);
                } else if (!(source instanceof ComponentSource)) {
                    composer.d0(-1676786869);
                    composer.s(false);
                    sourceName = "TMDB";
                } else {
                    composer.d0(-1679440936);
                    sourceName = (String) ((Map) composer.l(PagedListUi.itemCache))
                            .get(((ComponentSource) source).componentId);
                    if (sourceName == null) {
                        composer.d0(84373306);
                        sourceName = LocalizedStrings.stringResource("\u7ec4\u4ef6", "Component", composer);
                    } else {
                        composer.d0(84371818);
                    }
                    composer.s(false);
                    composer.s(false);
                }
                composer.s(false);
            } else {
                composer.d0(1714469589);
                composer.s(false);
                sourceName = null;
            }
            Float progress;
            if (data != null) {
                MediaItem progressData;
                // Progress is positionMs / durationMs as a float, and it is computed only when
                // showProgress is on and both values are positive. For example, 30 minutes into a
                // 120-minute item gives 0.25.
                if ((showProgress && data.durationMs > 0L && data.positionMs > 0L ? 1 : 0) != 0) {
                    progressData = data;
                } else {
                    progressData = null;
                }
                if (progressData != null) {
                    progress = (float) progressData.positionMs / progressData.durationMs;
                } else {
                    progress = null;
                }
            } else {
                progress = null;
            }
            Long positionMs;
            // positionMs is forwarded only when both showProgress and showPosition hold.
            // ContentImageCard then also requires a progress value and a positive position before
            // showing it.
            if (data != null) {
                positionMs = data.positionMs;
                if ((showProgress && showPosition ? 1 : 0) == 0) {
                    positionMs = null;
                }
            } else {
                positionMs = null;
            }
            // The flag words are repacked into ContentImageCard's layout. dirty << 3 & 0x38ff80
            // moves onClick, modifier and orientation up one slot (bits 4–12 to 7–15) and bits
            // 16–18 to 19–21, dropping item and homeTab. dirty >> 6 & 0x7e000 moves cardWidth and
            // onCardLongClick from bits 19–24 to 13–18. dirty1Final << 18 moves selected,
            // onMenuClick, onLongClick and tags from bits 1–12 to 19–30. The defaults word is 0,
            // so ContentImageCard applies no defaults of its own.
            int dirty1Shifted = dirty1Final << 18;
            ContentImageCard(displayTitle, imageUrl, onClick, modifier, orientation, hasExtras, primaryImage, rowIcon,
                    subtitle, description, sourceName, progress, badges, cardWidthValue, onCardLongClickValue, selected,
                    onMenuClickValue, onLongClick, tagsValue, ratingText, episodeCountText, positionMs, composer,
                    dirty << 3 & 0x38ff80,
                    dirty >> 6 & 0x7e000 | 0x380000 & dirty1Shifted | 0x1c00000 & dirty1Shifted
                    | 0xe000000 & dirty1Shifted | dirty1Shifted & 0x70000000, 0);
        } else {
            // On this branch only the values for the restart object are copied. showProgress,
            // showSource, selected, showPosition and useSeriesArt keep the caller's values.
            composer.X();
            homeTabValue = homeTab;
            cardWidthValue = cardWidth;
            onCardLongClickValue = onCardLongClick;
            onMenuClickValue = onMenuClick;
            tagsValue = tags;
        }
        // When composer.v() returns a scope, its d field is set to a ContentInfoCardRestart built
        // from the resolved values and the original three int words.
        qf5 scope = composer.v();
        if (scope != null) {
            scope.d = new ContentInfoCardRestart(item, onClick, modifier, orientation, homeTabValue, cardWidthValue,
                    onCardLongClickValue, showProgress, showSource, selected, onMenuClickValue, onLongClick, tagsValue,
                    showPosition, useSeriesArt, changed, changed1, defaults);
        }
    }

    /**
     * Chooses the card image URL and whether it counts as primary, returning a SubtitleText or
     * null. A ServerItem always yields null, and item and orientation must be non-null.
     */
    public static final SubtitleText resolveSubtitle(TrackSource item, DisplayMode3 orientation, boolean useSeriesArt) {
        item.getClass();
        orientation.getClass();
        if (!(item instanceof ServerItem)) {
            MediaItem data = AppUtils2.getItemData(item);
            MediaItemExtras extras;
            if (item instanceof MediaItemExtras) {
                extras = (MediaItemExtras) item;
            } else {
                extras = null;
            }
            boolean noFit = false;
            DisplayMode3 portrait = DisplayMode3.Portrait;
            // In Portrait with useSeriesArt, an EPISODE uses only seriesPosterUrl, marked not
            // primary. When that URL is null or rejected by mf6.d0, the method returns null
            // instead of trying other images.
            if (orientation == portrait && useSeriesArt) {
                MediaIdentity identity;
                ContentKind kind;
                if (data != null && (identity = data.identity) != null) {
                    kind = identity.kind;
                } else {
                    kind = null;
                }
                if (kind == ContentKind.EPISODE) {
                    String seriesImage = data.seriesPosterUrl;
                    if (seriesImage != null) {
                        if (mf6.d0(seriesImage)) {
                            seriesImage = null;
                        }
                        if (seriesImage != null) {
                            return new SubtitleText(seriesImage, false);
                        }
                    }
                    return null;
                }
            }
            // inheritedImage marks an EPISODE whose posterUrl is non-null, is not rejected by
            // mf6.d0, and either is not flagged posterIsEpisodeStill or equals the series poster
            // or the continue-watching backdrop. Such a poster is never marked primary below.
            int inheritedImage;
            if (data != null) {
                String primary = data.posterUrl;
                if (data.identity.kind == ContentKind.EPISODE && primary != null && !mf6.d0(primary)
                        && (!data.posterIsEpisodeStill || primary.equals(data.seriesPosterUrl)
                        || primary.equals(data.continueWatchingBackdropUrl))) {
                    inheritedImage = 1;
                } else {
                    inheritedImage = 0;
                }
            } else {
                inheritedImage = 0;
            }
            Iterable candidates;
            // Portrait items without extras try the poster, then the thumb, then the backdrop,
            // each flagged false. Combined with the other branches, no Portrait result is ever
            // primary.
            if (orientation == portrait && extras == null) {
                String primary = data != null ? data.posterUrl : null;
                Boolean notPrimary = Boolean.FALSE;
                em4 primaryPair = new em4(primary, notPrimary);
                String thumb = data != null ? data.thumbUrl : null;
                em4 thumbPair = new em4(thumb, notPrimary);
                String backdrop = data != null ? data.backdropUrl : null;
                candidates = nl7.i0(new em4[]{primaryPair, thumbPair, new em4(backdrop, notPrimary)});
            } else {
                // Other cases try, in order: the continue-watching backdrop when useSeriesArt is
                // set, then the backdrop, the thumb, the extras image and finally the poster. Only
                // the poster can carry true, when the orientation is not Portrait and
                // inheritedImage is 0. For example, a landscape movie with only a usable posterUrl
                // returns it with isPrimary true.
                List leading;
                if (useSeriesArt) {
                    String seriesThumb = data != null ? data.continueWatchingBackdropUrl : null;
                    Boolean notPrimary = Boolean.FALSE;
                    leading = nl7.h0(new em4(seriesThumb, notPrimary));
                } else {
                    leading = oy1.k;
                }
                String backdrop = data != null ? data.backdropUrl : null;
                Boolean notPrimary = Boolean.FALSE;
                em4 backdropPair = new em4(backdrop, notPrimary);
                String thumb = data != null ? data.thumbUrl : null;
                em4 thumbPair = new em4(thumb, notPrimary);
                String extrasImage = extras != null ? extras.imageUrl : null;
                em4 extrasPair = new em4(extrasImage, notPrimary);
                String primary = data != null ? data.posterUrl : null;
                boolean primaryFlag = orientation != portrait && inheritedImage == 0 ? true : noFit;
                em4[] pairs = new em4[4];
                pairs[0] = backdropPair;
                pairs[1] = thumbPair;
                pairs[2] = extrasPair;
                Boolean primaryValue = primaryFlag;
                pairs[3] = new em4(primary, primaryValue);
                candidates = il0.n1(leading, nl7.i0(pairs));
            }
            // First candidate with a non-blank image path wins
            Iterator iterator = candidates.iterator();
            Object found;
            CharSequence path;
            // A candidate is skipped when its k value is null or when mf6.d0 returns true for it.
            // Running out of candidates leaves found null, and the method then returns null.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                path = (CharSequence) ((em4) found).k;
            } while (path == null || mf6.d0(path));
            em4 pair = (em4) found;
            if (pair != null) {
                String url = (String) pair.k;
                // l is unboxed to boolean; every candidate was built with a non-null Boolean, so
                // this cannot throw.
                boolean isPrimary = (Boolean) pair.l;
                return new SubtitleText(Objects.requireNonNull(url), isPrimary);
            }
            return null;
        }
        return null;
    }

    /**
     * Maps DisplayMode2 by ordinal: 0 to Portrait, 1 to Landscape and 2 to Information, so
     * reordering DisplayMode2's constants changes the result. Any other ordinal calls
     * UnreachableHandler.fail() and yields null if that call returns; displayMode2 must be
     * non-null.
     */
    public static final DisplayMode3 toCardOrientation(DisplayMode2 displayMode2) {
        displayMode2.getClass();
        switch (displayMode2.ordinal()) {
            case 0:
                return DisplayMode3.Portrait;
            case 1:
                return DisplayMode3.Landscape;
            case 2:
                return DisplayMode3.Information;
            default:
                UnreachableHandler.fail();
                return null;
        }
    }
}
