/*
 * Plain stand-in for Play services' SMS Retriever (play-services-auth-api-phone), not the real
 * library: the served one needs Google Play services on the device, which a run here does not
 * have. Starting the retriever succeeds at once; the SMS it would hand on arrives as its
 * SMS_RETRIEVED_ACTION broadcast (a run sends it).
 */
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {

    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }
}
