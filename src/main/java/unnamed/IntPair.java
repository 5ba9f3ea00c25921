/*
 * A pair of ints compared by content. The only constructor ignores its argument and sets both
 * fields to 0, so every instance equals every other.
 */
package unnamed;

/**
 * 整数对，用于封装两个不可变的 int 值。
 *
 * <p>提供了值比较和哈希支持。</p>
 */
public final class IntPair
{
    /** 默认值 0 */
    public static final int UNSET;

    public final int first;
    public final int second;

    static
    {
        UNSET = 0;
        k85.n(0, 1, 2, 3, 4);
    }

    /**
     * 创建整数对，两个值均为 0。
     *
     * @param source 未使用的来源对象
     */
    public IntPair(wy0 source)
    {
        this.first = 0;
        this.second = 0;
    }

    @Override
    /** 判断另一个对象是否相等。 */
    public final boolean equals(Object other)
    {
        // The same reference returns true at once, and any non-IntPair, null included, returns
        // false.
        if (this != other) {
            if (other instanceof IntPair) {
                IntPair that = (IntPair)other;
                if (this.first == that.first && this.second == that.second) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
    @Override
    /** 计算对象哈希码。 */
    public final int hashCode()
    {
        // With both fields 0, this gives (16337 × 31) × 961 = 486695567 for every instance.
        return ((16337 + this.first) * 31 + this.second) * 961;
    }
}
