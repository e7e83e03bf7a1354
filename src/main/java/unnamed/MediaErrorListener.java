package unnamed;

import android.media.MediaPlayer;

// Moves on to the next clip when playback fails, unless a newer request
// has started meanwhile. Returning `true` marks the error as handled.
public final class MediaErrorListener implements MediaPlayer.OnErrorListener
{
	public final int requestId;
	public final EaseVoicePlayer controller;

	public MediaErrorListener(int requestId, EaseVoicePlayer easeVoicePlayer)
	{
		this.controller = easeVoicePlayer;
		this.requestId = requestId;
	}

	@Override
	public final boolean onError(MediaPlayer mediaPlayer, int i, int i2)
	{
		// Only a listener whose requestId still matches the controller's generation advances
		// playback; errors from superseded requests are swallowed.
		if (this.requestId == this.controller.generation)
		{
			this.controller.playNext();
		}

		return true;
	}
}
