// Stand-in for the app's ads initialisation listener, which the ads SDK calls once it is ready; it
// has nothing to do.
package screens;

public class InitializationListener {
    public void onInitialized() {
    }
}
