/*
 * Records frame-timing data for an Android app and writes it to a text log. recordFrame gathers
 * input-driven frame data into a FrameSession on the current PerfSession. finishFrameSession
 * closes that session when a new action breaks it or when flushRunnable fires, writes a detail
 * block, and folds the numbers into ActionStats keyed by tag and action. flushSummary writes and
 * resets the idle counters. buildReport turns the stats, the frame histogram and DeviceInfo into a
 * final report with percentiles, stage breakdowns and Chinese-language conclusions. startSession
 * names the log file and builds a device header; logging work is posted to the main-thread
 * Handler, and stackSamples is read under its own lock.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class PerfLogger {
   /**
    * Gates logEvent: while false, events are dropped before any timestamp or attribution is
    * captured.
    */
   public static volatile boolean enabled;
   public static LogWriter logWriter;
   /**
    * Read by logEvent as the second element of the attribution pair; triggerSource supplies the
    * first.
    */
   public static volatile String activityName;
   public static volatile String pageName;
   public static volatile String sectionName;
   public static volatile String screenName;
   public static volatile String screenTitle;
   /**
    * Zero-based index; -1 is the initial value. setSeason logs it plus one, so index 1 of 5
    * appears as "2/5".
    */
   public static volatile int seasonIndex;
   public static volatile int seasonTotal;
   public static PerfSession currentSession;
   public static boolean started;
   public static volatile boolean isRunning;
   public static volatile boolean isMonitoring;
   /**
    * A System.nanoTime deadline that recordFrame only ever raises, to 1.2 s past the latest frame
    * start it has seen.
    */
   public static volatile long suppressUntilNanos;
   public static volatile boolean debugEnabled;
   public static volatile int sampleRate;
   public static volatile int sampleLimit;
   public static volatile int lastSeasonIndex;
   public static long lastSampleTime;
   public static volatile String triggerSource;
   public static volatile int pendingUnreported;
   /**
    * Eight stage labels in the same order as the per-stage arrays built in finishFrameSession:
    * wait, input, animation/recomposition, layout, draw, sync, command, swap. buildReport looks
    * labels up by the index of the largest stage, so this order must match stageNanos.
    */
   public static final List STAGE_NAMES = ql5.S(new String[]{"等待", "输入", "动画/重组", "布局", "绘制", "同步", "命令", "交换"});
   /**
    * Holds the current log file name. A null value means no session has been named yet, and
    * startSession relies on that as its once-only guard.
    */
   public static final sa6 logFileName;
   public static final ub5 logFileNameFlow;
   public static final sa6 pendingLogName;
   public static final ub5 pendingLogNameFlow;
   public static final sa6 loggingActive;
   public static final ub5 loggingActiveFlow;
   public static final p36 eventChannel;
   public static final sb5 eventFlow;
   public static final dh6 handlerLazy;
   public static final dh6 callbackLazy;
   public static final SampleScheduler scheduler;
   public static final StackSampleList stackSamples;
   public static final TaskRunnable flushTask;
   public static final DispatchTask dispatchTask;
   public static final TaskRunnable sampleTask;
   public static final FrameTask flushRunnable;

   static {
      logFileName = gv0.o(null);
      logFileNameFlow = tp0.s(logFileName);
      pendingLogName = gv0.o(null);
      pendingLogNameFlow = tp0.s(pendingLogName);
      loggingActive = gv0.o(Boolean.FALSE);
      loggingActiveFlow = tp0.s(loggingActive);
      eventChannel = qt3.m(0, 1, null, 5);
      eventFlow = new sb5(eventChannel);
      // Initial screen context, so tags start from section "Main" and screen "HOME" before any
      // screen reports itself.
      sectionName = "Main";
      screenName = "HOME";
      seasonIndex = -1;
      lastSeasonIndex = -1;
      triggerSource = "manual";
      // The Handler instances are produced lazily on the first getValue call, not while the class
      // initializes.
      handlerLazy = new dh6(new Initializer(6));
      callbackLazy = new dh6(new Initializer(7));
      scheduler = new SampleScheduler();
      stackSamples = new StackSampleList();
      flushTask = new TaskRunnable(0);
      dispatchTask = new DispatchTask(10);
      sampleTask = new TaskRunnable(1);
      flushRunnable = new FrameTask(4);
   }

   public static String currentTag() {
      // When j23.m(sectionName, "Main") holds, the tag combines section and screen, e.g.
      // "Main/HOME" with the initial values. Otherwise the section name alone is the tag.
      return j23.m(sectionName, "Main") ? "Main/" + screenName : sectionName;
   }

   public static void setSeason(int index, int total) {
      seasonIndex = index;
      seasonTotal = total;
      // The index is shown one-based, so setSeason(0, 3) logs "detail season 1/3". The event is
      // dropped when logging is disabled, but the fields are still updated.
      logEvent("detail-season", "detail season " + (index + 1) + "/" + total);
   }

   public static void logEvent(String path, String detail) {
      if (!enabled) {
         return;
      }
      // The time and attribution are captured on the calling thread, so the posted LogPost carries
      // the moment of the event rather than the moment the main thread gets to it.
      long now = System.nanoTime();
      String trigger = triggerSource;
      String screen = activityName;
      tj4 tag = new tj4(trigger, screen);
      mainHandler().post(new LogPost(now, tag, path, detail, 0));
   }

   public static Handler mainHandler() {
      // Created on first use through handlerLazy; every later call returns that same instance.
      return (Handler) handlerLazy.getValue();
   }

   public static void recordFrame(PerfSession session, long start, long end, tj4 eventAttribution, boolean breakSession, ag2 draw) {
      // A breaking input closes the open frame session first, so the code below starts a fresh one
      // for the new action.
      if (breakSession) {
         finishFrameSession(session);
      }

      FrameSession frame = session.frameSession;
      // A new FrameSession records its start, the current tag, both attribution values and GC
      // baselines. Later GC deltas are measured against these baselines.
      if (frame == null) {
         frame = session.frameSession = new FrameSession(start, currentTag(), (String) eventAttribution.l, (String) eventAttribution.m, gcCount(), gcTimeMs());
      }

      // The caller's ag2 fills in its data before the running maxima below are updated.
      draw.a(frame);
      // Keeping maxima lets out-of-order calls extend the session but never shorten it.
      frame.lastStartNanos = Math.max(frame.lastStartNanos, start);
      frame.maxDispatchMs = Math.max(frame.maxDispatchMs, end);
      Handler handler = mainHandler();
      // Removing first keeps at most one pending flush of this runnable, so each new input pushes
      // the close time later.
      handler.removeCallbacks(flushRunnable);
      // The action is closed about one second after its last input.
      mainHandler().postAtTime(flushRunnable, frame.lastStartNanos / 1000000L + 1000L);
      // Example: a last start of 5,000,000,000 ns schedules the flush at 6,000 ms and raises
      // suppressUntilNanos to 6,200,000,000 ns, unless it is already later.
      long until = frame.lastStartNanos + 1200000000L;
      if (until > suppressUntilNanos) {
         suppressUntilNanos = until;
      }

      ((Handler) callbackLazy.getValue()).post(new FrameTask(3));
   }

   public static void flushSummary(PerfSession e) {
      // The GC counters are read once and used both for the deltas and for the new baselines at
      // the end, so no GC work falls between two summaries.
      long gc = gcCount();
      long gcTime = gcTimeMs();
      String timestamp = nowTimestamp();
      int frames = e.idleFrames;
      int over = e.idleSlowFrames;
      String worst = formatMs(e.idleWorstNanos);
      int images = e.idleImages;
      int tasks = e.idleLongTasks;
      String longestTask = formatMs(e.idleLongestTaskNanos);
      long gcDelta = gc - e.gcCountBase;
      long gcTimeDelta = gcTime - e.gcTimeBase;
      // Used heap in whole megabytes, truncated. For example, 50,331,648 bytes in use reports 48.
      long heap = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1048576L;
      // The cpuFreqKHz field joins with commas what SysfsReader("scaling_cur_freq", 6) maps over
      // cb5.G(0, processor count).
      String freqs = pk0.L0(cb5.G(0, Runtime.getRuntime().availableProcessors()), ",", null, null, new SysfsReader("scaling_cur_freq", 6), 30);
      StringBuilder builder = new StringBuilder();
      builder.append(timestamp);
      builder.append(" idle frames=");
      builder.append(frames);
      builder.append(" over=");
      builder.append(over);
      builder.append(" worst=");
      builder.append(worst);
      builder.append(" images=");
      builder.append(images);
      builder.append(" longTasks=");
      builder.append(tasks);
      builder.append(" (max ");
      builder.append(longestTask);
      builder.append(") gc=+");
      builder.append(gcDelta);
      builder.append('/');
      builder.append(gcTimeDelta);
      builder.append("ms heap=");
      builder.append(heap);
      builder.append("MB cpuFreqKHz=");
      builder.append(freqs);
      builder.append('\n');
      e.write(builder.toString());
      // Every idle counter is zeroed after writing, so each summary line covers only the time
      // since the previous one.
      e.idleFrames = 0;
      e.idleSlowFrames = 0;
      e.idleWorstNanos = 0L;
      e.idleImages = 0;
      e.idleLongTasks = 0;
      e.idleLongestTaskNanos = 0L;
      e.gcCountBase = gc;
      e.gcTimeBase = gcTime;
   }

   public static void finishFrameSession(PerfSession session) {
      FrameSession frame = session.frameSession;
      if (frame == null) {
         return;
      }
      String tag = frame.tag;
      ArrayList events = frame.events;
      ArrayList longTasks = frame.longTasks;
      long startNanos = frame.startNanos;
      ArrayList frames = frame.frames;
      // The session is cleared and the pending flush cancelled before any work, so the same frame
      // session can never be summarized twice.
      session.frameSession = null;
      mainHandler().removeCallbacks(flushRunnable);
      long budgetNs = session.frameBudgetNanos;
      ArrayList slow = new ArrayList<>();
      for (Object item : frames) {
         // A frame is slow when its total strictly exceeds the session's frame budget. A frame
         // exactly on budget is not counted.
         if (((FrameRecord) item).totalNanos > budgetNs) {
            slow.add(item);
         }
      }

      long gcDelta = gcCount() - frame.gcCountAtStart;
      long gcTimeDelta = gcTimeMs() - frame.gcTimeAtStart;
      FrameRecord firstFrame = null;
      for (Object item : frames) {
         // Finds the first recorded frame that starts at or after the session start. Frames are
         // scanned in list order, so the list order decides which one wins.
         if (((FrameRecord) item).startNanos >= startNanos) {
            firstFrame = (FrameRecord) item;
            break;
         }
      }

      // Time from session start to the end of that frame. Example: start at 1,000 ms, frame
      // starting at 1,004 ms lasting 20 ms gives 24 ms; no such frame gives null.
      Number firstAfterMs = firstFrame != null ? Long.valueOf((firstFrame.startNanos + firstFrame.totalNanos - startNanos) / 1000000L) : null;
      ArrayList timedEvents = new ArrayList<>(rk0.p0(events, 10));
      for (Object item : events) {
         TimedString event = (TimedString) item;
         FrameRecord frameAtEvent = null;
         for (Object candidate : frames) {
            if (((FrameRecord) candidate).startNanos >= event.nanos) {
               frameAtEvent = (FrameRecord) candidate;
               break;
            }
         }

         // Per event, "drawn" is the end of the first frame starting at or after it, minus the
         // event time. It stays null when no later frame exists.
         Long drawnMs = frameAtEvent != null ? Long.valueOf((frameAtEvent.startNanos + frameAtEvent.totalNanos - event.nanos) / 1000000L) : null;
         timedEvents.add(new tj4(event, drawnMs));
      }

      LinkedHashMap statsMap = session.actionStats;
      // Stats accumulate across all sessions that share tag and action, e.g. "Main/HOME · "
      // followed by the action.
      String key = tag + " · " + frame.action();
      Object existing = statsMap.get(key);
      if (existing == null) {
         existing = new ActionStats();
         statsMap.put(key, existing);
      }

      ActionStats stats = (ActionStats) existing;
      stats.operations++;
      stats.frames += frames.size();
      stats.slowFrames += slow.size();
      long uiSum = 0L;
      for (Object item : frames) {
         uiSum += ((FrameRecord) item).mainThreadNanos();
      }
      stats.uiNanos += uiSum;
      long renderSum = 0L;
      for (Object item : frames) {
         FrameRecord record = (FrameRecord) item;
         renderSum += record.syncNanos + record.commandNanos + record.swapNanos;
      }
      stats.renderNanos += renderSum;
      int overTwoFrames = 0;
      for (Object item : frames) {
         // Counts frames longer than twice the budget; with a 16 ms budget that means frames over
         // 32 ms.
         if (((FrameRecord) item).totalNanos > 2L * budgetNs && ++overTwoFrames < 0) {
            ql5.k0();
            throw null;
         }
      }
      stats.doubleBudgetFrames += overTwoFrames;

      // Page changes are skipped when picking the event whose frame is measured.
      tj4 firstAction = null;
      for (Object item : timedEvents) {
         if (!((TimedString) ((tj4) item).l).kind.equals("page")) {
            firstAction = (tj4) item;
            break;
         }
      }

      Number drawnMs;
      // Fallback chain: the drawn time of the first non-page event, else the pair chosen by
      // pk0.F0, else firstAfterMs. If all are null, no drawn latency is recorded for this
      // operation.
      if (firstAction == null || (drawnMs = (Long) firstAction.m) == null) {
         tj4 fallback = (tj4) pk0.F0(timedEvents);
         drawnMs = fallback != null ? (Long) fallback.m : null;
         if (drawnMs == null) {
            drawnMs = firstAfterMs;
         }
      }

      if (drawnMs != null) {
         stats.drawnLatencies.add(Long.valueOf(drawnMs.longValue()));
      }

      stats.dispatchLatencies.add(Long.valueOf(frame.maxDispatchMs));
      // Stage time is summed over slow frames only, in STAGE_NAMES order, so the report's
      // breakdown describes where over-budget frames spent their time.
      for (Object item : slow) {
         FrameRecord record = (FrameRecord) item;
         long[] nanos = {record.waitNanos, record.inputNanos, record.animNanos, record.layoutNanos, record.drawNanos, record.syncNanos, record.commandNanos, record.swapNanos};
         for (int i = 0; i < 8; i++) {
            stats.stageNanos[i] += nanos[i];
         }

         long gpu = record.gpuNanos;
         // A negative gpuNanos marks a frame without GPU timing. Such frames neither add time nor
         // raise gpuFrames, so the GPU average divides only by measured frames.
         if (gpu >= 0L) {
            stats.gpuNanos += gpu;
            stats.gpuFrames++;
         }
      }

      stats.images += frame.images;
      stats.decodedImages += frame.decodedImages;
      stats.decodeNanos += frame.decodeNanos;
      stats.networkImages += frame.networkImages;
      stats.longTasks += longTasks.size();
      long longTaskSum = 0L;
      for (Object item : longTasks) {
         longTaskSum += ((LongTaskRecord) item).durationNanos;
      }
      stats.longTaskNanos += longTaskSum;
      stats.gcRuns += gcDelta;
      stats.gcMillis += gcTimeDelta;
      // A LinkedHashSet counts a sample that lies in several overlapping windows only once, and
      // keeps first-seen order.
      LinkedHashSet collectedSamples = new LinkedHashSet<>();
      for (Object item : slow) {
         FrameRecord record = (FrameRecord) item;
         long from = record.startNanos;
         // The window runs from frame start through its main-thread time plus 2 ms of slack. Long
         // tasks below use their exact duration.
         pk0.u0(collectedSamples, samplesBetween(from, record.mainThreadNanos() + from + 2000000L));
      }

      for (Object item : longTasks) {
         LongTaskRecord task = (LongTaskRecord) item;
         long from = task.startNanos;
         pk0.u0(collectedSamples, samplesBetween(from, task.durationNanos + from));
      }

      for (StackSample sample : (LinkedHashSet<StackSample>) collectedSamples) {
         stats.samples++;
         StackTraceElement[] stack = sample.stack;
         ky5 elements;
         // An empty stack uses tx1.a instead of wrapping the array in dm.
         if (stack.length == 0) {
            elements = tx1.a;
         } else {
            elements = new dm(0, stack);
         }

         // Each key yielded by this iterator chain, built from the stack with Transforms 2 and 3,
         // adds one to hotFrames for this sample.
         ky5 frameNames = new vp1(new l82(elements, true, new Transform(2)), new Transform(3), 2);
         e1 distinctFrames = new up1(frameNames.iterator(), new gt5(10));
         while (distinctFrames.hasNext()) {
            String frameKey = (String) distinctFrames.next();
            HashMap hotFrames = stats.hotFrames;
            Integer count = (Integer) hotFrames.get(frameKey);
            int value = count != null ? count : 0;
            value++;
            hotFrames.put(frameKey, value);
         }

         StackTraceElement[] topStack = sample.stack;
         List top;
         // The stack key is the first 14 elements, or the whole stack when it is shorter. Samples
         // that agree on those frames share one topStacks entry.
         if (14 >= topStack.length) {
            top = em.V0(topStack);
         } else {
            top = Arrays.asList(em.Z(topStack, 0, 14));
         }

         String stackKey = pk0.L0(top, "\n", null, null, new Transform(4), 30);
         HashMap topStacks = stats.topStacks;
         Integer count = (Integer) topStacks.get(stackKey);
         int value = count != null ? count : 0;
         value++;
         topStacks.put(stackKey, value);
      }

      // An empty attribute string is printed as "-" so the line keeps a fixed field layout.
      String attributes = pk0.L0((Iterable) frame.attributes.entrySet(), " ", null, null, new Transform(5), 30);
      int frameCount = frames.size();
      // Clamped to at least 1 so the averages below never divide by zero when the session saw no
      // frames.
      if (frameCount < 1) {
         frameCount = 1;
      }

      StringBuilder sb = new StringBuilder();
      sb.append(formatTimestamp(startNanos / 1000000L) + " [" + tag + "/" + frame.action() + "] " + frame.trigger + " "
              + (attributes.length() == 0 ? "-" : attributes) + " frames=" + frames.size() + " over=" + slow.size() + " ");
      int longFrames = 0;
      for (Object item : frames) {
         if (((FrameRecord) item).totalNanos > 2L * budgetNs && ++longFrames < 0) {
            ql5.k0();
            throw null;
         }
      }

      // The worst frame total is null for an empty frame list and is then printed as 0.0.
      Long worst = null;
      Iterator frameIterator = frames.iterator();
      if (frameIterator.hasNext()) {
         worst = ((FrameRecord) frameIterator.next()).totalNanos;
         while (frameIterator.hasNext()) {
            Long next = ((FrameRecord) frameIterator.next()).totalNanos;
            if (worst.compareTo(next) < 0) {
               worst = next;
            }
         }
      }

      sb.append("long=" + longFrames + " worst=" + formatMs(worst != null ? worst.longValue() : 0L) + " ");
      long uiTotal = 0L;
      for (Object item : frames) {
         uiTotal += ((FrameRecord) item).mainThreadNanos();
      }
      long divisor = frameCount;
      // The average is main-thread time per frame. Render time is sync plus command plus swap,
      // matching the rt totals in ActionStats.
      String uiAverage = formatMs(uiTotal / divisor);
      long renderTotal = 0L;
      for (Object item : frames) {
         FrameRecord record = (FrameRecord) item;
         renderTotal += record.syncNanos + record.commandNanos + record.swapNanos;
      }
      sb.append("avg=ui " + uiAverage + "/rt " + formatMs(renderTotal / divisor) + " ");
      // Dispatch is the largest value passed as end to recordFrame for this session, printed in
      // milliseconds.
      String first = firstAfterMs != null ? firstAfterMs.longValue() + "ms" : "-";
      sb.append("first=" + first + " dispatch≤" + frame.maxDispatchMs + "ms gc=+" + gcDelta + "/" + gcTimeDelta + "ms ");
      sb.append("img=" + frame.images + "(decoded " + frame.decodedImages + " " + formatMs(frame.decodeNanos) + "ms, net "
              + frame.networkImages + ") samples=" + collectedSamples.size());
      // The unreported count is appended only when nonzero, keeping ordinary lines short.
      if (frame.unreported > 0) {
         sb.append(" unreported=" + frame.unreported);
      }
      sb.append('\n');
      // Event offsets are measured from session start. The line below reports how many events
      // exceed 12.
      for (tj4 pair : (List<tj4>) pk0.f1(timedEvents, 12)) {
         TimedString event = (TimedString) pair.l;
         Number eventDrawnMs = (Long) pair.m;
         sb.append("  +" + (event.nanos - startNanos) / 1000000L + "ms " + event.text + " drawn="
                 + (eventDrawnMs != null ? eventDrawnMs.longValue() + "ms" : "-") + "\n");
      }

      if (events.size() > 12) {
         sb.append("  … " + (events.size() - 12) + " more events\n");
      }

      // Slow frames chosen through the EntrySelector orderings each get a stage breakdown line.
      // GPU time is appended only when it was measured.
      for (FrameRecord record : (List<FrameRecord>) pk0.d1(pk0.f1(pk0.d1(slow, new EntrySelector(9)), 4), new EntrySelector(8))) {
         long offsetMs = (record.startNanos - startNanos) / 1000000L;
         sb.append("  slow +" + offsetMs + "ms " + formatMs(record.totalNanos) + ": ui " + formatMs(record.mainThreadNanos())
                 + " (wait " + formatMs(record.waitNanos) + " input " + formatMs(record.inputNanos) + " anim "
                 + formatMs(record.animNanos) + " ");
         sb.append("layout " + formatMs(record.layoutNanos) + " draw " + formatMs(record.drawNanos) + ") rt "
                 + formatMs(record.syncNanos + record.commandNanos + record.swapNanos) + " (sync " + formatMs(record.syncNanos)
                 + " cmd " + formatMs(record.commandNanos) + " swap " + formatMs(record.swapNanos) + ")");
         long gpu = record.gpuNanos;
         if (gpu >= 0L) {
            sb.append(" gpu ".concat(formatMs(gpu)));
         }
         sb.append('\n');
      }

      // Long tasks listed from pk0.f1 with limit 3, each with its offset from session start and
      // its description.
      for (LongTaskRecord task : (List<LongTaskRecord>) pk0.f1(longTasks, 3)) {
         sb.append("  long task +" + (task.startNanos - startNanos) / 1000000L + "ms " + formatMs(task.durationNanos) + "ms: " + task.description + "\n");
      }

      session.write(sb.toString());
   }

   public static void startSession(Activity activity, String appSettings) {
      sa6 fileName = logFileName;
      // Only one session is named per process while logFileName stays set; later calls return at
      // once.
      if (fileName.getValue() != null) {
         return;
      }
      // Example name: perf-20240102-030405.log. Locale.US keeps the digits ASCII on any device
      // locale.
      String name = "perf-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date()) + ".log";
      fileName.l(null, name);
      Display display = defaultDisplay(activity);
      DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
      ActivityManager am = activity.getSystemService(ActivityManager.class);
      ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
      if (am != null) {
         am.getMemoryInfo(memInfo);
      }

      AccessibilityManager a11y = activity.getSystemService(AccessibilityManager.class);
      // A mask of -1 requests services of every feedback type. A missing manager yields null,
      // which becomes an empty list below.
      List<AccessibilityServiceInfo> enabledServices = a11y != null ? a11y.getEnabledAccessibilityServiceList(-1) : null;
      String a11yServices = pk0.L0(enabledServices == null ? ox1.l : enabledServices, null, null, null, new Transform(7), 31);
      int sdk = Build.VERSION.SDK_INT;
      PowerManager power;
      Integer thermal;
      // Thermal status exists only from API 29, and SoC fields only from API 31. Older devices log
      // "-" for both.
      if (sdk >= 29 && (power = activity.getSystemService(PowerManager.class)) != null) {
         thermal = power.getCurrentThermalStatus();
      } else {
         thermal = null;
      }
      String soc = sdk >= 31 ? Build.SOC_MANUFACTURER + " " + Build.SOC_MODEL : "-";
      Display.Mode[] supportedModes = display != null ? display.getSupportedModes() : null;
      String byName = em.w0(supportedModes == null ? new Display.Mode[0] : supportedModes, new Transform(8), 31);
      Object result;
      try {
         // A lookup failure is wrapped rather than thrown, so the install and update line is
         // simply left out.
         result = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
      } catch (Throwable e) {
         result = new qk5(e);
      }

      PackageInfo packageInfo = (PackageInfo) (result instanceof qk5 ? null : result);
      ContentResolver resolver = activity.getContentResolver();
      StringBuilder sb = new StringBuilder();
      sb.append("CapyPlayer TV performance log 1.1.1 (33) started " + new Date() + "\n");
      if (packageInfo != null) {
         sb.append("installed " + new Date(packageInfo.firstInstallTime) + " updated " + new Date(packageInfo.lastUpdateTime) + "\n");
      }

      sb.append("device: " + Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.DEVICE + ") hardware=" + Build.HARDWARE
              + " board=" + Build.BOARD + " soc=" + soc + "\n");
      sb.append("android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ") abi=" + em.w0(Build.SUPPORTED_ABIS, null, 63)
              + " cores=" + Runtime.getRuntime().availableProcessors() + "\n");
      Boolean lowRam = am != null ? Boolean.valueOf(am.isLowRamDevice()) : null;
      // Memory figures are converted to whole megabytes. When ActivityManager is absent, memInfo
      // keeps its default values and the flags print as null.
      sb.append("memory: total=" + memInfo.totalMem / 1048576L + "MB avail=" + memInfo.availMem / 1048576L + "MB lowRam=" + lowRam + " ");
      Integer memoryClass = am != null ? Integer.valueOf(am.getMemoryClass()) : null;
      Integer largeMemoryClass = am != null ? Integer.valueOf(am.getLargeMemoryClass()) : null;
      Object thermalText = thermal == null ? "-" : thermal;
      sb.append("class=" + memoryClass + "MB large=" + largeMemoryClass + "MB thermal=" + thermalText + "\n");
      // Physical mode size and refresh rate are logged when a display and mode are available. The
      // supported list is built from the modes array, or from an empty array.
      if (display != null) {
         Display.Mode mode = display.getMode();
         if (mode != null) {
            String refreshRate = String.format(Locale.US, "%.2f", mode.getRefreshRate());
            sb.append("display mode: " + mode.getPhysicalWidth() + "x" + mode.getPhysicalHeight() + "@" + refreshRate + " ");
         }
      }

      sb.append("refresh=" + (display != null ? Float.valueOf(display.getRefreshRate()) : null) + " supported=[" + byName + "]\n");
      sb.append("ui: " + metrics.widthPixels + "x" + metrics.heightPixels + " dpi=" + metrics.densityDpi + " density=" + metrics.density
              + " fontScale=" + activity.getResources().getConfiguration().fontScale + " ");
      sb.append("hwAccelerated=" + activity.getWindow().getDecorView().isHardwareAccelerated() + "\n");
      // Both animation scales default to 1.0 when the global setting is absent.
      sb.append("system animator scale=" + Settings.Global.getFloat(resolver, "animator_duration_scale", 1.0F) + " ");
      sb.append("transition=" + Settings.Global.getFloat(resolver, "transition_animation_scale", 1.0F) + "\n");
      Boolean a11yEnabled = a11y != null ? Boolean.valueOf(a11y.isEnabled()) : null;
      Boolean touchExploration = a11y != null ? Boolean.valueOf(a11y.isTouchExplorationEnabled()) : null;
      sb.append("accessibility: enabled=" + a11yEnabled + " touchExploration=" + touchExploration + " services=[" + a11yServices + "] ");
      sb.append("composeLimited=" + CoroutineScopes.composeAccessibilityLimited + "\n");
      sb.append("app settings: " + appSettings + "\n");
      // The header text and the raw values buildReport later uses for its conclusions are kept
      // together in DeviceInfo.
      DeviceInfo deviceInfo = new DeviceInfo(sb.toString(), a11yServices, thermal, am != null && am.isLowRamDevice(), CoroutineScopes.composeAccessibilityLimited);
      Context applicationContext = activity.getApplicationContext();
      String sourceDir = activity.getApplicationInfo().sourceDir;
      // The session itself is created on the main thread from the application context and the APK
      // path.
      mainHandler().post(new SessionPost(applicationContext, name, deviceInfo, sourceDir, 1));
   }

   public static Display defaultDisplay(Context context) {
      // From API 30 getDisplay may throw for a context without a display. The throw is turned into
      // a null result.
      if (Build.VERSION.SDK_INT >= 30) {
         Object display;
         try {
            display = context.getDisplay();
         } catch (Throwable e) {
            display = new qk5(e);
         }
         return (Display) (!(display instanceof qk5) ? display : null);
      }

      // Below API 30 only an Activity can supply a display here; any other context yields null.
      Activity activity = context instanceof Activity ? (Activity) context : null;
      if (activity != null) {
         WindowManager windowManager = activity.getWindowManager();
         if (windowManager != null) {
            return windowManager.getDefaultDisplay();
         }
      }
      return null;
   }

   public static String nowTimestamp() {
      return formatTimestamp(System.nanoTime() / 1000000L);
   }

   public static String formatTimestamp(long timeMillis) {
      // Maps a nanoTime-based millisecond value onto wall-clock time by subtracting its age from
      // now. If nanoTime reads 10,000 ms and the argument is 9,750, the printed time is 250 ms
      // before the current time.
      return new SimpleDateFormat("HH:mm:ss.SSS", Locale.US)
              .format(new Date(System.currentTimeMillis() - (System.nanoTime() / 1000000L - timeMillis)));
   }

   public static long gcCount() {
      // When the ART stat is absent or vc6.a0 yields null, 0 is returned, and GC deltas built from
      // it stay 0.
      String runtimeStat = Debug.getRuntimeStat("art.gc.gc-count");
      if (runtimeStat != null) {
         Long count = vc6.a0(runtimeStat, 10);
         if (count != null) {
            return count;
         }
      }

      return 0L;
   }

   public static long gcTimeMs() {
      String runtimeStat = Debug.getRuntimeStat("art.gc.gc-time");
      if (runtimeStat != null) {
         Long time = vc6.a0(runtimeStat, 10);
         if (time != null) {
            return time;
         }
      }

      return 0L;
   }

   public static final String buildReport(PerfSession session, String reason) {
      StringBuilder sb = new StringBuilder();
      // Each histogram slot counts frames, so the sum is the session's total frame count used for
      // every percentile.
      int[] dist = session.frameHistogram;
      int total = 0;
      for (int count : dist) {
         total += count;
      }

      String timestamp = nowTimestamp();
      // Each percentile rescans the histogram from the start; see percentileBucket for how a
      // bucket is chosen.
      String p50 = percentileBucket(total, session, 0.5);
      String p90 = percentileBucket(total, session, 0.9);
      String p99 = percentileBucket(total, session, 0.99);
      sb.append("\n" + timestamp + " end (" + reason + ") frames=" + total + " p50=" + p50 + "ms p90=" + p90 + "ms p99=" + p99 + "ms\n");
      LinkedHashMap allStats = session.actionStats;
      LinkedHashMap shown = new LinkedHashMap<>();
      for (Map.Entry entry : (Set<Map.Entry>) allStats.entrySet()) {
         // Entries for which vc6.O(key, "· reset", false) holds are left out of every later
         // section, including the per-screen comparisons.
         if (!vc6.O((String) entry.getKey(), "· reset", false)) {
            shown.put(entry.getKey(), entry.getValue());
         }
      }

      for (Map.Entry entry : (Set<Map.Entry>) shown.entrySet()) {
         String name = (String) entry.getKey();
         ActionStats stats = (ActionStats) entry.getValue();
         ArrayList dispatch = stats.dispatchLatencies;
         long[] stageNanos = stats.stageNanos;
         ArrayList drawn = stats.drawnLatencies;
         // Header per action: operations, frames, slow frames with their percentage of all frames,
         // and frames over twice the budget.
         sb.append("\n== " + name + " ==  操作 " + stats.operations + " 次, 帧 " + stats.frames + ", 超时帧 " + stats.slowFrames
                 + " (" + formatPercent(stats.slowFrames, stats.frames) + "), 超两帧 " + stats.doubleBudgetFrames + "\n");
         String median = formatLong(percentileValue(drawn, 0.5));
         String p90Drawn = formatLong(percentileValue(drawn, 0.9));
         String maxDrawn = formatLong((Long) pk0.O0(drawn));
         sb.append("  画完耗时 中位 " + median + "ms p90 " + p90Drawn + "ms 最大 " + maxDrawn + "ms | ");
         sb.append("按键排队 中位 " + formatLong(percentileValue(dispatch, 0.5)) + "ms 最大 " + formatLong((Long) pk0.O0(dispatch)) + "ms | ");
         // Averages print "-" when no frames were recorded, avoiding a division by zero.
         String uiAverage = stats.frames == 0 ? "-" : formatMs(stats.uiNanos / stats.frames);
         String renderAverage = stats.frames == 0 ? "-" : formatMs(stats.renderNanos / stats.frames);
         sb.append("每帧平均 主线程 " + uiAverage + "ms 渲染线程 " + renderAverage + "ms\n");
         long stageTotal = 0L;
         for (long nanos : stageNanos) {
            stageTotal += nanos;
         }

         if (stageTotal > 0L) {
            // Stages 0..4 run on the main thread, 5..7 on the render thread.
            long uiStages = pk0.e1(em.M0(stageNanos));
            // The render part is the elements after the first five, i.e. indices 5 through 7 for
            // eight stages. The clamp and empty case cover arrays of five or fewer.
            int count = stageNanos.length - 5;
            if (count < 0) {
               count = 0;
            }
            if (count < 0) {
               throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
            }

            List renderStages;
            if (count == 0) {
               renderStages = ox1.l;
            } else {
               int length = stageNanos.length;
               if (count >= length) {
                  renderStages = em.U0(stageNanos);
               } else if (count == 1) {
                  renderStages = ql5.R(stageNanos[length - 1]);
               } else {
                  ArrayList tail = new ArrayList<>(count);
                  for (int i = length - count; i < length; i++) {
                     tail.add(Long.valueOf(stageNanos[i]));
                  }
                  renderStages = tail;
               }
            }

            long renderStagesTotal = pk0.e1(renderStages);
            // Each thread's share is its stage sum over the total of all stages. The
            // StageShareFormatter mode picks the per-stage text for indices 0..4 or 5..7.
            sb.append("  超时帧耗时构成: 主线程 " + formatPercent(uiStages, stageTotal) + " (");
            sb.append(pk0.L0(new h13(0, 4, 1), " ", null, null, new StageShareFormatter(stats, stageTotal, 0), 30));
            sb.append(") 渲染线程 " + formatPercent(renderStagesTotal, stageTotal) + " (");
            sb.append(pk0.L0(new h13(5, 7, 1), " ", null, null, new StageShareFormatter(stats, stageTotal, 1), 30));
            sb.append(")");
            int gpuFrames = stats.gpuFrames;
            // The GPU average divides by gpuFrames only, the slow frames that carried GPU timing.
            if (gpuFrames > 0) {
               sb.append(" GPU 平均 " + formatMs(stats.gpuNanos / gpuFrames) + "ms");
            }
            sb.append('\n');
         }

         sb.append("  图片 " + stats.images + " 张 (新解码 " + stats.decodedImages + ", " + formatMs(stats.decodeNanos) + "ms, 网络 "
                 + stats.networkImages + ") | 主线程长任务 " + stats.longTasks + " 个 (" + formatMs(stats.longTaskNanos) + "ms) | GC "
                 + stats.gcRuns + " 次 " + stats.gcMillis + "ms\n");
         // The hotspot and top-stack sections are written only when some samples were collected.
         if (stats.samples > 0) {
            sb.append("  热点调用 (超时帧/长任务内主线程采样 " + stats.samples + " 个; 百分比 = 经过该调用的采样占比):\n");
            Set hot = stats.hotFrames.entrySet();
            for (Map.Entry hotEntry : (List<Map.Entry>) pk0.f1(pk0.d1((Iterable) hot, new EntrySelector(10)), 30)) {
               String frameName = (String) hotEntry.getKey();
               Integer hits = (Integer) hotEntry.getValue();
               sb.append("    " + oc6.r0(formatPercent(hits, Integer.valueOf(stats.samples)), 4, ' ') + " (" + hits + ")  at " + frameName + "\n");
            }

            sb.append("  采样栈顶 TOP3:\n");
            // Ranks start at 1. Each entry prints its share of all samples for the action and the
            // stored 14-frame stack text.
            Iterator stackTraceElement = pk0.f1(pk0.d1((Iterable) stats.topStacks.entrySet(), new EntrySelector(11)), 3).iterator();
            int index = 0;
            while (stackTraceElement.hasNext()) {
               Object next = stackTraceElement.next();
               int rank = index + 1;
               if (index < 0) {
                  ql5.l0();
                  throw null;
               }
               Map.Entry stackEntry = (Map.Entry) next;
               String stack = (String) stackEntry.getKey();
               Integer hits = (Integer) stackEntry.getValue();
               sb.append("    #" + rank + " " + formatPercent(hits, Integer.valueOf(stats.samples)) + " (" + hits + ")\n" + stack + "\n");
               index = rank;
            }
         }
      }

      sb.append("\n== 结论 ==\n");
      te3 conclusions = ql5.C();
      DeviceInfo device = session.deviceInfo;
      String services = (String) device.accessibilityServices;
      Integer code = session.baselineCode;
      // A null code or one of 65536 and above gives the "cannot read" note. Code 1 adds nothing, 3
      // and 2 get their own notes, and any other code is reported as not installed.
      if (code != null && code.intValue() < 65536) {
         if (code.intValue() != 1) {
            if (code.intValue() == 3) {
               conclusions.add("基线配置已用旧版本的配置编译（更新安装后尚未按新配置重新编译），影响通常较小。");
            } else if (code.intValue() == 2) {
               conclusions.add("⚠ 基线配置已安装但系统尚未编译：应用代码仍以解释/JIT 运行，首页 Compose 代码在弱 CPU 上会明显变慢。");
            } else {
               conclusions.add("⚠ 未安装基线配置（code=" + code + "）：应用代码以解释/JIT 运行，可能是每次焦点移动都卡的主因。");
            }
         }
      } else {
         conclusions.add("基线配置编译状态无法读取（code=" + String.valueOf(code == null ? "-" : (Object) code) + "，Android 9 以下或读取失败），不作判断。");
      }

      Integer thermal = (Integer) device.thermalStatus;
      // An accessibility note is added when oc6.m0(services) is false. Its wording depends on
      // whether Compose accessibility was limited when the session started.
      if (!oc6.m0(services)) {
         String prefix;
         String suffix;
         if (device.composeLimited) {
            prefix = "开启了无障碍服务 [";
            suffix = "]（非读屏），已停止 Compose 的主动无障碍处理，只按需应答查询。";
         } else {
            prefix = "⚠ 开启了无障碍服务 [";
            suffix = "]：Compose 每次界面变化都要额外生成并发送无障碍信息，弱 CPU 上会放大卡顿。";
         }
         conclusions.add(prefix + services + suffix);
      }

      // A missing thermal status counts as 0, so a warning appears only for a status of 2 or
      // higher.
      if ((thermal != null ? thermal.intValue() : 0) >= 2) {
         conclusions.add("⚠ 设备温控等级 " + thermal + "，CPU/GPU 可能已降频。");
      }

      if (device.lowRamDevice) {
         conclusions.add("⚠ 系统标记为低内存设备。");
      }

      // The budget is truncated to whole milliseconds; a 16,666,666 ns budget becomes 16 and is
      // compared with the median queueing time.
      long budgetMs = session.frameBudgetNanos / 1000000L;
      for (Map.Entry entry : (Set<Map.Entry>) shown.entrySet()) {
         String action = (String) entry.getKey();
         ActionStats stats = (ActionStats) entry.getValue();
         ArrayList durations = stats.drawnLatencies;
         long[] stageNs = stats.stageNanos;
         // Actions without frames produce no conclusion line.
         if (stats.frames == 0) {
            continue;
         }

         long stageTotal = 0L;
         for (long nanos : stageNs) {
            stageTotal += nanos;
         }

         String summary = action + "：画完中位 " + formatLong(percentileValue(durations, 0.5)) + "ms，超时帧 " + formatPercent(stats.slowFrames, stats.frames);
         // "Smooth" needs both fewer than 5% slow frames and a maximum drawn latency under 50 ms.
         // For example, 3 slow of 100 frames with a 40 ms maximum passes; a missing maximum counts
         // as 0.
         if (stats.slowFrames * 20 < stats.frames) {
            Long maxDrawn = (Long) pk0.O0(durations);
            if ((maxDrawn != null ? maxDrawn.longValue() : 0L) < 50L) {
               conclusions.add(summary.concat("，基本流畅。"));
               continue;
            }
         }

         ArrayList hints = new ArrayList<>();
         if (stageTotal > 0L) {
            long uiStages = pk0.e1(em.M0(stageNs));
            // Scans stage indices 0..length-1 and keeps the first index with the largest time, so
            // on ties the earlier stage wins.
            Iterator stageIndices = new h13(0, stageNs.length - 1, 1).iterator();
            g13 progression = (g13) stageIndices;
            if (!progression.n) {
               x82.l();
               return null;
            }
            z03 indexIterator = (z03) stageIndices;
            int largest = indexIterator.nextInt();
            if (progression.n) {
               long largestNanos = stageNs[largest];
               do {
                  int next = indexIterator.nextInt();
                  long nanos = stageNs[next];
                  if (largestNanos < nanos) {
                     largest = next;
                     largestNanos = nanos;
                  }
               } while (progression.n);
            }

            String largestShare = formatPercent(stageNs[largest], stageTotal);
            String advice = "";
            String hint;
            // The main thread is named dominant when its stages hold at least half of slow-frame
            // time. Specific advice exists only for animation, layout and draw there, and for
            // sync, command and swap on the render side.
            if (2L * uiStages >= stageTotal) {
               String uiShare = formatPercent(uiStages, stageTotal);
               Object stageName = STAGE_NAMES.get(largest);
               if (largest == 2) {
                  advice = "：重组或动画计算过多";
               } else if (largest == 3) {
                  advice = "：测量/布局过多（如列表项重新测量、文字排版）";
               } else if (largest == 4) {
                  advice = "：绘制录制过多（层级/绘制指令多）";
               }
               hint = "主线程为主（" + uiShare + "），最大项「" + stageName + "」" + largestShare + advice + "，代码位置看本段热点调用";
            } else {
               String renderShare = formatPercent(stageTotal - uiStages, stageTotal);
               Object stageName = STAGE_NAMES.get(largest);
               if (largest == 5) {
                  advice = "：位图/纹理上传 GPU 慢（新图片或文字图集）";
               } else if (largest == 6) {
                  advice = "：绘制命令或离屏图层过多";
               } else if (largest == 7) {
                  advice = "：GPU 跟不上（大面积半透明、模糊、图层叠加）";
               }
               hint = "渲染线程为主（" + renderShare + "），最大项「" + stageName + "」" + largestShare + advice;
            }
            hints.add(hint);
         }

         // The median queueing time before a key press is handled; an empty list counts as 0.
         Long dispatchMedian = percentileValue(stats.dispatchLatencies, 0.5);
         long millis = dispatchMedian != null ? dispatchMedian.longValue() : 0L;
         if (millis > budgetMs) {
            hints.add("按键在主线程排队 " + millis + "ms 才被处理");
         }

         // Decoding and GC are flagged only when they exceed one per operation on average. Network
         // loads and long tasks are flagged whenever any occurred.
         if (stats.decodedImages > stats.operations) {
            hints.add("操作期间新解码图片 " + stats.decodedImages + " 张");
         }

         if (stats.networkImages > 0) {
            hints.add("操作期间从网络加载图片 " + stats.networkImages + " 张");
         }

         if (stats.longTasks > 0) {
            hints.add("主线程长任务 " + stats.longTasks + " 个（帧外阻塞）");
         }

         if (stats.gcRuns > stats.operations) {
            hints.add("GC " + stats.gcRuns + " 次共 " + stats.gcMillis + "ms");
         }

         conclusions.add(summary + "；" + pk0.L0(hints, "；", null, null, null, 62) + "。");
      }

      // Actions of the same screen are compared with each other.
      LinkedHashMap groups = new LinkedHashMap<>();
      // The group is oc6.D0(key, " · ", key), so every action recorded under one tag shares a
      // group.
      for (Object item : (Iterable) shown.entrySet()) {
         String key = (String) ((Map.Entry) item).getKey();
         String group = oc6.D0(key, " · ", key);
         Object members = groups.get(group);
         if (members == null) {
            members = new ArrayList<>();
            groups.put(group, members);
         }
         ((List) members).add(item);
      }

      for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
         String group = (String) entry.getKey();
         List members = (List) entry.getValue();
         // A comparison line is added only for groups holding more than one action.
         if (members.size() > 1) {
            conclusions.add("对比 " + group + "：" + pk0.L0(members, " → ", null, null, new Transform(6), 30));
         }
      }

      // Each conclusion is written as a "- " bullet line in the order produced by ql5.t.
      ListIterator iterator = ql5.t(conclusions).listIterator(0);
      while (iterator.hasNext()) {
         sb.append("- " + (String) iterator.next() + "\n");
      }

      return sb.toString();
   }

   public static String formatMs(long nanos) {
      return String.format(Locale.US, "%.1f", nanos / 1E06);
   }

   public static String formatPercent(Number numerator, Number denominator) {
      // A zero or negative denominator gives "-" instead of dividing.
      if (denominator.doubleValue() <= 0.0) {
         return "-";
      }
      // The percentage is truncated, not rounded: 1 of 3 gives "33%" and 199 of 200 gives "99%".
      return (int) (numerator.doubleValue() * 100.0 / denominator.doubleValue()) + "%";
   }

   public static String formatLong(Long value) {
      return value != null ? String.valueOf(value.longValue()) : "-";
   }

   public static Long percentileValue(ArrayList list, double fraction) {
      // An empty list has no percentile; callers print it as "-" through formatLong.
      if (list.isEmpty()) {
         return null;
      }
      // The index is (size - 1) × fraction, truncated: for 5 values and 0.9 that is index 3 of the
      // list returned by pk0.c1.
      return (Long) pk0.c1(list).get((int) ((list.size() - 1) * fraction));
   }

   // Histogram buckets are whole milliseconds; bucket 200 collects everything longer.
   public static final String percentileBucket(int total, PerfSession session, double fraction) {
      // With no frames, the method returns "-" without scanning.
      if (total != 0) {
         // The target rank is truncated but at least 1. With 3 frames, p99 targets rank 2 (from
         // 2.97), and p50 of 1 frame targets rank 1.
         int target = (int) (total * fraction);
         if (target < 1) {
            target = 1;
         }

         int[] histogram = session.frameHistogram;
         int bucket = 0;
         int cumulative = 0;
         // Walks buckets cumulatively; the first bucket whose running count reaches the target is
         // the answer. Example: counts [0, 2, 5] with target 4 give bucket 2.
         for (int count : histogram) {
            int nextBucket = bucket + 1;
            cumulative += count;
            if (cumulative >= target) {
               if (bucket == 200) {
                  return "200+";
               }
               return String.valueOf(bucket);
            }
            bucket = nextBucket;
         }
      }

      return "-";
   }

   public static ArrayList samplesBetween(long from, long to) {
      StackSampleList samples = stackSamples;
      ArrayList result;
      // The lock on stackSamples keeps iteration from racing with whatever code adds samples under
      // the same lock.
      synchronized (samples) {
         result = new ArrayList<>();
         for (Object item : samples) {
            StackSample sample = (StackSample) item;
            long time = sample.nanos;
            // Both bounds are inclusive, so a sample exactly at the window end is included.
            if (from <= time && time <= to) {
               StackTraceElement[] stack = sample.stack;
               // An empty stack has no top method and is kept.
               StackTraceElement top = stack.length == 0 ? null : stack[0];
               String method = top != null ? top.getMethodName() : null;
               // Samples taken while the looper was idle carry no information.
               if (!j23.m(method, "nativePollOnce")) {
                  result.add(item);
               }
            }
         }
      }
      return result;
   }

   public static String sha256Hex(File file) {
      try {
         // Digests the file in 64 KiB chunks, so memory use does not grow with file size.
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         FileInputStream stream = new FileInputStream(file);
         try {
            byte[] buffer = new byte[65536];
            while (true) {
               // read returns -1 at end of file; zero-length reads just loop again.
               int read = stream.read(buffer);
               if (read < 0) {
                  break;
               }
               digest.update(buffer, 0, read);
            }
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               t71.v(stream, e);
            }
         }
         // The stream is closed here on the normal path; the catch above handles the stream when
         // reading fails.
         stream.close();
         byte[] hash = digest.digest();
         // The digest bytes are joined with an empty separator, each formatted by Transform(9).
         return em.u0(hash, "", new Transform(9), 30);
      } catch (Throwable thrown) {
         // Any failure, checked or not, is rethrown unchanged through sneakyThrow rather than
         // wrapped.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cast to T is erased at runtime, so checked exceptions pass through without a throws
    * clause. The RuntimeException return type lets callers write throw sneakyThrow(...), which the
    * compiler accepts as ending the method.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
