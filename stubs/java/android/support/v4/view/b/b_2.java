/*
 * Stand-in under the obfuscated name android.support.v4.view.b.b_2, not the support library's own
 * class: the interpolator that ir.pridevia.pagerApp.widgets.NetStatusWidget gives its slide-in and
 * slide-out animations. The framework's AccelerateDecelerateInterpolator (a view animation's default)
 * shapes them.
 */
package android.support.v4.view.b;

import android.view.animation.AccelerateDecelerateInterpolator;

public class b_2 extends AccelerateDecelerateInterpolator {
}
