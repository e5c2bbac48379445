/*
 * When run, finishes the activity reached through the listener's owner chain; ShowResultRunnable
 * passes itself in as that listener's owner.
 */
package app.junk;

public class FinishActivityRunnable implements Runnable {
    public final ResultAnimatorListener owner;

    public FinishActivityRunnable(ResultAnimatorListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.activity.finish();
    }
}
