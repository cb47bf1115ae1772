/*
 * Html calls getDrawable once for each image and keeps the returned drawable in the text. The
 * returned wrapper starts with empty bounds, so it takes no space until Glide delivers the image;
 * the callback then sizes the wrapper and sets the text again so the layout is measured anew. Each
 * started target is kept so clear can cancel the loads together.
 */
package ir.pridevia.pagerApp.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the images of an HTML text with Glide. Each image is an empty drawable until it loads;
 * then it is sized to its own width, at most the given width, and the text is laid out again.
 */
public class HtmlImageGetter implements Html.ImageGetter {

    private final RequestManager requestManager;
    private final TextView textView;
    private final int width;
    /**
     * Targets are not removed when their loads finish, so the list grows with each image until
     * clear.
     */
    private final List<CustomTarget<Drawable>> targets = new ArrayList<>();

    public HtmlImageGetter(Context context, RequestManager requestManager, TextView textView, int width) {
        this.requestManager = requestManager;
        this.textView = textView;
        this.width = width;
    }

    @Override
    public Drawable getDrawable(String source) {
        final ImageDrawable image = new ImageDrawable();
        targets.add(requestManager.load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                int w = resource.getIntrinsicWidth();
                int h = resource.getIntrinsicHeight();
                // Only a wider image is scaled, and width 0 or less means no limit. For example,
                // width 300 and an image of 600×400 give h = 400 × 300 / 600 = 200 and w = 300;
                // multiplying before dividing keeps the integer result exact.
                if (width > 0 && w > width) {
                    h = h * width / w;
                    w = width;
                }
                resource.setBounds(0, 0, w, h);
                // The wrapper's bounds give the space the image takes in the text, and the inner
                // bounds give where it is drawn.
                image.setBounds(0, 0, w, h);
                image.drawable = resource;
                // Setting the same text again makes the TextView lay it out anew with the new
                // bounds.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // The wrapper then draws nothing but keeps its bounds, so the space stays.
                image.drawable = null;
            }
        }));
        return image;
    }

    /**
     * Stops the loads and frees the images.
     */
    public void clear() {
        for (CustomTarget<Drawable> target : targets)
            requestManager.clear(target);
        // After clearing, the getter can start new loads.
        targets.clear();
    }

    private static class ImageDrawable extends Drawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null)
                drawable.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // The drawable draws nothing until its image loads, so it is reported as translucent;
            // alpha and colour filters are ignored and do not reach the image.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
