/*
 * Continuation for MediaDetailsOwner.resolveSource: on resume it stores the incoming result, flags
 * label, and calls resolveSource again with itself, so the call continues from the state held in
 * this object.
 */
package unnamed;

public final class LoadContinuation2 extends ChainedContinuation2 {
   public MediaSource source;
   public PlaybackSession session;
   public StreamInfo stream;
   public ItemDetails details;
   public MediaSource fallbackSource;
   public StreamInfo fallbackStream;
   public Object pending;
   public PlaybackOptions options;
   public StreamInfo selectedStream;
   public Object result;
   public int label;
   /**
    * Fixed at construction, so every resume of this continuation re-enters the same owner.
    */
   public final MediaDetailsOwner owner;

   public LoadContinuation2(MediaDetailsOwner owner, ChainedContinuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolveSource(null, this);
   }
}
