/*
 * A delegating node that keeps the latest fe4 state it receives in fontState, which starts empty
 * with policy v63.s. It registers a yj6 that wraps a GestureHandler bound to this node.
 */
package unnamed;

/** 委托节点，保存最近一次收到的状态 */
public final class DetailViewModel extends wd1 implements ju0, ck2
{

    public DetailViewModel(ao6 model)
    {
        this.model = model;
        v63 policy = v63.s;
        this.fontState = new vm4(null, policy);
        GestureHandler handler = new GestureHandler(3, this);
        q55 defaultValue = uj6.a;
        S0(new yj6(null, null, handler));
    }

    @Override
    public final void e0(fe4 state)
    {
        this.fontState.setValue(state);
    }

    public ao6 model;
    public final vm4 fontState;
}
