/*
 * Holds a target object, an int and a kind code, and hands them to a listener in accept: kind 0
 * reports a source event, kind 1 a state change, and any other kind a media item change.
 */
package unnamed;

public final class IndexedConsumer implements ItemConsumer {
  public final int kind;
  public final Object target;
  public final int index;

  /**
   * Always builds kind 0; the timestamp argument is not stored.
   */
  public IndexedConsumer(int index, long timestamp, PlaybackSource target) {
    this.kind = 0;
    this.target = target;
    this.index = index;
  }

  /**
   * The first argument is stored as the index and the second as the kind, the opposite of their
   * parameter names.
   */
  public IndexedConsumer(int kind, int index, Object target) {
    this.kind = index;
    this.target = target;
    this.index = kind;
  }

  @Override
  public final void accept(Object listener) {
    int kind = this.kind;
    int index = this.index;
    Object target = this.target;

    switch (kind) {
      case 0:
        PlaybackSource item = (PlaybackSource) target;
        ((PlaybackEventListener) listener).onSourceEvent(item, index);
        break;

      case 1:
        TimelineHolder timelineHolder = (TimelineHolder) target;
        PlayerListener2 playerListener = (PlayerListener2) listener;
        SourceInfo sourceInfo = timelineHolder.sourceInfo;
        // Kind 1 passes only the index to the listener.
        playerListener.onStateChanged(index);
        break;

      default:
        MediaItemSource mediaItemSource = (MediaItemSource) target;
        ((PlayerListener2) listener).onMediaItemChanged(mediaItemSource, index);
        break;
    }
  }
}
