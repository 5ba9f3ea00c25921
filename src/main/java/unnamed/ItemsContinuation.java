/*
 * A continuation that holds a builder, a list, two iterators and a current item for
 * FeedbackRepository.submit.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ItemsContinuation extends oz0 {
    public MultipartBuilder builder;
    public List items;
    public Iterator iterator;
    public Object item;
    public Iterator innerIterator;
    public Object result;
    public int label;
    public final FeedbackRepository owner;

    public ItemsContinuation(FeedbackRepository repository, oz0 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submit(null, this);
    }
}
