package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Trace;

import java.util.List;
import java.util.Objects;

/**
 * taskId 0 samples main-thread stacks, taskId 1 logs idle summaries, 3 starts the sampler, 4
 * finishes the perf log's current action, and any other value starts emoji support.
 */
public final class MainThreadTask implements Runnable {
	public final int taskId;

	public MainThreadTask(int i) {
		this.taskId = i;
	}

	@Override
	public final void run() {
		switch (this.taskId) {
			case 0:
				long nanoTime = System.nanoTime();
				// Sampling goes on only until quietUntilNanos and only while recording. Otherwise
				// started is cleared so sampling can start again later.
				if (nanoTime <= PerfLog.timelineDeadlineNanos) {
					List list = PerfLog.PHASE_NAMES;
					if (PerfLog.enabled) {
						StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();

						StackSampleList sampleQueue1;
						StackSampleList sampleQueue2 = sampleQueue1 = PerfLog.stackSamples;
						// The queue is shared, so adding and trimming happen under its lock.
						synchronized (sampleQueue1) {
							StackSample stackSample = new StackSample(nanoTime, (StackTraceElement[]) Objects.requireNonNull(stackTrace));
							sampleQueue2.addLast(stackSample);
							// Drop samples older than ten seconds
							while (true) {
								StackSampleList samples = PerfLog.stackSamples;
								if ((!samples.isEmpty()) && nanoTime - ((StackSample) samples.first()).timeNanos > 10000000000L) {
									samples.removeFirst();
								} else {
									break;
								}
							}
						}
						// Reposts itself on the worker handler every 10 ms.
						List list5 = PerfLog.PHASE_NAMES;

						((Handler) PerfLog.timelineHandler.getValue()).postDelayed(this, 10L);
						return;
					}
				}

				PerfLog.initialized = false;
				break;
			case 1:
				PerfSession navRecord = PerfLog.session;
				if (navRecord != null) {
					List list3 = PerfLog.PHASE_NAMES;
					PerfLog.logIdle(navRecord);

				}
				List list4 = PerfLog.PHASE_NAMES;

				if (PerfLog.enabled) {
					// Repeats the idle summary every 30 seconds while recording.
					PerfLog.handler().postDelayed(this, 30000L);
				}
				break;
			case 3:
				// Starts the stack sampler on this (the timeline) thread unless it is running; it
				// samples until the timeline deadline.
				if (!PerfLog.initialized) {
					PerfLog.initialized = true;
					PerfLog.firstTask.run();
				}
				break;
			case 4:
				// About a second after an action's last event, the action is finished and logged.
				PerfSession current = PerfLog.session;
				if (current != null) {
					PerfLog.finishAction(current);
				}
				break;
			default:
				try {
					int i3 = TraceConstants.value;
					Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
					// The early return still runs the finally block, so beginSection and
					// endSection stay paired.
					if (!EmojiInitializer.needsInit()) {
						return;
					}
					EmojiInitializer.instance().load();
					break;
				} finally {
					int i4 = TraceConstants.value;
					Trace.endSection();
				}
		}
	}
}
