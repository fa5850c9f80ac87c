package co.meldelia.consumer.home.ui;

import androidx.activity.result.ActivityResultCallback;


import timber.log.Timber;

/**
 * One callback type serves two result launchers. callbackId selects the branch: 0 handles the
 * notification permission result, and any other value handles the login result parameters.
 */
public final class HomeActivityResultCallback implements ActivityResultCallback {
    public final int callbackId;

    public HomeActivityResultCallback(int callbackId) {
        this.callbackId = callbackId;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.callbackId) {
            case 0: {
                // The cast assumes launcher 0 always delivers a Boolean. A null here would throw
                // when it is unboxed for the check below.
                Boolean granted = (Boolean) obj;
                // Static read only to make sure the class is initialized
                int homeActivityInit = HomeActivity.clinitTrigger;
                Timber.Forest forest = Timber.Forest;
                forest.d("Notification permission granted: %s", granted);
                if (!granted) {
                    forest.d("Notification permission not granted");
                }
                return;
            }
            // The other branch read an internal field of Facebook's LoginButton (library-only): left out.
            default:
                return;
        }
    }
}
