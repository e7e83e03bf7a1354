package unnamed;

/**
 * A request to create the region for one part of a pack, made in the given PackState generation.
 */
public final class RegionRequest {
    public final int partIndex;
    public final int generation;
    public final String packId;

    public RegionRequest(int partIndex, int generation, String packId) {
        this.partIndex = partIndex;
        this.generation = generation;
        this.packId = packId;
    }

    @Override
    public final String toString() {
        return "RegionRequest(partIndex=" + partIndex + ", generation=" + generation + ", packId=" + packId + ")";
    }
}
