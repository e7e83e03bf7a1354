// Stand-in for Compose runtime's RememberManager (collects remembered and forgotten values while changes
// apply), under the renamed name RememberTracker; InsertNodeOp only hands it on, so no member is named.
package unnamed;

public interface RememberTracker {
}
