/*
 * Thread factory that names each thread widget-js- followed by its index.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class WidgetJsThreadFactory implements ThreadFactory {
   public final int index;

   public WidgetJsThreadFactory(int index) {
      this.index = index;
   }

   public final Thread newThread(Runnable runnable) {
      // Requests a stack of 4194304 bytes (4 MiB); the null group lets Thread pick the default
      // group.
      Thread thread = new Thread((ThreadGroup)null, runnable, JsonMapUtils.concatWithInt("widget-js-", this.index), 4194304L);
      // Daemon threads do not keep the JVM running by themselves.
      thread.setDaemon(true);
      return thread;
   }
}
