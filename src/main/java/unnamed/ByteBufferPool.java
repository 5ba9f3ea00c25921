/*
 * A BufferPool subclass whose only change is passing 512 to the base constructor.
 */
package unnamed;

public final class ByteBufferPool extends BufferPool {
   public ByteBufferPool() {
      super(512);
   }
}
