package unnamed;

// Stand-in for Compose foundation's IndicationNodeFactory (an Indication made of a modifier node).
public interface NodeIndication extends IndicationSpec {
}
