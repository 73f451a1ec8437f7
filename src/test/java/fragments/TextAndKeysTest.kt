/*
 * Covers the static helpers in TextUtils: float packing and display, radix and character checks,
 * the sequence builder, extracted-text conversion and selection offset mapping. It then drives the
 * key-event path, where an EventFunction bound to KeyInputHandler's process method edits the
 * handler's Selection and reports whether the key was consumed. The last test shows two other
 * EventFunction kinds.
 */
package fragments

import android.view.KeyEvent
import app.coroutines.ErrorSink
import app.coroutines.EventFunction
import app.text.TextUtils
import field.KeyInputHandler
import input.Selection
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import z1.e0_2

@RunWith(RobolectricTestRunner::class)
class TextAndKeysTest {
    @Test
    fun textUtilsStatics() {
        // packFloats puts the IEEE 754 bits of the first float in the high 32 bits and those of
        // the second in the low ones: 1f is 0x3F800000 and 2f is 0x40000000.
        assertEquals(0x3F80000040000000L, TextUtils.packFloats(1f, 2f))
        // Halving both halves of (10f, 4f) gives (5f, 2f), whose bits are 0x40A00000 and
        // 0x40000000.
        assertEquals(0x40A0000040000000L, TextUtils.halveFloatPair(TextUtils.packFloats(10f, 4f)))
        val shown = listOf(2.36f, 1f, 99.95f, 0.05f, 0.04f, -2.36f, Float.NaN, Float.NEGATIVE_INFINITY).map { TextUtils.floatToDisplayString(it) }
        // Rounds to one decimal: 2.36 gives 2.4, 99.95 carries to 100.0, 0.05 gives 0.1 but 0.04
        // gives 0.0. NaN and infinities print by name.
        assertEquals(listOf("2.4", "1.0", "100.0", "0.1", "0.0", "-2.4", "NaN", "-Infinity"), shown)
        TextUtils.checkRadix(2)
        TextUtils.checkRadix(36)
        // Radixes 2 and 36 are accepted; 1 and 37 lie outside the range and throw.
        for (radix in listOf(1, 37)) {
            try {
                TextUtils.checkRadix(radix); fail()
            } catch (e: IllegalArgumentException) {
                assertTrue(e.message!!.startsWith("radix $radix was not in valid range"))
            }
        }
        // With ignoreCase set, the first character here matches 'k'; without it, even 'a' and 'A'
        // differ.
        assertTrue(TextUtils.charsEqualIgnoreCase('\u212A', 'k', true))
        assertFalse(TextUtils.charsEqualIgnoreCase('a', 'A', false))
        assertFalse(TextUtils.charsEqualIgnoreCase('a', 'B', true))
        // Besides tab, the first and third characters also count as whitespace; 'x' does not.
        assertEquals(listOf(true, true, true, false), listOf('\u00A0', '\t', '\u2028', 'x').map { TextUtils.isWhitespaceOrSpace(it) })
        val body: suspend SequenceScope<Any?>.() -> Unit = { yield(1); yield(2); yield(3) }
        @Suppress("UNCHECKED_CAST")
        val yielding: (Any?, Any?) -> Any? = { scope, c -> (body as Function2<Any?, Any?, Any?>).invoke(scope, c) }
        val iterator = TextUtils.sequence(yielding)
        assertEquals(listOf<Any?>(1, 2, 3), iterator.asSequence().toList())
        // Once all three values have been read, the iterator reports no more.
        assertFalse(iterator.hasNext())
    }

    /**
     * Builds layout info over an annotated string with the given start, end and previous value,
     * the last defaulting to −1.
     */
    private fun info(text: String, start: Int, end: Int, previous: Int = -1) =
        e2.j_2(1L, start, end, previous, z1.k0_2(z1.j0_2(z1.g_2(text, emptyList<Any>()))))

    @Test
    fun textUtilsSelectionAndExtractedText() {
        val extracted = TextUtils.toExtractedText(e2.x_2(z1.g_2("ab\ncd", emptyList<Any>()), e0_2.b(4, 1)))
        // A reversed selection (4, 1) comes out as start 1, end 4. The whole text is reported,
        // with partialStartOffset −1 and partialEndOffset equal to its length 5. Flags are 0
        // because the text spans two lines.
        assertEquals(listOf<Any>("ab\ncd", 0, -1, 5, 1, 4, 0), with(extracted) { listOf(text, startOffset, partialStartOffset, partialEndOffset, selectionStart, selectionEnd, flags) })
        // Text without a line break gets flag 1, Android's ExtractedText.FLAG_SINGLE_LINE.
        assertEquals(1, TextUtils.toExtractedText(e2.x_2(z1.g_2("abc", emptyList<Any>()), 0)).flags)

        val info = info("ab cd\nef", 4, 4)
        val paragraph = TextUtils.toTextRangeValue(b.r_2(true, info, 0), z.n_2(0))
        // Offset 4 lies in the first paragraph "ab cd", so the range runs from 0 to the line break
        // at 5.
        assertEquals(listOf(0, 5, false), listOf(paragraph.a.b, paragraph.b.b, paragraph.c))
        assertEquals(3, TextUtils.mapOffsetForDirection(info, false, true, z.n_2(1)).b)
        val moved = TextUtils.withOffsetAt(z.l_2(null, 3, 1L), info, 7)
        // withOffsetAt moves the anchor to offset 7 but keeps its third value 1L.
        assertEquals(listOf<Any>(7, 1L), listOf(moved.b, moved.c))

        fun cursor(previous: Int, anchor: z.l_2) = info("ab cd ef", 4, 8, previous).let { TextUtils.mapCursorOffset(b.r_2(true, it, 0), it, anchor) }
        val previous = z.l_2(null, 4, 1L)
        // When the previous value equals the anchor's offset 4, the anchor object itself comes
        // back.
        assertSame(previous, cursor(4, previous))
        assertEquals(3, cursor(6, z.l_2(null, 4, 2L)).b)
        // The start handle moved from 2 to 4 with start < end: shrinking, so the raw offset is kept.
        assertEquals(4, cursor(2, z.l_2(null, 1, 1L)).b)
    }

    private fun handler(editable: Boolean, mapped: Int = 0): KeyInputHandler = KeyInputHandler().apply {
        active = editable
        value = Selection("ab", e0_2.b(2, 2))
        // The key mapper returns the same command code for every event: 0 unless the caller passes
        // another.
        keyMapper = field.KeyMapping { mapped }
        selectionHandleController = field.LayoutResultHolder { null }
        session = field.InputSession()
        // A non-null composing value lets the tests check that committing text clears it.
        editorState.composing = 1f
    }

    /**
     * Binds KeyInputHandler.process to h as an EventFunction. The last argument is 1 here, and 0
     * and 2 for the other kinds tested at the end.
     */
    private fun keyHandling(h: KeyInputHandler) = EventFunction(1, h, KeyInputHandler::class.java, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0, 1)

    /**
     * A key-down event whose getUnicodeChar returns the given value, so dead keys and characters
     * can be fed in without a key map.
     */
    private fun typed(unicode: Int) = object : KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A) {
        override fun getUnicodeChar() = unicode
    }

    @Test
    fun keyHandlingCommitsTextCombinesDeadKeysAndRunsCommands() {
        val changes = mutableListOf<Selection>()
        val editable = handler(true).apply { onChange = { it: Any? -> changes += it as Selection; null } }
        assertEquals(true, keyHandling(editable).invoke(key.KeyEventWrapper(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))))
        // With the cursor at 2 in "ab", KEYCODE_A commits "a" there, giving "aba", and the
        // composing value is cleared.
        assertEquals("aba", changes.last().text)
        assertEquals(null, editable.editorState.composing)
        assertEquals(false, keyHandling(handler(false)).invoke(key.KeyEventWrapper(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))))
        // An inactive handler and a key-up event both go unconsumed.
        assertEquals(false, keyHandling(handler(true)).invoke(key.KeyEventWrapper(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A))))

        val function = keyHandling(editable)
        // The high bit marks a dead key, as in Android's KeyCharacterMap.COMBINING_ACCENT. The key
        // is held back, returns false and changes nothing.
        assertEquals(false, function.invoke(key.KeyEventWrapper(typed(0x80000000.toInt() or 0xB4))))
        assertEquals(1, changes.size)
        function.invoke(key.KeyEventWrapper(typed('e'.code)))
        // The next character combines with the held accent into the single character asserted
        // here.
        assertEquals("aba\u00E9", changes.last().text)
        function.invoke(key.KeyEventWrapper(typed(0x80000000.toInt() or 0xB4)))
        function.invoke(key.KeyEventWrapper(typed('q'.code)))
        // A character that does not combine with the pending accent is committed by itself.
        assertEquals("aba\u00E9q", changes.last().text)

        val arrow = typed(0)
        // An inactive handler ignores mapped command 20 and returns false.
        assertEquals(false, keyHandling(handler(false, 20)).invoke(key.KeyEventWrapper(arrow)))
        val left = handler(false, 1).apply { onChange = { it: Any? -> changes += it as Selection; null } }
        assertEquals(true, keyHandling(left).invoke(key.KeyEventWrapper(arrow)))
        assertEquals(e0_2.b(1, 1), changes.last().range)
        // Command 1 moves the cursor from 2 to 1, even on an inactive handler, and marks the input
        // session as consumed.
        assertTrue(left.session.consumed)
    }

    @Test
    fun otherEventFunctionKinds() {
        val reported = mutableListOf<Throwable>()
        val error = RuntimeException()
        // Kind 0 forwards its argument to the bound ErrorSink's report method.
        EventFunction(1, ErrorSink { reported += it }, ErrorSink::class.java, "report", "", 0, 0, 0).invoke(error)
        assertEquals(listOf<Throwable>(error), reported)
        val focus = focus.FocusNode()
        EventFunction(1, null, Any::class.java, "", "", 0, 0, 2).invoke(focus)
        // Kind 2, with no receiver, leaves the focus node it is given released.
        assertTrue(focus.released)
    }
}
