package unnamed

import android.content.Context

// MapViewModel.kt's name for the voice player: the same class as EaseVoicePlayer. The members below are
// MapViewModel.kt's names for EaseVoicePlayer's own.
typealias VoiceGuide = EaseVoicePlayer

// EaseVoicePlayer keeps no phrase cache, so there is nothing to clear.
val VoiceGuide.cache: MutableMap<Any?, Any?>
    get() = HashMap()

var VoiceGuide.pack: StopArgs?
    get() = voicePack
    set(value) {
        voicePack = value
    }

var VoiceGuide.currentEngine: String?
    get() = engine
    set(value) {
        engine = value
    }

// Without a usable voice the engine is started again when a screen shows.
val VoiceGuide.engineStale: Boolean
    get() = noVoice

val VoiceGuide.spokenLanguage: String
    get() = activeLanguage

fun VoiceGuide.refresh() = selectLanguage()

fun VoiceGuide.reload() = updateNoVoiceState()

fun VoiceGuide.initEngine(name: String?) = initTts(name)

fun VoiceGuide.localize(context: Context): Context = localizedContext(context)

fun VoiceGuide.speak(utterance: Utterance, flush: Boolean) = announce(utterance, flush)

fun VoiceGuide.shutdown() {
    stop()
    tts?.shutdown()
    tts = null
    soundPool.release()
}
