package unnamed;

// Stand-in for Compose foundation's LazyListScope under the renamed name ListScope (see LazyScope).
public interface ListScope extends ItemScope {
}
