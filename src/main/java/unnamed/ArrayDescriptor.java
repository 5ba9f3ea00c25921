/*
 * Wraps another serial descriptor and reports its serial name with "Array" appended, so "Foo"
 * becomes "FooArray".
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayDescriptor extends DescriptorBase {
   public final String arrayName;

   public ArrayDescriptor(SerialDescriptor original) {
      super(original);
      original.getClass();
      this.arrayName = original.getSerialName() + "Array";
   }

   @Override
   public final String getName() {
      return this.arrayName;
   }
}
