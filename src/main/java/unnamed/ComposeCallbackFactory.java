/*
 * Wraps a BaseLoadController and forwards lifecycle, track-selection, loading and playback-start
 * calls to it. The one decision it changes is preloading: the delegate must agree, and the
 * delegate's load count for the channel must also be below the recorder's limit. Back-buffer
 * retention from keyframes is always refused. The back-buffer duration is read straight from a
 * delegate field. Each allocator request builds a new Builder over the delegate and the channel.
 */
package unnamed;

public final class ComposeCallbackFactory implements LoadController {
    public final BaseLoadController delegate;
    public final ResultRecorder recorder;

    public ComposeCallbackFactory(BaseLoadController injector, ResultRecorder overrideProvider2) {
        this.delegate = injector;
        this.recorder = overrideProvider2;
    }

    @Override
    public final boolean shouldContinuePreloading(ChannelInfo channelInfo, PlaybackSourceInfo videoCaptureParams, MediaId serializationContext, long j) {
        // Each getClass call throws NullPointerException at once for a null argument, before the
        // delegate is consulted.
        channelInfo.getClass();
        videoCaptureParams.getClass();
        serializationContext.getClass();
        if (this.delegate.shouldContinuePreloading(channelInfo, videoCaptureParams, serializationContext, j)) {
            BaseLoadController controller = this.delegate;
            Builder builder = new Builder(controller, channelInfo);
            int count;
            synchronized (builder) {
                // The channel's load count is read while holding the monitor of the Builder just
                // created.
                count = controller.loadCount((ChannelInfo) builder.channel);
            }
            if (count < this.recorder.limit) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPrepared(ChannelInfo wVar) {
        wVar.getClass();
        this.delegate.onPrepared(wVar);
    }

    @Override
    public final void onStopped(ChannelInfo wVar) {
        wVar.getClass();
        this.delegate.onStopped(wVar);
    }

    @Override
    public final boolean retainBackBufferFromKeyframe(ChannelInfo wVar) {
        // Returns false without asking the delegate.
        return false;
    }

    @Override
    public final void onReleased(ChannelInfo wVar) {
        wVar.getClass();
        this.delegate.onReleased(wVar);
    }

    @Override
    public final void onTracksSelected(ChannelState tj, TrackHolder instanceId, TrackSelection[] selections) {
        instanceId.getClass();
        selections.getClass();
        this.delegate.onTracksSelected(tj, instanceId, selections);
    }

    @Override
    public final Builder getAllocator(ChannelInfo wVar) {
        wVar.getClass();
        // A new Builder is created on every call; nothing is cached.
        return new Builder(this.delegate, wVar);
    }

    @Override
    public final boolean shouldContinueLoading(ChannelState tj) {
        return this.delegate.shouldContinueLoading(tj);
    }

    @Override
    public final long getBackBufferDurationUs(ChannelInfo wVar) {
        // Returns the delegate's field directly, whatever channel is passed.
        return this.delegate.backBufferDurationUs;
    }

    @Override
    public final boolean shouldStartPlayback(ChannelState tj) {
        return this.delegate.shouldStartPlayback(tj);
    }
}
