// Stand-in for Honor push's message dispatcher under a minified name: b() hands a message to the app's service, a() keeps the notification content that a service finished.
package com.hihonor.push.sdk;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final List<BaseExtensionService> services = new ArrayList<>();
    public RemoteNotificationContent notificationContent;

    public static void a(c_2 dispatcher, RemoteNotificationContent content) {
        dispatcher.notificationContent = content;
    }

    public static void b(c_2 dispatcher, BaseExtensionService service) {
        dispatcher.services.add(service);
    }
}
