package unnamed

// MapViewModel.kt's name for a spoken prompt: the same class as Announcement (text, clip keys, sound).
typealias Utterance = Announcement
