// Stand-in for the car library's ScreenManager under the obfuscated name k; only its type is named.
package androidx.car.app;

public final class k {
}
