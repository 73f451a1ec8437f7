// Stands for kotlinx.coroutines.internal.MainDispatcherLoader: a is Dispatchers.Main.
package g5

import kotlinx.coroutines.Dispatchers

@Suppress("ClassName")
object m_2 {
    @JvmField val a = i5.e_2(Dispatchers.Main)
}
