// Stand-in for a Compose ui renderer type (obfuscated name ms1) that RenderCallbacks names in its
// callbacks' parameters; nothing reads a member of it.
package unnamed;

public class ms1 {
}
