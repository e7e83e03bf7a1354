package unnamed;

// Stand-in for Compose's Snapshot under the obfuscated name cv1: the snapshot a stand-in state write goes
// to. Only the global one exists here (see Snapshots).
public class cv1 {
    public static final cv1 GLOBAL = new cv1();
}
