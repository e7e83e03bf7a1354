// Stand-in for a Compose ui renderer type (obfuscated name bv) that RenderCallbacks names in its
// callbacks' parameters; nothing reads a member of it.
package unnamed;

public class bv {
}
