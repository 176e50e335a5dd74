/*
 * Starts camera capture as soon as it is created, with Luban compression limited to 1080 by 1080
 * and a maximum size setting of 51200. A successful capture puts the first image's original path
 * into an Intent and sets result code 17. Cancel, failure and an empty image list all just finish
 * without a result.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import app.ads.overlay.StringDecoder;
import app.ads.overlay.TakeResult;
import app.ads.overlay.TakePhotoHandler;

import org.devio.takephoto.app.TakePhotoActivity;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TImage;

public class SimplePhotoActivity extends TakePhotoActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LubanOptions.Builder builder = new LubanOptions.Builder();
        builder.setMaxHeight(1080);
        builder.setMaxWidth(1080);
        builder.setMaxSize(51200);

        CompressConfig config = CompressConfig.ofLuban(builder.create());

        // The compression config must be set before takePhoto so that the capture uses it.
        TakePhotoHandler photoHandler = getTakePhoto();
        photoHandler.setCompressConfig(config, true);
        photoHandler.takePhoto();
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        finish();
    }

    @Override
    public void takeFail(TakeResult result, String msg) {
        super.takeFail(result, msg);
        finish();
    }

    @Override
    public void takeSuccess(TakeResult result) {
        super.takeSuccess(result);
        returnFirstImage(result.getImage());
    }

    /**
     * With a null or empty list no result is set, so the caller gets the default RESULT_CANCELED.
     * Only index 0 is used, even when several images come back.
     */
    public final void returnFirstImage(ArrayList<TImage> images) {
        if (images != null && images.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), images.get(0).getOriginalPath());
            // The caller must check for 17, not RESULT_OK, to read the path.
            setResult(17, intent);
        }
        finish();
    }
}
