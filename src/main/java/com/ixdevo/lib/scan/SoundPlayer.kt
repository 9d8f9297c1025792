/*
 * Gives scan feedback: a quiet beep from a raw resource and a 200 ms vibration. prepare must run
 * before playBeep can make a sound, and release undoes it. The beep depends on the ringer being in
 * normal mode and on the media player preparing successfully, while vibration always happens
 * because vibrateEnabled is never changed.
 */
package com.ixdevo.lib.scan

import android.app.Activity
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Vibrator
import android.util.Log
import java.io.IOException

class SoundPlayer(private val mActivity: Activity) {
    private var mediaPlayer: MediaPlayer? = null
    private var beepEnabled = false
    private var vibrateEnabled = true
    /**
     * Vibration length in milliseconds.
     */
    private val vibrateDuration = 200L

    companion object Factory {
        fun create(mActivity: Activity): SoundPlayer {
            return SoundPlayer(mActivity)
        }
    }

    fun prepare() {
        beepEnabled = true
        // In silent or vibrate ringer mode the beep stays off, but playBeep still vibrates.
        if ((mActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode
            != AudioManager.RINGER_MODE_NORMAL
        ) {
            beepEnabled = false
        }
        // The hardware volume keys then adjust the music stream that the beep plays on.
        mActivity.volumeControlStream = AudioManager.STREAM_MUSIC
        mediaPlayer = MediaPlayer().apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            setOnCompletionListener(completionListener)
            val file: AssetFileDescriptor = mActivity.resources.openRawResourceFd(R.raw.beep)
            try {
                setDataSource(file.fileDescriptor, file.startOffset, file.length)
                // Each channel is set to 0.1 of full volume.
                setVolume(0.1f, 0.1f)
                prepare()
            } catch (e: IOException) {
                // On a load failure the player is dropped and prepare returns early, so playBeep
                // only vibrates; the finally block still closes the descriptor.
                release()
                mediaPlayer = null
                return
            } finally {
                file.close()
            }
        }
    }

    fun playBeep() {
        Log.e("SoundPlayer","playBeep == " + beepEnabled + "  and  mediaPlayer is null? : " + (mediaPlayer == null))
        // A null player, after a failed prepare or after release, skips the sound.
        if (beepEnabled && mediaPlayer != null) {
            mediaPlayer?.start()
        }
        if (vibrateEnabled) {
            val vibrator: Vibrator = mActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(vibrateDuration)
        }
    }

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private val completionListener = MediaPlayer.OnCompletionListener { mediaPlayer ->
        mediaPlayer.seekTo(0)
    }

    /**
     * Release all resources held by this player. The beep is not played again
     * unless `prepare()` is called again.
     */
    fun release() {
        // A beep that is still playing is stopped before the player is released.
        mediaPlayer?.run {
            if (isPlaying) {
                stop()
            }
            release()
        }
        this.mediaPlayer = null
    }
}
