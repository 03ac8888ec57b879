package com.Welvitix.CallingID.Mobilenumbertracker;

import java.util.TimerTask;

class SplashDelayTask extends TimerTask {
    final DatabaseSetupTask setupTask;
    SplashDelayTask(DatabaseSetupTask setupTask)
    {
        super();
        this.setupTask = setupTask;
    }

    /**
     * Fires once on the Timer thread; if waitingForAd is false at that moment, it does nothing.
     */
    public void run()
    {
        if(setupTask.activity.waitingForAd)
        {
            setupTask.activity.openHome();
        }
    }
}
