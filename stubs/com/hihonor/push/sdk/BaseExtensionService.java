// Stand-in for Honor push's BaseExtensionService, with the callback that gets a notification's content.
package com.hihonor.push.sdk;

public class BaseExtensionService {
    public interface IExtensionCallback {
        void onFinish(RemoteNotificationContent content);
    }
}
