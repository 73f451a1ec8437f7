// Stands for the drawing side of androidx.compose.ui.platform.AndroidComposeView: it turns the node tree
// of a pass into ordinary Android views, reusing the view at the same place when it has the same kind.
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
            view.setLayoutParams(layoutParams(parent, node, index));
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
            case "card": {
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.VERTICAL);
                return layout;
            }
            case LayoutNode.ROW:
            case "button": {
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                return layout;
            }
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
                return new FrameLayout(context);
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
                        background = m.color;
                        corner = m.values[0];
                        break;
                    case "clickable":
                        inner = true;
                        q4.a_2 onClick = (q4.a_2) m.value;
                        view.setOnClickListener(m.enabled ? v -> onClick.a() : null);
                        view.setClickable(m.enabled);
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
            q4.a_2 onClick = node.onClick;
            view.setOnClickListener(node.enabled && onClick != null ? v -> onClick.a() : null);
            view.setClickable(node.enabled && onClick != null);
            ((LinearLayout) view).setGravity(Gravity.CENTER);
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
                text.setTypeface(node.fontWeight >= 600 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                int flags = text.getPaintFlags();
                text.setPaintFlags(node.underline ? flags | Paint.UNDERLINE_TEXT_FLAG : flags & ~Paint.UNDERLINE_TEXT_FLAG);
                text.setGravity(node.centered ? Gravity.CENTER_HORIZONTAL : Gravity.START);
                text.setMaxLines(node.maxLines);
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
                LinearLayout layout = (LinearLayout) view;
                Object policy = node.policy;
                r.g_2 arrangement = policy instanceof r.t_2 && ((r.t_2) policy).arrangement instanceof r.g_2
                        ? (r.g_2) ((r.t_2) policy).arrangement
                        : policy instanceof r.n0_2 && ((r.n0_2) policy).arrangement instanceof r.g_2
                        ? (r.g_2) ((r.n0_2) policy).arrangement : null;
                int gravity = arrangement != null && arrangement.mode == r.g_2.CENTER
                        ? (LayoutNode.COLUMN.equals(node.kind) ? Gravity.CENTER_VERTICAL : Gravity.CENTER_HORIZONTAL) : 0;
                layout.setGravity(gravity);
                break;
            }
            default:
                break;
        }
    }

    private static ViewGroup.LayoutParams layoutParams(ViewGroup parent, LayoutNode node, int index) {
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
        int maxWidth = 0;
        if (node.parent != null && "button".equals(node.parent.kind) && index == 0) inner = false;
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
                    case "widthIn":
                        maxWidth = px(context, m.values[0]);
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
        if (maxWidth > 0 && node.painter != null) {
            width = maxWidth;
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if ("dialog-root".equals(node.kind)) width = ViewGroup.LayoutParams.MATCH_PARENT;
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
            Object arrangement = policy instanceof r.t_2 ? ((r.t_2) policy).arrangement
                    : policy instanceof r.n0_2 ? ((r.n0_2) policy).arrangement : null;
            if (arrangement instanceof r.g_2) {
                r.g_2 arr = (r.g_2) arrangement;
                if (arr.spacing > 0 && index > 0) {
                    if (vertical) margins[1] += px(context, arr.spacing);
                    else margins[0] += px(context, arr.spacing);
                }
                if (arr.mode == r.g_2.SPACE_BETWEEN && index < parentNode.children.size() - 1 && weight == 0) {
                    lp.weight = 1;
                    if (vertical) lp.height = 0;
                    else lp.width = 0;
                }
            }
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
        params.setMargins(margins[0], margins[1], margins[2], margins[3]);
        return params;
    }
}
