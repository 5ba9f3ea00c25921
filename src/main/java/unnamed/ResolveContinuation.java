/*
 * Holds the state of one suspended run of SubtitleSearchService.search: the saved locals, the
 * resume label and the last outcome. On resume it stores the outcome, flags the label and calls
 * search again with itself, passing null for every other argument.
 */
package unnamed;

public final class ResolveContinuation extends ChainedContinuation2 {
    public MediaItem track;
    public SearchOptions target;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public int index;
    public Object result;
    public int label;
    public final SubtitleSearchService owner;

    public ResolveContinuation(SubtitleSearchService service, ChainedContinuation2 completion) {
        super(completion);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit tells the suspend function it is being resumed.
        this.label |= 0x80000000;
        return this.owner.search(null, null, null, null, this);
    }
}
