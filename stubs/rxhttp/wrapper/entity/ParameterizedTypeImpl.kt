// Stand-in for RxHttp's ParameterizedTypeImpl (RxHttp is not served here): a generic type built at
// run time, e.g. ParameterizedTypeImpl[BaseResult::class.java, mType] for BaseResult<T>.
package rxhttp.wrapper.entity

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A run-time ParameterizedType, equal to any ownerless ParameterizedType with the same raw type
 * and arguments.
 */
class ParameterizedTypeImpl(private val rawType: Type, private val actualTypeArguments: Array<out Type>) : ParameterizedType {
    override fun getRawType(): Type = rawType
    override fun getActualTypeArguments(): Array<Type> = arrayOf(*actualTypeArguments)
    override fun getOwnerType(): Type? = null

    override fun equals(other: Any?): Boolean = other is ParameterizedType && other.ownerType == null &&
            rawType == other.rawType && actualTypeArguments.contentEquals(other.actualTypeArguments)

    override fun hashCode(): Int = rawType.hashCode() * 31 + actualTypeArguments.contentHashCode()

    override fun toString(): String = "${rawType.typeName}<${actualTypeArguments.joinToString(", ") { it.typeName }}>"

    companion object {
        @JvmStatic
        operator fun get(rawType: Type, vararg actualTypeArguments: Type): ParameterizedTypeImpl =
            ParameterizedTypeImpl(rawType, actualTypeArguments)
    }
}
