/*
 * Continuation for resolveSeriesFromEpisode. It keeps the result, sets the sign bit of label, and
 * calls the static method again with this view model, null and itself.
 */
package unnamed;

public final class ResumeContinuation3 extends ChainedContinuation2 {
   public Object result;
   public int label;
   public final PlayerViewModel viewModel;

   public ResumeContinuation3(PlayerViewModel viewModel, ChainedContinuation2 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PlayerViewModel.resolveSeriesFromEpisode(this.viewModel, null, this);
   }
}
