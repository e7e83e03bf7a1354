package unnamed

// MapViewModel.kt's name for a pack's download bookkeeping: the same class as PackState.
typealias RegionStatus = PackState

var RegionStatus.running: Boolean
    get() = started
    set(value) {
        started = value
    }

val RegionStatus.progress: MutableSet<Any?>
    @Suppress("UNCHECKED_CAST")
    get() = queuedParts as MutableSet<Any?>
