/*
 * Shows a long error toast in the user's chosen font, then posts an ExitRunnable built around this
 * activity to the main thread's queue, so it runs only after onCreate has returned. The default
 * Calligraphy font is set from AppSettings before super.onCreate, and attachBaseContext wraps the
 * base context so views inflated afterwards use that font.
 */
package com.pridevia.sportnews.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.pridevia.sportnews.utils.AppSettings;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ErrorActivity extends Activity {

    @Override protected void onCreate(Bundle savedInstanceState) {

        CalligraphyConfig.initDefault(
                new CalligraphyConfig.Builder().setDefaultFontPath(
                        AppSettings.getFontPath())
                        .setFontAttrId(2130771970)
                        .build());

        super.onCreate(savedInstanceState);

        Toast.makeText(this, "\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u062a\u0641\u0627\u0642 \u0627\u0641\u062a\u0627\u062f\u0647 \u0627\u0633\u062a . \u0627\u06cc\u0646 \u0645\u0634\u06a9\u0644 \u062f\u0631 \u0646\u0633\u062e\u0647 \u06cc \u0628\u0639\u062f \u0631\u0641\u0639 \u062e\u0648\u0627\u0647\u062f \u0634\u062f .", Toast.LENGTH_LONG).show();
        new Handler().post(new ExitRunnable(this));
    }

    @Override protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
