// Stand-in for the JPush Android SDK (cn.jpush.android.api.JPushMessage), not served on Maven (io.github.jpush is the server SDK).
package cn.jpush.android.api;

/**
 * The result of an alias operation, handed to JPushMessageReceiver.onAliasOperatorResult.
 * errorCode 0 means success.
 */
public class JPushMessage {
    private final String alias;
    private final int sequence;
    private final int errorCode;

    public JPushMessage(String alias, int sequence, int errorCode) {
        this.alias = alias;
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
