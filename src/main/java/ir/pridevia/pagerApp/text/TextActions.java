package ir.pridevia.pagerApp.text;

import android.content.Context;
import android.content.Intent;

/**
 * Offers a text to the apps that take shared text, under its title.
 */
public class TextActions {

    public static void show(Context context, String title, CharSequence text) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        context.startActivity(Intent.createChooser(intent, title));
    }
}
