// Stands for kotlinx.coroutines.flow.MutableStateFlow under a misleading renamed name; update(expect, v)
// sets the value.
package app.proxy

import kotlinx.coroutines.flow.MutableStateFlow

interface MutableAuthState<T> : MutableStateFlow<T> {
    fun update(expected: Any?, newValue: Any?): Boolean
}
