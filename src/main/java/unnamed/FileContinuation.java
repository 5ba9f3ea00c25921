/*
 * Saved Context, File, InstallTarget, last result and label for a suspended
 * ShaderInstaller.installShaders call. invokeSuspend stores the result, sets the sign bit of label
 * and calls installShaders(null, this).
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public final class FileContinuation extends ChainedContinuation2 {
   public Context L$0;
   public File L$1;
   public InstallTarget L$2;
   public Object result;
   public int label;

   public FileContinuation(ResumableCallback completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) throws IOException {
      this.result = $result;
      this.label = this.label | -2147483648;
      return ShaderInstaller.installShaders(null, this);
   }
}
