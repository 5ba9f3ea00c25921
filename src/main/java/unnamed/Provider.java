package unnamed;

/**
 * 提供一个值的接口。
 */
public interface Provider extends r34
{
    /** 提供值。 */
    Object provide();
}
