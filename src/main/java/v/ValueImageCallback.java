package v;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives a loaded image: puts the bitmap into the image view and shows its layout. A null bitmap
 * (the image failed) leaves the layout hidden. The mode is kept as given; 1 is the dashboard value.
 */
public final class ValueImageCallback implements Function1 {
    public final ImageView imageView;
    public final RelativeLayout layout;
    public final int mode;

    public ValueImageCallback(ImageView imageView, RelativeLayout relativeLayout, int mode) {
        this.imageView = imageView;
        this.layout = relativeLayout;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object bitmap) {
        if (bitmap != null) {
            this.imageView.setImageBitmap((Bitmap) bitmap);
            this.layout.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
