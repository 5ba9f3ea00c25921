/*
 * The body of a five-argument suspend lambda. m casts its arguments, creates a new instance with
 * index 5 and the given continuation, runs it with o57.a and returns o57.a.
 */
package unnamed;

import kotlin.Unit;

/**
 * 五参数挂起 Lambda。
 *
 * <p>忽略传入的参数，创建新实例后立即执行并返回 {@code o57.a}。</p>
 */
public final class ResumeLambda extends sj6 implements ki2
{

    public ResumeLambda(int index, nz0 completion)
    {
        super(index, completion);
    }


    @Override
    /** 创建新实例并立即执行。 */
    public final Object m(Object p0, Object p1, Object p2, Object p3, Object p4)
    {
        g11 scope = (g11)p0;
        // p1 and p2 must be Numbers, and only their long values are taken, so any boxed integer
        // type is accepted.
        long first = ((Number)p1).longValue();
        long second = ((Number)p2).longValue();
        SegmentInfo info = (SegmentInfo)p3;
        nz0 continuation = (nz0)p4;
        ResumeLambda lambda = new ResumeLambda(5, continuation);
        Unit unit = o57.a;
        lambda.q(unit);
        return unit;
    }

    @Override
    /** 检查结果后返回 {@code o57.a}。 */
    public final Object q(Object result)
    {
        // The result goes through j75.y before the fixed o57.a is returned, whatever that result
        // was.
        j75.y(result);
        return o57.a;
    }
}
