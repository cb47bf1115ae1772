/*
 * Renders an HTML body as styled text whose links and images are tappable. setHtmlText waits until
 * the view has a width, then setHtmlInternal parses the HTML with an image getter sized to that
 * width and replaces each link span with an underline-free span that reports to the
 * ContentListener. Each image gets a click span that reports the list of non-data image sources
 * and the tapped one's index. ClickMovementMethod maps touches to these spans, and a long press
 * opens TextActions with the title and full text, then consumes the touch that ends it.
 */
package ir.pridevia.pagerApp.widgets;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;

import ir.pridevia.common.widgets.TextView;
import ir.pridevia.pagerApp.App;
import ir.pridevia.pagerApp.text.HtmlImageGetter;
import ir.pridevia.pagerApp.text.TextActions;

import java.util.ArrayList;

public class BodyTextView extends TextView {
    /**
     * Image sources in the order getSpans returned them, excluding data: URIs; a repeated source
     * appears more than once, but clicks resolve to its first index.
     */
    private ArrayList<String> imageSources = new ArrayList<>();
    private HtmlImageGetter imageGetter;
    /**
     * Zero until the first measure or size change; setHtmlText uses that to decide whether to
     * parse now or wait.
     */
    private int width;
    private ContentListener listener;
    /**
     * Set by the long-click listener and cleared by the next down or up touch, which
     * ClickMovementMethod consumes without triggering a span.
     */
    private boolean longPressed = false;
    private String title = "";

    public BodyTextView(Context context) {
        this(context, null);
    }

    public BodyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BodyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode())
            setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    longPressed = true;
                    TextActions.show(getContext(), title, getText());
                    return true;
                }
            });
    }

    private void setHtmlInternal(String html) {
        // A fresh list rather than clear(), so a list already passed to onImageClick for an
        // earlier body is left unchanged.
        imageSources = new ArrayList<>();
        imageGetter = new HtmlImageGetter(getContext(), Glide.with(App.getInstance()), this,
                width);
        Spanned spanned = Html.fromHtml(html, imageGetter, null);
        setMovementMethod(new ClickMovementMethod());
        SpannableStringBuilder newString =
                new SpannableStringBuilder(spanned);

        // The bounds use spanned.length(), which equals newString's length because newString is a
        // copy of spanned.
        URLSpan[] currentSpans = newString.getSpans(0, spanned.length(),
                URLSpan.class);
        for (URLSpan span : currentSpans) {
            newString.setSpan(new UrlSpan(span.getURL()), newString.getSpanStart(span),
                    newString.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // The original URLSpan is also a ClickableSpan, so it must be removed or the touch
            // lookup could pick it instead of the replacement.
            newString.removeSpan(span);
        }

        ImageSpan[] imageSpans = newString.getSpans(0, spanned.length(), ImageSpan.class);

        for (ImageSpan span : imageSpans) {
            // Inline data: images still get a click span, but ImageClickSpan ignores them, so they
            // never open the image list.
            if (!span.getSource().startsWith("data:"))
                imageSources.add(span.getSource());
            newString.setSpan(new ImageClickSpan(span.getSource()), newString.getSpanStart(span),
                    newString.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        setText(newString);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (imageGetter != null)
            imageGetter.clear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec size can be nonzero before layout finishes, so a later setHtmlText call may
        // render without waiting.
        width = MeasureSpec.getSize(widthMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
    }

    public void setHtmlText(final String html) {
        // With no width yet, parsing is put off to the first global layout so the image getter
        // gets a real width.
        if (width > 0)
            setHtmlInternal(html);
        else
            // wait for the first layout so the width is known
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    setHtmlInternal(html);
                    // The listener removes itself after one call so the body is parsed only once;
                    // removeOnGlobalLayoutListener exists from API 16, and older versions use the
                    // earlier method name.
                    if (Build.VERSION.SDK_INT >= 16) {
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
    }

    public void setListener(ContentListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public interface ContentListener {
        void onLinkClick(String link);

        /**
         * urls is the view's own source list, and index points into it.
         */
        void onImageClick(ArrayList<String> urls, int index);
    }

    private class ClickMovementMethod extends BaseMovementMethod {
        @Override
        public boolean canSelectArbitrarily() {
            return false;
        }

        @Override
        public void initialize(android.widget.TextView widget, Spannable text) {
            Selection.removeSelection(text);
        }

        @Override
        public boolean onTouchEvent(android.widget.TextView widget, Spannable buffer,
                                    MotionEvent event) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN) {
                // Converts the touch to text-layout coordinates: for example x 120 with left
                // padding 16 and scrollX 0 gives 104, which is then mapped to a character offset.
                int x = (int) event.getX();
                int y = (int) event.getY();

                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                // swallow the touch that ends a long press
                if (longPressed) {
                    longPressed = false;
                    return true;
                }

                // Link and image click spans are both ClickableSpans; where several cover the
                // offset, the first one returned wins.
                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                if (link.length != 0) {
                    // A down touch only highlights the span as a selection; the click fires on the
                    // matching up.
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget);
                    } else {
                        Selection.setSelection(buffer,
                                buffer.getSpanStart(link[0]),
                                buffer.getSpanEnd(link[0]));
                    }
                    return true;
                } else {
                    // Touching outside any span clears the highlight left by an earlier down
                    // touch.
                    Selection.removeSelection(buffer);
                }
            }
            return super.onTouchEvent(widget, buffer, event);
        }
    }

    private class ImageClickSpan extends ClickableSpan {
        private String source;

        ImageClickSpan(String source) {
            this.source = source;
        }

        @Override
        public void onClick(View view) {
            if (listener != null && !source.startsWith("data:")) {
                int index = imageSources.indexOf(source);
                if (index != -1)
                    listener.onImageClick(imageSources, index);
            }
        }
    }

    private class UrlSpan extends ClickableSpan {
        private String url;

        UrlSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View view) {
            if (listener != null)
                listener.onLinkClick(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) { // override updateDrawState
            super.updateDrawState(ds);
            ds.setUnderlineText(false); // set to false to remove underline
        }
    }
}
