// Stand-in for the fancy alert dialog library's plain click listener (shrunk name c.h.a.a.c_2):
// dismisses the dialog.
package c.h.a.a;

import android.app.Dialog;
import android.view.View;

public class c_2 implements View.OnClickListener {
    public final e_2 a;
    public final Dialog b;

    public c_2(e_2 builder, Dialog dialog) {
        this.a = builder;
        this.b = dialog;
    }

    @Override
    public void onClick(View view) {
        this.b.dismiss();
    }
}
