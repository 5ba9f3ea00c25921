/*
 * Wraps either a DailySource or a SourceEpisodes object and forwards load and getSource to it,
 * choosing by type.
 */
package unnamed;

public final class DelegatingSource implements SourceLoader, SourceProvider {
   public final Object delegate;
   public final int type;

   public DelegatingSource(int type, Object delegate) {
      this.type = type;
      this.delegate = delegate;
   }

   @Override
   public final Object load(String key, Callback callback, ChainedContinuation2 continuation) {
      // Type 0 casts to DailySource and every other type casts to SourceEpisodes. A delegate that
      // does not match its type throws ClassCastException.
      switch (this.type) {
         case 0:
            return ((DailySource) this.delegate).load(key, callback, continuation);
         default:
            return ((SourceEpisodes) this.delegate).load(key, callback, continuation);
      }
   }

   @Override
   public final DbConnection getSource() {
      switch (this.type) {
         case 0:
            return ((DailySource) this.delegate).source;
         default:
            return ((SourceEpisodes) this.delegate).source;
      }
   }
}
