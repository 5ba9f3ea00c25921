/*
 * Resumption state for the suspended startup wait on CapyApplication: when resumed it records the
 * delivered result and calls back into awaitStartup with itself, so that method can continue from
 * its saved step.
 */
package unnamed;

import com.renvorio.capyplayer.tv.CapyApplication;

/**
 * CapyApplication 挂起调用的续体
 */
public final class AppStartContinuation extends ChainedContinuation2 {
    public final CapyApplication capyApplication;

    /**
     * Holds the value delivered on the most recent resumption, read back by awaitStartup.
     */
    public Object lastEmittedUrl;

    /**
     * Step marker for the startup wait's state machine.
     */
    public int label;

    public AppStartContinuation(CapyApplication capyApplication, ChainedContinuation2 continuation) {
        super(continuation);
        this.capyApplication = capyApplication;
    }

    @Override
    public final Object continueWith(Object result) throws Exception {
        lastEmittedUrl = result;
        // Setting the sign bit marks the label as resumed, following the Kotlin coroutine
        // convention that awaitStartup checks before it clears the bit and reads the step.
        label = label | Integer.MIN_VALUE;
        return capyApplication.awaitStartup(this);
    }
}
