package unnamed;

// Stand-in for Compose UI's OffsetMapping under the obfuscated name q61: e is originalToTransformed.
public interface q61 {
    int e(int offset);
}
