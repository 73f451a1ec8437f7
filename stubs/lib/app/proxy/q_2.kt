// Stands for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow()).
package app.proxy

import kotlinx.coroutines.flow.StateFlow

@Suppress("ClassName")
class q_2<T>(flow: d0_2<T>) : StateFlow<T> by flow
