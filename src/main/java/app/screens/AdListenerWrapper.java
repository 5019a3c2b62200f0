/*
 * Adapts ad events for two uses chosen by kind. For banner kinds 0 and 1, built with a container
 * and a BannerView, a load adds the banner to the container, a failure logs its code and message,
 * and every other event is ignored. For any other kind, as set to 2 by the AdViewCore constructor,
 * each event goes to the AdEvents held in listener under lock, and load and failure first copy the
 * manager's response into the core's response holder.
 */
package app.screens;

import android.os.RemoteException;
import android.util.Log;
import android.widget.LinearLayout;

import adclient.AdManagerBinder;
import adclient.AdResponseHolder;
import adclient.AdResponseData;
import adclient.AdViewCore;
import adlog.AdLog;
import adsapi.AdEvents;
import adsapi.AdFailure;
import adsapi.BannerView;

public final class AdListenerWrapper extends AdEvents {

   public final int kind;
   /**
    * The AdViewCore for the forwarding kind; the banner kinds never read it.
    */
   public final Object source;
   /**
    * For banner kinds this is the container layout the banner joins; otherwise it is the monitor
    * guarding listener.
    */
   public final Object lock;
   /**
    * Not final: for the forwarding kind it starts null and events are dropped until an AdEvents is
    * stored here.
    */
   public Object listener;

   /**
    * HomeFragment passes kind 0 with itself, its banner container and the banner.
    */
   public AdListenerWrapper(Object obj, LinearLayout linearLayout, BannerView bannerView, int i) {
       super();
       this.kind = i;
       this.source = obj;
       this.lock = linearLayout;
       this.listener = bannerView;
   }

   @Override
   public final void onClicked() {
       switch (kind) {
           case 0:
           case 1:
               return;
           default:
               // Holds lock for both the read and the call, so forwarded events from this wrapper
               // never overlap each other.
               synchronized (lock) {
                   AdEvents events = (AdEvents) listener;
                   if (events != null) {
                       events.onClicked();
                       return;
                   }
                   return;
               }
       }
   }

   @Override
   public final void onFailedToLoad(AdFailure error) {
       switch (kind) {
           case 0:
               Log.e("code", "" + error.code);
               Log.e("msg ", "" + error.message);
               return;
           case 1:
               Log.e("code", "" + error.code);
               Log.e("msg ", "" + error.message);
               return;
           default:
               // Before forwarding, the response is fetched from the manager: it stays null when
               // there is no manager or the remote call throws RemoteException, which is logged
               // and not rethrown; the holder then receives that value.
               AdViewCore core = (AdViewCore) source;
               AdResponseHolder responseHolder = core.responseListener;
               AdResponseData response = null;
               AdManagerBinder manager = core.manager;
               if (manager != null) {
                   try {
                       response = manager.getResponse();
                   } catch (RemoteException e) {
                       AdLog.warn("#007 Could not call remote method.", e);
                   }
               }
               responseHolder.setResponse(response);
               synchronized (lock) {
                   AdEvents events = (AdEvents) listener;
                   if (events != null) {
                       events.onFailedToLoad(error);
                       return;
                   }
                   return;
               }
       }
   }

    public AdListenerWrapper(AdViewCore core) {
        this.kind = 2;
        this.source = core;
        // listener stays null here, so nothing is forwarded until it is assigned.
        this.lock = new Object();
    }

    @Override
    public final void onClosed() {
        switch (kind) {
            // Only kind 2 forwards a close; every other kind, banners included, drops it.
            case 2:
                synchronized (lock) {
                    AdEvents events = (AdEvents) listener;
                    if (events != null) {
                        events.onClosed();
                        return;
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onLoaded() {
        switch (this.kind) {
            // The banner joins its container only after a successful load, so a failed load leaves
            // the container empty.
            case 0:
                ((LinearLayout) this.lock).addView((BannerView) this.listener);
                return;
            case 1:
                ((LinearLayout) this.lock).addView((BannerView) this.listener);
                return;
            default:
                AdViewCore core = (AdViewCore) this.source;
                AdResponseHolder responseHolder = core.responseListener;
                AdResponseData response = null;
                AdManagerBinder manager = core.manager;
                if (manager != null) {
                    try {
                        response = manager.getResponse();
                    } catch (RemoteException e) {
                        AdLog.warn("#007 Could not call remote method.", e);
                    }
                }
                responseHolder.setResponse(response);
                synchronized (this.lock) {
                    AdEvents events = (AdEvents) this.listener;
                    if (events != null) {
                        events.onLoaded();
                        return;
                    }
                    return;
                }
        }
    }

   @Override
   public final void onImpression() {
       switch (kind) {
           case 0:
           case 1:
               return;
           default:
               synchronized (lock) {
                   AdEvents events = (AdEvents) listener;
                   if (events != null) {
                       events.onImpression();
                       return;
                   }
                   return;
               }
       }
   }

   @Override
    public final void onOpened() {
       switch (kind) {
           case 0:
           case 1:
               return;
           default:
               synchronized (lock) {
                   AdEvents events = (AdEvents) listener;
                   if (events != null) {
                       events.onOpened();
                       return;
                   }
                   return;
               }
       }
    }

}
