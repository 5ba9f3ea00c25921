/*
 * A two-argument suspend lambda over a Boolean, with behavior picked by switchId 0 to 7; create
 * turns any other id into 7. invoke builds a fresh instance through create, which copies the id
 * and stores the Boolean in Z$0. It then runs invokeSuspend with Unit on that copy, so invoke
 * never reads the receiving instance's own Z$0. invokeSuspend returns the stored flag negated for
 * ids 0, 3 and 4 and unchanged for the rest.
 */
package unnamed;

import kotlin.Unit;

public final class BooleanOperator extends IndexedSource implements SuspendFunction2 {
   /**
    * The Boolean argument stored by create for invokeSuspend to read.
    */
   public boolean Z$0;
   /**
    * Selects the behavior; create passes 0 to 6 on unchanged and maps anything else to 7.
    */
   public final int switchId;

   public BooleanOperator(int arity, ResumableCallback completion, int switchId) {
      super(arity, completion);
      this.switchId = switchId;
   }

   /**
    * Every branch is identical. A null value fails with NullPointerException when create unboxes
    * it into Z$0.
    */
   @Override
   public final Object invoke(Object value, Object completion) {
      int switchId = this.switchId;
      Unit unit = Unit.INSTANCE;
      Boolean flag = (Boolean) value;
      ResumableCallback callback = (ResumableCallback) completion;
      switch (switchId) {
         case 0:
            return ((BooleanOperator) create(callback, flag)).invokeSuspend(unit);
         case 1:
            return ((BooleanOperator) create(callback, flag)).invokeSuspend(unit);
         case 2:
            return ((BooleanOperator) create(callback, flag)).invokeSuspend(unit);
         case 3:
            return ((BooleanOperator) create(callback, flag)).invokeSuspend(unit);
         case 4:
            return ((BooleanOperator) create(callback, flag)).invokeSuspend(unit);
         case 5:
            return ((BooleanOperator) create(callback, flag)).invokeSuspend(unit);
         case 6:
            return ((BooleanOperator) create(callback, flag)).invokeSuspend(unit);
         default:
            return ((BooleanOperator) create(callback, flag)).invokeSuspend(unit);
      }
   }

   /**
    * $completion reaches the new instance through the super constructor, along with arity 2.
    */
   @Override
   public final ResumableCallback create(ResumableCallback $completion, Object value) {
      BooleanOperator operator;
      switch (this.switchId) {
         case 0:
            operator = new BooleanOperator(2, $completion, 0);
            operator.Z$0 = (Boolean) value;
            break;
         case 1:
            operator = new BooleanOperator(2, $completion, 1);
            operator.Z$0 = (Boolean) value;
            break;
         case 2:
            operator = new BooleanOperator(2, $completion, 2);
            operator.Z$0 = (Boolean) value;
            break;
         case 3:
            operator = new BooleanOperator(2, $completion, 3);
            operator.Z$0 = (Boolean) value;
            break;
         case 4:
            operator = new BooleanOperator(2, $completion, 4);
            operator.Z$0 = (Boolean) value;
            break;
         case 5:
            operator = new BooleanOperator(2, $completion, 5);
            operator.Z$0 = (Boolean) value;
            break;
         case 6:
            operator = new BooleanOperator(2, $completion, 6);
            operator.Z$0 = (Boolean) value;
            break;
         default:
            operator = new BooleanOperator(2, $completion, 7);
            operator.Z$0 = (Boolean) value;
      }

      return operator;
   }

   /**
    * Every branch passes $result to ResultUtils.throwOnFailure before returning, and reading Z$0
    * before or after that call gives the same flag. Example: id 3 with Z$0 true returns false; id
    * 5 with true returns true.
    */
   @Override
   public final Object invokeSuspend(Object $result) {
      switch (this.switchId) {
         case 0:
            {
               boolean flag = this.Z$0;
               ResultUtils.throwOnFailure($result);
               return !flag;
            }
         case 1:
            ResultUtils.throwOnFailure($result);
            return this.Z$0;
         case 2:
            {
               boolean flag = this.Z$0;
               ResultUtils.throwOnFailure($result);
               return flag;
            }
         case 3:
            {
               boolean flag = this.Z$0;
               ResultUtils.throwOnFailure($result);
               return !flag;
            }
         case 4:
            {
               boolean flag = this.Z$0;
               ResultUtils.throwOnFailure($result);
               return !flag;
            }
         case 5:
            {
               boolean flag = this.Z$0;
               ResultUtils.throwOnFailure($result);
               return flag;
            }
         case 6:
            {
               boolean flag = this.Z$0;
               ResultUtils.throwOnFailure($result);
               return flag;
            }
         default:
            {
               boolean flag = this.Z$0;
               ResultUtils.throwOnFailure($result);
               return flag;
            }
      }
   }
}
