/*
 * Bundles a source, a track output, a format supplier and a seek map with two flags and a fresh
 * EventBus per instance. The sniffed flag starts false and seekable takes hasPositionReference.
 * The format, seekMap and both flags stay writable.
 */
package unnamed;

public final class PipelineContext {
   public final SourceHandle source;
   public final Invalidator trackOutput;
   public Supplier2 format;
   public ItemArrangement seekMap;
   public boolean seekable;
   public boolean sniffed;
   public final EventBus buffer;

   public PipelineContext(SourceHandle source, Invalidator trackOutput, Supplier2 format, ItemArrangement seekMap, boolean hasPositionReference) {
      EventBus eventBus = new EventBus();
      this.source = source;
      this.trackOutput = trackOutput;
      this.format = format;
      this.seekMap = seekMap;
      this.seekable = hasPositionReference;
      this.sniffed = false;
      this.buffer = eventBus;
   }
}
