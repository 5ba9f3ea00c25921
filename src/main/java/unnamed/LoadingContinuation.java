/*
 * Holds saved values for a suspended EnhancementRepository.loadDanmaku call. Each resume stores
 * the result, sets the top bit of label and calls loadDanmaku again with null arguments and this
 * object.
 */
package unnamed;

import java.util.List;

public final class LoadingContinuation extends ChainedContinuation2 {
    public DanmakuSource source;
    public String key;
    public String title;
    public List items;
    public int index;
    public long timestamp;
    public Object result;
    public int label;
    public final EnhancementRepository repository;

    public LoadingContinuation(EnhancementRepository enhancementRepository, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.repository = enhancementRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadDanmaku(null, null, this);
    }
}
