package unnamed

// MapViewModel.kt's name for the JSON readers: the same class as JsonUtils.
typealias JsonUtil = JsonUtils
