/*
 * One object that implements many single-method interfaces over a captured target. For
 * createDataSource, dispatchTo and writeChunk, the tag chooses what target is and what is done
 * with it; each other method assumes one fixed target type. Every path casts target, so the tag
 * given at construction must fit the method that will be called. The work covers data source
 * creation, listener event delivery, buffer return to a pool, sample index mapping, track
 * selection tasks, a four-byte reader, text collection from jsoup nodes, period creation and
 * observer removal.
 */
package unnamed;

import com.renvorio.capyplayer.tv.MainActivity;

import java.util.List;

import org.jsoup.nodes.CDataNode;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

public final class TaggedDispatcher implements DataSourceFactory, OutputBufferOwner, TrackSelectionFactory, ListenerEvent, NodeTreeVisitor, LongTransform, DataReader, SplashCondition {
    public final int tag;
    /**
     * Its type depends on tag and on which method is used; a wrong pairing fails at the cast.
     */
    public final Object target;

    public TaggedDispatcher(int tag, Object obj) {
        this.tag = tag;
        this.target = obj;
    }

    @Override
    public final DataSource2 createDataSource() {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            case 2:
                // Tag 2 hands out the same DataSource2 instance on every call, while tag 8 builds
                // a new SettingsDataSource each time.
                return (DataSource2) target;
            case 8:
                {
                    DiscHandle settings = (DiscHandle) target;
                    return new SettingsDataSource(settings);
                }
            default:
                // Every other tag delegates to the factory held by a DataSourceFactoryHolder.
                return ((DataSourceFactory) ((DataSourceFactoryHolder) target).factory).createDataSource();
        }
    }

    @Override
    public final void dispatchTo(Object obj) {
        int tag = this.tag;
        Object target = this.target;
        // Tags 4 and 5 deliver to a PlaybackEventListener; every other tag, including the default
        // list case, delivers to a PlayerListener2.
        switch (tag) {
            case 4:
                {
                    DecoderError error = (DecoderError) target;
                    ((PlaybackEventListener) obj).onDecoderError(error);
                    return;
                }
            case 5:
                {
                    TracksInfo tracksInfo = (TracksInfo) target;
                    ((PlaybackEventListener) obj).onTracksInfo(tracksInfo);
                    return;
                }
            case 11:
                {
                    DefaultValue metadata = (DefaultValue) target;
                    ((PlayerListener2) obj).onMetadata(metadata);
                    return;
                }
            case 12:
                {
                    DefaultValue sessionData = (DefaultValue) target;
                    ((PlayerListener2) obj).onSessionData(sessionData);
                    return;
                }
            case 13:
                {
                    // Unlike tag 11, the metadata is read from the callbacks' host when the event
                    // is dispatched, not captured in advance.
                    SurfaceCallbacks callbacks = (SurfaceCallbacks) target;
                    ((PlayerListener2) obj).onMetadata(callbacks.host.metadata);
                    return;
                }
            case 14:
                {
                    PlaybackInfo playbackInfo = (PlaybackInfo) target;
                    ((PlayerListener2) obj).onPlaybackInfo(playbackInfo);
                    return;
                }
            default:
                {
                    List list = (List) target;
                    ((PlayerListener2) obj).onListChanged(list);
                    return;
                }
        }
    }

    @Override
    public final void dispatch(Envelope envelope) {
        OutputBufferPool pool = (OutputBufferPool) this.target;
        ReusableBuffer buffer = (Poolable) envelope;
        // The buffer is cleared before it is added to available, so the pool gets it back emptied.
        buffer.clear();
        pool.available.add(buffer);
    }

    @Override
    public final long applyLong(long j) {
        SampleTimeline timeline = (SampleTimeline) this.target;
        // Maps a time in microseconds to a sample index clamped to the valid range; e.g. at rate
        // 48000 with 100000 samples, 1500000 maps to 72000, and any time past the end maps to
        // 99999.
        return PgsUtil.constrainValue(j * timeline.sampleRate / 1000000L, 0L, timeline.sampleCount - 1L);
    }

    public final void writeChunk(long j, ByteBuffer3 byteBuffer) {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            case 18:
                // Tag 18 sends SEI data to a SeiSource's outputs, tag 26 to a CaptionSource's, and
                // every other tag sends CC data to a CaptionSource's outputs.
                MediaDetailsKt.consumeSei(j, byteBuffer, ((SeiSource) target).outputs);
                return;
            case 26:
                MediaDetailsKt.consumeSei(j, byteBuffer, ((CaptionSource) target).outputs);
                return;
            default:
                MediaDetailsKt.consumeCcData(j, byteBuffer, ((CaptionSource) target).outputs);
                return;
        }
    }

    @Override
    public final boolean isClear() {
        BoolRef ref = (BoolRef) this.target;
        int stateVersion = MainActivity.STABILITY;
        // Reports clear while the flag is false.
        return !ref.value;
    }

    @Override
    public final List createTasks(int i, MediaTrackGroup trackGroup, int[] iArr) {
        PickerParams factory = (PickerParams) this.target;
        FrozenListBuilder builder = FrozenLists.builder();
        // Creates one task per track and passes that track's entry from iArr, so iArr must hold at
        // least trackGroup.length entries.
        for (int index = 0; index < trackGroup.length; index++) {
            builder.add(new TrackSelectionTask(i, trackGroup, index, factory, iArr[index]));
        }
        return builder.build();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        Ref ref = (Ref) this.target;
        int position = ref.value;
        // Only the four prefix bytes are served; afterwards the stream is exhausted.
        if (position >= 4) {
            return -1;
        }
        // Copies no more than the bytes still unread; e.g. with 1 byte already read and a request
        // for 8, it copies 3 bytes starting at index 1, and a request for 0 returns 0.
        int count = Math.min(i2, 4 - position);
        int start = ref.value;
        System.arraycopy(MagicBytes.prefix, start, bArr, i, count);
        ref.value += count;
        return count;
    }

    @Override
    public final void visitNode(Node node2, int i) {
        StringBuilder builder = (StringBuilder) this.target;
        // Appends the full text of text, data and CDATA nodes; any other node type adds nothing.
        if (node2 instanceof TextNode) {
            builder.append(((TextNode) node2).getWholeText());
            return;
        }
        if (node2 instanceof DataNode) {
            builder.append(((DataNode) node2).getWholeData());
            return;
        }
        if (node2 instanceof CDataNode) {
            builder.append(((CDataNode) node2).getWholeText());
        }
    }

    public final PeriodOutput createPeriod(MediaPeriodId periodId, long j) {
        PeriodSource source = (PeriodSource) this.target;
        // provider.get(key) is called again on each createPeriod, and every other argument comes
        // straight from the PeriodSource fields.
        return new PeriodOutput(source.item, j, source.factory, source.provider.get(source.key), source.policy, periodId, source.dispatcher, source.config.value, source.options);
    }

    public final void dispose() {
        SuspendFunction2 observer = (SuspendFunction2) this.target;
        // writeObservers is reassigned to the result of minus while the registry lock is held, so
        // the removal cannot interleave with other code that holds the same lock.
        synchronized (GlobalSnapshotRegistry.lock) {
            GlobalSnapshotRegistry.writeObservers = CollectionUtils.minus(GlobalSnapshotRegistry.writeObservers, observer);
        }
    }

    /**
     * Only property and tag are kept; thisRef is not stored.
     */
    public TaggedDispatcher(Object thisRef, Object property, int tag) {
        this.tag = tag;
        this.target = property;
    }
}
