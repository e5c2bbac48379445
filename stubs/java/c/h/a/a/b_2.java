// Stand-in for the fancy alert dialog library's positive-button click listener (shrunk name c.h.a.a.b_2):
// calls the builder's positive listener, then dismisses the dialog.
package c.h.a.a;

import android.app.Dialog;
import android.view.View;

public class b_2 implements View.OnClickListener {
    public final e_2 a;
    public final Dialog b;

    public b_2(e_2 builder, Dialog dialog) {
        this.a = builder;
        this.b = dialog;
    }

    @Override
    public void onClick(View view) {
        this.a.i.a();
        this.b.dismiss();
    }
}
