package app.apps;

/**
 * Label and package name of one installed app.
 */
public class AppInfo {

    public String label;
    public String packageName;
}
