// Stands for kotlinx.coroutines.CoroutineStart under R8's renamed name (app.coroutines.CoroutineStart is
// the interface it answers to).
package b5;

public enum z_2 implements app.coroutines.CoroutineStart {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
