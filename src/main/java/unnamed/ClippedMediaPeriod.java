/*
 * Wraps another MediaPeriod so playback stays inside a start/end window, forwarding most calls
 * unchanged and clamping the positions it returns. prepare stores the listener and registers this
 * wrapper with the inner period, so inner events come back through handle and
 * onContinueLoadingRequested and are re-sent with the wrapper as their source. selectTracks wraps
 * each inner SampleStream in a ClippedSampleStream and may schedule a pending seek to the clipped
 * start, which readDiscontinuity reports once. updateClipping moves the window and, when clipping
 * is enabled, checks the inner period's answer for the new end.
 */
package unnamed;

import java.util.Objects;

public final class ClippedMediaPeriod implements MediaPeriod, ReportListener {
    public ReportListener callback;
    public boolean released;
    public long startUs;
    /**
     * Long.MIN_VALUE means the window has no end, and every clamp below then skips the upper
     * bound.
     */
    public long endUs;
    public ClippingError loadError;
    /**
     * True only when clipping is enabled and the inner period returned exactly endUs. The buffered
     * and next-load getters then cap at endUs instead of applying the end-of-source rule.
     */
    public boolean clipEndToDuration;
    public final MediaPeriod mediaPeriod;
    /**
     * Runs parallel to the stream array last passed to selectTracks, and is empty until then.
     */
    public ClippedSampleStream[] streams;
    /**
     * Position the next readDiscontinuity must report, or Long.MIN_VALUE + 1 when no seek is
     * pending. It is set by the constructor and selectTracks, and cleared by seekToUs and
     * readDiscontinuity.
     */
    public long pendingSeekUs;
    /**
     * Last position readDiscontinuity reported, kept so the same position is not reported twice.
     */
    public long lastReadPositionUs;
    public final boolean enableClipping;

    /**
     * With enableInitialClipping, the first readDiscontinuity reports startUs. updateClipping runs
     * last so that it sees the assigned mediaPeriod and enableClipping.
     */
    public ClippedMediaPeriod(MediaPeriod mediaPeriod, boolean enableInitialClipping, long startUs, long endUs, boolean enableClipping) {
        this.mediaPeriod = mediaPeriod;
        this.streams = new ClippedSampleStream[0];
        this.pendingSeekUs = enableInitialClipping ? startUs : -9223372036854775807L;
        this.lastReadPositionUs = -9223372036854775807L;
        this.enableClipping = enableClipping;
        updateClipping(startUs, endUs);
    }

    /**
     * A released period never reports a pending seek.
     */
    public final boolean hasPendingSeek() {
        return !this.released && this.pendingSeekUs != -9223372036854775807L;
    }

    /**
     * Zeroes the encoder delay when startUs is not 0, and the padding when endUs is not
     * Long.MIN_VALUE; the format is rebuilt only if either value was nonzero. Example: delay 576,
     * padding 1000, startUs 0 and endUs 5000000 keep 576 and set padding to 0.
     */
    public static void clipEncoderPadding(SessionHolder format, long startUs, long endUs) {
        AudioFormat formatValue = format.format;
        int encoderPadding = formatValue.encoderPadding;
        int encoderDelay = formatValue.encoderDelay;
        if (encoderDelay != 0 || encoderPadding != 0) {
            if (startUs != 0) {
                encoderDelay = 0;
            }
            if (endUs != Long.MIN_VALUE) {
                encoderPadding = 0;
            }
            FormatBuilder builder = formatValue.buildUpon();
            builder.encoderDelay = encoderDelay;
            builder.encoderPadding = encoderPadding;
            format.format = new AudioFormat(builder);
        }
    }

    @Override // unnamed.ReportListener
    public final void handle(MediaPeriod source) {
        // While a load error is stored, the event is not forwarded. callback is null until prepare
        // has run.
        if (this.loadError != null) {
            return;
        }
        ReportListener callback = this.callback;
        callback.getClass();
        callback.handle(this);
    }

    @Override // unnamed.v04
    public final boolean canContinueLoading() {
        return this.mediaPeriod.canContinueLoading();
    }

    @Override // unnamed.v04
    public final long selectTracks(TrackSelectionPolicy[] trackSelections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        long startUs;
        // The first pass unwraps the caller's streams so the inner period sees its own
        // SampleStream objects; null slots stay null.
        this.streams = new ClippedSampleStream[streams.length];
        SampleStream[] internalStreams = new SampleStream[streams.length];
        int i = 0;
        while (i < streams.length) {
            ClippedSampleStream clippedSampleStream = (ClippedSampleStream) streams[i];
            this.streams[i] = clippedSampleStream;
            internalStreams[i] = clippedSampleStream == null ? null : clippedSampleStream.stream;
            i = i + 1;
        }
        long internalPositionUs = this.mediaPeriod.selectTracks(trackSelections, mayRetainStreamFlags, internalStreams, streamResetFlags, positionUs);
        long endUs = this.endUs;
        // The result is the larger of the inner and requested positions, capped at endUs when an
        // end is set. Example: inner 900, requested 1000 and endUs 800 give 800.
        long maxValue = Math.max(internalPositionUs, positionUs);
        if (endUs == Long.MIN_VALUE) {
            startUs = maxValue;
        } else {
            startUs = Math.min(maxValue, endUs);
        }
        int i2 = 0;
        boolean enableInitialDiscontinuity = false;
        while (i2 < streams.length) {
            SampleStream internalStream = internalStreams[i2];
            if (internalStream == null) {
                this.streams[i2] = null;
            } else {
                ClippedSampleStream[] streamArr = this.streams;
                // A stream is rewrapped only when the inner period replaced it. An unchanged
                // stream keeps its wrapper and, while a seek is pending, adds its initial
                // discontinuity flag to the total.
                if (streamArr[i2] == null || streamArr[i2].stream != internalStream) {
                    boolean z;
                    // A new wrapper starts with a discontinuity only while a seek is pending, and
                    // then only if the inner period landed before the requested position, or, at a
                    // nonzero position, if i34.a returns false for the selected format's MIME type
                    // and codecs.
                    if (this.pendingSeekUs == -9223372036854775807L) {
                        z = false;
                    } else if (internalPositionUs < positionUs) {
                        z = true;
                    } else if (internalPositionUs != 0) {
                        TrackSelectionPolicy trackSelection = trackSelections[i2];
                        if (trackSelection != null) {
                            AudioFormat selectedFormat = trackSelection.getSelectedFormat();
                            z = !i34.a(selectedFormat.sampleMimeType, selectedFormat.codecs);
                        } else {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    this.streams[i2] = new ClippedSampleStream(this, Objects.requireNonNull(internalStreams[i2]), z);
                    enableInitialDiscontinuity = enableInitialDiscontinuity | z;
                } else if (this.pendingSeekUs != -9223372036854775807L) {
                    enableInitialDiscontinuity = enableInitialDiscontinuity | this.streams[i2].initialDiscontinuity;
                }
            }
            // Writes the wrappers back into the caller's array, replacing the streams it passed
            // in.
            streams[i2] = this.streams[i2];
            i2 = i2 + 1;
        }
        // The pending seek survives only if some stream needs a discontinuity, and it then targets
        // the clamped position returned below.
        this.pendingSeekUs = enableInitialDiscontinuity ? startUs : -9223372036854775807L;
        return startUs;
    }

    /**
     * The new window is stored first, so the fields change even when the end check fails. With
     * clipping enabled, the inner value for endUs must be Long.MIN_VALUE or endUs itself;
     * otherwise Errors.illegalArgument is called and clipEndToDuration is left as it was.
     */
    public final void updateClipping(long startUs, long endUs) {
        boolean z;
        this.startUs = startUs;
        this.endUs = endUs;
        if (this.enableClipping) {
            long mediaPeriodEndUs = this.mediaPeriod.seekToUsInternal(endUs);
            if (mediaPeriodEndUs == Long.MIN_VALUE || mediaPeriodEndUs == endUs) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                Errors.illegalArgument(StringNumbers.format("Period updating end positions not supported, %s!=%s", mediaPeriodEndUs, endUs));
                return;
            }
            // Long.MIN_VALUE from the inner period leaves this false, so the getters fall back to
            // their end-of-source rule.
            this.clipEndToDuration = mediaPeriodEndUs == endUs;
        }
    }

    @Override // unnamed.v04
    public final void maybeThrowError() {
        this.mediaPeriod.maybeThrowError();
    }

    @Override // unnamed.v04
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        // When clipEndToDuration is set, the inner position is capped at endUs and Long.MIN_VALUE
        // passes through unchanged.
        if (this.clipEndToDuration) {
            long j = this.endUs;
            if (j != Long.MIN_VALUE && bufferedPositionUs != Long.MIN_VALUE) {
                return Math.min(j, bufferedPositionUs);
            }
            return bufferedPositionUs;
        }
        // Otherwise a position at or past endUs is reported as Long.MIN_VALUE, so reaching the
        // clip end reads like the end of the source. Example: with endUs 5000, inner 5000 gives
        // Long.MIN_VALUE and inner 4000 gives 4000.
        if (bufferedPositionUs != Long.MIN_VALUE) {
            long j2 = this.endUs;
            if (j2 == Long.MIN_VALUE || bufferedPositionUs < j2) {
                return bufferedPositionUs;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override // unnamed.v04
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        SeekParameters seekParameters2;
        long j;
        long j2 = this.startUs;
        // A seek exactly to startUs is returned without asking the inner period.
        if (positionUs == j2) {
            return j2;
        }
        // The tolerances go through PgsUtil.clamp with the bounds 0..(position − startUs) and
        // 0..(endUs − position), and the second has no finite upper bound when endUs is
        // Long.MIN_VALUE. New SeekParameters are built only when either value changed.
        long maxValue = PgsUtil.clamp(seekParameters.toleranceBeforeUs, 0L, positionUs - j2);
        long j3 = seekParameters.toleranceAfterUs;
        long j4 = this.endUs;
        if (j4 != Long.MIN_VALUE) {
            j = j4 - positionUs;
        } else {
            j = Long.MAX_VALUE;
        }
        long max = PgsUtil.clamp(j3, 0L, j);
        if (maxValue == seekParameters.toleranceBeforeUs && max == seekParameters.toleranceAfterUs) {
            seekParameters2 = seekParameters;
        } else {
            seekParameters2 = new SeekParameters(maxValue, max);
        }
        return this.mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters2);
    }

    @Override // unnamed.v04
    public final void maybeThrowPrepareError() {
        // A stored ClippingError is thrown ahead of any inner prepare error. The catch passes
        // every throwable on unchanged through rethrow, the ClippingError included.
        try {
            ClippingError clippingError = this.loadError;
            if (clippingError != null) {
                throw clippingError;
            }
            this.mediaPeriod.maybeThrowPrepareError();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // unnamed.v04
    public final long seekToUs(long positionUs) {
        long internalPositionUs;
        // An explicit seek cancels any pending initial discontinuity and clears each wrapper's
        // ended flag so reading can resume. The inner result is then clamped into startUs..endUs.
        this.pendingSeekUs = -9223372036854775807L;
        for (ClippedSampleStream clippedSampleStream : this.streams) {
            if (clippedSampleStream != null) {
                clippedSampleStream.ended = false;
            }
        }
        long internalPositionUs2 = this.mediaPeriod.seekToUs(positionUs);
        long j = this.startUs;
        long j2 = this.endUs;
        long maxValue = Math.max(internalPositionUs2, j);
        if (j2 == Long.MIN_VALUE) {
            internalPositionUs = maxValue;
        } else {
            internalPositionUs = Math.min(maxValue, j2);
        }
        return internalPositionUs;
    }

    @Override // unnamed.LoadCallback
    public final void onContinueLoadingRequested(MediaPeriod source) {
        ReportListener callback = this.callback;
        callback.getClass();
        callback.onContinueLoadingRequested(this);
    }

    @Override // unnamed.v04
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override // unnamed.v04
    public final long readDiscontinuity() {
        long positionUs;
        // Consumes a pending seek: lastReadPositionUs is set to it, then the recursive call, which
        // now has no pending seek, asks the inner period. An inner discontinuity that clamps to a
        // different position wins; otherwise the pending position is reported.
        if (hasPendingSeek()) {
            long pendingSeekUs = this.pendingSeekUs;
            this.pendingSeekUs = -9223372036854775807L;
            this.lastReadPositionUs = pendingSeekUs;
            long positionUs2 = readDiscontinuity();
            if (positionUs2 != -9223372036854775807L) {
                return positionUs2;
            }
            return pendingSeekUs;
        }
        this.pendingSeekUs = -9223372036854775807L;
        long positionUs3 = this.mediaPeriod.readDiscontinuity();
        if (positionUs3 == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long j = this.startUs;
        long j2 = this.endUs;
        long maxValue = Math.max(positionUs3, j);
        if (j2 == Long.MIN_VALUE) {
            positionUs = maxValue;
        } else {
            positionUs = Math.min(maxValue, j2);
        }
        // The same position is never reported twice in a row. Example: after a pending seek to
        // 2000 is reported, an inner discontinuity clamped to 2000 returns the unset value.
        if (positionUs == this.lastReadPositionUs) {
            return -9223372036854775807L;
        }
        this.lastReadPositionUs = positionUs;
        return positionUs;
    }

    @Override // unnamed.v04
    public final void prepare(ReportListener listener, long positionUs) {
        // The inner period is prepared with this wrapper, not with listener, so its events pass
        // through handle and onContinueLoadingRequested first.
        this.callback = listener;
        this.mediaPeriod.prepare(this, positionUs);
    }

    @Override // unnamed.v04
    public final TrackGroupArray getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override // unnamed.v04
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        return this.mediaPeriod.continueLoading(loadingInfo);
    }

    @Override // unnamed.v04
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        // Follows the same end rule as getBufferedPositionUs, applied to the next load position.
        if (this.clipEndToDuration) {
            long j2 = this.endUs;
            if (j2 != Long.MIN_VALUE && nextLoadPositionUs != Long.MIN_VALUE) {
                return Math.min(j2, nextLoadPositionUs);
            }
            return nextLoadPositionUs;
        }
        if (nextLoadPositionUs != Long.MIN_VALUE) {
            long j2 = this.endUs;
            if (j2 == Long.MIN_VALUE || nextLoadPositionUs < j2) {
                return nextLoadPositionUs;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override // unnamed.v04
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        this.mediaPeriod.discardBuffer(positionUs, toKeyframe);
    }

    @Override // unnamed.v04
    public final void reevaluateBuffer(long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
