/*
 * Wraps the media source k so that a timeline and periods can be offered before k reports its own.
 * Until the first k(timeline) call, the masking timeline is either the source's initial timeline
 * or a dv3 placeholder with placeholder uids, and createPeriod parks the period in
 * pendingMediaPeriod. k(timeline) then swaps in the real timeline, maps uids, clamps the pending
 * start position and creates the inner period. createPeriod and z translate between the
 * placeholder period uid MaskingTimeline.e and the real uid held in maskingTimeline.d. q clears
 * the preparation flags so that a later prepare starts over.
 */
package unnamed;

import android.util.Pair;

public final class MaskingMediaSource extends yk7 {
  public boolean sourceRequested;
  public boolean hasInitialTimeline;

  /**
   * window and period are scratch holders that timeline queries fill and that are read right
   * afterwards; they carry no state between calls.
   */
  public final or6 window =
      new or6();
  public final nr6 period = new nr6();
  public boolean timelineUpdated;
  /**
   * Only one period is deferred; each createPeriod call made before the first timeline overwrites
   * it.
   */
  public MaskingMediaPeriod pendingMediaPeriod;

  public final boolean lazyPreparation;
  public MaskingTimeline maskingTimeline;

  public MaskingMediaSource(MediaSource mediaSource, boolean useLazyPreparation) {
    super(mediaSource);
    // Lazy preparation applies only when it is both requested and allowed by mediaSource.i().
    lazyPreparation = useLazyPreparation && mediaSource.i();
    Timeline initialTimeline = mediaSource.g();
    // A timeline from g() is wrapped with null uids, so no uid mapping takes place later.
    if (initialTimeline != null) {
      maskingTimeline = new MaskingTimeline(initialTimeline, null, null);
      hasInitialTimeline = true;
      return;
    }
    MediaItem mediaItem = mediaSource.h();
    // With no timeline yet, a placeholder is built from the media item, using or6.q and
    // MaskingTimeline.e as its uids.
    maskingTimeline = new MaskingTimeline(new dv3(mediaItem), or6.q, MaskingTimeline.e);
  }

  @Override
  public void A() {
    // Lazy sources are prepared once the first period is created.
    if (!lazyPreparation) {
      sourceRequested = true;
      y(null, k);
    }
  }

  @Override
  public MaskingMediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
    MaskingMediaPeriod mediaPeriod = new MaskingMediaPeriod(id, allocator, startPositionUs);
    // A masking period accepts its source only once.
    Assertions.C(mediaPeriod.n == null);
    MediaSource mediaSource = mediaPeriod.n = k;
    // Once a timeline has arrived, the inner period is created immediately, with the placeholder
    // period uid replaced by the real one.
    if (timelineUpdated) {
      Object periodUid = id.a;
      Object idPeriodUid = periodUid;
      if (maskingTimeline.d != null && periodUid.equals(MaskingTimeline.e)) {
        idPeriodUid = maskingTimeline.d;
      }
      mediaPeriod.c(id.a(idPeriodUid));
      return mediaPeriod;
    }
    // Before that, creation is deferred; in lazy mode this is the point that starts preparation.
    pendingMediaPeriod = mediaPeriod;
    if (!sourceRequested) {
      sourceRequested = true;
      y(null, mediaSource);
    }
    return mediaPeriod;
  }

  /**
   * Requires pendingMediaPeriod to be non-null. Returns false when its uid is absent from the
   * masking timeline. Otherwise, when the duration is known, it clamps the start to just inside it
   * (duration 5000000 and start 6000000 give 4999999) and stores the result in q.
   */
  public boolean updatePeriodPosition(long startPositionUs) {
    MaskingMediaPeriod mediaPeriod = pendingMediaPeriod;
    Object periodUid = mediaPeriod.k.a;
    int index = maskingTimeline.b(periodUid);
    if (index == -1) {
      return false;
    }
    maskingTimeline.f(index, period, false);
    long durationUs = period.d;
    if (durationUs != -9223372036854775807L && startPositionUs >= durationUs) {
      startPositionUs = Math.max(0L, durationUs - 1L);
    }
    mediaPeriod.q = startPositionUs;
    return true;
  }

  @Override
  public void k(Timeline timeline) {
    MediaPeriodId adjustedId = null;
    // Later timelines keep the existing uid mapping and only re-clamp the pending period's
    // position.
    if (timelineUpdated) {
      MaskingTimeline oldTimeline = maskingTimeline;
      maskingTimeline = new MaskingTimeline(timeline, oldTimeline.c, oldTimeline.d);
      if (pendingMediaPeriod != null) {
        updatePeriodPosition(pendingMediaPeriod.q);
      }
    } else if (timeline.p()) {
      // In the p() case no position is resolved: the uids are kept when there was an initial
      // timeline and reset to placeholders otherwise.
      if (hasInitialTimeline) {
        MaskingTimeline oldTimeline = maskingTimeline;
        maskingTimeline = new MaskingTimeline(timeline, oldTimeline.c, oldTimeline.d);
      } else {
        maskingTimeline = new MaskingTimeline(timeline, or6.q, MaskingTimeline.e);
      }
    } else {
      timeline.n(0, window);
      long windowPositionUs = window.l;
      Object windowUid = window.a;
      long periodPositionUs;
      // Computes the pending period's position within window 0 as its period offset f plus its l
      // position. If that equals the masking window's position, the default was requested, so the
      // new window's default position is used instead.
      if (pendingMediaPeriod != null) {
        long oldContentPositionUs = pendingMediaPeriod.l;
        Object periodUid = pendingMediaPeriod.k.a;
        maskingTimeline.g(periodUid, period);
        periodPositionUs = period.f + oldContentPositionUs;
        maskingTimeline.m(0, window, 0L);
        if (periodPositionUs == window.l) {
          periodPositionUs = windowPositionUs;
        }
      } else {
        periodPositionUs = windowPositionUs;
      }
      // i turns the window position into a period uid and a position within the new timeline.
      Pair periodPosition =
          timeline.i(
              this.window, period, 0, periodPositionUs);
      Object periodUid = periodPosition.first;
      long newContentPositionUs = (Long) periodPosition.second;
      if (hasInitialTimeline) {
        MaskingTimeline oldTimeline = maskingTimeline;
        maskingTimeline =
            new MaskingTimeline(timeline, oldTimeline.c, oldTimeline.d);
      } else {
        // Without an initial timeline, the real window and period uids now stand behind the
        // placeholders.
        maskingTimeline =
            new MaskingTimeline(
                timeline, windowUid, periodUid);
      }
      MaskingMediaPeriod mediaPeriod = pendingMediaPeriod;
      // An inner period id is produced only when the pending uid resolves, and it is remapped the
      // same way as in createPeriod.
      if (mediaPeriod != null && updatePeriodPosition(newContentPositionUs)) {
        MediaPeriodId mediaPeriodId = mediaPeriod.k;
        Object idPeriodUid = mediaPeriodId.a;
        Object adjustedPeriodUid =
            idPeriodUid;
        if (maskingTimeline.d != null && idPeriodUid.equals(MaskingTimeline.e)) {
          adjustedPeriodUid = maskingTimeline.d;
        }
        adjustedId = mediaPeriodId.a(adjustedPeriodUid);
      }
    }
    // Both flags are set after every branch, so all later timelines take the first branch.
    hasInitialTimeline = true;
    timelineUpdated = true;
    n(maskingTimeline);
    // The pending period's inner period is created only after n has published the new timeline.
    if (adjustedId != null) {
      MaskingMediaPeriod mediaPeriod = pendingMediaPeriod;
      mediaPeriod.c(adjustedId);
    }
  }

  @Override
  public void releasePeriod(MediaPeriod mediaPeriod) {
    MaskingMediaPeriod maskingMediaPeriod = (MaskingMediaPeriod) mediaPeriod;
    // o is null when the inner period was never created, for example while the period was still
    // pending.
    if (maskingMediaPeriod.o != null) {
      maskingMediaPeriod.n.releasePeriod(maskingMediaPeriod.o);
    }
    if (mediaPeriod == pendingMediaPeriod) {
      // The media period whose preparation was deferred is released, so it must no longer be used.
      pendingMediaPeriod = null;
    }
  }

  @Override
  public void q() {
    // hasInitialTimeline and maskingTimeline are kept, so a re-prepare starts from the last
    // timeline seen.
    timelineUpdated = false;
    sourceRequested = false;
    super.q();
  }

  @Override
  public void t(MediaItem mediaItem) {
    if (hasInitialTimeline) {
      MaskingTimeline oldTimeline = maskingTimeline;
      Timeline timeline = oldTimeline.b;
      // An existing qr6 is unwrapped first, so repeated media item updates do not nest wrappers.
      qr6 updatedTimeline = timeline instanceof qr6
          ? new qr6(((qr6) timeline).b, mediaItem)
          : new qr6(timeline, mediaItem);
      maskingTimeline = new MaskingTimeline(updatedTimeline, oldTimeline.c, oldTimeline.d);
    } else {
      maskingTimeline = new MaskingTimeline(new dv3(mediaItem), or6.q, MaskingTimeline.e);
    }
    k.t(mediaItem);
  }

  @Override
  public MediaPeriodId z(MediaPeriodId mediaPeriodId) {
    Object periodUid = mediaPeriodId.a;
    Object replacedPeriodUid = maskingTimeline.d;
    // Reverses the mapping in createPeriod: ids from k that carry the real period uid are reported
    // with the placeholder uid.
    if (replacedPeriodUid != null && replacedPeriodUid.equals(periodUid)) {
      periodUid = MaskingTimeline.e;
    }
    return mediaPeriodId.a(periodUid);
  }
}
