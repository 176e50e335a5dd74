/*
 * A small working stand-in for TakePhoto's TakePhotoActivity (org.devio.takephoto, not served): takePhoto()
 * asks the phone's camera app for a photo into a file of the app's cache; when it comes back the photo is
 * compressed as configured and the page hears takeSuccess, takeFail or takeCancel.
 */
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.ads.overlay.TakePhotoHandler;
import app.ads.overlay.TakeResult;

public class TakePhotoActivity extends Activity {
    public static final int REQUEST_CAPTURE = 1001;

    private Capture takePhoto;

    public TakePhotoHandler getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new Capture();
        }
        return takePhoto;
    }

    public void takeSuccess(TakeResult result) {
    }

    public void takeFail(TakeResult result, String msg) {
    }

    public void takeCancel() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && takePhoto != null) {
            takePhoto.onCaptured(resultCode);
        }
    }

    private class Capture implements TakePhotoHandler {
        private CompressConfig config;
        private File photo;

        @Override
        public void setCompressConfig(CompressConfig config, boolean showCompressDialog) {
            this.config = config;
        }

        @Override
        public void takePhoto() {
            File dir = new File(getCacheDir(), "takephoto");
            dir.mkdirs();
            photo = new File(dir, System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
            startActivityForResult(intent, REQUEST_CAPTURE);
        }

        void onCaptured(int resultCode) {
            if (resultCode != RESULT_OK) {
                takeCancel();
                return;
            }
            TImage image = new TImage(photo.getPath());
            ArrayList<TImage> images = new ArrayList<>();
            images.add(image);
            TakeResult result = new TakeResult(images);
            if (!photo.isFile()) {
                takeFail(result, "no photo taken");
                return;
            }
            try {
                if (config != null) {
                    image.setCompressPath(config.compress(photo));
                }
            } catch (IOException e) {
                takeFail(result, e.getMessage());
                return;
            }
            takeSuccess(result);
        }
    }
}
