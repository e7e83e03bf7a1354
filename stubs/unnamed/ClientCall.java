package unnamed;

// Stand-in for Google Play services' RemoteCall under the renamed name ClientCall: runs a call on the
// connected client and completes the result source.
public interface ClientCall {
    void accept(Object client, Object resultSource);
}
