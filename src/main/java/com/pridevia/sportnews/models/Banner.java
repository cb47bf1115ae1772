/*
 * Describes a banner parsed from a lenient XML "Banner" element and handles a click on it
 * according to its Type string. Type "1" shows a cancelable loading dialog, fetches ad details for
 * the id in the Data field and opens the ad screen. Types "2" and "4" open the detail or form
 * screen with that id. Type "3" opens the website URL with whatever app handles it. Any other type
 * does nothing.
 */
package com.pridevia.sportnews.models;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.pridevia.sportnews.App;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.app.AdActivity;
import com.pridevia.sportnews.app.DetailActivity;
import com.pridevia.sportnews.app.FormActivity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@Root(name = "Banner",strict = false)
public class Banner {

    /**
     * Fields default to empty strings, so equals and trim in handleClick work even when a tag is
     * missing.
     */
    @Element(name = "Type", required = false) public String type = "";
    /**
     * Carries the id passed on for types 1, 2 and 4; it is trimmed before each use.
     */
    @Element(name = "Data", required = false) public String date = "";
    @Element(name = "Image", required = false) public String image = "";
    @Element(name = "Website", required = false) public String website = "";
    @Element(name = "Name", required = false) public String name = "";

    public static void handleClick(final Context context, Banner item) {

        if (item.type.equals("1")) {
            // A one-element array lets the cancel listener and the network callback share a
            // mutable flag, which a final local boolean could not do.
            final boolean[] canceled = {false};
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("");
            builder.setView(R.layout.dialog_loading);
            builder.setCancelable(true);
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    canceled[0] = true;
                }
            });
            final Dialog dialog = builder.create();
            dialog.show();

            App.getAdService().getAdDetail(item.date.trim(), new Callback<AdDetailList>() {

                @Override
                public void success(AdDetailList item, Response response) {
                    // If the dialog was cancelled before the response arrived, the result is
                    // dropped and no screen opens.
                    if (!canceled[0]) {
                        // The dismiss call is wrapped so that any exception from it does not stop
                        // the navigation that follows.
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {

                        }
                        // Copies the detail fields into an Ad so the ad can travel to the ad
                        // screen as a Parcelable.
                        Ad adItem = new Ad();

                        adItem.id = item.item.id.trim();
                        adItem.discount = item.item.discount;
                        adItem.image = item.item.image;
                        adItem.title = item.item.title;
                        adItem.phone = item.item.phone;
                        adItem.website = item.item.website;
                        adItem.mobiles = item.item.mobile;
                        // Boolean.valueOf gives true only for the text "true", ignoring case. Null
                        // or any other value gives false.
                        adItem.isfeatured = Boolean.valueOf(item.item.featuredincategory);
                        adItem.address = item.item.address;

                        Intent adIntent = new Intent(App.getContext(), AdActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("item", adItem);
                        adIntent.putExtras(bundle);
                        context.startActivity(adIntent);
                    }

                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure the dialog simply closes, with no message shown.
                    dialog.dismiss();
                }
            });

        } else if (item.type.equals("2")) {
            Intent detailIntent = new Intent(App.getContext(), DetailActivity.class);
            detailIntent.putExtra("id", item.date.trim());
            context.startActivity(detailIntent);
        } else if (item.type.equals("3")) {
            // Any exception, such as no app being able to open the URL, is swallowed, so the click
            // then does nothing.
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(item.website));
                context.startActivity(i);
            } catch (Exception e) {

            }
        } else if (item.type.equals("4")) {
            Intent formIntent = new Intent(App.getContext(), FormActivity.class);
            formIntent.putExtra("id", item.date.trim());
            context.startActivity(formIntent);
        }
    }
}
