// Stand-in for the fancy alert dialog library's style ids (shrunk name c.h.a.a.j), from stubs/res.
package c.h.a.a;

public final class j {
    public static final int PopTheme = tools.app.systemrepair.R.style.PopTheme;
    public static final int SideTheme = tools.app.systemrepair.R.style.SideTheme;
    public static final int SlideTheme = tools.app.systemrepair.R.style.SlideTheme;
}
