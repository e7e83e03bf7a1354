/*
 * Unlike kotlin's FunctionReferenceImpl, whose generated subclasses carry the call in their own
 * invoke, this stub calls the referenced method by reflection when the instance is exactly
 * FunctionRef. The method is looked up once from the name and the descriptor's parameter types,
 * walking the superclasses of the bound receiver's class (or of the owner when unbound), and then
 * cached. An unbound instance method takes its receiver from the first argument, and a void method
 * yields l82.a.
 */
package unnamed;

// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the renamed name FunctionRef: a reference
// to a method (receiver, owner class, name, JVM signature) on kotlin's Lambda base, passing every
// function-type cast. Made as it is (or as MethodReference/CompletionHandler), invoking it calls that
// method, found by name and descriptor; a subclass with its own body (ActionDispatcher) runs that body.

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class FunctionRef extends kotlin.jvm.internal.Lambda<Object> implements LambdaTypes {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    // Public because the files read it as ((FunctionRef) this).receiver.
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int extraFlags;
    public final int kind;
    private Method target;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        this(arity, receiver, owner, name, signature, flags, extraFlags, 0);
    }

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity);
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.kind = kind;
    }

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags, 0, 0);
    }

    // Whether invoking calls the referenced method (rather than a subclass body).
    protected boolean reflective() {
        return getClass() == FunctionRef.class;
    }

    @Override
    public Object invoke() {
        return reflective() ? callTarget() : LambdaTypes.super.invoke();
    }

    @Override
    public Object invoke(Object p1) {
        return reflective() ? callTarget(p1) : LambdaTypes.super.invoke(p1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return reflective() ? callTarget(p1, p2) : LambdaTypes.super.invoke(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return reflective() ? callTarget(p1, p2, p3) : LambdaTypes.super.invoke(p1, p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return reflective() ? callTarget(p1, p2, p3, p4) : LambdaTypes.super.invoke(p1, p2, p3, p4);
    }

    private Object callTarget(Object... args) {
        try {
            Method method = method();
            Object self = receiver;
            if (self == NO_RECEIVER && !java.lang.reflect.Modifier.isStatic(method.getModifiers())) {
                // Unbound: the first argument is the receiver.
                self = args[0];
                Object[] rest = new Object[args.length - 1];
                System.arraycopy(args, 1, rest, 0, rest.length);
                args = rest;
            } else if (self == NO_RECEIVER) {
                self = null;
            }
            Object result = method.invoke(self, args);
            return method.getReturnType() == void.class ? l82.a : result;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot call " + name + signature, e);
        }
    }

    private Method method() throws ReflectiveOperationException {
        if (target == null) {
            Class type = receiver == NO_RECEIVER || receiver == null ? owner : receiver.getClass();
            Class[] params = parameterTypes(signature, type.getClassLoader());
            Method found = null;
            for (Class c = type; c != null && found == null; c = c.getSuperclass()) {
                try {
                    found = c.getDeclaredMethod(name, params);
                } catch (NoSuchMethodException e) {
                    // look further up
                }
            }
            if (found == null) found = type.getMethod(name, params);
            found.setAccessible(true);
            target = found;
        }
        return target;
    }

    // Parameter classes of a JVM method descriptor such as "enablePresence(Z)V".
    static Class[] parameterTypes(String signature, ClassLoader loader) throws ClassNotFoundException {
        List<Class> types = new ArrayList<>();
        int i = signature.indexOf('(') + 1;
        while (signature.charAt(i) != ')') {
            int start = i;
            while (signature.charAt(i) == '[') i++;
            if (signature.charAt(i) == 'L') i = signature.indexOf(';', i);
            i++;
            types.add(typeOf(signature.substring(start, i), loader));
        }
        return types.toArray(new Class[0]);
    }

    private static Class typeOf(String desc, ClassLoader loader) throws ClassNotFoundException {
        switch (desc) {
            case "Z": return boolean.class;
            case "B": return byte.class;
            case "C": return char.class;
            case "S": return short.class;
            case "I": return int.class;
            case "J": return long.class;
            case "F": return float.class;
            case "D": return double.class;
            default:
                String name = desc.startsWith("[") ? desc.replace('/', '.') : desc.substring(1, desc.length() - 1).replace('/', '.');
                return Class.forName(name, false, loader);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FunctionRef)) return false;
        FunctionRef ref = (FunctionRef) other;
        return getClass() == ref.getClass() && kind == ref.kind && name.equals(ref.name) && signature.equals(ref.signature)
                && java.util.Objects.equals(receiver, ref.receiver) && java.util.Objects.equals(owner, ref.owner);
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(owner) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
