package unnamed

import org.maplibre.android.offline.OfflineRegion

// MapViewModel.kt's name for the offline map packs: the same class as OfflinePackManager. The members
// below are MapViewModel.kt's names for OfflinePackManager's own (a region is a PackInfo, its boxes its
// bounds).
typealias OfflineMaps = OfflinePackManager

val OfflineMaps.ready: Boolean
    get() = initialized

fun OfflineMaps.load() = initialize()

val OfflineMaps.state: ObservableState
    get() = statesLive

@Suppress("UNCHECKED_CAST")
val OfflineMaps.pendingCallbacks: MutableList<(Any?) -> kotlin.Unit>
    get() = pendingRequests as MutableList<(Any?) -> kotlin.Unit>

// With automatic maps on, a suggested region is downloaded (downloadPack skips parts already present).
fun OfflineMaps.suggest(region: PackInfo) = downloadPack(region)

val OfflineMaps.statuses: PackStateMap
    get() = packStates

@Suppress("UNCHECKED_CAST")
val PackStateMap.byId: MutableMap<String, RegionStatus>
    get() = states as MutableMap<String, RegionStatus>

@Suppress("UNCHECKED_CAST")
val OfflineMaps.requested: MutableMap<String, Any?>
    get() = packFlags as MutableMap<String, Any?>

@Suppress("UNCHECKED_CAST")
val OfflineMaps.regionsById: MutableMap<String, Any?>
    get() = regionsByPack as MutableMap<String, Any?>

@Suppress("UNCHECKED_CAST")
val OfflineMaps.regionIds: MutableMap<Long, Any?>
    get() = statusByRegionId as MutableMap<Long, Any?>

// A deleted region's pack summary is published again once MapLibre has removed it.
val OfflineMaps.deleteCallback: OfflineRegion.OfflineRegionDeleteCallback
    get() = object : OfflineRegion.OfflineRegionDeleteCallback {
        override fun onDelete() = publishPackStates()

        override fun onError(error: String?) = publishPackStates()
    }

fun OfflineMaps.save() = publishPackStates()

val PackInfo.id: String
    get() = name

@Suppress("UNCHECKED_CAST")
val PackInfo.boxes: List<PackBounds>
    get() = bounds as List<PackBounds>
