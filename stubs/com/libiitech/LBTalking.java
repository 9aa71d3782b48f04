package com.libiitech;

/**
 * Stand-in for the talking helper, the microphone and playback device: it marks recording and
 * tells its callback when playing starts and stops.
 */
public class LBTalking {
	private static final LBTalking INSTANCE = new LBTalking();

	private Callback callback;

	private boolean recording;

	public static LBTalking getInstance() {
		return INSTANCE;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public void startRecordForBlowCheck() {
		recording = true;
	}

	public void stopRecord() {
		recording = false;
	}

	public void playLastRecord(float pitch) {
		if (callback != null) {
			callback.onTalkingPlayingStarted();
		}
	}

	public void stopPlaying(boolean notify) {
		if (notify && callback != null) {
			callback.onTalkingPlayingStoped();
		}
	}

	public interface Callback {
		void onTalkingPlayingStarted();

		void onTalkingPlayingStoped();

		void onTalkingPlayingBlowed();
	}
}
