package unnamed;

// Stand-in for kotlin.Unit under the renamed name VoidResult; instance is the one value l82.a.
public interface VoidResult {
    VoidResult instance = l82.a;
}
