/*
 * Final, concrete wrapper that adds nothing to AbstractWrapper beyond passing its owner to the
 * superclass.
 */
package unnamed;

/**
 * 代理包装器 - 最终的包装器实现类
 */
public final class DelegatingWrapper extends AbstractWrapper {

    public DelegatingWrapper(WrapperOwner owner) {
        super(owner);
    }
}
