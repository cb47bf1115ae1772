/*
 * Builds a compact, vertical contact card for one ad. setAdDetail stores the ad and at once
 * appends child views in a fixed order: phone numbers, then mobile numbers, then, for public ads
 * only, a divider, the ad id and any link rows, and last a divider and the address if one is
 * present. Each row widget is created in simple mode and added directly, so the layout keeps no
 * references to its children. Each setAdDetail call appends to whatever is already shown.
 */
package com.pridevia.widgets;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pridevia.AppResources;
import com.pridevia.model.AdDetail;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;

import ir.pridevia.common.util.Dimens;

public class ContactLayout extends LinearLayout {
    private AdDetail adDetail;


    public ContactLayout(Context context) {
        super(context);
        init();
    }

    public ContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContactLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Rows are added in call order, so the order of calls in populate is the order on screen.
     */
    private void addPhoneView(String number) {
        PhoneView phoneView = new PhoneView(getContext());
        phoneView.setSimple(true);
        phoneView.setNumber(number);
        addView(phoneView);
    }

    private void addLinkView(String url,String label,String icon) {
        LinkView linkView = new LinkView(getContext());
        linkView.setSimple(true);
        linkView.setLabel(label);
        linkView.setIcon(icon);
        linkView.setUrl(url);
        addView(linkView);
    }


    private void init() {
        setOrientation(VERTICAL);
    }

    private void addMobileView(String number) {
        MobileView mobileView = new MobileView(getContext());
        mobileView.setSimple(true);
        mobileView.setNumber(number);
        addView(mobileView);
    }

    /**
     * Requires adDetail to be set. getPhones and getMobiles are iterated directly, so they must
     * not be null; an empty list just adds no rows.
     */
    private void populate() {

        for (String str : adDetail.getPhones()) {
            addPhoneView(str);
        }

        for (String str : adDetail.getMobiles()) {
            addMobileView(str);
        }

        // The divider before the id appears only for public ads. A private ad that has an address
        // still gets the address divider below.
        if (adDetail.isPublic()) {
            addDivider();
            addIdView(adDetail.getId());
            // Blank values are skipped: "  " trims to "" and adds no link. The URL passed on is
            // the untrimmed original, while the social link further down is trimmed.
            if (adDetail.getWebsite() != null && !adDetail.getWebsite().trim().equals("")) {
                addLinkView(adDetail.getWebsite(),"مشاهده وب سایت",GoogleMaterial.Icon.gmd_public.c());
            }
            if (adDetail.getCatalog() != null && !adDetail.getCatalog().trim().equals("")) {
                addLinkView(adDetail.getCatalog(),"مشاهده کاتالوگ",GoogleMaterial.Icon.gmd_web_asset.c());
            }
            if (adDetail.getSocialLink() != null && !adDetail.getSocialLink().trim().equals("")) {
                // The label and icon come from substrings of siteUrl, not of the social link, and
                // are tested in order. An instagram match wins even if siteUrl also contains
                // telegram, and a value matching neither falls back to the generic star icon.
                if (adDetail.siteUrl.contains("instagram")){
                    addLinkView(adDetail.getSocialLink().trim(),"مشاهده صفحه اینستاگرام", GoogleMaterial.Icon.gmd_photo_camera.c());
                }else
                if (adDetail.siteUrl.contains("telegram") || adDetail.siteUrl.contains("t.me")){
                    addLinkView(adDetail.getSocialLink().trim(),"مشاهده کانال تلگرام", GoogleMaterial.Icon.gmd_send.c());
                }else {
                    addLinkView(adDetail.getSocialLink().trim(),"مشاهده صفحه در شبکه اجتماعی", GoogleMaterial.Icon.gmd_star_border.c());
                }
            }
        }

        // The address is trimmed before display and gets its own divider whether or not the ad is
        // public.
        if (adDetail.getAddress() != null && !adDetail.getAddress().trim().equals("")) {
            addDivider();
            addAddressView(adDetail.getAddress().trim());
        }
    }

    private void addIdView(String id) {
        IdView idView = new IdView(getContext());
        idView.setSimple(true);
        idView.setId(id);
        addView(idView);
    }

    private void addAddressView(String address) {
        AddressView addressView = new AddressView(getContext());
        addressView.setText(address);
        addView(addressView);
    }

    public void addDivider() {
        View view = new View(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, Dimens.DP.toPixels(1.0F));
        params.bottomMargin = Dimens.DP.toPixels(6.0F);
        params.topMargin = Dimens.DP.toPixels(6.0F);
        view.setLayoutParams(params);
        view.setBackgroundColor(ContextCompat.getColor(getContext(), AppResources.ColorRes.Com_borderColor));
        addView(view);
    }

    /**
     * Populates immediately, so the ad must be fully loaded before this call. Rows added by
     * earlier calls are not removed.
     */
    public void setAdDetail(AdDetail adDetail) {
        this.adDetail = adDetail;
        populate();
    }
}
