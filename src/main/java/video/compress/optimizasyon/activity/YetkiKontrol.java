/*
 * Gates entry to HomeActivity behind the read and write external storage permissions. Tapping the
 * button checks both; if either is missing both are requested, otherwise HomeActivity starts at
 * once and this screen finishes. The permission callback opens HomeActivity when the first result
 * is granted, and otherwise only finishes.
 */
package video.compress.optimizasyon.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import video.compress.optimizasyon.R;

public class YetkiKontrol extends AppCompatActivity {
    /**
     * Matched in onRequestPermissionsResult so that results for other requests are ignored.
     */
    private static final int REQUEST_CODE = 1;
    TextView izinver;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        setContentView(R.layout.activity_izin_kontrol);

        izinver = findViewById(R.id.izinver);

        izinver.setOnClickListener(v -> {
            // The tap acts only while the button text equals the dosya_eri_im_zni_ver string,
            // ignoring case; any other label makes it do nothing.
            if (String.valueOf(izinver.getText())
                    .equalsIgnoreCase(getString(R.string.dosya_eri_im_zni_ver))) {
                if (checkPermission()) {
                    requestPermissions();
                } else {
                    Intent intent = new Intent(YetkiKontrol.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Returns true when at least one of the two permissions is not granted, so true means a
     * request is needed.
     */
    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissions() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // Only the first result, the read permission, is checked; an empty array, which
            // Android delivers when the request is interrupted, goes to finish().
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(YetkiKontrol.this, HomeActivity.class);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        }
    }
}
