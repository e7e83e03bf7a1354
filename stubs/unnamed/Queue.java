package unnamed;

// Stand-in for the sample store a Compose UI velocity tracker keeps (its history of pointer samples),
// under the renamed name Queue; the text stand-in takes no drags.
public final class Queue {
}
