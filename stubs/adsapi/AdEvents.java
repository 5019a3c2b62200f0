// Stand-in for the ads SDK's ad listener (not served here): the events of one ad view.
package adsapi;

public abstract class AdEvents {
    public void onClicked() {
    }

    public void onClosed() {
    }

    public void onFailedToLoad(AdFailure error) {
    }

    public void onImpression() {
    }

    public void onLoaded() {
    }

    public void onOpened() {
    }
}
