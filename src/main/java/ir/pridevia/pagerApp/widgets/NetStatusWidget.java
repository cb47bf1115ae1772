/*
 * Shows a banner that slides in from one view height above its resting spot and slides back out
 * before going GONE. The state field records which of four phases it is in, so show during showing
 * or a show animation, and hide during hiding or once hidden, do nothing. A call made during the
 * opposite animation cancels it and starts the new one.
 */
package ir.pridevia.pagerApp.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class NetStatusWidget extends AppCompatTextView {
    private static final int SHOWING = 100; //shown and animation finished
    private static final int ANIMATING = 101; //animating in
    private static final int HIDING = 103; //animating out
    private static final int HIDDEN = 102; //hidden and animation finished
    /**
     * Holds one of the four constants below; their values matter only for equality checks.
     */
    private int state;

    public NetStatusWidget(Context context) {
        this(context, null);
    }

    public NetStatusWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetStatusWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            // The widget starts hidden at runtime, but stays visible in the layout editor for
            // preview.
            setVisibility(GONE);
            state = HIDDEN;
        }
    }

    public void show() {
        if (state == HIDING || state == HIDDEN) {
            // Cancelling first means any end callback from the reversed animation runs before
            // state and visibility are set here, so its writes are overwritten.
            animate().cancel();
            state = ANIMATING;
            clearAnimation();
            setVisibility(VISIBLE);
            setTranslationY(-getHeight());
            animate().translationY(0).setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            state = SHOWING;
                        }
                    }).start();
        }
    }

    public void hide() {
        if (state == SHOWING || state == ANIMATING) {
            animate().cancel();
            state = HIDING;
            clearAnimation();
            // Sliding up by the full height moves the banner out of sight before the end callback
            // makes it GONE.
            animate().translationY(-getHeight()).setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            setVisibility(GONE);
                            state = HIDDEN;
                        }
                    }).start();
        }
    }
}
