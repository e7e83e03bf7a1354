package unnamed;

// Stand-in for Compose UI's input connection factory under the obfuscated name q6 (over a request, ur0).
public final class q6 {
    public final ur0 request;

    public q6(ur0 request) {
        this.request = request;
    }
}
