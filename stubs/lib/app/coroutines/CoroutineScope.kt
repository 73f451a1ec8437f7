// Stands for kotlinx.coroutines.Job (inside app.coroutines this name means Job); of() views a real job
// as one.
package app.coroutines

import kotlinx.coroutines.Job

interface CoroutineScope : Job {
    private class View(val job: Job) : CoroutineScope, Job by job

    companion object {
        @JvmStatic
        fun of(job: Job): CoroutineScope = job as? CoroutineScope ?: View(job)
    }
}
