package unnamed;

/**
 * 可分发内容接口 - 支持回调分发
 */
public interface Dispatchable {

    /**
     * 分发到回调
     */
    void dispatch(DispatchTarget callback);
}
