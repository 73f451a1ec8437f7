// Stands for the drawing side of androidx.compose.ui.platform.AndroidComposeView: it turns the node tree
// of a pass into ordinary Android views, reusing the view at the same place when it has the same kind,
// and measures and places them as Compose's Row, Column and Box measure policies do.
package androidx.compose.ui.platform;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.ModifierElement;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.window.DialogHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function0;

public final class ViewRenderer {
    private ViewRenderer() {
    }

    /** An EditText that reports edits to the text field composed last. */
    public static final class FieldView extends EditText {
        Consumer<String> onValueChange;
        boolean updating;

        FieldView(Context context) {
            super(context);
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!updating && onValueChange != null) onValueChange.accept(s.toString());
                }
            });
        }
    }

    /**
     * A child's measure spec as Compose's constraints give it: a size the modifiers fix, kept within the room;
     * fill (MATCH_PARENT) takes all the room where it is bounded; otherwise up to the room.
     */
    static int childSpec(int spec, int used, int size) {
        int room = Math.max(0, View.MeasureSpec.getSize(spec) - used);
        if (View.MeasureSpec.getMode(spec) == View.MeasureSpec.UNSPECIFIED) {
            return size >= 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) : spec;
        }
        if (size >= 0) return View.MeasureSpec.makeMeasureSpec(Math.min(size, room), View.MeasureSpec.EXACTLY);
        return View.MeasureSpec.makeMeasureSpec(room,
                size == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }

    /** The size a layout takes for the content it wants, at least its minimum, within its spec. */
    static int resolve(int spec, int wanted, int minimum) {
        int size = View.MeasureSpec.getSize(spec);
        switch (View.MeasureSpec.getMode(spec)) {
            case View.MeasureSpec.EXACTLY:
                return size;
            case View.MeasureSpec.AT_MOST:
                return Math.min(Math.max(wanted, minimum), size);
            default:
                return Math.max(wanted, minimum);
        }
    }

    /**
     * Row, Column, Card and Button: children without weight are measured first, in order, each in the room
     * the earlier ones left; weighted children share what remains; the arrangement then places them.
     */
    public static final class RowColumnLayout extends LinearLayout {
        int arrangement = r.g_2.START;
        int spacing;

        RowColumnLayout(Context context, int orientation) {
            super(context);
            setOrientation(orientation);
        }

        private boolean row() {
            return getOrientation() == HORIZONTAL;
        }

        private int main(View child) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            return row() ? child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
                    : child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }

        private int cross(View child) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            return row() ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                    : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }

        /** Measures a child at the given main-axis spec, in the cross-axis room its margins and ours leave. */
        private void measure(View child, int mainSpec, int crossSpec, int crossPadding) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            boolean row = row();
            int childCross = childSpec(crossSpec, crossPadding + (row ? lp.topMargin + lp.bottomMargin
                    : lp.leftMargin + lp.rightMargin), row ? lp.height : lp.width);
            if (row) child.measure(mainSpec, childCross);
            else child.measure(childCross, mainSpec);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            boolean row = row();
            int mainSpec = row ? widthMeasureSpec : heightMeasureSpec;
            int crossSpec = row ? heightMeasureSpec : widthMeasureSpec;
            int mainPadding = row ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
            int crossPadding = row ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
            boolean bounded = MeasureSpec.getMode(mainSpec) != MeasureSpec.UNSPECIFIED;
            int used = 0;
            int crossSize = 0;
            int count = 0;
            float totalWeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (count++ > 0) used += spacing;
                int mainMargins = row ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
                if (lp.weight > 0 && bounded) {
                    totalWeight += lp.weight;
                    used += mainMargins;
                    continue;
                }
                int mainSize = lp.weight > 0 ? LayoutParams.WRAP_CONTENT : row ? lp.width : lp.height;
                measure(child, childSpec(mainSpec, mainPadding + used + mainMargins, mainSize), crossSpec, crossPadding);
                used += main(child);
                crossSize = Math.max(crossSize, cross(child));
            }
            if (totalWeight > 0) {
                int remaining = Math.max(0, MeasureSpec.getSize(mainSpec) - mainPadding - used);
                used += remaining;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    LayoutParams lp = (LayoutParams) child.getLayoutParams();
                    if (child.getVisibility() == GONE || lp.weight <= 0) continue;
                    int share = Math.round(remaining * lp.weight / totalWeight);
                    remaining -= share;
                    totalWeight -= lp.weight;
                    measure(child, MeasureSpec.makeMeasureSpec(share, MeasureSpec.EXACTLY), crossSpec, crossPadding);
                    crossSize = Math.max(crossSize, cross(child));
                }
            }
            int mainSize = resolve(mainSpec, used + mainPadding,
                    row ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight());
            int crossResolved = resolve(crossSpec, crossSize + crossPadding,
                    row ? getSuggestedMinimumHeight() : getSuggestedMinimumWidth());
            setMeasuredDimension(row ? mainSize : crossResolved, row ? crossResolved : mainSize);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            boolean row = row();
            int start = row ? getPaddingLeft() : getPaddingTop();
            int crossStart = row ? getPaddingTop() : getPaddingLeft();
            int crossRoom = (row ? bottom - top - getPaddingBottom() : right - left - getPaddingRight()) - crossStart;
            int used = 0;
            int count = 0;
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i).getVisibility() == GONE) continue;
                used += main(getChildAt(i)) + (count++ > 0 ? spacing : 0);
            }
            int free = (row ? right - left - getPaddingRight() : bottom - top - getPaddingBottom()) - start - used;
            int gap = spacing;
            if (arrangement == r.g_2.CENTER) start += free / 2;
            else if (arrangement == r.g_2.SPACE_BETWEEN && count > 1) gap += Math.max(0, free) / (count - 1);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                // Alignment is always resolved left to right and children run from the left;
                // Compose mirrors Start and End, and a Row's child order, in a right-to-left
                // layout.
                int gravity = lp.gravity == -1 ? 0 : row ? lp.gravity & Gravity.VERTICAL_GRAVITY_MASK
                        : Gravity.getAbsoluteGravity(lp.gravity, LAYOUT_DIRECTION_LTR) & Gravity.HORIZONTAL_GRAVITY_MASK;
                int offset = gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER_HORIZONTAL
                        ? (crossRoom - cross(child)) / 2
                        : gravity == Gravity.BOTTOM || gravity == Gravity.RIGHT ? crossRoom - cross(child) : 0;
                int x = row ? start + lp.leftMargin : crossStart + offset + lp.leftMargin;
                int y = row ? crossStart + offset + lp.topMargin : start + lp.topMargin;
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                start += main(child) + gap;
            }
        }
    }

    /** Box and Surface: every child is measured in the whole room and the box wraps the largest. */
    public static final class BoxLayout extends FrameLayout {
        public BoxLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int horizontal = getPaddingLeft() + getPaddingRight();
            int vertical = getPaddingTop() + getPaddingBottom();
            int width = 0;
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                child.measure(childSpec(widthMeasureSpec, horizontal + lp.leftMargin + lp.rightMargin, lp.width),
                        childSpec(heightMeasureSpec, vertical + lp.topMargin + lp.bottomMargin, lp.height));
                width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            setMeasuredDimension(resolve(widthMeasureSpec, width + horizontal, getSuggestedMinimumWidth()),
                    resolve(heightMeasureSpec, height + vertical, getSuggestedMinimumHeight()));
        }
    }

    public static void render(ViewGroup parent, List<LayoutNode> nodes) {
        int index = 0;
        for (LayoutNode node : nodes) {
            if ("dialog".equals(node.kind)) {
                ((DialogHolder) node.extra).render(node);
                continue;
            }
            View existing = index < parent.getChildCount() ? parent.getChildAt(index) : null;
            View view = bind(parent.getContext(), existing, node);
            if (view != existing) {
                if (existing != null) parent.removeViewAt(index);
                parent.addView(view, index);
            }
            view.setLayoutParams(layoutParams(parent, node));
            index++;
        }
        while (parent.getChildCount() > index) parent.removeViewAt(parent.getChildCount() - 1);
    }

    private static List<q0.p_2> elements(LayoutNode node) {
        List<q0.p_2> out = new ArrayList<>();
        if (node.modifier != null) node.modifier.flatten(out);
        return out;
    }

    private static boolean scrolls(LayoutNode node) {
        for (q0.p_2 e : elements(node)) {
            if (e instanceof ModifierElement && ((ModifierElement) e).type.equals("verticalScroll")) return true;
        }
        return false;
    }

    private static View bind(Context context, View existing, LayoutNode node) {
        String signature = node.kind + (scrolls(node) ? "+scroll" : "");
        View view = existing != null && signature.equals(existing.getTag()) ? existing : null;
        if (view == null) {
            View inner = create(context, node);
            if (scrolls(node)) {
                ScrollView scroll = new ScrollView(context);
                scroll.addView(inner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                view = scroll;
            } else {
                view = inner;
            }
            view.setTag(signature);
        }
        View target = view instanceof ScrollView && scrolls(node) ? ((ScrollView) view).getChildAt(0) : view;
        update(context, target, node);
        if (target instanceof ViewGroup && !(target instanceof EditText)) {
            render((ViewGroup) target, node.children);
        } else {
            renderDialogs(node.children);
        }
        return view;
    }

    private static void renderDialogs(List<LayoutNode> nodes) {
        for (LayoutNode node : nodes) {
            if ("dialog".equals(node.kind)) ((DialogHolder) node.extra).render(node);
            else renderDialogs(node.children);
        }
    }

    private static View create(Context context, LayoutNode node) {
        switch (node.kind) {
            case LayoutNode.COLUMN:
            case "card":
                return new RowColumnLayout(context, LinearLayout.VERTICAL);
            case LayoutNode.ROW:
            case "button":
                return new RowColumnLayout(context, LinearLayout.HORIZONTAL);
            case "text":
                return new TextView(context);
            case "textfield":
                return new FieldView(context);
            case "progress":
                return new ProgressBar(context);
            case "image":
                return new ImageView(context);
            case "spacer":
                return new View(context);
            default:
                return new BoxLayout(context);
        }
    }

    static int px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    private static void update(Context context, View view, LayoutNode node) {
        long background = node.background;
        float corner = node.cornerDp;
        float borderDp = node.borderDp;
        long borderColor = node.borderColor;
        boolean inner = false;
        int[] padding = new int[4];
        view.setOnClickListener(null);
        view.setClickable(false);
        if (view instanceof ImageView) ((ImageView) view).setMaxWidth(Integer.MAX_VALUE);
        for (q0.p_2 e : elements(node)) {
            if (e instanceof ModifierElement) {
                ModifierElement m = (ModifierElement) e;
                switch (m.type) {
                    case "padding":
                        if (inner) {
                            for (int i = 0; i < 4; i++) padding[i] += px(context, m.values[i]);
                        }
                        break;
                    case "background":
                        inner = true;
                        // A later background replaces an earlier one, so
                        // background(A).padding(4).background(B) shows only B here, where Compose
                        // draws A as a 4 dp ring around B.
                        background = m.color;
                        corner = m.values[0];
                        break;
                    case "clickable":
                        inner = true;
                        Function0 onClick = (Function0) m.value;
                        // Nothing is drawn on press; Compose's clickable shows an indication by
                        // default, a ripple under a Material theme.
                        view.setOnClickListener(m.enabled ? v -> onClick.invoke() : null);
                        view.setClickable(m.enabled);
                        break;
                    case "widthIn":
                        // widthIn only caps an ImageView's maximum width and is ignored on every
                        // other kind; Compose applies it to any node.
                        if (view instanceof ImageView) ((ImageView) view).setMaxWidth(px(context, m.values[0]));
                        break;
                    default:
                        break;
                }
            } else if (e instanceof BorderModifierNodeElement) {
                BorderModifierNodeElement b = (BorderModifierNodeElement) e;
                inner = true;
                borderDp = b.width;
                borderColor = b.brush.a;
                corner = b.shape.radiusDp();
            }
        }
        if ("button".equals(node.kind)) {
            inner = true;
            view.setEnabled(node.enabled);
            Function0 onClick = node.onClick;
            view.setOnClickListener(node.enabled && onClick != null ? v -> onClick.invoke() : null);
            view.setClickable(node.enabled && onClick != null);
            ((RowColumnLayout) view).arrangement = r.g_2.CENTER;
            // Material 3: a Button or TextButton is at least 58 × 40 dp around its padded label; an IconButton is 40 dp
            float contentPadding = node.contentPaddingDp;
            padding[0] += px(context, contentPadding);
            padding[2] += px(context, contentPadding);
            padding[1] += px(context, contentPadding > 0 ? 8 : 0);
            padding[3] += px(context, contentPadding > 0 ? 8 : 0);
            view.setMinimumWidth(px(context, contentPadding > 0 ? 58 : 40));
            view.setMinimumHeight(px(context, 40));
        }
        if (background != 16L || borderDp > 0) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(x0.q_2.argb(background, 0));
            drawable.setCornerRadius(px(context, Math.min(corner, 500f)));
            if (borderDp > 0) drawable.setStroke(px(context, borderDp), x0.q_2.argb(borderColor, 0));
            view.setBackground(drawable);
        } else {
            view.setBackground(null);
        }
        view.setPadding(padding[0], padding[1], padding[2], padding[3]);
        switch (node.kind) {
            case "text": {
                TextView text = (TextView) view;
                if (!node.text.contentEquals(text.getText())) text.setText(node.text);
                text.setTextColor(x0.q_2.argb(node.color, 0xFF000000));
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, node.fontSizeSp > 0 ? node.fontSizeSp : 14f);
                // Only two weights: 600 and above is bold and all else regular, so a weight of 500
                // shows as 400 here; Compose renders intermediate weights where the font has them.
                text.setTypeface(node.fontWeight >= 600 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                int flags = text.getPaintFlags();
                text.setPaintFlags(node.underline ? flags | Paint.UNDERLINE_TEXT_FLAG : flags & ~Paint.UNDERLINE_TEXT_FLAG);
                text.setGravity(node.centered ? Gravity.CENTER_HORIZONTAL : Gravity.START);
                text.setMaxLines(node.maxLines);
                text.setEllipsize(node.ellipsis ? android.text.TextUtils.TruncateAt.END : null);
                if (node.lineHeightSp > 0) {
                    // Compose's default line-height style (trim both ends) through the span fragment
                    android.text.SpannableString spanned = new android.text.SpannableString(node.text);
                    float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, node.lineHeightSp,
                            context.getResources().getDisplayMetrics());
                    spanned.setSpan(new spans.TrimLineHeightSpan(px, spanned.length(), true, true, -1f, false), 0,
                            spanned.length(), android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setText(spanned);
                }
                break;
            }
            case "textfield": {
                FieldView field = (FieldView) view;
                field.onValueChange = (Consumer<String>) node.extra;
                if (!node.text.contentEquals(field.getText())) {
                    field.updating = true;
                    field.setText(node.text);
                    // The cursor moves to the end on every outside change of the text; Compose's
                    // String TextField keeps the previous selection, clamped to the new text.
                    field.setSelection(node.text.length());
                    field.updating = false;
                }
                field.setHint(node.contentDescription);
                field.setEnabled(node.enabled);
                break;
            }
            case "image": {
                ImageView image = (ImageView) view;
                // painterResource gives a new painter each pass: decode again only for another resource
                if (node.painter instanceof c1.b_2 && !Integer.valueOf(((c1.b_2) node.painter).resId).equals(image.getTag())) {
                    int resId = ((c1.b_2) node.painter).resId;
                    image.setTag(resId);
                    image.setImageDrawable(new PainterDrawable(
                            android.graphics.BitmapFactory.decodeResource(context.getResources(), resId)));
                }
                image.setContentDescription(node.contentDescription);
                image.setAdjustViewBounds(true);
                break;
            }
            case LayoutNode.COLUMN:
            case LayoutNode.ROW: {
                RowColumnLayout layout = (RowColumnLayout) view;
                Object policy = node.policy;
                r.g_2 arrangement = policy instanceof r.t_2 && ((r.t_2) policy).arrangement instanceof r.g_2
                        ? (r.g_2) ((r.t_2) policy).arrangement
                        : policy instanceof r.n0_2 && ((r.n0_2) policy).arrangement instanceof r.g_2
                        ? (r.g_2) ((r.n0_2) policy).arrangement : null;
                layout.arrangement = arrangement != null ? arrangement.mode : r.g_2.START;
                layout.spacing = arrangement != null ? px(context, arrangement.spacing) : 0;
                break;
            }
            default:
                break;
        }
    }

    private static ViewGroup.LayoutParams layoutParams(ViewGroup parent, LayoutNode node) {
        Context context = parent.getContext();
        // A spacer has no content, so a side no modifier sizes is 0 rather than whatever is left.
        int width = "spacer".equals(node.kind) ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = "spacer".equals(node.kind) ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        boolean widthSet = false;
        boolean heightSet = false;
        float weight = 0;
        int gravity = -1;
        int[] margins = new int[4];
        boolean inner = false;
        for (q0.p_2 e : elements(node)) {
            if (e instanceof FillElement) {
                FillElement f = (FillElement) e;
                if (f.width && !widthSet) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                    widthSet = true;
                }
                if (f.height && !heightSet) {
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                    heightSet = true;
                }
            } else if (e instanceof BorderModifierNodeElement) {
                inner = true;
            } else if (e instanceof ModifierElement) {
                ModifierElement m = (ModifierElement) e;
                switch (m.type) {
                    case "padding":
                        // A padding after width, height or size still becomes a margin, so
                        // size(40).padding(8) takes 56 dp here; in Compose the size stays
                        // outermost and the node is 40 dp with 8 dp inside it.
                        if (!inner) {
                            for (int i = 0; i < 4; i++) margins[i] += px(context, m.values[i]);
                        }
                        break;
                    case "width":
                        if (!widthSet) {
                            width = px(context, m.values[0]);
                            widthSet = true;
                        }
                        break;
                    case "height":
                        if (!heightSet) {
                            height = px(context, m.values[0]);
                            heightSet = true;
                        }
                        break;
                    case "size":
                        if (!widthSet) {
                            width = px(context, m.values[0]);
                            widthSet = true;
                        }
                        if (!heightSet) {
                            height = px(context, m.values[0]);
                            heightSet = true;
                        }
                        break;
                    case "weight":
                        weight = m.values[0];
                        break;
                    case "align":
                        gravity = ((q0.h_2) m.value).gravity;
                        break;
                    case "background":
                    case "clickable":
                        inner = true;
                        break;
                    default:
                        break;
                }
            }
        }
        ViewGroup.MarginLayoutParams params;
        LayoutNode parentNode = node.parent;
        if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
            boolean vertical = ((LinearLayout) parent).getOrientation() == LinearLayout.VERTICAL;
            Object policy = parentNode == null ? null : parentNode.policy;
            if (weight > 0) {
                lp.weight = weight;
                if (vertical) lp.height = 0;
                else lp.width = 0;
            }
            if (policy instanceof r.t_2 && ((r.t_2) policy).alignment != null) lp.gravity = ((r.t_2) policy).alignment.gravity;
            if (policy instanceof r.n0_2 && ((r.n0_2) policy).alignment != null) lp.gravity = ((r.n0_2) policy).alignment.gravity;
            if (parentNode != null && "button".equals(parentNode.kind)) lp.gravity = Gravity.CENTER_VERTICAL;
            params = lp;
        } else if (parent instanceof ScrollView) {
            params = new FrameLayout.LayoutParams(width, height);
        } else {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
            Object policy = parentNode == null ? null : parentNode.policy;
            if (policy instanceof n1.l0_2 && ((n1.l0_2) policy).alignment != null) lp.gravity = ((n1.l0_2) policy).alignment.gravity;
            if (gravity != -1) lp.gravity = gravity;
            params = lp;
        }
        // Start and end always land on left and right; Compose swaps them in a right-to-left
        // layout.
        params.setMargins(margins[0], margins[1], margins[2], margins[3]);
        return params;
    }
}
