// Stands for the input connection of a text input session; closeConnection() closes it.
package app.connection;

public interface Connection {
    void closeConnection();
}
