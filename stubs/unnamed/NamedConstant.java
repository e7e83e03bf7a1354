package unnamed;

// Stand-in for kotlinx.coroutines' internal Symbol (a named marker object) under the renamed name
// NamedConstant; the int is the obfuscated constructor's marker.
public final class NamedConstant {
    public final String symbol;

    public NamedConstant(String symbol, int marker) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
