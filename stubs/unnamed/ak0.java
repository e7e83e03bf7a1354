package unnamed;

// Stand-in for Compose UI's IntRect (a popup's anchor bounds), under the obfuscated name ak0; only its type
// is named by the files.
public class ak0 {
}
