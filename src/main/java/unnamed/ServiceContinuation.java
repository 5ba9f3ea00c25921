/*
 * Holds the state of one suspended call to the owner's resolveSource, with fields that keep its
 * working values between suspensions. On resume, invokeSuspend stores the result, sets the top bit
 * of resultBits, and calls resolveSource again with null arguments and this object, so the call
 * can pick up the values saved here.
 */
package unnamed;

public final class ServiceContinuation extends unnamed.ChainedContinuation2 {
  public Object input;
  public String mediaId;
  public WidgetPlaybackResolver resolverStore;
  public String token;
  public String locale;
  public ResolverConfig config;
  public String cacheKey;
  public WidgetPlaybackResolver resolverLoader;
  public ResolverConfig options;
  public Object payload;
  public String sourceKey;
  public MediaItem item;
  public int resultBits;
  public final WidgetPlaybackResolver owner;

  public ServiceContinuation(WidgetPlaybackResolver owner, unnamed.ChainedContinuation2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) throws ApiErrorException {
    this.input = obj;
    this.resultBits |= Integer.MIN_VALUE;
    return owner.resolveSource(null, null, null, null, null, this);
  }
}
