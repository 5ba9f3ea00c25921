/*
 * Presents a ByteString as a value holder: the size is its byte count, the metadata is always
 * null, and write sends the whole ByteString to the sink.
 */
package unnamed;

public final class ValueHolderLayer extends ValueHolderBase {
   public final ByteString delegate;

   public ValueHolderLayer(ByteString delegate) {
      this.delegate = delegate;
   }

   @Override
   public final long getSize() {
      return (long)this.delegate.size();
   }

   @Override
   public final MediaType getMetadata() {
      return null;
   }

   @Override
   public final void write(ByteWriter sink) {
      sink.write(this.delegate);
   }
}
