// Stands for kotlinx.coroutines.EventLoop: it is one.
package app.coroutines;

public abstract class EventLoop extends kotlinx.coroutines.EventLoop {
}
