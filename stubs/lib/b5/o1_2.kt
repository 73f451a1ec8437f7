// Stands for kotlinx.coroutines.Job as the sources name it; of() views a real job as one.
package b5

import kotlinx.coroutines.Job

@Suppress("ClassName")
interface o1_2 : Job {
    private class View(val job: Job) : y0_2, Job by job

    companion object {
        @JvmStatic
        fun of(job: Job): o1_2 = job as? o1_2 ?: View(job)
    }
}
