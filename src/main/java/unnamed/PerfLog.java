/*
 * Builds a plain-text performance log for an Android app from static state and per-session totals.
 * start gathers device facts on the calling activity and posts openSession to the main handler,
 * which hashes the APK, reads the profile status, writes the header and only then publishes the
 * PerfSession in session. While enabled, mark posts timestamped events, and recordEvent groups
 * events into one open action per session, re-arming flushTask to fire a second after the latest
 * event. finishAction closes that action, folds its frames, stack samples, image counts and GC
 * deltas into per-scenario KeyStats, and writes a block with a trimmed timeline. addSamples
 * interns sampled stacks into a shared frame table and prefix tree that rawSamples later dumps,
 * while summary and logIdle report session-wide totals and conclusions.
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
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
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
import kotlin.Result;

/**
 * Every piece of logger state lives in static fields. Methods that read or change a session take
 * it as a parameter, and session itself stays null until openSession has written a header.
 */
public final class PerfLog {
    /**
     * Current session, assigned at the very end of openSession; nothing in this class clears it.
     */
    public static PerfSession session;
    public static long lastTimestamp;
    /**
     * Only ever raised here. recordEvent pushes it to 1.2 s past the open action's last event when
     * that is later than the stored value, then posts a fresh MainThreadTask(3) to the timeline
     * handler.
     */
    public static volatile long timelineDeadlineNanos;
    public static boolean initialized;
    /**
     * Gates logging: mark returns at once while it is false. finishAction and openSession only
     * start idle timing (a non-zero idleStartNanos) while it is true.
     */
    public static volatile boolean enabled;
    public static volatile int primaryCount;
    public static volatile int secondaryCount;
    public static volatile boolean primaryFlag;
    public static volatile boolean secondaryFlag;
    public static volatile String lastLabel;
    public static volatile int seasonCount;
    public static volatile int itemCount;
    public static volatile String detailLabel;
    public static volatile boolean detailFlag;
    public static volatile String target;
    public static CancellableJob job;
    // Raised only while the self-test injects a key (AutomationState.injectingKey), so MainActivity
    // tells injected keys from the user's.
    public static volatile boolean logged;
    // Frame phase names, indexed like the phase duration arrays (0..4 main thread, 5..7 render thread).
    public static final List PHASE_NAMES = ListUtils2.listOf(new String[]{"\u7b49\u5f85", "\u8f93\u5165",
            "\u52a8\u753b/\u91cd\u7ec4", "\u5e03\u5c40", "\u7ed8\u5236", "\u540c\u6b65", "\u547d\u4ee4",
            "\u4ea4\u6362"});
    /**
     * Name of the current log file. start returns early while it is non-null and sets it with
     * compareAndSet from null.
     */
    public static final StateFlowFactory logFileName = StateFlowFactory.create(null);
    public static final ReadOnlyState logFileNameFlow = FlowWrappers.readOnly(PerfLog.logFileName);
    public static final StateFlowFactory statusState = StateFlowFactory.create(null);
    public static final ReadOnlyState statusFlow = FlowWrappers.readOnly(PerfLog.statusState);
    public static final StateFlowFactory activeState = StateFlowFactory.create(Boolean.FALSE);
    public static final ReadOnlyState activeFlow = FlowWrappers.readOnly(PerfLog.activeState);
    public static final EventFlow eventSource = EventFlows.create(0, 1, null, 5);
    public static final EventFlowWrapper events = new EventFlowWrapper(PerfLog.eventSource);
    /**
     * Default is Main. currentScreen appends the route only while screen equals Main, so the
     * default reads Main/HOME.
     */
    public static volatile String screen = "Main";
    public static volatile String route = "HOME";
    /**
     * Zero-based; selectSeason logs season + 1. It holds -1 until selectSeason sets it.
     */
    public static volatile int season = -1;
    public static volatile int itemIndex = -1;
    /**
     * First half of the pair that mark attaches to each event; target is the second half.
     * recordEvent stores both strings on any action it opens.
     */
    public static volatile String source = "manual";
    public static final LazyValue mainHandler;
    /**
     * Separate lazily created handler that recordEvent posts the timeline task to after each
     * event.
     */
    public static final LazyValue timelineHandler;
    public static final SlowDispatchPrinter slowDispatchPrinter;
    /**
     * Sample buffer that samplesBetween reads under a lock on the list itself. Any writer has to
     * synchronize on the same object for that copy to be consistent.
     */
    public static final StackSampleList stackSamples;
    public static final MainThreadTask firstTask;
    public static final MainThreadTask tickAction;
    public static final MainThreadTask secondTask;
    /**
     * recordEvent removes and reposts it on every event so that it runs one second after the
     * action's last event. finishAction removes it, so it only fires after a second without events
     * while an action is open.
     */
    public static final MainThreadTask flushTask;

    static {
        LazyInit handlerInit = new LazyInit(7);
        mainHandler = new LazyValue(handlerInit);
        LazyInit timelineInit = new LazyInit(8);
        timelineHandler = new LazyValue(timelineInit);
        slowDispatchPrinter = new SlowDispatchPrinter();
        stackSamples = new StackSampleList();
        // tickAction is built with the same kind number that recordEvent uses for the tasks it
        // posts to timelineHandler.
        firstTask = new MainThreadTask(0);
        tickAction = new MainThreadTask(3);
        secondTask = new MainThreadTask(1);
        flushTask = new MainThreadTask(4);
    }

    /**
     * Renders the stack data for the retrace script as one record per line, or returns an empty
     * string when no sample reached rawSampleCounts. E lines map an action id to its scenario. F
     * lines give each interned frame's index and location. N lines give each tree node's parent
     * and frame. H lines give how many samples hit each action-label-leaf key. Node and frame
     * numbers are the indices addSamples assigned, so every sampled stack can be rebuilt by
     * following N parents from an H key's node.
     */
    public static final String rawSamples(PerfSession session) {
        StringBuilder builder = new StringBuilder();
        LinkedHashMap counts = session.rawSampleCounts;
        if (!counts.isEmpty()) {
            builder.append("\n== raw samples (scripts/retrace_perf_log.py) ==\n");
            // actionScenarios only receives actions that had samples (see finishAction), so every
            // action id used in an H key has its E line.
            for (Map.Entry entry : (Set<Map.Entry>) session.actionScenarios.entrySet()) {
                builder.append("E " + ((Number) entry.getKey()).intValue() + " " + (String) entry.getValue() + "\n");
            }
            ArrayList frames = session.frames;
            int size = frames.size();
            int node = 0;
            int index = 0;
            int position = 0;
            while (position < size) {
                Object item = frames.get(position);
                position++;
                int nextIndex = index + 1;
                String location = null;
                if (index < 0) {
                    ListUtils2.throwIndexOverflow();
                    throw null;
                }
                StackTraceElement element = (StackTraceElement) item;
                String fileName = element.getFileName();
                if (fileName != null) {
                    // A missing file name, or one that starts with this prefix, prints as
                    // SourceFile.
                    if (!StringUtil.startsWith(fileName, "r8-map-id", false)) {
                        location = fileName;
                    }
                    if (location == null) {
                        location = "SourceFile";
                    }
                } else {
                    location = "SourceFile";
                }
                if (element.isNativeMethod()) {
                    location = "Native Method";
                } else if (element.getLineNumber() >= 0) {
                    location = location + ":" + element.getLineNumber();
                }
                String className = element.getClassName();
                String methodName = element.getMethodName();
                builder.append(StringBuilders2.appendAndBuild(
                        new StringBuilder("F ").append(index).append(" at ").append(className).append("."),
                        methodName, "(", location, ")\n"));
                index = nextIndex;
            }
            // N lines follow node numbering. Parents come before children because addSamples
            // appends a node only after its parent exists, and a parent of -1 marks a root.
            int nodeCount = session.nodeCount;
            for (; node < nodeCount; node++) {
                int parent = session.nodeParents[node];
                int frame = session.nodeFrames[node];
                builder.append(StringBuilders.builderOfInts("N ", node, " ", parent, " ").append(frame).append("\n")
                        .toString());
            }
            // Keys are built in finishAction from action id, sample label and leaf node. A key
            // like 12 S 345 with count 3 means three samples of action 12 ended at node 345.
            for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                builder.append("H " + (String) entry.getKey() + " " + ((Number) entry.getValue()).intValue() + "\n");
            }
        }
        return builder.toString();
    }

    /**
     * Builds the end-of-session report in three parts: overall frame percentiles from the
     * millisecond histogram, a block of statistics per scenario, and a list of conclusions.
     * Scenarios whose key ends in the reset marker are left out of both the blocks and the
     * conclusions, because statsMap is filtered first and both later loops read it. Frame indices
     * in the hot-call and top-stack lists are looked up in session.frames, the same table
     * rawSamples dumps.
     */
    public static final String summary(PerfSession session, String reason) {
        StringBuilder builder = new StringBuilder();
        int[] histogram = session.frameHistogram;
        ArrayList frames = session.frames;
        int totalFrames = 0;
        // Total frames is the sum of all histogram buckets. The percentiles below are bucket
        // indices, so they are whole milliseconds.
        for (int count : histogram) {
            totalFrames += count;
        }
        String time = now();
        String p50 = histogramPercentile(totalFrames, session, 0.5);
        String p90 = histogramPercentile(totalFrames, session, 0.9);
        String p99 = histogramPercentile(totalFrames, session, 0.99);
        builder.append(StringBuilders2.appendAndBuild(StringBuilders2.newBuilder("\n", time, " end (", reason,
                ") frames=").append(totalFrames).append(" p50=").append(p50).append("ms p90="), p90, "ms p99=", p99,
                "ms\n"));
        // Copy of statsByScenario without the reset scenarios. It keeps insertion order, so blocks
        // follow the order in which finishAction first created each scenario.
        LinkedHashMap allStats = session.statsByScenario;
        LinkedHashMap statsMap = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) allStats.entrySet()) {
            if (!StringUtil.endsWith((String) entry.getKey(), "\u00b7 reset", false)) {
                statsMap.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) statsMap.entrySet()) {
            String scenario = (String) entry.getKey();
            KeyStats stats = (KeyStats) entry.getValue();
            int actions = stats.actions;
            ArrayList keyQueueTimes = stats.keyQueueTimes;
            long[] phases = stats.phaseNanos;
            ArrayList drawnTimes = stats.drawnTimes;
            int frameCount = stats.frames;
            int overFrames = stats.overFrames;
            // percent returns - when the scenario had no frames.
            String overShare = percent(overFrames, stats.frames);
            int longFrames = stats.longFrames;
            StringBuilder header = new StringBuilder("\n== ");
            header.append(scenario);
            header.append(" ==  \u64cd\u4f5c ");
            header.append(actions);
            header.append(" \u6b21, \u5e27 ");
            StringBuilders.appendCounts(frameCount, overFrames, ", \u8d85\u65f6\u5e27 ", " (", header);
            builder.append(header.append(overShare).append("), \u8d85\u4e24\u5e27 ").append(longFrames).append("\n")
                    .toString());
            // drawnTimes holds at most one value per action, so these figures describe actions,
            // not frames. Each prints - when the list is empty.
            String drawnMedian = orDash(percentile(drawnTimes, 0.5));
            String drawnP90 = orDash(percentile(drawnTimes, 0.9));
            String drawnMax = orDash((Long) ListUtils.maxOrNull(drawnTimes));
            builder.append(StringBuilders2.newBuilder("  \u753b\u5b8c\u8017\u65f6 \u4e2d\u4f4d ", drawnMedian,
                    "ms p90 ", drawnP90, "ms \u6700\u5927 ").append(drawnMax).append("ms | ").toString());
            // keyQueueTimes holds each action's largest dispatch delay, so this median is also
            // taken over actions.
            builder.append(Concat.join5("\u6309\u952e\u6392\u961f \u4e2d\u4f4d ", orDash(percentile(keyQueueTimes, 0.5)),
                    "ms \u6700\u5927 ", orDash((Long) ListUtils.maxOrNull(keyQueueTimes)), "ms | "));
            // Per-frame averages divide the totals by the frame count, printing - instead of
            // dividing by zero when the scenario has no frames. The long division truncates before
            // formatting.
            long mainNanos = stats.mainThreadNanos;
            int mainFrames = stats.frames;
            String mainAverage = mainFrames == 0 ? "-" : formatMs(mainNanos / mainFrames);
            long renderNanos = stats.renderThreadNanos;
            int renderFrames = stats.frames;
            builder.append(Concat.join5("\u6bcf\u5e27\u5e73\u5747 \u4e3b\u7ebf\u7a0b ", mainAverage,
                    "ms \u6e32\u67d3\u7ebf\u7a0b ", renderFrames == 0 ? "-" : formatMs(renderNanos / renderFrames),
                    "ms\n"));
            // phaseNanos only collects over-budget frames in finishAction, so this breakdown
            // describes slow frames. It is skipped when none occurred or every phase was zero.
            long phaseTotal = 0L;
            for (long phase : phases) {
                phaseTotal += phase;
            }
            if (phaseTotal > 0L) {
                long mainTotal = ListUtils.sum(ArrayUtils.leadingValues(phases));
                // The render thread phases are the last entries after the five main thread ones.
                int renderCount = phases.length - 5;
                if (renderCount < 0) {
                    renderCount = 0;
                }
                if (renderCount < 0) {
                    Errors.illegalArgument(StringBuilders.withInt("Requested element count ", renderCount,
                            " is less than zero."));
                    return null;
                }
                List renderPhases;
                // With the eight phases finishAction fills, renderCount is 3 and the loop copies
                // indices 5 to 7. The other branches cover shorter arrays.
                if (renderCount == 0) {
                    renderPhases = EmptyLists.INSTANCE;
                } else {
                    int length = phases.length;
                    if (renderCount >= length) {
                        renderPhases = ArrayUtils.toLongList(phases);
                    } else if (renderCount == 1) {
                        length--;
                        renderPhases = ListUtils2.listOfOne(phases[length]);
                    } else {
                        ArrayList tail = new ArrayList<>(renderCount);
                        for (int index = length - renderCount; index < length; index++) {
                            tail.add(Long.valueOf(phases[index]));
                        }
                        renderPhases = tail;
                    }
                }
                long renderTotal = ListUtils.sum(renderPhases);
                builder.append("  \u8d85\u65f6\u5e27\u8017\u65f6\u6784\u6210: \u4e3b\u7ebf\u7a0b "
                        + percent(Long.valueOf(mainTotal), Long.valueOf(phaseTotal)) + " (");
                // Each label comes from RangeLabelFormatter for one phase index, 0 to 4 here and 5
                // to 7 below, using the same phaseTotal as the shares printed around them.
                builder.append(ListUtils.join(new IntProgression(0, 4, 1), " ", null, null,
                        new RangeLabelFormatter(stats, phaseTotal, 0), 30));
                builder.append(") \u6e32\u67d3\u7ebf\u7a0b " + percent(Long.valueOf(renderTotal), Long.valueOf(phaseTotal))
                        + " (");
                builder.append(ListUtils.join(new IntProgression(5, 7, 1), " ", null, null,
                        new RangeLabelFormatter(stats, phaseTotal, 1), 30));
                builder.append(")");
                // Averages GPU time only over frames that reported one, since finishAction skips
                // negative gpuNanos. Frames without GPU data therefore do not dilute it.
                int gpuFrames = stats.gpuFrames;
                if (gpuFrames > 0) {
                    builder.append(" GPU \u5e73\u5747 " + formatMs(stats.gpuNanos / gpuFrames) + "ms");
                }
                builder.append('\n');
            }
            // decodeNanos and longTaskNanos are totals across the scenario, not averages.
            int images = stats.images;
            int decodedImages = stats.decodedImages;
            String decodeTime = formatMs(stats.decodeNanos);
            int networkImages = stats.networkImages;
            int longTasks = stats.longTasks;
            String longTaskTime = formatMs(stats.longTaskNanos);
            builder.append(StringBuilders.builderOfInts("  \u56fe\u7247 ", images, " \u5f20 (\u65b0\u89e3\u7801 ",
                    decodedImages, ", ").append(decodeTime).append("ms, \u7f51\u7edc ").append(networkImages)
                    .append(") | \u4e3b\u7ebf\u7a0b\u957f\u4efb\u52a1 ").append(longTasks).append(" \u4e2a (")
                    .append(longTaskTime).append("ms) | ").toString());
            long gcCount = stats.gcCount;
            long gcTime = stats.gcTimeMs;
            long blockingGcCount = stats.blockingGcCount;
            long blockingGcTime = stats.blockingGcTimeMs;
            StringBuilder gcLine = StringBuilders.builderOfLong(gcCount, "GC ", " \u6b21 ");
            gcLine.append(gcTime);
            StringBuilders.appendLong(gcLine, "ms (\u5176\u4e2d\u6682\u505c\u7ebf\u7a0b ", blockingGcCount,
                    " \u6b21 ");
            builder.append(gcLine.append(blockingGcTime).append("ms)\n").toString());
            // Hot-call lists exist only for scenarios with samples, and each share divides by the
            // sample count. finishAction counts each distinct frame once per sample, so a frame on
            // every sampled stack reads 100% and shares can sum past 100%.
            int sampleCount = stats.samples;
            if (sampleCount > 0) {
                builder.append("  \u70ed\u70b9\u8c03\u7528 (\u8d85\u65f6\u5e27/\u957f\u4efb\u52a1\u5185\u4e3b\u7ebf\u7a0b\u91c7\u6837 "
                        + sampleCount
                        + " \u4e2a; \u767e\u5206\u6bd4 = \u7ecf\u8fc7\u8be5\u8c03\u7528\u7684\u91c7\u6837\u5360\u6bd4):\n");
                Set hotEntries = stats.hotFrames.entrySet();
                // Sorted by hit count, highest first, and cut to 30 entries. Each key is an index
                // into session.frames, and the share is padded to width 4 so the columns line up.
                for (Map.Entry hot : (List<Map.Entry>) ListUtils.take(
                        ListUtils.sortedWith((Iterable) hotEntries, (java.util.Comparator) PerfLog::compareCountsDescending), 30)) {
                    Integer frameIndex = (Integer) hot.getKey();
                    Integer hits = (Integer) hot.getValue();
                    String share = StringUtil.padStart(percent(hits, stats.samples), 4, ' ');
                    Object frame = frames.get(frameIndex);
                    builder.append("    " + share + " (" + hits + ")  at " + frame + "\n");
                }
                builder.append("  \u91c7\u6837\u6808\u9876 TOP3:\n");
                // Stack keys are comma-joined frame indices from finishAction, leaf first and at
                // most 14 long. The three most frequent are printed, with one at line per index.
                Set stackEntries = stats.topStacks.entrySet();
                Iterator stackIterator = ListUtils.take(
                        ListUtils.sortedWith((Iterable) stackEntries, (java.util.Comparator) PerfLog::compareCountsDescending), 3).iterator();
                int rank = 0;
                while (stackIterator.hasNext()) {
                    Object item = stackIterator.next();
                    int nextRank = rank + 1;
                    if (rank < 0) {
                        ListUtils2.throwIndexOverflow();
                        throw null;
                    }
                    Map.Entry stackEntry = (Map.Entry) item;
                    String stackKey = (String) stackEntry.getKey();
                    Integer hits = (Integer) stackEntry.getValue();
                    builder.append("    #" + nextRank + " " + percent(hits, Integer.valueOf(stats.samples)) + " ("
                            + hits + ")\n");
                    Iterator parts = StringUtil.split(stackKey, new char[]{','}, 6).iterator();
                    while (parts.hasNext()) {
                        builder.append("      at " + frames.get(Integer.parseInt((String) parts.next())) + "\n");
                    }
                    rank = nextRank;
                }
            }
        }
        builder.append("\n== \u7ed3\u8bba ==\n");
        RowList conclusions = ListUtils2.newRowList();
        DeviceInfo device = session.deviceInfo;
        String services = (String) device.services;
        Integer profileStatus = session.profileStatus;
        // Profile status codes branch as follows: 1 adds no row; 3, 2 and any other value below
        // 65536 each add their own row. Null, or a value of 65536 or more, adds the row saying the
        // status could not be read.
        if (profileStatus != null && profileStatus.intValue() < 65536) {
            if (profileStatus.intValue() != 1) {
                if (profileStatus.intValue() == 3) {
                    conclusions.add("\u57fa\u7ebf\u914d\u7f6e\u5df2\u7528\u65e7\u7248\u672c\u7684\u914d\u7f6e\u7f16\u8bd1\uff08\u66f4\u65b0\u5b89\u88c5\u540e\u5c1a\u672a\u6309\u65b0\u914d\u7f6e\u91cd\u65b0\u7f16\u8bd1\uff09\uff0c\u5f71\u54cd\u901a\u5e38\u8f83\u5c0f\u3002");
                } else if (profileStatus.intValue() == 2) {
                    Number lastUpdate = (Long) device.lastUpdateTime;
                    String age;
                    if (lastUpdate != null) {
                        Object[] args = new Object[1];
                        long updated = lastUpdate.longValue();
                        Locale locale = Locale.US;
                        // Hours since the last install or update, from milliseconds divided by
                        // 3.6e6; 5,400,000 ms prints 1.5. With no update time the text is empty.
                        args[0] = (System.currentTimeMillis() - updated) / 3.6E06;
                        age = StringBuilders2.concat3("\uff08\u8ddd\u5b89\u88c5/\u66f4\u65b0 ",
                                String.format(locale, "%.1f", Arrays.copyOf(args, 1)), " \u5c0f\u65f6\uff09");
                    } else {
                        age = "";
                    }
                    conclusions.add("\u26a0 \u57fa\u7ebf\u914d\u7f6e\u5df2\u5b89\u88c5\u4f46\u7cfb\u7edf\u5c1a\u672a\u7f16\u8bd1"
                            + age
                            + "\uff1a\u5e94\u7528\u4ee3\u7801\u4ecd\u4ee5\u89e3\u91ca/JIT \u8fd0\u884c\uff0c\u9996\u9875 Compose \u4ee3\u7801\u5728\u5f31 CPU \u4e0a\u4f1a\u660e\u663e\u53d8\u6162\u3002\u7cfb\u7edf\u901a\u5e38\u5728\u8bbe\u5907\u7a7a\u95f2\u65f6\u7f16\u8bd1\uff0c\u4e0e\u65e7\u7248\u672c\u65e5\u5fd7\u5bf9\u6bd4\u524d\u786e\u8ba4\u53cc\u65b9\u7f16\u8bd1\u72b6\u6001\u4e00\u81f4\uff0c\u5426\u5219\u5dee\u5f02\u53ef\u80fd\u6765\u81ea\u7f16\u8bd1\u800c\u975e\u4ee3\u7801\u3002");
                } else {
                    conclusions.add("\u26a0 \u672a\u5b89\u88c5\u57fa\u7ebf\u914d\u7f6e\uff08code=" + profileStatus
                            + "\uff09\uff1a\u5e94\u7528\u4ee3\u7801\u4ee5\u89e3\u91ca/JIT \u8fd0\u884c\uff0c\u53ef\u80fd\u662f\u6bcf\u6b21\u7126\u70b9\u79fb\u52a8\u90fd\u5361\u7684\u4e3b\u56e0\u3002");
                }
            }
        } else {
            conclusions.add("\u57fa\u7ebf\u914d\u7f6e\u7f16\u8bd1\u72b6\u6001\u65e0\u6cd5\u8bfb\u53d6\uff08code="
                    + String.valueOf(profileStatus == null ? "-" : (Object) profileStatus)
                    + "\uff0cAndroid 9 \u4ee5\u4e0b\u6216\u8bfb\u53d6\u5931\u8d25\uff09\uff0c\u4e0d\u4f5c\u5224\u65ad\u3002");
        }
        Integer thermalStatus = (Integer) device.thermalStatus;
        // A row about enabled accessibility services appears only when their joined ids are not
        // blank. composeLimited, captured at start, picks between its two wordings.
        if (!StringUtil.isBlank(services)) {
            String prefix;
            String suffix;
            if (device.composeLimited) {
                prefix = "\u5f00\u542f\u4e86\u65e0\u969c\u788d\u670d\u52a1 [";
                suffix = "]\uff08\u975e\u8bfb\u5c4f\uff09\uff0c\u5df2\u505c\u6b62 Compose \u7684\u4e3b\u52a8\u65e0\u969c\u788d\u5904\u7406\uff0c\u53ea\u6309\u9700\u5e94\u7b54\u67e5\u8be2\u3002";
            } else {
                prefix = "\u26a0 \u5f00\u542f\u4e86\u65e0\u969c\u788d\u670d\u52a1 [";
                suffix = "]\uff1aCompose \u6bcf\u6b21\u754c\u9762\u53d8\u5316\u90fd\u8981\u989d\u5916\u751f\u6210\u5e76\u53d1\u9001\u65e0\u969c\u788d\u4fe1\u606f\uff0c\u5f31 CPU \u4e0a\u4f1a\u653e\u5927\u5361\u987f\u3002";
            }
            conclusions.add(StringBuilders2.concat3(prefix, services, suffix));
        }
        // A null thermal status counts as 0, so only a reported status of 2 or more adds a row.
        if ((thermalStatus != null ? thermalStatus.intValue() : 0) >= 2) {
            conclusions.add("\u26a0 \u8bbe\u5907\u6e29\u63a7\u7b49\u7ea7 " + thermalStatus
                    + "\uff0cCPU/GPU \u53ef\u80fd\u5df2\u964d\u9891\u3002");
        }
        // lowRam comes from DeviceInfo and is false when start had no ActivityManager.
        if (device.lowRam) {
            conclusions.add("\u26a0 \u7cfb\u7edf\u6807\u8bb0\u4e3a\u4f4e\u5185\u5b58\u8bbe\u5907\u3002");
        }
        // Frame budget in whole milliseconds, truncated: 16,666,667 ns gives 16, which the queue
        // check below compares against.
        long budgetMs = session.frameBudgetNanos / 1000000L;
        for (Map.Entry entry : (Set<Map.Entry>) statsMap.entrySet()) {
            String scenario = (String) entry.getKey();
            KeyStats stats = (KeyStats) entry.getValue();
            int frameCount = stats.frames;
            ArrayList drawnTimes = stats.drawnTimes;
            long[] phases = stats.phaseNanos;
            // Scenarios with no frames get no conclusion row.
            if (frameCount != 0) {
                long phaseTotal = 0L;
                for (long phase : phases) {
                    phaseTotal += phase;
                }
                String line = scenario + "\uff1a\u753b\u5b8c\u4e2d\u4f4d " + orDash(percentile(drawnTimes, 0.5))
                        + "ms\uff0c\u8d85\u65f6\u5e27 " + percent(stats.overFrames, stats.frames);
                // A scenario counts as smooth when under 5% of its frames were over budget and its
                // longest drawn time is below 50 ms, with no drawn times counting as 0. With 100
                // frames, 4 over gives 80 < 100 and passes, while 5 over gives 100 and does not.
                if (stats.overFrames * 20 < stats.frames) {
                    Long maxDrawn = (Long) ListUtils.maxOrNull(drawnTimes);
                    if ((maxDrawn != null ? maxDrawn.longValue() : 0L) < 50L) {
                        conclusions.add(line.concat("\uff0c\u57fa\u672c\u6d41\u7545\u3002"));
                        continue;
                    }
                }
                ArrayList reasons = new ArrayList<>();
                if (phaseTotal > 0L) {
                    long mainTotal = ListUtils.sum(ArrayUtils.leadingValues(phases));
                    // Find the phase with the largest accumulated time.
                    Iterator rangeIterator = new IntProgression(0, phases.length - 1, 1).iterator();
                    IntProgressionIterator rangeState = (IntProgressionIterator) rangeIterator;
                    if (!rangeState.hasNextValue) {
                        Errors.noSuchElement();
                        return null;
                    }
                    p23 cursor = (p23) rangeIterator;
                    int maxIndex = cursor.nextInt();
                    // Ties keep the earlier index because only a strictly larger value replaces
                    // the maximum. With every phase zero except index 3, maxIndex is 3.
                    if (rangeState.hasNextValue) {
                        long maxValue = phases[maxIndex];
                        do {
                            int candidate = cursor.nextInt();
                            long value = phases[candidate];
                            if (maxValue < value) {
                                maxIndex = candidate;
                                maxValue = value;
                            }
                        } while (rangeState.hasNextValue);
                    }
                    String maxShare = percent(phases[maxIndex], phaseTotal);
                    List phaseNames = PerfLog.PHASE_NAMES;
                    String phaseReason;
                    // Main-thread work dominates when it is at least half of all phase time. Hint
                    // text exists only for phases 2 to 4 in this branch and 5 to 7 in the other,
                    // so a largest phase on the other thread gets no hint.
                    if (2L * mainTotal >= phaseTotal) {
                        String mainShare = percent(mainTotal, phaseTotal);
                        Object phaseName = phaseNames.get(maxIndex);
                        String hint = maxIndex != 2
                                ? maxIndex != 3
                                ? maxIndex != 4 ? ""
                                : "\uff1a\u7ed8\u5236\u5f55\u5236\u8fc7\u591a\uff08\u5c42\u7ea7/\u7ed8\u5236\u6307\u4ee4\u591a\uff09"
                                : "\uff1a\u6d4b\u91cf/\u5e03\u5c40\u8fc7\u591a\uff08\u5982\u5217\u8868\u9879\u91cd\u65b0\u6d4b\u91cf\u3001\u6587\u5b57\u6392\u7248\uff09"
                                : "\uff1a\u91cd\u7ec4\u6216\u52a8\u753b\u8ba1\u7b97\u8fc7\u591a";
                        phaseReason = "\u4e3b\u7ebf\u7a0b\u4e3a\u4e3b\uff08" + mainShare + "\uff09\uff0c\u6700\u5927\u9879\u300c"
                                + phaseName + "\u300d" + maxShare + hint
                                + "\uff0c\u4ee3\u7801\u4f4d\u7f6e\u770b\u672c\u6bb5\u70ed\u70b9\u8c03\u7528";
                    } else {
                        String renderShare = percent(phaseTotal - mainTotal, phaseTotal);
                        Object phaseName = phaseNames.get(maxIndex);
                        String hint = maxIndex != 5
                                ? maxIndex != 6
                                ? maxIndex != 7 ? ""
                                : "\uff1aGPU \u8ddf\u4e0d\u4e0a\uff08\u5927\u9762\u79ef\u534a\u900f\u660e\u3001\u6a21\u7cca\u3001\u56fe\u5c42\u53e0\u52a0\uff09"
                                : "\uff1a\u7ed8\u5236\u547d\u4ee4\u6216\u79bb\u5c4f\u56fe\u5c42\u8fc7\u591a"
                                : "\uff1a\u4f4d\u56fe/\u7eb9\u7406\u4e0a\u4f20 GPU \u6162\uff08\u65b0\u56fe\u7247\u6216\u6587\u5b57\u56fe\u96c6\uff09";
                        phaseReason = StringBuilders2.appendPairAndBuild(new StringBuilder("\u6e32\u67d3\u7ebf\u7a0b\u4e3a\u4e3b\uff08")
                                .append(renderShare).append("\uff09\uff0c\u6700\u5927\u9879\u300c").append(phaseName)
                                .append("\u300d"), maxShare, hint);
                    }
                    reasons.add(phaseReason);
                }
                // An empty queue list reads as 0, so it never triggers the queue reason.
                Long queueMedian = percentile(stats.keyQueueTimes, 0.5);
                long queueMs;
                if (queueMedian != null) {
                    queueMs = queueMedian;
                } else {
                    queueMs = 0L;
                }
                if (queueMs > budgetMs) {
                    reasons.add("\u6309\u952e\u5728\u4e3b\u7ebf\u7a0b\u6392\u961f " + queueMs
                            + "ms \u624d\u88ab\u5904\u7406");
                }
                int decodedImages = stats.decodedImages;
                // More new decodes than actions adds a reason, while network loads add one at any
                // count above zero.
                if (decodedImages > stats.actions) {
                    reasons.add("\u64cd\u4f5c\u671f\u95f4\u65b0\u89e3\u7801\u56fe\u7247 " + decodedImages + " \u5f20");
                }
                int networkImages = stats.networkImages;
                if (networkImages > 0) {
                    reasons.add("\u64cd\u4f5c\u671f\u95f4\u4ece\u7f51\u7edc\u52a0\u8f7d\u56fe\u7247 " + networkImages
                            + " \u5f20");
                }
                int longTasks = stats.longTasks;
                if (longTasks > 0) {
                    reasons.add("\u4e3b\u7ebf\u7a0b\u957f\u4efb\u52a1 " + longTasks
                            + " \u4e2a\uff08\u5e27\u5916\u963b\u585e\uff09");
                }
                // Blocking GC is reported whenever it happened. Background GC is mentioned only
                // when there was no blocking GC and its count exceeds the number of actions.
                long blockingGcCount = stats.blockingGcCount;
                if (blockingGcCount > 0L) {
                    long blockingGcTime = stats.blockingGcTimeMs;
                    reasons.add(StringBuilders.builderOfLong(blockingGcCount, "\u6682\u505c\u7ebf\u7a0b\u7684 GC ",
                            " \u6b21\u5171 ").append(blockingGcTime).append("ms").toString());
                } else {
                    long gcCount = stats.gcCount;
                    if (gcCount > stats.actions) {
                        long gcTime = stats.gcTimeMs;
                        reasons.add(StringBuilders.builderOfLong(gcCount, "\u540e\u53f0 GC ", " \u6b21\u5171 ")
                                .append(gcTime)
                                .append("ms\uff08\u5360 CPU\uff0c\u4e0d\u76f4\u63a5\u6682\u505c\u4e3b\u7ebf\u7a0b\uff09")
                                .toString());
                    }
                }
                // All reasons found for the scenario are joined into its single row.
                conclusions.add(line + "\uff1b" + ListUtils.join(reasons, "\uff1b", null, null, null, 62) + "\u3002");
            }
        }
        if (!session.rawSampleCounts.isEmpty()) {
            conclusions.add("\u4ee3\u7801\u4f4d\u7f6e\uff1a\u5728\u5f00\u53d1\u673a\u8fd0\u884c scripts/retrace_perf_log.py \u672c\u65e5\u5fd7\uff0c.analysis.txt \u6309\u573a\u666f\u3001\u6162\u5e27\uff08S\uff09\u548c\u957f\u4efb\u52a1\uff08L\uff09\u5217\u51fa\u5e94\u7528\u4ee3\u7801\u3002");
        }
        // droppedSamples grows in addSamples when the frame table or node tree is full or a stack
        // is empty. Those samples never reach action.samples, so they are missing from every
        // count, not only the raw tables.
        int droppedSamples = session.droppedSamples;
        if (droppedSamples > 0) {
            conclusions.add("\u539f\u59cb\u91c7\u6837\u8868\u5df2\u6ee1\uff0c" + droppedSamples
                    + " \u4e2a\u91c7\u6837\u672a\u5199\u5165\u539f\u59cb\u6570\u636e\uff08\u70ed\u70b9\u7edf\u8ba1\u4ecd\u4e0d\u542b\u8fd9\u4e9b\u91c7\u6837\uff09\u3002");
        }
        // Group scenarios by the part before " · " to compare variants of the same screen.
        Iterable scenarioEntries = (Iterable) statsMap.entrySet();
        LinkedHashMap groups = new LinkedHashMap<>();
        // Scenario keys come from finishAction as screen, separator and orientation, so the
        // variants of one screen share a group. Groups keep the order of statsMap.
        for (Object item : scenarioEntries) {
            String key = (String) ((Map.Entry) item).getKey();
            String group = StringUtil.substringBefore(key, " \u00b7 ");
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
            // Only groups with two or more variants get a comparison row, each variant labelled by
            // comparisonLabel.
            if (members.size() > 1) {
                conclusions.add("\u5bf9\u6bd4 " + group + "\uff1a"
                        + ListUtils.join(members, " \u2192 ", null, null, (th2) PerfLog::comparisonLabel, 30));
            }
        }
        // Each conclusion becomes a line starting with a dash, in the order the rows were added:
        // profile, accessibility, thermal, low memory, scenarios, retrace hint, dropped samples,
        // comparisons.
        ListIterator iterator = ListUtils2.build(conclusions).listIterator(0);
        while (true) {
            ListIterator rows = iterator;
            if (!rows.hasNext()) {
                return builder.toString();
            }
            builder.append("- " + (String) rows.next() + "\n");
        }
    }

    /**
     * Closes the session's open action and does nothing when there is none. It clears
     * currentAction first so the next event opens a new action, starts idle timing and cancels the
     * pending flush. It then derives per-action figures (over-budget frames, GC deltas,
     * first-frame and drawn latencies) and adds them into the KeyStats for the action's screen and
     * orientation. Stack samples become hot-frame, top-stack and raw counts. Finally it writes one
     * block: a header line, a timeline of at most 80 events in time order, and a count of any
     * events left out.
     */
    public static void finishAction(PerfSession session) {
        NavigationNode action = session.currentAction;
        if (action == null) {
            return;
        }
        session.currentAction = null;
        // A zero idle start means idle time is not tracked; recordEvent and logIdle only
        // accumulate idle time when it is non-zero.
        session.idleStartNanos = PerfLog.enabled ? System.nanoTime() : 0L;
        // Removing the flush keeps a pending flush from firing after this action has already been
        // closed.
        handler().removeCallbacks(flushTask);
        long budget = session.frameBudgetNanos;
        ArrayList events = action.events;
        ArrayList overFrames = new ArrayList<>();
        int eventCount = events.size();
        int eventIndex = 0;
        while (eventIndex < eventCount) {
            Object item = events.get(eventIndex);
            eventIndex++;
            // Over budget means strictly longer than frameBudgetNanos, so a frame exactly at the
            // budget is not counted.
            if (((FrameTiming) item).durationNanos > budget) {
                overFrames.add(item);
            }
        }
        long[] gcNow = gcCounters();
        // gcDelta subtracts action.durations index by index from the current counters, giving
        // count, time, blocking count and blocking time. The summary and the header line treat
        // these as growth during the action.
        long[] gcDelta = new long[4];
        for (int index = 0; index < 4; index++) {
            gcDelta[index] = gcNow[index] - action.durations[index];
        }
        // First frame that starts at or after the action.
        ArrayList frames = action.events;
        int frameCount = frames.size();
        int frameIndex = 0;
        Object found;
        // The scan takes the first frame in list order whose start is not before the action start.
        // The latency runs from the action start to that frame's end, truncated to ms: an action
        // at 100 ms and a frame starting at 104 ms that lasts 12 ms give 16.
        do {
            if (frameIndex >= frameCount) {
                found = null;
                break;
            }
            found = frames.get(frameIndex);
            frameIndex++;
        } while (((FrameTiming) found).startNanos < action.startNanos);
        FrameTiming firstFrame = (FrameTiming) found;
        Number firstFrameMs;
        if (firstFrame != null) {
            firstFrameMs = (firstFrame.startNanos + firstFrame.durationNanos - action.startNanos) / 1000000L;
        } else {
            firstFrameMs = null;
        }
        // Each mark gets the same search from its own time, giving how long until the next frame
        // finished, or null when no frame started after the mark.
        ArrayList marks = action.marks;
        int capacity = ListUtils.collectionSizeOrDefault(marks, 10);
        ArrayList drawnMarks = new ArrayList<>(capacity);
        int markCount = marks.size();
        int markIndex = 0;
        while (markIndex < markCount) {
            Object item = marks.get(markIndex);
            markIndex++;
            ScenarioEvent mark = (ScenarioEvent) item;
            ArrayList markFrames = action.events;
            int markFrameCount = markFrames.size();
            int markFrameIndex = 0;
            Object markFound;
            do {
                if (markFrameIndex >= markFrameCount) {
                    markFound = null;
                    break;
                }
                markFound = markFrames.get(markFrameIndex);
                markFrameIndex++;
            } while (((FrameTiming) markFound).startNanos < mark.timeNanos);
            FrameTiming drawnFrame = (FrameTiming) markFound;
            Long drawnMs = drawnFrame != null
                    ? Long.valueOf((drawnFrame.startNanos + drawnFrame.durationNanos - mark.timeNanos) / 1000000L)
                    : null;
            drawnMarks.add(new Pair2(mark, drawnMs));
        }
        // The scenario key is screen, separator and resolved orientation. summary groups and
        // compares scenarios on the part before the separator.
        String scenario = StringBuilders.concat3(action.screen, " \u00b7 ", action.resolveOrientation());
        LinkedHashMap statsByScenario = session.statsByScenario;
        Object existing = statsByScenario.get(scenario);
        if (existing == null) {
            existing = new KeyStats();
            statsByScenario.put(scenario, existing);
        }
        KeyStats stats = (KeyStats) existing;
        stats.actions++;
        int previousFrames = stats.frames;
        // Frame and over-budget counts accumulate across every action of the scenario, so
        // summary's averages divide totals by these sums.
        stats.frames = action.events.size() + previousFrames;
        int previousOver = stats.overFrames;
        stats.overFrames = overFrames.size() + previousOver;
        long previousMain = stats.mainThreadNanos;
        ArrayList mainFrames = action.events;
        int mainCount = mainFrames.size();
        int mainIndex = 0;
        long mainSum = 0L;
        while (mainIndex < mainCount) {
            Object item = mainFrames.get(mainIndex);
            mainIndex++;
            mainSum = ((FrameTiming) item).uiNanos() + mainSum;
        }
        stats.mainThreadNanos = previousMain + mainSum;
        long previousRender = stats.renderThreadNanos;
        ArrayList renderFrames = action.events;
        int renderCount = renderFrames.size();
        int renderIndex = 0;
        long renderSum = 0L;
        while (renderIndex < renderCount) {
            Object item = renderFrames.get(renderIndex);
            renderIndex++;
            FrameTiming frame = (FrameTiming) item;
            renderSum += frame.syncNanos + frame.commandNanos + frame.swapNanos;
        }
        stats.renderThreadNanos = previousRender + renderSum;
        int previousLong = stats.longFrames;
        // longFrames holds label and timing pairs for the timeline; only its size goes into the
        // scenario.
        stats.longFrames = action.longFrames.size() + previousLong;
        // The drawn time for this action prefers the first mark whose kind is not page. If there
        // is none, or it has no frame, it falls back to the first mark's latency and then to
        // first-frame latency. For marks [page 30 ms, detail null], detail is picked, its null is
        // found, and the value falls back to 30.
        int drawnCount = drawnMarks.size();
        int drawnIndex = 0;
        Object drawnFound;
        do {
            if (drawnIndex >= drawnCount) {
                drawnFound = null;
                break;
            }
            drawnFound = drawnMarks.get(drawnIndex);
            drawnIndex++;
        } while (((ScenarioEvent) ((Pair2) drawnFound).first).kind.equals("page"));
        Pair2 drawnPair = (Pair2) drawnFound;
        Number drawnTime;
        if (drawnPair == null || (drawnTime = (Long) drawnPair.second) == null) {
            Pair2 firstPair = (Pair2) ListUtils.firstOrNull(drawnMarks);
            if (firstPair != null) {
                drawnTime = (Long) firstPair.second;
            } else {
                drawnTime = null;
            }
            if (drawnTime == null) {
                drawnTime = firstFrameMs;
            }
        }
        if (drawnTime != null) {
            long drawnValue = drawnTime.longValue();
            stats.drawnTimes.add(Long.valueOf(drawnValue));
        }
        // One queue value per action: the largest dispatch delay recordEvent saw.
        stats.keyQueueTimes.add(Long.valueOf(action.maxDispatchMs));
        int overCount = overFrames.size();
        int overIndex = 0;
        while (overIndex < overCount) {
            Object item = overFrames.get(overIndex);
            overIndex++;
            FrameTiming frame = (FrameTiming) item;
            // Phase order matches PHASE_NAMES, and only over-budget frames feed the breakdown.
            long[] phases = {frame.waitNanos, frame.inputNanos, frame.animationNanos, frame.layoutNanos,
                    frame.drawNanos, frame.syncNanos, frame.commandNanos, frame.swapNanos};
            for (int phase = 0; phase < 8; phase++) {
                stats.phaseNanos[phase] += phases[phase];
            }
            long gpuNanos = frame.gpuNanos;
            // A negative gpuNanos means no GPU time for that frame, so the frame is left out of
            // both the sum and the GPU frame count.
            if (gpuNanos >= 0L) {
                stats.gpuNanos += gpuNanos;
                stats.gpuFrames++;
            }
        }
        // Image counts are added as they are, and decodeNanos stays a total in nanoseconds.
        stats.images += action.images;
        stats.decodedImages += action.decodedImages;
        stats.decodeNanos += action.decodeNanos;
        stats.networkImages += action.networkImages;
        int previousTasks = stats.longTasks;
        stats.longTasks = action.longTasks.size() + previousTasks;
        long previousTaskNanos = stats.longTaskNanos;
        ArrayList longTasks = action.longTasks;
        int taskCount = longTasks.size();
        long taskSum = 0L;
        int taskIndex = 0;
        while (taskIndex < taskCount) {
            Object item = longTasks.get(taskIndex);
            taskIndex++;
            taskSum += ((ComposeEvent) item).durationNanos;
        }
        stats.longTaskNanos = previousTaskNanos + taskSum;
        stats.gcCount += gcDelta[0];
        stats.gcTimeMs += gcDelta[1];
        stats.blockingGcCount += gcDelta[2];
        stats.blockingGcTimeMs += gcDelta[3];
        // Only actions with samples get an E line in rawSamples.
        if (!action.samples.isEmpty()) {
            session.actionScenarios.put(action.id, scenario);
        }
        ArrayList samples = action.samples;
        int sampleCount = samples.size();
        int sampleIndex = 0;
        while (sampleIndex < sampleCount) {
            Object item = samples.get(sampleIndex);
            sampleIndex++;
            StackPath path = (StackPath) item;
            stats.samples++;
            // Walk the stack tree from the leaf node up to the root.
            int node = path.node;
            int depth = 0;
            // Root nodes have a parent of -1, so the walk counts the path length. stack then holds
            // frame indices from the leaf (index 0) to the root.
            for (int walk = node; walk >= 0; walk = session.nodeParents[walk]) {
                depth++;
            }
            int[] stack = new int[depth];
            for (int level = 0; level < depth; level++) {
                stack[level] = session.nodeFrames[node];
                node = session.nodeParents[node];
            }
            int setCapacity = MapSizing.mapCapacity(depth);
            // The set collapses repeated frames, so recursion counts a frame once per sample.
            Collection distinctFrames = new LinkedHashSet<>(setCapacity);
            for (int level = 0; level < depth; level++) {
                distinctFrames.add(stack[level]);
            }
            Iterator frameIterator = ListUtils.toList(distinctFrames).iterator();
            while (frameIterator.hasNext()) {
                int frame = ((Number) frameIterator.next()).intValue();
                Object element = session.frames.get(frame);
                String className = ((StackTraceElement) element).getClassName();
                // Frames from platform and runtime packages are left out of hot frames but stay in
                // the top-stack key and the raw counts.
                if (!StringUtil.startsWith(className, "android.", false) && !StringUtil.startsWith(className, "java.", false)
                        && !StringUtil.startsWith(className, "com.android.", false)
                        && !StringUtil.startsWith(className, "dalvik.", false)
                        && !StringUtil.startsWith(className, "libcore.", false)
                        && !StringUtil.startsWith(className, "sun.", false)) {
                    HashMap hotFrames = stats.hotFrames;
                    Integer frameKey = frame;
                    Integer previousHits = (Integer) stats.hotFrames.get(frame);
                    int hits;
                    if (previousHits != null) {
                        hits = previousHits;
                    } else {
                        hits = 0;
                    }
                    hits++;
                    hotFrames.put(frameKey, hits);
                }
            }
            List topFrames;
            // The top-stack key keeps the 14 frames nearest the leaf, so deep stacks that differ
            // only further out share one key.
            if (14 < depth) {
                ArrayList limited = new ArrayList<>(14);
                int taken = 0;
                for (int level = 0; level < depth; level++) {
                    limited.add(Integer.valueOf(stack[level]));
                    if (++taken == 14) {
                        break;
                    }
                }
                topFrames = limited;
            } else {
                topFrames = ArrayUtils.toIntList(stack);
            }
            String stackKey = ListUtils.join(topFrames, ",", null, null, null, 62);
            HashMap topStacks = stats.topStacks;
            Integer previousStack = (Integer) topStacks.get(stackKey);
            int stackHits;
            if (previousStack != null) {
                stackHits = previousStack;
            } else {
                stackHits = 0;
            }
            stackHits++;
            topStacks.put(stackKey, stackHits);
            // The raw key is action id, sample label and leaf node, for example 12 S 345.
            // rawSamples writes each key with its count as an H line.
            String rawKey = action.id + " " + path.label + " " + path.node;
            LinkedHashMap rawCounts = session.rawSampleCounts;
            Integer previousRaw = (Integer) rawCounts.get(rawKey);
            int rawHits;
            if (previousRaw != null) {
                rawHits = previousRaw;
            } else {
                rawHits = 0;
            }
            rawHits++;
            rawCounts.put(rawKey, rawHits);
        }
        Set tagEntries = action.tags.entrySet();
        // Tags render through tagLabel, each as name, count and an optional repeat suffix, joined
        // by spaces. An empty result prints - in the header.
        String tags = ListUtils.join((Iterable) tagEntries, " ", null, null, (th2) PerfLog::tagLabel, 30);
        // The divisor is at least 1, so an action without frames prints 0.0 averages instead of
        // dividing by zero.
        int divisor = action.events.size();
        if (divisor < 1) {
            divisor = 1;
        }
        StringBuilder builder = new StringBuilder();
        // clockTime turns the start time, in nanoTime milliseconds, into a wall-clock time of day.
        String startTime = clockTime(action.startNanos / 1000000L);
        int actionId = action.id;
        String actionScreen = action.screen;
        String orientation = action.resolveOrientation();
        String label = action.label;
        String tagText = tags.length() == 0 ? "-" : tags;
        int totalFrames = action.events.size();
        int totalOver = overFrames.size();
        StringBuilder headLine = new StringBuilder();
        headLine.append(startTime);
        headLine.append(" #");
        headLine.append(actionId);
        headLine.append(" [");
        headLine.append(actionScreen);
        StringBuilders2.appendAll(headLine, "/", orientation, "] ", label);
        builder.append(headLine.append(" ").append((Object) tagText).append(" frames=").append(totalFrames)
                .append(" over=").append(totalOver).append(" ").toString());
        int longFrameCount = action.longFrames.size();
        // Worst frame duration; an action with no frames prints 0.0.
        Iterator worstIterator = action.events.iterator();
        Long worst;
        if (!worstIterator.hasNext()) {
            worst = null;
        } else {
            worst = ((FrameTiming) worstIterator.next()).durationNanos;
            while (worstIterator.hasNext()) {
                Long candidate = ((FrameTiming) worstIterator.next()).durationNanos;
                if (((Comparable) worst).compareTo((Object) candidate) < 0) {
                    worst = candidate;
                }
            }
        }
        builder.append("long=" + longFrameCount + " worst=" + formatMs(worst != null ? worst.longValue() : 0L) + " ");
        ArrayList uiFrames = action.events;
        int uiCount = uiFrames.size();
        long uiSum = 0L;
        int uiIndex = 0;
        while (uiIndex < uiCount) {
            Object item = uiFrames.get(uiIndex);
            uiIndex++;
            uiSum += ((FrameTiming) item).uiNanos();
        }
        long frameDivisor = divisor;
        String uiAverage = formatMs(uiSum / frameDivisor);
        ArrayList rtFrames = action.events;
        int rtCount = rtFrames.size();
        long rtSum = 0L;
        int rtIndex = 0;
        while (rtIndex < rtCount) {
            Object item = rtFrames.get(rtIndex);
            rtIndex++;
            FrameTiming frame = (FrameTiming) item;
            rtSum += frame.syncNanos + frame.commandNanos + frame.swapNanos;
        }
        builder.append(Concat.join5("avg=ui ", uiAverage, "/rt ", formatMs(rtSum / frameDivisor), " "));
        String firstText = firstFrameMs != null ? firstFrameMs.longValue() + "ms" : "-";
        long dispatchMs = action.maxDispatchMs;
        long gcCountDelta = gcDelta[0];
        long gcTimeDelta = gcDelta[1];
        long blockCountDelta = gcDelta[2];
        long blockTimeDelta = gcDelta[3];
        StringBuilder timingLine = new StringBuilder("first=");
        timingLine.append(firstText);
        timingLine.append(" dispatch\u2264");
        timingLine.append(dispatchMs);
        StringBuilders.appendLong(timingLine, "ms gc=+", gcCountDelta, "/");
        timingLine.append(gcTimeDelta);
        StringBuilders.appendLong(timingLine, "ms block=+", blockCountDelta, "/");
        builder.append(timingLine.append(blockTimeDelta).append("ms ").toString());
        int images = action.images;
        int decodedImages = action.decodedImages;
        String decodeTime = formatMs(action.decodeNanos);
        int networkImages = action.networkImages;
        int sampleTotal = action.samples.size();
        builder.append(StringBuilders.builderOfInts("img=", images, "(decoded ", decodedImages, " ").append(decodeTime)
                .append("ms, net ").append(networkImages).append(") samples=").append(sampleTotal).toString());
        int unreported = action.unreported;
        if (unreported > 0) {
            builder.append(" unreported=" + unreported);
        }
        builder.append('\n');
        // Timeline kinds decide what survives trimming: 0 for keys, 1 for marks, 2 for long frames
        // and long tasks. Keys and marks carry no duration.
        ArrayList timeline = new ArrayList<>();
        ArrayList keys = action.keys;
        int keyCount = keys.size();
        int keyIndex = 0;
        while (true) {
            String repeatText = "";
            if (keyIndex >= keyCount) {
                break;
            }
            Object item = keys.get(keyIndex);
            keyIndex++;
            QueuedKey key = (QueuedKey) item;
            long keyTime = key.timeNanos;
            String keyName = key.key;
            int repeats = key.repeats;
            if (repeats > 0) {
                repeatText = StringBuilders.withInt(" (+", repeats, " repeat)");
            }
            // Each key line shows its repeat count, when above zero, and its queue time in ms.
            String text = StringBuilders.appendLongAndBuild(key.queueMs, "ms",
                    new StringBuilder("key ").append(keyName).append(repeatText).append(" queue "));
            timeline.add(new TimelineEvent(0, keyTime, 0L, text));
        }
        int drawnMarkCount = drawnMarks.size();
        int drawnMarkIndex = 0;
        while (drawnMarkIndex < drawnMarkCount) {
            Object item = drawnMarks.get(drawnMarkIndex);
            drawnMarkIndex++;
            Pair2 pair = (Pair2) item;
            ScenarioEvent mark = (ScenarioEvent) pair.first;
            Number drawnMs = (Long) pair.second;
            long markTime = mark.timeNanos;
            // Marks show their drawn latency, or - when no frame started after them.
            String text = StringBuilders.concat3(mark.label, " drawn=", drawnMs != null ? drawnMs.longValue() + "ms" : "-");
            timeline.add(new TimelineEvent(1, markTime, 0L, text));
        }
        ArrayList longFrames = action.longFrames;
        int longCount = longFrames.size();
        int longIndex = 0;
        while (longIndex < longCount) {
            Object item = longFrames.get(longIndex);
            longIndex++;
            Pair2 pair = (Pair2) item;
            String frameLabel = (String) pair.first;
            FrameTiming frame = (FrameTiming) pair.second;
            long frameStart = frame.startNanos;
            long frameDuration = frame.durationNanos;
            String durationText = formatMs(frameDuration);
            String uiText = formatMs(frame.uiNanos());
            String waitText = formatMs(frame.waitNanos);
            String inputText = formatMs(frame.inputNanos);
            String animationText = formatMs(frame.animationNanos);
            String layoutText = formatMs(frame.layoutNanos);
            String drawText = formatMs(frame.drawNanos);
            String renderText = formatMs(frame.syncNanos + frame.commandNanos + frame.swapNanos);
            String syncText = formatMs(frame.syncNanos);
            String commandText = formatMs(frame.commandNanos);
            String swapText = formatMs(frame.swapNanos);
            long gpuNanos = frame.gpuNanos;
            // The GPU part is left out of a frame line when gpuNanos is negative.
            String gpuText = gpuNanos >= 0L ? " gpu ".concat(formatMs(gpuNanos)) : "";
            StringBuilder frameLine = new StringBuilder();
            frameLine.append(frameLabel);
            frameLine.append(" ");
            frameLine.append(durationText);
            frameLine.append("ms: ui ");
            frameLine.append(uiText);
            StringBuilders2.appendAll(frameLine, " (wait ", waitText, " input ", inputText);
            StringBuilders2.appendAll(frameLine, " anim ", animationText, " layout ", layoutText);
            StringBuilders2.appendAll(frameLine, " draw ", drawText, ") rt ", renderText);
            StringBuilders2.appendAll(frameLine, " (sync ", syncText, " cmd ", commandText);
            String text = StringBuilders2.appendAndBuild(frameLine, " swap ", swapText, ")", gpuText);
            timeline.add(new TimelineEvent(2, frameStart, frameDuration, text));
        }
        ArrayList tasks = action.longTasks;
        int longTaskCount = tasks.size();
        int longTaskIndex = 0;
        while (longTaskIndex < longTaskCount) {
            Object item = tasks.get(longTaskIndex);
            longTaskIndex++;
            ComposeEvent task = (ComposeEvent) item;
            long taskStart = task.startNanos;
            long taskDuration = task.durationNanos;
            String text = task.name + " " + formatMs(taskDuration) + "ms: " + task.detail;
            timeline.add(new TimelineEvent(2, taskStart, taskDuration, text));
        }
        // Keep the 80 most relevant events, then print them in time order.
        java.util.Comparator baseComparator = PerfLog::compareRanksDescending;
        java.util.Comparator innerComparator = thenLongerFirst(baseComparator);
        // Selection order is kind descending, then longer duration, then earlier start, so long
        // frames and tasks are kept before marks, and marks before keys. kept then filters the
        // original list, and the survivors are re-sorted by time.
        Set kept = ListUtils.toSet(ListUtils.take(ListUtils.sortedWith(timeline, thenEarlierFirst(innerComparator)),
                80));
        ArrayList keptEvents = new ArrayList<>();
        int timelineCount = timeline.size();
        int timelineIndex = 0;
        while (timelineIndex < timelineCount) {
            Object item = timeline.get(timelineIndex);
            timelineIndex++;
            if (kept.contains((TimelineEvent) item)) {
                keptEvents.add(item);
            }
        }
        for (TimelineEvent event : (List<TimelineEvent>) ListUtils.sortedWith(keptEvents, (java.util.Comparator) PerfLog::compareTimes)) {
            // Offsets are relative to the action start in truncated ms, so an event 250.7 ms after
            // start prints +250ms.
            builder.append("  +" + (event.timeNanos - action.startNanos) / 1000000L + "ms " + event.text + "\n");
        }
        // When events were left out, they are counted by kind so the reader knows which kinds of
        // lines are missing.
        if (timeline.size() > kept.size()) {
            ArrayList skipped = new ArrayList<>();
            int skippedTotal = timeline.size();
            int skippedIndex = 0;
            while (skippedIndex < skippedTotal) {
                Object item = timeline.get(skippedIndex);
                skippedIndex++;
                if (!kept.contains((TimelineEvent) item)) {
                    skipped.add(item);
                }
            }
            int skippedCount = skipped.size();
            int skippedKeys;
            if (skipped.isEmpty()) {
                skippedKeys = 0;
            } else {
                int size = skipped.size();
                skippedKeys = 0;
                int index = 0;
                while (index < size) {
                    Object item = skipped.get(index);
                    index++;
                    if (((TimelineEvent) item).kind == 0 && ++skippedKeys < 0) {
                        ListUtils2.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int skippedMarks;
            if (skipped.isEmpty()) {
                skippedMarks = 0;
            } else {
                int size = skipped.size();
                skippedMarks = 0;
                int index = 0;
                while (index < size) {
                    Object item = skipped.get(index);
                    index++;
                    if (((TimelineEvent) item).kind == 1 && ++skippedMarks < 0) {
                        ListUtils2.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int skippedSlow;
            if (skipped.isEmpty()) {
                skippedSlow = 0;
            } else {
                int size = skipped.size();
                int index = 0;
                skippedSlow = 0;
                while (index < size) {
                    Object item = skipped.get(index);
                    index++;
                    if (((TimelineEvent) item).kind == 2 && ++skippedSlow < 0) {
                        ListUtils2.throwCountOverflow();
                        throw null;
                    }
                }
            }
            builder.append(StringBuilders.builderOfInts("  \u2026 ", skippedCount, " more (keys ", skippedKeys,
                    ", events ").append(skippedMarks).append(", slow/long ").append(skippedSlow).append(")\n")
                    .toString());
        }
        // One write per closed action.
        session.write(builder.toString());
    }

    /**
     * Adds each sample not yet seen for this action to the session's shared stack tree, then
     * records a StackPath with the given label and its leaf node on the action. Frames are
     * interned in frames and frameIndex, and nodes in nodeParents, nodeFrames and nodeIndex, so
     * identical call paths from any action share nodes. A sample is counted in droppedSamples
     * instead when its stack is empty, when a new frame meets a frame table of 10000 entries, or
     * when a new node meets a tree of 50000 nodes.
     */
    public static void addSamples(PerfSession session, NavigationNode action, ArrayList samples, String label) {
        int size = samples.size();
        int index = 0;
        while (index < size) {
            Object item = samples.get(index);
            index++;
            StackSample sample = (StackSample) item;
            // seenSamples skips a timestamp already added to this action, so passing the same
            // sample again has no effect.
            if (action.seenSamples.add(sample.timeNanos)) {
                StackTraceElement[] stack = sample.stack;
                HashMap nodeIndex = session.nodeIndex;
                HashMap frameIndex = session.frameIndex;
                ArrayList frames = session.frames;
                // Insert the stack root first, up to 160 frames deep, into the shared stack tree.
                int depth = Math.min(stack.length, 160) - 1;
                // Index 0 of a stack trace is the innermost call, so walking down from depth
                // inserts outer frames first. For stacks longer than 160, the outermost frames are
                // cut and the frame at index 159 becomes the root.
                int leaf = -1;
                int parent = -1;
                while (true) {
                    resolve: {
                        if (-1 < depth) {
                            StackTraceElement element = stack[depth];
                            Integer knownFrame = (Integer) frameIndex.get(element);
                            int frame;
                            if (knownFrame != null) {
                                frame = knownFrame;
                            } else {
                                // With the frame table full, an unknown frame ends the walk and
                                // the sample is dropped. Frames added earlier in the same walk
                                // stay in the table.
                                if (frames.size() >= 10000) {
                                    break resolve;
                                }
                                frames.add(element);
                                frame = frames.size() - 1;
                                frameIndex.put(element, frame);
                            }
                            // Node identity packs the frame index into the low 32 bits and parent
                            // + 1 into the high bits, so roots (parent -1) use 0 there. Frame 7
                            // under node 3 keys as 7 + 4 * 2^32.
                            long key = frame | (long) (parent + 1) << 32;
                            Integer knownNode = (Integer) nodeIndex.get(key);
                            // An existing node for this frame under this parent is reused, and the
                            // walk moves one frame inward.
                            if (knownNode != null) {
                                parent = knownNode;
                                depth--;
                                leaf = -1;
                                continue;
                            }
                            int nodeCount = session.nodeCount;
                            if (nodeCount < 50000) {
                                int[] parents = session.nodeParents;
                                // Both arrays double together when full, which keeps node indices
                                // aligned across them.
                                if (nodeCount == parents.length) {
                                    session.nodeParents = Arrays.copyOf(parents, nodeCount * 2);
                                    session.nodeFrames = Arrays.copyOf(session.nodeFrames, session.nodeCount * 2);
                                }
                                int[] grownParents = session.nodeParents;
                                int newNode = session.nodeCount;
                                grownParents[newNode] = parent;
                                session.nodeFrames[newNode] = frame;
                                session.nodeCount = newNode + 1;
                                nodeIndex.put(key, newNode);
                                parent = newNode;
                                depth--;
                                leaf = -1;
                                continue;
                            }
                            // The node limit was hit, so leaf stays -1 and the sample is dropped.
                            leaf = -1;
                        } else {
                            // All frames were placed, so the last node is the leaf. An empty stack
                            // reaches here with parent -1 and is dropped.
                            leaf = parent;
                        }
                    }
                    if (leaf < 0) {
                        session.droppedSamples++;
                        break;
                    }
                    action.samples.add(new StackPath(label, leaf));
                    break;
                }
            }
        }
    }

    /**
     * Returns Main plus the route while the screen is Main (Main/HOME by default), otherwise the
     * screen name alone.
     */
    public static String currentScreen() {
        if (Equality.areEqual(screen, "Main")) {
            return Concat.join2("Main/", route);
        }
        return screen;
    }

    /**
     * Stores the zero-based season and the count, then marks the choice one-based: season 0 of 3
     * logs detail season 1/3.
     */
    public static void selectSeason(int season, int seasonCount) {
        PerfLog.season = season;
        PerfLog.seasonCount = seasonCount;
        mark("detail-season", "detail season " + (season + 1) + "/" + seasonCount);
    }

    /**
     * From API 30 the context's own display is used, and any throw from getDisplay yields null.
     * Earlier versions find a display only through an Activity's window manager, so other contexts
     * get null.
     */
    public static Display displayOf(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        Object fallback = null;
        if (sdk >= 30) {
            Object display;
            try {
                display = context.getDisplay();
            } catch (Throwable e) {
                display = new Result.Failure(e);
            }
            return (Display) (!(display instanceof Result.Failure) ? display : fallback);
        }
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            WindowManager windowManager = activity.getWindowManager();
            if (windowManager != null) {
                return windowManager.getDefaultDisplay();
            }
        }
        return null;
    }

    /**
     * Returns four ART counters in a fixed order: count, time, blocking count, blocking time.
     * Every delta computed in finishAction and logIdle relies on that order, and unreadable values
     * read as 0.
     */
    public static long[] gcCounters() {
        return new long[]{runtimeStat("art.gc.gc-count"), runtimeStat("art.gc.gc-time"),
                runtimeStat("art.gc.blocking-gc-count"), runtimeStat("art.gc.blocking-gc-time")};
    }

    /**
     * The main handler, created on first use.
     */
    public static Handler handler() {
        return (Handler) mainHandler.getValue();
    }

    /**
     * Records one event into the session's open action, and closes the current action first when
     * startNew is set. When no action is open, it adds the idle gap since idleStartNanos (clamped
     * at zero, skipped when idle timing is off). It then opens a new action with the next id, the
     * current screen, both target strings and a GC counter snapshot. update changes the action,
     * the latest event time and largest dispatch delay are kept, and the flush is re-armed.
     */
    public static void recordEvent(PerfSession session, long timeNanos, long dispatchMs, Pair2 target,
            boolean startNew, ActionUpdate update) {
        if (startNew) {
            finishAction(session);
        }
        NavigationNode action = session.currentAction;
        if (action == null) {
            long idleStart = session.idleStartNanos;
            if (idleStart != 0L) {
                long idleNanos = session.idleNanos;
                long idle = timeNanos - idleStart;
                // A negative gap, meaning an event stamped before idle began, adds nothing.
                session.idleNanos = idleNanos + (idle < 0L ? 0L : idle);
                session.idleStartNanos = 0L;
            }
            NavigationNode created;
            action = session.currentAction = created = new NavigationNode(++session.actionCounter, timeNanos,
                    currentScreen(), (String) target.first, (String) target.second, gcCounters());
        }
        update.apply(action);
        action.lastEventNanos = Math.max(action.lastEventNanos, timeNanos);
        action.maxDispatchMs = Math.max(action.maxDispatchMs, dispatchMs);
        Handler handler = handler();
        MainThreadTask flush = flushTask;
        handler.removeCallbacks(flush);
        // postAtTime takes uptime milliseconds, and the time given is the latest event's nanoTime
        // in ms plus 1000, so the flush waits one second past that event.
        handler().postAtTime(flush, action.lastEventNanos / 1000000L + 1000L);
        // 1,200,000,000 ns is 1.2 s past the last event.
        long deadline = action.lastEventNanos + 1200000000L;
        if (deadline > timelineDeadlineNanos) {
            timelineDeadlineNanos = deadline;
        }
        ((Handler) timelineHandler.getValue()).post(new MainThreadTask(3));
    }

    /**
     * Takes the timestamp on the calling thread, then posts the event with the current source and
     * target pair to the main handler. The time therefore reflects when mark was called, not when
     * the handler runs the task.
     */
    public static void mark(String kind, String label) {
        if (!enabled) {
            return;
        }
        long nanoTime = System.nanoTime();
        String source = PerfLog.source;
        String target = PerfLog.target;
        Pair2 pair = new Pair2(source, target);
        handler().post(new EventTask(nanoTime, pair, kind, label, 0));
    }

    /**
     * Converts nanoseconds to milliseconds with one decimal, in the US locale so the decimal point
     * is a dot: 16,666,667 ns gives 16.7.
     */
    public static String formatMs(long nanos) {
        return String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(nanos / 1E06)}, 1));
    }

    /**
     * Returns a truncated integer percentage, or - when total is zero or negative: 1 of 3 gives
     * 33.
     */
    public static String percent(Number part, Number total) {
        if (total.doubleValue() <= 0.0) {
            return "-";
        }
        return StringBuilders2.withSuffix("%", (int) (part.doubleValue() * 100.0 / total.doubleValue()));
    }

    /**
     * Nearest-rank percentile on the sorted values with the index truncated. Five values at 0.9
     * give index 4 × 0.9 = 3.6, truncated to 3, which is the fourth smallest. An empty list gives
     * null.
     */
    public static Long percentile(ArrayList values, double fraction) {
        if (values.isEmpty()) {
            return null;
        }
        return (Long) ListUtils.sorted(values).get((int) ((values.size() - 1) * fraction));
    }

    /**
     * Walks cumulative bucket counts until they reach total × fraction (at least 1) and returns
     * that bucket's index, printing index 200 as 200+. For 10 frames, p50 targets 5: if buckets 0
     * to 15 hold 3 frames and bucket 16 holds 4, the answer is 16. No frames gives -.
     */
    public static final String histogramPercentile(int total, PerfSession session, double fraction) {
        if (total != 0) {
            int target = (int) (total * fraction);
            if (target < 1) {
                target = 1;
            }
            int[] histogram = session.frameHistogram;
            int bucket = 0;
            int running = 0;
            for (int count : histogram) {
                int nextBucket = bucket + 1;
                running += count;
                if (running >= target) {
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

    /**
     * Parses an ART runtime statistic; a missing or non-numeric value gives 0.
     */
    public static long runtimeStat(String name) {
        String runtimeStat = Debug.getRuntimeStat(name);
        if (runtimeStat != null) {
            Long parsed = StringUtil.toLongOrNull(runtimeStat, 10);
            if (parsed != null) {
                return parsed;
            }
        }
        return 0L;
    }

    /**
     * While holding the list's lock, copies the samples whose time lies in [from, to], both ends
     * inclusive. Samples whose innermost frame is nativePollOnce are skipped, while samples with
     * an empty stack have no top method and are kept.
     */
    public static ArrayList samplesBetween(long from, long to) {
        AbstractList samples = stackSamples;
        ArrayList result;
        synchronized (samples) {
            result = new ArrayList<>();
            for (Object item : samples) {
                StackSample sample = (StackSample) item;
                long time = sample.timeNanos;
                if (from <= time && time <= to) {
                    StackTraceElement[] stack = sample.stack;
                    int length = stack.length;
                    String topMethod = null;
                    StackTraceElement element;
                    if (length == 0) {
                        element = null;
                    } else {
                        element = stack[0];
                    }
                    if (element != null) {
                        topMethod = element.getMethodName();
                    }
                    // Skip samples where the main thread was idle in the looper.
                    if (!Equality.areEqual(topMethod, "nativePollOnce")) {
                        result.add(item);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the hex SHA-256 of a file, read in 64 KiB chunks, with hexByte giving two lowercase
     * digits per byte. The stream is closed on both paths, and any failure, checked ones included,
     * is rethrown unchecked through sneakyThrow.
     */
    public static String sha256(File file) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            FileInputStream stream = new FileInputStream(file);
            try {
                byte[] buffer = new byte[65536];
                while (true) {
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
                    Closeables.closeFinally(stream, e);
                }
            }
            stream.close();
            byte[] hash = digest.digest();
            return ArrayUtils.joinBytes(hash, "", (th2) PerfLog::hexByte, 30);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Begins logging once: it returns at once if a file name is already set. Otherwise it names
     * the file after local time, collects device, memory, accessibility, thermal, display and
     * package facts from the activity, and builds the header text and DeviceInfo. Creating the
     * session and writing the file are posted to the main handler through openSession, so session
     * stays null until that task runs.
     */
    public static void start(Activity activity, String appSettings) {
        StateFlowFactory fileState = PerfLog.logFileName;
        if (fileState.getValue() != null) {
            return;
        }
        // SimpleDateFormat uses the default time zone, so perf-yyyyMMdd-HHmmss.log follows local
        // time.
        String fileName = "perf-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date()) + ".log";
        fileState.compareAndSet(null, fileName);
        Display display = displayOf(activity);
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // Without an ActivityManager, MemoryInfo keeps its default values and the memory line
        // prints zeros, while lowRam and the memory classes print null.
        ActivityManager activityManager = activity.getSystemService(ActivityManager.class);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        AccessibilityManager accessibilityManager = activity.getSystemService(AccessibilityManager.class);
        List<AccessibilityServiceInfo> enabledServices;
        if (accessibilityManager != null) {
            // -1 sets every feedback-type bit, so enabled services of any feedback type are
            // listed.
            enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(-1);
        } else {
            enabledServices = null;
        }
        String services = ListUtils.join(enabledServices == null ? EmptyLists.INSTANCE : enabledServices, null,
                null, null, (th2) PerfLog::serviceId, 31);
        int sdk = Build.VERSION.SDK_INT;
        PowerManager powerManager;
        Integer thermalStatus;
        // Thermal status needs API 29 and the SoC fields need API 31; older devices print - for
        // both.
        if (sdk >= 29 && (powerManager = activity.getSystemService(PowerManager.class)) != null) {
            thermalStatus = powerManager.getCurrentThermalStatus();
        } else {
            thermalStatus = null;
        }
        String soc = sdk >= 31 ? StringBuilders.concat3(Build.SOC_MANUFACTURER, " ", Build.SOC_MODEL) : "-";
        Display.Mode[] supportedModes;
        if (display != null) {
            supportedModes = display.getSupportedModes();
        } else {
            supportedModes = null;
        }
        String modes = ArrayUtils.joinArray(supportedModes == null ? new Display.Mode[0] : supportedModes,
                (th2) PerfLog::modeLabel, 31);
        Object packageResult;
        try {
            packageResult = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (Throwable e) {
            packageResult = new Result.Failure(e);
        }
        // A failed package lookup leaves packageInfo null, which drops the install line and leaves
        // the update time in DeviceInfo null.
        PackageInfo packageInfo = (PackageInfo) (packageResult instanceof Result.Failure ? null : packageResult);
        ContentResolver contentResolver = activity.getContentResolver();
        StringBuilder builder = new StringBuilder();
        builder.append("CapyPlayer TV performance log 1.1.2 (35) started " + new Date() + "\n");
        if (packageInfo != null) {
            Object[] args = new Object[1];
            // Hours since the last update; 9,000,000 ms prints 2.5.
            double hoursAgo = (System.currentTimeMillis() - packageInfo.lastUpdateTime) / 3.6E06;
            Date installed = new Date(packageInfo.firstInstallTime);
            Date updated = new Date(packageInfo.lastUpdateTime);
            Locale locale = Locale.US;
            args[0] = hoursAgo;
            String hoursText = String.format(locale, "%.1f", Arrays.copyOf(args, 1));
            builder.append("installed " + installed + " updated " + updated + " (" + hoursText + "h ago)\n");
        }
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String device = Build.DEVICE;
        String hardware = Build.HARDWARE;
        String board = Build.BOARD;
        StringBuilder deviceLine = StringBuilders2.newBuilder("device: ", manufacturer, " ", model, " (");
        StringBuilders2.appendAll(deviceLine, device, ") hardware=", hardware, " board=");
        builder.append(StringBuilders2.appendAndBuild(deviceLine, board, " soc=", soc, "\n"));
        String release = Build.VERSION.RELEASE;
        int apiLevel = Build.VERSION.SDK_INT;
        String[] abis = Build.SUPPORTED_ABIS;
        builder.append("android: " + release + " (API " + apiLevel + ") abi=" + ArrayUtils.joinArray(abis, null, 63)
                + " cores=" + Runtime.getRuntime().availableProcessors() + "\n");
        long totalMb = memoryInfo.totalMem / 1048576L;
        long availableMb = memoryInfo.availMem / 1048576L;
        // lowRam prints null without a manager, but DeviceInfo receives false in that case.
        Boolean lowRam = activityManager != null ? Boolean.valueOf(activityManager.isLowRamDevice()) : null;
        builder.append(StringBuilders.builderOfLong(totalMb, "memory: total=", "MB avail=").append(availableMb)
                .append("MB lowRam=").append(lowRam).append(" ").toString());
        Integer memoryClass = activityManager != null ? Integer.valueOf(activityManager.getMemoryClass()) : null;
        Integer largeMemoryClass = activityManager != null ? Integer.valueOf(activityManager.getLargeMemoryClass())
                : null;
        Object thermalText = thermalStatus == null ? "-" : thermalStatus;
        builder.append("class=" + memoryClass + "MB large=" + largeMemoryClass + "MB thermal=" + thermalText + "\n");
        // The mode line is written only when both the display and its mode are known. refresh and
        // supported are always written, as null and empty when there is no display.
        if (display != null) {
            Display.Mode mode = display.getMode();
            if (mode != null) {
                int physicalWidth = mode.getPhysicalWidth();
                int physicalHeight = mode.getPhysicalHeight();
                String refreshText = String.format(Locale.US, "%.2f",
                        Arrays.copyOf(new Object[]{Float.valueOf(mode.getRefreshRate())}, 1));
                builder.append(StringBuilders.builderOfInts("display mode: ", physicalWidth, "x", physicalHeight, "@")
                        .append(refreshText).append(" ").toString());
            }
        }
        StringBuilder refreshLine = builder.append("refresh="
                + String.valueOf(display != null ? Float.valueOf(display.getRefreshRate()) : null) + " supported=["
                + modes + "]\n");
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        int densityDpi = displayMetrics.densityDpi;
        float density = displayMetrics.density;
        float fontScale = activity.getResources().getConfiguration().fontScale;
        StringBuilder uiLine = refreshLine.append(StringBuilders.builderOfInts("ui: ", widthPixels, "x", heightPixels,
                " dpi=").append(densityDpi).append(" density=").append(density).append(" fontScale=")
                .append(fontScale).append(" ").toString())
                .append("hwAccelerated=" + activity.getWindow().getDecorView().isHardwareAccelerated() + "\n")
                .append("system animator scale="
                        + Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0F) + " ")
                .append("transition="
                        + Settings.Global.getFloat(contentResolver, "transition_animation_scale", 1.0F) + "\n");
        Boolean accessibilityEnabled = accessibilityManager != null
                ? Boolean.valueOf(accessibilityManager.isEnabled()) : null;
        Boolean touchExploration = accessibilityManager != null
                ? Boolean.valueOf(accessibilityManager.isTouchExplorationEnabled()) : null;
        String header = uiLine.append("accessibility: enabled=" + accessibilityEnabled + " touchExploration="
                + touchExploration + " services=[" + services + "] ")
                .append("composeLimited=" + ComposeSettings.limited + "\n")
                .append("app settings: " + appSettings + "\n").toString();
        // DeviceInfo keeps the header text plus the facts summary reads later: service ids,
        // thermal status, the low-RAM flag, composeLimited and the last update time.
        DeviceInfo deviceInfo = new DeviceInfo(header, services, thermalStatus,
                activityManager != null && activityManager.isLowRamDevice(), ComposeSettings.limited,
                packageInfo != null ? Long.valueOf(packageInfo.lastUpdateTime) : null);
        // The posted task captures the application context and the APK path rather than the
        // activity.
        Context applicationContext = activity.getApplicationContext();
        String sourceDir = activity.getApplicationInfo().sourceDir;
        handler().post(() -> openSession(applicationContext, fileName, deviceInfo, sourceDir));
    }

    /**
     * Returns the decimal text of the value, or - for null.
     */
    public static String orDash(Long value) {
        if (value != null) {
            String text = String.valueOf(value.longValue());
            if (text != null) {
                return text;
            }
        }
        return "-";
    }

    /**
     * Maps a time in nanoTime milliseconds to a wall-clock time of day by subtracting how long ago
     * it was from the current wall time. At wall time 12:00:00.500 with nanoTime at 10,000 ms, an
     * input of 9,750 gives 12:00:00.250.
     */
    public static String clockTime(long uptimeMs) {
        return new SimpleDateFormat("HH:mm:ss.SSS", Locale.US)
                .format(new Date(System.currentTimeMillis() - (System.nanoTime() / 1000000L - uptimeMs)));
    }

    /**
     * Current time of day through the same conversion.
     */
    public static String now() {
        return clockTime(System.nanoTime() / 1000000L);
    }

    /**
     * Writes one periodic status line and starts a new period. If no action is open and idle
     * timing runs, idle time up to now is added and timing restarts, so idle time is split across
     * periods without loss. The line reports idle seconds, frame count and rate per idle second,
     * over-budget frames, worst frame, images, long tasks, GC deltas since the last baseline, used
     * heap and current CPU frequencies. All period counters and idle time are then zeroed and the
     * GC baseline is replaced.
     */
    public static void logIdle(PerfSession session) {
        long nanoTime = System.nanoTime();
        if (session.currentAction == null) {
            long idleStart = session.idleStartNanos;
            if (idleStart != 0L) {
                session.idleNanos = nanoTime - idleStart + session.idleNanos;
                session.idleStartNanos = nanoTime;
            }
        }
        long[] gcNow = gcCounters();
        Object[] args = new Object[1];
        double idleSeconds = session.idleNanos / 1E09;
        String time = now();
        Locale locale = Locale.US;
        args[0] = idleSeconds;
        String idleText = String.format(locale, "%.1f", Arrays.copyOf(args, 1));
        int frames = session.frameCount;
        // The rate is printed only after at least one idle second; 120 frames over 2.0 s gives
        // 60.0/s.
        String rate = idleSeconds >= 1.0
                ? StringBuilders2.concat3(" (",
                String.format(locale, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(frames / idleSeconds)}, 1)),
                "/s)") : "";
        int overFrames = session.overCount;
        String worst = formatMs(session.worstNanos);
        int images = session.imageCount;
        int longTasks = session.longTaskCount;
        String longTaskMax = formatMs(session.longTaskMaxNanos);
        long gcCountNow = gcNow[0];
        long[] baseline = session.gcBaseline;
        long gcCountDelta = gcCountNow - baseline[0];
        long gcTimeDelta = gcNow[1] - baseline[1];
        long blockCountNow = gcNow[2];
        long blockCountBase = baseline[2];
        long blockTimeNow = gcNow[3];
        long blockTimeBase = baseline[3];
        long blockCountDelta = blockCountNow - blockCountBase;
        // Used heap is total minus free Java heap, truncated to whole MB.
        long heapBytes = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
        long blockTimeDelta = blockTimeNow - blockTimeBase;
        long heapMb = heapBytes / 1048576L;
        // One current frequency per core index from 0 to availableProcessors - 1, each ? when
        // unreadable.
        String cpuFrequencies = ListUtils.join(Ranges.until(0, Runtime.getRuntime().availableProcessors()), ",", null,
                null, (Callback) cpu -> cpuFrequency("scaling_cur_freq", cpu), 30);
        StringBuilder builder = new StringBuilder();
        builder.append(time);
        builder.append(" idle ");
        builder.append(idleText);
        builder.append("s frames=");
        builder.append(frames);
        builder.append(rate);
        builder.append(" over=");
        builder.append(overFrames);
        builder.append(" worst=");
        builder.append(worst);
        builder.append(" images=");
        builder.append(images);
        builder.append(" longTasks=");
        builder.append(longTasks);
        builder.append(" (max ");
        builder.append(longTaskMax);
        builder.append(") gc=+");
        builder.append(gcCountDelta);
        StringBuilders.appendLong(builder, "/", gcTimeDelta, "ms block=+");
        builder.append(blockCountDelta);
        StringBuilders.appendLong(builder, "/", blockTimeDelta, "ms heap=");
        session.write(builder.append(heapMb).append("MB cpuFreqKHz=").append(cpuFrequencies).append("\n").toString());
        session.frameCount = 0;
        session.overCount = 0;
        session.worstNanos = 0L;
        session.imageCount = 0;
        session.longTaskCount = 0;
        session.longTaskMaxNanos = 0L;
        session.idleNanos = 0L;
        session.gcBaseline = gcNow;
    }

    // The perf log's own small functions, which the merged lambda classes carried as kinds
    // (SortComparator 8-11, KeyedComparator 2-3, SwitchingAction 4-8, DatabaseAction 6,
    // BackgroundTask 1); those kinds call these.

    static int compareRanksDescending(Object object, Object object2) {
        return Integer.valueOf(((TimelineEvent) object2).kind).compareTo(((TimelineEvent) object).kind);
    }

    /**
     * Ascending by event time.
     */
    static int compareTimes(Object object, Object object2) {
        return Long.valueOf(((TimelineEvent) object).timeNanos).compareTo(((TimelineEvent) object2).timeNanos);
    }

    /**
     * Orders map entries by their Integer value, highest first.
     */
    static int compareCountsDescending(Object object, Object object2) {
        return Comparisons.compareValues((Integer) ((Map.Entry) object2).getValue(), (Integer) ((Map.Entry) object).getValue());
    }

    /**
     * Breaks ties of primary by the earlier event time.
     */
    static java.util.Comparator thenEarlierFirst(java.util.Comparator primary) {
        return (obj, obj2) -> {
            int result = primary.compare(obj, obj2);
            return result == 0 ? Long.valueOf(((TimelineEvent) obj).timeNanos).compareTo(Long.valueOf(((TimelineEvent) obj2).timeNanos)) : result;
        };
    }

    /** Operands are swapped, so ties put the longer duration first. */
    static java.util.Comparator thenLongerFirst(java.util.Comparator primary) {
        return (obj, obj2) -> {
            int result = primary.compare(obj, obj2);
            return result == 0 ? Long.valueOf(((TimelineEvent) obj2).durationNanos).compareTo(Long.valueOf(((TimelineEvent) obj).durationNanos)) : result;
        };
    }

    /**
     * Formats one tag entry whose value is an int[2] of count and repeats; the repeat suffix
     * appears only when repeats is above zero. The getClass calls throw NullPointerException on a
     * null entry, key or value.
     */
    static Object tagLabel(Object input) {
        Map.Entry entry = (Map.Entry) input;
        entry.getClass();
        Object key = entry.getKey();
        key.getClass();
        String name = (String) key;
        Object value = entry.getValue();
        value.getClass();
        int[] arr = (int[]) value;
        int count = arr[0];
        int countBonus = arr[1];
        String bonusText = countBonus > 0 ? JsonMapUtils.surround("(+", countBonus, " repeat)") : "";
        return name + "\u00d7" + count + bonusText;
    }

    /**
     * Label for one scenario in a comparison row: the text after the separator (the whole key when
     * it has none), the median drawn ms, and per-frame main and render thread ms, each - when the
     * scenario had no frames.
     */
    static Object comparisonLabel(Object input) {
        Map.Entry entry = (Map.Entry) input;
        entry.getClass();
        String key = (String) entry.getKey();
        String displayKey = mf6.substringAfter(key, " \u00b7 ", key);
        KeyStats stats = (KeyStats) entry.getValue();
        String medianMs = orDash(percentile(stats.drawnTimes, 0.5));
        String mainPart = stats.frames != 0 ? formatMs(stats.mainThreadNanos / (long) stats.frames) : "-";
        return displayKey + " \u753b\u5b8c" + medianMs + "ms \u4e3b\u7ebf\u7a0b" + mainPart + "/\u6e32\u67d3"
                + (stats.frames != 0 ? formatMs(stats.renderThreadNanos / (long) stats.frames) : "-") + "ms\u6bcf\u5e27";
    }

    /**
     * Service id for the accessibility list; a null id throws NullPointerException.
     */
    static Object serviceId(Object input) {
        String id = ((AccessibilityServiceInfo) input).getId();
        id.getClass();
        return id;
    }

    static Object modeLabel(Object input) {
        Display.Mode mode = (Display.Mode) input;
        Object refreshRate = String.format(Locale.US, "%.2f", mode.getRefreshRate());
        return mode.getPhysicalWidth() + "x" + mode.getPhysicalHeight() + "@" + refreshRate;
    }

    /**
     * Two lowercase hex digits per byte. Formatter treats a negative Byte as unsigned, so -1 gives
     * ff.
     */
    static Object hexByte(Object input) {
        return String.format("%02x", ((Byte) input).byteValue());
    }

    /** key names a file in that CPU's cpufreq directory; its contents are trimmed, "?" if unreadable. */
    static Object cpuFrequency(String key, Object cpu) {
        Object result;
        try {
            // cpu is the boxed core index supplied by the join over processor indices.
            result = StringUtil.trim(kotlin.io.FilesKt.readText(new File("/sys/devices/system/cpu/cpu" + (Integer) cpu + "/cpufreq/" + key), TextCharsets.DEFAULT)).toString();
        } catch (Throwable t) {
            result = new Result.Failure(t);
        }
        return (CharSequence) (result instanceof Result.Failure ? "?" : result);
    }

    /**
     * Opens a new performance log session and writes its header (posted to the main handler by
     * the session start).
     */
    static void openSession(Context context, String fileName, DeviceInfo deviceInfo, String apkPath) {
        // Logs go into playback_logs under the app's files directory, and mkdirs leaves an
        // existing directory as it is.
        final File file = new File(context.getFilesDir(), "playback_logs");
        file.mkdirs();
        final File logFile = new File(file, fileName);
        Object status;
        try {
            // A failed profile status read leaves the code null, which summary reports as
            // unreadable.
            status = ProfileStatusReader.read(context, false);
        } catch (Throwable e) {
            status = new Result.Failure(e);
        }
        if (status instanceof Result.Failure) {
            status = null;
        }
        final ProfileStatus profileStatus = (ProfileStatus) status;
        Object sha256;
        try {
            // An unreadable APK writes ? as its hash instead of stopping the session.
            sha256 = sha256(new File(apkPath));
        } catch (Throwable e) {
            sha256 = new Result.Failure(e);
        }
        if (sha256 instanceof Result.Failure) {
            sha256 = "?";
        }
        final String apkHash = (String) sha256;
        final PerfSession perfSession = new PerfSession(logFile, fileName, deviceInfo, profileStatus != null ? Integer.valueOf(profileStatus.code) : null);
        // Idle timing starts with the session only while enabled.
        if (enabled) {
            perfSession.idleStartNanos = System.nanoTime();
        }
        final StringBuilder append = new StringBuilder().append((String) deviceInfo.header).append("apk sha256: ").append(apkHash).append("\nbaselineProfile: ");
        String profileInfo;
        if (profileStatus != null) {
            profileInfo = "code=" + profileStatus.code + " compiledWithProfile=" + profileStatus.compiledWithProfile + " enqueued=" + profileStatus.enqueued;
        } else {
            profileInfo = "unavailable";
        }
        // Header contents: device text, APK hash, profile status, each core's maximum frequency,
        // then legend lines for the per-action blocks.
        perfSession.write(append.append(profileInfo).append("\n").append("cpuMaxFreqKHz: ").append(ListUtils.joinToString(Ranges.until(0, Runtime.getRuntime().availableProcessors()), ",", null, null, (Callback) cpu -> cpuFrequency("cpuinfo_max_freq", cpu), 30)).append("\n# frame ms: ui = wait+input+anim+layout+draw (main thread), rt = sync+cmd+swap (render thread)\n# episode #n: +ms offsets; key (repeat, queue = ms before the main thread handled it), events with drawn = ms until\n#   the next frame finished, S = frame over 2 vsyncs, L = main-thread message over 32ms outside frames\n# gc = all collections (mostly concurrent); block = collections that paused threads\n# stacks are sampled only inside operations; scripts/retrace_perf_log.py restores them and analyses app code\n\n").toString());
        // Published last, so code that finds session non-null sees a session whose header write
        // has already been issued.
        session = perfSession;
    }

    /**
     * Casts to an erased type parameter, so any Throwable, checked or not, is thrown without being
     * declared. It never returns normally; callers write throw around it only so their code still
     * ends in a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
