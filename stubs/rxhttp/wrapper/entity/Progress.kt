// Stand-in for RxHttp's Progress (RxHttp is not served here): a download's bytes so far, its total
// (-1 when the server gives no length) and the percentage reached.
package rxhttp.wrapper.entity

class Progress(val currentSize: Long, val totalSize: Long) {
    val progress: Int
        get() = if (totalSize > 0) (currentSize * 100 / totalSize).toInt() else 0
}
