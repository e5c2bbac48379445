package app.junk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;

import com.skyfishjy.library.RippleBackground;

public class ResultAnimatorListener extends AnimatorListenerAdapter {
    public final ShowResultRunnable owner;
    public final RippleBackground ripple;

    public ResultAnimatorListener(ShowResultRunnable owner, RippleBackground ripple) {
        this.owner = owner;
        this.ripple = ripple;
    }

    /**
     * When the flip ends the ripple stops and the scan screen is finished on the main thread.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        this.ripple.a();
        new Handler(Looper.getMainLooper()).post(new FinishActivityRunnable(this));
    }
}
