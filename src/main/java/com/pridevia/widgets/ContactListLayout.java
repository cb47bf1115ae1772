/*
 * Builds the expanded, sectioned contact list for one ad. setAdDetail first turns the ad's data
 * into detailed (non-simple) row views tagged with the ad id and sorts them into four lists:
 * phones, mobiles, SMS targets and links. Only then does it call addSections, which lays the lists
 * out under headers, separated by 8dp spacers. Every mobile number yields both a call row and a
 * message row, so the SMS section mirrors the mobile list. The create methods for link, phone,
 * mobile and message rows read adDetail.getId(), so the field is assigned before any row is built.
 */
package com.pridevia.widgets;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pridevia.AppResources;
import com.pridevia.model.AdDetail;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;

import ir.pridevia.common.util.Dimens;
import ir.pridevia.common.widgets.TextView;

import java.util.ArrayList;

public class ContactListLayout extends LinearLayout {
	private AdDetail adDetail;
	/**
	 * setAdDetail fills these lists and addSections reads them. Nothing here clears them between
	 * setAdDetail calls.
	 */
	ArrayList<View> phoneViews = new ArrayList<>();
	ArrayList<View> mobileViews = new ArrayList<>();
	ArrayList<View> messageViews = new ArrayList<>();
	ArrayList<View> linkViews = new ArrayList<>();

	public ContactListLayout(Context context) {
		super(context);
		init();
	}

	public ContactListLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ContactListLayout(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}
	
	private LinkView createLinkView(String url, String label, String icon) {
		LinkView linkView = new LinkView(getContext());
		linkView.setSimple(false);
		linkView.setLabel(label);
		linkView.setIcon(icon);
		linkView.setUrl(url);
		// Reads the adDetail field, so it works only after setAdDetail has assigned it.
		linkView.setAdId(adDetail.getId());
		return linkView;
	}

	private PhoneView createPhoneView(String number) {
		PhoneView phoneView = new PhoneView(getContext());
		phoneView.setSimple(false);
		phoneView.setNumber(number);
		phoneView.setAdId(adDetail.getId());
		return phoneView;
	}

	private void init() {
		setOrientation(VERTICAL);
	}

	private MobileView createMobileView(String number) {
		MobileView mobileView = new MobileView(getContext());
		mobileView.setSimple(false);
		mobileView.setNumber(number);
		mobileView.setAdId(adDetail.getId());
		return mobileView;
	}

	/**
	 * Sections appear in a fixed order: id (public ads only), calls, web pages, SMS, address. A
	 * header is added only when its list is non-empty. For example, an ad with two phones and no
	 * mobiles shows the call header and two phone rows with three spacers (one after the header,
	 * one after each row), and no SMS section.
	 */
	private void addSections() {
		if (adDetail.isPublic()) {
			addView(createIdView(adDetail.getId()));
			addSpacer();
		}

		// Phones and mobiles share one call section, and either list being non-empty is enough to
		// show it.
		if (phoneViews.size() > 0 || mobileViews.size() > 0) {
			addHeader("تماس تلفنی :");
			addSpacer();
			for (View view : phoneViews) {
				addView(view);
				addSpacer();
			}
			for (View view : mobileViews) {
				addView(view);
				addSpacer();
			}
		}
		if (linkViews.size() > 0) {
			addHeader("صفحات اینترنتی :");
			addSpacer();
			for (View view : linkViews) {
				addView(view);
				addSpacer();
			}
		}

		if (messageViews.size() > 0) {
			addHeader("ارسال پیامک :");
			addSpacer();
			for (View view : messageViews) {
				addView(view);
				addSpacer();
			}
		}

		if (adDetail.getAddress() != null
				&& !adDetail.getAddress().trim().equals("")) {
			// Unlike the other sections, no spacer follows the address header, so the address row
			// sits directly under it.
			addHeader("آدرس :");
			addView(createAddressView(adDetail.getAddress().trim()));
			addSpacer();
		}

	}

	private MessageView createMessageView(String number) {
		MessageView messageView = new MessageView(getContext());
		messageView.setSimple(false);
		messageView.setNumber(number);
		messageView.setAdId(adDetail.getId());
		return messageView;
	}

	private IdView createIdView(String id) {
		IdView idView = new IdView(getContext());
		idView.setSimple(false);
		idView.setId(id);
		return idView;
	}

	private AddressView createAddressView(String address) {
		AddressView addressView = new AddressView(getContext());
		addressView.setText(address);
		return addressView;
	}

	public void addSpacer() {
		View view = new View(getContext());
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				Dimens.DP.toPixels(8.0F));
		view.setLayoutParams(params);
		addView(view);
	}
	
	public void addHeader(String label) {
		// 4dp is converted to pixels once and used for both top and bottom padding. The
		// relative-padding call keeps start and end at zero in either layout direction.
		int spaceDp = Dimens.DP.toPixels(4.0F);
		TextView textView = new TextView(getContext());
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		textView.setLayoutParams(params);
		textView.setText(label);
		textView.setTextColor(ContextCompat.getColor(getContext(),
				AppResources.ColorRes.Com_primaryTextColor));
		ViewCompat.setPaddingRelative(textView, 0, spaceDp, 0, spaceDp);
		addView(textView);
	}

	public void setAdDetail(AdDetail adDetail) {
		this.adDetail = adDetail;

		for (String str : adDetail.getPhones()) {
			phoneViews.add(createPhoneView(str));
		}

		// Each mobile number feeds two lists, so three mobiles produce three call rows and three
		// SMS rows.
		for (String str : adDetail.getMobiles()) {
			mobileViews.add(createMobileView(str));
			messageViews.add(createMessageView(str));
		}

		// Whitespace-only values are skipped because they trim to "". The website itself is passed
		// on untrimmed.
		if (adDetail.getWebsite() != null
				&& !adDetail.getWebsite().trim().equals("")) {
			linkViews.add(createLinkView(adDetail.getWebsite(),
					"مشاهده وب سایت", GoogleMaterial.Icon.gmd_public.c()));
		}
		if (adDetail.getCatalog() != null
				&& !adDetail.getCatalog().trim().equals("")) {
			linkViews.add(createLinkView(adDetail.getCatalog(),
					"مشاهده کاتالوگ", GoogleMaterial.Icon.gmd_web_asset.c()));
		}

        if (adDetail.getSocialLink() != null && !adDetail.getSocialLink().trim().equals("")) {
            // The label and icon are chosen from substrings of siteUrl in order: an instagram
            // match wins over telegram or t.me, and anything else gets the generic star icon.
            if (adDetail.siteUrl.contains("instagram")){
		    	linkViews.add(createLinkView(adDetail.getSocialLink().trim(),
                        "مشاهده صفحه اینستاگرام", GoogleMaterial.Icon.gmd_photo_camera.c()));
            }else
            if (adDetail.siteUrl.contains("telegram") || adDetail.siteUrl.contains("t.me")){
                linkViews.add(createLinkView(adDetail.getSocialLink().trim(),
                        "مشاهده کانال تلگرام", GoogleMaterial.Icon.gmd_send.c()));
            }else {
                linkViews.add(createLinkView(adDetail.getSocialLink().trim(),
                        "مشاهده صفحه در شبکه اجتماعی", GoogleMaterial.Icon.gmd_star_border.c()));
            }
        }

		// Layout runs only after every list is filled, because addSections decides which headers
		// to show from the list sizes.
		addSections();
	}
}
