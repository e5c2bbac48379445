/*
 * Lazily created shared instance with no state; getInstance builds it on the first call and
 * returns that same object afterwards.
 */
package tools.app.systemrepair.listeners;

public class ClickListenerHolder {

    public static ClickListenerHolder instance;

    public ClickListenerHolder() {
    }

    /*
     * Return a single instance
     */
    public static ClickListenerHolder getInstance() {
        if (instance == null) {
            instance = new ClickListenerHolder();
        }
        return instance;
    }


}
