/*
 * An abstract base that exposes two mutable public references and requires each subclass to supply
 * a debug name.
 */
package unnamed;

public abstract class ContextHolder {
    public ResultSource statePool;

    public Builder stateManager;

    public abstract String getDebugName();
}
