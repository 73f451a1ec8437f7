/*
 * Checks three text spans against hand-computed metrics. It covers TrimLineHeightSpan's per-line
 * ascent and descent, PlaceholderSpan's zero-width sizing and copy of the paint metrics, and
 * EllipsisMarginSpan's canvas shift for an ellipsized last line. Metrics default to ascent −80 and
 * descent 20, a 100 px line. The layout double fixes every position the margin span reads.
 */
package fragments

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.TextPaint
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spans.EllipsisMarginSpan
import spans.PlaceholderSpan
import spans.TrimLineHeightSpan

@RunWith(RobolectricTestRunner::class)
class SpansTest {
    private fun metrics(ascent: Int = -80, descent: Int = 20) = Paint.FontMetricsInt().also { it.ascent = ascent; it.descent = descent }

    /**
     * Runs chooseHeight once per (start, end) range on fresh default metrics and returns the
     * resulting ascent and descent pairs.
     */
    private fun TrimLineHeightSpan.lines(vararg ranges: Pair<Int, Int>) =
        ranges.map { (start, end) -> metrics().also { chooseHeight("", start, end, 0, 0, it) }.let { it.ascent to it.descent } }

    @Test
    fun trimLineHeightSpanSetsLineAscentAndDescent() {
        val plain = TrimLineHeightSpan(150f, 10, false, false, 0.5f, false)
        // A 100 px line stretched to 150 with top ratio 0.5 splits the extra 50 evenly: ascent −80
        // − 25 = −105, descent 20 + 25 = 45.
        assertEquals(listOf(-105 to 45, -105 to 45), plain.lines(0 to 5, 5 to 10))
        assertEquals(25 to 25, plain.ascentDiff to plain.descentDiff)
        val trimmed = TrimLineHeightSpan(150f, 10, true, true, 0.5f, false)
        // With the first two flags set, the line starting at 0 keeps its ascent −80 and the line
        // ending at 10 keeps its descent 20. After that last line, both diffs read 0.
        assertEquals(listOf(-80 to 45, -105 to 45, -105 to 20), trimmed.lines(0 to 4, 4 to 8, 8 to 10))
        assertEquals(0 to 0, trimmed.ascentDiff to trimmed.descentDiff)
        val single = TrimLineHeightSpan(150f, 10, true, true, 0.5f, false)
        assertEquals(listOf(-80 to 20), single.lines(0 to 10))
        // A single line covering 0 to 10 keeps both original values, and adjustedAscent stays at
        // Int.MIN_VALUE.
        assertEquals(Int.MIN_VALUE, single.adjustedAscent)
        // Ratio −1 splits by the font's own proportions: 80 and 20 of 100 scale to 120 and 30 of
        // 150.
        assertEquals(listOf(-120 to 30), TrimLineHeightSpan(150f, 10, false, false, -1f, false).lines(0 to 5))
        // Shrinking to 60 removes 40, half from each side: −80 + 20 = −60 and 20 − 20 = 0.
        assertEquals(listOf(-60 to 0), TrimLineHeightSpan(60f, 10, false, false, 0.5f, false).lines(0 to 5))
        // With the last flag set, the smaller target height leaves the metrics at −80 and 20.
        assertEquals(listOf(-80 to 20), TrimLineHeightSpan(60f, 10, false, false, 0.5f, true).lines(0 to 5))
        for (ratio in listOf(2f, Float.NaN)) {
            try {
                // A ratio above 1, or NaN, is rejected by the constructor.
                TrimLineHeightSpan(150f, 10, false, false, ratio, false); fail()
            } catch (e: IllegalStateException) {
                assertEquals("topRatio should be in [0..1] range or -1", e.message)
            }
        }
    }

    /**
     * A paint whose font metrics are fixed, with leading always 3.
     */
    private fun paint(top: Int, ascent: Int, descent: Int, bottom: Int) = object : Paint() {
        override fun getFontMetricsInt() = Paint.FontMetricsInt().also {
            it.top = top; it.ascent = ascent; it.descent = descent; it.bottom = bottom; it.leading = 3
        }
    }

    @Test
    fun placeholderSpanReservesNoSpaceAndKeepsTheFontMetrics() {
        val span = PlaceholderSpan()
        // Height is unavailable until getSize has laid the span out, and the font metrics property
        // is not yet initialised.
        try { span.getHeight(); fail() } catch (e: IllegalStateException) { assertEquals("PlaceholderSpan is not laid out yet.", e.message) }
        try { span.getFontMetrics(); fail() } catch (expected: UninitializedPropertyAccessException) {}
        val fm = Paint.FontMetricsInt()
        assertEquals(0, span.getSize(paint(-90, -80, 20, 25), "x", 0, 1, fm))
        // getSize reserves zero width and copies every metric of the paint, leading included, into
        // the given object.
        assertEquals(listOf(-90, -80, 20, 25, 3), listOf(fm.top, fm.ascent, fm.descent, fm.bottom, fm.leading))
        assertEquals(0, span.getHeight())
        val clipped = Paint.FontMetricsInt()
        PlaceholderSpan().getSize(paint(5, 10, 20, 25), "x", 0, 1, clipped)
        // Positive ascent and top values come back as 0.
        assertEquals(0 to 0, clipped.ascent to clipped.top)
        // Without a metrics object the width is still 0.
        assertEquals(0, PlaceholderSpan().getSize(paint(-90, -80, 20, 25), "x", 0, 1, null))
        try {
            // Metrics with ascent and descent both 20 (top and bottom 0) are rejected with this
            // message.
            PlaceholderSpan().getSize(paint(0, 20, 20, 0), "x", 0, 1, null); fail()
        } catch (e: IllegalArgumentException) {
            assertEquals("Invalid fontMetrics: line height can not be negative.", e.message)
        }
    }

    /** One centred, left-to-right line of width 100 that starts 20 px left of 0, ellipsized from offset 5. */
    private class EllipsizedLayout(private val lines: Int, private val ellipsized: Int) :
        Layout("abcdefghij", TextPaint(), 100, Alignment.ALIGN_CENTER, 1f, 0f) {
        override fun getLineCount() = lines
        override fun getLineForOffset(offset: Int) = lines - 1
        override fun getLineTop(line: Int) = 0
        override fun getLineDescent(line: Int) = 0
        override fun getLineStart(line: Int) = 0
        override fun getParagraphDirection(line: Int) = DIR_LEFT_TO_RIGHT
        override fun getLineContainsTab(line: Int) = false
        override fun getLineDirections(line: Int): Directions? = null
        override fun getTopPadding() = 0
        override fun getBottomPadding() = 0
        override fun getEllipsisStart(line: Int) = 5
        override fun getEllipsisCount(line: Int) = ellipsized
        override fun getLineLeft(line: Int) = -20f
        override fun getPrimaryHorizontal(offset: Int) = 30f
    }

    @Test
    fun ellipsisMarginSpanShiftsAnEllipsizedLastLine() {
        val span = EllipsisMarginSpan()
        // The span adds no leading margin of its own.
        assertEquals(0, span.getLeadingMargin(true))
        val paint = TextPaint()
        fun translations(layout: Layout?, paint: Paint?) = mutableListOf<Pair<Float, Float>>().also { moves ->
            val canvas = object : Canvas() {
                override fun translate(dx: Float, dy: Float) { moves += dx to dy }
            }
            span.drawLeadingMargin(canvas, paint, 0, 1, 0, 0, 0, "abcdefghij", 0, 10, true, layout)
        }
        // The shift undoes the line's −20 left edge, then centres a run within the 100 px width.
        // That run is the 50 px of text before the ellipsis start (primary horizontal 30 minus
        // line left −20), plus the width of the one character measured with the same paint.
        val expected = 20f + (100f - (50f + paint.measureText("\u2026"))) / 2
        assertEquals(listOf(expected to 0f), translations(EllipsizedLayout(1, 3), paint))
        // There is no shift when the line has no ellipsized characters, when paint is null, or
        // when there is no layout.
        assertTrue(translations(EllipsizedLayout(1, 0), paint).isEmpty())
        assertTrue(translations(EllipsizedLayout(1, 3), null).isEmpty())
        assertTrue(translations(null, paint).isEmpty())
    }
}
