// Stands for a text input session request: its connection.
package app.drawcontext;

public class InputSession {
    public app.connection.Connection connection;
}
