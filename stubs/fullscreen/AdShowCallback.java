// Stand-in for the ads SDK's full-screen show callback (not served here): onPrepare the ad is shown,
// onRelease it is closed, onCancel it could not be shown, onFinish an impression, onReset a click.
package fullscreen;

public abstract class AdShowCallback {
    public AdShowCallback(int kind) {
    }

    public abstract void onPrepare();

    public abstract void onRelease();

    public abstract void onCancel();

    public abstract void onFinish();

    public abstract void onReset();
}
