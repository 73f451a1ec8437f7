// Stands for a Function1 consumer that runs once.
package app.consumers;

public interface Consumer {
    void accept(Object value);
}
