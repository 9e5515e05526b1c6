package com.mibelix.clipdoll;

import com.igexin.sdk.PushService;

/**
 * The app's own Getui push service; MainActivity hands this class to PushManager.initialize.
 */
public class DemoPushService extends PushService {
}
