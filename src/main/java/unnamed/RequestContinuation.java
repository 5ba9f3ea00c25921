package unnamed;

import java.util.List;

/**
 * Resumes TmdbRecommendationSource.loadAiList. invokeSuspend stores the resumed value in result,
 * sets the top bit of label and calls loadAiList again with five null arguments and this object,
 * letting its RequestException propagate. The other public fields are not touched here.
 */
public final class RequestContinuation extends ChainedContinuation2 {
    public MediaEntry request;
    public String title;
    public String query;
    public FileRequest sink;
    public FileResponse response;
    public List items;
    public Object result;
    public int label;
    public final TmdbRecommendationSource owner;

    public RequestContinuation(TmdbRecommendationSource tmdbRecommendationSource, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.owner = tmdbRecommendationSource;
    }

    @Override // unnamed.ChainedContinuation2
    public final Object invokeSuspend(Object obj) throws RequestException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAiList(null, null, null, null, null, this);
    }
}
