/*
 * Copies each animated Int frame into a ProgressWheel's progress and requests a redraw.
 */
package app.progress.animation

import android.animation.ValueAnimator
import com.app.progresviews.ProgressWheel

class ProgressWheelAnimator(
    private val wheel: ProgressWheel
) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Assumes an Int-valued animator; other values throw here.
        wheel.mProgress = (animation.animatedValue) as Int
        wheel.invalidate()
    }

}
