package unnamed;

public final class WrappedException extends RuntimeException {
  public final CacheEntry source;
  public final Throwable cause;

  /**
   * @param source  The source the exception belongs to.
   * @param cause The exception.
   */
  public WrappedException(CacheEntry source, Throwable cause) {
    // Passing cause to super also sets the message to cause.toString(), or null when cause is
    // null.
    super(cause);
    this.source = source;
    this.cause = cause;
  }

  @Override
  public final Throwable getCause() {
    return this.cause;
  }
}
