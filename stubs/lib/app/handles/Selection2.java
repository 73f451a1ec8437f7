// Stands for the owner of a cursor handle position.
package app.handles;

public interface Selection2 {
    long getPosition();
}
