/*
 * One Function1 whose kind field chooses a callback on the receiver: reporting an error, handling
 * a key event in a text field, releasing focus from a modifier's node, or writing a packet to the
 * VPN service. The key path turns a key press into committed text, combining a pending dead-key
 * accent with the next character. Otherwise it maps the key to an editing action that runs on an
 * EditContext built from the field's current value. A change to the cursor or text is sent through
 * the handler's onChange, and the call returns whether the event was handled.
 */
package app.coroutines;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.ixrenor.mce.proxy.MceVpnService;

import command.KeyAction;

import kotlin.Unit;

import editing.EditContext;
import editing.EditorState;

import field.DeadKeyState;
import field.InputSession;
import field.KeyInputHandler;

import focus.FocusManager;
import focus.FocusNode;

import input.CommitTextCommand;
import input.Selection;

import kotlin.jvm.internal.Ref.BooleanRef;
import internal.FunctionReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import key.Arrays2;
import key.KeyEventWrapper;

import modifier.Modifier;

import range.Ranges;

public final class EventFunction extends FunctionReference implements Function1 {
    /**
     * Set at construction: 0 reports an error, 1 handles a key event, 2 releases focus, and 3 and
     * above write a packet.
     */
    public final int kind;

    public EventFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) obj;
                ((ErrorSink) this.receiver).report(error);
                return Unit.INSTANCE;
            case 1:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                KeyInputHandler keyInputHandler = (KeyInputHandler) this.receiver;
                EditorState editorStateHolder = keyInputHandler.editorState;
                boolean active = keyInputHandler.active;
                int action = keyEvent.getAction();
                boolean handled = true;
                CommitTextCommand textCommandAsCommitText;
                // Only key-down events (action 0) whose character is not an ISO control character
                // produce text. A key with no character reports 0, which counts as a control
                // character and falls through to the action mapping.
                if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeyState = keyInputHandler.deadKeyState;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The high bit marks a dead key; its accent is combined with the next typed character
                    if ((0x80000000 & unicodeChar) != 0) {
                        // The accent is stored without the high bit, and nothing is committed for
                        // this key.
                        deadKeyState.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = deadKeyState.pendingDeadChar;
                        if (pendingDeadChar != null) {
                            deadKeyState.pendingDeadChar = null;
                            // getDeadChar returns 0 when the accent and the character don't
                            // combine. In that case the plain character is committed and the
                            // accent is lost, because pendingDeadChar was already cleared.
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            codePoint = deadChar;
                            if (deadChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint;
                        // appendCodePoint writes two chars for a code point above the basic plane.
                        String text = new StringBuilder().appendCodePoint(intValue).toString();
                        textCommandAsCommitText = new CommitTextCommand(1, text);
                    } else {
                        textCommandAsCommitText = null;
                    }
                } else {
                    textCommandAsCommitText = null;
                }
                if (textCommandAsCommitText != null) {
                    // Text is committed only while the handler is active, and committing clears
                    // any composing region; an inactive handler leaves the event unhandled.
                    if (active) {
                        keyInputHandler.dispatchCommand(Arrays2.toInputEvent(textCommandAsCommitText));
                        editorStateHolder.composing = null;
                    } else {
                        handled = false;
                    }
                } else if (Arrays2.getEventType(keyEvent) == 2) {
                    int iMap = keyInputHandler.keyMapper.map(keyEvent);
                    if (iMap != 0) {
                        boolean editsText = true;
                        // Codes 1 to 17 and 26 to 43 run even while the handler is inactive. Codes
                        // 18 to 25 and 44 to 48 keep editsText true and so need an active handler.
                        switch (iMap) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                editsText = false;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                break;
                            default:
                                throw null;
                        }
                        if (!editsText || active) {
                            BooleanRef booleanRef = new BooleanRef();
                            booleanRef.element = true;
                            // The BooleanRef starts true and is handed to KeyAction, and its value
                            // after dispatch becomes the method's return value.
                            KeyAction keyAction = new KeyAction(iMap, keyInputHandler, booleanRef);
                            Selection selection;
                            // The EditContext starts from the current selection value, so the
                            // comparison below can tell whether dispatch moved the cursor or
                            // changed the text.
                            EditContext editContext = new EditContext(selection = keyInputHandler.value, keyInputHandler.composition, keyInputHandler.selectionHandleController.getHandlesVisible(), editorStateHolder);
                            keyAction.dispatch(editContext);
                            // onChange runs only when the cursor range or the text actually
                            // differs from the value before dispatch.
                            if (!Ranges.areEqual(editContext.cursor, selection.range) || !Intrinsics.areEqual(editContext.textValue, selection.text)) {
                                Function1 onChange = keyInputHandler.onChange;
                                long cursor = editContext.cursor;
                                onChange.invoke(Selection.update(selection, editContext.textValue, cursor, 4));
                            }
                            InputSession session = keyInputHandler.session;
                            if (session != null) {
                                // The input session, if there is one, is marked consumed after
                                // every dispatched action, whether or not anything changed.
                                session.consumed = true;
                            }
                            handled = booleanRef.element;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            case 2:
                Modifier modifier = (Modifier) obj;
                Modifier node = modifier.node;
                // Nodes that are not FocusNode instances are ignored.
                FocusNode focusNode = node instanceof FocusNode ? (FocusNode) node : null;
                if (focusNode != null) {
                    FocusManager.release(focusNode);
                }
                return Unit.INSTANCE;
            case 3:
                byte[] packet = (byte[]) obj;
                // getClass throws NullPointerException for a null packet before the service is
                // called.
                packet.getClass();
                ((MceVpnService) this.receiver).writeTunPacketSafe(packet);
                return Unit.INSTANCE;
            // Any kind above 3 performs the same packet write as kind 3.
            default:
                byte[] tunPacket = (byte[]) obj;
                tunPacket.getClass();
                ((MceVpnService) this.receiver).writeTunPacketSafe(tunPacket);
                return Unit.INSTANCE;
        }
    }
}
