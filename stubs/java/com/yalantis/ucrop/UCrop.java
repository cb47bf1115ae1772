// A plain stand-in for uCrop (com.yalantis.ucrop, not served by the registry), not the real
// library. It opens no crop screen: start() copies the picked image unchanged to the destination
// and hands the destination back to the fragment's onActivityResult under the output key that
// PictureSelector's Crop.getOutput reads; a failed copy comes back as the crop error result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.yalantis.ucrop.model.AspectRatio;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {

    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final int RESULT_ERROR = 96;

    private final Uri source;
    private final Uri destination;
    private Options options;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    // dataSource lists the picked paths; with a single pick the source Uri is that image.
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    // The result comes back on the main looper, after the caller returns, as an activity result would.
    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment, int requestCode) {
        ContentResolver resolver = context.getContentResolver();
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent result = new Intent();
            int resultCode;
            try {
                copy(resolver, source, destination);
                result.putExtra(EXTRA_OUTPUT_URI, destination);
                resultCode = Activity.RESULT_OK;
            } catch (IOException e) {
                result.putExtra(EXTRA_ERROR, e);
                resultCode = RESULT_ERROR;
            }
            fragment.onActivityResult(requestCode, resultCode, result);
        });
    }

    private static void copy(ContentResolver resolver, Uri from, Uri to) throws IOException {
        try (InputStream in = resolver.openInputStream(from);
             OutputStream out = resolver.openOutputStream(to)) {
            if (in == null || out == null) {
                throw new IOException("cannot open " + (in == null ? from : to));
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    // The crop settings. No crop screen is shown, so they are kept but change nothing.
    public static class Options {

        private int aspectRatioSelectedByDefault;
        private AspectRatio[] aspectRatioOptions;
        private boolean hideBottomControls;
        private int[] allowedGestures;
        private String toolbarTitle;

        public void setAspectRatioOptions(int selectedByDefault, AspectRatio... aspectRatios) {
            aspectRatioSelectedByDefault = selectedByDefault;
            aspectRatioOptions = aspectRatios;
        }

        public void setHideBottomControls(boolean hide) {
            hideBottomControls = hide;
        }

        public void setAllowedGestures(int tabScale, int tabRotate, int tabAspectRatio) {
            allowedGestures = new int[] {tabScale, tabRotate, tabAspectRatio};
        }

        public void setToolbarTitle(String title) {
            toolbarTitle = title;
        }
    }
}
