/*
 * Connects the view fields of an AdDetailMoreView to the views of its layout and releases them
 * again. bind looks up each of eighteen views by integer id inside source with findRequiredView,
 * casts it to the field's declared type with castView and stores it on the target. The quoted
 * field name only labels the exception raised when a view is missing or has the wrong type. unbind
 * sets the same eighteen fields back to null, and that null state is what the target's load
 * callbacks test for before touching views.
 */
package com.pridevia.sportnews.models.view;

import android.view.View;

import butterknife.ButterKnife;

public class AdDetailMoreView$$ViewBinder<T extends com.pridevia.sportnews.models.view.AdDetailMoreView> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups are independent and run in order. One missing or mistyped view aborts the whole
   * bind with an exception: fields assigned before it stay set and the rest are left untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes a find-then-cast pair, and both calls get the same id and description so
    // either failure names the field.
    view = finder.findRequiredView(source, 2131493086, "field 'adImage'");
    target.adImage = finder.castView(view, 2131493086, "field 'adImage'");
    view = finder.findRequiredView(source, 2131492962, "field 'titleTV'");
    target.titleTV = finder.castView(view, 2131492962, "field 'titleTV'");
    view = finder.findRequiredView(source, 2131493079, "field 'descriptionTV'");
    target.descriptionTV = finder.castView(view, 2131493079, "field 'descriptionTV'");
    view = finder.findRequiredView(source, 2131493078, "field 'discountTV'");
    target.discountTV = finder.castView(view, 2131493078, "field 'discountTV'");
    view = finder.findRequiredView(source, 2131493077, "field 'addressTV'");
    target.addressTV = finder.castView(view, 2131493077, "field 'addressTV'");
    view = finder.findRequiredView(source, 2131493082, "field 'phone'");
    target.phone = finder.castView(view, 2131493082, "field 'phone'");
    view = finder.findRequiredView(source, 2131493083, "field 'mobile'");
    target.mobile = finder.castView(view, 2131493083, "field 'mobile'");
    view = finder.findRequiredView(source, 2131493088, "field 'shareTV'");
    target.shareTV = finder.castView(view, 2131493088, "field 'shareTV'");
    view = finder.findRequiredView(source, 2131493027, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131493027, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131493080, "field 'progressBar1'");
    target.progressBar1 = finder.castView(view, 2131493080, "field 'progressBar1'");
    view = finder.findRequiredView(source, 2131493081, "field 'progressBar2'");
    target.progressBar2 = finder.castView(view, 2131493081, "field 'progressBar2'");
    view = finder.findRequiredView(source, 2131493089, "field 'share_viber'");
    target.share_viber = finder.castView(view, 2131493089, "field 'share_viber'");
    view = finder.findRequiredView(source, 2131493090, "field 'share_whatsapp'");
    target.share_whatsapp = finder.castView(view, 2131493090, "field 'share_whatsapp'");
    view = finder.findRequiredView(source, 2131493091, "field 'share_telegram'");
    target.share_telegram = finder.castView(view, 2131493091, "field 'share_telegram'");
    view = finder.findRequiredView(source, 2131493092, "field 'share_all'");
    target.share_all = finder.castView(view, 2131493092, "field 'share_all'");
    view = finder.findRequiredView(source, 2131493087, "field 'imageRetryButton'");
    target.imageRetryButton = finder.castView(view, 2131493087, "field 'imageRetryButton'");
    view = finder.findRequiredView(source, 2131493085, "field 'detailRetryButton'");
    target.detailRetryButton = finder.castView(view, 2131493085, "field 'detailRetryButton'");
    view = finder.findRequiredView(source, 2131493084, "field 'detailRetryLayout'");
    target.detailRetryLayout = finder.castView(view, 2131493084, "field 'detailRetryLayout'");
  }

  /**
   * After this every listed field is null, so code on the target that runs later, such as a
   * network callback, sees null instead of a view.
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
