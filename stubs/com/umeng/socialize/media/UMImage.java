// Stand-in for Umeng share's UMImage: the image handed to a share, which the stand-in share
// service does not send anywhere.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public UMImage(Context context, Bitmap bitmap) {
    }
}
