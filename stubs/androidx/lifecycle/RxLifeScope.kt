// Stand-in for RxLife's coroutine scope (rxlife-coroutine is not served here): `rxLifeScope` on a
// ViewModel (cancelled when it is cleared) and on a LifecycleOwner (cancelled when it is destroyed),
// and launch(block, onError, onStart, onFinally) on the main thread.
package androidx.lifecycle

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RxLifeScope(private val scope: CoroutineScope) {
    /**
     * onStart runs first, then block; a failure of either goes to onError (a cancellation does
     * not), and onFinally runs last in every case.
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinally: (() -> Unit)? = null
    ): Job = scope.launch {
        try {
            onStart?.invoke()
            block()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            onError?.invoke(e)
        } finally {
            onFinally?.invoke()
        }
    }
}

val ViewModel.rxLifeScope: RxLifeScope
    get() = RxLifeScope(viewModelScope)

val LifecycleOwner.rxLifeScope: RxLifeScope
    get() = RxLifeScope(lifecycleScope)
