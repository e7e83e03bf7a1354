package unnamed;

// Stand-in for Compose foundation's composed indication (Modifier.indication with a non-node
// Indication): it gives the modifier with the indication kept as data, since nothing is drawn.
public final class IndicationLambda extends LambdaBase implements ComposableContent2 {
    public final IndicationSpec indication;
    public final MapHost interactionSource;

    public IndicationLambda(int arity, IndicationSpec indication, MapHost interactionSource) {
        super(3);
        this.indication = indication;
        this.interactionSource = interactionSource;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return ((Modifier2) receiver).then(new InertModifier("indication", indication));
    }
}
