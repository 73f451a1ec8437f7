// Stands for an animation value callback (value, velocity).
package app.callbacks;

public interface ValueSetter {
    Object invoke(Object value, float velocity);
}
