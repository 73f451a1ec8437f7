// Stands for kotlinx.coroutines.DisposableHandle under R8's renamed name; a() is dispose().
package b5

import kotlinx.coroutines.DisposableHandle

@Suppress("ClassName")
interface i0_2 : DisposableHandle {
    fun a() = dispose()
}
