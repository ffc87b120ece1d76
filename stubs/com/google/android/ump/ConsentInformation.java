// Stand-in for Google's UMP consent SDK (part of the ad service): the update succeeds and ads may be requested, unless a test makes the update fail.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    /** Set by a test to make the update fail, as it does offline; ads may then not be requested. */
    public static FormError updateError;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        if (updateError != null) {
            failure.onConsentInfoUpdateFailure(updateError);
        } else {
            success.onConsentInfoUpdateSuccess();
        }
    }

    /**
     * This follows updateError alone; the SDK reads the stored consent status instead.
     */
    public boolean canRequestAds() {
        return updateError == null;
    }
}
