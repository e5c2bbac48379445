// Stand-in for the fancy alert dialog library's view ids (shrunk name c.h.a.a.h_2), from stubs/res.
package c.h.a.a;

public final class h_2 {
    public static final int background = tools.app.systemrepair.R.id.background;
    public static final int title = tools.app.systemrepair.R.id.title;
    public static final int message = tools.app.systemrepair.R.id.message;
    public static final int icon = tools.app.systemrepair.R.id.icon;
    public static final int negativeBtn = tools.app.systemrepair.R.id.negativeBtn;
    public static final int positiveBtn = tools.app.systemrepair.R.id.positiveBtn;
}
