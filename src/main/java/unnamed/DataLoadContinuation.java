/*
 * Saved state for a suspended EmbyMediaRepository.getSubtitleUrl call: three strings, an int, the
 * last result and a label. invokeSuspend records the result, sets the sign bit of label and calls
 * getSubtitleUrl again with null arguments and this object.
 */
package unnamed;

public final class DataLoadContinuation extends ChainedContinuation2 {
   public String L$0;
   public String L$1;
   public String L$2;
   public int I$0;
   public Object result;
   public int label;
   public final EmbyMediaRepository this$0;

   public DataLoadContinuation(EmbyMediaRepository repository, ChainedContinuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label = this.label | -2147483648;
      return this.this$0.getSubtitleUrl(null, null, null, this);
   }
}
