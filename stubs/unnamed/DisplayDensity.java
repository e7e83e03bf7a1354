package unnamed;

// Stand-in for Compose UI's Density, under the renamed name DisplayDensity (see DensityScope).
public interface DisplayDensity extends DensityScope {
}
