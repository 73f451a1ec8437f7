// Stands for a focus node that a traversal collects.
package app.focus;

public class Query {
}
