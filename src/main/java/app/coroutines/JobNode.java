/*
 * Abstract NodeBase subtype that adds no members of its own.
 */
package app.coroutines;

public abstract class JobNode extends NodeBase {
}
