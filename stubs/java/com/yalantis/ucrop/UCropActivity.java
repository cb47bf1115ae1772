// A plain stand-in for uCrop's crop screen (com.yalantis.ucrop, not served by the registry), not
// the real library. No crop screen is opened (UCrop.start returns the image unchanged), so it
// holds only the gesture value that the crop options take.
package com.yalantis.ucrop;

public final class UCropActivity {

    public static final int SCALE = 1;

    private UCropActivity() {
    }
}
