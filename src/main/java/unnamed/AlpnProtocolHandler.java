/*
 * Answers calls made on a reflection proxy by matching each method's name, return type and
 * argument count. A boolean "supports" always gets true, a void "unsupported" sets a flag, and
 * "protocols" returns the local list. A one-argument String-returning "select" picks a protocol
 * from the peer's list, and "selected" calls record one. Both results are kept in public fields on
 * the handler.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AlpnProtocolHandler implements InvocationHandler {
    public boolean unsupported;
    public String selectedProtocol;
    public final ArrayList protocols;

    public AlpnProtocolHandler(ArrayList protocols) {
        this.protocols = protocols;
    }

    @Override  // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        // A proxy passes null for calls without arguments; the empty array keeps the length checks
        // and the reflective copy below working.
        if(args == null) {
            args = new Object[0];
        }
        String name = method.getName();
        Class returnType = method.getReturnType();
        if(Equality.equal(name, "supports") && Equality.equal(Boolean.TYPE, returnType)) {
            return Boolean.TRUE;
        }
        if(Equality.equal(name, "unsupported") && Equality.equal(Void.TYPE, returnType)) {
            this.unsupported = true;
            return null;
        }
        ArrayList protocols = this.protocols;
        if(Equality.equal(name, "protocols") && args.length == 0) {
            return protocols;
        }
        // A single argument that is not a List drops through to the final else, which invokes the
        // method on the handler itself.
        if((Equality.equal(name, "selectProtocol") || Equality.equal(name, "select")) && String.class.equals(returnType) && args.length == 1) {
            Object peerProtocols = args[0];
            if(peerProtocols instanceof List) {
                int size = ((List)peerProtocols).size();
                // Pick the first protocol offered by the peer that is also supported locally
                for(int index = 0; index < size; ++index) {
                    String protocol = (String)((List)peerProtocols).get(index);
                    if(protocols.contains(protocol)) {
                        this.selectedProtocol = protocol;
                        return protocol;
                    }
                }
                // No common entry: the first local protocol wins, so peer [a, b] with local [c]
                // yields c; an empty local list makes get(0) throw IndexOutOfBoundsException.
                this.selectedProtocol = (String)protocols.get(0);
                return this.selectedProtocol;
            }
        }
        if(Equality.equal(name, "protocolSelected") || Equality.equal(name, "selected")) {
            if(args.length != 1) {
                return method.invoke(this, Arrays.copyOf(args, args.length));
            }
        }
        else {
            // Every other method, such as toString or hashCode, is run reflectively against this
            // handler object.
            return method.invoke(this, Arrays.copyOf(args, args.length));
        }
        Object protocol = args[0];
        this.selectedProtocol = (String)protocol;
        return null;
    }
}
