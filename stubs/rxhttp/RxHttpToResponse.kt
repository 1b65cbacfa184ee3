// Stand-in for what RxHttp's annotation processor generates from the app's ResponseParser (its
// @Parser(name = "Response") annotation is stripped in this tree): toResponse<T>() on a request.
package rxhttp

import com.ixvafen.base.network.ResponseParser
import rxhttp.wrapper.param.RxHttp

inline fun <reified T> RxHttp.toResponse(): IAwait<T> = toParser(object : ResponseParser<T>() {})
