package unnamed;

import java.util.List;

// Stand-in for Compose UI's materializeModifier (ComposedModifierKt), under the obfuscated name e01:
// composed elements are run with the composer and replaced by what they give.
public final class e01 {
    private e01() {
    }

    public static Modifier W(Object composer, Modifier2 modifier) {
        List<Modifier2> elements = CombinedModifier.elements(modifier);
        boolean composed = false;
        for (Modifier2 element : elements) {
            composed |= element instanceof ComposedModifier;
        }
        if (!composed) {
            return CombinedModifier.of(l11.a, modifier);
        }
        Modifier result = l11.a;
        for (Modifier2 element : elements) {
            result = result.then(element instanceof ComposedModifier
                    ? W(composer, ((ComposedModifier) element).build(composer)) : element);
        }
        return result;
    }

    // kotlinx.coroutines' REUSABLE_CLAIMED marker (read by ContinuationImpl's release step).
    public static final Object i = new Object();

    // kotlinx.coroutines' ensureActive(context): throws the job's cancellation once it is cancelled.
    public static void x(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    // The locale a language code names (EaseVoicePlayer's localized context).
    public static java.util.Locale U(String language) {
        return java.util.Locale.forLanguageTag(language);
    }

    // kotlinx.coroutines' CoroutineContext.job (for ShareStopCoroutine).
    public static sl0 F(kotlin.coroutines.CoroutineContext context) {
        return new sl0(kotlinx.coroutines.JobKt.getJob(context));
    }
}
