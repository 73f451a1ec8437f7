// Stands for kotlinx.coroutines.flow.MutableStateFlow as the sources name it; updateState(expect, v) sets the value.
package state

import kotlinx.coroutines.flow.MutableStateFlow

interface ObservableState<T> : MutableStateFlow<T> {
    fun updateState(expected: Any?, newValue: Any?): Boolean
}
