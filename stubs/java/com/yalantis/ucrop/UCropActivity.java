// Stand-in for com.yalantis.ucrop.UCropActivity (the served ucrop needs the old support library):
// decodes the image at com.yalantis.ucrop.InputUri, crops its centre to AspectRatioX:AspectRatioY,
// writes it to com.yalantis.ucrop.OutputUri (PNG for a .png name, else JPEG) and returns RESULT_OK
// with that uri; on failure it returns 96 with the Throwable under com.yalantis.ucrop.Error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops at once inside onCreate with no screen, unlike uCrop's activity, where the user moves and
 * scales the crop frame before confirming.
 */
public class UCropActivity extends Activity {
    private static final int MAX_SIDE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra("com.yalantis.ucrop.InputUri");
        Uri output = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        float ratioX = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0);
        float ratioY = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0);
        try {
            Bitmap cropped = centreCrop(decode(input), ratioX, ratioY);
            boolean png = output.getPath() != null && output.getPath().endsWith(".png");
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                if (out == null) {
                    throw new IOException("Cannot write " + output);
                }
                // The format follows the file name and quality is fixed at 90; uCrop instead reads
                // both from its options, defaulting to JPEG at 90.
                cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The result holds only the output uri; uCrop also adds the crop's aspect ratio,
            // width, height and offsets.
            setResult(RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        } catch (Exception | OutOfMemoryError e) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }

    private Bitmap decode(Uri input) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // Halve the size while the image is larger than MAX_SIDE, to keep it within memory.
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + input);
        }
        return bitmap;
    }

    private static Bitmap centreCrop(Bitmap bitmap, float ratioX, float ratioY) {
        if (ratioX <= 0 || ratioY <= 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width * ratioY > height * ratioX) {
            width = Math.max(1, Math.round(height * ratioX / ratioY));
        } else {
            height = Math.max(1, Math.round(width * ratioY / ratioX));
        }
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);
    }
}
