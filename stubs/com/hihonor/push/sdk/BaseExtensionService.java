// Stand-in for Honor push's BaseExtensionService.
package com.hihonor.push.sdk;

public class BaseExtensionService {
}
