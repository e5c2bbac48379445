/*
 * Pushes each animated Int frame into a ProgressLine's width, refreshes its progress, background
 * and extra progress, then redraws it.
 */
package app.progress.animation

import android.animation.ValueAnimator
import com.app.progresviews.ProgressLine

class ProgressLineAnimator(private val line: ProgressLine
) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Requires an Int-valued animator; otherwise this cast throws.
        line.mProgressWidth = (animation.animatedValue) as Int
        line.setProgressBack()
        line.setBackgroundProgress()
        line.setExtraProgress()
        line.invalidate()
    }

}
