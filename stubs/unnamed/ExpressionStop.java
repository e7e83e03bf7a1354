// Stand-in for MapLibre Android's Expression.Stop (an input/output pair of interpolate, step and
// match), under the renamed name ExpressionStop.
package unnamed;

public class ExpressionStop {
    public final Object input;
    public final Object output;

    public ExpressionStop(Object input, Object output) {
        this.input = input;
        this.output = output;
    }

    // Flattens the stops into input, output, input, output ...; plain values become literals.
    public static StyleExpression[] toExpressions(ExpressionStop... stops) {
        StyleExpression[] out = new StyleExpression[stops.length * 2];
        for (int i = 0; i < stops.length; i++) {
            out[2 * i] = asExpression(stops[i].input);
            out[2 * i + 1] = asExpression(stops[i].output);
        }
        return out;
    }

    private static StyleExpression asExpression(Object value) {
        return value instanceof StyleExpression ? (StyleExpression) value : new LiteralExpression(value);
    }
}
