/*
 * Wraps another Timeout and hands each of its seven overridden calls unchanged to the delegate,
 * returning whatever the delegate returns. Because the delegate field is public and not final, it
 * can be reassigned to point later calls somewhere else.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {

  public Timeout delegate;

  public ForwardingTimeout(Timeout delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Timeout a() {
    return this.delegate.a();
  }

  @Override
  public final Timeout b() {
    return this.delegate.b();
  }

  @Override
  public final long c() {
    return this.delegate.c();
  }

  @Override
  public final Timeout d(long j) {
    return this.delegate.d(j);
  }

  @Override
  public final boolean e() {
    return this.delegate.e();
  }

  @Override
  public final void f() throws InterruptedIOException {
    this.delegate.f();
  }

  @Override
  public final Timeout g(long j, TimeUnit unit) {
    return this.delegate.g(j, unit);
  }
}
