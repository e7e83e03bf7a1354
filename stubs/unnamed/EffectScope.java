package unnamed;

// Stand-in for Compose runtime's DisposableEffectScope under the renamed name EffectScope (Effects'
// DisposableScope is one).
public interface EffectScope {
}
