// Stands for kotlinx.coroutines.Job.Key; coroutine.CoroutineContext.get(KEY) is the context's job.
package app.coroutines;

public final class JobKey {
    public static final JobKey KEY = new JobKey();

    private JobKey() {
    }
}
