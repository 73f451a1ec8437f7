// Stands for a pool's session entry type.
package app.node;

public class SessionRequest extends app.drawcontext.InputSession {
}
