/*
 * Key event callback whose behavior is chosen by kind. Each case acts only when keyActionType
 * gives 2 for the native event and its key code matches a given KeyType. Kind 0 passes the String
 * payload to the target function when matchesState is false. Kind 1 updates a flag state through
 * BooleanFlags when matchesState is true. Any other kind runs a click action when matchesState and
 * the payload flow's Boolean value are both true.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler implements SuspendFunction {
   /**
    * Picks the case in invoke; target and payload must have the types that case casts them to.
    */
   public final int kind;
   public final boolean matchesState;
   public final Object target;
   public final Object payload;

   public KeyEventHandler(boolean matchesState, Object target, Object payload, int kind) {
      this.kind = kind;
      this.matchesState = matchesState;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object event) {
      boolean consumed = false;
      switch (this.kind) {
         case 0: {
            KeyEvent nativeEvent = ((KeyEventHolder)event).nativeKeyEvent;
            nativeEvent.getClass();
            // Submit fires only when matchesState is false, the opposite of the other two cases.
            if (!this.matchesState && BuildersKt2.keyActionType(nativeEvent) == 2 && KeyType.equals(KeyCodes.packIntToLong(nativeEvent.getKeyCode()), KeyType.SUBMIT)) {
               ((SuspendFunction)this.target).invoke((String)this.payload);
               consumed = true;
            }
            return consumed;
         }
         case 1: {
            KeyEvent nativeEvent = ((KeyEventHolder)event).nativeKeyEvent;
            nativeEvent.getClass();
            if (this.matchesState
               && BuildersKt2.keyActionType(nativeEvent) == 2
               && KeyType.equals(KeyCodes.packIntToLong(nativeEvent.getKeyCode()), KeyType.TOGGLE)) {
               BooleanFlags.update((FlagState)this.target, (MutableStateFlow)this.payload);
            }
            // Returns false even after the update, unlike the other cases, which report whether
            // they acted.
            return Boolean.FALSE;
         }
         default: {
            KeyEvent nativeEvent = ((KeyEventHolder)event).nativeKeyEvent;
            nativeEvent.getClass();
            // The flow value is cast to Boolean and unboxed, so a null or non-Boolean value
            // throws.
            if ((Boolean)((MutableStateFlow)this.payload).getValue() && this.matchesState && BuildersKt2.keyActionType(nativeEvent) == 2 && KeyType.equals(KeyCodes.packIntToLong(nativeEvent.getKeyCode()), KeyType.ACTIVATE)) {
               ((ClickAction2)this.target).invoke();
               consumed = true;
            }
            return consumed;
         }
      }
   }
}
