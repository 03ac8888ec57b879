package com.Welvitix.CallingID.Mobilenumbertracker;

class SplashAdListener
    extends com.google.android.gms.ads.AdListener
{
    final Foto_SplashActivity activity;
    SplashAdListener(Foto_SplashActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void a()
    {
        // Clearing waitingForAd before g() keeps the timer tasks, which check it, from also calling
        // openHome.
        if(activity.fullAd.d() && activity.waitingForAd)
        {
            activity.waitingForAd = false;
            activity.fullAd.g();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
    }

    @Override
    public void c()
    {
        // Leaves the splash whenever this callback fires, whatever waitingForAd holds.
        activity.openHome();
    }
}
