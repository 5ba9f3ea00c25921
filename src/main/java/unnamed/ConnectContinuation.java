/*
 * Continuation object for sendLogFile. Its public fields keep state between calls. On resume it
 * stores the result in body, sets the sign bit of label and calls sendLogFile again, passing null
 * arguments and itself.
 */
package unnamed;

import java.io.File;
import java.net.Socket;

public final class ConnectContinuation extends ChainedContinuation2 {
   public File cacheFile;
   public final AssistantHttpServer client;
   public long contentLength;
   public String host;
   public int label;
   public Object body;
   public PlaybackLogManager response;
   public File tempFile;
   public Socket socket;
   public HttpInput request;

   public ConnectContinuation(AssistantHttpServer client, ChainedContinuation2 completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.body = result;
      // Setting the top bit leaves the low bits of label unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.client.sendLogFile(null, null, null, null, 0L, this);
   }
}
