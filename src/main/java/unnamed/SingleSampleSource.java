/*
 * Media source that plays a single sample file named by a URI. The constructor builds the media
 * item, the sample format, the data spec and a fixed timeline once from the request parameters.
 * prepareInternal stores the transfer listener and publishes that timeline, and createPeriod hands
 * the stored pieces to a new SingleSamplePeriod. Periods must therefore be created only after
 * prepareInternal has run.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SingleSampleSource extends BaseSource {
    /**
     * Set in prepareInternal and read by createPeriod; it stays null until preparation.
     */
    public TransferListener transferListener;
    public final DataSourceFactory dataSourceFactory;
    public final long durationUs;
    public final PositionMapper errorPolicy;
    public final boolean loadErrorTolerant;
    public final MediaItem2 mediaItem;
    public final AudioFormat format;
    public final DataSpec dataSpec;
    public final Timeline3 timeline;

    public SingleSampleSource(RequestParams requestParams, DataSourceFactory dataSourceFactory, PositionMapper positionMapper) {
        this.dataSourceFactory = dataSourceFactory;
        // The same constant also fills the timeline's time fields below.
        this.durationUs = -9223372036854775807L;
        this.errorPolicy = positionMapper;
        // Always true here; it is passed to every period built.
        this.loadErrorTolerant = true;
        PropertiesBuilder propertiesBuilder = new PropertiesBuilder();
        ListType listType = FrozenList.LIST_TYPE;
        RegularFrozenList emptyList = RegularFrozenList.EMPTY;
        List list = Collections.EMPTY_LIST;
        RegularFrozenList emptyList2 = RegularFrozenList.EMPTY;
        LiveSettingsBuilder liveSettingsBuilder = new LiveSettingsBuilder();
        DefaultValue defaultValue = DefaultValue.EMPTY;
        Uri uri = Uri.EMPTY;
        // The URI's text serves as the media id, so it must be non-null at this point.
        String mediaId = requestParams.uri.toString();
        FrozenList sampleList = FrozenList.build(FrozenList.fromParams(requestParams));
        // Uri.EMPTY is a non-null Android constant, so this local configuration is always built,
        // with the sample list derived from the request.
        LocalConfiguration localConfiguration = uri != null ? new LocalConfiguration(uri, null, null, list, sampleList, null, -9223372036854775807L) : null;
        this.mediaItem = new MediaItem2(mediaId, new ClipSettings(propertiesBuilder), localConfiguration, new CaptionStyle(liveSettingsBuilder), Metadata.EMPTY, defaultValue);
        FormatBuilder formatBuilder = new FormatBuilder();
        String mimeType = requestParams.mimeType;
        // A missing MIME type falls back to text/x-unknown before normalization.
        formatBuilder.sampleMimeType = MimeTypeUtils.normalize(mimeType == null ? "text/x-unknown" : mimeType);
        // bitrate goes into selectionFlags and channels into roleFlags, as these builder fields
        // are named.
        formatBuilder.selectionFlags = requestParams.bitrate;
        formatBuilder.roleFlags = requestParams.channels;
        formatBuilder.pcmEncoding = 0;
        formatBuilder.language = requestParams.language;
        String label = requestParams.label;
        formatBuilder.label = label == null ? null : label;
        this.format = new AudioFormat(formatBuilder);
        Map map = Collections.EMPTY_MAP;
        Uri sampleUri = requestParams.uri;
        // Fails with the message "The uri must be set." when the request has no URI.
        Checks.checkNotNull("The uri must be set.", sampleUri);
        // The spec reads the sample URI from position 0, with length -1 and an empty header map.
        this.dataSpec = new DataSpec(sampleUri, 0L, null, 1, null, map, 0L, -1L, null, 1, null);
        this.timeline = new Timeline3(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, 0L, 0L, true, false, false, null, this.mediaItem, null);
    }

    @Override
    public final MediaPeriod createPeriod(MediaPeriodId mediaPeriodId, Allocator allocator, long j) {
        // Reads the listener saved by prepareInternal. If preparation has not happened, null is
        // passed on.
        TransferListener transferListener = this.transferListener;
        EventDispatcher eventDispatcher = createEventDispatcher(mediaPeriodId);
        return new SingleSamplePeriod(this.dataSpec, this.dataSourceFactory, transferListener, this.format, this.durationUs, this.errorPolicy, eventDispatcher, this.loadErrorTolerant, null);
    }

    @Override
    public final MediaItem2 getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final void prepareInternal(TransferListener transferListener) {
        this.transferListener = transferListener;
        // The timeline is fixed at construction, so every preparation publishes the same one.
        refreshSourceInfo(this.timeline);
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        ((SingleSamplePeriod) mediaPeriod).loader.release(null);
    }

    @Override
    public final void releaseInternal() {
    }
}
