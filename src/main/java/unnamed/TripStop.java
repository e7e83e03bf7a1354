/*
 * Value type made of three strings, with field-by-field equality and hashing. The constructor
 * calls status.getClass(), so a null status throws NullPointerException at construction; code and
 * secret are stored as given.
 */
package unnamed;

public final class TripStop {
    public final String code;
    public final String secret;
    public final String status;

    public TripStop(String code, String secret, String status) {
        status.getClass();
        this.code = code;
        this.secret = secret;
        this.status = status;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TripStop)) return false;
        TripStop other = (TripStop) o;
        return code.equals(other.code)
                && secret.equals(other.secret)
                && tk0.r(status, other.status);
    }

    @Override
    public final int hashCode() {
        return CommonUtils.d(code.hashCode() * 31, 31, secret) + status.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.o(new StringBuilder("TripStop(code=").append(code).append(", secret=").append(secret).append(", status="), status, ")");
    }
}
