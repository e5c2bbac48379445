/*
 * TextView subclass that, in each of its three constructors, applies the gothic_regular asset font
 * and marks itself selected, which marquee-ellipsized text needs in order to scroll.
 */
package tools.app.systemrepair;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextviewlato extends TextView {
    public CustomTextviewlato(Context context) {
        super(context);
        applyFont();
        setSelected(true);
    }

    public CustomTextviewlato(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyFont();
        setSelected(true);
    }

    public CustomTextviewlato(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        applyFont();
        setSelected(true);
    }

    public final void applyFont() {
        // The font is applied only at run time, not in the layout editor preview.
        if (!isInEditMode()) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "gothic_regular.ttf"));
        }
    }
}
