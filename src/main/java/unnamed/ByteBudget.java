/*
 * Subtracts a byte amount from this budget's own remaining count and from its pool's shared count.
 * It takes this object's lock first and the pool's lock second.
 */
package unnamed;

/**
 * 字节预算管理器。
 *
 * <p>绑定到预算池，提供线程安全的预算消耗操作。</p>
 */
public final class ByteBudget
{
    public long remaining;
    public boolean paused;
    public final BudgetPool owner;

    /**
     * 创建字节预算管理器。
     *
     * @param owner 预算所有者
     */
    public ByteBudget(BudgetPool owner)
    {
        this.owner = owner;
    }


    /** 消耗指定字节数的预算，并同步扣减预算池的剩余量（不低于 0）。 */
    public final synchronized void consume(long bytes)
    {
        // The amount is whatever v75.x returns for bytes, 0 and remaining, and that same amount is
        // charged to the pool below.
        long amount = v75.x(bytes, 0L, remaining);
        remaining -= amount;

        BudgetPool notifier = owner;
        synchronized (notifier)
        {
            long remaining = notifier.remainingBytes - amount;
            // The pool total never goes below zero. For example, 100 bytes left minus an amount of
            // 150 leaves 0.
            notifier.remainingBytes = remaining < 0 ? 0 : remaining;
        }
    }
}
