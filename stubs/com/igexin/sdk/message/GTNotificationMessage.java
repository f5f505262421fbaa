// Stand-in for GeTui's com.igexin.sdk.message.GTNotificationMessage: a notification shown by the
// push service, handed to the app's GTIntentService when it arrives or is clicked.
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private final String title;
    private final String content;

    public GTNotificationMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
