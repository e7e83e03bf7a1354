// Stand-in for MapLibre Android's Expression, under the renamed name StyleExpression: a small
// tree (operator and arguments) kept as data, printable as the style-spec JSON array.
package unnamed;

import java.lang.reflect.Array;

public class StyleExpression {
    public final String operator;
    public final StyleExpression[] arguments;

    public StyleExpression(String operator, StyleExpression... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static StyleExpression get(String key) {
        return new StyleExpression("get", new LiteralExpression(key));
    }

    public static StyleExpression eq(StyleExpression left, StyleExpression right) {
        return new StyleExpression("==", left, right);
    }

    public static StyleExpression zoom() {
        return new StyleExpression("zoom");
    }

    public static ExpressionInterpolator linear() {
        return new ExpressionInterpolator("linear");
    }

    public static ExpressionStop stop(Object input, Object output) {
        return new ExpressionStop(input, output);
    }

    public static StyleExpression rgba(Number red, Number green, Number blue, Number alpha) {
        return new StyleExpression("rgba", new LiteralExpression(red), new LiteralExpression(green),
                new LiteralExpression(blue), new LiteralExpression(alpha));
    }

    // An ARGB colour int as an rgba expression.
    public static StyleExpression color(int color) {
        return rgba((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF, ((color >>> 24) & 0xFF) / 255.0f);
    }

    public static StyleExpression interpolate(ExpressionInterpolator interpolation, StyleExpression input, ExpressionStop... stops) {
        return new StyleExpression("interpolate",
                join(new StyleExpression[]{interpolation, input}, ExpressionStop.toExpressions(stops)));
    }

    // ["match", input, label1, output1, ..., fallback]
    public static StyleExpression match(StyleExpression input, StyleExpression fallback, ExpressionStop... stops) {
        return new StyleExpression("match",
                join(join(new StyleExpression[]{input}, ExpressionStop.toExpressions(stops)), new StyleExpression[]{fallback}));
    }

    public static StyleExpression[] join(StyleExpression[] left, StyleExpression[] right) {
        StyleExpression[] out = new StyleExpression[left.length + right.length];
        System.arraycopy(left, 0, out, 0, left.length);
        System.arraycopy(right, 0, out, left.length, right.length);
        return out;
    }

    // The array form MapLibre hands to the renderer: literals by value, other arguments nested.
    public Object[] toArray() {
        Object[] out = new Object[arguments.length + 1];
        out[0] = operator;
        for (int i = 0; i < arguments.length; i++) {
            StyleExpression argument = arguments[i];
            out[i + 1] = argument instanceof LiteralExpression ? ((LiteralExpression) argument).toValue() : argument.toArray();
        }
        return out;
    }

    @Override
    public String toString() {
        return format(toArray());
    }

    // JSON text of a value, array or expression.
    static String format(Object value) {
        if (value instanceof StyleExpression) return value.toString();
        if (value instanceof String) return "\"" + ((String) value).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        if (value != null && value.getClass().isArray()) {
            StringBuilder out = new StringBuilder("[");
            for (int i = 0; i < Array.getLength(value); i++) {
                if (i > 0) out.append(", ");
                out.append(format(Array.get(value, i)));
            }
            return out.append("]").toString();
        }
        return String.valueOf(value);
    }
}
