package h5;

/**
 * Stand-in for the app's crash-reporting service, which no registry here serves: a() returns its
 * one instance, and c(Throwable) reports the throwable by printing it to standard error.
 */
public class g_2 {
    private static final g_2 instance = new g_2();

    public static g_2 a() {
        return instance;
    }

    public void c(Throwable throwable) {
        System.err.println("Crash report: " + throwable);
    }
}
