/*
 * Loads, caches and shows thumbnail strips. LoadCachedImage turns the repository's badge state
 * into a ready flag and key, seeds a holder from resultCache by CacheKey, and passes a
 * SegmentFetchTask to kv3.l with that key and the revision. It then shows a placeholder, the
 * fallback or ThumbnailStrip. ThumbnailStrip shows a placeholder until every item has a bitmap in
 * bitmapCache or a failure record in decodeSignatures, and then lays out images and text labels in
 * a row. decodeCachedBitmap fills both maps, keyed by file path and checked against a
 * lastModified:length signature.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ThumbnailCacheKt {
    /**
     * Read through the composer in LoadCachedImage when the repository argument is defaulted, and
     * cast to BadgeRepository there.
     */
    public static final ce6 smallLimiter;
    public static final ce6 largeLimiter;
    /**
     * Holds up to 128 entries keyed by CacheKey; LoadCachedImage takes the value for its key as
     * the starting strip contents.
     */
    public static final LruCache resultCache;
    /**
     * Maps file paths to CachedBitmap; decodeCachedBitmap reuses an entry only while its signature
     * matches the file.
     */
    public static final BitmapLruCache bitmapCache;
    // Paths whose last decode failed, mapped to the file signature at that time
    public static final ConcurrentHashMap decodeSignatures;

    static {
        // The defaults of ServiceFactory kinds 1 (no repository) and 2 (the display settings' defaults); ServiceFactory is left out.
        smallLimiter = new LocalProvider(() -> null);
        largeLimiter = new LocalProvider(DisplayInfo::new);
        resultCache = new LruCache(128);
        bitmapCache = new BitmapLruCache(0x400000);
        decodeSignatures = new ConcurrentHashMap();
    }

    public static final void ThumbnailStrip(final List thumbnails, t34 modifier, bj2 composer, int flags, int mask) {
        // Calling getClass() fails fast with NullPointerException on a null list.
        thumbnails.getClass();
        composer.e0(621683772);
        int i;
        // When the caller's flags leave bits 1 and 2 clear, the list's change bits are worked out
        // here: 4 when the h or j check on thumbnails (chosen by flag bit 8) returns true,
        // otherwise 2.
        if ((flags & 6) == 0) {
            i = flags | (((flags & 8) == 0 ? composer.h(thumbnails) : composer.j(thumbnails)) ? 4 : 2);
        } else {
            i = flags;
        }
        // Mask bit 2 marks the modifier as defaulted: bits 0x30 are set and the modifier is later
        // replaced by q34.b.
        if ((mask & 2) != 0) {
            i = i | 0x30;
        } else if ((flags & 0x30) == 0) {
            i = i | (composer.h(modifier) ? 32 : 16);
        }
        qf5 update;
        // If U returns false, the strip calls X, stores a ThumbnailStripUpdate of kind 2 with the
        // same arguments in update.d when v() is non-null, and draws nothing.
        if (!composer.U(i & 1, (i & 0x13) != 18)) {
            composer.X();
            update = composer.v();
            if (update != null) {
                update.d = new ThumbnailStripUpdate(thumbnails, modifier, flags, mask, 2);
            }
            return;
        }

        q34 emptyModifier = q34.b;
        if ((mask & 2) != 0) {
            modifier = emptyModifier;
        }

        // An empty list draws nothing at all, not even the placeholder, and stores an update of
        // kind 0.
        if (thumbnails.isEmpty()) {
            update = composer.v();
            if (update != null) {
                update.d = new ThumbnailStripUpdate(thumbnails, modifier, flags, mask, 0);
            }
            return;
        }

        float size = Dimens.sizeDefault;

        // included equals 4 when the list's change bits say it changed; that value and the bit-8
        // check decide whether the entry list is rebuilt.
        int included = i & 0xE;
        boolean isEqualsBoolean;
        if ((included == 4) || (((i & 8) != 0) && composer.h(thumbnails))) {
            isEqualsBoolean = true;
        } else {
            isEqualsBoolean = false;
        }

        Object sharedState = composer.P();
        l97 empty = pt0.a;
        // On a change or first use, each item is paired with its cached bitmap, or with null when
        // decodeSignatures holds its key. A single item with neither makes the whole list null.
        // Example: item A is cached and item B is in neither map, which gives null and the
        // placeholder. Once B fails to decode, the list becomes [A with its bitmap, B with null].
        if (isEqualsBoolean || sharedState == empty) {
            ArrayList list = new ArrayList(kl0.K0(thumbnails, 10));
            for (ThumbnailItem thumbnailItem : (List<ThumbnailItem>) thumbnails) {
                final CachedBitmap cachedBitmap = (CachedBitmap) bitmapCache.get(thumbnailItem.key);
                Bitmap bitmap = null;
                if (cachedBitmap != null) {
                    bitmap = cachedBitmap.bitmap;
                }

                if (bitmap == null) {
                    // Not decoded yet and not known to fail: show the placeholder until loaded
                    if (!decodeSignatures.containsKey(thumbnailItem.key)) {
                        list = null;
                        break;
                    }
                }

                list.add(new ThumbnailEntry(thumbnailItem, bitmap));
            }

            sharedState = rc5.D(list);

            composer.n0(sharedState);
        }

        nd6 entriesState = (d94) sharedState;

        boolean stateChanged = composer.h(entriesState);
        // The loader is rebuilt when the list or the entries holder changes, so it refers to the
        // current holder and list.
        boolean shouldUpdate = (included == 4 || (i & 8) != 0 && composer.j(thumbnails)) | stateChanged;

        Object state = composer.P();
        if (shouldUpdate || state == empty) {
            state = new ThumbnailLoadLambda(entriesState, thumbnails, null, 6);
            composer.n0(state);
        }

        kv3.k((hi2) state, composer, thumbnails);

        final List entries = (List) entriesState.getValue();
        // A null entry list means some item is still undecided, so only a placeholder of
        // Dimens.sizeDefault is drawn and an update of kind 1 is stored.
        if (entries == null) {
            composer.d0(682703256);
            final t34 placeholder = g86.e(modifier, size);

            b85.b(composer, placeholder);

            composer.s(false);
            update = composer.v();
            if (update != null) {
                update.d = new ThumbnailStripUpdate(thumbnails, modifier, flags, mask, 1);
            }
            return;
        }

        composer.d0(437664341);
        composer.s(false);

        final t34 scrolled = y10.Q(modifier, y10.O(composer), false);

        final float rowSpacing = Dimens.rowSpacing;
        final nl rowArrangement = new nl(rowSpacing, true, new ExitInfoCast(27));
        final iq5 rowPolicy = gq5.a(rowArrangement, ta.u, composer, 0);

        // The row node receives rowPolicy, the locals, the hash of composer.T and the materialized
        // modifier, in this order, keyed by the ta constants.
        int hash = Long.hashCode(composer.T);
        vo4 locals = composer.n();
        t34 materialized = zn0.O(composer, scrolled);

        jt0.c.getClass();
        composer.g0();

        if (composer.S) {
            composer.m(u93.d0);
        } else {
            composer.q0();
        }

        rc5.L(ta.N, composer, rowPolicy);
        rc5.L(ta.M, composer, locals);
        Integer hashValue = hash;
        rc5.L(ta.O, composer, hashValue);
        rc5.I(composer);
        rc5.L(ta.L, composer, materialized);

        composer.d0(-793369363);

        for (ThumbnailEntry entry : (Iterable<ThumbnailEntry>) entries) {
            ThumbnailItem item = entry.item;
            composer.b0(1436305129, item.key);
            final Bitmap bitmap = entry.bitmap;
            // Entries with a bitmap show the image with the item's title. Entries whose decode
            // failed show only the title through StyledText with its default style.
            if (bitmap != null) {
                composer.d0(1436307929);
                final ke bitmapWrapper = new ke(bitmap);
                String title = item.title;

                final t34 sized = g86.e(emptyModifier, size);
                // Keeps the bitmap's aspect ratio at height size, then passes the width through
                // v75.u with bounds 1 and 180. Example: a 320x180 bitmap at size 60 gives
                // 320*60/180 ≈ 106.7.
                final float fitWidth = bitmap.getWidth() * size / bitmap.getHeight();
                float coerced = v75.u(fitWidth, 1.0F, 180.0F);
                final t34 imageModifier = g86.o(sized, coerced);

                PlayerUtils.renderLabel(new k00(bitmapWrapper.bitmap), title, (UiModifier) imageModifier, null, xy0.b, 1.0F, null, (UiComposer) composer, 0, 0x68);
                composer.s(false);
            } else {
                composer.d0(1436313768);
                String title = item.title;
                StyledText(title, null, null, composer, 0, 6);
                composer.s(false);
            }

            composer.s(false);
        }

        composer.s(false);
        composer.s(true);

        // A completed pass stores an update of kind 2, the same kind used when the pass is
        // skipped.
        update = composer.v();
        if (update != null) {
            update.d = new ThumbnailStripUpdate(thumbnails, modifier, flags, mask, 2);
        }
    }

    public static final void LoadCachedImage(
            String mediaId, t34 modifier, boolean trickplay, BadgeRepository repository, hi2 fallback,
            bj2 composer, int flags, int mask
    ) {
        composer.e0(703626715);
        // Each argument's bits in i come from an h, i or j check unless the caller already set
        // them or mask marks the argument as defaulted (mask 2 modifier, 4 trickplay, 8
        // repository, 16 fallback).
        int i = (composer.h(mediaId) ? 4 : 2) | flags;
        if ((mask & 2) != 0) {
            i = i | 0x30;
        } else if ((flags & 0x30) == 0) {
            i = i | (composer.h(modifier) ? 32 : 16);
        }

        int t1i = mask & 4;
        if (t1i != 0) {
            i = i | 0x180;
        } else if ((flags & 0x180) == 0) {
            i = i | (composer.i(trickplay) ? 256 : 128);
        }

        // The repository bits are ORed in without first checking whether flags already carry them.
        if ((mask & 8) == 0) {
            i = i | (composer.h(repository) ? 2048 : 1024);
        } else {
            i = i | 1024;
        }

        int fl2v = mask & 16;
        if (fl2v != 0) {
            i = i | 0x6000;
        } else if ((flags & 0x6000) == 0) {
            i = i | (composer.j(fallback) ? 16384 : 8192);
        }

        if (composer.U(i & 1, (i & 0x2493) != 9362)) {
            composer.Z();
            // When flag bit 1 is set and B() is false, defaults are not re-applied and only the
            // repository bits are cleared if it was defaulted. Otherwise each defaulted argument
            // takes q34.b, false, the value read through smallLimiter, or null.
            if ((flags & 1) != 0 && !composer.B()) {
                composer.X();
                if ((mask & 8) != 0) {
                    i = i & ~0x1c00;
                }
            } else {
                if ((mask & 2) != 0) {
                    modifier = q34.b;
                }

                if (t1i != 0) {
                    trickplay = false;
                }

                if ((mask & 8) != 0) {
                    repository = (BadgeRepository) composer.l(smallLimiter);
                    i = i & ~0x1c00;
                }

                if (fl2v != 0) {
                    fallback = null;
                }
            }

            composer.t();

            // Without a repository, only the fallback is drawn (if one was given) and an update of
            // kind 0 is stored.
            if (repository == null) {
                composer.d0(-1991699958);
                if (fallback == null) {
                    composer.d0(-1991688706);
                } else {
                    composer.d0(1875414627);

                    fallback.l(composer, (i >> 12) & 0xE);
                }

                composer.s(false);
                composer.s(false);

                qf5 end2 = composer.v();
                if (end2 != null) {
                    end2.d = new LoadCachedImageUpdate(mediaId, modifier, trickplay, repository, fallback, flags, mask, 0);
                }
                return;
            }

            final me5 channel = repository.stateHolder;

            composer.d0(-1991672089);
            composer.s(false);

            // repositoryBits is (i & 0x1c00) with 0xc00 flipped. Example: bits 1024 give 2048,
            // which is not above 2048, so h(repository) is skipped; bits 0x1400 give 0x1800, so h
            // decides. A raw 2048 in i always counts as changed, and trickplayBits == 256 marks a
            // trickplay change.
            int repositoryBits = i & 0x1c00 ^ 0xc00;
            int trickplayBits = i & 0x380;

            boolean flowChanged = (repositoryBits > 2048 && composer.h(repository) || (i & 0xc00) == 2048)
                    | trickplayBits == 256;

            Object flowValue = composer.P();
            final l97 emptyv = pt0.a;
            // The StateFlowSource over the repository's stateHolder is rebuilt when the repository
            // or trickplay changes, and is then wrapped by tl0.R.
            if (flowChanged || flowValue == emptyv) {
                StateFlowSource streamState = new StateFlowSource(channel, trickplay);

                flowValue = tl0.R(streamState);
                composer.n0(flowValue);
            }

            final jb2 flow = (jb2) flowValue;

            boolean initialChanged = (repositoryBits > 2048 && composer.h(repository) || (i & 0xc00) == 2048)
                    | trickplayBits == 256;

            Object t5v = composer.P();
            if (initialChanged || t5v == emptyv) {
                // The starting value for collectAsState is buildState on the current value of
                // channel.k, recomputed under the same change rule as the flow.
                BadgeState stateValue = (BadgeState) channel.k.getValue();

                t5v = buildState(stateValue, trickplay);

                composer.n0(t5v);
            }

            final nd6 state = StateCollectors.collectAsState(flow, (BadgeLoadState) t5v, composer, 0);

            final BadgeLoadState loadState = (BadgeLoadState) state.getValue();
            // Until ready, only the fallback is drawn and an update of kind 1 is stored.
            if (!loadState.ready) {
                composer.d0(-1991399382);
                if (fallback == null) {
                    composer.d0(-1991388130);
                } else {
                    composer.d0(1875424323);
                    fallback.l(composer, (i >> 12) & 0xE);
                }
                composer.s(false);
                composer.s(false);
                qf5 end2 = composer.v();
                if (end2 != null) {
                    end2.d = new LoadCachedImageUpdate(mediaId, modifier, trickplay, repository, fallback, flags, mask, 1);
                }
                return;
            }

            composer.d0(-1991371513);
            composer.s(false);

            final BadgeLoadState loadState2 = (BadgeLoadState) state.getValue();
            // The key combines repository, the state's key, trickplay and mediaId, so a change to
            // any of them looks up a different resultCache entry.
            final CacheKey key = new CacheKey(repository, loadState2.key, trickplay, mediaId);

            boolean t6b = composer.h(key);
            Object t6bv = composer.P();
            // The holder starts from resultCache's current value for this key, which is null when
            // absent, and is rebuilt when the key changes.
            if (t6b || t6bv == emptyv) {
                t6bv = rc5.D(resultCache.get(key));
                composer.n0(t6bv);
            }

            final d94 cached = (d94) t6bv;
            final BadgeLoadState loaded = (BadgeLoadState) state.getValue();
            final Long revision = loaded.revision;

            // The fetch task is rebuilt when repository, mediaId, trickplay, the holder or the key
            // changes. kv3.l receives it together with the key and the state's revision.
            boolean fetchChanged2 = (repositoryBits > 2048 && composer.j(repository) || (i & 0xc00) == 2048)
                    | (i & 0xE) == 4 | trickplayBits == 256
                    | composer.h(cached) | composer.j(key);

            Object fetch = composer.P();
            if (fetchChanged2 || fetch == emptyv) {
                fetch = new SegmentFetchTask(repository, mediaId, trickplay, key, cached, null);
                composer.n0(fetch);
            }

            kv3.l(key, revision, (hi2) fetch, composer);

            List results = (List) cached.getValue();
            // Null results draw a Dimens.sizeDefault placeholder, and an empty list draws the
            // fallback. Otherwise the strip is drawn, forwarding only the modifier's bits (i &
            // 0x70), so ThumbnailStrip works out the list's change bits itself.
            if (results == null) {
                composer.d0(1875454120);
                t34 placeholder = g86.e(modifier, Dimens.sizeDefault);

                b85.b(composer, placeholder);

                composer.s(false);
            } else {
                final List resultsFinal = results;
                if (results.isEmpty()) {
                    composer.d0(-1990381249);

                    if (fallback == null) {
                        composer.d0(-1990381250);
                    } else {
                        composer.d0(1875456803);
                        fallback.l(composer, (i >> 12) & 0xE);
                    }
                    composer.s(false);
                    composer.s(false);
                } else {
                    composer.d0(1875457624);

                    ThumbnailStrip(resultsFinal, modifier, composer, i & 0x70, 0);

                    composer.s(false);
                }
            }
        } else {
            composer.X();
        }

        qf5 end = composer.v();
        if (end != null) {
            end.d = new LoadCachedImageUpdate(mediaId, modifier, trickplay, repository, fallback, flags, mask, 2);
        }
    }

    public static final void StyledText(String text, t34 modifier, PosterStyle style, bj2 composer, int flags, int mask) {
        text.getClass();

        composer.e0(-261238139);
        int i = flags | (composer.h(text) ? 4 : 2);
        if ((mask & 2) != 0) {
            i = i | 0x30;
        } else {
            i = i | (composer.h(modifier) ? 32 : 16);
        }

        // A null style is compared as ordinal -1; mask bit 4 later replaces the style with
        // PosterStyle.Default.
        int t1u = mask & 4;
        if (t1u != 0) {
            i = i | 0x180;
        } else {
            PosterStyle t1v = style;
            int t1b = t1v == null ? -1 : t1v.ordinal();
            i = i | (composer.f(t1b) ? 256 : 128);
        }

        if (composer.U(i & 1, (i & 0x93) != 146)) {
            if ((mask & 2) != 0) {
                modifier = q34.b;
            }
            if (t1u != 0) {
                style = PosterStyle.Default;
            }

            float sizeValue;
            // Ordinals 0, 1 and 2 select the default, medium or large size with matching padding.
            // Any other ordinal calls em0.f() and returns before anything is drawn.
            switch (style.ordinal()) {
                case 0:
                    sizeValue = Dimens.sizeDefault;
                    break;
                case 1:
                    sizeValue = Dimens.sizeMedium;
                    break;
                case 2:
                    sizeValue = Dimens.sizeLarge;
                    break;
                default:
                    em0.f();
                    return;
            }

            float padValue;
            switch (style.ordinal()) {
                case 0:
                    padValue = Dimens.paddingSmall;
                    break;
                case 1:
                    padValue = Dimens.paddingMedium;
                    break;
                case 2:
                    padValue = Dimens.paddingLarge;
                    break;
                default:
                    em0.f();
                    return;
            }

            aq6 textStyle;
            switch (style.ordinal()) {
                case 0:
                    composer.d0(-1941726864);
                    textStyle = ((z37) composer.l(a47.a)).n;
                    composer.s(false);
                    break;
                case 1:
                    composer.d0(-1941724753);
                    textStyle = ((z37) composer.l(a47.a)).o;
                    composer.s(false);
                    break;
                // Ordinal 2 starts from the same o style as ordinal 1 and derives a copy through
                // aq6.a with j75.p(10) and j75.p(12).
                case 2:
                    composer.d0(-1941722129);
                    textStyle = ((z37) composer.l(a47.a)).o;
                    textStyle = aq6.a(textStyle, 0L, j75.p(10), null, null, 0L, 0, j75.p(12), null, null, 16646141);

                    composer.s(false);
                    break;
                default:
                    throw k85.c(-1941728850, composer, false);
            }

            final t34 sized = g86.g(modifier, sizeValue, 0.0F, 2);
            final ce6 localThemeColors = am0.a;
            final long surface = ((yl0) composer.l(localThemeColors)).p();
            // The background is the theme surface color passed through ol0.b with 0.8 on a
            // rectangle, and padValue padding is applied after it.
            final long background = ol0.b(surface, 0.8F);
            final t34 withBackground = ListUtils.background(sized, background, OutlineShapes.RECTANGLE);
            final t34 padded = kv3.l0(withBackground, padValue, 0.0F, 2);

            boolean propagateMinConstraints = false;
            final dw3 boxPolicy = h20.d(ta.p, propagateMinConstraints);

            int hash = Long.hashCode(composer.T);
            final vo4 persistentMap = composer.n();
            final t34 materialized = zn0.O(composer, padded);

            jt0.c.getClass();

            composer.g0();

            if (composer.S) {
                composer.m(u93.d0);
            } else {
                composer.q0();
            }

            rc5.L(ta.N, composer, boxPolicy);
            rc5.L(ta.M, composer, persistentMap);
            Integer hashValue = hash;
            rc5.L(ta.O, composer, hashValue);
            rc5.I(composer);
            rc5.L(ta.L, composer, materialized);

            // The text uses a copy of textStyle with the theme's i() color. showText gets the
            // text's own change bits (i & 0x0E) plus fixed bits.
            aq6 themedStyle = aq6.a(textStyle, ((yl0) composer.l(localThemeColors)).i(), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            SettingsItemKt.showText(
                text,
                null,
                themedStyle,
                null,
                2,
                false,
                1,
                0,
                composer,
                i & 0x0E | 0x186000,
                938
            );

            composer.s(true);
        } else {
            composer.X();
        }

        qf5 end = composer.v();
        if (end != null) {
            // The skip path and the draw path both store an update of kind 3.
            end.d = new StyledTextUpdate(text, modifier, style, flags, mask, 3);
        }
    }

    /**
     * Returns null when path is not a regular file, when a decode already failed for the file's
     * current signature, or when the decode fails; otherwise it returns the cached or newly
     * decoded bitmap.
     */
    public static final Bitmap decodeCachedBitmap(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }

        // Example: a file last modified at 5000 ms with 1234 bytes gives "5000:1234". A change to
        // either value invalidates both the cached bitmap and any failure record.
        String signature = file.lastModified() + ":" + file.length();

        LruCache lruCache = bitmapCache;
        CachedBitmap entry = (CachedBitmap) lruCache.get(path);
        Bitmap bitmap = null;
        if (entry != null) {
            CachedBitmap valid = entry;
            String stored = entry.signature;
            // A stale entry is not removed here; it is replaced only by the put after a successful
            // decode.
            if (!stored.equals(signature)) {
                valid = null;
            }

            if (valid != null) {
                return valid.bitmap;
            }
        }

        final ConcurrentHashMap sigMap = decodeSignatures;
        // Skip files that already failed to decode and have not changed since
        if (z33.s(sigMap.get(path), signature)) {
            return null;
        }

        // A null decode records the current signature for path. A successful one removes any
        // failure record and caches the bitmap with its signature, which lets ThumbnailStrip treat
        // that key as ready.
        bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            sigMap.put(path, signature);
            return null;
        }

        sigMap.remove(path);

        lruCache.put(path, new CachedBitmap(signature, bitmap));

        return bitmap;
    }

    public static final ce6 getLargeLimiter() {
        return largeLimiter;
    }

    /**
     * ready needs the pack settings enabled, playbackBadges for trickplay or sourceBadges
     * otherwise, and a selected pack. Example: settings enabled, trickplay true and playbackBadges
     * false give false even with a pack selected. The result also carries the revision and the
     * selected pack URL as its key.
     */
    public static final BadgeLoadState buildState(BadgeState state, boolean trickplay) {
        PackSettings prefs = state.preferences;

        boolean ready = false;
        if (prefs.enabled) {
            boolean enabled = trickplay ? prefs.playbackBadges : prefs.sourceBadges;
            if (enabled && state.findSelectedPack() != null) {
                ready = true;
            }
        }

        String label = state.preferences.selectedPackUrl;
        long revision = state.revision;

        return new BadgeLoadState(revision, label, ready);
    }
}
