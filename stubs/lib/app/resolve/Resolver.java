// Stands for a lookup by id.
package app.resolve;

public interface Resolver {
    Object resolve(int id);
}
