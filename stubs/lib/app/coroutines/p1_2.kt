// Stands for kotlinx.coroutines.SupervisorJobImpl; of() views a real supervisor job as one.
package app.coroutines

import kotlinx.coroutines.CompletableJob

@Suppress("ClassName")
interface p1_2 : CompletableJob {
    private class View(val job: CompletableJob) : p1_2, CompletableJob by job

    companion object {
        @JvmStatic
        fun of(job: CompletableJob): p1_2 = job as? p1_2 ?: View(job)
    }
}
