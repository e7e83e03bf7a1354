package unnamed

import core.mashi.app.EaseApp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// MapViewModel.kt's name for the voice-pack store: the same class as VoicePackRepository. The members
// below are MapViewModel.kt's names for VoicePackRepository's own.
typealias VoicePackStore = VoicePackRepository

fun VoicePackStore.load(id: String): StopArgs? = loadPack(id)

@Suppress("UNCHECKED_CAST")
fun VoicePackStore.installed(): List<String> = listPackIds() as List<String>

fun VoicePackStore.manifest(id: String): org.json.JSONObject? = readManifest(id)

// The catalog comes from the API (GET voices); entries the parser rejects are left out.
fun VoicePackStore.fetchCatalog(): List<VoicePackInfo> {
    val array = (application as EaseApp).api.fetchVoiceCatalog() ?: return emptyList()
    return (0 until array.length()).mapNotNull { i ->
        runCatching { VoicePackRepository.parseVoice(this, array.getJSONObject(i)) }.getOrNull()
    }
}

suspend fun VoicePackStore.download(pack: VoicePackInfo, onProgress: (Float) -> kotlin.Unit): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        downloadVoice(pack, Progress { onProgress(it) }, object : SuspendCallback {
            override val context: CoroutineCtx
                get() = CoroutineCtx.of(continuation.context)

            override fun resumeWith(result: kotlin.Result<Any?>) = continuation.resumeWith(result)
        })
    }
