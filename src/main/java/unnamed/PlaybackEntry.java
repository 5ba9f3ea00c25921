/*
 * Immutable snapshot built from a MediaSourceState, copying most fields directly and deriving a
 * few according to whether the kind equals 1. Equality compares all seventeen fields, and hashCode
 * hashes the same set, so the two stay consistent.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

/**
 * 媒体源状态的不可变快照，按全部字段比较相等性。
 */
public final class PlaybackEntry {
  public final int kind;

  public final long sequence;

  public final boolean live;

  public final String tag;

  public final long startTime;

  public final long endTime;

  public final Uri uri;

  public final long duration;

  public final String title;

  public final long offset;

  public final boolean enabled;

  public final int count;

  public final long timestamp;

  public final ClockHolder metadata;

  public final long delay;

  public final boolean active;

  public final boolean completed;

  /**
   * @param source 媒体源状态
   */
  public PlaybackEntry(MediaSourceState source) {
    long timeoutUs;
    this.kind = source.trackId;
    this.sequence = source.startTimeUs;
    // The live flag is true only for kind 1 with the source marked live, and false for every other
    // kind whatever the source says.
    boolean isVideo = this.kind == 1 && source.isLive;
    this.live = isVideo;
    this.tag = source.label;
    this.startTime = source.lastUpdateUs;
    this.endTime = source.lastSeekUs;
    this.uri = source.uri;
    this.duration = source.timeoutUs;
    this.title = source.language;
    this.offset = source.pendingSeekUs;
    this.enabled = source.isForced;
    this.count = source.retryCount;
    this.timestamp = source.bufferedUs;
    this.metadata = source.timeline;
    // Only kind 1 takes the source deadline. Every other kind gets the fixed value
    // -9223372036854775807.
    if ((long)this.kind == 1L) {
      timeoutUs = source.deadlineUs;
    } else {
      timeoutUs = -9223372036854775807L;
    }
    this.delay = timeoutUs;
    // Kinds other than 1 are always active, while kind 1 follows the source's enabled flag.
    boolean isVideo2 = (long)this.kind != 1L || source.enabled;
    this.active = isVideo2;
    // Completion is recorded only for kind 1, and any other kind stores false.
    boolean isVideo3 = this.kind == 1 && source.completed;
    this.completed = isVideo3;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PlaybackEntry)) return false;
    PlaybackEntry that = (PlaybackEntry) other;
    // Primitive fields are compared first. The reference fields come after, and the first mismatch
    // returns false.
    if (this.kind != that.kind) return false;
    if (this.sequence != that.sequence) return false;
    if (this.live != that.live) return false;
    if (this.startTime != that.startTime) return false;
    if (this.endTime != that.endTime) return false;
    if (this.duration != that.duration) return false;
    if (this.offset != that.offset) return false;
    if (this.enabled != that.enabled) return false;
    if (this.count != that.count) return false;
    if (this.timestamp != that.timestamp) return false;
    if (this.delay != that.delay) return false;
    if (this.active != that.active) return false;
    if (this.completed != that.completed) return false;
    // The tag is compared with String.equals, so this side's tag must not be null. The remaining
    // reference fields use Objects.equals and accept nulls.
    if (!this.tag.equals(that.tag)) return false;
    if (!Objects.equals(this.uri, that.uri)) return false;
    if (!Objects.equals(this.title, that.title)) return false;
    if (!Objects.equals(this.metadata, that.metadata)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Boxes all seventeen fields in the same set equals checks, then combines them with
    // Objects.hash.
    Object[] fields = new Object[]{
        this.kind,
        this.sequence,
        this.live,
        this.tag,
        this.startTime,
        this.endTime,
        this.uri,
        this.duration,
        this.title,
        this.offset,
        this.enabled,
        this.count,
        this.timestamp,
        this.metadata,
        this.delay,
        this.active,
        this.completed
    };
    return Objects.hash(fields);
  }
}
