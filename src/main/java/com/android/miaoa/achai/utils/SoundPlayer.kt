/*
 * Plays a short click sound through a single SoundPool, owned by one private instance that is
 * created lazily on first use. The companion functions forward to that instance. loadSound must
 * run before playClickSound, because it stores the ID returned by SoundPool.load in lastStreamId,
 * which playClickSound then plays. Every pool call is wrapped in runCatching, so failures are
 * swallowed.
 */
package com.android.miaoa.achai.utils

import app.util.AppPreferences
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import com.android.miaoa.achai.R
import kotlin.LazyThreadSafetyMode

class SoundPlayer {

    private var soundPool: SoundPool? = null

    init {
        // Up to three sounds can play at once, and the music stream type makes the sounds follow
        // the media volume.
        soundPool = SoundPool.Builder()
            .setMaxStreams(3) // 最大同时播放数
            // 设置音频属性
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC) // 放入音乐流
                    .build()
            )
            .build()
    }

    private fun loadSound(context: Context) {
        // 提前加载资源
        runCatching { lastStreamId = soundPool?.load(context, R.raw.btn_click, 1) ?: 1 }
    }

    private fun play(soundId: Int) {
        runCatching {
            soundPool?.play(
                soundId,
                1f, // 左声道音量
                1f, // 右声道音量
                0,  // 优先级
                0,  // 循环模式: 0-不循环, -1-永远循环
                1f  // 播放速率: 1.0为正常
            )
        }
    }

    private fun stop(soundId: Int) {
        runCatching { soundPool?.stop(soundId) }
    }

    companion object {
        /**
         * 线程安全的懒加载单例
         */
        private val instance: SoundPlayer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SoundPlayer()
        }
        /**
         * Stays at 1 until loadSound runs. It is public and mutable, so callers can also replace
         * it.
         */
        var lastStreamId = 1


        fun loadSound(context: Context) {
            instance.loadSound(context)
        }

        fun play(soundId : Int) {
            instance.play(soundId)
        }

        fun stop(soundId : Int) {
            instance.stop(soundId)
        }

        /**
         * Plays the key click sound loaded by loadSound, unless the sound effect setting is off.
         */
        fun playClickSound() {
            // The setting is read on every call, so toggling it takes effect at the next click.
            if (AppPreferences.isSoundEffect) {
                instance.play(lastStreamId)
            }
        }
    }
}
