package com.Welvitix.CallingID.Mobilenumbertracker;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
    final Foto_SplashActivity activity;
    SplashTimerTask(Foto_SplashActivity activity)
    {
        super();
        this.activity = activity;
    }

    /**
     * Runs on the Timer's thread, not the UI thread; leaves the splash only while waitingForAd is
     * still set.
     */
    public void run()
    {
        if(activity.waitingForAd)
        {
            activity.openHome();
        }
    }
}
