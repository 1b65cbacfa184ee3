// Stand-in for RxHttp's AbstractParser (RxHttp is not served here): a parser that knows the type it
// produces; an anonymous subclass `object : X<Foo>() {}` reads it from its generic superclass.
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class AbstractParser<T> : Parser<T> {
    @JvmField
    protected var mType: Type

    constructor() {
        var cls: Class<*> = javaClass
        while (cls.genericSuperclass !is ParameterizedType) cls = cls.superclass
        mType = (cls.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }

    constructor(type: Type) {
        mType = type
    }
}
