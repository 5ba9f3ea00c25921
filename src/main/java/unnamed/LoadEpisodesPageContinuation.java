/*
 * Carries a suspended EmbyMediaRepository.loadEpisodesPage call. Its fields have room for that
 * call's texts, number, items, values, pairs and index, and invokeSuspend re-enters
 * loadEpisodesPage with itself.
 */
package unnamed;

import java.util.List;

public final class LoadEpisodesPageContinuation extends Continuation2 {
    public int flags;
    public EmbyMediaRepository repository;
    public String text;
    public String secondText;
    public Integer number;
    public List items;
    public Object value;
    public Object secondValue;
    public Object thirdValue;
    public Pair2[] pairs;
    public String thirdText;
    public int index;
    public Object result;
    public final EmbyMediaRepository owner;

    public LoadEpisodesPageContinuation(EmbyMediaRepository embyMediaRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = embyMediaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Here flags plays the label's role: setting its sign bit marks the call as a resumption.
        this.flags |= Integer.MIN_VALUE;
        return EmbyMediaRepository.loadEpisodesPage(this.owner, null, null, this);
    }
}
