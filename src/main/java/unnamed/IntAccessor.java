/*
 * Reads one int from an object. The kind, fixed at construction, picks both the type the operand
 * is cast to and the field that is returned.
 */
package unnamed;

import java.util.function.ToIntFunction;

/**
 * 整数访问器。
 *
 * <p>根据 kind 从对象中提取不同类型的整型值。</p>
 */
public final class IntAccessor implements ToIntFunction
{
    public final int kind;

    /**
     * 创建整数访问器。
     *
     * @param kind 访问类型
     */
    public IntAccessor(int kind)
    {
        this.kind = kind;
    }


    @Override
    /** 提取操作数的整型值。 */
    public final int applyAsInt(Object operand)
    {
        // A ClassCastException is thrown when the operand does not match its kind. For example,
        // kind 1 with a Cue whose zIndex is 5 returns 5.
        switch (kind)
        {
            case 0:
            {
                y12 segmentIndex = (y12) operand;
                return segmentIndex.a();
            }
            case 1:
            {
                Cue cue = (Cue) operand;
                return cue.zIndex;
            }
            case 2:
            {
                x86 line = (x86) operand;
                return line.a;
            }
            case 3:
            {
                h96 scrollPosition = (h96) operand;
                return scrollPosition.c;
            }
            // Every kind outside 0 to 3, negative values included, reads the operand as dd7 and
            // returns a.b.
            default:
            {
                dd7 timedValue = (dd7) operand;
                return timedValue.a.b;
            }
        }

    }
}
