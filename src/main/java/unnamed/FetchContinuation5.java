/*
 * Saves the locals of EnhancementRepository.resolveSkipSegments between suspensions; each field
 * holds one local, and label records the step at which execution resumes.
 */
package unnamed;

import java.util.Iterator;

public final class FetchContinuation5 extends ContinuationImpl {
    public int retryCount;
    public Object result;
    public int label;
    public SkipQuery query;
    public SkipSource source;
    public SkipPayload payload;
    public String episodeId;
    public SkipQuery fallbackQuery;
    public SkipPayload fallbackPayload;
    public Exception lastError;
    public Iterator iterator;
    public String providerName;
    public boolean found;
    public long startMs;
    public long endMs;
    public int index;
    public final EnhancementRepository repository;

    public FetchContinuation5(EnhancementRepository fqVar, ContinuationImpl oz) {
        super(oz);
        this.repository = fqVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption in the Kotlin suspend state machine,
        // so resolveSkipSegments continues from the state saved here.
        this.label |= Integer.MIN_VALUE;
        return this.repository.resolveSkipSegments(null, false, 0L, this);
    }
}
