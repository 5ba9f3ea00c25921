/*
 * Contract for objects that report a Class as their type.
 */
package unnamed;

public interface PayloadTyped {
    Class getType();
}
