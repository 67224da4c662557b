/*
 * Plays short raw sound resources through one shared MediaPlayer. Each play stops any current
 * sound, loads the resource and starts it. The completion listener resets the player to idle, so
 * the next setDataSource call is allowed.
 */
package app.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import com.android.miaoa.achai.R

object SoundPlayer {
    private val player = MediaPlayer()

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            player.setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
        } else {
            @Suppress("DEPRECATION")
            player.setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
        player.setVolume(1.0f, 1.0f)
        player.setLooping(false)
        player.setOnCompletionListener { mp: MediaPlayer? -> resetPlayer(mp) }
    }

    private fun resetPlayer(mp: MediaPlayer?) {
        mp?.reset()
    }

    fun playRawResource(context: Context?, id: Int = R.raw.ticket) {
        stopPlayback()
        // A null context or a missing resource returns early without touching the player.
        val fd = runCatching { context?.resources?.openRawResourceFd(id) }.getOrNull() ?: return
        // Any failure in loading, prepare or start resets the player, so later plays begin from
        // idle.
        runCatching {
            try {
                player.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            } finally {
                // The descriptor is closed right after setDataSource, whether or not it succeeded.
                fd.close()
            }
            player.prepare()
            player.start()
        }.onFailure { player.reset() }
    }

    fun stopPlayback() {
        if (player.isPlaying()) {
            runCatching {
                player.stop()
                player.reset()
            }
        }
    }
}
