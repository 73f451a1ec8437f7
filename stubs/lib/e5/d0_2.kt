// Stands for kotlinx.coroutines.flow.StateFlowImpl (MutableStateFlow); hands on to kotlinx.coroutines.
package e5

import kotlinx.coroutines.flow.MutableStateFlow
import state.ObservableState

@Suppress("UNCHECKED_CAST", "ClassName")
class d0_2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial), ObservableState<T>,
    app.proxy.MutableAuthState<T>, app.proxy.d0_2<T> {
    fun j(expected: Any?, newValue: Any?): Boolean {
        value = newValue as T
        return true
    }

    override fun updateState(expected: Any?, newValue: Any?): Boolean = j(expected, newValue)

    override fun update(expected: Any?, newValue: Any?): Boolean = j(expected, newValue)

    /** value = newValue */
    fun i(newValue: Any?) {
        j(null, newValue)
    }
}
