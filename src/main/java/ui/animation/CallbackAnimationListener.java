/*
 * Runs a stored callback when an Android view animation ends, and does nothing on start and repeat
 * events.
 */
package ui.animation;

import android.view.animation.Animation;

import kotlin.jvm.functions.Function0;

import v.VoidAction;

public final class CallbackAnimationListener implements Animation.AnimationListener {

    public final int mode;
    /**
     * Must be a VoidAction, because onAnimationEnd casts it, so any other Function0 throws
     * ClassCastException when the animation ends.
     */
    public final Function0 callback;

    public CallbackAnimationListener(Function0 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    private final void dismissAnimation(Animation animation) {
    }

    private final void pauseAnimation(Animation animation) {
    }

    private final void resetAnimation(Animation animation) {
    }

    private final void cancelAnimation(Animation animation) {
    }

    @Override
	public final void onAnimationEnd(Animation anim) {
		// Every mode value, 0 or any other, reaches the same invoke call, so mode does not change
		// what happens.
		switch (mode) {
			case(0): {
				((VoidAction)this.callback).invoke();
				return;
			}

			default: {
				((VoidAction)this.callback).invoke();
				return;
			}
		}
	}

	@Override
	public final void onAnimationRepeat(Animation anim) {
	}

	@Override
	public final void onAnimationStart(Animation anim) {
	}
}
