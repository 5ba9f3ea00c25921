/*
 * Exposes the shared DefaultValue singleton as a constant on implementing types.
 */
package unnamed;

public interface ConstantHolder {
    public static final DefaultValue DEFAULT = DefaultValue.INSTANCE;
}
