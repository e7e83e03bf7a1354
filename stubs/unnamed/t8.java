package unnamed;

// Stand-in for Compose UI's UriHandler (opens a link), under the obfuscated name t8.
public interface t8 {
    void openUri(String uri);
}
