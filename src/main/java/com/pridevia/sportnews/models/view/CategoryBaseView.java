/*
 * Renders one category row: a scrolling title, an icon glyph drawn from an icon font, and a
 * background drawable tinted with the category's colour. The glyph comes from the bundled font
 * when the typeface is "default". Otherwise it comes from a font file in DataHelper.fontDirectory
 * when that file exists, or else from a download. The downloaded font is applied only if the row
 * still shows the same item. boundBase is the state shared between bind and that later callback.
 * Taps are reported to the adapter as item action 1.
 */
package com.pridevia.sportnews.models.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.sportnews.App;
import com.pridevia.sportnews.DataHelper;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.util.FontLoader;
import com.pridevia.sportnews.models.CategoryBase;
import com.d.b_2;
import com.d.c;
import com.d.e;
import com.github.johnkil.print.PrintView;

import io.nlopez.smartadapters.views.BindableFrameLayout;

import java.io.File;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class CategoryBaseView extends BindableFrameLayout<CategoryBase> {

    // region Views
    @Bind(R.id.title) public TextView title;
    @Bind(R.id.icon) public PrintView icon;
    @Bind(R.id.clickable) public View clickable;
    @Bind(R.id.icon_background) public RelativeLayout icon_background;
    // endregion

    // The item this row currently shows.
    private CategoryBase boundBase;

    public CategoryBaseView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
    }

    @Override
    public int getLayoutId() {
        return 2130968637;
    }

    @Override
    public void onViewInflated() {
        ButterKnife.bind(this);
    }

    @Override
    public void bind(final CategoryBase base) {
        // This is set before any other work so that a download started by an earlier bind sees the
        // mismatch when it finishes.
        boundBase = base;

        // region click listener
        clickable.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1);
            }
        });
        // endregion

        title.setText(base.getName());
        title.setSelected(true); // String running

        // Set icon
        if (base.getTypeface().equals("default")) {
            // If the icon is default
            icon.setIconFont(TypefaceUtils.load(App.getContext().getAssets(), "pridevia.ttf"));
            // The icon code is a hex string, e.g. "e001" parses to 57345, the glyph's code point;
            // a value that is not hex makes parseInt throw.
            icon.setIconCode(Integer.parseInt(base.getIcon(), 16));
        } else {
            // If the icon is not default
            final File file = new File(DataHelper.fontDirectory, base.getTypeface());
            // The file name is the typeface string itself, and the download below writes to this
            // same path, so later binds of that typeface take this branch.
            if (file.exists()) {
                // Load file from the device
                Typeface typeface = FontLoader.load(file);
                // If the file cannot be loaded, the icon keeps whatever font and code it already
                // had, which on a recycled row may be an earlier item's.
                if (typeface != null) {
                    icon.setIconFont(typeface);
                    icon.setIconCode(Integer.parseInt(base.getIcon(), 16));
                }
            } else {
                // File is not available lets download it
                e.a(App.getContext(),
                        new b_2<Typeface>() {
                            @Override
                            public Typeface doInBackground() {
                                // The font is fetched from the server path named by the typeface
                                // and written to the file checked above; a null result from the
                                // download is passed on as null.
                                File font = App.getDownloader().download("http://www.news-portal.example/" + base.getTypeface(), file.getPath());
                                if (font != null)
                                    return FontLoader.load(font);
                                else
                                    return null;
                            }
                        },
                        new c<Typeface>() {
                            @Override
                            public void onSuccess(Context context, Typeface result) {
                                // icon is null once the binder has unbound this view, so a late
                                // result is dropped, as is one for an item this row no longer shows.
                                if (icon != null && result != null && boundBase == base) {
                                    icon.setIconFont(result);
                                    icon.setIconCode(Integer.parseInt(base.getIcon(), 16));
                                }
                            }

                            @Override
                            public void onError(Context context, Exception e) {
                            }
                        });
            }
        }

        // Change the shape and color for icon background
        Drawable shape;
        // SRC_ATOP keeps the shape's alpha and replaces its colour, e.g. "#FF0000" makes the whole
        // visible shape red; a colour string that cannot be parsed makes parseColor throw.
        shape = ContextCompat.getDrawable(App.getContext(), 2130837599);
        shape.setColorFilter(Color.parseColor(base.getColor()), PorterDuff.Mode.SRC_ATOP);
        // setBackground exists only from API 16, so older versions fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < 16)
            icon_background.setBackgroundDrawable(shape);
        else
            icon_background.setBackground(shape);
    }

}
