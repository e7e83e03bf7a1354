// Stand-in for MapLibre Android's Expression.ExpressionLiteral, under the renamed name
// LiteralExpression.
package unnamed;

public class LiteralExpression extends StyleExpression {
    public final Object value;

    public LiteralExpression(Object value) {
        super("literal");
        this.value = value;
    }

    public Object toValue() {
        return value instanceof StyleExpression ? ((StyleExpression) value).toArray() : value;
    }

    @Override
    public Object[] toArray() {
        return new Object[]{"literal", value};
    }
}
