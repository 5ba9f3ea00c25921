package unnamed;

/**
 * The bytes a group of byte budgets may still use together; each budget takes what it consumes
 * from it under this pool's lock, never below 0.
 */
public final class BudgetPool {
    public long remainingBytes;
}
