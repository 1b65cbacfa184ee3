// Stand-in for RxHttp's SimpleParser (RxHttp is not served here): the reply body converted to T as
// it stands, with no envelope.
package rxhttp.wrapper.parse

import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.utils.Converter

open class SimpleParser<T> : AbstractParser<T> {
    constructor() : super()
    constructor(type: Type) : super(type)

    override fun onParse(response: Response): T = Converter.convert(response, mType)
}
