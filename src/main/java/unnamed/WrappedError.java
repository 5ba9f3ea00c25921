/*
 * Checked exception that wraps a cause together with the audio format it relates to.
 */
package unnamed;

/** 对 Java 异常的包装 */
public final class WrappedError extends Exception {

  /** 与错误相关的格式信息。 */
  public final AudioFormat errorInfo;

  /** 包装原因异常及相关信息。 */
  public WrappedError(Throwable throwable, AudioFormat errorInfo) {
    // The throwable becomes the standard cause, so its message and stack trace are chained.
    super(throwable);
    this.errorInfo = errorInfo;
  }
}
