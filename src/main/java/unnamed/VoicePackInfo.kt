package unnamed

// MapViewModel.kt's name for a voice-pack catalog entry: the same class as VoicePack.
typealias VoicePackInfo = VoicePack

// The catalog (VoicePackRepository.parseVoice) marks no pack experimental.
val VoicePackInfo.experimental: Boolean
    get() = false
