// Stand-in for the JPush Android SDK (cn.jpush.android.service.JCommonService), not served on Maven (io.github.jpush is the server SDK).
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the app declares for the push SDK to run in. Nothing binds to it here: the
 * stand-in's messages arrive as broadcasts to JPushMessageReceiver.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
