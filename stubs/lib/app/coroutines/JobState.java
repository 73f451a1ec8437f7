// Stands for kotlinx.coroutines.ChildHandle, the value behind JobSupport.STATE_UPDATER.
package app.coroutines;

public interface JobState {
}
