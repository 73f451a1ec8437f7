// Stands for lifecycle-viewmodel-ktx's ViewModel.viewModelScope.
@file:JvmName("ViewModelKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

val ViewModel.viewModelScope: CoroutineScope
    get() = scope
