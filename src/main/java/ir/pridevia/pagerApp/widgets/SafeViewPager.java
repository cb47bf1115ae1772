/*
 * Extends ViewPager so that any exception thrown by the base class while intercepting or handling
 * touch events is caught and the event is reported as not handled.
 */
package ir.pridevia.pagerApp.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SafeViewPager extends ViewPager {
    public SafeViewPager(Context context) {
        super(context);
    }

    public SafeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            // touch handling errors are ignored
        }
        // Returning false after a caught exception means the pager neither intercepts nor consumes
        // the event, so touch dispatch goes on as if it had ignored it.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            // touch handling errors are ignored
        }
        return false;
    }
}
