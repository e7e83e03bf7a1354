package unnamed

// MapViewModel.kt's idle pack, VoicePack(27, false): a catalog entry left at its defaults (27 is the
// mask of defaulted arguments) with no phrases; MapViewModel.kt never reads it further.
fun VoicePack(defaults: Int, adult: Boolean): VoicePack =
    VoicePack("", LocalizedName("", "", ""), "ar", "m", "", "", "", 0L, null, adult)

// A catalog entry carries no phrases of its own.
var VoicePack.phrases: List<Any?>
    get() = emptyList()
    set(@Suppress("UNUSED_PARAMETER") value) {}
