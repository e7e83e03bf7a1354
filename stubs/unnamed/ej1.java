package unnamed;

import java.util.function.BiConsumer;

// Stand-in for a Google Play services register/unregister remote-call pair (RegistrationMethods' calls)
// under the obfuscated name ej1: a registers, b unregisters; each takes the client and the completion
// source.
public class ej1 {
    public final BiConsumer a;
    public final BiConsumer b;

    public ej1(BiConsumer register, BiConsumer unregister) {
        this.a = register;
        this.b = unregister;
    }
}
