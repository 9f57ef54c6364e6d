/*
 * Receives broadcasts but does nothing with them; onReceive has an empty body.
 */
package com.selvidor.singnalstrength;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotifyService extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
