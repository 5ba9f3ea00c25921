package unnamed;

public final class FilteredSource implements SharedTimeline {
    public final ResizeTransformation source;
    public final CachePolicy policy;
    public final long timeoutMillis;

    public FilteredSource(ResizeTransformation playbackTargetTransform, CachePolicy policy, long j) {
        this.source = playbackTargetTransform;
        this.policy = policy;
        this.timeoutMillis = j;
    }

    @Override
    public final TransformResult createTransform(RequestContext playbackTargetContext) {
        return new ResizedTransform(source.transform(playbackTargetContext), this.policy, this.timeoutMillis);
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof FilteredSource)) {
            return false;
        }
        FilteredSource filteredSource = (FilteredSource)object;
        if (!filteredSource.source.equals(this.source)) {
            return false;
        }
        return (filteredSource.policy == this.policy) && (filteredSource.timeoutMillis == this.timeoutMillis);
    }

    @Override
    public final int hashCode() {
        int hash = (this.source.hashCode() + 93) * 31;
        int hash2 = (this.policy.hashCode() + hash) * 31;
        return Long.hashCode(this.timeoutMillis) + hash2;
    }
}
