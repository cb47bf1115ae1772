/*
 * Shows a contact form for the form id passed in the launching intent, checks the typed fields and
 * sends them as one request. submit validates the fields, opens a progress dialog and queues a
 * request built by RequestFactory with the activity as its callback. The two a methods then end
 * the exchange, either clearing the form or showing an error. The progress dialog is shared state:
 * dismissing it on either path also cancels whatever AppManager still holds for this activity.
 */
package com.pridevia.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.a.b.l;
import com.a.b.n;
import com.a.b.s;
import com.pridevia.AppManager;
import com.pridevia.AppResources;
import com.pridevia.RequestFactory;
import com.pridevia.dialogs.ProgressDialog;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import ir.pridevia.common.util.Logger;

public class FormActivity extends BaseActivity implements n.a_2, n.b_2 {


    /**
     * Built once when the class loads and shared by every instance. Below API 17 the back arrow is
     * shown, otherwise the forward one; API 17 is the level that added right-to-left layout
     * mirroring.
     */
    public static final Drawable forwardIcon = new IconicsDrawable(AppManager.getContext(), GoogleMaterial.Icon.gmd_arrow_forward).h(20).a(Color.WHITE);
    public static final Drawable backIcon = new IconicsDrawable(AppManager.getContext(), GoogleMaterial.Icon.gmd_arrow_back).h(20).a(Color.WHITE);
    private ProgressDialog progressDialog;
    private TextInputLayout nameLayout, cityLayout, emailLayout, tellLayout, messageLayout;
    private TextInputEditText nameInput, cityInput, emailInput, tellInput, messageInput;
    /**
     * Stays "0" unless init reads an id from the intent, and every request built in submit carries
     * it.
     */
    private String formId = "0";

    /**
     * Error display is enabled on the layout before the text is set, so the message row actually
     * appears.
     */
    private void showError(TextInputLayout textInputLayout, String error) {
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(error);
    }

    /**
     * The id is stored under the same "id" key that init reads back.
     */
    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, FormActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        setTitle("");
        android.support.v7.app.a_2 actionBar = g();
        if (actionBar != null) {
            actionBar.b(true);
            actionBar.a(true);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                actionBar.a(backIcon);
            } else {
                actionBar.a(forwardIcon);
            }
        }
        // If the intent has no extras, getExtras returns null and the getString call throws, so
        // formId keeps "0" and the screen closes.
        try {
            formId = getIntent().getExtras().getString("id", "0");
        } catch (Exception ignored) {

            if (formId.equals("0"))
                onBackPressed();
        }
    }

    /**
     * Logs the failure and closes the progress dialog, whose dismiss listener also cancels the
     * activity's requests, then shows a long toast. The typed fields are left as they were, so the
     * user can send again.
     */
    @Override
    public void a(s error) {


        Logger.logError(error);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        Toast.makeText(this, "در ارسال پیام شما مشکلی بوجود آمده است . لطفا از اتصال خود به اینترنت مطمئن شوید و دوباره تلاش کنید .", Toast.LENGTH_LONG).show();

    }

    /**
     * Assumes the response is a String; any other type makes the cast throw ClassCastException.
     */
    @Override
    public void a(Object response) {

        onSubmitSuccess((String) response);
    }

    /**
     * matches requires the whole string to fit Android's e-mail pattern, so "abc" fails, as does a
     * valid address followed by extra text.
     */
    public boolean isValidEmail(String email) {

        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Clearing both the error state and the text readies the form for another message. formId is
     * kept, so the next send goes to the same form.
     */
    public void onSubmitSuccess(String result) {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        nameLayout.setErrorEnabled(false);
        nameInput.setText("");

        cityLayout.setErrorEnabled(false);
        cityInput.setText("");

        emailLayout.setErrorEnabled(false);
        emailInput.setText("");

        tellLayout.setErrorEnabled(false);
        tellInput.setText("");

        messageLayout.setErrorEnabled(false);
        messageInput.setText("");

        Toast.makeText(this, "پیام شما با موفقیت ارسال شد .", Toast.LENGTH_SHORT).show();
    }

    /**
     * super runs first. submit and onSubmitSuccess dereference these fields, so they must be bound
     * before either runs.
     */
    @Override
    public void bindViews() {
        super.bindViews();
        nameLayout = (TextInputLayout) findViewById(AppResources.id.name_layout);
        nameInput = (TextInputEditText) findViewById(AppResources.id.name);
        cityLayout = (TextInputLayout) findViewById(AppResources.id.city_layout);
        cityInput = (TextInputEditText) findViewById(AppResources.id.city);
        emailLayout = (TextInputLayout) findViewById(AppResources.id.email_layout);
        emailInput = (TextInputEditText) findViewById(AppResources.id.email);
        tellLayout = (TextInputLayout) findViewById(AppResources.id.tell_layout);
        tellInput = (TextInputEditText) findViewById(AppResources.id.tell);
        messageLayout = (TextInputLayout) findViewById(AppResources.id.message_layout);
        messageInput = (TextInputEditText) findViewById(AppResources.id.message);

        View sendButton = findViewById(AppResources.id.send_button);
        // A layout without the send button skips the listener instead of failing.
        if (sendButton != null) {
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submit();
                }
            });
        }
    }

    /**
     * Every check runs even after one fails, so all bad fields are marked at once; the city is
     * sent as typed and never checked. Example: an empty name, email "abc", tell "123" and message
     * "hi" mark both name and email, leave hasError true and send nothing.
     */
    public void submit() {

        boolean hasError = false;

        String name = nameInput.getText().toString().trim();
        String city = cityInput.getText().toString().trim();
        String email = emailInput.getText().toString().trim();
        String tell = tellInput.getText().toString().trim();
        String message = messageInput.getText().toString().trim();

        if (name.equals("")) {
            showError(nameLayout, "وارد کردن نام الزامی می باشد.");
            hasError = true;
        } else
            nameLayout.setErrorEnabled(false);

        // the e-mail is optional, but a given one has to be valid
        if (!email.equals("") && !isValidEmail(email)) {

            showError(emailLayout, "پست الکترونیک وارد شده معتبر نمی باشد.");
            hasError = true;
        } else
            emailLayout.setErrorEnabled(false);

        if (tell.equals("")) {

            showError(tellLayout, "وارد کردن شماره تماس الزامی می باشد.");
            hasError = true;
        } else
            tellLayout.setErrorEnabled(false);

        if (message.equals("")) {
            showError(messageLayout, "وارد کردن متن پیام الزامی می باشد.");
            hasError = true;
        } else
            messageLayout.setErrorEnabled(false);

        // Only a form that passes every check reaches the network, and an empty e-mail is replaced
        // by a fixed address before the request is built.
        if (!hasError) {
            if (email.equals("")) {
                email = "noemail@gmail.com";
            }
            progressDialog = new ProgressDialog(this, "در حال ارسال پیام ...");
            // Dismissal on any path, including the user closing the dialog, cancels the activity's
            // pending requests through AppManager.
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    AppManager.getInstance().cancelFor(FormActivity.this);
                }
            });
            progressDialog.show();
            final String finalEmail = email;
            // The activity is passed twice, once for each callback interface it implements.
            l request = RequestFactory.createRequest(formId, name, city, finalEmail, tell, message, this, this);
            request.a(this);
            AppManager.getInstance().addRequest(request);
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.activity_form;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The action bar's home arrow behaves like the system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }


}
