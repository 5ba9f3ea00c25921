/*
 * Abstract indexed float store; setFloat takes the value first and the index second.
 */
package unnamed;

public abstract class FloatSequence {
   public abstract FloatSequence copy();

   public abstract void clear();

   public abstract float getFloat(int index);

   public abstract void setFloat(float value, int index);

   public abstract int size();
}
