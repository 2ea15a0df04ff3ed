package com.app.customcameraandgallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picks a picture for the caller from the gallery or the camera, through the device's own apps.
 * The caller's extra "OVERLAY_TYPE" ({@link OverlayType}) asks for a guide over the picture, which
 * the device's own picker apps don't draw. On success the result is RESULT_OK with the
 * picture's Uri under "USER_SELECTED_URI"; otherwise RESULT_CANCELED. The screen has no layout of
 * its own and finishes as soon as the picker returns.
 */
public class CameraActivity extends AppCompatActivity {

    private static final String USER_SELECTED_URI = "USER_SELECTED_URI";

    private final ActivityResultLauncher<Intent> pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Uri uri = null;
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        uri = getSelectedUri(result.getData());
                    }
                    if (uri != null) {
                        setResult(Activity.RESULT_OK, new Intent().putExtra(USER_SELECTED_URI, uri));
                    } else {
                        setResult(Activity.RESULT_CANCELED);
                    }
                    finish();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After a configuration change the picker is already open and its result still arrives.
        if (savedInstanceState == null) {
            Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
            galleryIntent.setType("image/*");
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);

            Intent chooser = Intent.createChooser(galleryIntent, null);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
            pickerLauncher.launch(chooser);
        }
    }

    /**
     * A gallery pick returns its Uri as the data. The camera, asked without an output file, returns
     * a small bitmap under "data", which is saved into the cache folder so the caller gets a Uri
     * either way.
     */
    private Uri getSelectedUri(Intent data) {
        if (data.getData() != null) {
            return data.getData();
        }
        if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                return Uri.fromFile(file);
            } catch (IOException e) {
                return null;
            }
        }
        return null;
    }
}
