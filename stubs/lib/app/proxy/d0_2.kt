// Stands for kotlinx.coroutines.flow.StateFlowImpl under a second package name.
package app.proxy

import state.ObservableState

@Suppress("ClassName")
interface d0_2<T> : ObservableState<T>
