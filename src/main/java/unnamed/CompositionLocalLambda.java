/*
 * One-argument callback whose case is chosen by kind, all acting on one MutableValue: kind 0
 * stores a Configuration copy, kind 1 passes a float to the stored function and returns its Float,
 * kind 2 wraps the state in a RecomposeWrapper, others pass a Millis to the stored function.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class CompositionLocalLambda extends LambdaBase implements Function1Lambda {
    public final int kind;

    public final MutableValue state;

    public CompositionLocalLambda(MutableValue mutableValue, int i) {
        super(1);
        this.kind = i;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableValue mutableValue = this.state;
        int i = this.kind;
        switch (i) {
            case 0:
                Configuration configuration = (Configuration) obj;
                // A copy is stored, so later changes to the incoming object do not show through
                // the state.
                Configuration configuration2 = new Configuration(configuration);
                mutableValue.setValue(configuration2);
                return unit;
            case 1:
                float floatValue = ((Number) obj).floatValue();
                return (Float) ((Function1Lambda) mutableValue.getValue()).invoke(Float.valueOf(floatValue));
            case 2:
                Event event = (Event) obj;
                return new RecomposeWrapper(11, mutableValue);
            default:
                long j = ((Millis) obj).value;
                ((Function1Lambda) mutableValue.getValue()).invoke(new Millis(j));
                return unit;
        }
    }
}
