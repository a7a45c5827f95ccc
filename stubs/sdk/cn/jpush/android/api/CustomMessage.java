// Stand-in for the JPush Android SDK (cn.jpush.android.api.CustomMessage), not served on Maven (io.github.jpush is the server SDK).
package cn.jpush.android.api;

/**
 * A custom (in-app, not displayed) push message as handed to JPushMessageReceiver.onMessage.
 */
public class CustomMessage {
    public String title;
    public String message;
    public String extra;
    public String contentType;
}
