/*
 * A text view whose size follows an app-wide font scale. The constructor turns the XML
 * android:textSize into a base size in sp, defaulting to 13. On attach the view registers with the
 * default EventBus and sets either base times the current scale or base plus a fixed extra. Each
 * ScaleChangedEvent then sets base times the new scale until detach unregisters the view.
 */
package ir.pridevia.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

import ir.pridevia.common.AppScale;
import ir.pridevia.common.events.FontEvents;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TextView extends AppCompatTextView {

    private int tempExtra = 0;
    private boolean hasTempExtra = false;
    /**
     * Base size in sp that every rescale starts from, so repeated scale events never compound.
     */
    private float textSizeSp = 13;

    public TextView(Context context) {
        this(context, null);
    }

    public TextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode() && attrs != null) {
            final TypedArray array = context.obtainStyledAttributes(attrs, new int[]{
                    android.R.attr.textSize
            });

            try {
                // -1 marks an absent attribute and keeps the 13 sp default.
                final int textSizePx = array.getDimensionPixelSize(0, -1);
                if (textSizePx != -1)
                    this.textSizeSp = pxToSp(textSizePx);
            } catch (Exception e) {
            }
            array.recycle();
        }
    }

    private float pxToSp(int px) {
        // Dividing by scaledDensity yields sp; e.g. 26 px at 2.0 gives 13 sp.
        return px / getContext().getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
        double currentScale = 1;
        try {
            // If the scale can't be read, the base size is used unchanged; e.g. 13 sp at scale 1.2
            // becomes 15.6 sp.
            currentScale = AppScale.getInstance().getFontScale();
        } catch (Exception e) {
        }
        // A set extra replaces scaling, but only here on attach; later scale events apply base
        // times scale without the extra.
        if (hasTempExtra)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp + tempExtra);
        else
            setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (currentScale * this.textSizeSp));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(FontEvents.ScaleChangedEvent event) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (this.textSizeSp * event.getScale()));
    }

    public void setTempExtra(int tempExtra) {
        this.tempExtra = tempExtra;
        this.hasTempExtra = true;
    }

}
