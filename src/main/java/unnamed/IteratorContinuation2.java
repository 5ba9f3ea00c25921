/*
 * Continuation frame for PosterUiKt.loadFirstDrawable. resume stores the value in result, sets the
 * top bit of label and calls loadFirstDrawable again with null, null, null and false plus this
 * frame. Of its many public fields, this class writes only result and label. The others are left
 * for loadFirstDrawable to read and write.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

public final class IteratorContinuation2 extends ChainedContinuation2 {

    public Object result;
    public Api session;
    public long timestamp;
    public int index;
    public int label;
    public Iterator iterator;
    public ImageSpec source;
    public Context context13;
    public boolean finished;
    public ChannelInfo job;

    public IteratorContinuation2(ResumableCallback continuationImpl) {
        super(continuationImpl);
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PosterUiKt.loadFirstDrawable(null, null, null, false, this);
    }
}
