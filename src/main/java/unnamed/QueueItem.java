package unnamed;

/**
 * One entry of the EaseVoicePlayer queue: a pool sound, a voice-pack clip file or TTS text.
 */
public interface QueueItem {
}
