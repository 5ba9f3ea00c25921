/*
 * Uncaught-exception handler that, for the first crash only, writes a text report and then hands
 * the exception on. The report holds the date, device info, pid, thread name, last activity,
 * process uptime, trim level and Java heap use, and CrashLogs.writeCrashReport writes it to the
 * reporter's log directory. Afterwards the previous default handler runs, or, if there is none,
 * the process is killed and exit code 10 is requested. A failure while writing the report is
 * swallowed and the same hand-off follows.
 */
package unnamed;

import android.os.SystemClock;

import java.io.File;
import java.util.Date;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
   public final Thread.UncaughtExceptionHandler defaultHandler;
   public final ProcessExitLogger reporter;

   public CrashHandler(ProcessExitLogger reporter, Thread.UncaughtExceptionHandler defaultHandler) {
      this.reporter = reporter;
      this.defaultHandler = defaultHandler;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable error) {
      ProcessExitLogger reporter = this.reporter;
      Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;

      try {
         // compareAndSet lets only one thread write a report; if several threads crash, the later
         // ones skip straight to the hand-off.
         if (reporter.writing.compareAndSet(false, true)) {
            Runtime runtime = Runtime.getRuntime();
            Date date = new Date();
            String deviceInfo = reporter.deviceInfo;
            int pid = android.os.Process.myPid();
            String threadName = thread.getName();
            String lastEvent = reporter.lastEvent;
            // Uptime counts from the reporter's startTime on the elapsed-realtime clock, which
            // keeps counting while the device sleeps.
            long uptimeMs = SystemClock.elapsedRealtime() - reporter.startTime;
            Integer trimLevel = reporter.cachedReasonCount;
            long totalMemory = runtime.totalMemory();
            long freeMemory = runtime.freeMemory();
            long maxMemory = runtime.maxMemory();
            // Heap use is total minus free memory; for example, 64 MB total with 24 MB free
            // reports 41943040 used bytes.
            String report = date + "\n" + deviceInfo + "\npid=" + pid + " thread=" + threadName + " activity=" + lastEvent + "\nprocessUptimeMs=" + uptimeMs + " lastTrimLevel=" + trimLevel + "\njavaHeapUsedBytes=" + (totalMemory - freeMemory) + " javaHeapMaxBytes=" + maxMemory;
            RegexFileMatcher pattern = CrashLogs.CRASH_LOG_PATTERN;
            File logDir = reporter.logDir;
            String reportName = reporter.reportName;
            CrashLogs.writeCrashReport(logDir, reportName, report, error);
         }
      } catch (Throwable writeFailure) {
         // Even when the report fails, the original error, not the write failure, goes to the
         // default handler.
         if (defaultHandler == null) {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
         }

         defaultHandler.uncaughtException(thread, error);
         return;
      }

      // Without a default handler the process kills itself; the throw after System.exit only runs
      // if exit returns.
      if (defaultHandler == null) {
         android.os.Process.killProcess(android.os.Process.myPid());
         System.exit(10);
         throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
      } else {
         defaultHandler.uncaughtException(thread, error);
      }
   }
}
