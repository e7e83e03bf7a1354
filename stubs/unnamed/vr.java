package unnamed;

// Stand-in for a Compose runtime pending continuation under the obfuscated name vr: q resumes it.
public interface vr {
    void q();
}
