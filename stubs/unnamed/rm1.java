package unnamed;

// Stand-in for Compose UI's Shape under the name rm1 (chain OutlineShape <- RectShape <- CardShape
// <- SurfaceShape <- SpacerSize <- bv0 <- rm1 <- UiShape; every shape object implements UiShape).
public interface rm1 extends bv0 {
}
