// Stand-in for Honor push's RemoteNotificationContent: the content of a notification that the service delivered.
package com.hihonor.push.sdk;

public class RemoteNotificationContent {
}
