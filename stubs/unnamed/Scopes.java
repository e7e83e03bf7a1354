package unnamed;

// Stand-in for androidx.lifecycle's viewModelScope under the renamed name Scopes; see cx.E.
public final class Scopes {
    private Scopes() {
    }

    public static kotlinx.coroutines.CoroutineScope scope(androidx.lifecycle.ViewModel viewModel) {
        return cx.E(viewModel);
    }
}
