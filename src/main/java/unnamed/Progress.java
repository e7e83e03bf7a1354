package unnamed;

/**
 * The progress callback VoicePackRepository.downloadVoice takes; PackDownloadJob reads it as its
 * ProgressListener.
 */
public interface Progress extends ProgressListener {
}
