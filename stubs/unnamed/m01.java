package unnamed;

// Stand-in for Compose UI's MeasureScope (a Density during measuring), under the obfuscated name m01;
// nothing is measured in the text stand-in, so it holds no members.
public interface m01 extends DensityScope {
}
