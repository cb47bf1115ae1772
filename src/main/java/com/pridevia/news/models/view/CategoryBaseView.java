/*
 * Row showing one Category3 as a title beside a font icon on a tinted circle. bindCategory records
 * the category, attaches a click listener holding this view, and sets the title. The icon typeface
 * comes from the bundled asset when the font name is "default", or from a file in
 * ImageFileHelper.fontDir when that file exists. Otherwise com.d.e.a is called with listeners that
 * hold this view, the category and the expected file. Finally the circle background is tinted with
 * the category colour.
 */
package com.pridevia.news.models.view;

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

import com.pridevia.news.App2;
import com.pridevia.news.ImageFileHelper;
import com.pridevia.news.R;
import com.pridevia.news.models.Category3;
import com.pridevia.news.utils.FontLoader;
import com.github.johnkil.print.PrintView;

import java.io.File;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class CategoryBaseView extends io.nlopez.smartadapters.views.BindableFrameLayout {

    @Bind(R.id.titleTV)
    public TextView title;

    @Bind(R.id.catIcon)
    public PrintView icon;

    @Bind(R.id.clickable)
    public View clickable;

    @Bind(R.id.icon_background)
    public RelativeLayout icon_background;

    // The category this row currently shows.
    Category3 boundCategory;

    @Override
    public void initView(Context context) {
        super.initView(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.category;
    }

    @Override
    public void onViewInflated() {
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Object value) {
        bindCategory((Category3) value);
    }

    public void bindCategory(final Category3 category) {
        boundCategory = category;

        clickable.setOnClickListener(new CategoryClickListener(this));

        title.setText(category.getTitle());
        // A TextView must be selected for a marquee ellipsize to scroll; without marquee set in
        // the layout this has no visible effect.
        title.setSelected(true);
        // "default" uses the bundled pridevia.ttf. Any other name is a file under
        // ImageFileHelper.fontDir.
        if (category.getFontFile().equals("default")) {
            icon.setIconFont(TypefaceUtils.load(App2.getContext().getAssets(), "pridevia.ttf"));
            // The icon code is hex text, e.g. "e60a" parses to 58890; text that is not hex throws
            // NumberFormatException.
            icon.setIconCode(Integer.parseInt(category.getIconCode(), 16));
        } else {
            File file = new File(ImageFileHelper.fontDir, category.getFontFile());
            if (file.exists()) {
                Typeface font = FontLoader.load(file);
                // When FontLoader.load returns null, the icon's font and code are left untouched.
                if (font != null) {
                    icon.setIconFont(font);
                    icon.setIconCode(Integer.parseInt(category.getIconCode(), 16));
                }
            } else {
                // font file is not on disk yet
                com.d.e.a(App2.getContext(), new CategoryFontListener(this, category, file),
                        new CategoryFontErrorListener(this, category));
            }
        }
        // SRC_ATOP keeps the circle's shape and replaces its colour with the category colour, e.g.
        // "#FF5722" gives an orange circle; an unparseable colour string throws
        // IllegalArgumentException.
        Drawable background = ContextCompat.getDrawable(App2.getContext(), R.drawable.circle);
        background.setColorFilter(Color.parseColor(category.getColor()), PorterDuff.Mode.SRC_ATOP);
        // setBackground exists only from API 16 (Jelly Bean), so older devices take the deprecated
        // setBackgroundDrawable path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            icon_background.setBackgroundDrawable(background);
        } else {
            icon_background.setBackground(background);
        }
    }

    protected CategoryBaseView() {
        super(null);
    }
}
