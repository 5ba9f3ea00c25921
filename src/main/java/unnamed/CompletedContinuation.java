/*
 * Implements nz0 by switching on kind. Kind 0 throws IllegalStateException on any resume or
 * context read. Every other kind silently accepts resumes and reports my1.k as its context.
 */
package unnamed;

/**
 * 续体占位实现。
 *
 * <p>kind 为 0 时表示已完成的续体，恢复或读取上下文都会抛出异常；
 * 其他 kind 下恢复为空操作，上下文为 {@code my1.k}。</p>
 */
public final class CompletedContinuation implements nz0
{
    public static final CompletedContinuation COMPLETED = new CompletedContinuation(0);
    public static final CompletedContinuation NO_OP = new CompletedContinuation(1);

    public final int kind;

    public CompletedContinuation(int kind)
    {
        this.kind = kind;
    }

    private final void discard(Object value)
    {
    }

    @Override
    public final void resumeWith(Object result)
    {
        // Any kind other than 0 falls into default, so the result passed in is dropped with no
        // effect.
        switch (kind)
        {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public final x01 s()
    {
        switch (kind)
        {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return my1.k;
        }
    }

    @Override
    public String toString()
    {
        switch (kind)
        {
            // Kind 0 prints the same message its methods throw, and every other kind uses Object's
            // default text.
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
