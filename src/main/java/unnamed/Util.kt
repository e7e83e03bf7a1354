package unnamed

// MapViewModel.kt's name for the shared helpers (distance, formatting, parsing): the same class as MutationPolicy.
typealias Util = MutationPolicy
