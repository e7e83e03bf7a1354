package unnamed;

// The Compose UI stand-in's building blocks for the library composables: each emits nodes through the composer
// as compiled layout code does, with what a person sees and uses carried by modifier elements (see ComposeNode).
public final class UiPrimitives {
    private static final RowColumnMeasurePolicy LEAF = RowColumnMeasurePolicy.box(qd0.k, false);

    private UiPrimitives() {
    }

    // One layout node with the modifier (materialized) and measure policy; content runs inside it.
    public static void node(rr composer, Modifier2 modifier, Object policy, Runnable content) {
        rr c = composer;
        Modifier materialized = e01.W(c, modifier == null ? l11.a : modifier);
        c.X();
        if (c.O) {
            c.l(ir.b);
        } else {
            c.g0();
        }
        ae2.a(c, ir.f, policy == null ? LEAF : policy);
        ae2.a(c, ir.d, materialized);
        if (content != null) {
            content.run();
        }
        c.p(true);
    }

    // A replaceable group around one composable call, so its slots keep their place.
    public static void group(rr composer, int key, Runnable body) {
        rr c = composer;
        c.U(key);
        body.run();
        c.p(false);
    }

    // Runs a composable lambda of no receiver: (composer, changed).
    @SuppressWarnings("unchecked")
    public static void run(rr composer, Object content) {
        if (content != null) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 0);
        }
    }

    // Runs a composable lambda with a receiver or value: (receiver, composer, changed).
    @SuppressWarnings("unchecked")
    public static void run(rr composer, Object receiver, Object content) {
        if (content != null) {
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(receiver, composer, 0);
        }
    }

    public static Modifier2 orEmpty(Modifier2 modifier) {
        return modifier == null ? l11.a : modifier;
    }

    public static void text(rr composer, String text, Modifier2 modifier, long color, Object style, int maxLines) {
        node(composer, orEmpty(modifier).then(new TextElement(text == null ? "" : text, style, color, maxLines)), LEAF, null);
    }

    public static void icon(rr composer, int resId, String contentDescription, Modifier2 modifier) {
        node(composer, orEmpty(modifier).then(new ImageElement(resId, null, contentDescription)), LEAF, null);
    }

    public static void remoteImage(rr composer, String url, Modifier2 modifier) {
        node(composer, orEmpty(modifier).then(new ImageElement(0, url, null)), LEAF, null);
    }

    public static void spacer(rr composer, Modifier2 modifier) {
        node(composer, modifier, LEAF, null);
    }

    public static void progress(rr composer, float progress, Modifier2 modifier) {
        node(composer, orEmpty(modifier).then(new ProgressElement(progress)), LEAF, null);
    }

    // A button: the click handler on a row holding the optional icon and the label; busy shows progress
    // and, like disabled, takes no clicks.
    public static void button(rr composer, String label, Object onClick, Modifier2 modifier, Integer iconRes, boolean enabled, boolean busy) {
        Modifier2 clickable = orEmpty(modifier).then(new androidx.compose.foundation.ClickableElement(null, null, enabled && !busy, null,
                new SemanticRole(0), onClick));
        node(composer, clickable, RowColumnMeasurePolicy.row(jz0.b_2, qd0.q), () -> {
            if (busy) {
                progress(composer, -1.0F, null);
            } else if (iconRes != null && iconRes != 0) {
                icon(composer, iconRes, null, null);
            }
            text(composer, label, null, 0L, null, 1);
        });
    }

    // A chip or tab that shows whether it is selected.
    public static void chip(rr composer, String label, boolean selected, Object onClick, Integer iconRes) {
        node(composer, new SelectableElement(selected, true, onClick), RowColumnMeasurePolicy.row(jz0.b_2, qd0.q), () -> {
            if (iconRes != null && iconRes != 0) {
                icon(composer, iconRes, null, null);
            }
            text(composer, label, null, 0L, null, 1);
        });
    }

    // A row with an optional icon, the label and a switch; the row toggles.
    public static void switchRow(rr composer, String label, boolean checked, Object onCheckedChange, Integer iconRes, boolean enabled) {
        node(composer, new ToggleableElement(checked, enabled, new SemanticRole(2), onCheckedChange), RowColumnMeasurePolicy.row(jz0.b_2, qd0.q), () -> {
            if (iconRes != null && iconRes != 0) {
                icon(composer, iconRes, null, null);
            }
            text(composer, label, null, 0L, null, 0);
        });
    }

    // A text field: the label is the field's description (as a person reads it inside the field), the
    // value its text; the error or supporting text follows below.
    public static void textField(rr composer, String value, Object onValueChange, String label, Modifier2 modifier, boolean enabled,
            boolean masked, String supportingText) {
        node(composer, null, RowColumnMeasurePolicy.column(jz0.d, qd0.s), () -> {
            node(composer, orEmpty(modifier).then(new SemanticsModifier(false, false, new Describe(label)))
                    .then(new TextFieldElement(value, onValueChange, enabled, masked)), LEAF, null);
            if (supportingText != null) {
                text(composer, supportingText, null, 0L, null, 0);
            }
        });
    }

    // A column (lazy or not) whose items are all composed, each in its own group.
    public static void lazyList(rr composer, Modifier2 modifier, boolean vertical, Object body) {
        LazyListContent content = LazyListContent.of(body);
        node(composer, modifier, vertical ? RowColumnMeasurePolicy.column(jz0.d, qd0.s) : RowColumnMeasurePolicy.row(jz0.b_2, qd0.q), () -> {
            int position = 0;
            for (LazyListContent.Interval interval : content.intervals) {
                for (int i = 0; i < interval.count; i++) {
                    int index = i;
                    group(composer, 0x4c617a79 + position++, () -> interval.compose(composer, index));
                }
            }
        });
    }

    // Sets a content description from a semantics block.
    static final class Describe extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
        final String description;

        Describe(String description) {
            super(1);
            this.description = description;
        }

        @Override
        public Object invoke(Object scope) {
            if (description != null) {
                Semantics.setContentDescription((SemanticsScope) scope, description);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    // A screen: a top bar with the back button (described by the app's "back" text) and the title, then
    // the content, given its padding.
    public static void screen(rr composer, String title, Object onBack, Object content) {
        node(composer, null, RowColumnMeasurePolicy.column(jz0.d, qd0.s), () -> {
            node(composer, null, RowColumnMeasurePolicy.row(jz0.b_2, qd0.q), () -> {
                if (onBack != null) {
                    node(composer, new androidx.compose.foundation.ClickableElement(null, null, true, null, new SemanticRole(0), onBack)
                            .then(new ImageElement(core.mashi.app.R.drawable.g_back, null, appText(composer, core.mashi.app.R.string.back))),
                            LEAF, null);
                }
                if (title != null) {
                    text(composer, title, null, 0L, a72.b, 1);
                }
            });
            run(composer, new ContentPadding(0.0F, 0.0F, 0.0F, 0.0F), content);
        });
    }

    // Tabs: one selectable chip per label; a click hands its index to onSelect.
    public static void tabs(rr composer, java.util.List<?> labels, int selected, Object onSelect) {
        node(composer, null, RowColumnMeasurePolicy.row(jz0.b_2, qd0.q), () -> {
            for (int i = 0; i < labels.size(); i++) {
                int index = i;
                group(composer, 0x54616273 + i, () -> chip(composer, String.valueOf(labels.get(index)), index == selected,
                        new Select(onSelect, index), null));
            }
        });
    }

    // A text of the app's resources, through the context the host provides.
    static String appText(rr composer, int resId) {
        android.content.Context context = context(composer);
        return context != null ? context.getString(resId) : null;
    }

    // The context the host provides to the composition (LocalContext), or null.
    static android.content.Context context(rr composer) {
        Object context = composer == null ? null
                : composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        return context instanceof android.content.Context ? (android.content.Context) context : null;
    }

    // Whether the composing context lays out right to left (ar, ku).
    static boolean rtl(rr composer) {
        android.content.Context context = context(composer);
        return context != null
                && context.getResources().getConfiguration().getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL;
    }

    // A no-argument click handler handing a fixed value to a one-argument handler.
    static final class Select extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
        final Object handler;
        final Object value;

        Select(Object handler, Object value) {
            super(0);
            this.handler = handler;
            this.value = value;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object invoke() {
            ((kotlin.jvm.functions.Function1<Object, Object>) handler).invoke(value);
            return kotlin.Unit.INSTANCE;
        }
    }
}
