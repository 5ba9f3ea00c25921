// Stands in for Compose's MutableIntState under the name StateMachine (Counter, the int state, is one).
package unnamed;

public interface StateMachine {
    void setIntValue(int value);
}
