// Stand-in for Compose ui's ViewConfiguration (obfuscated name ta2): maximum fling velocity (a),
// double-tap and long-press timeouts in ms (b, c), touch slop (d), handwriting slop (e) and the
// handwriting gesture line margin (f).
package unnamed;

public interface ta2 {
    float a();

    long b();

    long c();

    float d();

    float e();

    float f();
}
