// Stands for kotlinx.coroutines.CoroutineScope under R8's renamed name; of() views any real scope as one.
package b5

import kotlinx.coroutines.CoroutineScope

interface y_2 : CoroutineScope {
    companion object {
        @JvmStatic
        fun of(scope: CoroutineScope): y_2 = scope as? y_2 ?: View(scope)
    }

    private class View(val scope: CoroutineScope) : y_2, CoroutineScope by scope
}
