// Stand-in for the JPush Android SDK (cn.jpush.android.api.NotificationMessage), not served on Maven (io.github.jpush is the server SDK).
package cn.jpush.android.api;

/**
 * A notification push as handed to JPushMessageReceiver when it arrives and when it is tapped.
 * notificationExtras is the JSON object the server attached.
 */
public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
