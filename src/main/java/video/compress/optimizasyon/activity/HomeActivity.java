/*
 * Home screen that first runs the User Messaging Platform consent check and then sets up the rest
 * of the screen. That setup loads a banner when ads may be requested, asks for storage or media
 * permissions and wires the menu rows to the gallery, compressed videos, store page, feedback
 * mail, usage terms and rating dialog. Three paths lead into initializeMobileAdsSdk: the consent
 * update callback, its error callback and the stored-consent check at the end of onCreate. An
 * AtomicBoolean lets only the first of them do the work, so listeners are attached once.
 * Permission state is kept in a field set by requestPermissions or by the permission result
 * callback.
 */
package video.compress.optimizasyon.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ads.control.AdmobHelp;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.atomic.AtomicBoolean;

import video.compress.optimizasyon.R;
import video.compress.optimizasyon.databinding.NewMainLayoutBinding;
import video.compress.optimizasyon.utilts.RatDialog;

public class HomeActivity extends AppCompatActivity {


    NewMainLayoutBinding binding;


    private ConsentInformation consentInformation;
    /**
     * Static, so one analytics instance is shared by every HomeActivity object; each onCreate
     * assigns it again from this context.
     */
    private static FirebaseAnalytics firebaseAnalytics;

    /**
     * Starts false and is only ever set to true: when the checked permissions are already held, on
     * devices below Marshmallow, or when the first two request results come back granted.
     */
    private Boolean isPermissionGranted = false;


    /**
     * Guards initializeMobileAdsSdk so its body runs at most once per activity instance, whichever
     * of its callers fires first.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;


    /**
     * Only the view binding and the consent request happen here; until a consent callback or the
     * stored-consent check reaches initializeMobileAdsSdk, the rows have no click listeners and no
     * permission request has been made.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewMainLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Default parameters, with no extra options set on the builder.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The update is asynchronous: the success lambda may show the consent form, and the error
        // lambda logs and carries on with the screen setup.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    // The form is shown only when the consent status requires it; the callback's
                    // error argument is null when nothing failed.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            loadAndShowError -> {
                                if (loadAndShowError != null) {
                                    // Consent gathering failed.
                                    Log.w(
                                            "ContentValues",
                                            String.format(
                                                    "%s: %s", loadAndShowError.getErrorCode(), loadAndShowError.getMessage()));
                                }
                                // Consent has been gathered, or the form failed: the screen
                                // starts either way, and ads load only when consent permits them.
                                initializeMobileAdsSdk();
                            });
                },
                requestConsentError -> {
                    // Consent gathering failed.
                    Log.w(
                            "ContentValues",
                            String.format(
                                    "%s: %s", requestConsentError.getErrorCode(), requestConsentError.getMessage()));
                    // Even when the consent info cannot be refreshed, the screen is still set up,
                    // and canRequestAds then decides about the banner from whatever consent is
                    // already stored.
                    initializeMobileAdsSdk();
                });

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            // When this call comes first, the later consent callbacks hit the AtomicBoolean guard
            // and return at once.
            initializeMobileAdsSdk();
        }

    }


    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so the first caller sees false and continues while
        // every later caller sees true and returns.
        if (this.isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // canRequestAds is asked again here because the consent form may have changed the answer
        // since onCreate checked it.
        if (consentInformation.canRequestAds()) {
            AdmobHelp.getInstance().loadBanner(this);
        }


        binding.tvcompressVideo.setSelected(true);
        binding.tvSendFeedback.setSelected(true);
        binding.tvRateUs.setSelected(true);
        binding.tvUsageAgree.setSelected(true);
        // The permission request and all click listeners below are set up only here, once the
        // consent step has ended, whether or not it allows ads.
        requestPermissions();

        binding.constraintGalley.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(HomeActivity.this, GalleryActivity.class);
                startActivity(i);
            }
        });


        binding.lienarCompressvideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, CompressedVideosActivity.class));

            }
        });

        binding.constrainProVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The suffix is appended with no separator, so a package named a.b leads to the
                // store id a.bpro.
                String package_name = getPackageName() + "pro";
                try {
                    // The market scheme opens the store app; when no activity can handle it,
                    // ActivityNotFoundException switches to the web address for the same id.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + package_name)));
                }
            }
        });


        binding.linearSendfeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // ACTION_SENDTO with mailto data limits the choices to mail apps, and the
                    // chooser lists them. If any exception is thrown, a plain ACTION_SEND typed
                    // message/rfc822 is tried next, and a failure there is swallowed, so the click
                    // then does nothing.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mailbox.example"});
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.geri_bildirim));
                    intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.geri_bildirim));
                    intent.setData(Uri.fromParts("mailto", "feedback@mailbox.example", null));
                    startActivity(Intent.createChooser(intent, "Gönderme yolunuzu seçiniz :"));
                } catch (Exception ex) {

                    try {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mailbox.example"});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Video Compressor Feedback");
                        intent.putExtra(Intent.EXTRA_TEXT, "Hi I would like to" + "[your message]");

                        intent.setType("message/rfc822");
                        startActivity(intent);
                    } catch (Exception ignored) {

                    }

                }
            }
        });

        binding.linearUsageAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, BrowserPrivacyActivity.class));
            }
        });


        binding.lineearRateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rating dialog is built and handled by RatDialog, which receives this
                // activity both as constructor and as method argument.
                new RatDialog(HomeActivity.this).RatDialogManage(HomeActivity.this);

            }
        });

    }

    // This function for runtime permissions
    private void requestPermissions() {
        // Picks the array by API level. On 33 and up it holds the media permissions plus
        // ACCESS_MEDIA_LOCATION and MANAGE_EXTERNAL_STORAGE. On 30 to 32 it holds read and write
        // external storage plus MANAGE_EXTERNAL_STORAGE. Below 30 it holds read and write only.
        // The grant check that follows tests only a subset of the array, but when that subset is
        // missing the whole array is requested.
        String[] PERMISSIONS_STORAGE;
        //Boş izinler Dizisi başlatıldı. Sürüm kodlarına göre izinler verildi
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            PERMISSIONS_STORAGE = new String[]{

                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.ACCESS_MEDIA_LOCATION,
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            };

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PERMISSIONS_STORAGE = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE,

            };
        } else {
            PERMISSIONS_STORAGE = new String[]{

                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }

        //  Check here if the operating system (SDK) is above 6 (Marshmallow). Anything below that does not require permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Need READ_MEDIA_VIDEO, ACCESS_MEDIA_LOCATION AND READ_MEDIA_IMAGES permissions
                if (checkSelfPermission(Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED &&
                        checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {

                    // You already have permission, continue with your normal routine
                    isPermissionGranted = true;
                } else {
                    // This two-argument call goes to the framework's Activity.requestPermissions,
                    // not to the no-argument method of this class; request code 1 is the one
                    // onRequestPermissionsResult matches.
                    requestPermissions(PERMISSIONS_STORAGE, 1);
                }
            } else {
                // Need READ_EXTERNAL_STORAGE AND WRITE_EXTERNAL_STORAGE permissions
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    // You already have permission, continue with your normal routine
                    isPermissionGranted = true;
                } else {
                    // Ask for permission here
                    requestPermissions(PERMISSIONS_STORAGE, 1);
                }
            }
        } else {
            // The SDK is under 6 (Marshmallow). No need to ask for permissions. Continue with your normal routine.
            isPermissionGranted = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first two results are read, and they follow the order of the requested array.
        // On API 33 these are READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, so a denied
        // ACCESS_MEDIA_LOCATION still leaves the flag true. A denial never sets it back to false.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                isPermissionGranted = true;
                //You now have the permissions, continue with your normal routine
            }
        }
    }


}
