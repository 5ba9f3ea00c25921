package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.renvorio.capyplayer.player.cache.VideoCacheStreams;
import com.renvorio.capyplayer.player.media3ext.disc.BlurayNative;
import com.renvorio.capyplayer.player.media3ext.disc.DiscNative;
import com.renvorio.capyplayer.player.media3ext.disc.DvdNative;
import com.renvorio.capyplayer.player.media3ext.disc.IsoInput;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

public final class DiscMediaSource extends CompositeSource {
    public final ExtractorOutputSink dataSourceFactory;
    /**
     * Null before it is assigned and after release; createPeriod refuses to run while it is null.
     */
    public BaseSource mediaSource;
    public final DiscConfig config;
    public final MediaItem2 mediaItem;
    public final SourceFactoryProvider sourceFactory;
    public final ExtraInfo extra;
    public DiscHandle discHandle;
    public CancelSignal openCancel;
    /**
     * Each open thread receives the value current when it started, so a later prepare or release
     * makes the two differ.
     */
    public int openGeneration;
    public IOException openError;

    public DiscMediaSource(DiscConfig config, MediaItem2 mediaItem, SourceFactoryProvider sourceFactory, ExtraInfo extra, ExtractorOutputSink dataSourceFactory) {
        mediaItem.getClass();
        sourceFactory.getClass();
        this.config = config;
        this.mediaItem = mediaItem;
        this.sourceFactory = sourceFactory;
        this.extra = extra;
        this.dataSourceFactory = dataSourceFactory;
    }

    public final LifecycleBundle probeInput(CancelSignal cancel) throws IOException {
        IsoInput input;
        // With the shared config flag off no disc handling is attempted and an all-null bundle is
        // returned, the same result as for a non-disc input.
        if (!((Boolean) SharedConfigHolder.config.getValue()).booleanValue()) {
            return new LifecycleBundle(null, null, null);
        }
        DiscConfig discConfig = this.config;
        Uri uri = Uri.parse(discConfig.location);
        String scheme = uri.getScheme();
        // Locale.ROOT makes "HTTP" match "http" without locale-specific case rules altering
        // letters.
        if (scheme != null) {
            scheme = scheme.toLowerCase(Locale.ROOT);
            scheme.getClass();
        }
        // No scheme or the file scheme reads the image from disk, falling back to the raw location
        // string when the URI has no path.
        if (scheme == null || scheme.equals("file")) {
            String path = uri.getPath();
            input = new ISOFileInput(new File(path == null ? discConfig.location : path));
        } else if (scheme.equals("http") || scheme.equals("https")) {
            DiscIsoCoroutine capyPlaybackCoroutine = new DiscIsoCoroutine(this, cancel, null);
            CacheResult cacheResult = (CacheResult) MediaDetailsKt.runBlockingCoroutine(EmptyContext.INSTANCE, capyPlaybackCoroutine);
            String str = cacheResult.cacheKey;
            if (cacheResult.isDiscImage) {
                input = new CachedIsoInput(str);
            } else {
                // A download that is not a disc image has its cache entry retired and yields no
                // input, so an all-null bundle is returned.
                VideoCacheStreams.INSTANCE.retire(str);
                Log.i("CapyDisc", "image is a plain video; using the regular path");
                try {
                    // Logger failures are swallowed so logging cannot abort the open.
                    CapyLogger.INSTANCE.append("INFO", "CapyDisc", "image is a plain video; using the regular path", null);
                } catch (Throwable unused) {
                }
                input = null;
            }
        } else {
            input = null;
        }
        if (input == null) {
            return new LifecycleBundle(null, null, null);
        }
        try {
            // Probe result 1 means Blu-ray, 2 DVD and -1 a read error; any other value is reported
            // as an unsupported image, and the catch closes the input on any failure before
            // rethrowing.
            int iNativeProbe = DiscNative.nativeProbe(input, input.getSize());
            if (iNativeProbe == 1) {
                return openBluray(input);
            }
            if (iNativeProbe == 2) {
                return openDvd(input);
            }
            input.close();
            if (iNativeProbe == -1) {
                throw new IOException("Disc image read failed");
            }
            throw new DiscException("Unsupported disc image (no BDMV or VIDEO_TS)", null, false, 1);
        } catch (Throwable th) {
            try {
                input.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
    }

    public final LifecycleBundle openDvd(IsoInput input) {
        try {
            DvdHandle dvdDataSource;
            try {
                int[] iArr = new int[1];
                // On failure nativeOpen returns 0 and writes a code into iArr[0]: 1 gives "Not a
                // DVD-Video image", 4 gives "DVD title table is empty", and any other code an
                // IOException.
                long jNativeOpen = DvdNative.nativeOpen(input, input.getSize(), iArr);
                if (jNativeOpen == 0) {
                    int i = iArr[0];
                    throw i != 1 ? i != 4 ? new IOException("DVD image read failed") : new DiscException("DVD title table is empty", null, false, 1) : new DiscException("Not a DVD-Video image", null, false, 1);
                }
                dvdDataSource = new DvdHandle(input, jNativeOpen);
            } catch (Throwable th2) {
                input.close();
                throw th2;
            }
            try {
                DvdTitleInfo dvdTitleInfoSelectMainTitle = dvdDataSource.selectMainTitle();
                // The title index is shown 1-based and durations go from microseconds to
                // milliseconds, so titleIndex 0 with 5,400,000,000 µs logs as title 1 with 5400000
                // ms.
                String str = "DVD title " + (dvdTitleInfoSelectMainTitle.titleIndex + 1) + " (VTS " + dvdTitleInfoSelectMainTitle.vtsNumber + "): " + (dvdTitleInfoSelectMainTitle.durationUs / 1000) + " ms, " + dvdTitleInfoSelectMainTitle.cells.size() + " cell(s), " + dvdTitleInfoSelectMainTitle.chapters.size() + " chapter(s)";
                Log.i("CapyDisc", str);
                try {
                    CapyLogger.INSTANCE.append("INFO", "CapyDisc", str, null);
                } catch (Throwable unused) {
                }
                ExtractorBundle extractorBundle = new ExtractorBundle(dvdTitleInfoSelectMainTitle, this, dvdDataSource, 2);
                String str2 = this.config.location;
                long j = dvdTitleInfoSelectMainTitle.durationUs / 1000;
                ArrayList arrayList = dvdTitleInfoSelectMainTitle.chapters;
                ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
                int size = arrayList.size();
                int index = 0;
                // Chapter starts are converted with integer division, e.g. 1,500,999 µs becomes
                // 1500 ms.
                while (index < size) {
                    Object chapter = arrayList.get(index);
                    index++;
                    arrayList2.add(Long.valueOf(((Number) chapter).longValue() / 1000));
                }
                MediaSummary mediaSummary = new MediaSummary(str2, "dvd", j, arrayList2);
                return new LifecycleBundle(dvdDataSource, mediaSummary, buildMediaSource(dvdDataSource, extractorBundle, "dvd/" + (dvdTitleInfoSelectMainTitle.titleIndex + 1)));
            } catch (Throwable th) {
                dvdDataSource.close();
                throw th;
            }
        } catch (Throwable th3) {
            // Lets the checked IOException built above leave a method with no throws clause.
            throw rethrowUnchecked(th3);
        }
    }

    public final DiscMediaPeriodSource buildMediaSource(DiscHandle discHandle, ExtractorsFactory extractors, String path) {
        TaggedDispatcher discDispatcher = new TaggedDispatcher(8, discHandle);
        TaggedDispatcher extractorDispatcher = new TaggedDispatcher(25, extractors);
        TypedHolder holder = (TypedHolder) sourceFactory.holder;
        ClippingConfig.Builder reader = new ClippingConfig.Builder();
        ListType listType = ClockHolder.DEFAULT;
        FrozenList emptyList = FrozenList.EMPTY;
        List noEntries = Collections.EMPTY_LIST;
        FrozenList emptyTracks = FrozenList.EMPTY;
        PropertiesBuilder properties = new PropertiesBuilder();
        DefaultValue defaultValue = DefaultValue.NONE;
        Uri uri = Uri.parse("capydisc://".concat(path));
        String mediaId = this.mediaItem.mediaId;
        // getClass() throws NullPointerException if the media id is missing.
        mediaId.getClass();
        LocalConfiguration localConfig;
        if (uri != null) {
            localConfig = new LocalConfiguration(uri, null, null, noEntries, emptyTracks, null, -9223372036854775807L);
        } else {
            localConfig = null;
        }
        MediaItem2 mediaItem2 = new MediaItem2(mediaId, new ClippingConfig(reader), localConfig, new CaptionStyle(properties), MetadataProvider.EMPTY, defaultValue);
        localConfig.getClass();
        LocalConfiguration local = mediaItem2.localConfiguration;
        local.getClass();
        local.getClass();
        MediaSourceProvider sessionControl = MediaSourceProvider.DEFAULT;
        return new DiscMediaPeriodSource(mediaItem2, discDispatcher, extractorDispatcher, sessionControl, holder, 1048576, true, null);
    }

    @Override
    public final MediaPeriod createPeriod(MediaPeriodId id, Allocator controller, long j) {
        controller.getClass();
        BaseSource baseSource = this.mediaSource;
        if (baseSource != null) {
            MediaPeriod period = baseSource.createPeriod(id, controller, j);
            period.getClass();
            return period;
        }
        // Until the child source exists this reaches Errors.throwIllegalState with "Disc source
        // not prepared"; the trailing return null is reached only if that helper returns.
        Errors.throwIllegalState("Disc source not prepared");
        return null;
    }

    @Override
    public final MediaItem2 getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
        try {
            // A stored open failure takes priority over the parent's check, and rethrowUnchecked
            // lets the IOException out of an override that declares no checked exceptions.
            IOException iOException = this.openError;
            if (iOException != null) {
                throw iOException;
            }
            super.maybeThrowSourceInfoRefreshError();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void prepareSourceInternal(TransferListener transferListener) {
        this.eventHandler = PgsUtil.createHandler(null);
        // Each prepare starts a new generation, clears any earlier open error and hands the open
        // thread a fresh cancel signal.
        int i = this.openGeneration + 1;
        this.openGeneration = i;
        this.openError = null;
        Handler handlerR = PgsUtil.createHandler(null);
        CancelSignal cancelSignal = new CancelSignal();
        this.openCancel = cancelSignal;
        SharedHelpers2.startDaemonThread("capy-disc-open", new OpenRunnable(this, handlerR, cancelSignal, i));
    }

    @Override
    public final void releasePeriod(MediaPeriod period) {
        period.getClass();
        BaseSource baseSource = this.mediaSource;
        if (baseSource != null) {
            baseSource.releasePeriod(period);
        }
    }

    @Override
    public final void releaseSourceInternal() {
        // Bumping the generation and cancelling come first, so an open still running no longer
        // matches the current generation.
        this.openGeneration++;
        CancelSignal cancelSignal = this.openCancel;
        if (cancelSignal != null) {
            cancelSignal.cancel();
        }
        this.openCancel = null;
        super.releaseSourceInternal();
        this.mediaSource = null;
        DiscHandle discHandle = this.discHandle;
        if (discHandle != null) {
            // The native close runs on its own daemon thread, so release returns without waiting
            // for it; clearing the field keeps this method from closing the handle twice.
            SharedHelpers2.startDaemonThread("capy-disc-close", new CloseRunnable(this, discHandle));
        }
        this.discHandle = null;
    }

    @Override
    public final void onChildSourceInfoRefreshed(Object unit, BaseSource baseSource, Timeline4 timeline) {
        ((Unit) unit).getClass();
        timeline.getClass();
        // Child timelines are republished unchanged as this source's timeline.
        refreshSourceInfo(timeline);
    }

    public final LifecycleBundle openBluray(IsoInput input) throws IOException {
        BlurayHandle blurayDataSource;
        try {
            blurayDataSource = MediaUiUtils.openBlurayDisc(input);
        } catch (Throwable th2) {
            input.close();
            throw th2;
        }
        try {
            int iNativeMainTitle;
            // The main-title query runs while holding the handle's monitor; a negative result is
            // treated as title 0, e.g. -1 becomes 0.
            synchronized (blurayDataSource) {
                iNativeMainTitle = BlurayNative.nativeMainTitle(blurayDataSource.getSessionHandle());
                try {
                    if (iNativeMainTitle < 0) {
                        iNativeMainTitle = 0;
                    }
                } catch (Throwable th) {
                    blurayDataSource.close();
                    throw th;
                }
            }
            BlurayTitle blurayPlaylistSelectTitle = blurayDataSource.selectTitle(iNativeMainTitle);
            String str = "Blu-ray playlist " + blurayPlaylistSelectTitle.playlist + ": " + (blurayPlaylistSelectTitle.durationUs / 1000) + " ms, " + blurayPlaylistSelectTitle.clips.size() + " clip(s), " + blurayPlaylistSelectTitle.chapterStartsUs.size() + " chapter(s), " + blurayPlaylistSelectTitle.angleCount + " angle(s)";
            Log.i("CapyDisc", str);
            try {
                CapyLogger.INSTANCE.append("INFO", "CapyDisc", str, null);
            } catch (Throwable unused) {
            }
            ExtractorBundle extractorBundle = new ExtractorBundle(this, blurayPlaylistSelectTitle, blurayDataSource, 1);
            String str2 = this.config.location;
            long j = blurayPlaylistSelectTitle.durationUs / 1000;
            ArrayList arrayList = blurayPlaylistSelectTitle.chapterStartsUs;
            ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object chapter = arrayList.get(index);
                index++;
                arrayList2.add(Long.valueOf(((Number) chapter).longValue() / 1000));
            }
            MediaSummary mediaSummary = new MediaSummary(str2, "bluray", j, arrayList2);
            // The child URI path names the playlist, as bluray/ followed by the playlist value.
            return new LifecycleBundle(blurayDataSource, mediaSummary, buildMediaSource(blurayDataSource, extractorBundle, "bluray/" + blurayPlaylistSelectTitle.playlist));
        } catch (Throwable th) {
            // Once the handle exists any failure closes the handle rather than the input.
            blurayDataSource.close();
            throw th;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
