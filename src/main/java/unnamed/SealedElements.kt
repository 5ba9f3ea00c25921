package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlin.reflect.KClass

/**
 * A sealed class's serializer as its descriptor is built from it (kotlinx's SealedClassSerializer):
 * the base class, the subclasses' serializers by serial name, and the class annotations.
 */
class TextFieldModel(
    @JvmField val baseClass: KClass<*>,
    @JvmField val subclassSerializers: Map<String, KSerializer<*>>,
    @JvmField val annotations: List<Annotation>,
)

/**
 * The elements of a sealed descriptor (DispatchTask3 kind 18 builds it, PolymorphicKind.SEALED):
 * "type", the subclass's serial name, and "value", one element per subclass.
 */
class SealedElements(private val model: TextFieldModel, @Suppress("UNUSED_PARAMETER") kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        val value = buildSerialDescriptor("kotlinx.serialization.Sealed<${model.baseClass.simpleName}>", SerialKind.CONTEXTUAL) {
            for ((name, serializer) in model.subclassSerializers) element(name, serializer.descriptor)
        }
        builder.element("value", value)
        builder.annotations = model.annotations
    }
}
