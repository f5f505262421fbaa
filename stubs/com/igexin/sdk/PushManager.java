// Stand-in for GeTui's com.igexin.sdk.PushManager. It keeps the push service's client id, the
// registered GTIntentService subclass and the bound alias. The push server's part is played by
// the host through pushTransmitMessage and clickNotification, which hand a message for an alias
// to the registered service (one instance, made on first use on the application context), as the
// push service would; a message for another alias, or before initialize and registration, is not
// delivered.
package com.igexin.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;

import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {
    private static PushManager instance;

    private Context applicationContext;
    private String clientId;
    private Class<? extends GTIntentService> intentServiceClass;
    private GTIntentService intentService;
    private String alias;
    private int nextMessageId;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void initialize(Context context, Class<?> pushServiceClass) {
        if (applicationContext != context.getApplicationContext()) {
            intentService = null; // a new app process gets its own service instance
        }
        applicationContext = context.getApplicationContext();
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        if (serviceClass != intentServiceClass) {
            intentServiceClass = serviceClass;
            intentService = null;
        }
        GTIntentService service = service();
        if (service != null) {
            service.onReceiveServicePid(applicationContext, Process.myPid());
            service.onReceiveClientId(applicationContext, clientId);
        }
    }

    public boolean bindAlias(Context context, String alias) {
        if (clientId == null || TextUtils.isEmpty(alias)) {
            return false;
        }
        this.alias = alias;
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSeft) {
        if (clientId == null || !TextUtils.equals(this.alias, alias)) {
            return false;
        }
        this.alias = null;
        return true;
    }

    /** Reports a user action on a message back to the push server; there is none to reach here. */
    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return clientId != null && taskid != null && messageid != null;
    }

    /** Host side: the push server sends a transparent message to alias. */
    public boolean pushTransmitMessage(String toAlias, byte[] payload) {
        GTIntentService service = serviceFor(toAlias);
        if (service == null) {
            return false;
        }
        service.onReceiveMessageData(applicationContext, newTransmitMessage(payload));
        return true;
    }

    /**
     * Host side: the user clicks a notification sent to alias that carries payload; the service
     * hears of the click, then gets the payload.
     */
    public boolean clickNotification(String toAlias, String title, String content, byte[] payload) {
        GTIntentService service = serviceFor(toAlias);
        if (service == null) {
            return false;
        }
        service.onNotificationMessageClicked(applicationContext, new GTNotificationMessage(title, content));
        service.onReceiveMessageData(applicationContext, newTransmitMessage(payload));
        return true;
    }

    private GTIntentService serviceFor(String toAlias) {
        if (alias == null || !alias.equals(toAlias)) {
            return null;
        }
        return service();
    }

    private GTIntentService service() {
        if (applicationContext == null || intentServiceClass == null) {
            return null;
        }
        if (intentService == null) {
            try {
                intentService = intentServiceClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot start " + intentServiceClass.getName(), e);
            }
            intentService.attach(applicationContext);
        }
        return intentService;
    }

    private GTTransmitMessage newTransmitMessage(byte[] payload) {
        String messageId = String.valueOf(++nextMessageId);
        return new GTTransmitMessage(appId(), "task-" + messageId, messageId, payload,
                applicationContext.getPackageName(), clientId);
    }

    /** The GeTui app id, which apps declare as GETUI_APPID meta-data in the manifest. */
    private String appId() {
        try {
            Bundle metaData = applicationContext.getPackageManager().getApplicationInfo(
                    applicationContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString("GETUI_APPID");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
