/*
 * Holds an int in mutable state. Each set wraps the value in a new IntStateRecord, and each get
 * unwraps the current record.
 */
package unnamed;

public final class IntStateHolder implements IntState {
   public final MutableStateHolder state;

   public IntStateHolder(int value) {
      this.state = ComposeHelpers2.createMutableState(new IntStateRecord(value));
   }

   public int getIntValue() {
      return ((IntStateRecord) state.getValue()).value;
   }

   public void setIntValue(int value) {
      state.setValue(new IntStateRecord(value));
   }
}
