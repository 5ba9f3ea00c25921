/*
 * Builder callback for a sealed-class serial descriptor, with switchId choosing the level. Id 0
 * fills the outer descriptor: a string "type" element, a "value" element whose descriptor is built
 * by a nested instance with id 1, and the serializer's annotations. Any other id registers one
 * element for each subclassSerializers entry, named by the map key.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class SealedDescriptorBuilder implements Callback {
   public final SealedTypeSerializer $serializer;
   public final int switchId;

   public SealedDescriptorBuilder(SealedTypeSerializer serializer, int switchId) {
      this.switchId = switchId;
      this.$serializer = serializer;
   }

   @Override
   public final Object invoke(Object value) {
      int switchId = this.switchId;
      Unit unit = Unit.INSTANCE;
      SealedTypeSerializer serializer = this.$serializer;
      ElementRegistry builder = (ElementRegistry) value;
      switch (switchId) {
         case 0:
            {
               ElementRegistry.register(builder, "type", StringDescriptor.INSTANCE);
               // For a base class named app.Shape this gives
               // "kotlinx.serialization.Sealed<app.Shape>". getName returns the binary name, so
               // nested classes contain $.
               String name = "kotlinx.serialization.Sealed<" + serializer.baseClass.getName() + ">";
               SerialDescriptor[] typeParameters = new SerialDescriptor[0];
               SealedDescriptorBuilder subclassElements = new SealedDescriptorBuilder(serializer, 1);
               ElementRegistry.register(builder, "value", DescriptorBuilders.buildDescriptor(name, SerialKinds.VALUE_KIND, typeParameters, subclassElements));
               List annotations = serializer.annotations;
               builder.annotations = annotations;
               return unit;
            }
         default:
            {
               for (Map.Entry entry : (Set<Map.Entry>) serializer.subclassSerializers.entrySet()) {
                  ElementRegistry.register(builder, (String) entry.getKey(), ((KSerializer) entry.getValue()).e());
               }
               return unit;
            }
      }
   }
}
