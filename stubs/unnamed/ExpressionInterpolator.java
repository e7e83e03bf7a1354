// Stand-in for MapLibre Android's Expression.Interpolator (["linear"], ["exponential", base]),
// under the renamed name ExpressionInterpolator.
package unnamed;

public class ExpressionInterpolator extends StyleExpression {
    public ExpressionInterpolator(String operator, StyleExpression... arguments) {
        super(operator, arguments);
    }
}
