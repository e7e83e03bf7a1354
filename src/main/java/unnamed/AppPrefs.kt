package unnamed

// MapViewModel.kt's name for the app's store: the same class as LocalStore.
typealias AppPrefs = LocalStore
