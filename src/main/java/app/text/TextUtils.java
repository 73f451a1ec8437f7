/*
 * Collects helpers for text handling: emitting a layout node around composable content, mapping
 * selection handle offsets through a text layout, building an ExtractedText snapshot from a text
 * field value, packing two floats into one long, radix and character checks, creating a
 * coroutine-backed sequence, and formatting a float to one decimal. The selection helpers all take
 * an e2.j_2 whose e field is cast to k0_2 and whose b_3 and c fields are read as start and end
 * offsets; toTextRangeValue calls mapOffsetForDirection once for each end. The class is abstract
 * only for createTypeface, and all other methods are static.
 */
package app.text;

import android.content.Context;
import android.graphics.Typeface;
import android.view.inputmethod.ExtractedText;

import b.r_2;

import b0.l_2;

import app.home.b0_2;
import app.home.c2_2;
import app.home.s_2;

import e2.x_2;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import p1.z_2;

import q0.p_2;

import kotlin.jvm.internal.Intrinsics;

import v.l0_2;

import z.m_2;
import z.n_2;
import z.o_2;

import z1.e0_2;
import z1.k0_2;
import z1.m0_2;

public abstract class TextUtils {

    public TextUtils() {
        new ConcurrentHashMap<>();
    }

    // Emits a layout node for the modifier and runs the content inside it; skipped when nothing changed.
    public static final void provideContent(p_2 modifier, m0.d_2 composableLambda, s_2 composer, int changed) {
        // The int passed to W is fixed for this function.
        composer.W(-2105228848);
        // f(modifier) contributes 4 or 2, which is ORed with changed and masked with 0x13;
        // skipping needs exactly 18 and composer.z() true. With changed 16, a false f gives 2|16 =
        // 18 and can skip, while a true f gives 4|16 = 20, masked to 16, so the content is
        // emitted.
        if ((((composer.f(modifier) ? 4 : 2) | changed) & 0x13) == 18 && composer.z()) {
            composer.Q();
        } else {
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            m0.h_2 currentCompositionLocalMap = composer.l();
            p_2 modifierMaterialize = q0.a_2.c(composer, modifier);
            z_2 nodeFactory = p1.i_2.b;
            composer.X();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            // Uses the fixed measure policy z.z_2.a rather than one passed in.
            b0_2.w(composer, z.z_2.a, p1.i_2.e);
            b0_2.w(composer, currentCompositionLocalMap, p1.i_2.d);
            p1.h_2 setCompositeKeyHash = p1.i_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), currentCompositeKeyHash)) {
                b.b_2.m(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            b0_2.w(composer, modifierMaterialize, p1.i_2.c);
            // The content always gets 6 as its changed argument, whatever the caller passed.
            composableLambda.invoke(composer, 6);
            composer.p(true);
        }
        // Runs on both paths; when composer.r() is non-null its d field receives an l_2 holding
        // the same modifier, lambda and changed value.
        c2_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new l_2(modifier, composableLambda, changed);
        }
    }

    public static final long packFloats(float first, float second) {
        // Puts first's raw bits in the high 32 bits and second's in the low 32; the mask stops a
        // negative bit pattern from sign-extending over the high half. packFloats(1f, 2f) gives
        // 0x3F80000040000000.
        return (Float.floatToRawIntBits(second) & 4294967295L) | ((long) Float.floatToRawIntBits(first) << 32);
    }

    public static final m_2 toTextRangeValue(r_2 layout, n_2 offsetMapping) {
        // crossed is true only when layout.a() returns 1; both ends are mapped with it and the
        // result stores it.
        boolean crossed = layout.a() == 1;
        e2.j_2 textSelectionInfo = (e2.j_2) layout.d;
        return new m_2(mapOffsetForDirection(textSelectionInfo, crossed, true, offsetMapping), mapOffsetForDirection(textSelectionInfo, crossed, false, offsetMapping), crossed);
    }

    public static final ExtractedText toExtractedText(x_2 textFieldValue) {
        // The whole text is always reported: startOffset 0, partialEndOffset at its length, and
        // partialStartOffset -1, which marks the full text rather than a changed span.
        ExtractedText extractedText = new ExtractedText();
        String text = textFieldValue.a.e;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        long selection = textFieldValue.b_3;
        // Both selection ends are decoded from the one packed selection long.
        extractedText.selectionStart = m0_2.e(selection);
        extractedText.selectionEnd = m0_2.d(selection);
        // flags becomes 1, the value of ExtractedText.FLAG_SINGLE_LINE, only when the text has no
        // newline; a text with a line break gives 0.
        extractedText.flags = !StringsKt.contains(textFieldValue.a.e, '\n', false) ? 1 : 0;
        return extractedText;
    }

    /**
     * The only abstract member; subclasses supply how a Typeface is built from the y2.d_2 array.
     */
    public abstract Typeface createTypeface(Context context, y2.d_2[] fonts);

    public static final z.l_2 mapCursorOffset(r_2 layout, e2.j_2 textSelectionInfo, z.l_2 textPosition) {
        // The handle's offset is start when layout.b is set and end otherwise; the result is
        // textPosition unchanged, textSelectionInfo.a(offset), or the lazily built snapped
        // position from o_2.
        int end = textSelectionInfo.c;
        int start = textSelectionInfo.b_3;
        boolean isStartHandle = layout.b;
        int offset = isStartHandle ? start : end;
        k0_2 textLayoutResult = (k0_2) textSelectionInfo.e;
        int previousOffset = textSelectionInfo.d;
        // Both lazies use NONE, so each is computed at most once, only on the paths that need it,
        // with no locking.
        Lazy currentLine = LazyKt.lazy(LazyThreadSafetyMode.NONE, new z.p_2(textSelectionInfo, offset));
        int otherOffset = isStartHandle ? end : start;
        Lazy snappedPosition = LazyKt.lazy(LazyThreadSafetyMode.NONE, new o_2(textSelectionInfo, offset, otherOffset, layout, currentLine));
        // Any textPosition.c other than 1 goes straight to the snapped position.
        if (1L != textPosition.c) {
            return (z.l_2) snappedPosition.getValue();
        }
        // An unmoved offset keeps the given position.
        if (offset == previousOffset) {
            return textPosition;
        }
        int previousLine = textLayoutResult.e(previousOffset);
        // A move onto a different line than the previous offset's line also snaps.
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (z.l_2) snappedPosition.getValue();
        }
        int anchorOffset = textPosition.b;
        long boundary = textLayoutResult.k(anchorOffset);
        // Direction test: for a start handle with start 2 and end 8 the xor is true, so the branch
        // needs offset < previousOffset; for an end handle with the same range it needs offset >
        // previousOffset. A previousOffset of -1 always enters.
        if (previousOffset == -1 || offset != previousOffset && ((start >= end && start > end) ^ isStartHandle ? offset < previousOffset : offset > previousOffset)) {
            // Inside that branch it snaps only when anchorOffset equals either half of the packed
            // boundary from k; otherwise the plain offset is used.
            if (anchorOffset != (int) (boundary >> 32) && anchorOffset != (int) (boundary & 4294967295L)) {
                return textSelectionInfo.a(offset);
            }
            return (z.l_2) snappedPosition.getValue();
        }
        return textSelectionInfo.a(offset);
    }

    public static final z.l_2 mapOffsetForDirection(e2.j_2 textSelectionInfo, boolean crossed, boolean isStart, n_2 offsetMapping) {
        int offset = isStart ? textSelectionInfo.b_3 : textSelectionInfo.c;
        int adjustment = offsetMapping.a;
        k0_2 textLayoutResult = (k0_2) textSelectionInfo.e;
        // A nonzero offsetMapping.a uses k on the layout result; zero builds the packed range from
        // l0_2.o and l0_2.n over the text at offset.
        long range = adjustment != 0 ? textLayoutResult.k(offset) : e0_2.b(l0_2.o(textLayoutResult.a.a.e, offset), l0_2.n(textLayoutResult.a.a.e, offset));
        // The high half is taken when crossed differs from isStart: an uncrossed start takes the
        // high half, an uncrossed end the low half, and crossed flips both.
        return textSelectionInfo.a((int) ((crossed ^ isStart) ? range >> 32 : range & 4294967295L));
    }

    public static final z.l_2 withOffsetAt(z.l_2 textPosition, e2.j_2 textSelectionInfo, int offset) {
        // Only the offset changes: textPosition.c is carried over and the first field is
        // recomputed from the layout result at the new offset.
        return new z.l_2(((k0_2) textSelectionInfo.e).a(offset), offset, textPosition.c);
    }

    public static void checkRadix(int radix) {
        // Accepts 2 through 36 inclusive; radix 37 throws IllegalArgumentException with "radix 37
        // was not in valid range 2..36".
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(new StringBuilder("radix ").append(radix).append(" was not in valid range ").append(new IntRange(2, 36)).toString());
        }
    }

    public static final boolean charsEqualIgnoreCase(char first, char second, boolean ignoreCase) {
        // Identical chars match even when ignoreCase is false.
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        // Uppercase forms are compared first, then the lowercase of those forms, so pairs that
        // differ only after uppercasing still match; 'a' and 'A' match at the first test.
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    public static final long halveFloatPair(long packed) {
        // Unpacks with the layout packFloats uses, halves each half and repacks;
        // halveFloatPair(packFloats(2f, 4f)) equals packFloats(1f, 2f).
        float halfFirst = Float.intBitsToFloat((int) (packed >> 32)) / 2.0f;
        float halfSecond = Float.intBitsToFloat((int) (packed & 4294967295L)) / 2.0f;
        return (Float.floatToRawIntBits(halfSecond) & 4294967295L) | ((long) Float.floatToRawIntBits(halfFirst) << 32);
    }

    public static boolean isWhitespaceOrSpace(char ch) {
        // isSpaceChar adds characters such as the no-break space U+00A0, which isWhitespace
        // rejects.
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    public static y4.f sequence(Function2 block) {
        y4.f iterator = new y4.f();
        // The coroutine is created but not started, with the returned object as both receiver and
        // completion, so block does not run inside this method.
        iterator.f = IntrinsicsKt.createCoroutineUnintercepted(block, iterator, iterator);
        return iterator;
    }

    public static final String floatToDisplayString(float value) {
        // NaN and both infinities return fixed strings before any scaling.
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            if (value < 0.0f) {
                return "-Infinity";
            }
            return "Infinity";
        }
        // decimals is always 1, so factor is 10. 2.36f scales to 23.6, truncates to 23, rounds up
        // to 24 and prints "2.4"; -2.36f rounds away from zero to -24 and prints "-2.4".
        int decimals = Math.max(1, 0);
        float factor = (float) Math.pow(10.0f, decimals);
        float scaled = value * factor;
        int truncated = (int) scaled;
        // Rounds half away from zero at the given number of decimals
        float rounded = (Math.abs(scaled - truncated) >= 0.5f ? truncated + (int) Math.signum(scaled) : truncated) / factor;
        if (decimals > 0) {
            // Because decimals is above zero, the float's own String.valueOf text is returned: 3f
            // gives "3.0", and results of 10^7 or more use exponent form, so 1e8f gives "1.0E8".
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }
}
