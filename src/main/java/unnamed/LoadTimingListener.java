/*
 * An image load listener that times the most recent stage and reports each finished request.
 * onStageStart records a start timestamp, and onStageEnd stores the nanoseconds elapsed since
 * then. Success, error and cancel each call report with an outcome label: the success source's
 * name, ERROR or CANCEL. report then posts a TimingReport to PerfLog's handler.
 */
package unnamed;

import java.util.List;

public final class LoadTimingListener extends ImageLoadListener {
    public long requestStartNs;
    /**
     * Holds the difference between two System.nanoTime readings, so it is in nanoseconds; it stays
     * 0 until a stage has ended.
     */
    public long syncMs;

    @Override
    public final void onStageEnd(ImageRequest imageRequest, StageHandler handler, RequestOptions options) {
        imageRequest.getClass();
        handler.getClass();
        options.getClass();
        this.syncMs = System.nanoTime() - this.requestStartNs;
    }

    @Override
    public final void onStageStart(ImageRequest imageRequest, StageHandler handler, RequestOptions options) {
        imageRequest.getClass();
        handler.getClass();
        options.getClass();
        this.requestStartNs = System.nanoTime();
    }

    @Override
    public final void onCancel(ImageRequest imageRequest) {
        imageRequest.getClass();
        report("CANCEL");
    }

    @Override
    public final void onError(ImageRequest imageRequest, ErrorResult errorResult) {
        imageRequest.getClass();
        report("ERROR");
    }

    @Override
    public final void onSuccess(ImageRequest imageRequest, LoadSuccess result) {
        imageRequest.getClass();
        report(result.source.name());
    }

    public final void report(String str) {
        long nanoTime = System.nanoTime();
        long j = this.syncMs;
        List list = PerfLog.PHASE_NAMES;
        // The time and the stage duration are captured now, but the TimingReport runs later,
        // wherever PerfLog's handler dispatches it.
        PerfLog.handler().post(new TimingReport(this, nanoTime, str, j));
    }
}
