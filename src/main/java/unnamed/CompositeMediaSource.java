/*
 * Wraps media sources in two modes that the constructor picks. The one-source constructor builds a
 * mode 0 wrapper: each period comes from the wrapped source, sits inside an OffsetMediaPeriod with
 * offset 0, and is tracked in an ArrayList. The list-and-array constructor builds a mode 1
 * composite. Its timeline holds the base source followed by one mode 0 wrapper per extra source.
 * When source info is refreshed, the composite resets offsetUs to 0 on every period its wrappers
 * track.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositeMediaSource extends BaseMediaSource {
    public final int mode;
    /**
     * Holds an ArrayList of OffsetMediaPeriod in mode 0 and a CompositeMediaSource array in mode
     * 1. Every use casts it by mode, so its type must match mode.
     */
    public final Object children;

    public CompositeMediaSource(BaseSource baseSource, List list, BaseSource[] baseSourceArr) {
        this(baseSource, wrapChildren(list, baseSourceArr));
    }

    private CompositeMediaSource(BaseSource baseSource, CompositeMediaSource[] compositeMediaSourceArr) {
        super(new SourceTimeline(prependSource(baseSource, compositeMediaSourceArr)));
        this.mode = 1;
        this.children = compositeMediaSourceArr;
    }

    private static CompositeMediaSource[] wrapChildren(List list, BaseSource[] baseSourceArr) {
        // The request list and the source array must be the same length, because entry i of each
        // is paired in the loop below.
        TextAppender.ensureTrueOrExit(list.size() == baseSourceArr.length);
        CompositeMediaSource[] mediaSource = new CompositeMediaSource[baseSourceArr.length];
        for (int i = 0; i < baseSourceArr.length; i++) {
            BaseSource child = baseSourceArr[i];
            ((RequestParams) list.get(i)).getClass();
            mediaSource[i] = new CompositeMediaSource(child);
        }
        return mediaSource;
    }

    private static BaseSource[] prependSource(BaseSource baseSource, CompositeMediaSource[] compositeMediaSourceArr) {
        // For a base source and two wrappers the result is [base, wrapper0, wrapper1], so the base
        // is always at index 0.
        BaseSource[] mediaSourceArr = new BaseSource[compositeMediaSourceArr.length + 1];
        mediaSourceArr[0] = baseSource;
        System.arraycopy(compositeMediaSourceArr, 0, mediaSourceArr, 1, compositeMediaSourceArr.length);
        return mediaSourceArr;
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId mediaPeriodId, Allocator allocator, long j) {
        switch (this.mode) {
            case 0:
                OffsetMediaPeriod offsetMediaPeriod = new OffsetMediaPeriod(this.mediaSource.createPeriod(mediaPeriodId, allocator, j), 0L);
                ((ArrayList) this.children).add(offsetMediaPeriod);
                return offsetMediaPeriod;
            default:
                return super.createPeriod(mediaPeriodId, allocator, j);
        }
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        switch (this.mode) {
            case 0:
                OffsetMediaPeriod offsetMediaPeriod = (OffsetMediaPeriod) mediaPeriod;
                ((ArrayList) this.children).remove(offsetMediaPeriod);
                super.releasePeriod(offsetMediaPeriod.mediaPeriod);
                return;
            default:
                super.releasePeriod(mediaPeriod);
                return;
        }
    }

    @Override
    public void refreshSourceInfo(MediaItem2 mediaItem2) {
        switch (this.mode) {
            case 0:
                super.refreshSourceInfo(mediaItem2);
                return;
            default:
                super.refreshSourceInfo(mediaItem2);
                List list = mediaItem2.mediaItem.drmConfiguration;
                // list.get(i) pairs drmConfiguration entry i with child i, so the list needs at
                // least as many entries as there are children, each of them a non-null
                // RequestParams.
                for (int i = 0; i < ((CompositeMediaSource[]) this.children).length; i++) {
                    CompositeMediaSource compositeMediaSource = ((CompositeMediaSource[]) this.children)[i];
                    ((RequestParams) list.get(i)).getClass();
                    ArrayList arrayList = (ArrayList) compositeMediaSource.children;
                    for (int i2 = 0; i2 < arrayList.size(); i2++) {
                        OffsetMediaPeriod offsetMediaPeriod = (OffsetMediaPeriod) arrayList.get(i2);
                        offsetMediaPeriod.offsetUs = 0L;
                    }
                }
                return;
        }
    }

    public CompositeMediaSource(BaseSource baseSource) {
        super(baseSource);
        this.mode = 0;
        this.children = new ArrayList();
    }
}
