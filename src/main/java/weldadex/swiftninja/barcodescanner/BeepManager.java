package weldadex.swiftninja.barcodescanner;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import weldadex.swiftninja.enums.SoundType;
import weldadex.swiftninja.wrappers.Log;

/**
 * Plays the scan feedback: a tone per scan result, with a vibration, and the digits of a number
 * as DTMF tones one after another. Tones are played only while the ringer is in normal mode.
 * updatePrefs (on resume) prepares the tone generator and close (on pause) releases it.
 */
public class BeepManager {

    private static final String LOG_TAG = "BeepManager";

    private static final int TONE_VOLUME = ToneGenerator.MAX_VOLUME;
    private static final int BEEP_DURATION_MS = 200;
    private static final int ERROR_DURATION_MS = 600;
    private static final long VIBRATE_DURATION_MS = 200L;
    private static final int DIGIT_DURATION_MS = 250;
    /**
     * Time from the start of one digit to the start of the next, and before the first digit so it
     * follows the result tone.
     */
    private static final long DIGIT_INTERVAL_MS = 400L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ToneGenerator toneGenerator;
    private boolean playBeep;

    public BeepManager(Activity activity) {
        this.activity = activity;
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        updatePrefs();
    }

    /**
     * Rereads whether to sound (ringer in normal mode) and prepares the tone generator. Vibration
     * is always on.
     */
    public synchronized void updatePrefs() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        playBeep = audioManager == null
                || audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        if (playBeep && toneGenerator == null) {
            toneGenerator = buildToneGenerator();
        }
    }

    public synchronized void playBeepSoundAndVibrate(SoundType soundType) {
        if (playBeep && toneGenerator != null) {
            switch (soundType) {
                case SUCCESS:
                    toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_DURATION_MS);
                    break;
                case DUPLICATE:
                    toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP2, BEEP_DURATION_MS);
                    break;
                case EXTRA:
                    toneGenerator.startTone(ToneGenerator.TONE_PROP_ACK, BEEP_DURATION_MS);
                    break;
                case ERROR:
                    toneGenerator.startTone(ToneGenerator.TONE_SUP_ERROR, ERROR_DURATION_MS);
                    break;
            }
        }
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(VIBRATE_DURATION_MS);
        }
    }

    /**
     * Plays each decimal digit of number as its DTMF tone, e.g. 12 plays the tones of 1 and 2.
     */
    public synchronized void playSoundNumbers(int number) {
        if (!playBeep || toneGenerator == null) {
            return;
        }
        String digits = String.valueOf(Math.abs(number));
        for (int i = 0; i < digits.length(); i++) {
            final int tone = ToneGenerator.TONE_DTMF_0 + (digits.charAt(i) - '0');
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playTone(tone);
                }
            }, DIGIT_INTERVAL_MS * (i + 1));
        }
    }

    private synchronized void playTone(int tone) {
        if (toneGenerator != null) {
            toneGenerator.startTone(tone, DIGIT_DURATION_MS);
        }
    }

    /**
     * Drops digits still waiting to play and releases the tone generator.
     */
    public synchronized void close() {
        handler.removeCallbacksAndMessages(null);
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }

    private ToneGenerator buildToneGenerator() {
        try {
            return new ToneGenerator(AudioManager.STREAM_MUSIC, TONE_VOLUME);
        } catch (RuntimeException e) {
            // The audio system can refuse a new generator; the scan then goes without sound.
            Log.i(LOG_TAG, "Unable to create the tone generator " + e);
            return null;
        }
    }
}
