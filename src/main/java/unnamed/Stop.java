package unnamed;

/**
 * A shared trip: the public code, the secret that lets this device update or stop it, and the
 * link followers open. MapViewModel.kt calls it Trip.
 */
public final class Stop {
    public final String code;
    public final String secret;
    public final String url;

    public Stop(String code, String secret, String url) {
        this.code = code;
        this.secret = secret;
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Stop)) return false;
        Stop s = (Stop) o;
        return code.equals(s.code) && secret.equals(s.secret) && url.equals(s.url);
    }

    @Override
    public final int hashCode() {
        return (code.hashCode() * 31 + secret.hashCode()) * 31 + url.hashCode();
    }
}
