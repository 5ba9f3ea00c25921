// Stands in for Kotlin's reflection type helpers under the names the QuickJS binding's type lookup gives them: KotlinTypes (typeOf/classOf), TypeInfo (KType), TypeInfoImpl (TypeReference), TypeProjection (the star projection), KClassRef (KClass) and TypeRegistry (its converters).
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

typealias TypeInfo = KType
typealias TypeInfoImpl = kotlin.jvm.internal.TypeReference
typealias KClassRef = KClass<*>
typealias TypeRegistry = ValueConverters

object TypeProjection {
    @JvmField
    val star: KTypeProjection = KTypeProjection.STAR
}

object KotlinTypes {
    /** The type of the class with no type arguments, not nullable. */
    @JvmStatic
    fun typeOf(klass: Class<*>): TypeInfoImpl = TypeInfoImpl(klass.kotlin, emptyList(), false)

    /** The type of the class with one type argument. */
    @JvmStatic
    fun typeOfWith(klass: Class<*>, argument: KTypeProjection): TypeInfoImpl = TypeInfoImpl(klass.kotlin, listOf(argument), false)

    @JvmStatic
    fun classOf(klass: Class<*>): KClass<*> = klass.kotlin
}
