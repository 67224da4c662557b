/*
 * Maps animation progress to one plus an exponentially fading sine wave, so values overshoot 1 and
 * then settle back.
 */
package app.anim

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

class ElasticOutInterpolator(var period: Float) : Interpolator {

    override fun getInterpolation(input: Float): Float {
        // 简单的用正弦函数模拟，可以根据需求调整参数
        return (2.0.pow(-10.0 * input) * sin((input - period / 4) * (2 * PI) / period) + 1).toFloat()
    }

}
