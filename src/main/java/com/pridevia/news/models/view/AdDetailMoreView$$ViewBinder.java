/*
 * ButterKnife binder for AdDetailMoreView. bind looks up each view in source by its resource id,
 * casts it to the declared type of the matching field and stores it on target; unbind sets the
 * same eighteen fields back to null. findRequiredView throws with the quoted field description
 * when an id is missing from the inflated layout, so every id used here must exist in
 * adview_detail. The ids and fields must match the @Bind annotations on AdDetailMoreView one for
 * one, or bind and annotations disagree about which view a field holds.
 */
package com.pridevia.news.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pridevia.news.R;

public class AdDetailMoreView$$ViewBinder<T extends AdDetailMoreView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // adImage is looked up by a literal numeric id instead of an R.id constant; it is the same
    // literal used in AdDetailMoreView's @Bind, and the two must stay equal.
    view = finder.findRequiredView(source, 2131493087, "field 'adImage'");
    // castView casts to the field's declared type, AdImageView, so the view with this id must be
    // that class or a subclass of it.
    target.adImage = finder.castView(view, 2131493087, "field 'adImage'");
    view = finder.findRequiredView(source, R.id.titleTV, "field 'titleTV'");
    target.titleTV = finder.castView(view, R.id.titleTV, "field 'titleTV'");
    view = finder.findRequiredView(source, R.id.descriptionTV, "field 'descriptionTV'");
    target.descriptionTV = finder.castView(view, R.id.descriptionTV, "field 'descriptionTV'");
    view = finder.findRequiredView(source, R.id.discountTV, "field 'discountTV'");
    target.discountTV = finder.castView(view, R.id.discountTV, "field 'discountTV'");
    view = finder.findRequiredView(source, R.id.addressTV, "field 'addressTV'");
    target.addressTV = finder.castView(view, R.id.addressTV, "field 'addressTV'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mobile'");
    target.mobile = finder.castView(view, R.id.mobile, "field 'mobile'");
    view = finder.findRequiredView(source, R.id.shareTV, "field 'shareTV'");
    target.shareTV = finder.castView(view, R.id.shareTV, "field 'shareTV'");
    // The three progress wheels are separate views with separate ids; each must be a ProgressWheel
    // to match its field type.
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
    target.progressBar1 = finder.castView(view, R.id.progressBar1, "field 'progressBar1'");
    view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
    view = finder.findRequiredView(source, R.id.share_viber, "field 'share_viber'");
    target.share_viber = finder.castView(view, R.id.share_viber, "field 'share_viber'");
    view = finder.findRequiredView(source, R.id.share_whatsapp, "field 'share_whatsapp'");
    target.share_whatsapp = finder.castView(view, R.id.share_whatsapp, "field 'share_whatsapp'");
    view = finder.findRequiredView(source, R.id.share_telegram, "field 'share_telegram'");
    target.share_telegram = finder.castView(view, R.id.share_telegram, "field 'share_telegram'");
    view = finder.findRequiredView(source, R.id.share_all, "field 'share_all'");
    target.share_all = finder.castView(view, R.id.share_all, "field 'share_all'");
    // imageRetryButton must be a FloatingActionButton and detailRetryButton a plain Button,
    // matching the field types that castView targets.
    view = finder.findRequiredView(source, R.id.imageRetryButton, "field 'imageRetryButton'");
    target.imageRetryButton = finder.castView(view, R.id.imageRetryButton, "field 'imageRetryButton'");
    view = finder.findRequiredView(source, R.id.detailRetryButton, "field 'detailRetryButton'");
    target.detailRetryButton = finder.castView(view, R.id.detailRetryButton, "field 'detailRetryButton'");
    // detailRetryLayout is cast to LinearLayout, so the layout element with this id must be a
    // LinearLayout.
    view = finder.findRequiredView(source, R.id.detailRetryLayout, "field 'detailRetryLayout'");
    target.detailRetryLayout = finder.castView(view, R.id.detailRetryLayout, "field 'detailRetryLayout'");
  }

  /**
   * Nulling every field drops the target's references to the old view hierarchy; between unbind
   * and the next bind any access to these fields throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.adImage = null;
    target.titleTV = null;
    target.descriptionTV = null;
    target.discountTV = null;
    target.addressTV = null;
    target.phone = null;
    target.mobile = null;
    target.shareTV = null;
    target.progressBar = null;
    target.progressBar1 = null;
    target.progressBar2 = null;
    target.share_viber = null;
    target.share_whatsapp = null;
    target.share_telegram = null;
    target.share_all = null;
    target.imageRetryButton = null;
    target.detailRetryButton = null;
    target.detailRetryLayout = null;
  }
}
