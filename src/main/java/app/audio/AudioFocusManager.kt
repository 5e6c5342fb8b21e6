package app.audio

import android.content.Context
import android.media.AudioManager
import android.net.wifi.WifiManager

class AudioFocusManager(context: Context, private var callback: FocusCallback?) {

    private var audioManager: AudioManager? = null
    private var wifiLock: WifiManager.WifiLock? = null

    /**
     * @return the current state of audio focus: 0 no focus, 1 focus lost but may duck, 2 focused
     */
    var focusState = AudioManager.AUDIOFOCUS_NONE
        private set

    init {
        context.applicationContext.let {
            audioManager = it.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            val wifiManager = it.getSystemService(Context.WIFI_SERVICE) as WifiManager
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "uAmp_lock")
        }
    }

    /**
     * Maps each focus change onto focusState: a transient loss sets 0 and calls onFocusLost,
     * ducking sets 1, and a permanent loss sets 0 without calling onFocusLost. Any change, even an
     * unmatched code, then calls onFocusChanged.
     */
    private val focusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> focusState = 2
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                focusState = AudioManager.AUDIOFOCUS_NONE
                callback?.onFocusLost()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> focusState = 1

            AudioManager.AUDIOFOCUS_LOSS -> focusState = AudioManager.AUDIOFOCUS_NONE
        }
        callback?.onFocusChanged()
    }

    fun requestFocus() {
        // The !! throws if the audio service was not obtained at construction. Unlike the
        // listener, this path never notifies the callback.
        val result = audioManager!!.requestAudioFocus(focusListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN)
        // Only a granted request gives 2; any other result leaves the state at 0.
        focusState = if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            2
        } else {
            AudioManager.AUDIOFOCUS_NONE
        }
    }

    fun abandonFocus() {
        audioManager?.let {
            // If abandoning is not granted, focusState keeps its previous value.
            if (it.abandonAudioFocus(focusListener) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                focusState = AudioManager.AUDIOFOCUS_NONE
            }
        }
    }

    fun acquireWifiLock() {
        // Acquiring is separate from focus, so callers must pair it with releaseWifiLock.
        wifiLock?.acquire()
    }

    fun releaseWifiLock() {
        wifiLock?.let {
            // The isHeld check lets release be called repeatedly, or before any acquire, without
            // releasing an unheld lock.
            if (it.isHeld) it.release()
        }
    }

    interface FocusCallback {
        fun onFocusLost()

        /**
         * focus can be gained or lost
         */
        fun onFocusChanged()
    }

    companion object
}
