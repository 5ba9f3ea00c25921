/*
 * Base serializer for collection-like values whose elements all share one element serializer.
 * Decoding reads one element at a time by index and hands it to the subclass's insertElement for
 * the builder; encoding writes sizeOf(value) elements, pulled from elementIterator, inside a
 * single structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.Iterator;

public abstract class ElementCollectionSerializer extends AbstractBuilderSerializer {
   public final KSerializer elementSerializer;

   public ElementCollectionSerializer(KSerializer elementSerializer) {
      this.elementSerializer = elementSerializer;
   }

   public abstract void insertElement(int index, Object builder, Object element);

   @Override
   public void readElement(CompositeDecoder decoder, int index, Object builder) {
      // Passes null as the previous value, so each element is decoded on its own and nothing is
      // merged into an existing one.
      this.insertElement(index, builder, decoder.decodeSerializableElement(this.getDescriptor(), index, this.elementSerializer, null));
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      int size = this.sizeOf(value);
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Iterator iterator = this.elementIterator(value);

      // The loop count comes from sizeOf: the iterator must yield at least that many elements or
      // next() throws NoSuchElementException, and any elements past that count are not written.
      for(int index = 0; index < size; ++index) {
         composite.encodeSerializableElement(this.getDescriptor(), index, this.elementSerializer, iterator.next());
      }

      composite.endStructure(descriptor);
   }
}
