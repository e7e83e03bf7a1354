// Stand-in for the car library's CarContext under the obfuscated name j; only its type is named.
package androidx.car.app;

public final class j {
}
