package unnamed;

/**
 * A merged lambda class with no captured values; kind 25 is the content key of the detail page's episodes
 * (SeasonListComposable's AnimatedContent): an EpisodeIndexInfo's season index, so that each season keeps its own content.
 */
public final class ConstantLambda implements Callback {
    public final int kind;

    public ConstantLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        return ((EpisodeIndexInfo) target).index;
    }
}
